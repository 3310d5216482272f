/*
 * Computes the volume, surface area and lateral area of a solid whose top and bottom are parallel
 * rectangles, a1×b1 and a×b, a height h apart. onCreate binds five inputs, three result views and
 * the buttons, and onClick routes return, clear, calculate and collect. A calculate click blanks
 * old results and rejects empty or literal "0" inputs. It then parses all five inputs as doubles
 * and passes them to calculate, which writes the formatted results. The title and iv_3 from the
 * launching intent feed the collect button.
 */
package com.obtato.constructioncalculation.activity.geometry.cube;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

public class TrapezoidBodyActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_collect;
    private String title = "";
    private int iv_3 = 0;
    private EditText et_sdba1;
    private EditText et_sdbb1;
    private EditText et_xdba;
    private EditText et_xdbb;
    private EditText et_gh;
    private TextView tv_tj;
    private TextView tv_bmj;
    private TextView tv_cbmj;
    private TextView tv_clear;
    private TextView tv_calculator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trapezoid_body);
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title, tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        et_sdba1 = findViewById(R.id.et_sdba1);
        et_sdbb1 = findViewById(R.id.et_sdbb1);
        et_xdba = findViewById(R.id.et_xdba);
        et_xdbb = findViewById(R.id.et_xdbb);
        et_gh = findViewById(R.id.et_gh);

        tv_tj = findViewById(R.id.tv_tj);
        tv_bmj = findViewById(R.id.tv_bmj);
        tv_cbmj = findViewById(R.id.tv_cbmj);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_clear:
                //清除文字
                clearValue(false);
                break;
            case R.id.tv_calculator:
                //计算按钮
                hideSoftKeyBoard(v);
                // Only the three result views are cleared here, so a rejected input leaves no
                // stale results on screen.
                clearValue(true);
                String sdba1 = et_sdba1.getText().toString();//上底边a1
                String sdbb1 = et_sdbb1.getText().toString();//上底边b1
                String xdba = et_xdba.getText().toString();//下底边a
                String xdbb = et_xdbb.getText().toString();//下底边b
                String gh = et_gh.getText().toString();//高h
                if (StringUtils.isEmpty(sdba1)) {
                    ToastUtil.show(this, "上底边a1不能为空");
                    return;
                }
                if (StringUtils.isEmpty(sdbb1)) {
                    ToastUtil.show(this, "上底边b1不能为空");
                    return;
                }
                if (StringUtils.isEmpty(xdba)) {
                    ToastUtil.show(this, "下底边a不能为空");
                    return;
                }
                if (StringUtils.isEmpty(xdbb)) {
                    ToastUtil.show(this, "下底边b不能为空");
                    return;
                }
                if (StringUtils.isEmpty(gh)) {
                    ToastUtil.show(this, "高h不能为空");
                    return;
                }
                // These checks match only the exact text "0". Values such as "0.0" or negative
                // numbers pass and reach calculate as parsed.
                if ("0".equals(sdba1)) {
                    ToastUtil.show(this, "上底边a1不能为0");
                    return;
                }
                if ("0".equals(sdbb1)) {
                    ToastUtil.show(this, "上底边b1不能为0");
                    return;
                }
                if ("0".equals(xdba)) {
                    ToastUtil.show(this, "下底边a不能为0");
                    return;
                }
                if ("0".equals(xdbb)) {
                    ToastUtil.show(this, "下底边b不能为0");
                    return;
                }
                if ("0".equals(gh)) {
                    ToastUtil.show(this, "高h不能为0");
                    return;
                }
                try {
                    // Text that Double.parseDouble cannot read, such as "abc", throws
                    // NumberFormatException and is reported by the toast. The argument order a1,
                    // b1, a, b, h must match calculate's parameters.
                    calculate(Double.parseDouble(sdba1), Double.parseDouble(sdbb1), Double.parseDouble(xdba), Double.parseDouble(xdbb), Double.parseDouble(gh));
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效数字");
                }
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
                break;
        }
    }

    /**
     * With false it also empties the five inputs, as the clear button needs. With true it leaves
     * the inputs and blanks only the results.
     */
    private void clearValue(boolean isOnlyClearAnswer) {
        if (!isOnlyClearAnswer) {
            et_sdba1.setText("");
            et_sdbb1.setText("");
            et_xdba.setText("");
            et_xdbb.setText("");
            et_gh.setText("");
        }
        tv_tj.setText("");
        tv_bmj.setText("");
        tv_cbmj.setText("");
    }

    /**
     * The top rectangle area a1*b1 and the bottom area a*b feed both the volume and the surface
     * area.
     */
    private void calculate(double sdba1, double sdbb1, double xdba, double xdbb, double gh) {
        double sdmj = sdba1 * sdbb1;
        double xdmj = xdba * xdbb;
        double aa = sdba1 + xdba;//a + a1
        double bb = xdbb + sdbb1;//b + b1
        double h2 = Math.pow(gh, 2);

        double h2a = h2 + Math.pow((xdba - sdba1) / 2, 2);

        Math.sqrt(h2a + Math.pow((xdbb - sdbb1) / 2, 2));
        Math.sqrt(Math.pow(gh, 2) + Math.pow(((xdba - sdba1) / 2), 2) + Math.pow(((xdbb - sdbb1) / 2), 2));

        // Each side face is a trapezoid. The two faces bounded by a and a1 have slant height
        // sqrt(h² + ((b-b1)/2)²) and area (a+a1)/2 times that height, and mjss2 does the same for
        // the b faces. With a1=b1=2, a=b=4, h=3, each face is 3*sqrt(10)≈9.49.
        double mjss = (aa / 2) * Math.sqrt(Math.pow(gh, 2) + Math.pow(((xdbb - sdbb1) / 2), 2));
        double mjss2 = (bb / 2) * Math.sqrt(Math.pow(gh, 2) + Math.pow(((xdba - sdba1) / 2), 2));
        // Doubling the sum covers all four side faces, one pair of each kind. In the example this
        // gives about 37.95.
        double cmj = (mjss + mjss2) * 2;

        //体积
        double tj = (gh / 6) * (sdmj + xdmj + aa * bb);
        //表面积
        double bmj = sdmj + cmj + xdmj;

        // The volume uses the prismatoid form h/6*(A1 + A2 + (a+a1)(b+b1)), which in the example
        // gives 3/6*(4+16+6*6)=28. The surface area adds both rectangles to the four side faces:
        // 4+37.95+16≈57.95. The lateral area goes to tv_cbmj.
        tv_tj.setText(MethodUtil.getPositionResult(tj));
        tv_bmj.setText(MethodUtil.getPositionResult(bmj));
        tv_cbmj.setText(MethodUtil.getPositionResult(cmj));
    }
}

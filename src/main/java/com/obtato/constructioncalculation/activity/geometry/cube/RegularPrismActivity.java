/*
 * Computes the properties of a right prism with a regular n-sided base from three text inputs: the
 * side count, the side length and the height. onCreate binds the input fields, the eight result
 * views and the buttons, and makes the activity the click listener for return, clear, calculate
 * and collect. A calculate click clears old results, checks each input for emptiness and a literal
 * "0", parses the inputs and passes the numbers to calculate. calculate range-checks them and
 * writes the formatted results. The title and the iv_3 value come from the launching intent and
 * are reused by the collect button.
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

public class RegularPrismActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_collect;
    private String title = "";
    /**
     * An integer from the intent, defaulting to 0, that goes with the title into the
     * CommonTitleBean when collect is pressed.
     */
    private int iv_3 = 0;
    private EditText et_bsn;
    private EditText et_bcl;
    private EditText et_gdh;
    private TextView tv_dmnj;
    private TextView tv_dmnjh;
    private TextView tv_dmj;
    private TextView tv_dcmj;
    private TextView tv_cmjh;
    private TextView tv_zmj;
    private TextView tv_tj;
    private TextView tv_dmzc;
    private TextView tv_clear;
    private TextView tv_calculator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regular_prism);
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

        et_bsn = findViewById(R.id.et_bsn);
        et_bcl = findViewById(R.id.et_bcl);
        et_gdh = findViewById(R.id.et_gdh);

        tv_dmnj = findViewById(R.id.tv_dmnj);
        tv_dmnjh = findViewById(R.id.tv_dmnjh);
        tv_dmj = findViewById(R.id.tv_dmj);
        tv_dcmj = findViewById(R.id.tv_dcmj);
        tv_cmjh = findViewById(R.id.tv_cmjh);
        tv_zmj = findViewById(R.id.tv_zmj);
        tv_tj = findViewById(R.id.tv_tj);
        tv_dmzc = findViewById(R.id.tv_dmzc);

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
                // Only the result views are cleared first, so an input rejected below leaves blank
                // results instead of figures from an earlier calculation.
                clearValue(true);
                String bsn = et_bsn.getText().toString();//边数
                String bcl = et_bcl.getText().toString();//边长
                String gdh = et_gdh.getText().toString();//高度
                if (StringUtils.isEmpty(bsn)) {
                    ToastUtil.show(this, "边数n不能为空");
                    return;
                }
                if (StringUtils.isEmpty(bcl)) {
                    ToastUtil.show(this, "边长L不能为空");
                    return;
                }
                if (StringUtils.isEmpty(gdh)) {
                    ToastUtil.show(this, "高度h不能为空");
                    return;
                }
                // These checks compare the raw text, so they catch only exactly "0". Input such as
                // "0.0" or "-2" gets through and is caught by the range checks in calculate.
                if ("0".equals(bsn)) {
                    ToastUtil.show(this, "边数n不能为0");
                    return;
                }
                if ("0".equals(bcl)) {
                    ToastUtil.show(this, "边长L不能为0");
                    return;
                }
                if ("0".equals(gdh)) {
                    ToastUtil.show(this, "高度h不能为0");
                    return;
                }
                try {
                    // The side count goes through Integer.parseInt, so a decimal such as "4.5"
                    // throws NumberFormatException and ends in the toast below. Non-numeric length
                    // or height text does the same.
                    calculate(Integer.parseInt(bsn), Double.parseDouble(bcl), Double.parseDouble(gdh));
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效的数值");
                }
                break;

            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
                break;
        }
    }

    /**
     * With false it also empties the three inputs, as the clear button needs. With true it blanks
     * only the eight result views, as is done before every calculation.
     */
    private void clearValue(boolean isOnlyClearAnswer) {
        if (!isOnlyClearAnswer) {
            et_bsn.setText("");
            et_bcl.setText("");
            et_gdh.setText("");
        }
        tv_dmnj.setText("");
        tv_dmnjh.setText("");
        tv_dmj.setText("");
        tv_dcmj.setText("");
        tv_cmjh.setText("");
        tv_zmj.setText("");
        tv_tj.setText("");
        tv_dmzc.setText("");
    }

    /**
     * Derives every result from n, L and h with the regular-polygon formulas. For n=4, L=2, h=3:
     * the angle sum is 180*(4-2)=360, each angle is 90, and the base area is 4*2*2/(4*tan(π/4))=4.
     * One side face is 2*3=6, all side faces 24, the total area 2*4+24=32, the volume 4*3=12 and
     * the perimeter 8.
     */
    private void calculate(int bsn, double bcl, double gdh) {
        // A base polygon needs at least three sides. This check also rejects negative counts, such
        // as "-3", that passed the "0" text check.
        if (bsn < 3) {
            ToastUtil.show(this, "边数n必须大于等于3");
            return;
        }
        if (bcl <= 0 || gdh <= 0) {
            ToastUtil.show(this, "边长L和高度h必须大于0");
            return;
        }
        //底面内角和
        double dmnjh = 180.0 * (bsn - 2);
        //底面内角
        double dmnj = dmnjh / bsn;
        //底面积
        double dmj = (bsn * bcl * bcl) / (4 * Math.tan(Math.PI / bsn));
        //单侧面积
        double cmj = bcl * gdh;
        //侧面积和
        double cmjh = bsn * cmj;
        //总面积
        double zmj = 2 * dmj + cmjh;
        //体积
        double tj = dmj * gdh;
        //底面周长
        double dmzc = bsn * bcl;
        // Results are written only after every check has passed, each one formatted by
        // MethodUtil.getPositionResult.
        tv_dmnj.setText(MethodUtil.getPositionResult(dmnj));
        tv_dmnjh.setText(MethodUtil.getPositionResult(dmnjh));
        tv_dmj.setText(MethodUtil.getPositionResult(dmj));
        tv_dcmj.setText(MethodUtil.getPositionResult(cmj));
        tv_cmjh.setText(MethodUtil.getPositionResult(cmjh));
        tv_zmj.setText(MethodUtil.getPositionResult(zmj));
        tv_tj.setText(MethodUtil.getPositionResult(tj));
        tv_dmzc.setText(MethodUtil.getPositionResult(dmzc));
    }
}

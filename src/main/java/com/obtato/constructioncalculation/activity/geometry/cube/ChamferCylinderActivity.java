/*
 * Computes the surface area, lateral area and volume of a cylinder given a radius r and two
 * heights h1 and h2, and shows the three results. onCreate binds the views and routes every button
 * to onClick. The calculate button blanks the old results and rejects empty or "0" inputs with a
 * toast at the first failing field. It then parses the three values and hands them to calculate,
 * which fills all three result fields together. The header title and the collect toggle come from
 * the launching Intent and the base class.
 */
package com.obtato.constructioncalculation.activity.geometry.cube;

import android.content.Intent;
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

public class ChamferCylinderActivity extends BaseActivity implements View.OnClickListener {

    EditText et_bjr, et_gh1, et_gh2;        //半径r、高h1、高h2
    TextView tv_bmj, tv_cmj, tv_tj, tv_clear, tv_calculator, tv_collect;      //表面积、侧面积、体积、清除、计算、收藏按钮
    /**
     * Replaced in onCreate by the "title" extra, which is null when absent. It both labels the
     * header and identifies the page for collecting.
     */
    String title = "";
    /**
     * Read from the "iv_3" int extra, with 0 as the default, and used only in the CommonTitleBean
     * built on collect.
     */
    int iv_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chamfer_cylinder);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_3 = intent.getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);

        //是否进行收藏
        isCollect(title, tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);

        image_return.setOnClickListener(this);

        et_bjr = findViewById(R.id.et_bjr);
        et_gh1 = findViewById(R.id.et_gh1);
        et_gh2 = findViewById(R.id.et_gh2);

        tv_bmj = findViewById(R.id.tv_bmj);
        tv_cmj = findViewById(R.id.tv_cmj);
        tv_tj = findViewById(R.id.tv_tj);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);

        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                this.finish();
                break;
            case R.id.tv_calculator://计算
                hideSoftKeyBoard(view);
                // Blanking all three results first keeps any early return below from leaving
                // outdated values on screen.
                clearValue(true);

                String bjr = et_bjr.getText().toString();
                String gh1 = et_gh1.getText().toString();
                String gh2 = et_gh2.getText().toString();

                if (StringUtils.isEmpty(bjr)) {
                    ToastUtil.show(ChamferCylinderActivity.this, "半径r不能为空");
                    return;
                }
                if (StringUtils.isEmpty(gh1)) {
                    ToastUtil.show(ChamferCylinderActivity.this, "高h1不能为空");
                    return;
                }
                if (StringUtils.isEmpty(gh2)) {
                    ToastUtil.show(ChamferCylinderActivity.this, "高h2不能为空");
                    return;
                }

                // Only the literal text "0" is caught; other zero spellings reach parsing.
                if ("0".equals(bjr)) {
                    ToastUtil.show(ChamferCylinderActivity.this, "半径r不能为0");
                    return;
                }

                if ("0".equals(gh1)) {
                    ToastUtil.show(ChamferCylinderActivity.this, "高h1不能为0");
                    return;
                }

                if ("0".equals(gh2)) {
                    ToastUtil.show(ChamferCylinderActivity.this, "高h2不能为0");
                    return;
                }

                // A value Double.parseDouble rejects in any field ends the calculation with one
                // toast, so the results stay blank.
                try {
                    calculate(Double.parseDouble(bjr), Double.parseDouble(gh1), Double.parseDouble(gh2));
                } catch (NumberFormatException e) {
                    ToastUtil.show(ChamferCylinderActivity.this, "请输入有效数字");
                }
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
            case R.id.tv_collect://收藏
                CommonTitleBean bean = new CommonTitleBean(iv_3, title);
                setMyCollect(bean, tv_collect);
                break;
        }
    }

    /**
     * 清空数据
     *
     * @param clearRusult 是否只清空结果
     */
    private void clearValue(boolean clearRusult) {
        // Passing true empties only the three result fields; passing false also resets the inputs
        // for the clear button.
        if (!clearRusult) {
            et_bjr.setText("");
            et_gh1.setText("");
            et_gh2.setText("");
        }
        tv_bmj.setText("");
        tv_cmj.setText("");
        tv_tj.setText("");
    }

    //计算
    private void calculate(double r, double h1, double h2) {
        // 表面积，侧面积，体积
        double πr = Math.PI * r;
        // The lateral area and the volume depend only on this sum, and the surface area uses only
        // the squared difference of the heights, so swapping h1 and h2 gives the same three
        // results.
        double h12 = h1 + h2;
        //S(侧面积)=πr*(h1+h2)
        double S = πr * h12;
        //C(表面积)=πr²+S+πr*√(r²+(h2-h1)²/4)
        double C = S + Math.PI * Math.pow(r, 2) + πr * (Math.sqrt(Math.pow(r, 2) + Math.pow((h2 - h1), 2) / 4));
        // V(体积)=1/2πr²(h2+h1)
        double V = (Math.PI * Math.pow(r, 2) * (h2 + h1)) / 2;
        // Following the field comments, C (the surface area) fills tv_bmj and S (the lateral area)
        // fills tv_cmj. Each value passes through MethodUtil.getPositionResult before display.
        tv_bmj.setText(MethodUtil.getPositionResult(C));
        tv_cmj.setText(MethodUtil.getPositionResult(S));
        tv_tj.setText(MethodUtil.getPositionResult(V));

    }

}

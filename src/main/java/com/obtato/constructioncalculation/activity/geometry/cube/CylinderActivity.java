/*
 * Computes the lateral area, total surface area and volume of a cylinder from a radius and a
 * height, and shows the three results. onCreate binds the views and sends every button to onClick.
 * The calculate button blanks the old results, rejects empty or "0" inputs with a toast at the
 * first failing field, and parses the two values for calculator. The title and iv_3 extras from
 * the launching Intent drive the header and the collect toggle provided by the base class.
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

public class CylinderActivity extends BaseActivity implements View.OnClickListener {

    EditText et_bj, et_gd;      //半径r、高度h
    TextView tv_yztcmj, tv_yztzmj, tv_yzttj, tv_clear, tv_calculator, tv_collect;      //圆柱体侧面积、圆柱体总面积、圆柱体体积、清除、计算、收藏按钮
    String title = "";
    /**
     * Read from the "iv_3" int extra, with 0 as the default, and used only in the bean built on
     * collect.
     */
    int iv_3 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cylinder);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        iv_3 = intent.getIntExtra("iv_3",0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);

        //是否进行收藏
        isCollect(title,tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        et_bj = findViewById(R.id.et_bj);
        et_gd = findViewById(R.id.et_gd);

        tv_yztcmj = findViewById(R.id.tv_yztcmj);
        tv_yztzmj = findViewById(R.id.tv_yztzmj);
        tv_yzttj = findViewById(R.id.tv_yzttj);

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
                // Results are cleared before the checks, so a rejected input never sits beside
                // figures from an earlier calculation.
                clearValue(true);

                String bj = et_bj.getText().toString();
                String gd = et_gd.getText().toString();

                if(StringUtils.isEmpty(bj)){
                    ToastUtil.show(CylinderActivity.this,"半径不能为空");
                    return;
                }
                if(StringUtils.isEmpty(gd)){
                    ToastUtil.show(CylinderActivity.this,"高度不能为空");
                    return;
                }
                // The test matches only the exact text "0"; forms like "0.0" pass to parsing.
                if ("0".equals(bj)) {
                    ToastUtil.show(CylinderActivity.this, "半径不能为0");
                    return;
                }
                if ("0".equals(gd)) {
                    ToastUtil.show(CylinderActivity.this, "高度不能为0");
                    return;
                }
                // A parse failure in either field shows one toast and leaves all results blank.
                try {
                    calculator(Double.parseDouble(bj),Double.parseDouble(gd));
                } catch (NumberFormatException e) {
                    ToastUtil.show(CylinderActivity.this, "请输入有效数字");
                }
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
            case R.id.tv_collect://收藏
                CommonTitleBean bean = new CommonTitleBean(iv_3,title);
                setMyCollect(bean,tv_collect);
                break;
        }
    }

    /**
     * 清空数据
     *
     * @param clearRusult 是否只清空结果
     */
    private void clearValue(boolean clearRusult) {
        // Passing true resets only the outputs; passing false also empties both inputs for the
        // clear button.
        if (!clearRusult) {
            et_bj.setText("");
            et_gd.setText("");
        }
        tv_yztcmj.setText("");
        tv_yztzmj.setText("");
        tv_yzttj.setText("");
    }


    //计算
    private void calculator(double r16,double h16){
        // s圆柱体侧面积=2πrh
        double scmj = h16 * 2 * Math.PI * r16;

        //s圆柱体总面积=s侧面积+2πr²
        double szmj = Math.pow(r16, 2) * 2 * Math.PI + scmj;

        //v圆柱体体积=πr²h
        double tj = Math.PI * h16 * Math.pow(r16, 2);

        // Each value passes through MethodUtil.getPositionResult before it is shown.
        tv_yztcmj.setText(MethodUtil.getPositionResult(scmj));
        tv_yztzmj.setText(MethodUtil.getPositionResult(szmj));
        tv_yzttj.setText(MethodUtil.getPositionResult(tj));
    }
}

/*
 * Computes the volume of a barrel from three typed inputs, the bulge diameter D, bottom diameter d
 * and height H, and shows it in one result field. onCreate binds the views and registers this
 * activity as the click listener, so every button press is handled in onClick. The calculate
 * button first blanks the old result, then checks the inputs in order and stops at the first
 * problem with a toast. Only inputs that pass every check are parsed and passed to calculate. The
 * title and iv_3 values from the launching Intent set the header text and feed the collect toggle
 * that the base class handles.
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

public class BarrelBodyActivity extends BaseActivity implements View.OnClickListener {

    EditText et_tfzjd, et_tdzjd, et_tgh; //桶腹直径D、桶底直径d、桶高H
    TextView tv_tzttj, tv_clear, tv_calculator, tv_collect;      //体积、清除、计算、收藏按钮
    /**
     * Replaced in onCreate by the "title" extra, which is null if the launching Intent has none.
     * The same value labels the header and identifies this page for isCollect and the collect
     * bean.
     */
    String title = "";
    /**
     * Read from the "iv_3" int extra, with 0 as the default, and used only when building the
     * CommonTitleBean on collect.
     */
    int iv_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_barrel_body);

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

        et_tfzjd = findViewById(R.id.et_tfzjd);
        et_tdzjd = findViewById(R.id.et_tdzjd);
        et_tgh = findViewById(R.id.et_tgh);

        tv_tzttj = findViewById(R.id.tv_tzttj);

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
                // Clearing the result before validating means any early return below leaves the
                // result field blank rather than showing a value from earlier inputs.
                clearValue(true);

                String tfzjd = et_tfzjd.getText().toString();
                String tdzjd = et_tdzjd.getText().toString();
                String tgh = et_tgh.getText().toString();

                if (StringUtils.isEmpty(tfzjd)) {
                    ToastUtil.show(BarrelBodyActivity.this, "桶腹直径D不能为空");
                    return;
                }
                if (StringUtils.isEmpty(tdzjd)) {
                    ToastUtil.show(BarrelBodyActivity.this, "桶底直径d不能为空");
                    return;
                }
                if (StringUtils.isEmpty(tgh)) {
                    ToastUtil.show(BarrelBodyActivity.this, "桶高H不能为空");
                    return;
                }

                // Only the exact text "0" is rejected here; other spellings of zero, such as
                // "0.0", go on to parsing.
                if ("0".equals(tfzjd)) {
                    ToastUtil.show(BarrelBodyActivity.this, "桶腹直径D不能为0");
                    return;
                }

                if ("0".equals(tdzjd)) {
                    ToastUtil.show(BarrelBodyActivity.this, "桶底直径d不能为0");
                    return;
                }

                if ("0".equals(tgh)) {
                    ToastUtil.show(BarrelBodyActivity.this, "桶高H不能为0");
                    return;
                }

                // All three values are parsed inside one try, so text that Double.parseDouble
                // rejects, such as a lone ".", shows a single toast and no result.
                try {
                    calculate(Double.parseDouble(tfzjd), Double.parseDouble(tdzjd), Double.parseDouble(tgh));
                } catch (NumberFormatException e) {
                    ToastUtil.show(BarrelBodyActivity.this, "请输入有效数字");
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
        // Passing true blanks only the result, as the calculate path needs; passing false also
        // empties the three inputs for the clear button.
        if (!clearRusult) {
            et_tfzjd.setText("");
            et_tdzjd.setText("");
            et_tgh.setText("");
        }
        tv_tzttj.setText("");
    }

    //计算
    private void calculate(double tfzjd, double tdzjd, double tgh) {
        // 桶体体积
        //V=1/12hπ(2D²+d²)
        double v = (Math.PI * tgh * ((2 * (Math.pow(tfzjd, 2))) + (Math.pow(tdzjd, 2)))) / 12;

        tv_tzttj.setText(MethodUtil.getPositionResult(v));

    }

}

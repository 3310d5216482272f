/*
 * Solves an isosceles triangle: the user fills exactly two of leg a, base b, height h, base angle
 * A and apex angle B, and calculator derives the rest, then the area and perimeter. onClick
 * dispatches back, favourite, clear and calculate. Calculate clears old results with
 * clearValue(true) before calling calculator. calculator parses and counts the given fields,
 * rejects invalid combinations, picks a formula branch by which two values are non-zero, and
 * prints only the fields the user left empty.
 */
package com.obtato.constructioncalculation.activity.geometry.polygon;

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

/**
 * 等腰三角形
 */
public class IsoscelesTriangleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The five inputs are leg a, base b, height h, base angle ∠A and apex angle ∠B, in that order.
     */
    EditText et_ybca, et_dbcb, et_gh, et_jda, et_jdb;
    TextView tv_calculator, tv_param_result, tv_mj, tv_sjxzc;
    TextView tv_collect, tv_clear;
    String title = "";
    int collectId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isosceles_triangle);
        title = getIntent().getStringExtra("title");
        collectId = getIntent().getIntExtra("iv_3", 0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title, tv_collect);
        ((TextView) findViewById(R.id.tv_title_value)).setText(title);
        ((LinearLayout) findViewById(R.id.image_return)).setOnClickListener(this);
        et_ybca = findViewById(R.id.et_ybca);
        et_dbcb = findViewById(R.id.et_dbcb);
        et_gh = findViewById(R.id.et_gh);
        et_jda = findViewById(R.id.et_jda);
        et_jdb = findViewById(R.id.et_jdb);
        tv_param_result = findViewById(R.id.tv_param_result);
        tv_mj = findViewById(R.id.tv_mj);
        tv_sjxzc = findViewById(R.id.tv_sjxzc);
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
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(collectId, title), tv_collect);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                clearValue(true);
                calculator();
                break;
            case R.id.tv_clear:
                clearValue(false);
                break;
        }
    }

    /**
     * With isClear true only the three result views are emptied; with false all five inputs are
     * cleared too.
     */
    private void clearValue(boolean isClear) {
        if (!isClear) {
            et_ybca.setText("");
            et_dbcb.setText("");
            et_gh.setText("");
            et_jda.setText("");
            et_jdb.setText("");
        }
        tv_param_result.setText("");
        tv_mj.setText("");
        tv_sjxzc.setText("");
    }

    private void calculator() {
        String yb = et_ybca.getText().toString();
        String db = et_dbcb.getText().toString();
        String gh = et_gh.getText().toString();
        String jda = et_jda.getText().toString();
        String jdb = et_jdb.getText().toString();
        // These stay 0 for empty fields, and the solving branches later overwrite the ones that
        // were left empty.
        double longa = 0;
        double longb = 0;
        double height = 0;
        double angleA = 0;
        double angleB = 0;
        // n counts the non-empty fields; it must end at exactly 2.
        int n = 0;
        // A field that fails to parse aborts the whole calculation with one message, even if the
        // other fields were valid.
        try {
        if (StringUtils.isNotEmpty(yb)) {
            // A value of 0 is refused because the branch selection below treats a value of 0 as
            // an empty field.
            longa = Double.parseDouble(yb);
            if (longa == 0) {
                ToastUtil.show(this, "腰边长a不能为0");
                return;
            }
            n++;
        }
        if (StringUtils.isNotEmpty(db)) {
            longb = Double.parseDouble(db);
            if (longb == 0) {
                ToastUtil.show(this, "底边长b不能为0");
                return;
            }
            n++;
        }
        if (StringUtils.isNotEmpty(gh)) {
            height = Double.parseDouble(gh);
            if (height == 0) {
                ToastUtil.show(this, "高h不能为0");
                return;
            }
            n++;
        }
        if (StringUtils.isNotEmpty(jda)) {
            angleA = Double.parseDouble(jda);
            if (angleA == 0) {
                ToastUtil.show(this, "∠A不能为0");
                return;
            }
            n++;
        }
        if (StringUtils.isNotEmpty(jdb)) {
            angleB = Double.parseDouble(jdb);
            if (angleB == 0) {
                ToastUtil.show(this, "∠B不能为0");
                return;
            }
            n++;
        }
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入正确的数字");
            return;
        }

        //只输入∠A和∠B的情况,直接退出
        if (StringUtils.isNotEmpty(jda) && StringUtils.isNotEmpty(jdb)) {
            // Two angles fix only the shape, not the size, so this pair is refused even though it
            // makes n equal 2.
            ToastUtil.show(this, "只输入∠A和∠B无法计算");
            return;
        }

        // One field, or three or more, is refused; with more than two given, the values could
        // contradict each other.
        if (n != 2) {
            ToastUtil.show(this, getString(R.string.please_input_two));
            return;
        }
        // Branches run in priority order. If a is given it pairs with b, h, A or B, checked in
        // that order; otherwise b pairs with h, A or B; otherwise h pairs with A or B. Because n
        // is 2 and the two-angle case has already returned, exactly one inner branch runs.
        StringBuilder param_result_str = new StringBuilder();

        /**
         * 计算开始
         */
        if (longa != 0) {
            //在填入腰边长的情况下
            if (longb != 0) {
                //如果填入底边长b
                double dbb = longb / 2;
                // Half the base and the leg form a right triangle with the height: for a = 5, b =
                // 6, dbb = 3 and h = 4. If b is more than twice a, the root is of a negative
                // number and h becomes NaN.
                height = Math.sqrt((longa * longa) - (dbb * dbb));
                // The base angle is acos(3/5) ≈ 53.13° in that example, and the apex angle is 180
                // − 2·53.13 ≈ 73.74°.
                angleA = Math.toDegrees(Math.acos(dbb / longa));
                angleB = 180 - (angleA * 2);

            } else if (height != 0) {
                //如果填入高度
                double dbb = Math.sqrt((longa * longa) - (height * height));
                // The half-base comes from the leg and the height; with a = 5, h = 4 it is 3, so b
                // = 6. A height above the leg yields NaN.
                longb = dbb * 2;
                angleA = Math.toDegrees(Math.atan(height / dbb));
                angleB = 180 - (angleA * 2);

            } else if (angleA != 0) {
                //如果填入∠A
                double radianAngle = Math.toRadians(angleA);
                // Dropping the height from the apex splits the triangle in two, so h = a·sin A and
                // half the base is a·cos A.
                height = longa * Math.sin(radianAngle);
                longb = (Math.cos(radianAngle) * longa) * 2;
                angleB = 180 - (angleA * 2);

            } else if (angleB != 0) {
                //如果填入∠B
                angleA = (180 - angleB) / 2;
                // ∠B is first turned into the base angle (180 − B)/2; then the same sine and
                // cosine steps as in the ∠A branch apply.
                double red = Math.toRadians(angleA);
                height = longa * Math.sin(red);
                longb = (Math.cos(red) * longa) * 2;
            }
        } else if (longb != 0) {
            //在填入底边长的情况下
            if (height != 0) {
                //如果填入高度
                double ylb = longb / 2;
                // The leg is the hypotenuse of the height and the half-base: h = 4, b = 6 gives a
                // = 5.
                longa = Math.sqrt((height * height) + (ylb * ylb));
                angleA = Math.toDegrees(Math.atan(height / ylb));
                angleB = 180 - (angleA * 2);
            } else if (angleA != 0) {
                //如果填入∠A
                double radianAngle = Math.toRadians(angleA);
                // The leg is the half-base divided by cos A; an A near 90° makes the cosine near 0
                // and the leg very large.
                longa = (longb / 2) / Math.cos(radianAngle);
                height = longa * Math.sin(radianAngle);
                angleB = 180 - (angleA * 2);
            } else if (angleB != 0) {
                //如果填入∠B
                angleA = (180 - angleB) / 2;
                double red = Math.toRadians(angleA);
                longa = (longb * 0.5) / Math.cos(red);
                height = Math.sin(red) * longa;
            }
        } else if (height != 0) {
            //在填入高度的情况下
            if (angleA != 0) {
                //如果填入∠A
                double radianAngle = Math.toRadians(angleA);
                // Leg = h / sin A; for h = 4 and A ≈ 53.13° this gives 5, and the base 2·5·cos A ≈
                // 6.
                longa = height / Math.sin(radianAngle);
                longb = (longa * 2) * Math.cos(radianAngle);
                angleB = 180 - (angleA * 2);
            } else if (angleB != 0) {
                //如果填入∠B
                angleA = (180 - angleB) / 2;
                double red = Math.toRadians(angleA);
                longa = height / Math.sin(red);
                longb = (longa * 2) * Math.cos(red);
            }
        } else if (angleA != 0 && angleB != 0) {
            ToastUtil.show(this, "只输入∠A和∠B无法计算");
            return;
        }

        //存在空值的情况,打印显示
        if (StringUtils.isEmpty(yb))
            param_result_str.append("腰边长a = " + MethodUtil.getPositionResult(longa) + "\n");
        // Only the fields the user left empty are listed, so given values are not echoed back.
        if (StringUtils.isEmpty(db))
            param_result_str.append("底边长b = " + MethodUtil.getPositionResult(longb) + "\n");
        if (StringUtils.isEmpty(gh))
            param_result_str.append("高h = " + MethodUtil.getPositionResult(height) + "\n");
        if (StringUtils.isEmpty(jda))
            param_result_str.append("∠A = " + MethodUtil.getPositionResult(angleA) + "\n");
        if (StringUtils.isEmpty(jdb))
            param_result_str.append("∠B = " + MethodUtil.getPositionResult(angleB) + "\n");

        tv_param_result.setText(param_result_str);
        //计算面积和周长
        tv_mj.setText(MethodUtil.getPositionResult(longb * height / 2));
        // The perimeter is two legs plus the base. With a = 5, b = 6, h = 4, the area set on the
        // line above is 12 and the perimeter is 16.
        tv_sjxzc.setText(MethodUtil.getPositionResult((longa * 2) + longb));
    }

}

/*
 * Solves a right triangle from exactly two of four inputs (side a, side b, angle A in degrees,
 * hypotenuse c), then derives the altitude onto the hypotenuse, perimeter, area, inradius and
 * circumradius. onCreate binds the views and reads title and iv_3 from the launching intent, and
 * onClick routes the back, collect, clear and calculate taps. A calculate tap first blanks old
 * results, then calculator() parses, validates and counts the filled fields. It picks a solving
 * branch by which variables are still zero, and writes the two solved values plus the five derived
 * ones into the TextViews.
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

public class RightTriangleActivity extends BaseActivity implements View.OnClickListener {

    /**
     * In calculator() these four inputs feed a, b, angleA and c, in that order.
     */
    EditText et_gda;
    EditText et_dbb;
    EditText et_jda;
    EditText et_xbc;
    TextView tv_xbgh;
    TextView tv_sjxzc;
    TextView tv_sjxmj;
    TextView tv_sjxnqybjr;
    TextView tv_sjxwqybjr;
    TextView tv_param_result;
    TextView tv_clear;
    TextView tv_calculator;
    TextView tv_collect;

    //    id传值
    String title = "";
    /**
     * Read from the "iv_3" intent extra, defaulting to 0, and paired with title in the
     * CommonTitleBean built on a collect tap.
     */
    int iv_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_right_triangle);
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        et_gda = findViewById(R.id.et_gda);
        et_dbb = findViewById(R.id.et_dbb);
        et_jda = findViewById(R.id.et_jda);
        et_xbc = findViewById(R.id.et_xbc);

        tv_xbgh = findViewById(R.id.tv_xbgh);
        tv_sjxzc = findViewById(R.id.tv_sjxzc);
        tv_sjxmj = findViewById(R.id.tv_sjxmj);
        tv_sjxnqybjr = findViewById(R.id.tv_sjxnqybjr);
        tv_sjxwqybjr = findViewById(R.id.tv_sjxwqybjr);

        tv_param_result = findViewById(R.id.tv_param_result);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);

        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
//            返回
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                CommonTitleBean bean = new CommonTitleBean(iv_3, title);
                setMyCollect(bean, tv_collect);
                break;
//            清空
            case R.id.tv_clear:
                clearValue(false);
                break;
//            计算
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                // Passing true blanks only the result views, so a failed validation leaves empty
                // results rather than stale ones from an earlier run.
                clearValue(true);
                try {
                    // Any Double.parseDouble in calculator() that meets non-numeric text throws to
                    // here, so one toast covers every field.
                    calculator();
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入有效数字");
                }
                break;
        }
    }

    /**
     * clear == false is the Clear button path and also empties the four inputs; clear == true
     * keeps what the user typed.
     */
    private void clearValue(boolean clear) {
        if (!clear) {
            et_gda.setText("");
            et_dbb.setText("");
            et_jda.setText("");
            et_xbc.setText("");
        }
        tv_xbgh.setText("");
        tv_sjxzc.setText("");
        tv_sjxmj.setText("");
        tv_sjxnqybjr.setText("");
        tv_sjxwqybjr.setText("");
        tv_param_result.setText("");
    }

    private void calculator() {
        String gda = et_gda.getText().toString();
        String dbb = et_dbb.getText().toString();
        String jda = et_jda.getText().toString();
        String xbc = et_xbc.getText().toString();

        // A zero in a, b, angleA or c means "not entered". This is why each field rejects a
        // zero value, and why the branches below test for != 0.
        int length = 0;
        double a = 0;
        double b = 0;
        double angleA = 0;
        double c = 0;
        // Each field is validated in turn and the first failure returns with a toast; length
        // counts only fields that passed.
        if (StringUtils.isNotEmpty(gda)) {
            if (Double.parseDouble(gda) == 0) {
                ToastUtil.show(this, "高度a不能为0");
                return;
            }
            a = Double.parseDouble(gda);
            length++;
        }
        if (StringUtils.isNotEmpty(dbb)) {
            if (Double.parseDouble(dbb) == 0) {
                ToastUtil.show(this, "底边b不能为0");
                return;
            }
            b = Double.parseDouble(dbb);
            length++;
        }
        if (StringUtils.isNotEmpty(jda)) {
            if (Double.parseDouble(jda) == 0) {
                ToastUtil.show(this, "∠a不能为0");
                return;
            }
            angleA = Double.parseDouble(jda);
            // Angle A is in degrees; an acute angle of a right triangle must stay below 90.
            if (angleA >= 90.0d) {
                ToastUtil.show(this, "∠a必须小于90度");
                return;
            }
            length++;
        }
        if (StringUtils.isNotEmpty(xbc)) {
            if (Double.parseDouble(xbc) == 0) {
                ToastUtil.show(this, "斜边c不能为0");
                return;
            }
            c = Double.parseDouble(xbc);
            // c is parsed last so a and b already hold their values; an empty a or b is still 0
            // and passes these checks.
            if (a >= c) {
                ToastUtil.show(this, "斜边必须大于高");
                return;
            }
            if (b >= c) {
                ToastUtil.show(this, "斜边必须大于底边");
                return;
            }
            length++;
        }
        // With one field or with three or more the triangle is under- or over-determined; exactly
        // two means each of the six possible pairs reaches one branch below, so a, b and c all
        // hold values afterwards.
        if (length != 2) {
            ToastUtil.show(this, getString(R.string.please_input_two));
            return;
        }

        StringBuilder sb = new StringBuilder();

        if (a != 0) {
            if (b != 0) {
                // Example a = 3, b = 4: c = 5 and angleA = atan(0.75) ≈ 36.87°.
                c = Math.sqrt(Math.pow(a, 2.0d) + Math.pow(b, 2.0d));
                // a is opposite angle A and b adjacent, so atan(a / b) gives A in radians before
                // rToA converts it to degrees.
                angleA = rToA(Math.atan(a / b));

                sb.append("∠a = " + MethodUtil.getPositionResult(angleA) + "\n");
                sb.append("斜边c = " + MethodUtil.getPositionResult(c) + "\n");
            } else if (c != 0) {
                // The earlier check guarantees c > a, so the square root gets a positive argument;
                // a = 3, c = 5 gives b = 4.
                b = Math.sqrt(Math.pow(c, 2.0d) - Math.pow(a, 2.0d));
                angleA = rToA(Math.atan(a / b));

                sb.append("底边b = " + MethodUtil.getPositionResult(b) + "\n");
                sb.append("∠a = " + MethodUtil.getPositionResult(angleA) + "\n");
            } else if (angleA != 0) {
                // b = a / tan A; a = 3, A = 30° gives b ≈ 5.196 and c = 6.
                b = a / Math.tan(aToR(angleA));
                c = Math.sqrt(Math.pow(a, 2.0d) + Math.pow(b, 2.0d));

                sb.append("底边b = " + MethodUtil.getPositionResult(b) + "\n");
                sb.append("斜边c = " + MethodUtil.getPositionResult(c) + "\n");
            }
        } else if (b != 0) {
            if (c != 0) {
                // The earlier check guarantees c > b; b = 4, c = 5 gives a = 3.
                a = Math.sqrt(Math.pow(c, 2.0d) - Math.pow(b, 2.0d));
                angleA = rToA(Math.atan(a / b));

                sb.append("高度a = " + MethodUtil.getPositionResult(a) + "\n");
                sb.append("∠a = " + MethodUtil.getPositionResult(angleA) + "\n");
            } else if (angleA != 0) {
                // a = b * tan A; b = 4, A = 36.87° gives a ≈ 3 and c ≈ 5.
                a = b * Math.tan(aToR(angleA));
                c = Math.sqrt(Math.pow(a, 2.0d) + Math.pow(b, 2.0d));

                sb.append("高度a = " + MethodUtil.getPositionResult(a) + "\n");
                sb.append("斜边c = " + MethodUtil.getPositionResult(c) + "\n");
            }
        } else if ((angleA != 0) && (c != 0)) {
            // c = 10, A = 30° gives a = 5, then b = 5 / tan 30° ≈ 8.660.
            a = c * Math.sin(aToR(angleA));
            b = a / Math.tan(aToR(angleA));

            sb.append("高度a = " + MethodUtil.getPositionResult(a) + "\n");
            sb.append("底边b = " + MethodUtil.getPositionResult(b) + "\n");
        }

//        斜边高
        double xbgh = a * b / c;
//        三角形周长
        double zc = a + b + c;
//        三角形面积
        double sjxmj = a * b / 2;
//        内切圆半径
        double nqybjr = sjxmj * 2 / zc;
//        外切圆半径
        double wqybjr = c / 2;

        // The derived values use a·b = c·h for the altitude h, inradius = 2·area / perimeter, and
        // circumradius = c / 2 because the hypotenuse is a diameter of the circumcircle. For 3-4-5
        // they give 2.4, 12, 6, 1 and 2.5.
        tv_xbgh.setText(MethodUtil.getPositionResult(xbgh));
        tv_sjxzc.setText(MethodUtil.getPositionResult(zc));
        tv_sjxmj.setText(MethodUtil.getPositionResult(sjxmj));
        tv_sjxnqybjr.setText(MethodUtil.getPositionResult(nqybjr));
        tv_sjxwqybjr.setText(MethodUtil.getPositionResult(wqybjr));
        // sb holds only the two solved values, one per line.
        tv_param_result.setText(sb);
    }
}

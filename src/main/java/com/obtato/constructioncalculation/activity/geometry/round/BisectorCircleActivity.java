/*
 * Runs two circle calculators on one screen, switched by the choose flag. In mode 0, a radius R
 * and a count n give the chord, arc length and central angle of each equal part. In mode 1, a
 * hole-centre distance d and a hole count n give the straight distances L1, L2, and so on between
 * holes 1, 2, and more positions apart. The two tab taps set choose and swap the picture, the
 * visible input group and the tab backgrounds. Clear and calculate then act only on the group for
 * the current mode. onClick does all input validation before handing numbers to calculate or
 * calculateAndPrintDistances, which write straight into the result views.
 */
package com.obtato.constructioncalculation.activity.geometry.round;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

public class BisectorCircleActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Views of mode 0, shown while choose is 0.
     */
    LinearLayout qb_linear;
    EditText et_circle_radius_r;
    EditText et_bisection_n;
    TextView tv_bisection_chord_length;
    TextView tv_equal_arc_length;
    TextView tv_bisector_center_angle;

    /**
     * Views of mode 1, shown while choose is 1.
     */
    LinearLayout hb_linear;
    EditText et_hole_center_distance_d;
    EditText et_number_of_holes_n;
    TextView tv_l_result;

    TextView tv_quantity_bisection;
    TextView tv_hole_bisection;
    TextView tv_clear;
    TextView tv_calculator;
    TextView tv_collect;
    ImageView image;
    //    计算切换标志
    int choose = 0;

    /**
     * 20 significant digits, rounding half up. BigDecimal.divide without a MathContext throws on
     * non-terminating quotients such as 360 / 7, so every divide in calculate passes MC.
     */
    private final MathContext MC = new MathContext(20, RoundingMode.HALF_UP);
    private final BigDecimal TWO = new BigDecimal("2");
    /**
     * new BigDecimal(double) keeps the exact binary value of Math.PI, so this constant carries
     * only double precision.
     */
    private final BigDecimal PI = new BigDecimal(Math.PI);
    private final BigDecimal FULL_CIRCLE_RAD = PI.multiply(TWO); // 2π（弧度）
    private final BigDecimal FULL_CIRCLE_DEG = new BigDecimal("360");  // 360度

    //    id传值
    String title = "";
    /**
     * Read from the "iv_3" intent extra, default 0, and paired with title in the CommonTitleBean
     * built on a collect tap.
     */
    int iv_3 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bisector_circle);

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

        image = findViewById(R.id.image);

        tv_quantity_bisection = findViewById(R.id.tv_quantity_bisection);
        tv_quantity_bisection.setOnClickListener(this);

        tv_hole_bisection = findViewById(R.id.tv_hole_bisection);
        tv_hole_bisection.setOnClickListener(this);

        qb_linear = findViewById(R.id.qb_linear);
        hb_linear = findViewById(R.id.hb_linear);

        et_circle_radius_r = findViewById(R.id.et_circle_radius_r);
        et_bisection_n = findViewById(R.id.et_bisection_n);
        tv_bisection_chord_length = findViewById(R.id.tv_bisection_chord_length);
        tv_equal_arc_length = findViewById(R.id.tv_equal_arc_length);
        tv_bisector_center_angle = findViewById(R.id.tv_bisector_center_angle);

        et_hole_center_distance_d = findViewById(R.id.et_hole_center_distance_d);
        et_number_of_holes_n = findViewById(R.id.et_number_of_holes_n);
        tv_l_result = findViewById(R.id.tv_l_result);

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
//            等分圆
            case R.id.tv_quantity_bisection:
                // Only choose changes the calculation mode; the remaining lines in this case only
                // change what is shown.
                choose = 0;
                image.setImageResource(R.mipmap.bisector_circle_detail_icon);
                qb_linear.setVisibility(View.VISIBLE);
                hb_linear.setVisibility(View.GONE);
                tv_quantity_bisection.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_hole_bisection.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
//            孔间距
            case R.id.tv_hole_bisection:
                choose = 1;
                image.setImageResource(R.mipmap.bisector_circle_detail_two_icon);
                qb_linear.setVisibility(View.GONE);
                hb_linear.setVisibility(View.VISIBLE);
                tv_hole_bisection.setBackground(getDrawable(R.drawable.switch_button_background));
                tv_quantity_bisection.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
//            清空
            case R.id.tv_clear:
                // Clear empties the inputs and results of the visible mode only, leaving the other
                // mode's fields as they were.
                if (choose == 0) {
                    clearQbValue(false);
                } else {
                    clearHbValue(false);
                }
                break;
//            计算
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                if (choose == 0) {
                    // Blanks old results first, so any early return below leaves the result views
                    // empty.
                    clearQbValue(true);
                    String r = et_circle_radius_r.getText().toString();
                    String n = et_bisection_n.getText().toString();
                    if (StringUtils.isEmpty(r)) {
                        ToastUtil.show(this, "圆半径R不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(n)) {
                        ToastUtil.show(this, "等分数n不能为空");
                        return;
                    }
                    // This matches only the literal text "0"; forms such as "00" or "-3" reach the
                    // r1 <= 0 and n1 <= 0 check after parsing.
                    if ("0".equals(r)) {
                        ToastUtil.show(this, "圆半径R不能为0");
                        return;
                    }
                    if ("0".equals(n)) {
                        ToastUtil.show(this, "等分数n不能为0");
                        return;
                    }
                    try {
                        // Integer.parseInt rejects decimals, so an R like "2.5" throws and ends in
                        // the "invalid number" toast.
                        int r1 = Integer.parseInt(r);
                        int n1 = Integer.parseInt(n);
                        if (r1 <= 0 || n1 <= 0) {
                            ToastUtil.show(this, getString(R.string.please_input_zheng));
                            return;
                        }
                        calculate(new BigDecimal(r1), n1);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                    }
                } else {
                    clearHbValue(true);
                    String d = et_hole_center_distance_d.getText().toString();
                    String n = et_number_of_holes_n.getText().toString();
                    if (StringUtils.isEmpty(d)) {
                        ToastUtil.show(this, "孔中心距d不能为空");
                        return;
                    }
                    if (StringUtils.isEmpty(n)) {
                        ToastUtil.show(this, "孔数量n不能为空");
                        return;
                    }
                    if ("0".equals(d)) {
                        ToastUtil.show(this, "孔中心距d不能为0");
                        return;
                    }
                    if ("0".equals(n)) {
                        ToastUtil.show(this, "孔数量n不能为0");
                        return;
                    }
                    try {
                        // Only the count must be an integer; d is parsed below as a double, so
                        // fractional distances are accepted here.
                        int n1 = Integer.parseInt(n);
                        // n of 2 would give a count of 0 in
                        // calculateAndPrintDistances, so it is rejected here too.
                        if (n1 <= 2) {
                            ToastUtil.show(this, "孔数量应该大于2");
                            return;
                        }
                        // Double.parseDouble can also throw NumberFormatException, which the same
                        // catch handles.
                        calculateAndPrintDistances(Double.parseDouble(d), n1);
                    } catch (NumberFormatException e) {
                        ToastUtil.show(this, "请输入有效数字");
                    }
                }
                break;
        }
    }

    /**
     * The angle is 360 / n degrees and the arc is r · 2π / n. The chord is 2r · sin(π / n), half
     * the central angle in radians. Example r = 10, n = 6: angle 60°, arc ≈ 10.472, chord = 20 ·
     * 0.5 = 10.
     */
    public void calculate(BigDecimal r, int n) {
        /// 计算每等分的圆心角
        BigDecimal angle = FULL_CIRCLE_DEG.divide(new BigDecimal(n), MC);

        // ====== 计算每等分的弧长
        BigDecimal arcLength = r.multiply(FULL_CIRCLE_RAD.divide(new BigDecimal(n), MC), MC);

        // ====== 计算直径
        BigDecimal diameter = r.multiply(TWO, MC);

        // ====== 计算每等分的弦长（正弦公式：弦长 = 2 * r * sin(θ/2),θ是圆心角的弧度）
        double sinInput = Math.PI / n; // θ/2 = π/n（弧度）
        // The sine comes from Math.sin on a double, so the chord is only as precise as double
        // arithmetic despite the BigDecimal multiply.
        BigDecimal chordLength = diameter.multiply(new BigDecimal(Math.sin(sinInput)), MC);

        // ===== 显示结果
        tv_bisection_chord_length.setText(MethodUtil.getPositionResult(chordLength.doubleValue()));
        tv_equal_arc_length.setText(MethodUtil.getPositionResult(arcLength.doubleValue()));
        // The angle is in degrees; the other two results are lengths in the unit of r.
        tv_bisector_center_angle.setText(MethodUtil.getPositionResult(angle.doubleValue()) + "°");

    }

    /**
     * clear == false is the Clear button path and also empties the inputs; true keeps them and
     * only blanks the results.
     */
    private void clearQbValue(boolean clear) {
        if (!clear) {
            et_circle_radius_r.setText("");
            et_bisection_n.setText("");
        }

        tv_bisection_chord_length.setText("");
        tv_equal_arc_length.setText("");
        tv_bisector_center_angle.setText("");
    }

    /**
     * Same rule as clearQbValue, for the hole-spacing views.
     */
    private void clearHbValue(boolean clear) {
        if (!clear) {
            et_hole_center_distance_d.setText("");
            et_number_of_holes_n.setText("");
        }

        tv_l_result.setText("");
    }

    /**
     * The r parameter arrives as the hole-centre distance d, across the full circle, and is halved
     * into the radius before use. Holes i apart and n − i apart share the same chord, so only i up
     * to half the ring is listed. For even n, the opposite pair is omitted because its distance
     * equals d itself.
     */
    public void calculateAndPrintDistances(double r, int n) {
        // r 孔中心距，除以2后为圆半径
        // n  孔数量
        /*
         * 如果 n 为偶数，则计算出 (n-2)/2 个距离；    如果 n 为奇数，则计算出 (n-1)/2 个距离
         */

        r = r / 2;

        // 计算需要计算的距离数量
        int count;
        // Example n = 6 gives count 2 (L1, L2; the opposite pair at i = 3 is skipped); n = 5 gives
        // 5 / 2 = 2 by integer division, that is (n − 1) / 2.
        if (n % 2 == 0) {
            count = (n / 2) - 1;
        } else {
            count = n / 2;
        }
        // 打印距离 L1、L2、L3 等，最多到 L_count
        StringBuilder sb = new StringBuilder();
        // i runs from 1, so with count 0 the loop is skipped and an empty result is shown.
        for (int i = 1; i <= count; i++) {
            // Holes i positions apart subtend a central angle of 2πi / n, and this is half of it.
            double angle = (i * Math.PI) / n; // 相隔 i 个孔的圆心角的一半
            double distance = 2 * r * Math.sin(angle); // 计算两孔之间的弦长

            // Rounded to 3 decimals half up; d = 100, n = 6 gives L1=50.000 and L2=86.603.
            sb.append("L" + i + "=" + (new BigDecimal(distance)).setScale(3, RoundingMode.HALF_UP) + "\n");
        }

        // Replaces the whole result with one "L<i>=<value>" line per distance.
        tv_l_result.setText(sb);
    }
}

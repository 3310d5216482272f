/*
 * Annular-sector calculator screen: from outer radius R, spacing b and angle a in degrees, it
 * computes the sector's area, perimeter and outer and inner arc lengths. onClick validates the
 * three inputs in order, stopping at the first empty field, a literal "0", an angle above 360 or
 * text that does not parse. Valid input goes to calculate. It converts degrees to radians and
 * derives the four results, rounds each to SCALE decimals and writes them through
 * MethodUtil.getPositionResult. clearValue works as in the circle screen: true clears only
 * results.
 */
package com.obtato.constructioncalculation.activity.geometry.round;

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

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

public class RingActivity extends BaseActivity implements View.OnClickListener {

    EditText et_radius_of_outer_circle_r;
    EditText et_ring_spacing_b;
    EditText et_ring_angle_a;
    TextView tv_ring_area;
    TextView tv_circumference_of_ring;
    TextView tv_outer_arc_length_of_ring_l;
    TextView tv_inner_arc_length_of_ring_i;
    TextView tv_clear;
    TextView tv_calculator;
    TextView tv_collect;

    String title = "";
    int iv_3 = 0;

    /**
     * Used only to build PI. DECIMAL128 gives 34 digits with HALF_EVEN, while divisions and final
     * rounding use SCALE with HALF_UP.
     */
    private static final MathContext MC = MathContext.DECIMAL128; // 定义计算精度
    private static final int SCALE = 10; // 定义小数位数
    private static final BigDecimal PI = new BigDecimal(Math.PI, MC);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ring);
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

        et_radius_of_outer_circle_r = findViewById(R.id.et_radius_of_outer_circle_r);
        et_ring_spacing_b = findViewById(R.id.et_ring_spacing_b);
        et_ring_angle_a = findViewById(R.id.et_ring_angle_a);
        tv_ring_area = findViewById(R.id.tv_ring_area);
        tv_circumference_of_ring = findViewById(R.id.tv_circumference_of_ring);
        tv_outer_arc_length_of_ring_l = findViewById(R.id.tv_outer_arc_length_of_ring_l);
        tv_inner_arc_length_of_ring_i = findViewById(R.id.tv_inner_arc_length_of_ring_i);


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
            case R.id.tv_calculator:
                // Old results are cleared before validation, so any failed check leaves the result
                // fields blank.
                clearValue(true);
                hideSoftKeyBoard(v);
                String outer_circle_r = et_radius_of_outer_circle_r.getText().toString();
                String ring_spacing_b = et_ring_spacing_b.getText().toString();
                String ring_angle_a = et_ring_angle_a.getText().toString();
                // Checks run in order R, b, a, and the first failing one shows its own message and
                // returns.
                if (StringUtils.isEmpty(outer_circle_r)) {
                    ToastUtil.show(this, "外圆半径R不能为空");
                    return;
                }
                if (StringUtils.isEmpty(ring_spacing_b)) {
                    ToastUtil.show(this, "环间距b不能为空");
                    return;
                }
                if (StringUtils.isEmpty(ring_angle_a)) {
                    ToastUtil.show(this, "圆环角度a不能为空");
                    return;
                }
                // Only the exact text "0" is rejected here. Input such as "0.0" or "00" passes on
                // to parsing.
                if ("0".equals(outer_circle_r)) {
                    ToastUtil.show(this, "外圆半径R不能为0");
                    return;
                }
                if ("0".equals(ring_spacing_b)) {
                    ToastUtil.show(this, "环间距b不能为0");
                    return;
                }
                if ("0".equals(ring_angle_a)) {
                    ToastUtil.show(this, "圆环角度a不能为0");
                    return;
                }
                try {
                    // parseDouble also throws NumberFormatException for non-numeric text, which is
                    // caught below. An angle of exactly 360, a full ring, is allowed.
                    if (Double.parseDouble(ring_angle_a) > 360) {
                        ToastUtil.show(this, "圆环角度a不能大于360度");
                        return;
                    }
                    // The BigDecimal constructors can throw NumberFormatException too, which leads
                    // to the same toast.
                    calculate(new BigDecimal(outer_circle_r),new BigDecimal(ring_spacing_b),new BigDecimal(ring_angle_a));
                } catch (NumberFormatException e) {
                    // 处理输入框非数字或格式错误的情况
                    ToastUtil.show(this, getString(R.string.please_right_input));
                    return;
                }
            break;
            case R.id.tv_clear:
                clearValue(false);
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), tv_collect);
                break;
        }
    }
    /**
     * true keeps the three inputs and clears only the four result views; false clears everything.
     */
    private void clearValue(boolean clearAll){
        if (!clearAll) {
            et_radius_of_outer_circle_r.setText("");
            et_ring_spacing_b.setText("");
            et_ring_angle_a.setText("");
        }
        tv_ring_area.setText("");
        tv_circumference_of_ring.setText("");
        tv_outer_arc_length_of_ring_l.setText("");
        tv_inner_arc_length_of_ring_i.setText("");
    }

    /**
     * 已知大圆半径、环间距和圆环角度计算环的面积、周长和内外弧长
     *
     * @param outerRadius R 代表外圆半径
     * @param ringSpacing b 代表环间距
     * @param angle       a 代表圆环角度
     */
    public void calculate(BigDecimal outerRadius, BigDecimal ringSpacing, BigDecimal angle) {
        // Worked case for R=10, b=2, a=90: inner radius 8 and radian = 90·π/180 rounded to 10
        // places = 1.5707963268.
        BigDecimal innerRadius = outerRadius.subtract(ringSpacing);

        // 将角度转换为弧度
        BigDecimal radian = angle.multiply(PI).divide(BigDecimal.valueOf(180), SCALE, RoundingMode.HALF_UP);

        // 外弧长和内弧长
        BigDecimal outerArc = outerRadius.multiply(radian);
        // Products are exact, so outerArc ≈ 15.707963268 and innerArc ≈ 12.5663706144 keep their
        // full scale until rounded below.
        BigDecimal innerArc = innerRadius.multiply(radian);

        // 环的面积 = 部分扇形面积，其中 radian 代表弧度, area = rad / 2 * (outerRadius^2 - innerRadius^2)
        BigDecimal area = radian.multiply(outerRadius.multiply(outerRadius).subtract(innerRadius.multiply(innerRadius)))
                .divide(BigDecimal.valueOf(2), SCALE, RoundingMode.HALF_UP);
        // 环的周长 = 部分扇形弧长 + 两侧矩形边
        BigDecimal width = outerRadius.subtract(innerRadius);
        // width equals b, since R − (R − b) = b. The perimeter adds both arcs and the two straight
        // edges. In the case above, 15.707963268 + 12.5663706144 + 4 ≈ 32.2743338824, and the area
        // is 1.5707963268 · (100 − 64) / 2 ≈ 28.2743338824.
        BigDecimal perimeter = outerArc.add(innerArc).add(width.multiply(BigDecimal.valueOf(2)));
        // 精度处理
        outerArc = outerArc.setScale(SCALE, RoundingMode.HALF_UP);
        innerArc = innerArc.setScale(SCALE, RoundingMode.HALF_UP);
        area = area.setScale(SCALE, RoundingMode.HALF_UP);
        perimeter = perimeter.setScale(SCALE, RoundingMode.HALF_UP);

        // Values already rounded to 10 decimals are narrowed to double for formatting, so the
        // displayed precision depends on MethodUtil.getPositionResult.
        tv_ring_area.setText(MethodUtil.getPositionResult(area.doubleValue()));
        tv_circumference_of_ring.setText( MethodUtil.getPositionResult(perimeter.doubleValue()));
        tv_outer_arc_length_of_ring_l.setText(MethodUtil.getPositionResult(outerArc.doubleValue()));
        tv_inner_arc_length_of_ring_i.setText( MethodUtil.getPositionResult(innerArc.doubleValue()));
    }
}

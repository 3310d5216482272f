/*
 * Computes the areas and perimeters of an elliptic ring from four typed values: outer long A,
 * outer short B, inner long a and inner short b. onCreate reads the title and collect index from
 * the intent and binds the views; onClick goes back, toggles the collected state, clears the form,
 * or on calculate clears old results, checks every field for emptiness, then parsing, then zero,
 * and hands the four doubles to calculator. calculator combines an area helper and a perimeter
 * approximation and writes six formatted results.
 */
package com.obtato.constructioncalculation.activity.geometry.ellipse;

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

public class EllipticRingActivity extends BaseActivity implements View.OnClickListener {


    EditText et_outer_diameter_a,et_short_diameter_outer_circle_b,et_length_diameter_inner_circle_a,
            et_short_diameter_inner_circle_b;
    TextView tv_outer_ellipse_area_s,tv_inner_ellipse_area_s,tv_shadow_area_d,
            tv_perimeter_of_outer_ellipse_c,tv_inner_ellipse_perimeter_c,tv_middle_ellipse_perimeter_cd,
            tv_clear,tv_calculator,tv_collect;

    String title = "";
    int collectIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elliptic_ring);

        title = getIntent().getStringExtra("title");
        // Read from the "iv_3" extra, 0 when absent; used with title to build the CommonTitleBean
        // on a collect click.
        collectIndex = getIntent().getIntExtra("iv_3",0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);
        ((TextView)findViewById(R.id.tv_title_value)).setText(title);


        ((LinearLayout)findViewById(R.id.image_return)).setOnClickListener(this);

        et_outer_diameter_a = findViewById(R.id.et_outer_diameter_a);
        et_short_diameter_outer_circle_b = findViewById(R.id.et_short_diameter_outer_circle_b);
        et_length_diameter_inner_circle_a = findViewById(R.id.et_length_diameter_inner_circle_a);
        et_short_diameter_inner_circle_b = findViewById(R.id.et_short_diameter_inner_circle_b);

        tv_outer_ellipse_area_s = findViewById(R.id.tv_outer_ellipse_area_s);
        tv_inner_ellipse_area_s = findViewById(R.id.tv_inner_ellipse_area_s);
        tv_shadow_area_d = findViewById(R.id.tv_shadow_area_d);
        tv_perimeter_of_outer_ellipse_c = findViewById(R.id.tv_perimeter_of_outer_ellipse_c);
        tv_inner_ellipse_perimeter_c = findViewById(R.id.tv_inner_ellipse_perimeter_c);
        tv_middle_ellipse_perimeter_cd = findViewById(R.id.tv_middle_ellipse_perimeter_cd);

        tv_clear = findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        tv_calculator = findViewById(R.id.tv_calculator);
        tv_calculator.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(collectIndex,title),tv_collect);
                break;
            case R.id.tv_clear:

                clearValue(false);

                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Only the results are blanked here, so a rejected input leaves no outputs from an
                // earlier run.
                clearValue(true);

                String outAValue = et_outer_diameter_a.getText().toString();
                String  outBValue = et_short_diameter_outer_circle_b.getText().toString();
                String inAValue = et_length_diameter_inner_circle_a.getText().toString();
                String inBValue = et_short_diameter_inner_circle_b.getText().toString();

                // Fields are checked in the order A, B, a, b, and only the first empty one gets
                // its toast.
                if (StringUtils.isEmpty(outAValue)){
                    ToastUtil.show(this,"外圆长径A不能为空");
                    return;
                }

                if (StringUtils.isEmpty(outBValue)){
                    ToastUtil.show(this,"外圆短径B不能为空");
                    return;
                }

                if (StringUtils.isEmpty(inAValue)){
                    ToastUtil.show(this,"内圆长径a不能为空");
                    return;
                }

                if (StringUtils.isEmpty(inBValue)){
                    ToastUtil.show(this,"内圆短径b不能为空");
                    return;
                }

                double outA, outB, inA, inB;
                // A single try covers all four parses, so any malformed field produces the same
                // generic toast without saying which one.
                try {
                    outA = Double.parseDouble(outAValue);
                    outB = Double.parseDouble(outBValue);
                    inA =  Double.parseDouble(inAValue);
                    inB = Double.parseDouble(inBValue);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this,"请输入有效的数字");
                    return;
                }

                // Zero checks run only after all four values parse; negative values are not
                // rejected.
                if (outA==0){
                    ToastUtil.show(this,"外圆长径A不能为0");
                    return;
                }
                if (outB==0){
                    ToastUtil.show(this,"外圆短径B不能为0");
                    return;
                }

                if (inA==0){
                    ToastUtil.show(this,"内圆长径a不能为0");
                    return;
                }

                if (inB==0){
                    ToastUtil.show(this,"内圆短径b不能为0");
                    return;
                }

                calculator(outA,outB,inA,inB);
                break;
        }
    }

    /**
     * b true keeps the four inputs and blanks the six results; b false, used by the clear button,
     * empties the inputs as well.
     */
    private void clearValue(boolean b) {
        if (!b){
            et_outer_diameter_a.setText("");
            et_short_diameter_outer_circle_b.setText("");
            et_length_diameter_inner_circle_a.setText("");
            et_short_diameter_inner_circle_b.setText("");
        }
        tv_outer_ellipse_area_s.setText("");
        tv_inner_ellipse_area_s.setText("");
        tv_shadow_area_d.setText("");
        tv_perimeter_of_outer_ellipse_c.setText("");
        tv_inner_ellipse_perimeter_c.setText("");
        tv_middle_ellipse_perimeter_cd.setText("");
    }

    // 计算椭圆面积
    private double calculateEllipseArea(double a,double b) {
        // For a = 5, b = 3 this returns 15π ≈ 47.12.
        return Math.PI * a * b;
    }

    // 计算椭圆周长

    private double calculateEllipsePerimeter(double a, double b) {
        // 使用Ramanujan的近似公式
        double sum = a + b;
        // With h = ratio², h3 is 3h and the return is π(a + b)(1 + 3h / (10 + √(4 − 3h)));
        // swapping a and b gives the same value since only the square of ratio is used. For a = 5,
        // b = 3: ratio 0.25, h3 0.1875, √3.8125 ≈ 1.9526, factor ≈ 1.01569, result ≈ 25.53.
        double ratio = (a - b) / sum;
        double h3 = ratio * ratio * 3;
        return sum * Math.PI * (h3 / (Math.sqrt(4 - h3) + 10) + 1);
    }
    private void calculator(double outA, double outB, double inA, double inB) {


        // 计算外圆面积、内圆面积和阴影面积
        double outerArea = calculateEllipseArea(outA, outB);
        double innerArea = calculateEllipseArea(inA, inB);
        // Nothing compares the two ellipses, so this goes negative when the inner values are
        // larger than the outer ones.
        double shadowArea = outerArea - innerArea;

        // 计算外圆、内圆和中圆的周长
        double outerPerimeter = calculateEllipsePerimeter(outA, outB);
        double innerPerimeter = calculateEllipsePerimeter(inA, inB);
        // The middle ellipse averages each pair, e.g. outer 10 × 6 and inner 6 × 4 give 8 × 5.
        double middlePerimeter = calculateEllipsePerimeter((outA+inA)/2, (outB+inB)/2);

        // All six values are computed before any view is written; each is formatted by
        // MethodUtil.getPositionResult.
        tv_outer_ellipse_area_s.setText(MethodUtil.getPositionResult(outerArea));
        tv_inner_ellipse_area_s.setText(MethodUtil.getPositionResult(innerArea));
        tv_shadow_area_d.setText(MethodUtil.getPositionResult(shadowArea));
        tv_perimeter_of_outer_ellipse_c.setText(MethodUtil.getPositionResult(outerPerimeter));
        tv_inner_ellipse_perimeter_c.setText(MethodUtil.getPositionResult(innerPerimeter));
        tv_middle_ellipse_perimeter_cd.setText(MethodUtil.getPositionResult(middlePerimeter));

    }

}

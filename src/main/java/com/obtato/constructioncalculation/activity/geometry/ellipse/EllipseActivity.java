/*
 * Computes an ellipse's area, perimeter and focal distance from two typed half-axis lengths and
 * shows them in three result views. onCreate reads the title and a collect index from the
 * launching intent, binds the views and sends clicks to onClick. The calculate branch clears old
 * results, validates both inputs, and passes the long half-axis AO as a and the short BO as b to
 * three methods, each formatting its double through MethodUtil.getPositionResult.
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

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;

public class EllipseActivity extends BaseActivity implements View.OnClickListener {
    EditText et_short_halfshaft_bo,et_long_half_axis_ao;
    TextView tv_elliptical_area,tv_ellipse_perimeter,tv_focal_length_f1f2,tv_clear,tv_calculator,tv_collect;

    private static final BigDecimal PI = new BigDecimal("3.14159265358979323846");
    private static final MathContext MC = new MathContext(20, RoundingMode.HALF_UP);
    String title = "";
    int collectIndex = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ellipse);

        title = getIntent().getStringExtra("title");
        // Index read from the "iv_3" extra, 0 when absent; it is paired with title to build the
        // CommonTitleBean on a collect click.
        collectIndex = getIntent().getIntExtra("iv_3",0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // The title is null if the launching intent had no "title" extra.
        isCollect(title,tv_collect);
        ((TextView)findViewById(R.id.tv_title_value)).setText(title);

        ((LinearLayout)findViewById(R.id.image_return)).setOnClickListener(this);
        et_short_halfshaft_bo = findViewById(R.id.et_short_halfshaft_bo);
        et_long_half_axis_ao = findViewById(R.id.et_long_half_axis_ao);
        tv_elliptical_area = findViewById(R.id.tv_elliptical_area);
        tv_ellipse_perimeter = findViewById(R.id.tv_ellipse_perimeter);
        tv_focal_length_f1f2 = findViewById(R.id.tv_focal_length_f1f2);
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
                // Clears only the result views first, so an input that fails validation below
                // leaves no stale numbers on screen.
                clearValue(true);

                String bo = et_short_halfshaft_bo.getText().toString();
                String ao = et_long_half_axis_ao.getText().toString();

                if (StringUtils.isEmpty(bo)){
                    ToastUtil.show(this,"短半轴BO不能为空");
                    return;
                }
                if (StringUtils.isEmpty(ao)){

                    ToastUtil.show(this,"长半轴AO不能为空");
                    return;
                }

                double Null;
                double Nall;
                try {
                    Null = Double.parseDouble(bo);
                    Nall = Double.parseDouble(ao);
                } catch (NumberFormatException e) {
                    ToastUtil.show(this,"请输入有效的数值");
                    return;
                }

                // Zero is caught only after parsing, so "0", "0.0" and "-0" all stop here, while
                // negative values pass through.
                if (Null==0){
                    ToastUtil.show(this,"短半轴BO不能为空");
                    return;
                }
                if (Nall==0){

                    ToastUtil.show(this,"长半轴AO不能为空");
                    return;
                }

                // 计算椭圆周长
                approximatePerimeter(Nall,Null);

                // 计算椭圆面积
                calculateArea(Nall,Null);

                // 计算椭圆焦距
                calculateFocalDistance(Nall,Null);

                break;
        }
    }

    /**
     * With b true only the three results are blanked and the typed inputs stay, as calculate
     * needs; with b false both EditTexts are emptied too.
     */
    private void clearValue(boolean b) {
        if (!b){
            et_short_halfshaft_bo.setText("");
            et_long_half_axis_ao.setText("");
        }
        tv_elliptical_area.setText("");
        tv_ellipse_perimeter.setText("");
        tv_focal_length_f1f2.setText("");
    }
    /**
     * For a = 5, b = 3 the area is 15π ≈ 47.12.
     */
    public  void calculateArea(double a, double b) {
        double area = Math.PI * a * b;
        tv_elliptical_area.setText(MethodUtil.getPositionResult(area));
    }

    public  void approximatePerimeter(double a, double b) {
        // With a the long and b the short half-axis, a = 5, b = 3 gives 4·2 + 6π ≈ 26.85; for a
        // circle (a = b) it reduces to 2πb.
        double perimeterApprox = 4 * (a - b) + 2 * Math.PI * b;
        tv_ellipse_perimeter.setText(MethodUtil.getPositionResult(perimeterApprox));
    }

    public  void calculateFocalDistance(double a, double b) {
        // abs keeps the root real even when the short value typed exceeds the long one; a = 5, b =
        // 3 gives 2·√16 = 8.
        double focalDistance = 2 * Math.sqrt(Math.abs(a * a - b * b));
        tv_focal_length_f1f2.setText(MethodUtil.getPositionResult(focalDistance));
    }

    /**
     * Newton's method: starts from the double-precision root, then runs ten rounds of x = (x +
     * value/x) / 2, each step rounded to mc. A zero value makes the first divide throw
     * ArithmeticException, and a negative one gives NaN, which the BigDecimal constructor rejects
     * with NumberFormatException.
     */
    public static BigDecimal sqrt(BigDecimal value, MathContext mc) {
        BigDecimal x = new BigDecimal(Math.sqrt(value.doubleValue()), mc);
        BigDecimal two = new BigDecimal("2");
        BigDecimal y;
        for (int i = 0; i < 10; i++) {
            y = value.divide(x, mc);
            x = x.add(y);
            x = x.divide(two, mc);
        }
        return x;
    }
}

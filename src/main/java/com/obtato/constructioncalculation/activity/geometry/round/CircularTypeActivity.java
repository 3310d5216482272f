/*
 * Circle calculator screen: the user fills exactly one of area, diameter or circumference, and a
 * tap on calculate derives the other two with BigDecimal arithmetic. onCreate binds the views and
 * registers this activity as click listener. onClick validates the input and sends the single
 * filled value to the matching calculateFrom* method, which passes all three values to
 * printResults. Division runs under the shared 20-digit HALF_UP context MC, and the area path also
 * uses the Newton square-root helper. clearValue(true) wipes only the results before each
 * calculation, while clearValue(false) also empties the inputs.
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

public class CircularTypeActivity extends BaseActivity implements View.OnClickListener {


    EditText et_area;


    EditText et_diameter;


    EditText et_circumference;


    TextView tv_area;


    TextView tv_diameter;


    TextView tv_circumference;


    TextView tv_clear;


    TextView tv_calculator;
    TextView tv_collect;
    String title = "";
    /**
     * Read from the "iv_3" intent extra, defaulting to 0, and passed with title into
     * CommonTitleBean when the star is tapped.
     */
    int iv_3 = 0;

    /**
     * Governs every division here and each sqrt step: 20 significant digits, HALF_UP.
     * Multiplications stay exact, so their digit count can grow past 20.
     */
    private static final MathContext MC = new MathContext(20, RoundingMode.HALF_UP);
    /**
     * Built from the double Math.PI, so digits past double precision come from its binary value
     * rather than from π.
     */
    private static final BigDecimal PI = new BigDecimal(Math.PI, MC); // 将 Math.PI 转换为 BigDecimal

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_type);
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        // The star view and title are handed to BaseActivity.isCollect before any click can toggle
        // them through setMyCollect.
        isCollect(title, tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        et_area = findViewById(R.id.et_area);
        et_diameter = findViewById(R.id.et_diameter);
        et_circumference = findViewById(R.id.et_circumference);

        tv_area = findViewById(R.id.tv_area);
        tv_diameter = findViewById(R.id.tv_diameter);
        tv_circumference = findViewById(R.id.tv_circumference);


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
                // Results are wiped first, so a rejected or unparsable input never leaves the
                // previous run's answers on screen.
                clearValue(true);
                hideSoftKeyBoard(v);
                String area = et_area.getText().toString();
                String diameter = et_diameter.getText().toString();
                String circumference = et_circumference.getText().toString();
                // Exactly one filled field is accepted. With area and diameter both filled, count
                // is 2, so a toast is shown and nothing is computed. A field holding only spaces
                // counts as filled, then fails in the BigDecimal constructor and reaches the catch
                // below.
                int count = 0;
                if (StringUtils.isNotEmpty(area)) {
                    count += 1;
                }
                if (StringUtils.isNotEmpty(diameter)) {
                    count += 1;
                }
                if (StringUtils.isNotEmpty(circumference)) {
                    count += 1;
                }
                if (count != 1) {
                    ToastUtil.show(this, getString(R.string.please_input_one));
                    return;
                }
                try {
                    // Each break inside try leaves the switch. The circumference branch is reached
                    // only when area and diameter are both empty.
                    if (StringUtils.isNotEmpty(area)) {
                        calculateFromArea(new BigDecimal(area));
                        break;
                    }
                    if (StringUtils.isNotEmpty(diameter)) {
                        calculateFromDiameter(new BigDecimal(diameter));
                        break;
                    }
                    calculateFromCircumference(new BigDecimal(circumference));
                } catch (NumberFormatException e) {
                    // 处理输入框非数字或格式错误的情况
                    ToastUtil.show(this, getString(R.string.please_right_input));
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
     * 根据输入的圆形面积已知，生成圆形直径、周长
     *
     * @param area - 圆形面积
     */
    public void calculateFromArea(BigDecimal area) {
        // The radius is sqrt(area / π). For area 78.5398…, radius ≈ 5, diameter ≈ 10 and
        // circumference ≈ 31.416. A negative area makes Math.sqrt return NaN inside sqrt, and new
        // BigDecimal(NaN) throws NumberFormatException, which onClick turns into a toast.
        BigDecimal BigPI = PI;
        // 计算半径 radius = sqrt(area / π)
        BigDecimal radius = sqrt(area.divide(BigPI, MC));

        // 计算直径 diameter = 2 * radius
        BigDecimal diameter = radius.multiply(BigDecimal.valueOf(2));

        // 计算周长 circumference = 2 * π * radius
        BigDecimal circumference = BigPI.multiply(diameter);

        printResults(area, diameter, circumference);
    }

    /**
     * 根据输入的圆形直径已知，计算出圆形面积、周长
     *
     * @param diameter - 圆形直径
     */
    public void calculateFromDiameter(BigDecimal diameter) {
        // 计算半径 radius = diameter / 2
        BigDecimal radius = diameter.divide(BigDecimal.valueOf(2), MC);

        // 计算面积 area = π * (radius^2)
        BigDecimal area = PI.multiply(radius.pow(2));

        // 计算周长 circumference = π * diameter
        BigDecimal circumference = PI.multiply(diameter);

        // Worked case: diameter 10 gives radius 5, area 25π ≈ 78.54 and circumference 10π ≈ 31.42.
        printResults(area, diameter, circumference);
    }

    /**
     * 根据输入的圆形周长已知，计算出圆形面积、直径
     *
     * @param circumference - 圆形周长
     */
    public void calculateFromCircumference(BigDecimal circumference) {
        // 计算直径 diameter = circumference / π
        BigDecimal diameter = circumference.divide(PI, MC);

        // 计算半径 radius = diameter / 2
        BigDecimal radius = diameter.divide(BigDecimal.valueOf(2), MC);

        // 计算面积 area = π * (radius^2)
        BigDecimal area = PI.multiply(radius.pow(2));

        // Worked case: circumference 31.4159… gives diameter ≈ 10, radius ≈ 5 and area ≈ 78.54.
        printResults(area, diameter, circumference);
    }

    // 打印计算结果
    private void printResults(BigDecimal area, BigDecimal diameter, BigDecimal circumference) {
        // Each value is narrowed to double before MethodUtil.getPositionResult formats it, so only
        // double precision reaches the display.
        String area1 = MethodUtil.getPositionResult(area.doubleValue());
        String diameter1 = MethodUtil.getPositionResult(diameter.doubleValue());
        String circumference1 = MethodUtil.getPositionResult(circumference.doubleValue());
        this.tv_area.setText(area1);
        this.tv_diameter.setText(diameter1);
        this.tv_circumference.setText(circumference1);
    }

    // 计算平方根的辅助方法
    private static BigDecimal sqrt(BigDecimal value) {
        // The seed comes from double Math.sqrt. previous starts at ZERO, so for any nonzero seed
        // the loop runs at least once.
        BigDecimal previous = BigDecimal.ZERO;
        // 使用浮点数计算平方根，然后转换为 BigDecimal
        BigDecimal current = new BigDecimal(Math.sqrt(value.doubleValue()));
        // 循环迭代以提高精度
        while (!previous.equals(current)) {
            previous = current;
            // This is a Newton step, (value / current + current) / 2, rounded to MC. The loop ends
            // when two successive results are equal under equals(), which compares scale as well
            // as value.
            current = value.divide(current, MC).add(current).divide(BigDecimal.valueOf(2), MC);
        }
        return current;
    }

    /**
     * true keeps the user's inputs and clears only the result views; false clears inputs and
     * results.
     */
    private void clearValue(boolean clearAll) {
        if (!clearAll) {
            et_area.setText("");
            et_diameter.setText("");
            et_circumference.setText("");
        }
        tv_area.setText("");
        tv_diameter.setText("");
        tv_circumference.setText("");
    }
}

/*
 * Works out step layouts for a stair with three flights. It reads the total height H, the width B
 * and the middle-flight length L2, each with its unit label, and turns them into table rows of
 * candidate riser counts. onCreate binds the layout, tags each unit selector and maps it to its
 * label. onClick handles reset, calculate, favourite and the switch between the two split modes
 * kept in chooseNum. Calculating clears old results and calls calculatorL1 or calculatorL2, whose
 * checkValue step fills the height, width and secondLength fields that the loops then read.
 */
package com.obtato.constructioncalculation.activity.stairs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.adapter.ItemCalculatorResultAdapter;
import com.obtato.constructioncalculation.bean.CalculatorResultBean;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.databinding.ActivityStairsGeneralBinding;
import com.obtato.constructioncalculation.databinding.CalculatorTitlePageBinding;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ResourcesManager;
import com.obtato.constructioncalculation.utils.SPManager;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StairsTrifoldActivity extends BaseActivity implements View.OnClickListener {
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    ItemCalculatorResultAdapter itemCalculatorResultAdapter;

    /**
     * Shared between checkValue, formatData and the calculation loops: checkValue writes the
     * parsed entry here, and the calculator overwrites it with the formatData result before any
     * division uses it.
     */
    private double height;
    private double width;
    private double secondLength;

    /**
     * Riser count closest to the stored standard step height, e.g. height 300 over a standard 17.5
     * gives 17.14, rounded to 17; a row is flagged only when its i equals this.
     */
    private int recommendStepNumber;


    String title = "";
    /**
     * Image resource shown at the top of the screen; iv_3 is only used to build the favourite
     * entry together with the title.
     */
    int iv_1 = 0;
    int iv_3 = 0;

    /**
     * Filled in onCreate with each unit container and the TextView showing its current unit;
     * lengthClickListener reads it to check and update that label.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * The four length units accepted by lengthClickListener; a label showing anything else does
     * not open the picker.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};

    /**
     * 0 selects the equal three-way split (calculatorL1), 1 selects the split with a given middle
     * flight and equal outer flights (calculatorL2).
     */
    int chooseNum = 0;
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras default to 0 when absent, and title may be null, which then goes to the title
        // view and to isCollect unchanged.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        activityStairsGeneralBinding = ActivityStairsGeneralBinding.inflate(getLayoutInflater());
        setContentView(activityStairsGeneralBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityStairsGeneralBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);

        activityStairsGeneralBinding.tvResetting.setOnClickListener(this);
        activityStairsGeneralBinding.image.setImageResource(iv_1);

        activityStairsGeneralBinding.tvCalculator.setOnClickListener(this);

        // Each tag is the key passed to showSelectList when this selector is tapped, so it must
        // stay distinct per field.
        activityStairsGeneralBinding.llHeightUnit.setTag("STAIRS_HEIGHT");
        activityStairsGeneralBinding.llHeightUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llWidthUnit.setTag("STAIRS_WIDTH");
        activityStairsGeneralBinding.llWidthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llLengthUnit.setTag("STAIRS_LENGTH");
        activityStairsGeneralBinding.llLengthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llStepHeightUnit.setTag("STAIRS_STEPHEIGHT");
        activityStairsGeneralBinding.llStepHeightUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llStepWidthUnit.setTag("STAIRS_STEPWIDTH");
        activityStairsGeneralBinding.llStepWidthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llFirstLengthUnit.setTag("STAIRS_FIRSTLENGTH");
        activityStairsGeneralBinding.llFirstLengthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llSecondLengthUnit.setTag("STAIRS_SECONDLENGTH");
        activityStairsGeneralBinding.llSecondLengthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llThirdLengthUnit.setTag("STAIRS_THIRDLENGTH");
        activityStairsGeneralBinding.llThirdLengthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llPlatformLengthUnit.setTag("STAIRS_PLATFORM_LENGTH");
        activityStairsGeneralBinding.llPlatformLengthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llExternalDiameterUnit.setTag("STAIRS_EXTERNAL_DIAMETER");
        activityStairsGeneralBinding.llExternalDiameterUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llInternalDiameterUnit.setTag("STAIRS_INTERNAL_DIAMETER");
        activityStairsGeneralBinding.llInternalDiameterUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llInnerFrameLengthUnit.setTag("STAIRS_INNERFRAME_LENGTH");
        activityStairsGeneralBinding.llInnerFrameLengthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llRailingSpaceUnit.setTag("STAIRS_RAILING_SPACE");
        activityStairsGeneralBinding.llRailingSpaceUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llRailingWidthUnit.setTag("STAIRS_RAILING_WIDTH");
        activityStairsGeneralBinding.llRailingWidthUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llHypotenuseUnit.setTag("STAIRS_HYPOTENUSE");
        activityStairsGeneralBinding.llHypotenuseUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llHeadSpaceUnit.setTag("STAIRS_HEAD_SPACE");
        activityStairsGeneralBinding.llHeadSpaceUnit.setOnClickListener(lengthClickListener);

        activityStairsGeneralBinding.llTailSpaceUnit.setTag("STAIRS_TAIL_SPACE");
        activityStairsGeneralBinding.llTailSpaceUnit.setOnClickListener(lengthClickListener);

        // Every container that gets lengthClickListener above is also put here, so that listener
        // always finds a label for the tapped view.
        unitMap.put(activityStairsGeneralBinding.llHeightUnit, activityStairsGeneralBinding.tvHeightUnit);
        unitMap.put(activityStairsGeneralBinding.llWidthUnit, activityStairsGeneralBinding.tvWidthUnit);
        unitMap.put(activityStairsGeneralBinding.llLengthUnit, activityStairsGeneralBinding.tvLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llStepHeightUnit, activityStairsGeneralBinding.tvStepHeightUnit);
        unitMap.put(activityStairsGeneralBinding.llStepWidthUnit, activityStairsGeneralBinding.tvStepWidthUnit);
        unitMap.put(activityStairsGeneralBinding.llFirstLengthUnit, activityStairsGeneralBinding.tvFirstLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llSecondLengthUnit, activityStairsGeneralBinding.tvSecondLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llThirdLengthUnit, activityStairsGeneralBinding.tvThirdLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llPlatformLengthUnit, activityStairsGeneralBinding.tvPlatformLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llExternalDiameterUnit, activityStairsGeneralBinding.tvExternalDiameterUnit);
        unitMap.put(activityStairsGeneralBinding.llInternalDiameterUnit, activityStairsGeneralBinding.tvInternalDiameterUnit);
        unitMap.put(activityStairsGeneralBinding.llTotalRotationAngleUnit, activityStairsGeneralBinding.tvTotalRotationAngleUnit);
        unitMap.put(activityStairsGeneralBinding.llInnerFrameLengthUnit, activityStairsGeneralBinding.tvInnerFrameLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llRailingSpaceUnit, activityStairsGeneralBinding.tvRailingSpaceUnit);
        unitMap.put(activityStairsGeneralBinding.llRailingWidthUnit, activityStairsGeneralBinding.tvRailingWidthUnit);
        unitMap.put(activityStairsGeneralBinding.llAngleUnit, activityStairsGeneralBinding.tvAngleUnit);
        unitMap.put(activityStairsGeneralBinding.llHypotenuseUnit, activityStairsGeneralBinding.tvHypotenuseUnit);
        unitMap.put(activityStairsGeneralBinding.llHeadSpaceUnit, activityStairsGeneralBinding.tvHeadSpaceUnit);
        unitMap.put(activityStairsGeneralBinding.llTailSpaceUnit, activityStairsGeneralBinding.tvTailSpaceUnit);

        activityStairsGeneralBinding.tvLengthChoose.setOnClickListener(this);
        activityStairsGeneralBinding.tvNumChoose.setOnClickListener(this);
        // initView runs before initUnit and isCollect, so the mode texts and visible input rows
        // are set before the units and the favourite state are applied.
        initView();
        initUnit(activityStairsGeneralBinding);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return://返回键
                finish();
                break;
            case R.id.tv_resetting://重置
                clearValue(false);
                break;
            case R.id.tv_calculator://计算
                hideSoftKeyBoard(v);
                // Clears the table but keeps the typed inputs, so rows from an earlier run never
                // mix with the new ones.
                clearValue(true);
                ToastUtil.show(this, "正在计算，请耐心等待...");
                // Double.valueOf in the checkValue methods throws NumberFormatException on text
                // such as "1.2.3"; it is caught here and shown as a toast instead of ending the
                // activity.
                try {
                    if (chooseNum == 0) {
                        calculatorL1();
                    } else {
                        calculatorL2();
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入正确的数值");
                }
                break;
            case R.id.tv_collect://收藏
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_length_choose://全等分
                // Changing mode also clears the previous table, because its columns would have
                // been computed under the other split rule.
                chooseNum = 0;//切换到0的选择
                clearValue(true);
                activityStairsGeneralBinding.tvTip.setText("该计算适用于L1、L2、L3三段长度相同的场景");
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                break;
            case R.id.tv_num_choose://双边等分
                chooseNum = 1;//切换到1的选择
                clearValue(true);
                activityStairsGeneralBinding.tvTip.setText("该计算适用于L2为指定长度，L1、L3两段相等的场景");
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                break;
        }
    }

    /**
     * 全等分
     */
    private void calculatorL1() {
        String height_Str = activityStairsGeneralBinding.etHeight.getText().toString();
        String width_Str = activityStairsGeneralBinding.etWidth.getText().toString();
        String secondLength_Str = activityStairsGeneralBinding.etSecondLength.getText().toString();

        String heightUnitStr = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String widthUnitStr = activityStairsGeneralBinding.tvWidthUnit.getText().toString();
        String secondLengthUnitStr = activityStairsGeneralBinding.tvSecondLengthUnit.getText().toString();

        List<String> headers = new LinkedList<>();
        List<List<String>> rows = new LinkedList<>();
        // One weight per header, ten in total; the step width and step height columns get 2, all
        // others 1.
        List<Integer> weights = Arrays.asList(1, 1, 1, 2, 2, 1, 1, 1, 1, 1);

        headers.add("n1");
        headers.add("n2");
        headers.add("n3");
        headers.add("踏步宽" + "\n" + ResourcesManager.getString(R.string.cm));
        headers.add("踏步高" + "\n" + ResourcesManager.getString(R.string.cm));
        headers.add("H1" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("H2" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("L1" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("L3" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("是否推荐");

        // checkValueL1 must run before formatData: it is what loads the typed numbers into the
        // fields that formatData then reads.
        if (checkValueL1(height_Str, width_Str, secondLength_Str)) {
            height = formatData(height, heightUnitStr);
            width = formatData(width, widthUnitStr);
            secondLength = formatData(secondLength, secondLengthUnitStr);

            // Riser-count range from the stored step-height limits; e.g. height 300 with a minimum
            // of 15 gives floor(20.00) = 20 and a maximum of 18 gives ceil(16.67) = 17, so i runs
            // 17 to 20.
            int maxVal = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int minVal = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());

            recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());

            int i = minVal;
            int temp = 3;
            while (i <= maxVal) {
                // Only counts divisible by three split into three equal flights; i != 3 keeps i -
                // 3 above zero, since it is the divisor for the step width.
                if (i > 2 && i % temp == 0 && i != temp) {
                    // Riser height for i risers; the scale comes from
                    // MethodUtil.getChoosePositionNumInt, e.g. 300 / 18 = 16.67 at two places.
                    double value1 = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    // Each of the three flights has i/3 risers but one tread fewer, so i - 3
                    // treads share the three flight lengths: with L2 = 270 and i = 18, 810 / 15 =
                    // 54.
                    double value2 = new BigDecimal(secondLength * 3).divide(new BigDecimal(i - temp), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    // i * value1 is about the full height, so dividing by 300 gives one third of
                    // it with the cm-to-m change of the headers, e.g. 18 * 16.67 / 300 = 1.0;
                    // value4 is two thirds, about 2.0.
                    double value3 = new BigDecimal(i * value1).divide(new BigDecimal(300), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    double value4 = new BigDecimal((i * value1) * 2).divide(new BigDecimal(300), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    // In this mode both L1 and L3 show L2 divided by 100, so all three lengths
                    // come out the same.
                    String value5 = String.valueOf(new BigDecimal(secondLength).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                    String value6 = String.valueOf(new BigDecimal(secondLength).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());

                    boolean recommended = (i == recommendStepNumber);

                    List<String> row = new LinkedList<>();

                    // Integer division i / 3 gives the same riser count for all three flights,
                    // e.g. 6 each for i = 18.
                    row.add(MethodUtil.getPositionResult((double) (i / temp)));
                    row.add(MethodUtil.getPositionResult((double) (i / temp)));
                    row.add(MethodUtil.getPositionResult((double) (i / temp)));
                    row.add(MethodUtil.getPositionResult(value2));
                    row.add(MethodUtil.getPositionResult(value1));
                    row.add(String.valueOf(value3));
                    row.add(String.valueOf(value4));
                    row.add(value5);
                    row.add(value6);
                    row.add(recommended ? "推荐" : "");

                    rows.add(row);
                }
                i++;
            }

            // Orders rows by n1, then n2, then n3, comparing parsed integers so that 10 comes
            // after 9 rather than before it as text would.
            Collections.sort(rows, (a, b) -> {
                if (a.get(0).equals(b.get(0))) {
                    if (a.get(1).equals(b.get(1))) {
                        return Integer.parseInt(a.get(2)) - Integer.parseInt(b.get(2));
                    } else {
                        return Integer.parseInt(a.get(1)) - Integer.parseInt(b.get(1));
                    }
                } else {
                    return Integer.parseInt(a.get(0)) - Integer.parseInt(b.get(0));
                }
            });

            // headers always has ten entries, so the toast shows exactly when no i in the range
            // passed the filter.
            if (headers.isEmpty() || rows.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(headers, rows, weights, activityStairsGeneralBinding);
            }
            // The result area is made visible even when the toast was shown and no table was
            // built.
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    private void calculatorL2() {
        String height_Str = activityStairsGeneralBinding.etHeight.getText().toString();
        String width_Str = activityStairsGeneralBinding.etWidth.getText().toString();
        String secondLength_Str = activityStairsGeneralBinding.etSecondLength.getText().toString();

        String heightUnitStr = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String widthUnitStr = activityStairsGeneralBinding.tvWidthUnit.getText().toString();
        String secondLengthUnitStr = activityStairsGeneralBinding.tvSecondLengthUnit.getText().toString();

        List<String> headers = new LinkedList<>();
        List<List<String>> rows = new LinkedList<>();
        List<Integer> weights = Arrays.asList(1, 1, 1, 2, 2, 1, 1, 1, 1, 1);

        headers.add("n1");
        headers.add("n2");
        headers.add("n3");
        headers.add("踏步宽" + "\n" + ResourcesManager.getString(R.string.cm));
        headers.add("踏步高" + "\n" + ResourcesManager.getString(R.string.cm));
        headers.add("H1" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("H2" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("L1" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("L3" + "\n" + ResourcesManager.getString(R.string.m));
        headers.add("是否推荐");

        if (checkValueL2(height_Str, width_Str, secondLength_Str)) {
            height = formatData(height, heightUnitStr);
            width = formatData(width, widthUnitStr);
            secondLength = formatData(secondLength, secondLengthUnitStr);

            // Same height-based riser range as in calculatorL1; it only bounds the total count i.
            int maxVal = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int minVal = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());

            recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());

            // Middle-flight riser range from the step-width limits, plus one because j risers give
            // j - 1 treads: L2 = 270 with widths 25 and 30 gives floor(10.8) + 1 = 11 and
            // ceil(9.00) + 1 = 10.
            int maxVal1 = (int) Math.floor(new BigDecimal(secondLength).divide(new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue());
            int best_j_1 = maxVal1 + 1;
            int minVal1 = (int) Math.ceil(new BigDecimal(secondLength).divide(new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue());
            int minVal2 = minVal1 + 1;
            // The middle count taken as best: L2 over the standard step width, rounded, plus one;
            // a row is flagged only when both i and j hit their best values.
            int brst_min_j_2 = (int) Math.round(new BigDecimal(secondLength).divide(new BigDecimal(SPManager.getStandardStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int temp = 1;
            int temp1 = 2;

            int i = minVal;
            while (i <= maxVal) {
                if (i > temp) {
                    int j = minVal2;
                    while (j <= best_j_1) {
                        // i - j must be even so that the two outer flights get equal counts; j !=
                        // 1 keeps j - 1, the tread divisor for value2, above zero.
                        if (i > j && (i - j) % temp1 == 0 && j != temp) {
                            double value1 = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                            // Step width from the middle flight alone, e.g. 270 / (10 - 1) = 30.
                            double value2 = new BigDecimal(secondLength).divide(new BigDecimal(j - temp), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                            // n = (i - j) / 2 risers per outer flight: H1 is n risers, H2 is n + j
                            // risers, both divided by 100 for the metre columns; for i = 18 and j
                            // = 10, n = 4, H1 is about 0.67 and H2 about 2.33.
                            double value3 = new BigDecimal(((i - j) / temp1) * value1).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                            double value4 = new BigDecimal((((i - j) / temp1) + j) * value1).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                            // Outer flight length is n - 1 treads at the middle flight's step
                            // width, e.g. 3 * 30 / 100 = 0.9, shown for both L1 and L3.
                            String value5 = String.valueOf(new BigDecimal(((i - j) / temp1 - temp) * value2).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                            String value6 = String.valueOf(new BigDecimal(((i - j) / temp1 - temp) * value2).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                            boolean recommended = (i == recommendStepNumber && j == brst_min_j_2);

                            List<String> row = new LinkedList<>();
                            // Row order n1, n2, n3 is outer count, middle count, outer count; the
                            // sort below relies on these three positions.
                            row.add(MethodUtil.getPositionResult((double) ((i - j) / temp1)));
                            row.add(MethodUtil.getPositionResult(j));
                            row.add(MethodUtil.getPositionResult((double) ((i - j) / temp1)));
                            row.add(MethodUtil.getPositionResult(value2));
                            row.add(MethodUtil.getPositionResult(value1));
                            row.add(String.valueOf(value3));
                            row.add(String.valueOf(value4));
                            row.add(value5);
                            row.add(value6);
                            row.add(recommended ? "推荐" : "");

                            rows.add(row);
                        }
                        j++;
                    }
                }
                i++;
            }

            Collections.sort(rows, (a, b) -> {
                if (a.get(0).equals(b.get(0))) {
                    if (a.get(1).equals(b.get(1))) {
                        return Integer.parseInt(a.get(2)) - Integer.parseInt(b.get(2));
                    } else {
                        return Integer.parseInt(a.get(1)) - Integer.parseInt(b.get(1));
                    }
                } else {
                    return Integer.parseInt(a.get(0)) - Integer.parseInt(b.get(0));
                }
            });

            if (headers.isEmpty() || rows.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(headers, rows, weights, activityStairsGeneralBinding);
            }
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts in equal-split mode: the tip matches chooseNum's initial 0, and only the H, B and L2
     * input rows are shown.
     */
    private void initView() {
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.tvLengthChoose.setText("全等分");
        activityStairsGeneralBinding.tvNumChoose.setText("双边等分");
        activityStairsGeneralBinding.tvTip.setText("该计算适用于L1、L2、L3三段长度相同的场景");
        activityStairsGeneralBinding.tvTip.setVisibility(View.VISIBLE);

        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llWidth.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llSecondLength.setVisibility(View.VISIBLE);
    }

    /**
     * 清值
     */
    private void clearValue(boolean isCalculator) {
        if (!isCalculator) {
            activityStairsGeneralBinding.etHeight.setText("");//H
            activityStairsGeneralBinding.etWidth.setText("");//B
            activityStairsGeneralBinding.etSecondLength.setText("");//L2
        }

        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);//结果显示区
        activityStairsGeneralBinding.nsvResult.setVisibility(View.GONE);

        //清除列表数据
        calculatorResultBeanList.clear();
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);//清除计算结果
        }
    }

    /**
     * 检查参数是否为空/0
     * L1_L3全等分
     */
    private boolean checkValueL1(String height, String width, String secondLength) {
        if (!TextUtils.isEmpty(height)) {
            this.height = Double.valueOf(height);
            if (this.height == 0.0) {
                ToastUtil.show(this, "楼梯高H不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(width)) {
            this.width = Double.valueOf(width);
            if (this.width == 0.0) {
                ToastUtil.show(this, "楼梯宽B不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯宽B不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(secondLength)) {
            this.secondLength = Double.valueOf(secondLength);
            if (this.secondLength == 0.0) {
                ToastUtil.show(this, "第二阶楼梯长L2不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "第二阶楼梯长L2不能为空");
            return false;
        }
        return true;
    }

    /**
     * 检查参数是否为空/0
     * L1_L3等分
     */
    private boolean checkValueL2(String height, String width, String secondLength) {
        if (!TextUtils.isEmpty(height)) {
            this.height = Double.valueOf(height);
            if (this.height == 0.0) {
                ToastUtil.show(this, "楼梯高H不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(width)) {
            this.width = Double.valueOf(width);
            if (this.width == 0.0) {
                ToastUtil.show(this, "楼梯宽B不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯宽B不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(secondLength)) {
            this.secondLength = Double.valueOf(secondLength);
            if (this.secondLength == 0.0) {
                ToastUtil.show(this, "第二阶楼梯长L2不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "第二阶楼梯长L2不能为空");
            return false;
        }
        return true;
    }

    /**
     * Opens the unit list only while the tapped field's label shows one of the four length units,
     * passing the view's tag as the key for showSelectList.
     */
    View.OnClickListener lengthClickListener = v -> {
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(v).getText().toString())) {
            List<String> units = Arrays.asList(sectionUnitArr);
            String data = (String) v.getTag();
            showSelectList(unitMap.get(v), units, data);
        }
    };
}

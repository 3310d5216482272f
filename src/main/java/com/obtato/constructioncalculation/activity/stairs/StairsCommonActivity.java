/*
 * Stair calculator screen that takes a total stair height and length, each with a unit label, and
 * lists the step counts whose per-step height and width fall inside ranges read from SPManager,
 * marking one count as recommended. onCreate wires the title bar, the buttons and the unit
 * containers, and each unit container's label goes into unitMap for the unit picker. Tapping
 * calculate clears the previous table, then checkValueLength parses the text into the height and
 * length fields. calculator passes those values through formatData, picks candidate counts and
 * sets recommendStepNumber before getRowDataList builds the rows from the same fields. Reset
 * clears both inputs and the table.
 */
package com.obtato.constructioncalculation.activity.stairs;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StairsCommonActivity extends BaseActivity implements View.OnClickListener {

    ActivityStairsGeneralBinding activityStairsGeneralBinding;

    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    ItemCalculatorResultAdapter itemCalculatorResultAdapter;

    /**
     * Filled from the launching intent's extras in onCreate: title is shown in the title bar and
     * used for the collect state, iv_1 is the header image resource, and iv_3 is stored with the
     * title when collecting. Both ints default to 0 when the extra is absent.
     */
    String title = "";
    int iv_1 = 0;
    int iv_3 = 0;

    /**
     * Shared by checkValueLength (which parses into them), calculator (which replaces them with
     * the formatData result) and getRowDataList (which divides them per step), so they hold the
     * values from the latest calculate tap.
     */
    private double height;
    private double length;
    /**
     * Written by calculator before it calls getRowDataList, which compares each row's count with
     * it to set the marker column; a stale value from an earlier calculation would mark the wrong
     * row.
     */
    private int recommendStepNumber;

    /**
     * Maps each unit container to the TextView showing its current unit, so lengthClickListener
     * can find the label that belongs to the clicked container.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();

    /* 数据单位 */
    private final String[] sectionUnitArr = {"\u6beb\u7c73", "\u5398\u7c73", "\u5206\u7c73", "\u7c73"};

    /**
     * Cleared and handed to the adapter in clearValue; nothing in this class adds to it.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is missing, and that null is then used as the
        // title text and as the collect key.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        activityStairsGeneralBinding = ActivityStairsGeneralBinding.inflate(getLayoutInflater());

        setContentView(activityStairsGeneralBinding.getRoot());

        // The title bar is a nested binding inside the screen layout, so its views are reached
        // through this sub-binding.
        layoutCalculatorTitlePageBinding = activityStairsGeneralBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);

        activityStairsGeneralBinding.tvResetting.setOnClickListener(this);
        activityStairsGeneralBinding.image.setImageResource(iv_1);
        activityStairsGeneralBinding.tvCalculator.setOnClickListener(this);

        // Each tag is a string key passed to showSelectList together with the label and the option
        // list, so the picker can tell which field's unit is being changed.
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

        // Two more containers, for total rotation angle and angle, are entered here but get no tag
        // or listener in this class.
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

        // initView only sets visibility, and initUnit runs after it, once the binding is in place.
        initView();
        initUnit(activityStairsGeneralBinding);

        // Sets the initial state of the collect button for this title; tapping the button later
        // goes through setMyCollect with the same title.
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    /**
     * Opens the unit picker for a clicked unit container, offering the four labels in
     * sectionUnitArr. unitMap.get(view) is only non-null for containers registered in onCreate,
     * and every view given this listener is in the map.
     */
    View.OnClickListener lengthClickListener = view -> {
        // The picker opens only when the label currently shows one of the sectionUnitArr labels;
        // any other text leaves the click without effect.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> lengths = Arrays.asList(sectionUnitArr);
            String tag = (String) view.getTag();
            showSelectList(unitMap.get(view), lengths, tag);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            //计算
            case R.id.tv_calculator:
                // Hides the keyboard, then clears the previous result while keeping the typed
                // values (clearValue(true)) so an empty search never shows an old table.
                hideSoftKeyBoard(v);
                clearValue(true);
                calculator();
                break;
            case R.id.tv_collect:
                // The bean pairs iv_3 with the title, so the collected entry carries this screen's
                // icon resource and name.
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_resetting:
                // Reset differs from calculate only in also emptying the two input fields.
                clearValue(false);
                break;
            default:
                break;
        }
    }

    /**
     * 计算
     */
    private void calculator() {
        String strHeight = activityStairsGeneralBinding.etHeight.getText().toString();
        String strLength = activityStairsGeneralBinding.etLength.getText().toString();

        String heightUnit = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String lengthUnit = activityStairsGeneralBinding.tvLengthUnit.getText().toString();

        // Five column headings in row order: count, tread width P, riser height R, angle,
        // recommended marker. P and R carry the R.string.cm resource text on a second line.
        // integerList holds one integer per column and goes to showTable with the headings, so its
        // length must stay equal to the number of columns.
        List<String> strings = new LinkedList<>();
        List<Integer> integerList = Arrays.asList(2, 2, 2, 2, 1);
        strings.add("\u53f0\u9636\u6570");
        strings.add("\u8e0f\u6b65\u5bbdP\n" + ResourcesManager.getString(R.string.cm));
        strings.add("\u8e0f\u6b65\u9ad8R\n" + ResourcesManager.getString(R.string.cm));
        strings.add("\u89d2\u5ea6");
        strings.add("\u662f\u5426\u63a8\u8350");

        // Besides validating, this call parses the text into the height and length fields, so it
        // must run before formatData reads them.
        if (checkValueLength(strHeight, strLength)) {
            // Each parsed value goes through formatData with its unit label, and every later
            // division uses the returned value.
            height = formatData(height, heightUnit);
            length = formatData(length, lengthUnit);

            // Candidate counts by height: the most steps is the height over the configured minimum
            // step height, rounded down, and the fewest is the height over the configured maximum,
            // rounded up, with the quotient first rounded to 2 decimals. For example, with height
            // 300 and limits 15 to 20: max = floor(20.00) = 20, min = ceil(15.00) = 15, giving
            // counts 15 to 20. A configured limit of zero would make BigDecimal.divide throw
            // ArithmeticException.
            int maxHeightNum = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int minHeightNum = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            List<Integer> heightList = new ArrayList<>();
            for (int i = minHeightNum; i <= maxHeightNum; i++) {
                // Counts of 0 or 1 are skipped; getRowDataList divides the length by count minus
                // 1.
                if (i > 1) {
                    heightList.add(i);
                }
            }

            // The +1 is there because a count of n risers has n-1 treads along the length. With
            // length 270 and width limits 26 to 30: max = floor(10.38) + 1 = 11, min = ceil(9.00)
            // + 1 = 10, so counts 10 and 11 qualify.
            int maxLengthNum = (int) Math.floor(new BigDecimal(length).divide(new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int minLengthNum = (int) Math.ceil(new BigDecimal(length).divide(new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;

            List<Integer> lengthList = new ArrayList<>();
            for (int i = minLengthNum; i <= maxLengthNum; i++) {
                if (i > 1) {
                    lengthList.add(i);
                }
            }

            List<Integer> heightAndLengthList = new ArrayList<>();

            // Keeps only the counts that fit both the height range and the length range, in
            // ascending height order; with the examples above no count qualifies, so the no-match
            // branch is taken.
            for (int i = 0; i < heightList.size(); i++) {
                if (lengthList.contains(heightList.get(i))) {
                    heightAndLengthList.add(heightList.get(i));
                }
            }

            List<List<String>> lists;
            // When no count fits both ranges, the recommendation is the height over the standard
            // step height, rounded half-up to a whole number, and the table lists every
            // height-only candidate. The recommended count may fall outside that list, in which
            // case no row is marked.
            if (heightAndLengthList.size() == 0) {
                recommendStepNumber = (new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 0, RoundingMode.HALF_UP)).intValue();
                lists = getRowDataList(heightList);
            } else {
                int heightAndLengthNum;
                // With an odd number of matches the middle one is recommended, e.g. [16, 17, 18]
                // gives 17.
                if (heightAndLengthList.size() % 2 == 1) {
                    heightAndLengthNum = heightAndLengthList.get((heightAndLengthList.size() - 1) / 2);
                    recommendStepNumber = heightAndLengthNum;
                } else if (heightAndLengthList.size() % 2 == 0) {
                    // With an even number of matches the two middle counts are compared by how far
                    // their step height (height over count, 1 decimal) lies from the standard step
                    // height. For height 300, matches [17, 18] and standard 17.5: 17.6 - 17.5 =
                    // 0.1 against 16.7 - 17.5 = -0.8, so 17 wins.
                    BigDecimal data1 = new BigDecimal(height).divide(new BigDecimal(heightAndLengthList.get(heightAndLengthList.size() / 2 - 1)), 1, RoundingMode.HALF_UP).subtract(new BigDecimal(SPManager.getStandardStepHeight()));
                    BigDecimal data2 = new BigDecimal(height).divide(new BigDecimal(heightAndLengthList.get(heightAndLengthList.size() / 2)), 1, RoundingMode.HALF_UP).subtract(new BigDecimal(SPManager.getStandardStepHeight()));

                    // Only a strictly smaller gap picks the lower count; equal gaps go to the
                    // higher count.
                    if (Math.abs(data1.doubleValue()) < Math.abs(data2.doubleValue())) {
                        heightAndLengthNum = heightAndLengthList.get(heightAndLengthList.size() / 2 - 1);
                        recommendStepNumber = heightAndLengthNum;
                    } else {
                        heightAndLengthNum = heightAndLengthList.get(heightAndLengthList.size() / 2);
                        recommendStepNumber = heightAndLengthNum;
                    }
                }
                lists = getRowDataList(heightAndLengthList);
            }

            // The heading list is always filled above, so the toast appears only when there are no
            // rows, for example when the height range yields no count above 1.
            if (strings.isEmpty() || lists.isEmpty()) {
                ToastUtil.show(this, "\u6ca1\u6709\u5408\u9002\u7684\u7ed3\u679c,\u8bf7\u68c0\u67e5\u5355\u4f4d\u6216\u8c03\u6574\u8f93\u5165\u7684\u503c");
            } else {
                activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
                showTable(strings, lists, integerList, activityStairsGeneralBinding);
            }
        }
    }


    /**
     * 初始化
     */
    private void initView() {
        // This screen only uses the height and length inputs, so the type chooser is hidden and
        // those two rows are forced visible.
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.GONE);
        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llLength.setVisibility(View.VISIBLE);
    }

    /**
     * 清除
     *
     * @param isCalculation 是否点击计算按钮
     */
    private void clearValue(boolean isCalculation) {
        // Calculate passes true and keeps the inputs; reset passes false and also empties them.
        // Both hide the result area and remove every row view from the table.
        if (!isCalculation) {
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etLength.setText("");
        }
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.tlResult.setVisibility(View.GONE);
        // The adapter is refreshed with the now empty list only if one has been assigned.
        calculatorResultBeanList.clear();
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * 检查是否有值
     *
     * @param strHeight 高
     * @param strLength 长
     * @return 是否正确
     */
    private boolean checkValueLength(String strHeight, String strLength) {
        // Height is checked before length, and only one toast is shown: the first failing check.
        // Text that is not a number parses to 0, so it gets the zero toast rather than the empty
        // one. Negative numbers pass both checks.
        boolean isCorrect;
        if (!TextUtils.isEmpty(strHeight)) {
            height = parseValue(strHeight);
            if (height == 0) {
                ToastUtil.show(this, "\u697c\u68af\u9ad8H\u4e0d\u80fd\u4e3a0");
                isCorrect = false;
            } else {
                if (!TextUtils.isEmpty(strLength)) {
                    length = parseValue(strLength);
                    if (length == 0) {
                        ToastUtil.show(this, "\u697c\u68af\u957fL\u4e0d\u80fd\u4e3a0");
                        isCorrect = false;
                    } else {
                        isCorrect = true;
                    }
                } else {
                    ToastUtil.show(this, "\u697c\u68af\u957fL\u4e0d\u80fd\u4e3a\u7a7a");
                    isCorrect = false;
                }
            }
        } else {
            ToastUtil.show(this, "\u697c\u68af\u9ad8H\u4e0d\u80fd\u4e3a\u7a7a");
            isCorrect = false;
        }
        return isCorrect;
    }

    /**
     * Parses the entered text. Text that is not a number counts as 0.
     */
    private static double parseValue(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 获取整张表的数据
     *
     * @return 整张表的数据
     */
    private List<List<String>> getRowDataList(List<Integer> stringList) {
        // Builds one row per step count: the riser height is the total height over the count and
        // the tread width is the total length over the count minus 1, both rounded half-up to the
        // scale from MethodUtil.getChoosePositionNumInt.
        List<List<String>> lists = new LinkedList<>();
        //整张表的数据
        for (int i = 0; i < stringList.size(); i++) {
            //一行的数据
            double heightStepDouble, lengthStepDouble;
            List<String> stringStepList = new LinkedList<>();
            // For counts 0 and 1 the whole height and length are used, which keeps the tread
            // division away from a zero divisor.
            if (stringList.get(i) == 0 || stringList.get(i) == 1) {
                heightStepDouble = height;
                lengthStepDouble = length;
            } else {
                heightStepDouble = new BigDecimal(height).divide(new BigDecimal(stringList.get(i)), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                lengthStepDouble = new BigDecimal(length).divide(new BigDecimal(stringList.get(i) - 1), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
            }

            // The slope is the arctangent of riser over tread, passed through rToA and shown with
            // a degree sign appended. For height 300, length 270 and count 10: 30 over 30,
            // atan(1).
            double asin = rToA(Math.atan(heightStepDouble / lengthStepDouble));

            // Compared by value; the list element is unboxed because recommendStepNumber is an
            // int.
            boolean isRecommended = recommendStepNumber == (stringList.get(i));

            // Cell order must match the headings built in calculator: count, tread width, riser
            // height, angle, then the marker text or an empty string.
            stringStepList.add(MethodUtil.getPositionResult(stringList.get(i)));
            stringStepList.add(MethodUtil.getPositionResult(lengthStepDouble));
            stringStepList.add(MethodUtil.getPositionResult(heightStepDouble));
            stringStepList.add(MethodUtil.getPositionResult(asin) + "\u00b0");
            stringStepList.add((isRecommended) ? "\u63a8\u8350" : "");
            lists.add(stringStepList);
        }
        return lists;
    }

}

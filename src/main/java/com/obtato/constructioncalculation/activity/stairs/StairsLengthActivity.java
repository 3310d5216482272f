/*
 * Works out a stair plan from a stair height H, a target step height R and a step width P, each
 * entered with its own selectable length unit. The result is a recommended step count, a stair
 * length, an evened step height and a slope angle. onCreate binds the shared stairs layout, tags
 * each unit selector, pairs it with its label in unitMap, and then shows only the three inputs
 * used here. Pressing calculate clears old results; calculator then runs checkValueLength, which
 * parses the text into the height, stepHeight and stepWidth fields, converts those fields by unit
 * and hands one row to showTable. Reset also empties the three inputs.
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
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StairsLengthActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The title is shown in the header and is also the key passed to isCollect and to
     * setMyCollect.
     */
    String title = "";
    /**
     * iv_1 is the diagram image resource and iv_3 goes into the CommonTitleBean when the screen is
     * favourited; both fall back to 0 when the extra is absent.
     */
    int iv_1 = 0;
    int iv_3 = 0;
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Maps each unit selector row to the TextView showing its unit, so lengthClickListener can use
     * the clicked row as the key to read that label and hand it to the picker.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<LinearLayout, TextView>();
    /**
     * These are millimetre, centimetre, decimetre and metre; the picker only opens for a row whose
     * label already shows one of them.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};
    /**
     * After checkValueLength these hold the raw typed numbers; calculator then overwrites them in
     * place with unit-converted values and later overwrites stepHeight with the evened rise. Each
     * run reparses from the text fields, so a conversion is never applied on top of an earlier
     * one.
     */
    private double height;
    private double stepHeight;
    private double stepWidth;
    /**
     * Chosen in calculator as whichever of the rounded-up or rounded-down step count gives a rise
     * closer to the requested one.
     */
    private int recommendStepNumber;
    /**
     * Emptied by clearValue and reloaded into itemCalculatorResultAdapter when that adapter
     * exists.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // Each tag string is passed to showSelectList as the key telling it which field's unit is
        // being changed.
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
        // llTotalRotationAngleUnit and llAngleUnit are mapped here but get no lengthClickListener
        // in this class, so tapping them triggers nothing from this code.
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
        // Hides the type chooser and reveals only the height, step height and step width rows.
        initView();
        initUnit(activityStairsGeneralBinding);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    View.OnClickListener lengthClickListener = (view) -> {
        // unitMap.get(view) relies on every row wired to this listener having been put into
        // unitMap in onCreate.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> sectionList = Arrays.asList(sectionUnitArr);
            showSelectList(unitMap.get(view), sectionList, (String) view.getTag());
        }
    };

    @Override
    public void onClick(View v) {
        // The cases are matched on view ids, so each listener registered with this in onCreate
        // must have its id listed here to do anything.
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Passing true keeps the typed inputs but removes the previous table, so a run
                // that fails validation leaves no stale result on screen.
                clearValue(true);
                calculator();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_resetting:
                clearValue(false);
                break;
        }
    }

    /**
     * Reads the three inputs and their units, validates and converts them, and derives the
     * recommended step count and the other figures. It then fills one table row whose five cells
     * line up with the five headers built below.
     */
    private void calculator() {
        String heightValue = activityStairsGeneralBinding.etHeight.getText().toString();
        String stepHeightVlaue = activityStairsGeneralBinding.etStepHeight.getText().toString();
        String stepWidthVlaue = activityStairsGeneralBinding.etStepWidth.getText().toString();
        String heightUnit = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String stepHeightUnit = activityStairsGeneralBinding.tvStepHeightUnit.getText().toString();
        String stepWidthUnit = activityStairsGeneralBinding.tvStepWidthUnit.getText().toString();
        List<String> titleList = new LinkedList<>();
        List<List<String>> resultDataList = new LinkedList<>();
        // One span size per header column, in header order; the last column, which holds only the
        // recommendation label, is narrower.
        List<Integer> spanSizeList = Arrays.asList(new Integer[]{2, 2, 2, 2, 1});
        titleList.add("台阶数");
        titleList.add("楼梯长L\n" + ResourcesManager.getString(R.string.m));
        titleList.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        titleList.add("角度");
        titleList.add("是否推荐");
        // checkValueLength toasts and returns false on the first bad input, so nothing below runs
        // and the result area stays hidden.
        if (checkValueLength(heightValue, stepHeightVlaue, stepWidthVlaue)) {
            // formatData is applied here to the raw values that checkValueLength stored, using
            // each field's current unit label.
            height = formatData(height, heightUnit);
            stepHeight = formatData(stepHeight, stepHeightUnit);
            stepWidth = formatData(stepWidth, stepWidthUnit);
            if (stepHeight != 0 && stepWidth != 0) {
                // This is the ideal number of steps, rounded to two decimals; with H=300 and R=17
                // in the same unit, 300/17=17.647 becomes 17.65. checkValueLength has already
                // rejected R greater than H, so the ratio is at least 1 and its floor is never 0.
                double stepHeightUp = new BigDecimal(height).divide(new BigDecimal(stepHeight), 2, RoundingMode.HALF_UP).doubleValue();
                // Continuing the example, the ceiling is 18 and the floor is 17; an exact ratio
                // such as 15.00 gives the same count both ways.
                int step_num_up = (int) Math.ceil(stepHeightUp);
                int step_num_lower = (int) Math.floor(stepHeightUp);
                // The scale comes from MethodUtil.getChoosePositionNumInt(); at two places,
                // 300/18=16.67 and 300/17=17.65.
                double step_height_up = new BigDecimal(height).divide(new BigDecimal(step_num_up), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                double step_height_lower = new BigDecimal(height).divide(new BigDecimal(step_num_lower), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();

                // In the example |17-16.67|=0.33 is less than |17.65-17|=0.65, so 18 steps are
                // chosen; on an exact tie the else branch picks the lower count.
                if (Math.abs(stepHeight - step_height_up) < Math.abs(step_height_lower - stepHeight)) { //推荐step_height_up
                    recommendStepNumber = step_num_up;
                } else {
                    recommendStepNumber = step_num_lower;
                }

                // A single step or fewer gives no usable stair; this return also skips making the
                // result area visible.
                if (recommendStepNumber <= 1) {
                    ToastUtil.show(StairsLengthActivity.this, "没有合适的结果,请检查单位或调整输入的值");
                    return;
                }

                // The rise is evened out so the chosen count exactly spans H, for example
                // 300/18=16.67; this value is displayed and also feeds the angle.
                stepHeight = new BigDecimal(height).divide(new BigDecimal(recommendStepNumber), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                // The step width is multiplied by one fewer than the step count and divided by 100
                // before being shown under the metre header; with P=26, 26*17/100=4.42.
                double length = new BigDecimal(stepWidth).multiply(new BigDecimal(recommendStepNumber - 1)).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                // Math.atan returns radians for rise over run; because both have been converted
                // the same way, the ratio has no unit. The value from rToA is shown with a degree
                // sign.
                double angle = rToA(Math.atan(stepHeight / stepWidth));

                List<String> list = new LinkedList<>();
                // Each number is formatted by MethodUtil.getPositionResult, and the cells follow
                // the header order: count, length, rise, angle, recommendation.
                list.add(MethodUtil.getPositionResult(recommendStepNumber));
                list.add(MethodUtil.getPositionResult(length));
                list.add(MethodUtil.getPositionResult(stepHeight));
                list.add(MethodUtil.getPositionResult(angle) + "°");
                list.add("推荐");
                resultDataList.add(list);

                if (titleList.isEmpty() || resultDataList.isEmpty()) {
                    ToastUtil.show(StairsLengthActivity.this, "没有合适的结果,请检查单位或调整输入的值");
                } else {
                    // showTable receives the five headers, one row and the matching span sizes.
                    showTable(titleList, resultDataList, spanSizeList, activityStairsGeneralBinding);
                }
            }
            // This runs whenever validation passed, including when the converted stepHeight or
            // stepWidth was 0 and no table was built.
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Configures the shared stairs layout for this calculator by hiding the type chooser and
     * showing only the three input rows it reads.
     */
    private void initView() {
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.GONE);
        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llStepHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llStepWidth.setVisibility(View.VISIBLE);
    }

    /**
     * With false (reset) the three inputs are emptied as well; with true (before a calculation)
     * only the results are hidden and cleared.
     */
    private void clearValue(boolean isClearParams) {
        if (!isClearParams) {
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etStepHeight.setText("");
            activityStairsGeneralBinding.etStepWidth.setText("");
        }
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.tlResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        // Removing the table's child views keeps a new showTable call from stacking onto the
        // previous rows.
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Only used in clearValue, behind a null check.
     */
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;

    /**
     * Validates height, then step height, then step width. It stops at the first problem with a
     * toast and stores each parsed number in its field as a side effect. Text that is not a
     * number, such as a lone ".", also stops it with a toast.
     */
    private boolean checkValueLength(String heightValue, String stepHeightVlaue, String stepWidthVlaue) {
        if (!TextUtils.isEmpty(heightValue)) {
            try {
                height = Double.valueOf(heightValue);
            } catch (NumberFormatException e) {
                ToastUtil.show(StairsLengthActivity.this, "楼梯高H格式不正确");
                return false;
            }
            // A parsed value equal to zero, such as "0" or "0.00", is rejected here.
            if (height == 0) {
                ToastUtil.show(StairsLengthActivity.this, "楼梯高H不能为0");
                return false;
            }
        } else {
            ToastUtil.show(StairsLengthActivity.this, "楼梯高H不能为空");
            return false;
        }

        if (!TextUtils.isEmpty(stepHeightVlaue)) {
            try {
                stepHeight = Double.valueOf(stepHeightVlaue);
            } catch (NumberFormatException e) {
                ToastUtil.show(StairsLengthActivity.this, "踏步高R格式不正确");
                return false;
            }
            // The next check runs both values through formatData with their own unit labels before
            // comparing, so H and R entered in different units are compared the same way
            // calculator converts them.
            if (stepHeight == 0) {
                ToastUtil.show(StairsLengthActivity.this, "踏步高R不能为0");
                return false;
            }

            // 踏步高R不能大于楼梯高H
            if (formatData(stepHeight, activityStairsGeneralBinding.tvStepHeightUnit.getText().toString()) > formatData(height, activityStairsGeneralBinding.tvHeightUnit.getText().toString())) {
                ToastUtil.show(StairsLengthActivity.this, "踏步高不能大于楼梯高度");
                return false;
            }
        } else {
            ToastUtil.show(StairsLengthActivity.this, "踏步高R不能为空");
            return false;
        }

        // The step width is only checked for being present, numeric and non-zero; it is not
        // compared against the height.
        if (!TextUtils.isEmpty(stepWidthVlaue)) {
            try {
                stepWidth = Double.valueOf(stepWidthVlaue);
            } catch (NumberFormatException e) {
                ToastUtil.show(StairsLengthActivity.this, "踏步宽P格式不正确");
                return false;
            }
            if (stepWidth == 0) {
                ToastUtil.show(StairsLengthActivity.this, "踏步宽P不能为0");
                return false;
            }
        } else {
            ToastUtil.show(StairsLengthActivity.this, "踏步宽P不能为空");
            return false;
        }
        // Reached only when all three fields parsed into non-zero numbers, and the step height did
        // not exceed the height after conversion.
        return true;
    }
}

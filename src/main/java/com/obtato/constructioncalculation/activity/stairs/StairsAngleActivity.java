/*
 * Builds a table of stair options from a total stair height and a slope angle. For each whole step
 * count whose riser height falls between the stored minimum and maximum step heights, it lists
 * tread width, riser height and total run, and marks the count nearest the stored standard step
 * height as recommended. onCreate wires the back, favourite, reset and calculate buttons and the
 * unit pickers. Calculate clears old results, then calculator() has checkValueLength() parse the
 * inputs into the height and angle fields, converts height by its unit and hands the rows to
 * showTable(). Reset also empties both inputs.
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class StairsAngleActivity extends BaseActivity implements View.OnClickListener {

    String title = "";
    int imageRes = 0; // 主图片
    int iconRes = 0;  // 收藏图标
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Keys are the unit containers and values the TextViews showing their current unit;
     * lengthClickListener reads the clicked container's unit text through this map.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    // 表格横向数据
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();
    /**
     * Slope as typed by the user; only meaningful after checkValueLength returns true, which keeps
     * it strictly between 0 and 90.
     */
    private double angle;
    private int recommendStepNumber; // 标准步数阶数
    /**
     * checkValueLength writes the raw typed value here, and calculator then overwrites it with the
     * unit-converted value. Each calculation therefore re-parses the text first, so the conversion
     * is never applied twice.
     */
    private double height; // 楼梯总高度h

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        imageRes = getIntent().getIntExtra("iv_1", 0);
        iconRes = getIntent().getIntExtra("iv_3", 0);
        activityStairsGeneralBinding = ActivityStairsGeneralBinding.inflate(getLayoutInflater());
        setContentView(activityStairsGeneralBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityStairsGeneralBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        activityStairsGeneralBinding.tvResetting.setOnClickListener(this);
        activityStairsGeneralBinding.image.setImageResource(imageRes);
        activityStairsGeneralBinding.tvCalculator.setOnClickListener(this);

        // Each tag names its field and reaches showSelectList as positionType. The angle and total
        // rotation containers are put in unitMap below but get no tag or listener here.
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

        // Of the rows in the shared stairs layout, only the height and angle inputs are shown; the
        // type chooser is hidden.
        initView();
        initUnit(activityStairsGeneralBinding);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                CommonTitleBean commonTitleBean = new CommonTitleBean(iconRes, title);
                setMyCollect(commonTitleBean, layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_resetting:
                clearValue(false);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                // Clearing before calculating means an input rejected by checkValueLength leaves
                // no stale table on screen. Passing true keeps the typed values.
                clearValue(true);
                calculator();
                break;
            default:
                break;
        }
    }

    // 输入单位点击
    View.OnClickListener lengthClickListener = view -> {
        // The picker opens only while the shown unit is one of the four length units (millimetre,
        // centimetre, decimetre, metre); any other unit text makes the click do nothing.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> sectionUnitList = Arrays.asList(sectionUnitArr);
            String positionType = (String) view.getTag();
            showSelectList(unitMap.get(view), sectionUnitList, positionType);
        }
    };

    private void calculator() {
        String heightStr = activityStairsGeneralBinding.etHeight.getText().toString();
        String angleStr = activityStairsGeneralBinding.etAngle.getText().toString();
        String heightUnitStr = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        // 表格头部数据
        List<String> titleList = new LinkedList<>();
        // 表格数据内容
        List<List<String>> contentList = new LinkedList<>();
        // 表格每一列占比
        List<Integer> columnWidthList = Arrays.asList(2, 2, 2, 2, 1);

        // The P and R headers say centimetres and the L header says metres. L is the tread total
        // divided by 100, so these labels match only when formatData yields the height in
        // centimetres.
        titleList.add("台阶数");
        titleList.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        titleList.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        titleList.add("楼梯长L\n" + ResourcesManager.getString(R.string.m));
        titleList.add("是否推荐");
        // Everything below relies on checkValueLength having just filled height and angle. On
        // failure it has already shown a toast, and the results stay hidden from the earlier
        // clearValue(true).
        if (checkValueLength(heightStr, angleStr)) {
            height = formatData(height, heightUnitStr);


            // Dividing by the smallest allowed step height gives the largest step count. The
            // result is floored so that no riser drops below the minimum; the min and max in these
            // names refer to step height, not to the count.
            double minStrideNumberDouble = new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
            double minStrideNumberDoubleFloor = Math.floor(minStrideNumberDouble);
            int minStrideNumber = (int) minStrideNumberDoubleFloor;

            // Dividing by the largest allowed step height gives the fewest steps, rounded up so
            // that no riser exceeds the maximum.
            double maxStrideNumberDouble = new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
            double maxStrideNumberDoubleCeil = Math.ceil(maxStrideNumberDouble);
            int maxStrideNumber = (int) maxStrideNumberDoubleCeil;

            // The count whose riser is nearest the standard step height is rounded to the closest
            // whole number and flagged in the matching row.
            double recommendStepNumberDouble = new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
            double recommendStepNumberDoubleRound = Math.round(recommendStepNumberDouble);
            recommendStepNumber = (int) recommendStepNumberDoubleRound;

            // Example with stored heights of 15, 18 and 16.5 and a height of 300: the loop runs
            // from ceil(16.67)=17 to floor(20)=20, and round(18.18)=18 is the recommended count.
            // If the range lies outside this loop, no row is marked.
            for (int i = maxStrideNumber; i <= minStrideNumber; i++) {
                boolean recommend = recommendStepNumber == i; //该阶数下是否有推荐
                if (i <= 1) { //1阶梯返回
                    continue;
                }
                List<String> list = new LinkedList<>();
                // Every division uses the scale from MethodUtil.getChoosePositionNumInt() with
                // HALF_UP. new BigDecimal(double) takes the exact binary value, so rounding
                // happens only at that scale.
                double strideHeightDouble = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue(); // 总高度除以步数
                // Tread width is riser height divided by the tangent of the slope. For 300 over 18
                // steps at 30°, this is 16.67 / 0.577 ≈ 28.87.
                double strideWidthDouble = new BigDecimal(strideHeightDouble).divide(new BigDecimal(Math.tan(aToR(angle))), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                // The run counts i - 1 treads, one fewer than the risers, then divides by 100.
                // Continuing the example: 28.87 × 17 / 100 ≈ 4.91.
                double stairsLengthMDouble = new BigDecimal(strideWidthDouble).multiply(new BigDecimal(i - 1)).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                list.add(MethodUtil.getPositionResult(i));
                list.add(MethodUtil.getPositionResult(strideWidthDouble));
                list.add(MethodUtil.getPositionResult(strideHeightDouble));
                list.add(MethodUtil.getPositionResult(stairsLengthMDouble));
                list.add(recommend ? "推荐" : "");
                contentList.add(list);
            }

            // titleList always holds five headers at this point, so only contentList decides this
            // branch. It is empty when the count range is empty or holds only counts of 1 or less.
            // The result panels are made visible either way.
            if (!titleList.isEmpty() && !contentList.isEmpty()) {
                showTable(titleList, contentList, columnWidthList, activityStairsGeneralBinding);
            } else {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            }
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.GONE);
        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llAngle.setVisibility(View.VISIBLE);
    }

    /**
     * 清除数值
     */
    private void clearValue(boolean leaveEdit) {
        // With false (reset) the inputs are emptied too; with true (before calculating) only the
        // results go.
        if (!leaveEdit) {
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etAngle.setText("");
        }
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.tlResult.setVisibility(View.GONE);
        // 清除横向结果
        calculatorResultBeanList.clear();
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * 校验输入的高度H和角度β
     */
    private boolean checkValueLength(String heightStr, String angleStr) {
        // Height is checked before angle, and the first failure returns with its own toast, so
        // angle is not parsed when height is invalid.
        if (!TextUtils.isEmpty(heightStr)) {
            try {
                height = Double.valueOf(heightStr);
            } catch (NumberFormatException e) {
                ToastUtil.show(StairsAngleActivity.this, "楼梯高H格式不正确");
                return false;
            }
            // Only zero is rejected. A negative height such as -300 gives a count range of -16
            // down to -20, the loop adds no rows, and the "no suitable result" toast is shown.
            if (0 == height) {
                ToastUtil.show(StairsAngleActivity.this, "楼梯高H不能为0");
                return false;
            }
        } else {
            ToastUtil.show(StairsAngleActivity.this, "楼梯高H不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(angleStr)) {
            try {
                angle = Double.valueOf(angleStr);
            } catch (NumberFormatException e) {
                ToastUtil.show(StairsAngleActivity.this, "角度格式不正确");
                return false;
            }
            // Both 0 and 90 are excluded, so the angle passed to aToR is strictly inside that
            // range.
            if (angle <= 0) {
                ToastUtil.show(StairsAngleActivity.this, "角度不能小于0°");
                return false;
            }

            if (angle >= 90) {
                ToastUtil.show(StairsAngleActivity.this, "角度不能大于90°");
                return false;
            }
        } else {
            ToastUtil.show(StairsAngleActivity.this, "角度不能为空");
            return false;
        }

        return true;
    }

}

/*
 * Turns a stair height H, run length L and rest-platform length D into a table of candidate step
 * counts for a stair with two runs split by a landing, and marks one count as recommended.
 * onCreate wires the inputs, unit pickers and buttons; tapping calculate clears old results and
 * runs calculator. calculator has checkValueLength parse the text into the height, length and
 * platformLength fields, converts them with formatData, and intersects the step counts allowed by
 * the SPManager riser limits with those allowed by its tread limits. It then picks
 * recommendStepNumber, and getRowDataList reads those shared fields to build the rows that
 * showTable draws.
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

public class StairsSecondStairActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Filled from the launching intent in onCreate, with missing int extras falling back to 0:
     * title heads the page and, paired with iv_3, forms the favourite entry, while iv_1 is the
     * drawable shown in the image view.
     */
    String title = "";
    int iv_1 = 0;
    int iv_3 = 0;
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Hold the parsed input after checkValueLength and, once calculator has run formatData, the
     * converted values; getRowDataList reads them, so calculator must set them first.
     */
    private double height; //楼梯H
    private double length; //楼梯L
    private double platformLength; //休息平台D
    /**
     * Set by calculator before getRowDataList runs; a row whose total step count equals it gets
     * the recommended label.
     */
    private int recommendStepNumber; //推荐踏步数

    /**
     * Keys are the clickable unit containers and values the TextViews showing their current unit;
     * lengthClickListener looks up the tapped view here, so every container given that listener
     * must be a key.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * Serves both as the set of units that may open the picker and as the options the picker
     * offers.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * Emptied by clearValue, which reloads it into the adapter only when one exists.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    //只有长度单位才弹出单位选择列表
    View.OnClickListener lengthClickListener = view -> {
        // A tap opens the picker only while the mapped text shows one of the four length units;
        // the tag set in onCreate is passed to showSelectList with the TextView to update.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> unitList = Arrays.asList(sectionUnitArr);
            String tag = (String) view.getTag();
            showSelectList(unitMap.get(view), unitList, tag);
        }
    };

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

        // Each tag names the field this container's unit belongs to and reaches showSelectList
        // through lengthClickListener.
        activityStairsGeneralBinding.llHeightUnit.setTag("STAIRS_HEIGHT");
        activityStairsGeneralBinding.llHeightUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llWidthUnit.setTag("STAIRS_WIDTH");
        activityStairsGeneralBinding.llWidthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llLengthUnit.setTag("STAIRS_LENGTH");
        activityStairsGeneralBinding.llLengthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llStepHeightUnit.setTag("STAIRS_STEPHEIGHT");
        activityStairsGeneralBinding.llStepHeightUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llStepWidthUnit.setTag("STAIRS_STEPWIDTH");
        activityStairsGeneralBinding.llStepWidthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llFirstLengthUnit.setTag("STAIRS_FIRSTLENGTH");
        activityStairsGeneralBinding.llFirstLengthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llSecondLengthUnit.setTag("STAIRS_SECONDLENGTH");
        activityStairsGeneralBinding.llSecondLengthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llThirdLengthUnit.setTag("STAIRS_THIRDLENGTH");
        activityStairsGeneralBinding.llThirdLengthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llPlatformLengthUnit.setTag("STAIRS_PLATFORM_LENGTH");
        activityStairsGeneralBinding.llPlatformLengthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llExternalDiameterUnit.setTag("STAIRS_EXTERNAL_DIAMETER");
        activityStairsGeneralBinding.llExternalDiameterUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llInternalDiameterUnit.setTag("STAIRS_INTERNAL_DIAMETER");
        activityStairsGeneralBinding.llInternalDiameterUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llInnerFrameLengthUnit.setTag("STAIRS_INNERFRAME_LENGTH");
        activityStairsGeneralBinding.llInnerFrameLengthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llRailingSpaceUnit.setTag("STAIRS_RAILING_SPACE");
        activityStairsGeneralBinding.llRailingSpaceUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llRailingWidthUnit.setTag("STAIRS_RAILING_WIDTH");
        activityStairsGeneralBinding.llRailingWidthUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llHypotenuseUnit.setTag("STAIRS_HYPOTENUSE");
        activityStairsGeneralBinding.llHypotenuseUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llHeadSpaceUnit.setTag("STAIRS_HEAD_SPACE");
        activityStairsGeneralBinding.llHeadSpaceUnit.setOnClickListener(this.lengthClickListener);
        activityStairsGeneralBinding.llTailSpaceUnit.setTag("STAIRS_TAIL_SPACE");
        activityStairsGeneralBinding.llTailSpaceUnit.setOnClickListener(this.lengthClickListener);

        // Pairs each unit container with the TextView it updates, for lookup by
        // lengthClickListener.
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

        // Hides the type chooser and shows only the H, L and D rows that calculator reads.
        initView();
        initUnit(activityStairsGeneralBinding);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            // Old results are cleared first, keeping the typed values, so a failed validation
            // leaves no stale table on screen.
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                clearValue(true);
                calculator();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            // Reset clears the three inputs as well as any results.
            case R.id.tv_resetting:
                clearValue(false);
                break;
            default:
                break;
        }
    }

    /**
     * Validates and converts the inputs, builds the step-count range from riser limits and from
     * tread limits, keeps their intersection (or the riser range if that is empty), chooses the
     * recommended count, and renders the rows or a toast.
     */
    private void calculator() {
        String heightStr = activityStairsGeneralBinding.etHeight.getText().toString();//楼梯高
        String lengthStr = activityStairsGeneralBinding.etLength.getText().toString();//楼梯宽
        String platformLengthStr = activityStairsGeneralBinding.etPlatformLength.getText().toString();//休息平台长

        String heightUnit = activityStairsGeneralBinding.tvHeightUnit.getText().toString();//楼梯高单位
        String lengthUnit = activityStairsGeneralBinding.tvLengthUnit.getText().toString();//楼梯宽单位
        String platformLengthUnit = activityStairsGeneralBinding.tvPlatformLengthUnit.getText().toString();//休息平台长单位

        // Six headers and six matching widths go to showTable together; step width and height are
        // labelled with the cm string resource and platform height with the m one, which matches
        // the division by 100 in getRowDataList.
        List<String> head_arr = new LinkedList<>();
        List<Integer> width_arr = Arrays.asList(1, 1, 2, 2, 2, 1);

        head_arr.add("n1");
        head_arr.add("n2");
        head_arr.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        head_arr.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        head_arr.add("平台高H1\n" + ResourcesManager.getString(R.string.m));
        head_arr.add("是否推荐");

        boolean isValid;
        // Double.valueOf inside checkValueLength throws on text that is not a number; the
        // exception lands here and ends the run with a toast.
        try {
            isValid = checkValueLength(heightStr, lengthStr, platformLengthStr);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "请输入正确的数值");
            return;
        }
        if (isValid) {

            //统一单位
            height = formatData(height, heightUnit);
            length = formatData(length, lengthUnit);
            platformLength = formatData(platformLength, platformLengthUnit);

            //楼梯高/最小踏步高向下取整
            int maxStepNumber = (int) Math.floor(new BigDecimal(height).divide
                    (new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            //楼梯高/最大踏步高向上取整
            int minStepNumber = (int) Math.ceil(new BigDecimal(height).divide
                    (new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            //从最小踏步数到最大踏步数区间内选择踏步数
            List<Integer> heightStepNumber = new ArrayList<>();
            // Counts below 2 are dropped; if minStepNumber exceeds maxStepNumber the list stays
            // empty.
            for (int i = minStepNumber; i <= maxStepNumber; i++) {
                if (i > 1) {
                    heightStepNumber.add(i);
                }
            }
            //(楼梯宽L-休息平台D)/最小踏步宽向下取整+2
            int maxWidth = (int) Math.floor(new BigDecimal(length - platformLength).divide
                    (new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 2;
            //(楼梯宽L-休息平台D)/最大踏步宽向上取整+2
            int minWidth = (int) Math.ceil(new BigDecimal(length - platformLength).divide
                    (new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 2;
            //从最小踏步数到最大踏步数区间内选择踏步数
            List<Integer> widthStepNumber = new ArrayList<>();
            for (int i = minWidth; i <= maxWidth; i++) {
                if (i > 1) {
                    widthStepNumber.add(i);
                }
            }
            //踏步数区间交集
            List<Integer> stepNumber = new ArrayList<>();
            for (int i = 0; i < heightStepNumber.size(); i++) {
                if (widthStepNumber.contains(heightStepNumber.get(i))) {
                    stepNumber.add(heightStepNumber.get(i));
                }
            }
            List<List<String>> detailList;
            //如果交集为0，选择高度区间结果
            if (stepNumber.size() == 0) {
                //获取推荐踏步数
                recommendStepNumber = new BigDecimal(height)
                        .divide(new BigDecimal(SPManager.getStandardStepHeight()), 0, RoundingMode.HALF_UP).intValue();
                detailList = getRowDataList(heightStepNumber);
            } else {
                //如果交集个数为单数
                if (stepNumber.size() % 2 == 1) {
                    recommendStepNumber = stepNumber.get((stepNumber.size() - 1) / 2);
                    //如果交集个数为双数  取得中间值（取楼梯高/踏步数接近标准踏步高的踏步数）
                } else if (stepNumber.size() % 2 == 0) {
                    Double differA = Math.abs(new BigDecimal(height).divide(new BigDecimal(stepNumber.get(stepNumber.size() / 2 - 1)), 1, RoundingMode.HALF_UP).subtract(new BigDecimal(SPManager.getStandardStepHeight())).doubleValue());
                    Double differB = Math.abs(new BigDecimal(height).divide(new BigDecimal(stepNumber.get(stepNumber.size() / 2)), 1, RoundingMode.HALF_UP).subtract(new BigDecimal(SPManager.getStandardStepHeight())).doubleValue());
                    if (differA < differB) {
                        recommendStepNumber = stepNumber.get(stepNumber.size() / 2 - 1);
                    } else {
                        recommendStepNumber = stepNumber.get(stepNumber.size() / 2);
                    }
                }
                detailList = getRowDataList(stepNumber);
            }
            // detailList is empty when no count survives, e.g. an empty range or a list holding
            // only 2, which getRowDataList skips. The result area is made visible in either case.
            if (head_arr.isEmpty() || detailList.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(head_arr, detailList, width_arr, activityStairsGeneralBinding);
            }
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.GONE);

        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llLength.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llPlatformLength.setVisibility(View.VISIBLE);
    }

    /**
     * isResult true keeps the typed inputs and clears only the table and result list; false also
     * empties the three fields.
     */
    private void clearValue(boolean isResult) {
        if (!isResult) {
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etLength.setText("");
            activityStairsGeneralBinding.etPlatformLength.setText("");
        }
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.tlResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Checks H, L and D in that order and stops at the first empty or zero value with a toast.
     * Each parsed value is stored in its field as it is read, so earlier fields may change even
     * when this returns false. Non-numeric text throws NumberFormatException to the caller.
     */
    private boolean checkValueLength(String heightStr, String lengthStr, String platformLength) {
        if (TextUtils.isEmpty(heightStr)) {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        height = Double.valueOf(heightStr);
        if (height == 0) {
            ToastUtil.show(this, "楼梯高H不能为0");
            return false;
        }

        if (TextUtils.isEmpty(lengthStr)) {
            ToastUtil.show(this, "楼梯宽L不能为空");
            return false;
        }
        length = Double.valueOf(lengthStr);
        if (length == 0) {
            ToastUtil.show(this, "楼梯宽L不能为0");
            return false;
        }

        if (TextUtils.isEmpty(platformLength)) {
            ToastUtil.show(this, "休息平台长D不能为空");
            return false;
        }
        this.platformLength = Double.valueOf(platformLength);
        if (this.platformLength == 0) {
            ToastUtil.show(this, "休息平台长D不能为0");
            return false;
        }
        return true;
    }

    /**
     * Builds one six-cell row per step count, in list order: n1, n2, tread width, riser height,
     * platform height and the recommended label.
     */
    private List<List<String>> getRowDataList(List<Integer> stepNumber) {
        List<List<String>> detailList = new LinkedList<>();
        for (int i = 0; i < stepNumber.size(); i++) {
            if (stepNumber.get(i) == 2) {
                continue;
            }
            List<String> itemList = new LinkedList<>();
            double stepHeight, stepWidth;
            if (stepNumber.get(i) == 0 || stepNumber.get(i) == 1) {
                stepHeight = height;
                stepWidth = length;
            } else {
                // The scale from MethodUtil.getChoosePositionNumInt() sets the decimal places;
                // with 2 places, H = 300 and n = 17 this gives 17.65.
                stepHeight = new BigDecimal(height).divide(new BigDecimal(stepNumber.get(i)), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                // n-2 treads share L-D. Rows with n=2 are skipped above, as the divisor would be
                // zero.
                stepWidth = new BigDecimal(length - platformLength).divide(new BigDecimal(stepNumber.get(i) - 2), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
            }
            // The Integer from the list is unboxed, so this compares values, not references.
            boolean isRecommend = recommendStepNumber == stepNumber.get(i);
            // Integer division gives the lower half to n1 and the rest to n2, so an odd count puts
            // the extra step in the second run: 17 splits into 8 and 9.
            int firstStepNumber=(int) (stepNumber.get(i)/2) ;
            itemList.add(MethodUtil.getPositionResult(firstStepNumber));
            itemList.add(MethodUtil.getPositionResult(stepNumber.get(i) - firstStepNumber));
            itemList.add(MethodUtil.getPositionResult(stepWidth));
            itemList.add(MethodUtil.getPositionResult(stepHeight));
            // The landing sits n1 risers up: 17.65 × 8 = 141.2, divided by 100 for the m column
            // and rounded to 1.41 at two places.
            itemList.add(String.valueOf( new BigDecimal(stepHeight * firstStepNumber).divide(new BigDecimal(100),
                    MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP)));//平台高
            itemList.add(isRecommend ? "推荐" : "");
            detailList.add(itemList);
        }
        return detailList;
    }
}

/*
 * Computes stair railing layouts in two modes. Spacing mode takes a clear opening, a baluster
 * width and a maximum gap, and works out how many balusters fit and the spacing that results.
 * Count mode takes the baluster count and works out the spacing. onCreate wires the shared stairs
 * layout, tags each unit row and maps it to its unit label. The calculate button clears old
 * results, parses the inputs into fields through a check method, passes each value through
 * formatData with its unit label, and applies one of four formulas chosen by which end spacings
 * are set. Rows gathered by concatResult are shown by showResult, and clearValue hides and empties
 * them again.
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
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Each calculation overwrites the input fields from the text boxes before using them. Only
 * chooseNum, the result list object and its adapter keep meaning from one run to the next.
 */
public class StairsRailingActivity extends BaseActivity implements View.OnClickListener {
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    /**
     * iv_1 is the image shown in the diagram view, and iv_3 is only passed into the
     * CommonTitleBean used for collecting. Both are 0 when the intent lacks them.
     */
    int iv_1 = 0;
    int iv_3 = 0;
    /**
     * 实际的长度单位mapping
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * 长度的长度单位
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};
    /**
     * 当前选择
     * 尺寸 0 ，数量 1
     */
    int chooseNum = 0;

    /**
     * 第一列表数据
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();
    /**
     * 第一列表适配器
     */
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * 净空
     */
    private double totalLength;
    /**
     * 扶杖宽度
     */
    private double width;
    /**
     * 栏杆宽度（数量模式）
     */
    private double railingWidth;
    /**
     * 扶杖间距
     */
    private double space;
    /**
     * 扶杖根数
     */
    private int railingsNumber;
    /**
     * 首间距
     */
    private double headSpace;
    /**
     * 尾间距
     */
    private double tailSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title from the launching intent is reused for the header text, the collect bean and
        // the isCollect call.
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

        // Each unit row gets a string tag, which lengthClickListener passes to showSelectList
        // together with the row's unit label.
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


        // lengthClickListener looks up the clicked row here, so every row given that listener
        // needs an entry. The angle rows are mapped but get no length listener here.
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
        // initView shows the spacing-mode rows, which matches chooseNum starting at 0.
        initView();
        initUnit(activityStairsGeneralBinding);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_resetting:
                // Reset passes false, so clearValue empties every input field as well as the
                // results.
                clearValue(false);
                break;

            case R.id.tv_num_choose:
                // Switching to count mode keeps the inputs but drops the old results. It hides the
                // maximum-gap row and shows the count row; the length tab below does the reverse.
                chooseNum = 1;
                clearValue(true);
                // 尺寸
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                // 数量
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.llInnerFrameLength.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingWidth.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingCount.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llHeadSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llTailSpace.setVisibility(View.VISIBLE);

                activityStairsGeneralBinding.llRailingSpace.setVisibility(View.GONE);
                break;
            case R.id.tv_length_choose:
                chooseNum = 0;
                clearValue(true);
                // 尺寸
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                // 数量
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.llInnerFrameLength.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingWidth.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llHeadSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llTailSpace.setVisibility(View.VISIBLE);

                activityStairsGeneralBinding.llRailingCount.setVisibility(View.GONE);
                break;

            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;

            case R.id.tv_calculator:
                // Results are cleared before validating, so a rejected input or a no-result
                // message leaves no stale rows. The catch covers parseDouble and parseInt in the
                // check methods, for text such as "." or "-".
                hideSoftKeyBoard(v);
                clearValue(true);
                try {
                    // chooseNum 0 runs the spacing formulas, which use the maximum gap. 1 runs the
                    // count formulas, which use the entered count.
                    if (chooseNum == 0) {
                        calculatorLength();
                    } else {
                        calculatorCount();
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入正确的数值");
                }
                break;
            case R.id.image_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 长度
     */
    View.OnClickListener lengthClickListener = view -> {
        // The picker opens only while the row's label holds one of the four length units, and that
        // same fixed list is offered as the choices.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> list = Arrays.asList(sectionUnitArr);
            String tag = (String) view.getTag();
            showSelectList(unitMap.get(view), list, tag);
        }
    };


    /**
     * 测距
     */
    private void calculatorLength() {
        // Head and tail are zeroed because checkValueLength assigns them only when their fields
        // are non-empty. A blank field must therefore read as 0 ("not set") rather than keep the
        // previous run's value. railingsNumber is reset because this mode computes it.
        railingsNumber = 0;
        headSpace = 0;
        tailSpace = 0;
        String strTotalLength = activityStairsGeneralBinding.etInnerFrameLength.getText().toString();
        String strSpace = activityStairsGeneralBinding.etRailingSpace.getText().toString();
        String strWidth = activityStairsGeneralBinding.etRailingWidth.getText().toString();
        String strHeadSpace = activityStairsGeneralBinding.etHeadSpace.getText().toString();
        String strTailSpace = activityStairsGeneralBinding.etTailSpace.getText().toString();
        String strLengthUnit = activityStairsGeneralBinding.tvInnerFrameLengthUnit.getText().toString();
        String strSpaceTotalUnit = activityStairsGeneralBinding.tvRailingSpaceUnit.getText().toString();
        String strWidthUnit = activityStairsGeneralBinding.tvRailingWidthUnit.getText().toString();
        String strHeadUnit = activityStairsGeneralBinding.tvHeadSpaceUnit.getText().toString();
        String strTailUnit = activityStairsGeneralBinding.tvTailSpaceUnit.getText().toString();
        if (checkValueLength(strTotalLength, strWidth, strSpace, strHeadSpace, strTailSpace)) {
            // Each parsed value is replaced by what formatData returns for it and its row's unit
            // label. The formulas below then treat the five results as sharing one unit.
            totalLength = formatData(totalLength, strLengthUnit);
            width = formatData(width, strWidthUnit);
            space = formatData(space, strSpaceTotalUnit);
            headSpace = formatData(headSpace, strHeadUnit);
            tailSpace = formatData(tailSpace, strTailUnit);
            double centreSpace;
            double totalCentreSpace;
            // The case is chosen by which end spacings are non-zero. The check method rejects an
            // explicit 0, so 0 here always means the field was left blank.
            if (headSpace != 0 || tailSpace != 0) {
                if (headSpace != 0 && tailSpace == 0) {
                    // With only a head space, that space is taken off the opening and the rest is
                    // split into bays of at most width + space, with one baluster per bay.
                    // Example: opening 100, head 10, width 5, gap 10 gives ceil(90/15) = 6
                    // balusters, a centre spacing of 90/6 = 15 and a gap of 15-5 = 10.
                    railingsNumber = (int) Math.ceil((totalLength - headSpace) / (width + space));
                    totalCentreSpace = totalLength - headSpace;
                    centreSpace = totalCentreSpace / railingsNumber;
                } else if (headSpace == 0 && tailSpace != 0) {
                    railingsNumber = (int) Math.ceil((totalLength - tailSpace) / (width + space));
                    totalCentreSpace = totalLength - tailSpace;
                    centreSpace = totalCentreSpace / railingsNumber;
                } else {
                    // With both ends set, the first and last balusters sit at the end spacings.
                    // One width is removed, the centre-to-centre run is split into bays, and one
                    // baluster is added. Example: 100, head 10, tail 10, width 5, gap 10 gives
                    // ceil(75/15)+1 = 6 and a centre spacing of 75/5 = 15. When the run is 0, as
                    // with opening 15 and 5 for head, tail and width, the count is 1 and 0/0 gives
                    // NaN.
                    railingsNumber = (int) Math.ceil(((totalLength - headSpace - tailSpace) - width) / (width + space)) + 1;
                    totalCentreSpace = totalLength - headSpace - tailSpace - width;
                    centreSpace = totalCentreSpace / (railingsNumber - 1);
                }
            } else {
                // With no end spacing, the opening plus one width is split into bays of width +
                // space, and one baluster fewer than the bays is placed. Example: 100, width 5,
                // gap 12 gives ceil(105/17)-1 = 6 balusters and a centre spacing of 105/7 = 15.
                // The gap is 10, which stays within 12 because ceil rounds the bay count up.
                railingsNumber = (int) Math.ceil((totalLength + width) / (width + space)) - 1;
                totalCentreSpace = totalLength + width;
                centreSpace = totalCentreSpace / (railingsNumber + 1);
            }
            // A count of zero or less, or a spacing that cannot be computed, shows a message
            // instead of a result. This happens, for
            // example, when the opening is no longer than the maximum gap and no end spacing is
            // set. The caller has already cleared earlier results.
            if (railingsNumber <= 0 || Double.isNaN(centreSpace) || Double.isInfinite(centreSpace)) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
                return;
            }
            // From here on, space holds the actual gap rather than the maximum that was entered.
            space = centreSpace - width;
            // The gap count is always reported as the baluster count plus one. concatResult leaves
            // out any row whose value is exactly 0, such as a gap of 0.
            concatResult("栏杆数", railingsNumber, "", 1);
            concatResult("空格数", railingsNumber + 1, "", 1);
            concatResult("栏杆间距", space, "cm", 1);
            concatResult("中心间距", centreSpace, "cm", 1);
            showResult();
        }
    }


    /**
     * 测数量
     */
    private void calculatorCount() {
        // This is the same reset as in calculatorLength, so blank end spacings count as 0.
        // checkValueCount then parses railingsNumber from the count field.
        railingsNumber = 0;
        headSpace = 0;
        tailSpace = 0;
        String strTotalLength = activityStairsGeneralBinding.etInnerFrameLength.getText().toString();
        String strWidth = activityStairsGeneralBinding.etRailingWidth.getText().toString();
        String strNumber = activityStairsGeneralBinding.etRailingCount.getText().toString();
        String strHeadSpace = activityStairsGeneralBinding.etHeadSpace.getText().toString();
        String strTailSpace = activityStairsGeneralBinding.etTailSpace.getText().toString();
        String strLengthUnit = activityStairsGeneralBinding.tvInnerFrameLengthUnit.getText().toString();
        String strWidthUnit = activityStairsGeneralBinding.tvRailingWidthUnit.getText().toString();
        String strHeadUnit = activityStairsGeneralBinding.tvHeadSpaceUnit.getText().toString();
        String strTailUnit = activityStairsGeneralBinding.tvTailSpaceUnit.getText().toString();
        if (checkValueCount(strTotalLength, strWidth, strNumber, strHeadSpace, strTailSpace)) {
            // Count mode stores the width in railingWidth, while spacing mode uses width; both
            // read the same input field.
            totalLength = formatData(totalLength, strLengthUnit);
            railingWidth = formatData(railingWidth, strWidthUnit);
            headSpace = formatData(headSpace, strHeadUnit);
            tailSpace = formatData(tailSpace, strTailUnit);
            // Counts whose combined width exceeds the opening are rejected; for example, 30
            // balusters of 5 need 150 in an opening of 100. Exactly filling the opening passes: 20
            // of 5 in 100 gives (100+5)/21 = 5, a gap of 0, and that gap row is skipped.
            if ((railingWidth * railingsNumber > totalLength)) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
                return;
            }
            double centreSpace;
            if (headSpace == 0 && tailSpace == 0) {
                // Division runs in BigDecimal to 6 decimal places with HALF_UP rounding. new
                // BigDecimal(double) starts from the double's exact binary value. Example:
                // (100+5)/(6+1) = 15.000000, so the gap is 10.
                centreSpace = new BigDecimal(totalLength + railingWidth).divide(new BigDecimal(railingsNumber + 1), 6, RoundingMode.HALF_UP).doubleValue();
            } else if (headSpace != 0 && tailSpace == 0) {
                // With one end set, the remaining length is split over as many bays as balusters.
                // Example: (100-10)/6 = 15.
                centreSpace = new BigDecimal(totalLength - headSpace).divide(new BigDecimal(railingsNumber), 6, RoundingMode.HALF_UP).doubleValue();
            } else if (headSpace == 0 && tailSpace != 0) {
                centreSpace = new BigDecimal(totalLength - tailSpace).divide(new BigDecimal(railingsNumber), 6, RoundingMode.HALF_UP).doubleValue();
            } else {
                // With both ends set and a single baluster, the divisor would be count-1 = 0.
                // BigDecimal.divide throws ArithmeticException on a zero divisor, and the catch in
                // onClick does not handle that, so this case shows the message instead.
                if (railingsNumber == 1) {
                    ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
                    return;
                }
                // Example: (100-10-10-5)/(6-1) = 75/5 = 15, a gap of 10.
                centreSpace = new BigDecimal(totalLength - headSpace - tailSpace - railingWidth).divide(new BigDecimal(railingsNumber - 1), 6, RoundingMode.HALF_UP).doubleValue();
            }
            double railingSpace = centreSpace - railingWidth;
            concatResult("栏杆数", railingsNumber, "", 1);
            concatResult("空格数", railingsNumber + 1, "", 1);
            concatResult("栏杆间距", railingSpace, "cm", 1);
            concatResult("中心间距", centreSpace, "cm", 1);
            showResult();
        }
    }

    /**
     * 界面初始化
     */
    private void initView() {
        // The mode switch and the spacing-mode rows are shown. Other rows of the shared stairs
        // layout stay as the layout sets them.
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llInnerFrameLength.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llRailingSpace.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llRailingWidth.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llHeadSpace.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llTailSpace.setVisibility(View.VISIBLE);
    }

    /**
     * 重置
     */
    private void clearValue(boolean isChangeType) {
        // With false (reset), all six inputs are blanked, including the count. With true (mode
        // switch or calculate), they are kept. Both paths hide the result panel and empty the
        // list.
        if (!isChangeType) {
            activityStairsGeneralBinding.etInnerFrameLength.setText("");
            activityStairsGeneralBinding.etRailingSpace.setText("");
            activityStairsGeneralBinding.etRailingWidth.setText("");
            activityStairsGeneralBinding.etHeadSpace.setText("");
            activityStairsGeneralBinding.etTailSpace.setText("");
            activityStairsGeneralBinding.etRailingCount.setText("");
        }
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        // The adapter stays null until the first showResult, so it is reloaded only once it
        // exists.
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Parses the opening, the width and the maximum gap in that order, then the optional head and
     * tail, and stops at the first problem with a message. Values go straight into the fields, so
     * a false return can leave some of them already updated. The first three must be non-empty,
     * and for all five only an exact 0 is rejected.
     */
    private boolean checkValueLength(String strTotalLength, String strWidth, String strSpace, String strHeadSpace, String strTailSpace) {
        if (!TextUtils.isEmpty(strTotalLength)) {
            totalLength = Double.parseDouble(strTotalLength);
            if (totalLength == 0) {
                ToastUtil.show(this, "净空不能为0");
                return false;
            }
            if (!TextUtils.isEmpty(strWidth)) {
                width = Double.parseDouble(strWidth);
                if (width == 0) {
                    ToastUtil.show(this, "单个栏杆宽度不能为0");
                    return false;
                }
                if (!TextUtils.isEmpty(strSpace)) {
                    space = Double.parseDouble(strSpace);
                    if (space == 0) {
                        ToastUtil.show(this, "栏杆最大间距不能为0");
                        return false;
                    }
                } else {
                    ToastUtil.show(this, "栏杆最大间距不能为空");
                    return false;
                }
                if (!TextUtils.isEmpty(strHeadSpace)) {
                    headSpace = Double.parseDouble(strHeadSpace);
                    if (headSpace == 0) {
                        ToastUtil.show(this, "首间距不能为0");
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(strTailSpace)) {
                    tailSpace = Double.parseDouble(strTailSpace);
                    if (tailSpace == 0) {
                        ToastUtil.show(this, "尾间距不能为0");
                        return false;
                    }
                }
                return true;
            } else {
                ToastUtil.show(this, "单个栏杆宽度不能为空");
                return false;
            }
        } else {
            ToastUtil.show(this, "净空不能为空");
            return false;
        }
    }

    /**
     * 进行结果展示
     */
    private void showResult() {
        // The panel is shown on every result. The adapter is built once, bound to
        // calculatorResultBeanList itself; later runs clear and refill that same list object.
        activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.VISIBLE);
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList);
            activityStairsGeneralBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 拼接结果，值为0时跳过
     */
    private void concatResult(String title, double result, String unit, int type) {
        // The type argument is passed through to the bean unchanged. An exact 0 drops the row
        // rather than listing it.
        if (result != 0) {
            calculatorResultBeanList.add(new CalculatorResultBean(title, result, unit, type));
        }
    }

    /**
     * Follows checkValueLength's order and rules, but fills railingWidth and an integer count.
     * Integer.parseInt throws NumberFormatException on a decimal such as "2.5", which onClick
     * catches.
     */
    private boolean checkValueCount(String strTotalLength, String strWidth, String strNumber, String strHeadSpace, String strTailSpace) {
        if (!TextUtils.isEmpty(strTotalLength)) {
            totalLength = Double.parseDouble(strTotalLength);
            if (totalLength == 0) {
                ToastUtil.show(this, "净空不能为0");
                return false;
            }
            if (!TextUtils.isEmpty(strWidth)) {
                railingWidth = Double.parseDouble(strWidth);
                if (railingWidth == 0) {
                    ToastUtil.show(this, "单个栏杆宽度不能为0");
                    return false;
                }
                if (!TextUtils.isEmpty(strNumber)) {
                    railingsNumber = Integer.parseInt(strNumber);
                    if (railingsNumber == 0) {
                        ToastUtil.show(this, "栏杆数不能为0");
                        return false;
                    }
                } else {
                    ToastUtil.show(this, "栏杆数不能为空");
                    return false;
                }
                if (!TextUtils.isEmpty(strHeadSpace)) {
                    headSpace = Double.parseDouble(strHeadSpace);
                    if (headSpace == 0) {
                        ToastUtil.show(this, "首间距不能为0");
                        return false;
                    }
                }
                if (!TextUtils.isEmpty(strTailSpace)) {
                    tailSpace = Double.parseDouble(strTailSpace);
                    if (tailSpace == 0) {
                        ToastUtil.show(this, "尾间距不能为0");
                        return false;
                    }
                }
                return true;
            } else {
                ToastUtil.show(this, "单个栏杆宽度不能为空");
                return false;
            }
        } else {
            ToastUtil.show(this, "净空不能为空");
            return false;
        }
    }
}

/*
 * Computes candidate step layouts for an L-shaped staircase made of two flights, from the stair
 * height H, the stair width B and the length of one flight (L1 or L2), each entered with its own
 * selectable unit. A tap on calculate validates the inputs into the fields and converts them with
 * formatData according to the chosen unit. It then takes a range of total step counts from the
 * stored step-height limits and a range of step counts for the known flight from the stored
 * step-width limits, and tries each pair from both ranges. Each accepted pair becomes one table
 * row, marked when both counts match the standard-based values, and the sorted rows go to
 * showTable. chooseNum, switched by the two mode buttons, picks which flight is known, and
 * clearValue hides old results before each run.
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
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener for the title bar, mode switch, calculate and reset buttons; the
 * unit rows use lengthClickListener instead, so onClick dispatches only on those view ids.
 */
public class StairsLShapedActivity extends BaseActivity implements View.OnClickListener {

    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * title, iv_1 and iv_3 come from the launching Intent in onCreate; iv_1 is the image resource
     * shown on the form, and iv_3 goes with title into the CommonTitleBean used for collecting.
     */
    String title = "";
    int iv_1 = 0;
    int iv_3 = 0;
    /**
     * Input values shared between checkValueL1/checkValueL2 and the calculator methods: the check
     * method stores the raw number typed, then the calculator overwrites it with the formatData
     * result, so the check must run first and the fields hold converted values only once
     * formatData has run.
     */
    private double height;
    private double width;
    private double firstLength;
    private double secondLength;
    /**
     * Total step count whose riser height is nearest the standard height; set on each run and
     * compared against i when marking a row.
     */
    private int recommendStepNumber;
    /**
     * Maps each clickable unit row to the TextView showing its current unit; filled in onCreate
     * and read by lengthClickListener, which uses the clicked view as the key.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * The four length units offered in the selection list; a row whose current unit text is not
     * one of these gets no list.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * 0 when L1 is the known length, 1 when L2 is; set by the two mode buttons and read by the
     * calculate branch. It starts at 0, matching the L1 layout that initView shows.
     */
    int chooseNum=0;
    /**
     * Backing list for ItemCalculatorResultAdapter; emptied by clearValue and filled by
     * concatResult, which skips zero values.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    //单位选择点击监听，弹出单位列表
    View.OnClickListener lengthClickListener = v -> {
        // The lookup needs v to be one of the rows put into unitMap in onCreate; the text check
        // keeps the popup to rows currently showing one of the four length units. The row's tag is
        // passed to showSelectList along with the text view to update.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(v).getText().toString())) {
            List<String> mUnitList = Arrays.asList(sectionUnitArr);
            String tag = (String) v.getTag();
            showSelectList(unitMap.get(v), mUnitList, tag);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two image ids fall back to 0 when their extras are missing.
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        activityStairsGeneralBinding = ActivityStairsGeneralBinding.inflate(getLayoutInflater());
        setContentView(activityStairsGeneralBinding.getRoot());
        // The title bar is an included layout reached through the main binding, so it can only be
        // read after inflate and setContentView.
        layoutCalculatorTitlePageBinding = activityStairsGeneralBinding.layoutCalculatorTitlePage;

        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        activityStairsGeneralBinding.tvResetting.setOnClickListener(this);
        activityStairsGeneralBinding.image.setImageResource(iv_1);
        activityStairsGeneralBinding.tvCalculator.setOnClickListener(this);

        // Each unit row gets a distinct tag string that lengthClickListener forwards to
        // showSelectList, then the shared listener; the tag lets one listener serve every row.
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
        // Registers each row with its unit label so lengthClickListener can find which TextView to
        // read and update; the lookup there depends on these entries.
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

        // initView sets up the L1-mode texts and visible rows, matching the starting value of
        // chooseNum; initUnit and isCollect come from the base class.
        initView();
        initUnit(activityStairsGeneralBinding);

        //判断是否收藏
        isCollect(title,layoutCalculatorTitlePageBinding.tvCollect);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            //计算结果
            case R.id.tv_calculator:
                // Hides the keyboard and clears previous results while keeping the inputs, so a
                // failed check leaves no stale table on screen.
                hideSoftKeyBoard(v);
                clearValue(true);
                ToastUtil.show(this, "正在计算，请耐心等待...");
                // Both calculators parse inputs with Double.valueOf and sort rows with
                // Double.parseDouble, and both throw NumberFormatException on text such as a lone
                // decimal point; that exception becomes a toast here rather than ending the
                // activity.
                try {
                    if(chooseNum==0){
                        calculatorL1();
                    }else{
                        calculatorL2();
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入正确的数值");
                }
                break;
            case R.id.tv_collect:
                // setMyCollect receives the same iv_3 and title values read from the Intent.
                setMyCollect(new CommonTitleBean(iv_3, title),layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_length_choose:
                //切换为已知L1模式
                chooseNum = 0;
                // Switching modes clears results but not typed values; the height and width rows
                // stay shown while only the known-length row swaps, so the same H and B inputs
                // carry over to the other mode.
                clearValue(true);
                activityStairsGeneralBinding.tvTip.setText("L1为已知确定长度，可根据计算结果选择合适的踏步宽高以及L2长度。\n" +
                        "如果L2长度过大，可适当减小楼梯宽B或增大L1的长度。\n" +
                        "如果L2长度过小，可适当增大楼梯宽B或减小L1的长度。");
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llWidth.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llFirstLength.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llSecondLength.setVisibility(View.GONE);
                break;
            case R.id.tv_num_choose:
                chooseNum = 1;
                clearValue(true);
                activityStairsGeneralBinding.tvTip.setText("L2为已知确定长度，可根据计算结果选择合适的踏步宽高以及L1长度。\n" +
                        "如果L1长度过大，可适当减小楼梯宽B或增大L2的长度。\n" +
                        "如果L1长度过小，可适当增大楼梯宽B或减小L2的长度。");
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llWidth.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llFirstLength.setVisibility(View.GONE);
                activityStairsGeneralBinding.llSecondLength.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_resetting:
                // Reset clears the four input boxes as well as the results.
                clearValue(false);
                break;
            default:
                break;
        }
    }

    /**
     * Runs the L1-known calculation. It tries each pair of total step count i and L1 step count j
     * within the ranges given by the stored limits, skips i <= 1, j == 1 and i <= j, and adds one
     * table row per remaining pair. Nothing is shown when checkValueL1 fails; when no pair
     * survives, a toast appears, yet the result panels are still made visible.
     */
    private void calculatorL1() {
        String heightStr = activityStairsGeneralBinding.etHeight.getText().toString();
        String widthStr = activityStairsGeneralBinding.etWidth.getText().toString();
        String lengthStr = activityStairsGeneralBinding.etFirstLength.getText().toString();
        String heightUnit = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String widthUnit = activityStairsGeneralBinding.tvWidthUnit.getText().toString();
        String lengthUnit = activityStairsGeneralBinding.tvFirstLengthUnit.getText().toString();
        // 创建一个二维List来存储表格数据
        List<String> headerRows = new LinkedList<>();
        List<List<String>> dataRows = new LinkedList<>();
        // One value per column for showTable, in the same order as the seven headers added below.
        List<Integer> hList = Arrays.asList(1, 1, 2, 2, 1, 1, 1);
        headerRows.add("n1");
        headerRows.add("n2");
        headerRows.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        headerRows.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        headerRows.add("H1\n" + ResourcesManager.getString(R.string.m));
        headerRows.add("L2\n" + ResourcesManager.getString(R.string.m));
        headerRows.add("是否推荐");
        //检验输入数据是否为空或者是否为0
        boolean correct = checkValueL1(heightStr, widthStr, lengthStr);
        if (correct) {
            height = formatData(height, heightUnit);
            width = formatData(width, widthUnit);
            firstLength = formatData(firstLength, lengthUnit);
            //先算踏步高
            int n1Max = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int n1Min = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            //再算踏步宽
            int n1Max2 = (int) Math.floor(new BigDecimal(firstLength-width).divide(new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int n1Min2 = (int) Math.ceil(new BigDecimal(firstLength-width).divide(new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int recommendStepWidth = (int) Math.round(new BigDecimal(firstLength-width).divide(new BigDecimal(SPManager.getStandardStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            // When n1Min exceeds n1Max the loop body never runs and the empty-result toast
            // follows; the same holds for the inner loop when n1Min2 exceeds n1Max2.
            for (int i = n1Min; i <= n1Max; i++) {
                if (i <= 1) {
                    //n1<=1时，直接抛弃不进行后续计算
                    continue;
                }
                for (int j = n1Min2; j <= n1Max2; j++) {
                    if (i <= j || j == 1) {
                        //n1<=n2或n2为1时，直接抛弃不进行后续计算
                        continue;
                    }
                    //算踏步高
                    double stepHeight = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    //算踏步宽
                    double stepWidth = new BigDecimal(firstLength-width).divide(new BigDecimal(j - 1), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    // Continuing the example with i = 18, j = 10 and an assumed 2 places from
                    // getChoosePositionNumInt: stepHeight = 300 / 18 = 16.67 and stepWidth = 250 /
                    // 9 = 27.78. The tread divisor is j - 1 because j steps span j - 1 treads, and
                    // skipping j == 1 above keeps that divisor from being zero.
                    double totalStepWidth1 = j;
                    // H1 column: riser height times j, divided by 100 to match the m header; in
                    // the example 16.67 × 10 / 100 = 1.667, rounded to 1.67.
                    String H0 = String.valueOf(new BigDecimal(stepHeight * totalStepWidth1).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                    // Other-flight length column: (i - j - 1) treads plus width, divided by 100.
                    // With width 100 in the example, (18 - 10 - 1) × 27.78 + 100 = 294.46, giving
                    // 2.94 at two places.
                    String firstLengthStr = String.valueOf(new BigDecimal((i - j - 1) * stepWidth+width).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                    //判断是否推荐
                    boolean isRecommend = (i == recommendStepNumber) && (j == recommendStepWidth);
                    List<String> dataRowData = new LinkedList<>();
                    // Columns follow the header order: j, then i - j, then tread width, riser
                    // height, the two strings already rounded, and the mark.
                    dataRowData.add(MethodUtil.getPositionResult(totalStepWidth1));
                    dataRowData.add(MethodUtil.getPositionResult(i - j));
                    dataRowData.add(MethodUtil.getPositionResult(stepWidth));
                    dataRowData.add(MethodUtil.getPositionResult(stepHeight));
                    dataRowData.add(H0);
                    dataRowData.add(firstLengthStr);
                    dataRowData.add(isRecommend ? "推荐" : "");
                    dataRows.add(dataRowData);
                }
            }
            //结果进行排序
            Collections.sort(dataRows, (o1, o2) -> {
                // Sorts by column 0 ascending, then by column 1 for ties; equal strings skip
                // parsing, and other comparisons parse both as doubles, so the formatted counts
                // must stay numeric text.
                if (o1.get(0).equals(o2.get(0))) {
                    return Double.compare(Double.parseDouble(o1.get(1)), Double.parseDouble(o2.get(1)));
                } else {
                    return Double.compare(Double.parseDouble(o1.get(0)), Double.parseDouble(o2.get(0)));
                }
            });
            // By this point headerRows has its seven entries, so whether the toast or the table
            // appears depends on whether any pair produced a row.
            if (headerRows.isEmpty() || dataRows.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(headerRows, dataRows, hList,activityStairsGeneralBinding);
            }
            // These panels are made visible in both branches, after a toast as well as after a
            // table.
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors calculatorL1 with L2 as the known flight: the run and the j range come from
     * secondLength minus width, and validation goes through checkValueL2. In each row, column 0
     * holds i - j and column 1 holds j, and the H1 column multiplies the riser height by i - j
     * instead of j.
     */
    private void calculatorL2() {
        String heightStr = activityStairsGeneralBinding.etHeight.getText().toString();
        String widthStr = activityStairsGeneralBinding.etWidth.getText().toString();
        String lengthStr = activityStairsGeneralBinding.etSecondLength.getText().toString();
        String heightUnit = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String widthUnit = activityStairsGeneralBinding.tvWidthUnit.getText().toString();
        String lengthUnit = activityStairsGeneralBinding.tvSecondLengthUnit.getText().toString();
        // 创建一个二维List来存储表格数据
        List<String> headerRows = new LinkedList<>();
        List<List<String>> dataRows = new LinkedList<>();
        List<Integer> hList = Arrays.asList(1, 1, 2, 2, 1, 1, 1);
        headerRows.add("n1");
        headerRows.add("n2");
        headerRows.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        headerRows.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        headerRows.add("H1\n" + ResourcesManager.getString(R.string.m));
        headerRows.add("L1\n" + ResourcesManager.getString(R.string.m));
        headerRows.add("是否推荐");
        //检验输入数据是否为空或者是否为0
        boolean correct = checkValueL2(heightStr, widthStr, lengthStr);
        if (correct) {
            // Only secondLength is converted here, while firstLength is left untouched; each mode
            // reads only the fields for its visible row.
            height = formatData(height, heightUnit);
            width = formatData(width, widthUnit);
            secondLength = formatData(secondLength, lengthUnit);
            //先算踏步高
            int n1Max = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int n1Min = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            //再算踏步宽
            int n1Max2 = (int) Math.floor(new BigDecimal(secondLength-width).divide(new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int n1Min2 = (int) Math.ceil(new BigDecimal(secondLength-width).divide(new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int recommendStepWidth = (int) Math.round(new BigDecimal(secondLength-width).divide(new BigDecimal(SPManager.getStandardStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;

            for (int i = n1Min; i <= n1Max; i++) {
                if (i <= 1) {
                    //n1<=1时，直接抛弃不进行后续计算
                    continue;
                }
                for (int j = n1Min2; j <= n1Max2; j++) {
                    if (i <= j || j == 1) {
                        //n1<=n2或n2为1时，直接抛弃不进行后续计算
                        continue;
                    }
                    //算踏步高
                    double stepHeight = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    //算踏步宽
                    double stepWidth = new BigDecimal(secondLength-width).divide(new BigDecimal(j-1), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                    // With the same example numbers, i = 18 and j = 10 give totalStepWidth1 = 8,
                    // so the H1 column is 16.67 × 8 / 100 = 1.3336, shown as 1.33; the last column
                    // uses the same (i - j - 1) × stepWidth + width formula as calculatorL1.
                    double totalStepWidth1 = i-j;
                    String H0 = String.valueOf(new BigDecimal(stepHeight * totalStepWidth1).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                    String firstLengthStr = String.valueOf(new BigDecimal((i - j - 1) * stepWidth+width).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                    //判断是否推荐
                    boolean isRecommend = (i == recommendStepNumber) && (j == recommendStepWidth);
                    List<String> dataRowData = new LinkedList<>();
                    // Because column 0 is i - j here, the sort groups rows by that count first and
                    // then by j.
                    dataRowData.add(MethodUtil.getPositionResult(totalStepWidth1));
                    dataRowData.add(MethodUtil.getPositionResult(j));
                    dataRowData.add(MethodUtil.getPositionResult(stepWidth));
                    dataRowData.add(MethodUtil.getPositionResult(stepHeight));
                    dataRowData.add(H0);
                    dataRowData.add(firstLengthStr);
                    dataRowData.add(isRecommend ? "推荐" : "");
                    dataRows.add(dataRowData);
                }
            }
            //结果进行排序
            Collections.sort(dataRows, (o1, o2) -> {
                if (o1.get(0).equals(o2.get(0))) {
                    return Double.compare(Double.parseDouble(o1.get(1)), Double.parseDouble(o2.get(1)));
                } else {
                    return Double.compare(Double.parseDouble(o1.get(0)), Double.parseDouble(o2.get(0)));
                }
            });
            if (headerRows.isEmpty() || dataRows.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(headerRows, dataRows, hList,activityStairsGeneralBinding);
            }
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    //初始化视图
    private void initView() {
        // Shows the mode switch labelled L1 and L2 and the L1-mode tip, matching chooseNum = 0;
        // the L2 row is not touched here and is first shown by the L2 button.
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.tvLengthChoose.setText("L1");
        activityStairsGeneralBinding.tvNumChoose.setText("L2");
        activityStairsGeneralBinding.tvTip.setText("L1为已知确定长度，可根据计算结果选择合适的踏步宽高以及L2长度。\n" +
                "如果L2长度过大，可适当减小楼梯宽B或增大L1的长度。\n" +
                "如果L2长度过小，可适当增大楼梯宽B或减小L1的长度。");
        activityStairsGeneralBinding.tvTip.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llWidth.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llFirstLength.setVisibility(View.VISIBLE);
    }

    //清除值
    private void clearValue(boolean resultFlag) {
        // resultFlag true keeps the typed values and clears only results; false also empties all
        // four inputs, including the one for the mode not shown.
        if (!resultFlag) {
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etWidth.setText("");
            activityStairsGeneralBinding.etFirstLength.setText("");
            activityStairsGeneralBinding.etSecondLength.setText("");
        }
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.GONE);
        // The adapter list and the table are cleared together; the adapter is created only by
        // showResult, hence the null check.
        calculatorResultBeanList.clear();
        // 清空表格结果
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if (null != itemCalculatorResultAdapter) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    //检查L1输入数据
    private boolean checkValueL1(String heightStr, String widthStr, String lengthStr) {
        // Each check stores the parsed value before testing it, so fields may hold partial input
        // when a later check fails; the caller uses them only on true. Double.valueOf throws
        // NumberFormatException for malformed text, which onClick catches, and only an exact zero
        // is rejected here.
        if (!TextUtils.isEmpty(heightStr)) {
            height = Double.valueOf(heightStr);
            if (height == 0) {
                ToastUtil.show(this, "楼梯高H不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(widthStr)) {
            width = Double.valueOf(widthStr);
            if (width == 0) {
                ToastUtil.show(this, "楼梯宽B不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯宽B不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(lengthStr)) {
            firstLength = Double.valueOf(lengthStr);
            if (firstLength == 0) {
                ToastUtil.show(this, "第一阶楼梯长L1不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "第一阶楼梯长L1不能为空");
            return false;
        }
        return true;
    }

    //检查L2输入数据
    private boolean checkValueL2(String heightStr, String widthStr, String lengthStr) {
        // Same order of checks as checkValueL1, with secondLength and the L2 messages for the
        // third value.
        if (!TextUtils.isEmpty(heightStr)) {
            height = Double.valueOf(heightStr);
            if (height == 0) {
                ToastUtil.show(this, "楼梯高H不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(widthStr)) {
            width = Double.valueOf(widthStr);
            if (width == 0) {
                ToastUtil.show(this, "楼梯宽B不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "楼梯宽B不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(lengthStr)) {
            secondLength = Double.valueOf(lengthStr);
            if (secondLength == 0) {
                ToastUtil.show(this, "第二阶楼梯长L2不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "第二阶楼梯长L2不能为空");
            return false;
        }
        return true;
    }

    //显示结果
    private void showResult() {
        // Makes the result list visible and creates the adapter on first use only; later calls
        // rely on calculatorResultBeanList being the same list object the adapter was built with.
        activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.VISIBLE);
        if (null == itemCalculatorResultAdapter) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList);
            activityStairsGeneralBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            // 通知数据集改变
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }

    //拼接结果
    private void concatResult(String key, double value, String unit, int hList) {
        // Zero values are dropped, so a result of 0 never becomes a row in the list.
        if (value != 0) {
            calculatorResultBeanList.add(new CalculatorResultBean(key, value, unit, hList));
        }
    }
}

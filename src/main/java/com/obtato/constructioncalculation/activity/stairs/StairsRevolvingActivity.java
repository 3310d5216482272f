/*
 * Runs the revolving-stair calculator screen: it reads a height, an outer diameter, an inner
 * diameter and a total rotation angle, and shows one table row for each usable step count.
 * checkValueLength parses and validates the text into the shared fields height,
 * externalDiameterD1, internalDiameterD2 and totalRotationAngle. calculator() then overwrites the
 * three lengths with formatData results based on their unit labels, so parsing must come first on
 * every run. Step counts run between bounds taken from the step heights stored in SPManager, and
 * the count closest to the standard step height is marked as recommended. Every row and the
 * headers are handed to showTable, and clearValue hides and empties the result area before each
 * new run and on reset.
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

/**
 * @detail 旋转楼梯 计算类
 */
public class StairsRevolvingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Root view binding, inflated once in onCreate and read by every other method.
     */
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    /**
     * Header part of the same layout, holding the title, return button and collect toggle.
     */
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    //标题
    String title = "";
    /**
     * Only reloaded by clearValue when it is non-null; nothing in this class assigns it.
     */
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;;
    /**
     * Emptied by clearValue and then pushed to the adapter, so the adapter shows no stale rows.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    /**
     * Image resource id from the intent, shown in the picture view; 0 when the extra is absent.
     */
    int iv_1 = 0;
    /**
     * Intent value passed into the CommonTitleBean built when the collect button is tapped.
     */
    int iv_3 = 0;
    //高H、外直径D1、内直径D2、总旋转角度A、推荐的步数
    double height,externalDiameterD1,internalDiameterD2,totalRotationAngle;
    /**
     * Set on each calculation as round(height / standard step height) and compared with each step
     * count to fill the last column.
     */
    int recommendStepNumber;

    /**
     * Maps each unit row to the TextView showing its current unit, so the click listener can read
     * and update the label of the row that was tapped.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * The four length units the picker offers, from millimetre to metre; the same list is used to
     * decide whether a row's unit may be changed at all.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is shown in the header and is also the key passed to isCollect and
        // setMyCollect.
        title =  getIntent().getStringExtra("title");
        iv_1 =  getIntent().getIntExtra("iv_1",0);
        iv_3 = getIntent().getIntExtra("iv_3",0);

        //初始化View与数据
        activityStairsGeneralBinding = ActivityStairsGeneralBinding.inflate(getLayoutInflater());
        setContentView(activityStairsGeneralBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityStairsGeneralBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);

        activityStairsGeneralBinding.tvResetting.setOnClickListener(this);
        // A missing extra gives 0 here, and that value goes straight to setImageResource.
        activityStairsGeneralBinding.image.setImageResource(iv_1);
        activityStairsGeneralBinding.tvCalculator.setOnClickListener(this);

        //设置单位选择事件
        activityStairsGeneralBinding.llHeightUnit.setTag("STAIRS_HEIGHT");
        // Each row's tag is a distinct key that lengthClickListener hands to showSelectList
        // together with the unit list.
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

        // Every view given lengthClickListener above has an entry here, so the lookup in the
        // listener finds its label.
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
        // The rotation angle row and the angle row are mapped but get no click listener, so their
        // labels can't be changed from here.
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

        //显示不同的View 类型
        initView();
        // initView must run after inflation because it only toggles visibility on views of the
        // bound layout.
        initUnit(activityStairsGeneralBinding);

        //是否收藏
        isCollect(title,layoutCalculatorTitlePageBinding.tvCollect);
    }

    View.OnClickListener lengthClickListener = (v)->{
        // The picker opens only when the row's label currently holds one of the four length units;
        // any other label leaves the tap with no effect.
        if(Arrays.asList(sectionUnitArr).contains(unitMap.get(v).getText().toString())){
            List<String> strings = Arrays.asList(sectionUnitArr);
            String unit = (String) v.getTag();
            showSelectList(unitMap.get(v),strings,unit);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3,title),layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_calculator:
                // A run first clears the old results but keeps the typed inputs; reset clears both
                // the results and the four input fields.
                hideSoftKeyBoard(v);
                //先清除上一次的结果,再进行下一次计算,不需要重置
                clearValue(true);

                ToastUtil.show(this,"正在计算，请耐心等待...");
                calculator();
                break;
            case R.id.tv_resetting:
                //普通清除界面结果
                clearValue(false);
                break;
        }
    }

    /**
     * Reads the four inputs and the three length unit labels, validates them, then builds one row
     * per step count from minSteps to maxSteps. Rows with one step or fewer are skipped, and the
     * table is shown, or a toast is shown when no row is left.
     */
    private void calculator(){
        String heightString = activityStairsGeneralBinding.etHeight.getText().toString();
        String externalDiameterString = activityStairsGeneralBinding.etExternalDiameter.getText().toString();
        String internalDiameterString = activityStairsGeneralBinding.etInternalDiameter.getText().toString();
        String totalRotationAngleString = activityStairsGeneralBinding.etTotalRotationAngle.getText().toString();

        String heightUnit = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String externalDiameterD1Unit = activityStairsGeneralBinding.tvExternalDiameterUnit.getText().toString();
        String internalDiameterD2Unit = activityStairsGeneralBinding.tvInternalDiameterUnit.getText().toString();

        // One span per header column, in the same order as the seven titles: 2 for each of the
        // first six columns and 1 for the recommendation column.
        Integer[] setSpaceArr2 = new Integer[7];
        setSpaceArr2[0] = 2; setSpaceArr2[1] = 2;setSpaceArr2[2] = 2;setSpaceArr2[3] = 2;setSpaceArr2[4] = 2;
        setSpaceArr2[5] = 2;setSpaceArr2[6] = 1;
        List<Integer> setSpanList = Arrays.asList(setSpaceArr2);

        List<String> titleDataList = new LinkedList<>();
        List<List<String>> resultData = new LinkedList<>();
        titleDataList.add("台阶数");
        titleDataList.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        titleDataList.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        titleDataList.add("圆心角α\n" + ResourcesManager.getString(R.string.degree));
        titleDataList.add("内宽W1\n" + ResourcesManager.getString(R.string.cm));
        titleDataList.add("外宽W2\n" + ResourcesManager.getString(R.string.cm));
        titleDataList.add("是否推荐");

        try {
            // A false result means a toast has already been shown for an empty or zero field;
            // NumberFormatException from Double.valueOf is turned into a general invalid-number
            // toast.
            if(!checkValueLength(heightString,externalDiameterString,internalDiameterString,totalRotationAngleString)){
                return;
            }
        } catch (NumberFormatException e) {
            ToastUtil.show(this,"请输入有效的数字");
            return;
        }
        // Only the three lengths are converted; totalRotationAngle is used as typed, in degrees,
        // and aToR converts it later for the trig calls.
        height = formatData(height,heightUnit);
        externalDiameterD1 = formatData(externalDiameterD1,externalDiameterD1Unit);
        internalDiameterD2 = formatData(internalDiameterD2,internalDiameterD2Unit);

        // 计算最大步数和最小步数
        int maxSteps = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
        // With height 300 and stored maximum and minimum step heights 20 and 15 in the same unit,
        // minSteps is ceil(15) = 15 and maxSteps is floor(20) = 20, giving six candidate rows.
        int minSteps = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
        // 计算推荐步数
        recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
        // 遍历所有可能的步数
        for (int b = minSteps; b <= maxSteps; b++) {
            // Step counts of 1 or less produce no row, so a range holding only such values leaves
            // resultData empty and leads to the toast below.
            if(b>1){
                List<String> bodyData = new LinkedList<>();

                // 计算每级高度 R 和每级宽度 P
                double roundHeight = new BigDecimal(height).divide(new BigDecimal(b), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                // Tread width does not depend on b: with D1 300 and D2 100 it is (300 − 100) / 2 =
                // 100 in every row.
                double perWidth = new BigDecimal(externalDiameterD1-internalDiameterD2).divide(new BigDecimal(2), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                // Centre angle per step, the total angle split evenly over b steps.
                double perAngle = new BigDecimal(totalRotationAngle).divide(new BigDecimal(b), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                double midAngle = perAngle/2;

                // Math.sin and Math.tan take radians, so midAngle goes through aToR first. For
                // example, an angle of 360 over 18 steps gives perAngle 20 and midAngle 10. The
                // inner width is the chord on internalDiameterD2, the outer one scales with
                // externalDiameterD1.
                String W1 = String.valueOf(Math.sin(aToR(midAngle))*internalDiameterD2);
                String W2 = String.valueOf(Math.tan(aToR(midAngle))*externalDiameterD1);

                // 判定是否推荐
                int recommended =(recommendStepNumber== b ) ? 1 : 0;

                // 准备结果数据
                bodyData.add(MethodUtil.getPositionResult(b));
                bodyData.add(MethodUtil.getPositionResult(perWidth));
                bodyData.add(MethodUtil.getPositionResult(roundHeight));
                bodyData.add(MethodUtil.getPositionResult(perAngle));
                bodyData.add(MethodUtil.getPositionResultDouble(W1));
                bodyData.add(MethodUtil.getPositionResultDouble(W2));
                // Only the row whose count equals recommendStepNumber gets the label; every other
                // row leaves the cell empty.
                bodyData.add(recommended == 1 ? "推荐" : "");

                resultData.add(bodyData);
            }
        }
        // titleDataList always holds seven entries here, so the branch depends only on whether any
        // row was produced.
        if (!titleDataList.isEmpty() && !resultData.isEmpty()) {
            showTable(titleDataList,resultData,setSpanList,activityStairsGeneralBinding);
        } else {
            ToastUtil.show(this,"没有合适的结果,请检查单位或调整输入的值");
        }

        //显示结果布局
        activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the type selector and shows just the four inputs this calculator reads; the other rows
     * of the shared layout keep their layout-defined visibility.
     */
    private void initView(){
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.GONE);
        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llExternalDiameter.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llInternalDiameter.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llTotalRotationAngle.setVisibility(View.VISIBLE);
    }

    /*清除结果,isKeepValue为false时同时清除输入值*/
    private void clearValue(boolean isKeepValue){
        // Reset passes false and empties the inputs; calculate passes true so the typed values
        // survive the clearing that precedes a new run.
        if(!isKeepValue){
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etExternalDiameter.setText("");
            activityStairsGeneralBinding.etInternalDiameter.setText("");
            activityStairsGeneralBinding.etTotalRotationAngle.setText("");
        }

        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.tlResult.setVisibility(View.GONE);

        calculatorResultBeanList.clear();
        // Removing the table's child views drops the previous run's rows, so showTable starts from
        // an empty table.
        activityStairsGeneralBinding.tlResult.removeAllViews();
        if(itemCalculatorResultAdapter != null){
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Returns true only when all four strings are non-empty and parse to non-zero numbers. Checks
     * run in order height, outer diameter, inner diameter, angle, and the first failure shows its
     * own toast.
     */
    private boolean checkValueLength(String heightString,
                                  String externalDiameterString,
                                  String internalDiameterString,
                                  String totalRotationAngleString){

        if (!TextUtils.isEmpty(heightString)) {
            // Parsing writes straight into the fields that calculator() reads. Empty or zero input
            // shows a toast and stops the calculation before any field after it is parsed. Text
            // that Double.valueOf cannot parse throws, and calculator() catches it and shows a toast.
            this.height = Double.valueOf(heightString);
            if(height == 0){
                ToastUtil.show(this,"高H不能为0");
                return false;
            }
        }else {
            ToastUtil.show(this,"高H不能为空");
            return false;
        }

        if (!TextUtils.isEmpty(externalDiameterString)) {
            this.externalDiameterD1 = Double.valueOf(externalDiameterString);
            if(externalDiameterD1 == 0){
                ToastUtil.show(this,"外直径D1不能为0");
                return false;
            }
        }else {
            ToastUtil.show(this,"外直径D1不能为空");
            return false;
        }

        if (!TextUtils.isEmpty(internalDiameterString)) {
            this.internalDiameterD2 = Double.valueOf(internalDiameterString);
            if(internalDiameterD2 == 0){
                ToastUtil.show(this,"内直径D2不能为0");
                return false;
            }
        }else {
            ToastUtil.show(this,"内直径D2不能为空");
            return false;
        }

        // The angle is stored as typed; unlike the three lengths it is never passed through
        // formatData.
        if (!TextUtils.isEmpty(totalRotationAngleString)) {
            this.totalRotationAngle = Double.valueOf(totalRotationAngleString);
            if(totalRotationAngle == 0){
                ToastUtil.show(this,"总旋转角度A不能为0");
                return false;
            }
        }else {
            ToastUtil.show(this,"总旋转角度A不能为空");
            return false;
        }

        return true;
    }
}

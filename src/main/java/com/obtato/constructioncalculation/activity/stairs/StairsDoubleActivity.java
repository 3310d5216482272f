/*
 * Runs a two-flight stair calculator. The user enters the total stair height and one known flight
 * length, L1 or L2, chosen with two mode buttons, and the activity lists every pair of step counts
 * whose step height and step width fall inside the limits read from SPManager. onCreate wires the
 * views and the unit selectors, and onClick sends the calculate button to calculatorL1 or
 * calculatorL2 according to chooseNum. Each calculator first runs its matching checkValue method,
 * which parses the inputs into the height and length fields, and then rescales them with
 * formatData before enumerating. Rows are built as strings, sorted and passed with headers and
 * column weights to showTable, while clearValue empties earlier output before each run or mode
 * switch.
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

public class StairsDoubleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Screen title from the launching intent; shown in the title bar, passed to isCollect, and
     * wrapped in the CommonTitleBean built by the collect button.
     */
    String title = "";
    /**
     * Drawable resource id from the intent, shown as the diagram image; it is 0 when the extra is
     * absent.
     */
    int iv_1 = 0;
    /**
     * Second image id from the intent, used only when building the CommonTitleBean for the collect
     * button.
     */
    int iv_3 = 0;
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Shared between the validators and the calculators: checkValueL1/L2 store the parsed raw
     * number here, and the calculator then overwrites it with the formatData result, so the value
     * is in input units only between those two calls.
     */
    private double height;
    private double firstLength;
    private double secondLength;
    private double width;
    /**
     * Maps each clickable unit container to the TextView that shows its current unit; filled in
     * onCreate and read by lengthClickListener.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * Length units offered in the picker: millimetre, centimetre, decimetre and metre.
     */
    private final String[] sectionUnitArr = new String[]{"毫米", "厘米", "分米", "米"};
    /**
     * A value of 0 means L1 is the known length and calculatorL1 runs; 1 means L2 is known and
     * calculatorL2 runs. It is set by the two mode buttons and starts at 0, matching the L1 layout
     * that initView shows.
     */
    int chooseNum = 0;
    /**
     * Backing list for the recycler adapter; concatResult adds to it and clearValue empties it.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * Step count nearest to height divided by the standard step height; a row is marked
     * recommended only when its total step count i equals this.
     */
    private int recommendStepNumber;
    /**
     * Opens the unit picker only when the clicked container's TextView currently shows one of the
     * four length units; any other text makes the click do nothing. The view's tag, set in
     * onCreate, is passed as the length type, and every view given this listener is also put into
     * unitMap, so the lookup finds a TextView.
     */
    View.OnClickListener lengthClickListener = v -> {
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(v).getText().toString())) {
            List<String> list = Arrays.asList(sectionUnitArr);
            String lengthType = (String) v.getTag();
            showSelectList(unitMap.get(v), list, lengthType);
        }
    };

    /**
     * Reads the title and image ids from the intent and inflates the layout. It attaches click
     * handlers, tags each length unit container with a key and registers it in unitMap, then shows
     * the default L1 mode and sets up the units and the collect state.
     */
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
        // The tag string reaches showSelectList through lengthClickListener as the length type for
        // this field.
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
        // The total rotation angle and angle containers are mapped too, but they get no
        // lengthClickListener here, so tapping them does not open the unit picker from this
        // activity.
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

        // initView shows the L1 mode, matching chooseNum's starting value of 0.
        initView();
        initUnit(activityStairsGeneralBinding);
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    /**
     * Dispatches by view id. Reset clears inputs and results. The two mode buttons set chooseNum,
     * clear only the results, and swap the tip text, button backgrounds and visible length row.
     * Calculate hides the keyboard, clears old results and runs the calculator for the current
     * mode.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_resetting:
                clearValue(false);
                break;
            case R.id.tv_collect:
                // iv_3 and title are wrapped in the CommonTitleBean handed to setMyCollect
                // together with the collect view.
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_length_choose:
                // Switching mode keeps the typed values but drops old results, since those were
                // computed for the other known length.
                chooseNum = 0;
                clearValue(true);
                // The tip says L1 is fixed and the user should pick step sizes and L2 from the
                // results, raising L1 if L2 comes out too large and lowering it if L2 comes out
                // too small.
                activityStairsGeneralBinding.tvTip.setText("L1为已知确定长度，可根据计算结果选择合适的踏步宽高以及L2长度。\n如果L2长度过大，可适当增大L1的长度。\n如果L2长度过小，可适当减小L1的长度。");
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llFirstLength.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llSecondLength.setVisibility(View.GONE);
                break;
            case R.id.tv_num_choose:
                chooseNum = 1;
                clearValue(true);
                activityStairsGeneralBinding.tvTip.setText("L2为已知确定长度，可根据计算结果选择合适的踏步宽高以及L1长度。\n如果L1长度过大，可适当增大L2的长度。\n如果L1长度过小，可适当减小L2的长度。");
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llSecondLength.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llFirstLength.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                // Old results are cleared first, so a failed validation leaves no stale table on
                // screen.
                clearValue(true);
                ToastUtil.show(this, "正在计算，请耐心等待...");
                // Double.valueOf in the validators throws NumberFormatException for text that is
                // not a number. It is caught here and shown as a toast, so nothing is drawn for
                // that press.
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
            case R.id.image_return:
                finish();
                break;
        }
    }


    /**
     * Handles the mode where the first flight's horizontal length L1 is known. It derives a range
     * of total step counts i from the height and a range of first-flight step counts j from L1.
     * For each kept pair it computes step height R = H / i, step width P = L1 / (j - 1), the first
     * flight's rise H1 and the second flight's length L2, giving one table row.
     */
    private void calculatorL1() {
        String heightInputValue = activityStairsGeneralBinding.etHeight.getText().toString();
        String firstLengthInputValue = activityStairsGeneralBinding.etFirstLength.getText().toString();
        String heightUnitValue = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String firstLengthUnitValue = activityStairsGeneralBinding.tvFirstLengthUnit.getText().toString();
        List<String> headers = new LinkedList<>();
        List<List<String>> rows = new LinkedList<>();
        // Relative column widths for the seven headers below; P and R get twice the width of the
        // others.
        List<Integer> weightSum = Arrays.asList(1, 1, 2, 2, 1, 1, 1);
        headers.add("n1");
        headers.add("n2");
        headers.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        headers.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        headers.add("H1\n" + ResourcesManager.getString(R.string.m));
        headers.add("L2\n" + ResourcesManager.getString(R.string.m));
        headers.add("是否推荐");
        // checkValueL1 must run first: it parses the inputs into height and firstLength, and it
        // returns false with a toast when either input is empty or zero.
        if (checkValueL1(heightInputValue, firstLengthInputValue)) {
            // formatData receives each value with the unit label shown beside its field, and its
            // result replaces the raw value before the step limits are applied.
            height = formatData(height, heightUnitValue);
            firstLength = formatData(firstLength, firstLengthUnitValue);
            // Total step count range: the floor of height over the minimum step height, and the
            // ceiling of height over the maximum, each quotient first rounded to two decimals. For
            // example, height 300 with a minimum of 15 and a maximum of 17.5 gives 300/15 = 20.00
            // → 20 and 300/17.5 = 17.14 → 18, so i runs from 18 to 20.
            int maxTreadNum = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int minTreadNum = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            // Step counts for the first flight: L1 is divided by the step width limits and 1 is
            // added, because j steps span j - 1 widths. For example, L1 = 260 with a minimum width
            // of 26 gives 260/26 = 10.00 → 10 + 1 = 11.
            int maxRouteNum = (int) Math.floor(new BigDecimal(firstLength).divide(new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int minRouteNum = (int) Math.ceil(new BigDecimal(firstLength).divide(new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int recommendRouteNum = (int) Math.round(new BigDecimal(firstLength).divide(new BigDecimal(SPManager.getStandardStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            // When the limits make a minimum larger than its maximum, the matching loop body never
            // runs and no rows are added.
            for (int i = minTreadNum; i <= maxTreadNum; i++) {
                // A total of one step cannot be split into two flights, so it is skipped.
                if (i > 1) {
                    for (int j = minRouteNum; j <= maxRouteNum; j++) {
                        // A pair is kept only when the first flight has fewer steps than the
                        // total, which leaves n2 = i - j at least 1. It is also dropped when j is
                        // 1, since that would make the width divisor j - 1 zero.
                        if (!(i > j) || j == 1) {
                            continue;
                        }
                        // Each quotient is rounded HALF_UP to the scale returned by
                        // MethodUtil.getChoosePositionNumInt.
                        double treadResult = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                        double routeResult = new BigDecimal(firstLength).divide(new BigDecimal(j - 1), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                        double firstN1Result = j;
                        double firstN2Result = i - j;
                        String n1 = MethodUtil.getPositionResult(firstN1Result);
                        String n2 = MethodUtil.getPositionResult(i - j);
                        // H1 is n1 step heights and L2 is (n2 - 1) step widths, both divided by
                        // 100 to match the metre headers, while P and R stay under the centimetre
                        // headers. Example: H = 300, i = 18, L1 = 260 and j = 11 give R = 16.67, P
                        // = 26, n1 = 11 and n2 = 7, so H1 = 11 × 16.67 / 100 = 1.8337 before
                        // rounding and L2 = 6 × 26 / 100 = 1.56.
                        String first_h = String.valueOf(new BigDecimal(firstN1Result * treadResult).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                        String second_l = String.valueOf(new BigDecimal((firstN2Result - 1) * routeResult).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                        boolean isRecommendResult;
                        // Only the pair matching both the rounded standard step count and the
                        // rounded standard route count is marked, so at most one row carries the
                        // mark.
                        if (i == recommendStepNumber && j == recommendRouteNum) {
                            isRecommendResult = true;
                        } else {
                            isRecommendResult = false;
                        }
                        // Column order must match the headers: n1, n2, P, R, H1, L2,
                        // recommendation.
                        List<String> datas = new LinkedList<>();
                        datas.add(n1);
                        datas.add(n2);
                        datas.add(MethodUtil.getPositionResult(routeResult));
                        datas.add(MethodUtil.getPositionResult(treadResult));
                        datas.add(first_h);
                        datas.add(second_l);
                        datas.add(isRecommendResult ? "推荐" : "");
                        rows.add(datas);
                    }
                }
            }
            // Rows are ordered by the numeric value of n1 and then by n2.
            Collections.sort(rows, (o1, o2) -> {
                if (o1.get(0).equals(o2.get(0))) {
                    return Double.compare(Double.parseDouble(o1.get(1)), Double.parseDouble(o2.get(1)));
                } else {
                    return Double.compare(Double.parseDouble(o1.get(0)), Double.parseDouble(o2.get(0)));
                }
            });
            // The toast appears when no pair passed the filters; the result containers below are
            // made visible either way.
            if (headers.isEmpty() || rows.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(headers, rows, weightSum, activityStairsGeneralBinding);
            }
            // This undoes the hiding of llResult done by clearValue at the start of the press.
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Mirrors calculatorL1 for the mode where the second flight's length L2 is known. Here j
     * counts the second flight's steps and P = L2 / (j - 1), while the first flight gets n1 = i -
     * j steps. The last length column reports L1 = (n1 - 1) × P instead of L2. Validation, ranges,
     * the recommendation test, sorting and display work the same way.
     */
    private void calculatorL2() {
        String heightInputValue = activityStairsGeneralBinding.etHeight.getText().toString();
        String secondLengthInputValue = activityStairsGeneralBinding.etSecondLength.getText().toString();
        String heightUnitValue = activityStairsGeneralBinding.tvHeightUnit.getText().toString();
        String secondLengthUnitValue = activityStairsGeneralBinding.tvSecondLengthUnit.getText().toString();
        List<String> headers = new LinkedList<>();
        List<List<String>> rows = new LinkedList<>();
        List<Integer> weightSum = Arrays.asList(1, 1, 2, 2, 1, 1, 1);
        headers.add("n1");
        headers.add("n2");
        headers.add("踏步宽P\n" + ResourcesManager.getString(R.string.cm));
        headers.add("踏步高R\n" + ResourcesManager.getString(R.string.cm));
        headers.add("H1\n" + ResourcesManager.getString(R.string.m));
        headers.add("L1\n" + ResourcesManager.getString(R.string.m));
        headers.add("是否推荐");
        // checkValueL2 fills height and secondLength before formatData rescales them.
        if (checkValueL2(heightInputValue, secondLengthInputValue)) {
            height = formatData(height, heightUnitValue);
            secondLength = formatData(secondLength, secondLengthUnitValue);
            int maxTreadNum = (int) Math.floor(new BigDecimal(height).divide(new BigDecimal(SPManager.getMinStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int minTreadNum = (int) Math.ceil(new BigDecimal(height).divide(new BigDecimal(SPManager.getMaxStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            recommendStepNumber = (int) Math.round(new BigDecimal(height).divide(new BigDecimal(SPManager.getStandardStepHeight()), 2, RoundingMode.HALF_UP).doubleValue());
            int maxRouteNum = (int) Math.floor(new BigDecimal(secondLength).divide(new BigDecimal(SPManager.getMinStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int minRouteNum = (int) Math.ceil(new BigDecimal(secondLength).divide(new BigDecimal(SPManager.getMaxStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            int recommendRouteNum = (int) Math.round(new BigDecimal(secondLength).divide(new BigDecimal(SPManager.getStandardStepWidth()), 2, RoundingMode.HALF_UP).doubleValue()) + 1;
            for (int i = minTreadNum; i <= maxTreadNum; i++) {
                if (i > 1) {
                    for (int j = minRouteNum; j <= maxRouteNum; j++) {
                        if (!(i > j) || j == 1) {
                            continue;
                        }
                        double treadResult = new BigDecimal(height).divide(new BigDecimal(i), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                        double routeResult = new BigDecimal(secondLength).divide(new BigDecimal(j - 1), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue();
                        // n1 is what remains after the second flight's j steps. The i > j filter
                        // keeps it at least 1, and when it is exactly 1 the reported L1 is 0.
                        double firstN1Result = i - j;
                        String n1 = MethodUtil.getPositionResult(firstN1Result);
                        String n2 = MethodUtil.getPositionResult(j);
                        // H1 again describes the first flight, now with n1 = i - j steps. Example:
                        // i = 18, j = 11, R = 16.67 and P = 26 give n1 = 7 and n2 = 11, so H1 = 7
                        // × 16.67 / 100 = 1.1669 before rounding and L1 = 6 × 26 / 100 = 1.56.
                        String first_h = String.valueOf(new BigDecimal(firstN1Result * treadResult).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                        String second_l = String.valueOf(new BigDecimal((firstN1Result - 1) * routeResult).divide(new BigDecimal(100), MethodUtil.getChoosePositionNumInt(), RoundingMode.HALF_UP).doubleValue());
                        boolean isRecommendResult;
                        if (i == recommendStepNumber && j == recommendRouteNum) {
                            isRecommendResult = true;
                        } else {
                            isRecommendResult = false;
                        }
                        List<String> datas = new LinkedList<>();
                        datas.add(n1);
                        datas.add(n2);
                        datas.add(MethodUtil.getPositionResult(routeResult));
                        datas.add(MethodUtil.getPositionResult(treadResult));
                        datas.add(first_h);
                        datas.add(second_l);
                        datas.add(isRecommendResult ? "推荐" : "");
                        rows.add(datas);
                    }
                }
            }

            // Same ordering as in calculatorL1: n1 numerically, with ties broken by n2. A tie is
            // detected by comparing the formatted strings, not the parsed numbers.
            Collections.sort(rows, (o1, o2) -> {
                if (o1.get(0).equals(o2.get(0))) {
                    return Double.compare(Double.parseDouble(o1.get(1)), Double.parseDouble(o2.get(1)));
                } else {
                    return Double.compare(Double.parseDouble(o1.get(0)), Double.parseDouble(o2.get(0)));
                }
            });
            if (headers.isEmpty() || rows.isEmpty()) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
            } else {
                showTable(headers, rows, weightSum, activityStairsGeneralBinding);
            }
            activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
            activityStairsGeneralBinding.tlResult.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets up the default L1 mode by showing the mode switch labelled L1 and L2, the L1 tip, and
     * the height and first length rows. The second length row keeps its layout visibility until a
     * mode button is pressed.
     */
    private void initView() {
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.tvLengthChoose.setText("L1");
        activityStairsGeneralBinding.tvNumChoose.setText("L2");
        activityStairsGeneralBinding.tvTip.setText("L1为已知确定长度，可根据计算结果选择合适的踏步宽高以及L2长度。\n如果L2长度过大，可适当增大L1的长度。\n如果L2长度过小，可适当减小L1的长度。");
        activityStairsGeneralBinding.tvTip.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llHeight.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llFirstLength.setVisibility(View.VISIBLE);
    }

    /*清除计算结果，already_calculated为false时同时清空输入*/
    private void clearValue(boolean already_calculated) {
        if (!already_calculated) {
            activityStairsGeneralBinding.etHeight.setText("");
            activityStairsGeneralBinding.etFirstLength.setText("");
            activityStairsGeneralBinding.etSecondLength.setText("");
        }
        // Both outputs are emptied here: the table rows in tlResult and the recycler list,
        // whichever one a previous run used.
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        activityStairsGeneralBinding.tlResult.removeAllViews();
        // loadData gets the now empty list, so an existing adapter shows no rows; the null check
        // covers the case where showResult has never created the adapter.
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }


    /**
     * Validates height first and then L1, stopping at the first problem with a toast; empty text
     * or a parsed value of exactly 0 is rejected. Parsed values are written to height and
     * firstLength along the way. Negative numbers pass these checks, and text that is not a number
     * throws NumberFormatException, which onClick catches.
     */
    private boolean checkValueL1(String heightInputValue, String firstLengthInputValue) {
        if (!TextUtils.isEmpty(heightInputValue)) {
            height = Double.valueOf(heightInputValue);
            if (height == 0) {
                ToastUtil.show(this, "楼梯高H不能为0");
                return false;
            } else {
                if (!TextUtils.isEmpty(firstLengthInputValue)) {
                    firstLength = Double.valueOf(firstLengthInputValue);
                    if (firstLength == 0) {
                        ToastUtil.show(this, "第一阶楼梯长L1不能为0");
                        return false;
                    }
                } else {
                    ToastUtil.show(this, "第一阶楼梯长L1不能为空");
                    return false;
                }
            }
        } else {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        return true;
    }

    /**
     * Same checks as checkValueL1, applied to height and L2, with the parsed L2 stored in
     * secondLength.
     */
    private boolean checkValueL2(String heightInputValue, String secondLengthInputValue) {
        if (!TextUtils.isEmpty(heightInputValue)) {
            height = Double.valueOf(heightInputValue);
            if (height == 0) {
                ToastUtil.show(this, "楼梯高H不能为0");
                return false;
            } else {
                if (!TextUtils.isEmpty(secondLengthInputValue)) {
                    secondLength = Double.valueOf(secondLengthInputValue);
                    if (secondLength == 0) {
                        ToastUtil.show(this, "第二阶楼梯长L2不能为0");
                        return false;
                    }
                } else {
                    ToastUtil.show(this, "第二阶楼梯长L2不能为空");
                    return false;
                }
            }
        } else {
            ToastUtil.show(this, "楼梯高H不能为空");
            return false;
        }
        return true;
    }


    /**
     * Makes the list containers visible. It creates the adapter over calculatorResultBeanList and
     * attaches it to rvResult only on the first call; later calls just change visibility.
     */
    private void showResult() {
        activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.VISIBLE);
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList);
            activityStairsGeneralBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds a result entry only when its value is nonzero, so zero values never appear in the list.
     */
    private void concatResult(String n, double resultvalue, String unit, int type) {
        if (resultvalue != 0) {
            calculatorResultBeanList.add(new CalculatorResultBean(n, resultvalue, unit, type));
        }
    }

}

/*
 * Works out railing layout on an inclined stair, starting from the slope length and angle, whose
 * horizontal run is the slope length times the cosine of the angle. In length mode it finds how
 * many railings fit a requested gap. In count mode it finds the gaps for a requested number of
 * railings. onCreate wires the title bar, the two mode buttons, reset, calculate and the unit
 * selectors, and onClick dispatches to them. Each calculation validates the inputs into shared
 * fields, passes lengths through formatData, picks one of four end-space cases and appends rows to
 * calculatorResultBeanList, which showResult reveals.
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

//斜上楼梯
public class StairsInclinedActivity extends BaseActivity implements View.OnClickListener {
    ActivityStairsGeneralBinding activityStairsGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    String title = "";
    int iv_1 = 0,//标题图片
            iv_3 = 0;//收藏图片

    /**
     * Keyed by the clickable unit container and holding the TextView that shows its current unit,
     * so the single lengthClickListener can find which label to update from the view it receives.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * The length units a selector may switch between, from millimetre up to metre.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "分米", "米",};

    /**
     * Opens the unit picker only when the label's current text is one of sectionUnitArr, and
     * passes the container's tag so showSelectList can tell which field changed. A label showing
     * anything else is left alone.
     */
    View.OnClickListener lengthClickListener = view -> {
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> unitList = Arrays.asList(sectionUnitArr);
            String tag = (String) view.getTag();
            showSelectList(unitMap.get(view), unitList, tag);
        }
    };


    /**
     * Reads the title and the two image ids from the launching intent before inflating, because
     * the title text, header image and collect bean all depend on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        // The layout is a general stairs layout shared by several calculators, so rows this screen
        // does not use stay hidden and initView turns on only the ones it needs.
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

        // Every unit container gets a string tag identifying its field and the same
        // lengthClickListener; the tag is what showSelectList receives.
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

        // The listener looks up unitMap.get(view) on each click, so every container registered
        // above must have an entry here or its click would fail on a null label.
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
        unitMap.put(activityStairsGeneralBinding.llInnerFrameLengthUnit, activityStairsGeneralBinding.tvInnerFrameLengthUnit);
        unitMap.put(activityStairsGeneralBinding.llRailingSpaceUnit, activityStairsGeneralBinding.tvRailingSpaceUnit);
        unitMap.put(activityStairsGeneralBinding.llRailingWidthUnit, activityStairsGeneralBinding.tvRailingWidthUnit);
        unitMap.put(activityStairsGeneralBinding.llHypotenuseUnit, activityStairsGeneralBinding.tvHypotenuseUnit);
        unitMap.put(activityStairsGeneralBinding.llHeadSpaceUnit, activityStairsGeneralBinding.tvHeadSpaceUnit);
        unitMap.put(activityStairsGeneralBinding.llTailSpaceUnit, activityStairsGeneralBinding.tvTailSpaceUnit);

        // These two buttons switch between length mode and count mode, handled in onClick.
        activityStairsGeneralBinding.tvLengthChoose.setOnClickListener(this);
        activityStairsGeneralBinding.tvNumChoose.setOnClickListener(this);

        // Called only after unitMap is filled and listeners are attached.
        initUnit(activityStairsGeneralBinding);

        // Sets up the default length-mode rows, matching the initial chooseNum of 0.
        initView();
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    /**
     * Dispatches by view id: return, collect, the two mode switches, reset and calculate.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_length_choose:
                // Switching mode clears old result rows but keeps typed values, since
                // clearValue(true) does not touch the inputs.
                chooseNum = 0;
                clearValue(true);
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                // Length mode shows the gap input and hides the railing count row; count mode
                // below does the reverse, and the other rows stay visible in both.
                activityStairsGeneralBinding.llRailingSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingWidth.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llAngle.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llHypotenuse.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llHeadSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llTailSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingCount.setVisibility(View.GONE);
                break;
            case R.id.tv_num_choose:
                chooseNum = 1;
                clearValue(true);
                activityStairsGeneralBinding.tvLengthChoose.setBackground(getDrawable(R.drawable.white_radius_background));
                activityStairsGeneralBinding.tvNumChoose.setBackground(getDrawable(R.drawable.switch_button_background));
                activityStairsGeneralBinding.llRailingWidth.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llAngle.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llHypotenuse.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingCount.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llHeadSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llTailSpace.setVisibility(View.VISIBLE);
                activityStairsGeneralBinding.llRailingSpace.setVisibility(View.GONE);
                break;
            case R.id.tv_resetting:
                // Passing false makes this a full reset that also empties every input field.
                clearValue(false);
                break;
            case R.id.tv_calculator:
                // Previous rows are cleared before computing because concatResult only appends;
                // without this, each press would add another set of rows to the list.
                hideSoftKeyBoard(v);
                clearValue(true);
                // Any NumberFormatException thrown while parsing in checkValueLength or
                // checkValueCount lands here and shows a single generic message. Parsing happens
                // before any rows are added, so nothing is left half-filled.
                try {
                    if (chooseNum == 0) {
                        calculatorLength();
                    } else {
                        calculatorCount();
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请输入正确的数值");
                }
                break;
        }
    }

    /**
     * Shared between the validators, which parse into them, and the two calculators, which convert
     * and read them. They carry values from one press to the next, which is why each calculator
     * zeroes the optional ones first.
     */
    private double hypotenuse, railingSpace, angle, railingWidth, headSpace, tailSpace;
    /**
     * Used only by count mode; checkValueCount parses it and calculatorCount reads it.
     */
    private int railingsNumber;

    //已知栏杆间距，计算栏杆数和间距
    private void calculatorLength() {
        // The validators assign head and tail spaces only when their fields are non-empty, so they
        // are zeroed here. Otherwise a value from an earlier press would survive and select the
        // wrong end-space case below.
        headSpace = 0.0;
        tailSpace = 0.0;
        String length_e1_value = activityStairsGeneralBinding.etRailingSpace.getText().toString();
        String length_b_value = activityStairsGeneralBinding.etRailingWidth.getText().toString();
        String length_α_value = activityStairsGeneralBinding.etAngle.getText().toString();
        String length_l_value = activityStairsGeneralBinding.etHypotenuse.getText().toString();
        String length_e2_value = activityStairsGeneralBinding.etHeadSpace.getText().toString();
        String length_e3_value = activityStairsGeneralBinding.etTailSpace.getText().toString();

        // The angle has no unit label; only the lengths are passed through formatData with their
        // units.
        String length_e1_value_unit = activityStairsGeneralBinding.tvRailingSpaceUnit.getText().toString();
        String length_b_value_unit = activityStairsGeneralBinding.tvRailingWidthUnit.getText().toString();
        String length_l_value_unit = activityStairsGeneralBinding.tvHypotenuseUnit.getText().toString();
        String length_e2_value_unit = activityStairsGeneralBinding.tvHeadSpaceUnit.getText().toString();
        String length_e3_value_unit = activityStairsGeneralBinding.tvTailSpaceUnit.getText().toString();

        // Returns false after showing its own message, in which case nothing is computed or shown.
        if (checkValueLength(length_b_value, length_e1_value, length_α_value, length_l_value, length_e2_value, length_e3_value)) {
            railingWidth = formatData(railingWidth, length_b_value_unit);
            railingSpace = formatData(railingSpace, length_e1_value_unit);
            hypotenuse = formatData(hypotenuse, length_l_value_unit);
            headSpace = formatData(headSpace, length_e2_value_unit);
            tailSpace = formatData(tailSpace, length_e3_value_unit);
            //栏杆间距
            double hypotenuseCos = Math.cos(aToR(angle)) * hypotenuse;//斜长 * cos
            int railingsNumber_n;//栏杆数
            double n;//可分配的水平长度
            double centerSpacing;//理论中的水平中间距
            // A zero end space means the field was left empty, because the validator rejects an
            // explicit 0; the four branches cover neither, head only, tail only and both. Rounding
            // the space count up means the achieved gap is never larger than the requested one.
            if (headSpace == 0 && tailSpace == 0) {//首尾相同
                // Without end spaces, a railing sits at each end. Example: run 100, width 5, gap
                // 10 gives n = 105 and 105/15 = 7 spaces. That is 6 railings, with a centre
                // spacing of 105/7 = 15.
                railingsNumber_n = (int) Math.ceil((hypotenuseCos + railingWidth) / (railingWidth + railingSpace)) - 1;
                n = hypotenuseCos + railingWidth;
                centerSpacing = n / (railingsNumber_n + 1);
            } else if (headSpace != 0 && tailSpace == 0) {//首相同
                // The head space is taken off the run and each railing takes one spacing. Example:
                // run 100, head 10, width 5, gap 10 gives 90/15 = 6 railings at a centre spacing
                // of 15.
                railingsNumber_n = (int) Math.ceil((hypotenuseCos - headSpace) / (railingWidth + railingSpace));
                n = hypotenuseCos - headSpace;
                centerSpacing = n / railingsNumber_n;
            } else if (headSpace == 0 && tailSpace != 0) {//尾相同
                // Mirrors the head-only case with the tail space.
                railingsNumber_n = (int) Math.ceil((hypotenuseCos - tailSpace) / (railingWidth + railingSpace));
                n = hypotenuseCos - tailSpace;
                centerSpacing = n / railingsNumber_n;
            } else {
                // With both end spaces, one railing width is also removed and the railings bound
                // count minus one spaces. Example: run 100, head 10, tail 10, width 5, gap 10
                // gives n = 75 and 75/15 = 5. That is 6 railings at a centre spacing of 75/5 = 15.
                railingsNumber_n = (int) Math.ceil((hypotenuseCos - headSpace - tailSpace - railingWidth) / (railingWidth + railingSpace)) + 1;
                n = hypotenuseCos - headSpace - tailSpace - railingWidth;
                centerSpacing = n / (railingsNumber_n - 1);
            }

            // This guard has to stay ahead of the BigDecimal steps below. When the count comes out
            // as 0 (or as 1 with both end spaces), centerSpacing is a division by zero (infinite or
            // NaN), and new BigDecimal(double) throws on those values.
            if (railingsNumber_n <= 0 || Double.isInfinite(centerSpacing) || Double.isNaN(centerSpacing)) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
                return;
            }
            //inclined_spacing 中点斜间距
            double inclined_spacing = new BigDecimal(centerSpacing).divide(new BigDecimal(Math.cos(aToR(angle))), 6, RoundingMode.HALF_UP).doubleValue();
            // The entered gap is replaced by the gap actually achieved after rounding the count
            // up. In the first example with a requested gap of 12, 105/17 rounds up to 7 spaces,
            // so the gap becomes 15 - 5 = 10.
            railingSpace = centerSpacing - railingWidth;
            //inclined_railing_spacing 斜栏杆间距
            double inclined_railing_spacing = new BigDecimal(centerSpacing - railingWidth).divide(new BigDecimal(Math.cos(aToR(angle))), 6, RoundingMode.HALF_UP).doubleValue();
            // Rows go through concatResult, so any value that works out to exactly zero is left
            // out of the list.
            concatResult("栏杆数", railingsNumber_n, "", 1);
            // The space count is reported as railings plus one in every end-space case.
            concatResult("空格数", railingsNumber_n + 1, "", 1);
            concatResult("栏杆间距", railingSpace, "cm", 1);
            concatResult("栏杆间距(坡)", inclined_railing_spacing, "cm", 1);
            concatResult("中点间距", centerSpacing, "cm", 1);
            concatResult("中点间距(坡)", inclined_spacing, "cm", 1);
            showResult();
        }

    }

    /**
     * Count mode: given a number of railings, it derives the horizontal and slope spacing for the
     * same four end-space cases as calculatorLength.
     */
    private void calculatorCount() {
        // Fields are reset for the same reason as in calculatorLength: empty optional fields must
        // read as zero, not as last press's values.
        this.railingsNumber = 0;
        headSpace = 0.0;
        tailSpace = 0.0;

        String length_b_value = activityStairsGeneralBinding.etRailingWidth.getText().toString();
        String length_α_value = activityStairsGeneralBinding.etAngle.getText().toString();
        String length_l_value = activityStairsGeneralBinding.etHypotenuse.getText().toString();
        String length_n_value = activityStairsGeneralBinding.etRailingCount.getText().toString();
        String length_t_value = activityStairsGeneralBinding.etHeadSpace.getText().toString();
        String length_w_value = activityStairsGeneralBinding.etTailSpace.getText().toString();

        String length_b_value_unit = activityStairsGeneralBinding.tvRailingWidthUnit.getText().toString();
        String length_l_value_unit = activityStairsGeneralBinding.tvHypotenuseUnit.getText().toString();
        String length_t_value_unit = activityStairsGeneralBinding.tvHeadSpaceUnit.getText().toString();
        String length_w_value_unit = activityStairsGeneralBinding.tvTailSpaceUnit.getText().toString();
        if (checkValueCount(length_b_value, length_α_value, length_l_value, length_n_value, length_t_value, length_w_value)) {
            railingWidth = formatData(railingWidth, length_b_value_unit);
            hypotenuse = formatData(hypotenuse, length_l_value_unit);
            headSpace = formatData(headSpace, length_t_value_unit);
            tailSpace = formatData(tailSpace, length_w_value_unit);
            double hypotenuseCos = Math.cos(aToR(angle)) * hypotenuse;//斜长 * cos
            // Rejects a count whose total railing width exceeds the horizontal run, ignoring end
            // spaces. Example: run 100, width 5 and 21 railings gives 105 > 100.
            if (railingsNumber * railingWidth > hypotenuseCos) {
                ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
                return;
            }
            double railingSpacing;
            // The space count is always railings plus one, matching length mode.
            int spaceCount = railingsNumber + 1;
            double downSpacing;//理论中的水平中间距
            if (headSpace == 0 && tailSpace == 0) {//首尾相同
                // Example: run 100, width 5, 6 railings gives 105/7 = 15.000000 centre spacing and
                // a gap of 10, the inverse of the length-mode example.
                downSpacing = new BigDecimal(hypotenuseCos + railingWidth).divide(new BigDecimal(railingsNumber + 1), 6, RoundingMode.HALF_UP).doubleValue();
            } else if (headSpace != 0 && tailSpace == 0) {//首相同
                // The divisor is the railing count itself, which checkValueCount has already ruled
                // out as 0.
                downSpacing = new BigDecimal(hypotenuseCos - headSpace).divide(new BigDecimal(railingsNumber), 6, RoundingMode.HALF_UP).doubleValue();
            } else if (headSpace == 0 && tailSpace != 0) {//尾相同
                downSpacing = new BigDecimal(hypotenuseCos - tailSpace).divide(new BigDecimal(railingsNumber), 6, RoundingMode.HALF_UP).doubleValue();
            } else {
                // With both end spaces the divisor is count minus one. A single railing would make
                // BigDecimal divide by zero, which throws ArithmeticException and is not caught by
                // onClick's handler, so it is stopped here.
                if (railingsNumber == 1) {
                    ToastUtil.show(this, "没有合适的结果,请检查单位或调整输入的值");
                    return;
                }
                // Example: run 100, head 10, tail 10, width 5, 6 railings gives 75/5 = 15 centre
                // spacing.
                downSpacing = new BigDecimal(hypotenuseCos - headSpace - tailSpace - railingWidth).divide(new BigDecimal(railingsNumber - 1), 6, RoundingMode.HALF_UP).doubleValue();
            }
            //inclined_spacing 中点斜间距
            double inclined_spacing = new BigDecimal(downSpacing).divide(new BigDecimal(Math.cos(aToR(angle))), 6, RoundingMode.HALF_UP).doubleValue();
            // The clear gap is the centre spacing less one railing width.
            railingSpacing = downSpacing - railingWidth;
            //inclined_railing_spacing 斜栏杆间距
            double inclined_railing_spacing = new BigDecimal(downSpacing - railingWidth).divide(new BigDecimal(Math.cos(aToR(angle))), 6, RoundingMode.HALF_UP).doubleValue();

            if (headSpace == 0) {
                headSpace = railingSpacing;
            }
            if (tailSpace == 0) {
                tailSpace = railingSpacing;
            }

            // Same six rows and labels as length mode, so both modes produce results in the same
            // layout.
            concatResult("栏杆数", railingsNumber, "", 1);
            concatResult("空格数", spaceCount, "", 1);
            concatResult("栏杆间距", railingSpacing, "cm", 1);
            concatResult("栏杆间距(坡)", inclined_railing_spacing, "cm", 1);
            concatResult("中点间距", downSpacing, "cm", 1);
            concatResult("中点间距(坡)", inclined_spacing, "cm", 1);
            showResult();
        }
    }

    /**
     * Shows the mode chooser and the length-mode rows; the railing count row keeps whatever
     * visibility the layout gives it until count mode is chosen.
     */
    private void initView() {
        activityStairsGeneralBinding.llTypeChoose.setVisibility(View.VISIBLE);

        activityStairsGeneralBinding.llRailingSpace.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llRailingWidth.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llAngle.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llHypotenuse.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llHeadSpace.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.llTailSpace.setVisibility(View.VISIBLE);
    }

    /**
     * With autoClear true only the results are hidden and emptied; with false every input field is
     * wiped as well.
     */
    private void clearValue(boolean autoClear) {
        if (!autoClear) {
            activityStairsGeneralBinding.etRailingSpace.setText("");
            activityStairsGeneralBinding.etRailingWidth.setText("");
            activityStairsGeneralBinding.etAngle.setText("");
            activityStairsGeneralBinding.etHypotenuse.setText("");
            activityStairsGeneralBinding.etHeadSpace.setText("");
            activityStairsGeneralBinding.etTailSpace.setText("");
            activityStairsGeneralBinding.etRailingCount.setText("");
        }

        // Both result containers are hidden together, and showResult reveals them together.
        activityStairsGeneralBinding.llResult.setVisibility(View.GONE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.GONE);
        // The list is cleared in place, not replaced, because the adapter was built around this
        // same list object.
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Validates length-mode inputs in a fixed order and stops at the first problem with its own
     * toast. It writes parsed values straight into the shared fields, and parse errors propagate
     * to onClick.
     */
    private boolean checkValueLength(String length_b_value, String length_e1_value, String length_α_value, String length_l_value, String length_e2_value, String length_e3_value) {
        if (!TextUtils.isEmpty(length_b_value)) {
            railingWidth = Double.parseDouble(length_b_value);
            if (railingWidth == 0) {
                ToastUtil.show(this, "单个栏杆宽度不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "单个栏杆宽度不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(length_e1_value)) {
            railingSpace = Double.parseDouble(length_e1_value);
            if (railingSpace == 0) {
                ToastUtil.show(this, "栏杆间距不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "栏杆间距不能为空");
            return false;
        }
        // The angle must lie in [0, 90), so its cosine is positive and every later division by it
        // is defined.
        if (!TextUtils.isEmpty(length_α_value)) {
            angle = Double.parseDouble(length_α_value);
            if (angle < 0) {
                ToastUtil.show(this, "角度不能小于0°");
                return false;
            }
            if (angle >= 90) {
                ToastUtil.show(this, "角度不能大于90°");
                return false;
            }
        } else {
            ToastUtil.show(this, "角度不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(length_l_value)) {
            hypotenuse = Double.parseDouble(length_l_value);
            if (hypotenuse == 0) {
                ToastUtil.show(this, "斜长不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "斜长不能为空");
            return false;
        }
        // Head and tail spaces are optional: empty leaves the caller's zero, which means "not
        // given", while an explicit 0 is refused so that zero keeps that single meaning.
        if (!TextUtils.isEmpty(length_e2_value)) {
            headSpace = Double.parseDouble(length_e2_value);
            if (headSpace == 0) {
                ToastUtil.show(this, "首间距不能为0");
                return false;
            }
        }
        if (!TextUtils.isEmpty(length_e3_value)) {
            tailSpace = Double.parseDouble(length_e3_value);
            if (tailSpace == 0) {
                ToastUtil.show(this, "尾间距不能为0");
                return false;
            }
        }
        return true;
    }

    /**
     * Reveals the result area after rows have been appended.
     */
    private void showResult() {
        activityStairsGeneralBinding.llResult.setVisibility(View.VISIBLE);
        activityStairsGeneralBinding.nsvResult.setVisibility(View.VISIBLE);
        // The adapter is created and attached to rvResult only on the first result; later calls
        // just make the views visible again.
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList);
            activityStairsGeneralBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends one row with its title, value, unit label and digit count.
     */
    private void concatResult(String title, double value, String unit, int digitNum) {
        // Zero values are dropped, so a computed zero such as a zero gap produces no row.
        if (value != 0) {
            calculatorResultBeanList.add(new CalculatorResultBean(title, value, unit, digitNum));
        }
    }

    /**
     * Count-mode counterpart of checkValueLength, with the railing count in place of the gap. It
     * follows the same first-failure-wins order and writes into the same shared fields.
     */
    private boolean checkValueCount(String length_b_value, String length_α_value, String length_l_value, String length_n_value, String length_t_value, String length_w_value) {
        if (!TextUtils.isEmpty(length_b_value)) {
            railingWidth = Double.parseDouble(length_b_value);
            if (railingWidth == 0) {
                ToastUtil.show(this, "单个栏杆宽度不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "单个栏杆宽度不能为空");
            return false;
        }

        if (!TextUtils.isEmpty(length_α_value)) {
            angle = Double.parseDouble(length_α_value);
            if (angle < 0) {
                ToastUtil.show(this, "角度不能小于0°");
                return false;
            }
            if (angle >= 90) {
                ToastUtil.show(this, "角度不能大于90°");
                return false;
            }
        } else {
            ToastUtil.show(this, "角度不能为空");
            return false;
        }
        if (!TextUtils.isEmpty(length_l_value)) {
            hypotenuse = Double.parseDouble(length_l_value);
            if (hypotenuse == 0) {
                ToastUtil.show(this, "斜长不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "斜长不能为空");
            return false;
        }

        // Parsed with Integer.parseInt, so a decimal count throws NumberFormatException and gets
        // the generic message from onClick. Zero is refused because count mode divides by it.
        if (!TextUtils.isEmpty(length_n_value)) {
            railingsNumber = Integer.parseInt(length_n_value);
            if (railingsNumber == 0) {
                ToastUtil.show(this, "栏杆数不能为0");
                return false;
            }
        } else {
            ToastUtil.show(this, "栏杆数不能为空");
            return false;
        }


        // Optional like in length mode: empty means no end space, and an explicit 0 is refused.
        if (!TextUtils.isEmpty(length_t_value)) {
            headSpace = Double.parseDouble(length_t_value);
            if (headSpace == 0) {
                ToastUtil.show(this, "首间距不能为0");
                return false;
            }
        }
        if (!TextUtils.isEmpty(length_w_value)) {
            tailSpace = Double.parseDouble(length_w_value);
            if (tailSpace == 0) {
                ToastUtil.show(this, "尾间距不能为0");
                return false;
            }
        }
        return true;
    }


    /**
     * Created lazily by showResult, so it stays null until the first successful calculation;
     * clearValue checks for that.
     */
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * Rows for the current calculation, appended by concatResult and emptied by clearValue.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();

    //0 表示长度计算栏杆数和间距模式，1表示已知栏杆数计算间距的模式
    int chooseNum = 0;
}

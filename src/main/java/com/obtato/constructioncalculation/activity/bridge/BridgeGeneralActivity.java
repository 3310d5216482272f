/*
 * Runs one cable-tray bending calculator screen; the integer type extra from the launching intent
 * picks its inputs, diagram and formula. onCreate wires the title bar and every tab button, then
 * initView shows the input rows and labels for that type. The tab handlers store the picked mode
 * in chooseNum and relabel or reshow the rows. Pressing calculate runs checkData, which parses
 * each visible row into the intEt fields; calculator then switches on type and chooseNum, adds
 * each nonzero output through concatResult, and showResult reveals the list. The input hints also
 * serve as the required-or-optional flag that checkData reads.
 */
package com.obtato.constructioncalculation.activity.bridge;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.adapter.ItemCalculatorResultAdapter;
import com.obtato.constructioncalculation.bean.CalculatorResultBean;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.databinding.ActivityBridgeGeneralBinding;
import com.obtato.constructioncalculation.databinding.CalculatorTitlePageBinding;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.List;

public class BridgeGeneralActivity extends BaseActivity implements View.OnClickListener {

    ActivityBridgeGeneralBinding activityBridgeGeneralBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    String title = "";
    /**
     * Calculation kind from the intent, 0 when absent. Both initView and calculator switch on it.
     * Types 1 and 6 share one branch, and so do 4, 5 and 7; within a shared branch they differ
     * only in labels, hints or extra outputs.
     */
    int type = 0;
    /**
     * Resource id for the diagram shown at start. For types 11 to 14 the two-option tabs later
     * replace that image.
     */
    int iv_1 = 0;
    /**
     * Passed, together with the title, into the CommonTitleBean that the collect click hands to
     * setMyCollect.
     */
    int iv_3 = 0;
    /**
     * Stays null until the first showResult builds it, and is reused after that. clearValue tests
     * for null, so a reset before any calculation leaves no adapter to update.
     */
    ItemCalculatorResultAdapter itemCalculatorResultAdapter;
    /**
     * Outputs of the last calculation, in the order calculator adds them. clearValue empties it,
     * concatResult appends to it, and showResult builds the adapter from this same list.
     */
    public List<CalculatorResultBean> calculatorResultBeanList = new LinkedList<>();
    /**
     * Numbers parsed from et1 to et7 and et21; only checkData writes them, and only for visible
     * rows with text. A hidden row, or a blank optional one, leaves the previous run's number in
     * place. For that reason calculator reads only the rows its type shows, and it tests an
     * optional row's text before using its value.
     */
    private double intEt1;
    private double intEt2;
    private double intEt3;
    private double intEt4;
    private double intEt5;
    private double intEt6;
    private double intEt7;
    private double intEt21;

    /**
     * Index of the selected tab, shared by the six, three and two option groups. The first tab of
     * every group sets 0, so the default matches the layout initView draws before any tab is
     * tapped.
     */
    int chooseNum = 0;

    /**
     * Reads the intent extras first so title, image and type are ready. It sets the content view
     * from the binding before touching any child view. initView runs last because it reads type
     * and needs the bound rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        activityBridgeGeneralBinding = ActivityBridgeGeneralBinding.inflate(getLayoutInflater());
        setContentView(activityBridgeGeneralBinding.getRoot());

        // The title bar is an included layout reached through the activity binding, so it exists
        // only after the inflate above.
        layoutCalculatorTitlePageBinding = activityBridgeGeneralBinding.layoutCalculatorTitlePage;

        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);

        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        // isCollect gets the same title and view that the collect click later passes to
        // setMyCollect, so both work on one title string.
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);

        activityBridgeGeneralBinding.tvResetting.setOnClickListener(this);
        activityBridgeGeneralBinding.image.setImageResource(iv_1);
        activityBridgeGeneralBinding.tvCalculator.setOnClickListener(this);
        // Each tab of the six, three and two option groups routes here, and onClick tells them
        // apart by view id.
        activityBridgeGeneralBinding.tvSixChoose1.setOnClickListener(this);
        activityBridgeGeneralBinding.tvSixChoose2.setOnClickListener(this);
        activityBridgeGeneralBinding.tvSixChoose3.setOnClickListener(this);
        activityBridgeGeneralBinding.tvSixChoose4.setOnClickListener(this);
        activityBridgeGeneralBinding.tvSixChoose5.setOnClickListener(this);
        activityBridgeGeneralBinding.tvSixChoose6.setOnClickListener(this);
        activityBridgeGeneralBinding.tvThreeChoose1.setOnClickListener(this);
        activityBridgeGeneralBinding.tvThreeChoose2.setOnClickListener(this);
        activityBridgeGeneralBinding.tvThreeChoose3.setOnClickListener(this);
        activityBridgeGeneralBinding.tvTwoChoose1.setOnClickListener(this);
        activityBridgeGeneralBinding.tvTwoChoose2.setOnClickListener(this);
        initView();
    }

    /**
     * Dispatches on the clicked view id. The tab cases share one pattern: set chooseNum, reset
     * inputs and results, give the picked tab the switch background and the others the white one,
     * then set labels and hints. The hint text set here decides what checkData treats as required.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_resetting:
                clearValue(false);
                break;
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            // Hides the keyboard, then drops old results while keeping the typed inputs
            // (clearValue with true skips emptying the fields), then recomputes. concatResult only
            // appends, so without the clear the last run's results would stay in the list ahead of
            // the new ones.
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                clearValue(true);
                calculator();
                break;
            // Six-option group for types 1 and 6. Each tab picks which two values of the right
            // triangle are typed into et1 and et2, and calculator solves for the rest under the
            // same chooseNum. initViewVisibility first hides every row and clears every field, so
            // text left over from the previous mode never reaches checkData.
            case R.id.tv_six_choose_1:
                chooseNum = 0;
                initViewVisibility();
                activityBridgeGeneralBinding.tvSixChoose1.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvSixChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose4.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose5.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose6.setBackground(getDrawable(R.drawable.white_radius_background));

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("高度(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入高度");
                activityBridgeGeneralBinding.tv2.setText("底边(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入底边");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                // Type 6 needs the edge height for its red-line result, so it gets a real prompt.
                // For type 1 the hint is the optional marker, and checkData lets the field stay
                // empty.
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // Height in et1 and hypotenuse in et2. calculator rejects a height larger than the
            // hypotenuse.
            case R.id.tv_six_choose_2:
                chooseNum = 1;
                initViewVisibility();
                activityBridgeGeneralBinding.tvSixChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose2.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvSixChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose4.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose5.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose6.setBackground(getDrawable(R.drawable.white_radius_background));

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("高度(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入高度");
                activityBridgeGeneralBinding.tv2.setText("斜边(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入斜边");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // Base in et1 and hypotenuse in et2. calculator rejects a base larger than the
            // hypotenuse in the same way.
            case R.id.tv_six_choose_3:
                chooseNum = 2;
                initViewVisibility();
                activityBridgeGeneralBinding.tvSixChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose3.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvSixChoose4.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose5.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose6.setBackground(getDrawable(R.drawable.white_radius_background));

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("底边(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入底边");
                activityBridgeGeneralBinding.tv2.setText("斜边(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入斜边");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // Angle in et1 and base in et2. calculator rejects an angle of 90 or more.
            case R.id.tv_six_choose_4:
                chooseNum = 3;
                initViewVisibility();
                activityBridgeGeneralBinding.tvSixChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose4.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvSixChoose5.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose6.setBackground(getDrawable(R.drawable.white_radius_background));

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("角度(°)");
                activityBridgeGeneralBinding.et1.setHint("请输入角度");
                activityBridgeGeneralBinding.tv2.setText("底边(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入底边");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // Angle in et1 and height in et2. The angle test in calculator reads et1 here as well.
            case R.id.tv_six_choose_5:
                chooseNum = 4;
                initViewVisibility();
                activityBridgeGeneralBinding.tvSixChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose4.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose5.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvSixChoose6.setBackground(getDrawable(R.drawable.white_radius_background));

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("角度(°)");
                activityBridgeGeneralBinding.et1.setHint("请输入角度");
                activityBridgeGeneralBinding.tv2.setText("高度(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入高度");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // Hypotenuse in et1 and angle in et2. This is the only six-option mode with the angle
            // in the second field, so calculator checks intEt2 against 90 instead of intEt1.
            case R.id.tv_six_choose_6:
                chooseNum = 5;
                initViewVisibility();
                activityBridgeGeneralBinding.tvSixChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose4.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose5.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvSixChoose6.setBackground(getDrawable(R.drawable.switch_button_background));

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("斜边(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入斜边");
                activityBridgeGeneralBinding.tv2.setText("角度(°)");
                activityBridgeGeneralBinding.et2.setHint("请输入角度");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // Two-option group for types 11 to 16. The rows stay the same and only fields and
            // results are emptied, because both modes use the same inputs. Types 11 to 14 swap the
            // diagram, and type 16 renames the first field.
            case R.id.tv_two_choose_1:
                chooseNum = 0;
                clearValue(false);
                activityBridgeGeneralBinding.tvTwoChoose1.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvTwoChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                // Diagram for chooseNum 0, the mode in which calculator adds the tangent offsets
                // for types 11 to 14.
                if (type == 11) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_one_bending_detail);
                } else if (type == 12) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_two_bending_detail);
                } else if (type == 13) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_bend_down_detail);
                } else if (type == 14) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_continuous_bending_detail);
                } else if (type == 16) {
                    // In this mode type 16's first field holds the bend total, and calculator
                    // turns it into the tray total.
                    activityBridgeGeneralBinding.tv1.setText("翻弯总长(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入翻弯总长");
                }
                break;
            // Second mode: calculator subtracts the same offsets for types 11 to 14, and type 16
            // takes the tray total and gives back the bend total.
            case R.id.tv_two_choose_2:
                chooseNum = 1;
                clearValue(false);
                activityBridgeGeneralBinding.tvTwoChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvTwoChoose2.setBackground(getDrawable(R.drawable.switch_button_background));
                if (type == 11) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_one_bending_detail_two);
                } else if (type == 12) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_two_bending_detail_two);
                } else if (type == 13) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_bend_down_detail_two);
                } else if (type == 14) {
                    activityBridgeGeneralBinding.image.setImageResource(R.mipmap.bridge_continuous_bending_detail_two);
                } else if (type == 16) {
                    activityBridgeGeneralBinding.tv1.setText("桥架总长(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入桥架总长");
                }
                break;
            // Three-option group, which initView gives to types 2 and 9. For type 9 it picks which
            // of A1, A2 or both are known. The else branches serve type 2, whose three modes solve
            // one edge, angle and cut relation for a different unknown.
            case R.id.tv_three_choose_1:
                chooseNum = 0;
                initViewVisibility();
                activityBridgeGeneralBinding.tvThreeChoose1.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvThreeChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvThreeChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                // Type 9 with A1 known. This shows the rise in et21, the edge height in et3 and an
                // optional total in et5, which calculator's chooseNum 0 branch reads.
                if (type == 9) {
                    activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll21.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                    activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入A1");
                    activityBridgeGeneralBinding.tv21.setText("爬高/平移(cm)");
                    activityBridgeGeneralBinding.et21.setHint("请输入爬高/平移");
                    activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                    activityBridgeGeneralBinding.tv5.setText("总长(cm)");
                    activityBridgeGeneralBinding.et5.setHint("选填");
                } else {
                    // Type 2, solving for the cut from edge height and angle.
                    activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);

                    activityBridgeGeneralBinding.tv1.setText("边高/底宽(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入边高/底宽");
                    activityBridgeGeneralBinding.tv2.setText("角度(°)");
                    activityBridgeGeneralBinding.et2.setHint("请输入角度");
                }
                break;
            case R.id.tv_three_choose_2:
                chooseNum = 1;
                initViewVisibility();
                activityBridgeGeneralBinding.tvThreeChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvThreeChoose2.setBackground(getDrawable(R.drawable.switch_button_background));
                activityBridgeGeneralBinding.tvThreeChoose3.setBackground(getDrawable(R.drawable.white_radius_background));
                // A2 known: same rows as the first tab, with et1 now read as A2.
                if (type == 9) {
                    activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll21.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                    activityBridgeGeneralBinding.tv1.setText("A2(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入A2");
                    activityBridgeGeneralBinding.tv21.setText("爬高/平移(cm)");
                    activityBridgeGeneralBinding.et21.setHint("请输入爬高/平移");
                    activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                    activityBridgeGeneralBinding.tv5.setText("总长(cm)");
                    activityBridgeGeneralBinding.et5.setHint("选填");
                } else {
                    // Type 2, solving for the angle from edge height and cut.
                    activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);

                    activityBridgeGeneralBinding.tv1.setText("边高/底宽(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入边高/底宽");
                    activityBridgeGeneralBinding.tv2.setText("切口(cm)");
                    activityBridgeGeneralBinding.et2.setHint("请输入切口");
                }
                break;
            case R.id.tv_three_choose_3:
                chooseNum = 2;
                initViewVisibility();
                activityBridgeGeneralBinding.tvThreeChoose1.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvThreeChoose2.setBackground(getDrawable(R.drawable.white_radius_background));
                activityBridgeGeneralBinding.tvThreeChoose3.setBackground(getDrawable(R.drawable.switch_button_background));
                // Both known: A2 moves into et2 and the edge height into et4 instead of et3. This
                // matches calculator's chooseNum 2 branch, which reads intEt4.
                if (type == 9) {
                    activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll21.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                    activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入A1");
                    activityBridgeGeneralBinding.tv2.setText("A2(cm)");
                    activityBridgeGeneralBinding.et2.setHint("请输入A2");
                    activityBridgeGeneralBinding.tv21.setText("爬高/平移(cm)");
                    activityBridgeGeneralBinding.et21.setHint("请输入爬高/平移");
                    activityBridgeGeneralBinding.tv4.setText("边高/底宽(cm)");
                    activityBridgeGeneralBinding.et4.setHint("请输入边高/底宽");
                    activityBridgeGeneralBinding.tv5.setText("总长(cm)");
                    activityBridgeGeneralBinding.et5.setHint("选填");
                } else {
                    // Type 2, solving for the edge height from angle and cut.
                    activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                    activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);

                    activityBridgeGeneralBinding.tv1.setText("角度(°)");
                    activityBridgeGeneralBinding.et1.setHint("请输入角度");
                    activityBridgeGeneralBinding.tv2.setText("切口(cm)");
                    activityBridgeGeneralBinding.et2.setHint("请输入切口");
                }
                break;
        }
    }

    /**
     * true keeps the input text and drops only the results, which is what the calculate button
     * needs. false also empties all eight fields, which is what reset and the mode tabs need. In
     * both cases the result area is hidden and the shared list is emptied.
     */
    private void clearValue(boolean isAll) {
        if (!isAll) {
            activityBridgeGeneralBinding.et1.setText("");
            activityBridgeGeneralBinding.et2.setText("");
            activityBridgeGeneralBinding.et21.setText("");
            activityBridgeGeneralBinding.et3.setText("");
            activityBridgeGeneralBinding.et4.setText("");
            activityBridgeGeneralBinding.et5.setText("");
            activityBridgeGeneralBinding.et6.setText("");
            activityBridgeGeneralBinding.et7.setText("");
        }

        // The existing adapter is given the emptied list. Before the first result there is no
        // adapter, so the null test skips that step.
        activityBridgeGeneralBinding.llResult.setVisibility(View.GONE);
        calculatorResultBeanList.clear();
        if (itemCalculatorResultAdapter != null) {
            itemCalculatorResultAdapter.loadData(calculatorResultBeanList);
        }
    }

    /**
     * Hides every input row and clears fields and results, so each mode tab starts from a blank
     * form and then turns on only its own rows. checkData skips hidden rows, so a row left hidden
     * here is never validated or parsed.
     */
    private void initViewVisibility() {
        activityBridgeGeneralBinding.ll1.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll2.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll21.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll3.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll4.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll5.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll6.setVisibility(View.GONE);
        activityBridgeGeneralBinding.ll7.setVisibility(View.GONE);
        clearValue(false);
    }

    /**
     * Validates first and returns after checkData's toast if any field is bad. Each type branch
     * reads the intEt fields in its own field order. A branch may stop early with a toast before
     * adding anything; otherwise it appends outputs through concatResult, which skips zero values.
     * showResult runs only when the switch finishes without returning.
     */
    private void calculator() {
        if (!checkData()) {
            return;
        }
        // Angle carried into the shared cut and red-line steps of types 1 and 6; each six-option
        // branch overwrites it, and the else case sets 0. Types 4, 5 and 7 reuse the variable for
        // their rise result, and type 15 sets it per mode.
        double valueAngle = 22.5;
        // Scratch values reused with a different meaning in each branch and reset to 0 on every
        // run.
        double valueD1 = 0;
        double valueD2 = 0;
        double valueD3 = 0;
        double valueD4 = 0;
        double valueD5 = 0;
        double valueD6 = 0;
        switch (type) {
            // Right-triangle solver for the six-option modes. Two known values come from et1 and
            // et2, and the branch computes the missing side and the angle. An optional cut follows
            // and, for type 6, the red line.
            case 1:
            case 6:
                if (chooseNum == 0) {
                    // Height in et1 and base in et2. The hypotenuse is the root of base squared
                    // plus height squared, so 30 and 40 give 50. The angle is rToA applied to atan
                    // of height over base.
                    double valueEdge = Math.sqrt(new BigDecimal(Math.pow(intEt2, 2)).add(new BigDecimal(Math.pow(intEt1, 2))).doubleValue());
                    valueAngle = rToA(Math.atan(intEt1 / intEt2));
                    concatResult("斜边(cm)", valueEdge, "", 1);
                    concatResult("角度(°)", valueAngle, "", 1);
                } else if (chooseNum == 1) {
                    // A height above the hypotenuse would make the difference of squares below
                    // negative and its root NaN, so it is refused before the root is taken.
                    if (intEt1 > intEt2) {
                        ToastUtil.show(this, "高度不能小于斜边");
                        return;
                    }
                    BigDecimal x = new BigDecimal(Math.pow(intEt1, 2));
                    x = new BigDecimal(Math.pow(intEt2, 2)).subtract(x);
                    // The base is the root of hypotenuse squared minus height squared: height 30
                    // and hypotenuse 50 give 40.
                    double valueEdge = Math.sqrt(x.doubleValue());
                    valueAngle = rToA(Math.atan(intEt1 / valueEdge));
                    concatResult("底边(cm)", valueEdge, "", 1);
                    concatResult("角度(°)", valueAngle, "", 1);
                } else if (chooseNum == 2) {
                    if (intEt1 > intEt2) {
                        ToastUtil.show(this, "底边不能大于斜边");
                        return;
                    }
                    BigDecimal x = new BigDecimal(Math.pow(intEt1, 2));
                    x = new BigDecimal(Math.pow(intEt2, 2)).subtract(x);
                    // Here the root gives the height: base 40 and hypotenuse 50 give 30. The angle
                    // then uses atan of that height over the base.
                    double valueEdge = Math.sqrt(x.doubleValue());
                    valueAngle = rToA(Math.atan(valueEdge / intEt1));
                    concatResult("高度(cm)", valueEdge, "", 1);
                    concatResult("角度(°)", valueAngle, "", 1);
                } else if (chooseNum == 3) {
                    // The angle in et1 is checked against 90 before any tangent is taken.
                    if (intEt1 >= 90) {
                        ToastUtil.show(this, "角度必须小于90度");
                        return;
                    }
                    // The height is the base times Math.tan of aToR of the angle, and the
                    // hypotenuse follows from both legs. The typed angle itself becomes valueAngle
                    // for the cut step.
                    double valueUpAngle = intEt2 * Math.tan(aToR(intEt1));
                    BigDecimal x = new BigDecimal(Math.pow(intEt2, 2));
                    double valueEdge = Math.sqrt(new BigDecimal(Math.pow(valueUpAngle, 2)).add(x).doubleValue());
                    valueAngle = intEt1;
                    concatResult("高度(cm)", valueUpAngle, "", 1);
                    concatResult("斜边(cm)", valueEdge, "", 1);
                } else if (chooseNum == 4) {
                    if (intEt1 >= 90) {
                        ToastUtil.show(this, "角度必须小于90度");
                        return;
                    }
                    // The base is the typed height divided by that tangent, then the hypotenuse
                    // comes from both legs. The outputs list the hypotenuse before the base.
                    double valueUpAngle = intEt2 / Math.tan(aToR(intEt1));
                    BigDecimal x = new BigDecimal(Math.pow(valueUpAngle, 2));
                    double valueEdge = Math.sqrt(new BigDecimal(Math.pow(intEt2, 2)).add(x).doubleValue());
                    valueAngle = intEt1;
                    concatResult("斜边(cm)", valueEdge, "", 1);
                    concatResult("底边(cm)", valueUpAngle, "", 1);
                } else if (chooseNum == 5) {
                    if (intEt2 >= 90) {
                        ToastUtil.show(this, "角度必须小于90度");
                        return;
                    }
                    // The base is the hypotenuse times Math.cos of aToR of the angle in et2, and
                    // the height is the root of hypotenuse squared minus base squared.
                    double valueUpAngle = intEt1 * Math.cos(aToR(intEt2));
                    BigDecimal x = new BigDecimal(Math.pow(valueUpAngle, 2));
                    double valueEdge = Math.sqrt(new BigDecimal(Math.pow(intEt1, 2)).subtract(x).doubleValue());
                    valueAngle = intEt2;
                    concatResult("高度(cm)", valueEdge, "", 1);
                    concatResult("底边(cm)", valueUpAngle, "", 1);
                } else {
                    // Any other chooseNum adds no triangle outputs and leaves the angle at 0 for
                    // the steps below.
                    valueAngle = 0;
                }
                // The cut uses whichever angle the branch above produced. The optional edge height
                // is used only when et3 has text, since otherwise intEt3 could still hold an
                // earlier run's number.
                String etValue3 = activityBridgeGeneralBinding.et3.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    double x = xiaLiao(intEt3, valueAngle);
                    concatResult("切口(cm)", x, "", 1);
                }
                if (type == 6) {
                    if (!TextUtils.isEmpty(etValue3)) {
                        // The red line is the edge height divided by the sine of the angle, which
                        // Math.toRadians treats as degrees. The quotient keeps 10 decimals and is
                        // then rounded half up to 2, so edge 10 at 30 gives 20.00.
                        BigDecimal x = new BigDecimal(intEt3).divide(new BigDecimal(Math.sin(Math.toRadians(valueAngle))), 10, RoundingMode.HALF_UP);
                        double finalValue = x.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        concatResult("红线(cm)", finalValue, "", 1);
                    }
                }
                break;
            // Three modes that each solve for the value not typed in.
            case 2:
                if (chooseNum == 0) {
                    // Cut from edge height et1 and angle et2: twice the height times Math.tan of
                    // half the angle scaled by 0.017453293. Edge 10 at angle 90 gives about 20.
                    valueD1 = intEt1 * 2;
                    valueD1 = Math.tan(intEt2 / 2 * 0.017453293) * valueD1;
                    concatResult("切口(cm)", valueD1, "", 1);
                } else if (chooseNum == 1) {
                    // Angle from edge height et1 and cut et2: atan of cut over twice the height,
                    // turned to degrees by 180 over Math.PI and doubled. Edge 10 and cut 20 give
                    // atan 1, then 45, then 90.
                    valueD1 = intEt2 / (intEt1 * 2);
                    valueD1 = Math.atan(valueD1) * 180 / Math.PI;
                    valueD1 = valueD1 * 2;
                    concatResult("角度(°)", valueD1, "", 1);
                } else {
                    // Edge height from angle et1 and cut et2: half the cut divided by the same
                    // tangent as the first mode. Angle 90 and cut 20 give about 10.
                    valueD1 = intEt2 / 2;
                    valueD1 = valueD1 / Math.tan(intEt1 / 2 * 0.017453293);
                    concatResult("边高/底宽(cm)", valueD1, "", 1);
                }
                break;
            // Fixed height-and-base triangle with no mode tabs, so chooseNum is ignored. It gives
            // the same hypotenuse, angle and optional cut as type 1's first mode; 30 and 40 give
            // 50.
            case 3:
                BigDecimal valueEdge = new BigDecimal(Math.pow(intEt2, 2));
                valueEdge = new BigDecimal(Math.pow(intEt1, 2)).add(valueEdge);
                valueEdge = new BigDecimal(Math.sqrt(valueEdge.doubleValue()));
                valueAngle = Math.atan(intEt1 / intEt2);
                valueAngle = rToA(valueAngle);
                concatResult("斜边(cm)", valueEdge.doubleValue(), "", 1);
                concatResult("角度(°)", valueAngle, "", 1);
                etValue3 = activityBridgeGeneralBinding.et3.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    double x = xiaLiao(intEt3, valueAngle);
                    concatResult("切口(cm)", x, "", 1);
                }
                break;
            // Height, or shift for type 7, in et1 and the angle in et2. The angle is refused at 90
            // or more before the tangent is taken.
            case 4:
            case 5:
            case 7:
                if (intEt2 >= 90) {
                    ToastUtil.show(this, "角度必须小于90度");
                    return;
                }
                // The base is et1 over Math.tan of aToR of the angle, and the hypotenuse comes
                // from both legs.
                valueD1 = intEt1 / Math.tan(aToR(intEt2));
                BigDecimal x = new BigDecimal(Math.pow(valueD1, 2));
                x = new BigDecimal(Math.pow(intEt1, 2)).add(x);
                valueD2 = Math.sqrt(x.doubleValue());
                concatResult("底边(cm)", valueD1, "", 1);
                concatResult("斜边(cm)", valueD2, "", 1);
                // For these types the optional edge height sits in et4, and the cut is taken at
                // the typed angle. etValue3 is only a reused text holder.
                etValue3 = activityBridgeGeneralBinding.et4.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    double valueXiaLiao = xiaLiao(intEt4, intEt2);
                    concatResult("切口(cm)", valueXiaLiao, "", 1);
                }
                // The rise is the optional total from et3 minus the base, built from the raw text
                // rather than from intEt3; total 100 with base 30 gives 70. valueAngle is reused
                // here to hold that length.
                etValue3 = activityBridgeGeneralBinding.et3.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    valueAngle = new BigDecimal(etValue3).subtract(new BigDecimal(valueD1)).doubleValue();
                    concatResult("起弯(cm)", valueAngle, "", 1);
                }
                break;
            // Base in et1 with the angle fixed at 45. The height is the base times Math.tan of
            // aToR(45), the hypotenuse comes from both legs, and the optional cut also uses 45.
            case 8:
                valueD1 = intEt1;
                valueD1 = Math.tan(aToR(45)) * valueD1;
                x = new BigDecimal(Math.pow(intEt1, 2));
                x = new BigDecimal(Math.pow(valueD1, 2)).add(x);
                valueD2 = Math.sqrt(x.doubleValue());
                concatResult("高度(cm)", valueD1, "", 1);
                concatResult("斜边(cm)", valueD2, "", 1);
                etValue3 = activityBridgeGeneralBinding.et3.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    valueD1 = xiaLiao(intEt3, 45);
                    concatResult("切口(cm)", valueD1, "", 1);
                }
                // The optional total sits in et2 here, and the rise subtracts the typed base;
                // total 100 with base 30 gives 70.
                etValue3 = activityBridgeGeneralBinding.et2.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    valueD1 = new BigDecimal(etValue3).subtract(new BigDecimal(intEt1)).doubleValue();
                    concatResult("起弯(cm)", valueD1, "", 1);
                }
                break;
            // Three-mode calculation. Each C value is its A divided by sin 45°. C2 is shortened
            // and C4 lengthened by two cut halves, each half being the edge height times tan
            // 22.5°.
            case 9:
                // A1 when known, otherwise 0; valueD5 holds A2 the same way
                double valueA1 = 0;
                if (chooseNum == 0) {
                    // A1 known: C1 is A1 over sin 45°, and C2 is C1 minus two halves built from
                    // the edge height in et3. A1 50 with edge 10 gives C1 70.71, a half of 4.14
                    // and C2 62.43.
                    valueD1 = intEt1 / Math.sin(Math.toRadians(45));
                    valueD3 = intEt3 * Math.tan(Math.toRadians(22.5));
                    valueD4 = valueD1 - (valueD3 * 2);
                    valueA1 = intEt1;
                } else if (chooseNum == 1) {
                    // A2 known: et1 holds A2, so C3 is A2 over sin 45° and C4 adds two cut halves.
                    // A2 30 with edge 10 gives C3 42.43 and C4 50.71.
                    valueD2 = intEt1 / Math.sin(Math.toRadians(45));
                    valueD3 = intEt3 * Math.tan(Math.toRadians(22.5));
                    valueD6 = valueD2 + (valueD3 * 2);
                    valueD5 = intEt1;
                } else {
                    // Both known: A2 comes from et2 and the edge height from et4, which this mode
                    // shows in place of et3.
                    valueD1 = intEt1 / Math.sin(Math.toRadians(45));
                    valueD4 = valueD1 - (intEt4 * Math.tan(Math.toRadians(22.5))) * 2;
                    valueA1 = intEt1;
                    valueD2 = intEt2 / Math.sin(Math.toRadians(45));
                    valueD3 = intEt4 * Math.tan(Math.toRadians(22.5));
                    valueD5 = intEt2;
                    valueD6 = valueD2 + (valueD3 * 2);
                }
                // The rise is the optional total from et5 minus whichever of A1 and A2 are known;
                // total 200 with only A1 50 gives 150.
                double valueRise = 0;
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et5.getText().toString())) {
                    valueRise = intEt5 - valueA1 - valueD5;
                }
                // The height needs both runs, so it appears only in the both-known mode: et21 120
                // with A1 50 and A2 30 gives 40.
                double valueHeight = 0;
                if (valueA1 != 0 && valueD5 != 0) {
                    valueHeight = intEt21 - valueA1 - valueD5;
                }
                DecimalFormat df = new DecimalFormat("0.00");
                // Runs after D3 exists because the bound is two cut halves over 1.414, and before
                // any output, so a failure shows only the toast. With edge 10 the bound is 8.28 /
                // 1.414 = 5.86. In the A2 mode intEt1 holds A2, so the same test applies to it.
                if (intEt1 <= (valueD3 * 2) / 1.414) {
                    ToastUtil.show(this, "A1不能小于" + df.format((valueD3 * 2) / 1.414));
                    return;
                }
                // C1 and C2 are listed only when both are nonzero, which holds in the modes that
                // know A1. The C3 and C4 pair below works the same way for A2.
                if (valueD4 != 0 && valueD1 != 0) {
                    concatResult("C2(cm)", valueD4, "", 1);
                    concatResult("C1(cm)", valueD1, "", 1);
                }
                if (valueD2 != 0 && valueD6 != 0) {
                    concatResult("C3(cm)", valueD2, "", 1);
                    concatResult("C4(cm)", valueD6, "", 1);
                }
                if (valueD3 != 0) {
                    concatResult("每个切口(cm)", valueD3 * 2, "", 1);
                }
                if (valueHeight != 0) {
                    concatResult("高度(cm)", valueHeight, "", 1);
                }
                if (valueRise != 0) {
                    concatResult("起弯(cm)", valueRise, "", 1);
                }
                break;
            // A1 in et1, A2 in et2, edge height in et3 and S in et4, all required and with no
            // tabs. The cut is twice the edge height times Math.tan of aToR(22.5). C2 and C4 are
            // the runs scaled by the root of 2, and C1 and C3 subtract the cut from them.
            case 10:
                valueD4 = intEt4;
                valueD1 = intEt1;
                valueD2 = intEt2;
                valueD3 = intEt3;
                valueD3 = Math.tan(aToR(22.5)) * valueD3;
                // Root of twice A1 squared, so A1 50 gives 70.71.
                valueD5 = Math.sqrt(Math.pow(valueD1, 2) * 2);
                valueD3 = valueD3 * 2;
                valueD6 = Math.sqrt(Math.pow(valueD2, 2) * 2);
                concatResult("每个切口(cm)", valueD3, "", 1);
                concatResult("C1(cm)", valueD5 - valueD3, "", 1);
                concatResult("C2(cm)", valueD5, "", 1);
                concatResult("C3(cm)", valueD6 - valueD3, "", 1);
                concatResult("C4(cm)", valueD6, "", 1);
                // D2 is S minus both runs, and D1 also subtracts the cut; S 200 with A1 50 and A2
                // 30 gives D2 120.
                concatResult("D1(cm)", valueD4 - valueD1 - valueD2 - valueD3, "", 1);
                concatResult("D2(cm)", valueD4 - valueD1 - valueD2, "", 1);
                break;
            // A1 in et1, bend angle in et2, layer spacing H in et3. The offset is Math.tan of half
            // the angle scaled by 0.017453292519943295, times H. A2 is A1 plus one offset and A3
            // adds another. If that tangent is 0.5 and H is 10, A1 100 gives A2 105 and A3 110.
            case 11:
                valueD1 = intEt1;
                valueD2 = intEt3;
                valueD3 = intEt2;
                if (chooseNum == 0) {
                    valueD4 = valueD3 / 2 * 0.017453292519943295;
                    valueD1 = valueD1 + (Math.tan(valueD4) * valueD2);
                    valueD5 = Math.tan(valueD4);
                    concatResult("A2(cm)", valueD1, "", 1);
                    concatResult("A3(cm)", valueD1 + (valueD5 * valueD2), "", 1);
                } else {
                    // Top layer known: the same two offsets are subtracted, so the example above
                    // gives A2 95 and A3 90.
                    valueD4 = valueD3 / 2 * 0.017453292519943295;
                    valueD1 = valueD1 - (Math.tan(valueD4) * valueD2);
                    valueD5 = Math.tan(valueD4);
                    concatResult("A2(cm)", valueD1, "", 1);
                    concatResult("A3(cm)", valueD1 - (valueD5 * valueD2), "", 1);
                }
                // The angle is required and checkData rejects any zero in et2, so the intEt2 test
                // below only guards the cut.
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et4.getText().toString()) && intEt2 != 0) {
                    valueD6 = xiaLiao(intEt4, intEt2);
                    concatResult("切口(cm)", valueD6, "", 1);
                }
                break;
            // Same offsets as type 11, but the angle is in et3, H in et4, and an optional B1 in
            // et2 is copied unchanged to B2 and B3 when typed.
            case 12:
                valueD1 = intEt1;
                valueD2 = intEt4;
                valueD3 = intEt3;
                if (chooseNum == 0) {
                    valueD4 = valueD3 / 2 * 0.017453292519943295;
                    valueD1 = valueD1 + (Math.tan(valueD4) * valueD2);
                    valueD5 = Math.tan(valueD4);
                    concatResult("A2(cm)", valueD1, "", 1);
                    concatResult("A3(cm)", valueD1 + (valueD5 * valueD2), "", 1);
                    if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et2.getText().toString())) {
                        concatResult("B2(cm)", intEt2, "", 1);
                        concatResult("B3(cm)", intEt2, "", 1);
                    }
                } else {
                    valueD4 = valueD3 / 2 * 0.017453292519943295;
                    valueD1 = valueD1 - (Math.tan(valueD4) * valueD2);
                    valueD5 = Math.tan(valueD4);
                    concatResult("A2(cm)", valueD1, "", 1);
                    concatResult("A3(cm)", valueD1 - (valueD5 * valueD2), "", 1);
                    if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et2.getText().toString())) {
                        concatResult("B2(cm)", intEt2, "", 1);
                        concatResult("B3(cm)", intEt2, "", 1);
                    }
                }
                // The optional edge height moves to et5 for this type, and the cut uses the angle
                // from et3. et3 is required and nonzero after checkData, so the intEt3 test always
                // passes here.
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et5.getText().toString()) && intEt3 != 0) {
                    valueD6 = xiaLiao(intEt5, intEt3);
                    concatResult("切口(cm)", valueD6, "", 1);
                }
                break;
            // B1 in et2, angle in et3 and H in et4 are required; A1 in et1 is optional. The B
            // values move by two spacings each step, so with tangent 0.5, H 10 and B1 100, B2 is
            // 110 and B3 120.
            case 13:
                valueD1 = intEt2;
                valueD2 = intEt4;
                valueD3 = intEt3;
                if (chooseNum == 0) {
                    valueD5 = valueD2 * 2;
                    valueD4 = valueD3 / 2 * 0.017453292519943295;
                    valueD1 = valueD1 + (Math.tan(valueD4) * valueD5);
                    valueD6 = Math.tan(valueD4);
                    // The A outputs move by one spacing each step and appear only when A1 is
                    // typed. They use intEt3 and intEt4 directly, which equal valueD3 and valueD2,
                    // so A1 50 in the example gives A2 55 and A3 60.
                    if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et1.getText().toString())) {
                        double changeAngle = intEt3 / 2 * 0.017453292519943295;
                        double valueA2 = Math.tan(changeAngle) * intEt4 + intEt1;
                        double tanA = Math.tan(changeAngle);
                        concatResult("A2(cm)", valueA2, "", 1);
                        concatResult("A3(cm)", valueA2 + (tanA * intEt4), "", 1);
                    }
                    concatResult("B2(cm)", valueD1, "", 1);
                    concatResult("B3(cm)", valueD1 + (valueD5 * valueD6), "", 1);
                } else {
                    // Top known: every offset is subtracted, so the example gives B2 90 and B3 80.
                    valueD5 = valueD2 * 2;
                    valueD4 = valueD3 / 2 * 0.017453292519943295;
                    valueD1 = valueD1 - (Math.tan(valueD4) * valueD5);
                    valueD6 = Math.tan(valueD4);
                    if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et1.getText().toString())) {
                        double changeAngle = intEt3 / 2 * 0.017453292519943295;
                        double valueA2 = intEt1 - Math.tan(changeAngle) * intEt4;
                        double tanA = Math.tan(changeAngle);
                        concatResult("A2(cm)", valueA2, "", 1);
                        concatResult("A3(cm)", valueA2 - (tanA * intEt4), "", 1);
                    }
                    concatResult("B2(cm)", valueD1, "", 1);
                    concatResult("B3(cm)", valueD1 - (valueD5 * valueD6), "", 1);
                }
                // Cut from the optional edge height in et5 at the angle in et3.
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et5.getText().toString()) && intEt3 != 0) {
                    valueD6 = xiaLiao(intEt5, intEt3);
                    concatResult("切口(cm)", valueD6, "", 1);
                }
                break;
            // A1 in et1, B1 in et2, angle in et3, H in et4. A2 shifts by tangent times H and B2 by
            // twice that; the bottom-known mode adds and the top-known mode subtracts. With
            // tangent 0.5 and H 10, A1 100 and B1 100 become A2 105 and B2 110. Only A2 and B2 are
            // output.
            case 14:
                valueD3 = intEt3;
                valueD1 = intEt1;
                valueD2 = intEt2;
                valueD4 = intEt4;
                if (chooseNum == 0) {
                    double changeAngle = valueD3 / 2 * 0.017453292519943295;
                    double goalA2 = Math.tan(changeAngle) * valueD4 + valueD1;
                    valueD2 = valueD2 + Math.tan(changeAngle) * 2 * valueD4;
                    concatResult("A2(cm)", goalA2, "", 1);
                    concatResult("B2(cm)", valueD2, "", 1);
                } else {
                    double changeAngle = valueD3 / 2 * 0.017453292519943295;
                    double goalA2 = valueD1 - Math.tan(changeAngle) * valueD4;
                    valueD2 = valueD2 - Math.tan(changeAngle) * 2 * valueD4;
                    concatResult("A2(cm)", goalA2, "", 1);
                    concatResult("B2(cm)", valueD2, "", 1);
                }
                // The valueD3 test matches types 12 and 13; et3 is required, so it is nonzero
                // after checkData.
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et5.getText().toString()) && valueD3 != 0) {
                    double finalValue = xiaLiao(intEt5, valueD3);
                    concatResult("切口(cm)", finalValue, "", 1);
                }
                break;
            // a or b value in et1, optional edge height in et2 and optional total in et3. The two
            // tabs match the three-30° and four-22.5° captions set in initView.
            case 15:
                if (chooseNum == 0) {
                    // C for the 30° mode is 14.6 times a over 20, and for the 22.5° mode 19.5
                    // times a over 40; a of 40 gives 29.2 or 19.5.
                    valueD1 = 14.6 * intEt1 / 20;
                    valueAngle = 30;
                } else {
                    valueD1 = 19.5 * intEt1 / 40;
                    valueAngle = 22.5;
                }
                concatResult("C值(cm)", valueD1, "", 1);
                concatResult("角度(°)", valueAngle, "", 1);
                // valueAngle is 30 or 22.5 here, so the nonzero test never fails, and the cut uses
                // that fixed angle.
                etValue3 = activityBridgeGeneralBinding.et2.getText().toString();
                if (!TextUtils.isEmpty(etValue3) && valueAngle != 0) {
                    double valueCut = xiaLiao(intEt2, valueAngle);
                    concatResult("切口(cm)", valueCut, "", 1);
                }
                // The rise is the total minus a minus the edge height, with a blank edge counted
                // as 0 instead of a stale intEt2; total 200, a 40 and edge 10 give 150.
                etValue3 = activityBridgeGeneralBinding.et3.getText().toString();
                if (!TextUtils.isEmpty(etValue3)) {
                    BigDecimal value3 = new BigDecimal(intEt3);
                    BigDecimal value1 = new BigDecimal(intEt1);
                    BigDecimal value2;
                    if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et2.getText().toString())) {
                        value2 = new BigDecimal(intEt2);
                    } else {
                        value2 = new BigDecimal("0");
                    }
                    valueD2 = value3.subtract(value1).subtract(value2).doubleValue();
                    concatResult("起弯(cm)", valueD2, "", 1);
                }
                break;
            // et1 is a length, et2 the rise, et3 the angle, et4 an optional total and et5 the edge
            // height. The base is rise over tan of the angle, the hypotenuse is rise over its
            // sine, and each cut half is tan of half the angle times the edge height, all through
            // Math.toRadians.
            case 16:
                valueD3 = intEt2;
                valueD4 = intEt3;
                double valueD7 = intEt5;
                double valueD8 = intEt4;
                valueD1 = valueD3 / Math.tan(Math.toRadians(valueD4));
                valueD2 = Math.tan(Math.toRadians(valueD4 / 2)) * valueD7;
                valueD5 = valueD3 / Math.sin(Math.toRadians(valueD4));
                // Checked after the three trig values are computed but before any output, so a bad
                // angle shows only the toast.
                if (valueD4 >= 90) {
                    ToastUtil.show(this, "角度不能大于90°");
                    return;
                }
                // The first mode turns the bend total into the tray total by adding the hypotenuse
                // and both cut halves and removing the base; the second mode reverses that. Rise
                // 30, angle 45, edge 10 and et1 100 give base 30, hypotenuse 42.43, cut 8.28 and a
                // tray total of 120.71.
                if (chooseNum == 0) {
                    valueD6 = intEt1 + valueD5 + valueD2 * 2 - valueD1;
                } else {
                    valueD6 = intEt1 - valueD5 - valueD2 * 2 + valueD1;
                }
                // The rise is the optional total from et4 minus the base; total 200 with base 30
                // gives 170.
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et4.getText().toString())) {
                    concatResult("起弯(cm)", valueD8 - valueD1, "", 1);
                }
                concatResult("切口(cm)", valueD2 * 2, "", 1);
                concatResult("底边(cm)", valueD1, "", 1);
                concatResult("斜边(cm)", valueD5, "", 1);
                // The label follows the mode: chooseNum 0 outputs the tray total because its input
                // was the bend total.
                concatResult(chooseNum == 0 ? "桥架总长(cm)" : "翻弯总长(cm)", valueD6, "", 1);
                break;
            // Diameter in et1, elbow count in et2 and edge height in et3. valueD4 is 180 over the
            // count; checkData already blocks a count of 0. valueD6 is half the diameter over
            // Math.cos of aToR of half that value. The hypotenuse is the third side, by the law of
            // cosines, of a triangle with two valueD6 sides and valueD4 between them. A count of 4
            // feeds 45 and 22.5 into aToR.
            case 17:
                valueD1 = intEt1;
                valueD2 = intEt2;
                valueD3 = intEt3;
                valueD4 = 180 / valueD2;
                valueD5 = valueD4 / 2;
                valueD6 = valueD1 / 2 / Math.cos(aToR(valueD5));
                valueD4 = Math.sqrt(Math.pow(valueD6, 2) * 2 - (Math.pow(valueD6, 2) * 2) * Math.cos(aToR(valueD4)));
                // The cut is twice the edge height times Math.tan of aToR of the half value, which
                // is 22.5 for 4 elbows.
                valueD5 = valueD3 * Math.tan(aToR(valueD5));
                concatResult("斜边(cm)", valueD4, "", 1);
                concatResult("切口(cm)", valueD5 * 2, "", 1);
                break;
            // A in et1, angle in et2 up to and including 90, rise in et3, optional total in et4
            // and edge height in et5. Angle 90, edge 10, A 50, rise 100 and total 200 give cut
            // 8.28, C 41.72, B 45, D 29.50, E 35.15 and F 135.15.
            case 19:
                double valueA = intEt2;
                if (valueA > 90) {
                    ToastUtil.show(this, "角度须小于等于90度");
                    return;
                }
                valueD1 = intEt1;
                valueD2 = intEt5;
                valueD3 = intEt3;
                valueD4 = 0;
                // The total is parsed again from the text instead of read from intEt4, so a blank
                // total stays 0 here; F is listed only when that text exists.
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et4.getText().toString())) {
                    valueD4 = Double.parseDouble(activityBridgeGeneralBinding.et4.getText().toString());
                }
                // L
                double l = valueD2 * Math.tan(Math.toRadians(valueA / 4)) * 2;
                // C
                double valueC = valueD1 - l;
                // B
                double valueB = valueA / 2;
                double valueD = Math.sin(Math.toRadians(valueB)) * valueC;
                // E is the rise left after sin B times A and after D, divided by the sine of the
                // full angle. F subtracts from the total the cosine parts of A, C and E.
                double valueE = (valueD3 - Math.sin(Math.toRadians(valueB)) * valueD1 - valueD) / Math.sin(Math.toRadians(valueA));
                // F
                double valueF = valueD4 - valueD1 * Math.cos(Math.toRadians(valueB)) - Math.cos(Math.toRadians(valueB)) * valueC - Math.cos(Math.toRadians(valueA)) * valueE;
                // Checked after all values exist but before any output. A must exceed the cut l,
                // or C would be zero or negative. The toast formats l through
                // MethodUtil.getPositionResult.
                if (valueC <= 0) {
                    ToastUtil.show(this, "A不能小于" + MethodUtil.getPositionResult(l));
                    return;
                }
                concatResult("每个切口(cm)", l, "", 1);
                concatResult("斜边C(cm)", valueC, "", 1);
                concatResult("斜边B(cm)", (valueE), "", 1);
                if (!TextUtils.isEmpty(activityBridgeGeneralBinding.et4.getText().toString())) {
                    concatResult("起弯(cm)", valueF, "", 1);
                }
                break;
        }
        // Reached only when the branch did not return early.
        showResult();
    }

    /**
     * Draws the first-mode layout for each type: which rows and tab group are shown, plus labels,
     * hints and the tip line. chooseNum starts at 0 and the hints set here steer checkData, so
     * each layout must agree with the first tab's handler in onClick and with chooseNum 0 in
     * calculator.
     */
    private void initView() {
        switch (type) {
            // The six-option group starts on its height-and-base mode, the same layout its first
            // tab restores.
            case 1:
            case 6:
                activityBridgeGeneralBinding.llSixChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("高度(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入高度");
                activityBridgeGeneralBinding.tv2.setText("底边(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入底边");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                if (type == 6) {
                    activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                } else {
                    activityBridgeGeneralBinding.et3.setHint("选填");
                }
                break;
            // The tab captions are set here because the three-option group is shared with type 9.
            // This layout equals the first tab's else branch.
            case 2:
                activityBridgeGeneralBinding.llThreeChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvThreeChoose1.setText("边高/底宽和角度");
                activityBridgeGeneralBinding.tvThreeChoose2.setText("边高/底宽和切口");
                activityBridgeGeneralBinding.tvThreeChoose3.setText("角度和切口");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入边高/底宽");
                activityBridgeGeneralBinding.tv2.setText("角度(°)");
                activityBridgeGeneralBinding.et2.setHint("请输入角度");
                break;
            // No tab group; et3 is the optional edge height.
            case 3:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("高度(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入高度");
                activityBridgeGeneralBinding.tv2.setText("底边(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入底边");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et3.setHint("选填");
                break;
            // Height or shift and the angle are required. The total in et3 and the edge height in
            // et4 are optional, which matches the text checks in calculator.
            case 4:
            case 5:
            case 7:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);

                if (type == 4 || type == 5) {
                    activityBridgeGeneralBinding.tv1.setText("高度(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入高度");
                } else {
                    activityBridgeGeneralBinding.tv1.setText("平移(cm)");
                    activityBridgeGeneralBinding.et1.setHint("请输入平移");
                }
                activityBridgeGeneralBinding.tv2.setText("角度(°)");
                activityBridgeGeneralBinding.et2.setHint("请输入角度");
                activityBridgeGeneralBinding.tv3.setText("总长(cm)");
                activityBridgeGeneralBinding.et3.setHint("选填");
                activityBridgeGeneralBinding.tv4.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et4.setHint("选填");
                break;
            // calculator fixes the angle at 45, so only the base is required; et2 carries the
            // optional total.
            case 8:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("底边(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入底边");
                activityBridgeGeneralBinding.tv2.setText("总长(cm)");
                activityBridgeGeneralBinding.et2.setHint("选填");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et3.setHint("选填");
                break;
            // Same rows and hints as the first tab's type 9 branch in onClick.
            case 9:
                activityBridgeGeneralBinding.llThreeChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvThreeChoose1.setText("已知A1");
                activityBridgeGeneralBinding.tvThreeChoose2.setText("已知A2");
                activityBridgeGeneralBinding.tvThreeChoose3.setText("已知A1和A2");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll21.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入A1");
                activityBridgeGeneralBinding.tv21.setText("爬高/平移(cm)");
                activityBridgeGeneralBinding.et21.setHint("请输入爬高/平移");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                activityBridgeGeneralBinding.tv5.setText("总长(cm)");
                activityBridgeGeneralBinding.et5.setHint("选填");
                break;
            // All four fields are required, and with no tabs chooseNum stays 0.
            case 10:
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入A1");
                activityBridgeGeneralBinding.tv2.setText("A2(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入A2");
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                activityBridgeGeneralBinding.tv4.setText("S(cm)");
                activityBridgeGeneralBinding.et4.setHint("请输入S");
                break;
            // Angle in et2 and spacing in et3, the order that calculator's type 11 branch reads;
            // only the edge height in et4 is optional.
            case 11:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.llTwoChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTwoChoose1.setText("已知底层");
                activityBridgeGeneralBinding.tvTwoChoose2.setText("已知顶层");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入A1");
                activityBridgeGeneralBinding.tv2.setText("弯折角度(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入弯折角度");
                activityBridgeGeneralBinding.tv3.setText("层间距H(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入层间距H");
                activityBridgeGeneralBinding.tv4.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et4.setHint("选填");
                break;
            // Adds et2 for the optional B1, which pushes the angle, spacing and edge height down
            // one row each.
            case 12:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.llTwoChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTwoChoose1.setText("已知底层");
                activityBridgeGeneralBinding.tvTwoChoose2.setText("已知顶层");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入A1");
                activityBridgeGeneralBinding.tv2.setText("B1(cm)");
                activityBridgeGeneralBinding.et2.setHint("选填");
                activityBridgeGeneralBinding.tv3.setText("弯折角度(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入弯折角度");
                activityBridgeGeneralBinding.tv4.setText("层间距H(cm)");
                activityBridgeGeneralBinding.et4.setHint("请输入层间距H");
                activityBridgeGeneralBinding.tv5.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et5.setHint("选填");
                break;
            // Same rows as type 12, but A1 is optional and B1 required, because calculator
            // computes the B outputs without a text check and the A outputs only when A1 has text.
            case 13:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.llTwoChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTwoChoose1.setText("已知底层");
                activityBridgeGeneralBinding.tvTwoChoose2.setText("已知顶层");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                activityBridgeGeneralBinding.et1.setHint("选填");
                activityBridgeGeneralBinding.tv2.setText("B1(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入B1");
                activityBridgeGeneralBinding.tv3.setText("弯折角度(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入弯折角度");
                activityBridgeGeneralBinding.tv4.setText("层间距H(cm)");
                activityBridgeGeneralBinding.et4.setHint("请输入层间距H");
                activityBridgeGeneralBinding.tv5.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et5.setHint("选填");
                break;
            // Every row except the edge height is required.
            case 14:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.llTwoChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTwoChoose1.setText("已知底层");
                activityBridgeGeneralBinding.tvTwoChoose2.setText("已知顶层");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A1(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入A1");
                activityBridgeGeneralBinding.tv2.setText("B1(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入B1");
                activityBridgeGeneralBinding.tv3.setText("弯折角度(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入弯折角度");
                activityBridgeGeneralBinding.tv4.setText("层间距H(cm)");
                activityBridgeGeneralBinding.et4.setHint("请输入层间距H");
                activityBridgeGeneralBinding.tv5.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et5.setHint("选填");
                break;
            // The tab captions name the bend count and angle that each mode uses in calculator.
            case 15:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("需要计算切口请输入边高/底宽");
                activityBridgeGeneralBinding.llTwoChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTwoChoose1.setText("3个30°弯");
                activityBridgeGeneralBinding.tvTwoChoose2.setText("4个22.5°弯");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("a或b值(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入a或b值");
                activityBridgeGeneralBinding.tv2.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et2.setHint("选填");
                activityBridgeGeneralBinding.tv3.setText("总长(cm)");
                activityBridgeGeneralBinding.et3.setHint("选填");
                break;
            // The edge height in et5 is required here, because calculator uses it for the cut and
            // both totals without a text check.
            case 16:
                activityBridgeGeneralBinding.llTwoChoose.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTwoChoose1.setText("桥架总长计算");
                activityBridgeGeneralBinding.tvTwoChoose2.setText("翻弯总长计算");

                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("翻弯总长(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入翻弯总长");
                activityBridgeGeneralBinding.tv2.setText("爬高/平移(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入爬高/平移");
                activityBridgeGeneralBinding.tv3.setText("角度(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入角度");
                activityBridgeGeneralBinding.tv4.setText("总长(cm)");
                activityBridgeGeneralBinding.et4.setHint("选填");
                activityBridgeGeneralBinding.tv5.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et5.setHint("请输入边高/底宽");
                break;
            // Three required rows.
            case 17:
                activityBridgeGeneralBinding.tvTip.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tvTip.setText("如不想让桥架紧贴圆，需适当将圆的直径增大");
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("直径(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入直径");
                activityBridgeGeneralBinding.tv2.setText("弯头个数(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入弯头个数");
                // Digits only, with no decimal point, for the elbow count that calculator divides
                // 180 by; checkData still blocks 0.
                activityBridgeGeneralBinding.et2.setInputType(InputType.TYPE_CLASS_NUMBER);
                activityBridgeGeneralBinding.tv3.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入边高/底宽");
                break;
            // Two required rows: the direction line and the edge height.
            case 18:
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.tv1.setText("去向线(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入去向线");
                activityBridgeGeneralBinding.tv2.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入边高/底宽");
                break;
            // Rows in the order calculator's type 19 branch reads them: A, angle, rise, optional
            // total, edge height.
            case 19:
                activityBridgeGeneralBinding.ll1.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll2.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll3.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll4.setVisibility(View.VISIBLE);
                activityBridgeGeneralBinding.ll5.setVisibility(View.VISIBLE);

                activityBridgeGeneralBinding.tv1.setText("A(cm)");
                activityBridgeGeneralBinding.et1.setHint("请输入A");
                activityBridgeGeneralBinding.tv2.setText("角度(cm)");
                activityBridgeGeneralBinding.et2.setHint("请输入角度");
                activityBridgeGeneralBinding.tv3.setText("爬高/平移(cm)");
                activityBridgeGeneralBinding.et3.setHint("请输入爬高/平移");
                activityBridgeGeneralBinding.tv4.setText("总长(cm)");
                activityBridgeGeneralBinding.et4.setHint("选填");
                activityBridgeGeneralBinding.tv5.setText("边高/底宽(cm)");
                activityBridgeGeneralBinding.et5.setHint("请输入边高/底宽");
                break;
        }
    }

    /**
     * Walks the rows in the order ll1, ll2, ll21, then ll3 to ll7, skips hidden ones, and stops
     * with a toast at the first bad field. A row whose hint is not the optional marker must hold a
     * nonzero number. An optional row may be blank but not a lone dot. Valid text is parsed into
     * the matching intEt field.
     */
    private boolean checkData() {
        String hint;
        String value;
        // Prefix for the invalid-value toast: the hint 请输入高度 loses its 请 and becomes 请正确输入高度.
        String unit = "请正确";
        if (activityBridgeGeneralBinding.ll1.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et1.getHint().toString();
            value = activityBridgeGeneralBinding.et1.getText().toString();
            // The hint set by initView or onClick is the only thing that marks a field as
            // required.
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    // Reached for 0, a lone dot, or text that parses to zero such as 0.00. The dot
                    // test sits before parseDouble in the condition because parseDouble throws on
                    // a lone dot.
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt1 = Double.parseDouble(value);
                }
            } else {
                // Optional field: a lone dot is refused for the same parse reason, and blank text
                // leaves intEt1 at its last value.
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt1 = Double.parseDouble(value);
                }
            }
        }
        // Same rules as ll1, each row writing its own intEt field.
        if (activityBridgeGeneralBinding.ll2.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et2.getHint().toString();
            value = activityBridgeGeneralBinding.et2.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt2 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt2 = Double.parseDouble(value);
                }
            }
        }
        // ll21 is checked between ll2 and ll3, so its toast comes before those of later rows.
        if (activityBridgeGeneralBinding.ll21.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et21.getHint().toString();
            value = activityBridgeGeneralBinding.et21.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt21 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt21 = Double.parseDouble(value);
                }
            }
        }
        if (activityBridgeGeneralBinding.ll3.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et3.getHint().toString();
            value = activityBridgeGeneralBinding.et3.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt3 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt3 = Double.parseDouble(value);
                }
            }
        }
        if (activityBridgeGeneralBinding.ll4.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et4.getHint().toString();
            value = activityBridgeGeneralBinding.et4.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt4 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt4 = Double.parseDouble(value);
                }
            }
        }
        if (activityBridgeGeneralBinding.ll5.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et5.getHint().toString();
            value = activityBridgeGeneralBinding.et5.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt5 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt5 = Double.parseDouble(value);
                }
            }
        }

        if (activityBridgeGeneralBinding.ll6.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et6.getHint().toString();
            value = activityBridgeGeneralBinding.et6.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt6 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt6 = Double.parseDouble(value);
                }
            }
        }
        if (activityBridgeGeneralBinding.ll7.getVisibility() == View.VISIBLE) {
            hint = activityBridgeGeneralBinding.et7.getHint().toString();
            value = activityBridgeGeneralBinding.et7.getText().toString();
            if (!"选填".equals(hint)) {
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show(this, hint);
                    return false;
                } else if ("0".equals(value) || ".".equals(value) || Double.parseDouble(value) == 0) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else {
                    intEt7 = Double.parseDouble(value);
                }
            } else {
                if (".".equals(value)) {
                    ToastUtil.show(this, unit + hint.replace("请", ""));
                    return false;
                } else if (!TextUtils.isEmpty(value)) {
                    intEt7 = Double.parseDouble(value);
                }
            }
        }
        // Reached only when every visible row passed.
        return true;
    }

    /**
     * Appends a labelled result unless it is exactly 0, so empty pairs, an absent rise or a zero
     * offset drop out. fill and count go straight into CalculatorResultBean, and every call here
     * passes "" and 1.
     */
    private void concatResult(String tag, double result, String fill, int count) {
        if (result != 0) {
            calculatorResultBeanList.add(new CalculatorResultBean(tag, result, fill, count));
        }
    }

    /**
     * Shows the result area. On the first call it builds the adapter from the shared list and
     * attaches it to rvResult; on later calls the existing adapter is left as it is.
     */
    private void showResult() {
        activityBridgeGeneralBinding.llResult.setVisibility(View.VISIBLE);
        if (itemCalculatorResultAdapter == null) {
            itemCalculatorResultAdapter = new ItemCalculatorResultAdapter(this, calculatorResultBeanList);
            activityBridgeGeneralBinding.rvResult.setAdapter(itemCalculatorResultAdapter);
            itemCalculatorResultAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Runs a profile-section calculator screen. The int extra "type" picks one of twenty section
 * types, and that choice sets the input labels, the parameters collected and the area formula. On
 * calculate, the section inputs go into an ordered label-to-text map. checkValue parses that map,
 * rescales the values to centimetres into the shared params list, and sets length, weight, count
 * and unit price. Then either mass mode (area × length × density) or length mode (weight ÷ density
 * ÷ area) runs, appending rows to materialResultBeanList for the RecyclerView adapter. Unit
 * choices made in wheel pickers are saved through SPManager and read back on the next calculation.
 */
package com.obtato.constructioncalculation.activity.material_weight;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.google.gson.Gson;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.adapter.material.ItemMaterialResultAdapter;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.bean.material.MaterialBean;
import com.obtato.constructioncalculation.bean.material.MaterialResultBean;
import com.obtato.constructioncalculation.databinding.ActivityProfileBinding;
import com.obtato.constructioncalculation.databinding.CalculatorTitlePageBinding;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.SPManager;
import com.obtato.constructioncalculation.utils.ToastUtil;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Every view given this as its listener in onCreate is handled in onClick; the unit rows use the
 * separate lambda listeners declared as fields further down.
 */
public class ProfileActivity extends BaseActivity implements View.OnClickListener {


    ActivityProfileBinding activityProfileBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    ItemMaterialResultAdapter itemMaterialResultAdapter;
    /**
     * Profile type from the intent, 0 when the extra is absent. initView, calculate and getArea
     * each switch on it, and a value outside 1–20 matches no case: it leaves the default labels,
     * an empty parameter map and a zero area.
     */
    int type = 0;
    String title = "";
    /**
     * Image resource shown in the header image; onClick replaces it for types 17 and 18 when the
     * section style changes.
     */
    int iv_1 = 0;
    /**
     * Resource id paired with the title in the collect bean when the collect button is tapped.
     */
    int iv_3 = 0;

    // 0:质量计算 1:长度计算
    int chooseNum = 0;

    // 截面样式单选：0:rb_1  1:rb_2
    int rbNum = 0;

    // 参数集合
    private final List<Double> params = new ArrayList<>();

    /**
     * Piece count, 0 when the field is left empty. checkValue truncates a decimal entry, so "2.7"
     * gives 2 and "0.5" gives 0, which is then rejected as zero.
     */
    private int count;
    /**
     * Target weight for length mode, scaled to grams by checkValue, so 2 entered in 千克 becomes
     * 2000.
     */
    private double weight;
    /**
     * Length for mass mode, scaled to centimetres by checkValue, so 1000 entered in 毫米 becomes
     * 100.
     */
    private double length;
    /**
     * Price per gram after checkValue rescales it, so 5 per 千克 becomes 0.005; an empty field gives
     * 0, which keeps both price rows out of the results.
     */
    private double unitPrice;

    /**
     * Last computed section area in square centimetres and, in mass mode, volume in cubic
     * centimetres; they are boxed so showWeightResult can skip a null.
     */
    private Double area;
    private Double volume;
    // 结果集合
    public List<MaterialResultBean> materialResultBeanList = new LinkedList<>();

    /**
     * Maps each clickable unit row to the TextView showing its unit, so the shared row listeners
     * can find the label to read and update from the clicked view alone.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();

    private boolean isCollectFlag = false;
    // 断面单位
    private final String[] sectionUnitArr = {"毫米", "厘米", "米"};
    /**
     * Options for the input length picker; checkValue only rescales for 毫米 and 米, so any other
     * saved value is treated as centimetres.
     */
    private final String[] lengthUnitArr = {"毫米", "厘米", "米"};
    /**
     * Options for the input weight picker, also offered by the currency picker; checkValue
     * rescales weight for 千克 and 吨 and treats anything else as grams.
     */
    private final String[] weightUnitArr = {"克", "千克", "吨"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing int extras fall back to 0; the title has no default and goes straight into the
        // title view below.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        // The binding must be inflated and set as content before any of the view calls below,
        // since every later step reaches its views through it.
        activityProfileBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(activityProfileBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityProfileBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);

        activityProfileBinding.tvResetting.setOnClickListener(this);
        activityProfileBinding.image.setImageResource(iv_1);

        // Restores the last chosen material; its density text is what calculateWeight and
        // calculateLength parse with Double.parseDouble, so it has to stay numeric.
        MaterialBean materialBean = SPManager.getSpMaterial();
        activityProfileBinding.materialManagement.setText(materialBean.getName());
        activityProfileBinding.materialManagementUnit.setText(materialBean.getDensity());
        activityProfileBinding.queryMaterialManagement.setOnClickListener(this);
        activityProfileBinding.addMaterialManagement.setOnClickListener(this);
        activityProfileBinding.tvZljs.setOnClickListener(this);
        activityProfileBinding.tvCdjs.setOnClickListener(this);
        activityProfileBinding.tvCalculator.setOnClickListener(this);
        // All eight section-unit rows share one listener, which looks the clicked row up in
        // unitMap; the map is filled a few lines below, before any click can arrive.
        activityProfileBinding.ll1Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll2Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll3Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll4Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll5Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll6Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll7Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll8Unit.setOnClickListener(llClickListener);
        activityProfileBinding.llLengthUnit.setOnClickListener(inputLengthClickListener);
        activityProfileBinding.llWeightUnit.setOnClickListener(inputWeightClickListener);
        activityProfileBinding.llPriceUnit.setOnClickListener(inputCurrencyClickListener);
        activityProfileBinding.rb1.setOnClickListener(this);
        activityProfileBinding.rb2.setOnClickListener(this);
        unitMap.put(activityProfileBinding.ll1Unit, activityProfileBinding.tv1Unit);
        unitMap.put(activityProfileBinding.ll2Unit, activityProfileBinding.tv2Unit);
        unitMap.put(activityProfileBinding.ll3Unit, activityProfileBinding.tv3Unit);
        unitMap.put(activityProfileBinding.ll4Unit, activityProfileBinding.tv4Unit);
        unitMap.put(activityProfileBinding.ll5Unit, activityProfileBinding.tv5Unit);
        unitMap.put(activityProfileBinding.ll6Unit, activityProfileBinding.tv6Unit);
        unitMap.put(activityProfileBinding.ll7Unit, activityProfileBinding.tv7Unit);
        unitMap.put(activityProfileBinding.ll8Unit, activityProfileBinding.tv8Unit);
        unitMap.put(activityProfileBinding.llLengthUnit, activityProfileBinding.tvLengthUnit);
        unitMap.put(activityProfileBinding.llWeightUnit, activityProfileBinding.tvWeightUnit);
        unitMap.put(activityProfileBinding.llPriceUnit, activityProfileBinding.tvPriceUnit);

        // initView sets labels and visible rows for the type, initUnit copies the saved unit
        // choices into the unit labels, and the base-class isCollect call sets the collect button
        // for this title.
        initView();
        initUnit();
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    /**
     * Shows a wheel picker over selectList and applies the confirmed choice to the tapped label.
     * The parameter type here is the picker kind (1 section unit, 2 input length, 3 input weight,
     * 4 currency) and shadows the profile type field.
     */
    private void showSelectList(TextView view, int type, List<String> selectList) {

        OptionPicker picker = new OptionPicker(this);
        picker.setData(selectList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String itemValue = item.toString();
                // The tapped label is set first. For section units the switch then sets all eight
                // section labels, so every parameter row shows the one shared unit.
                view.setText(itemValue);
                switch (type) {
                    case 1:
                        activityProfileBinding.tv1Unit.setText(itemValue);
                        activityProfileBinding.tv2Unit.setText(itemValue);
                        activityProfileBinding.tv4Unit.setText(itemValue);
                        activityProfileBinding.tv3Unit.setText(itemValue);
                        activityProfileBinding.tv5Unit.setText(itemValue);
                        activityProfileBinding.tv6Unit.setText(itemValue);
                        activityProfileBinding.tv7Unit.setText(itemValue);
                        activityProfileBinding.tv8Unit.setText(itemValue);
                        // The saved choice is what checkValue reads through SPManager on the next
                        // calculation, so picking a unit changes how the next inputs are scaled,
                        // not results already shown.
                        SPManager.save("calculate", "sectionUnit", selectList.get(position));
                        break;
                    case 2:
                        SPManager.save("calculate", "inputLengthUnit", selectList.get(position));
                        break;
                    case 3:
                        SPManager.save("calculate", "inputWeightUnit", selectList.get(position));
                        break;
                    case 4:
                        SPManager.save("calculate", "currency", selectList.get(position));
                        // Overwrites the plain item text set above with the price label form, for
                        // example 元/千克, the same form initUnit writes.
                        view.setText("元/" + itemValue);
                        break;
                }
            }
        });

        // While the wheel scrolls, the picker title shows the highlighted item; this only affects
        // display, and the saved value comes from onOptionPicked.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });

        picker.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches by view id; ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.query_material_management:
                materialManagementOption();
                break;
            case R.id.rb_1:
                // rbNum is read again by calculate and by getArea, so a style change takes effect
                // at the next calculate, which builds both the map and the formula for the new
                // style.
                rbNum = 0;
                activityProfileBinding.rb1.setChecked(true);
                // Only types 17 and 18 change the image and rows; for other types the radio only
                // records rbNum.
                if (type == 17 || type == 18) {
                    activityProfileBinding.image.setImageResource(type == 17 ? R.mipmap.material_h_type_detail_icon : R.mipmap.material_h_type_arc_detail_icon);
                    // The single style hides the B2 and t2 rows, matching the keys calculate puts
                    // for rbNum 0, and relabels rows 2 and 5 as the shared leg width and
                    // thickness.
                    activityProfileBinding.ll3.setVisibility(View.GONE);
                    activityProfileBinding.ll6.setVisibility(View.GONE);
                    activityProfileBinding.tv2.setText("腿宽(B)");
                    activityProfileBinding.et2.setHint("请输入腿宽");
                    activityProfileBinding.tv5.setText("腿厚(t1)");
                    activityProfileBinding.et5.setHint("请输入腿厚");
                }
                break;
            case R.id.rb_2:
                rbNum = 1;
                activityProfileBinding.rb2.setChecked(true);
                if (type == 17 || type == 18) {
                    activityProfileBinding.image.setImageResource(type == 17 ? R.mipmap.material_h_type_detail_two_icon : R.mipmap.material_h_type_arc_detail_two_icon);
                    // The double style shows the B2 and t2 rows and relabels rows 2 and 5 as the
                    // upper width and thickness, matching the keys calculate puts for rbNum 1.
                    activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll6.setVisibility(View.VISIBLE);
                    activityProfileBinding.tv2.setText("上腿宽(B1)");
                    activityProfileBinding.et2.setHint("请输入上腿宽");
                    activityProfileBinding.tv5.setText("上腿厚(t1)");
                    activityProfileBinding.et5.setHint("请输入上腿厚");
                }
                break;
            case R.id.add_material_management:
                Intent intent1 = new Intent(this, MaterialManagementActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a MaterialManagementActivity already sits in
                // the task, the activities above it are finished rather than another copy being
                // stacked on top.
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;
            case R.id.tv_resetting:
                // Reset passes false, so every input field is emptied as well as the results.
                clearValue(false);
                break;
            case R.id.tv_zljs:
                // Switching mode keeps the typed inputs but drops old results. The row visibility
                // set here is what checkValue tests to decide whether length, weight and price are
                // read at all.
                chooseNum = 0;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.llLength.setVisibility(View.VISIBLE);
                activityProfileBinding.llWeight.setVisibility(View.GONE);
                activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cdjs:
                // Length mode asks for a target weight instead of a length and has no price row.
                chooseNum = 1;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.llLength.setVisibility(View.GONE);
                activityProfileBinding.llWeight.setVisibility(View.VISIBLE);
                activityProfileBinding.llPrice.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(view);
                calculate();
                break;
            case R.id.tv_collect:
                // The collect bean pairs iv_3 with the title; setMyCollect comes from the base
                // class and is handed the collect button to update.
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
        }

    }

    /**
     * Opens the section-unit picker only when the row's label currently holds one of the three
     * section units; a row whose label shows anything else does nothing on click.
     */
    View.OnClickListener llClickListener = view -> {
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> sectionUnitList = Arrays.asList(sectionUnitArr);
            showSelectList(unitMap.get(view), 1, sectionUnitList);
        }
    };

    /**
     * Input length picker; the choice is saved as inputLengthUnit and used by checkValue to
     * rescale the length to centimetres.
     */
    View.OnClickListener inputLengthClickListener = view -> {
        List<String> lengthUnitList = Arrays.asList(lengthUnitArr);
        showSelectList(unitMap.get(view), 2, lengthUnitList);
    };

    /**
     * Input weight picker; the choice is saved as inputWeightUnit and used by checkValue to
     * rescale the weight to grams.
     */
    View.OnClickListener inputWeightClickListener = view -> {
        List<String> weightUnitList = Arrays.asList(weightUnitArr);
        showSelectList(unitMap.get(view), 3, weightUnitList);
    };

    /**
     * Currency picker kind 4 is fed the weight unit names, so the price label reads 元/克, 元/千克 or
     * 元/吨, and checkValue divides the price by 1000 or 1000000 for the last two.
     */
    View.OnClickListener inputCurrencyClickListener = view -> {
        List<String> weightUnitList = Arrays.asList(weightUnitArr);
        showSelectList(unitMap.get(view), 4, weightUnitList);
    };

    // 选择材料
    private void materialManagementOption() {
        // Offers the material names from MethodUtil; on confirm, the density for the picked name
        // is looked up and shown next to the name.
        List<String> materialNameList = MethodUtil.getMaterialNameList();
        OptionPicker picker = new OptionPicker(this);
        picker.setData(materialNameList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String itemName = item.toString();
                String material_density = MethodUtil.getMaterialDensity(itemName);
                activityProfileBinding.materialManagement.setText(itemName);
                activityProfileBinding.materialManagementUnit.setText(material_density);
                // Stored as MaterialBean JSON under the material_data key of the calculate store;
                // the density text shown above is what the next calculation parses.
                SPManager.save("calculate", "material_data", new Gson().toJson(new MaterialBean(itemName, material_density)));
            }
        });

        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });

        picker.show();
    }

    /**
     * Sets row labels and hints for the profile type. Row 1 and the length and price rows are
     * shown for every type, further rows only when the type needs them, and rows not touched keep
     * the visibility the layout gives them. calculate uses its own key strings in its messages, so
     * editing a label here does not change those messages.
     */
    private void initView() {
        activityProfileBinding.ll1.setVisibility(View.VISIBLE);
        activityProfileBinding.llLength.setVisibility(View.VISIBLE);
        activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
        switch (type) {
            // Types 1, 2, 4, 5 and 6 take a single dimension, which getArea turns into an area
            // with a per-type formula.
            case 1:
                activityProfileBinding.tv1.setText("直径(D)");
                activityProfileBinding.et1.setHint("请输入直径");
                break;
            case 2:
                activityProfileBinding.tv1.setText("边长(W)");
                activityProfileBinding.et1.setHint("请输入边长");
                break;
            case 3:
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("厚度(T)");
                activityProfileBinding.et2.setHint("请输入厚度");
                break;
            case 4:
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                break;
            case 5:
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                break;
            case 6:
                activityProfileBinding.tv1.setText("边长(L)");
                activityProfileBinding.et1.setHint("请输入边长");
                break;
            case 7:
                activityProfileBinding.tv1.setText("边宽(B)");
                activityProfileBinding.et1.setHint("请输入边宽");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("边厚(T)");
                activityProfileBinding.et2.setHint("请输入边厚");
                break;
            case 8:
                activityProfileBinding.tv1.setText("边宽(B)");
                activityProfileBinding.et1.setHint("请输入边宽");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("边厚(T)");
                activityProfileBinding.et2.setHint("请输入边厚");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("内弧半径(r)");
                activityProfileBinding.et3.setHint("请输入内弧半径");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("端弧半径(R)");
                activityProfileBinding.et4.setHint("请输入端弧半径");
                break;
            case 9:
                activityProfileBinding.tv1.setText("长边宽(B)");
                activityProfileBinding.et1.setHint("请输入长边宽");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("短边宽(b)");
                activityProfileBinding.et2.setHint("请输入短边宽");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("边厚(T)");
                activityProfileBinding.et3.setHint("请输入边厚");
                break;
            case 10:
                activityProfileBinding.tv1.setText("长边宽(B)");
                activityProfileBinding.et1.setHint("请输入长边宽");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("短边宽(b)");
                activityProfileBinding.et2.setHint("请输入短边宽");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("边厚(T)");
                activityProfileBinding.et3.setHint("请输入边厚");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("内弧半径(r)");
                activityProfileBinding.et4.setHint("请输入内弧半径");
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv5.setText("端弧半径(R)");
                activityProfileBinding.et5.setHint("请输入端弧半径");
                break;
            case 11:
                activityProfileBinding.tv1.setText("长边宽(B)");
                activityProfileBinding.et1.setHint("请输入长边宽");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("短边宽(b)");
                activityProfileBinding.et2.setHint("请输入短边宽");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("长边边厚(D)");
                activityProfileBinding.et3.setHint("请输入长边厚度");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("短边厚度(d)");
                activityProfileBinding.et4.setHint("请输入短边厚度");
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv5.setText("内弧半径(r)");
                activityProfileBinding.et5.setHint("请输入内弧半径");
                activityProfileBinding.ll6.setVisibility(View.VISIBLE);
                activityProfileBinding.tv6.setText("端弧半径(R)");
                activityProfileBinding.et6.setHint("请输入端弧半径");
                break;
            case 12:
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("腿宽(B)");
                activityProfileBinding.et2.setHint("请输入腿宽");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("腰厚(t1)");
                activityProfileBinding.et3.setHint("请输入腰厚");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("腿厚(t2)");
                activityProfileBinding.et4.setHint("请输入腿厚");
                break;
            // Types 13 and 19 ask for the same six inputs; getArea treats them alike except for
            // the factor on the squared radius difference.
            case 13:
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("腿宽(B)");
                activityProfileBinding.et2.setHint("请输入腿宽");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("腰厚(t1)");
                activityProfileBinding.et3.setHint("请输入腰厚");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("平均腿厚(t2)");
                activityProfileBinding.et4.setHint("请输入平均腿厚");
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv5.setText("内弧半径(r)");
                activityProfileBinding.et5.setHint("请输入圆弧半径");
                activityProfileBinding.ll6.setVisibility(View.VISIBLE);
                activityProfileBinding.tv6.setText("腿端弧半径(R)");
                activityProfileBinding.et6.setHint("请输入腿端弧半径");
                break;
            case 14:
                activityProfileBinding.tv1.setText("高度(H1)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("高度(H2)");
                activityProfileBinding.et2.setHint("请输入高度");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("宽度(W)");
                activityProfileBinding.et3.setHint("请输入宽度");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("厚度(T)");
                activityProfileBinding.et4.setHint("请输入厚度");
                break;
            case 15:
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("宽度(W)");
                activityProfileBinding.et2.setHint("请输入宽度");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("腰厚(t1)");
                activityProfileBinding.et3.setHint("请输入腰厚");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("腿厚(t2)");
                activityProfileBinding.et4.setHint("请输入腿厚");
                break;
            case 16:
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("宽度(W)");
                activityProfileBinding.et2.setHint("请输入宽度");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("腰厚(t1)");
                activityProfileBinding.et3.setHint("请输入腰厚");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("腿厚(t2)");
                activityProfileBinding.et4.setHint("请输入腿厚");
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv5.setText("圆弧半径(r)");
                activityProfileBinding.et5.setHint("请输入圆弧半径");
                break;
            // Types 17 and 18 start in the single style (rbNum 0) with the style radio group shown
            // and the B2 row hidden. All six labels are set here anyway, so onClick only relabels
            // rows 2 and 5 when the style changes.
            case 17:
                rbNum = 0;
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.GONE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);

                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("腿宽(B)");
                activityProfileBinding.et2.setHint("请输入腿宽");
                activityProfileBinding.tv3.setText("下腿宽(B2)");
                activityProfileBinding.et3.setHint("请输入下腿宽");
                activityProfileBinding.tv4.setText("腰厚(T)");
                activityProfileBinding.et4.setHint("请输入腰厚");
                activityProfileBinding.tv5.setText("腿厚(t1)");
                activityProfileBinding.et5.setHint("请输入腿厚");
                activityProfileBinding.tv6.setText("下腿厚(t2)");
                activityProfileBinding.et6.setHint("请输入下腿厚");
                break;
            case 18:
                rbNum = 0;
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.GONE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                // Type 18 also hides the t2 row and adds radius row 7, which calculate reads as
                // value7 in both styles.
                activityProfileBinding.ll6.setVisibility(View.GONE);
                activityProfileBinding.ll7.setVisibility(View.VISIBLE);

                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("腿宽(B)");
                activityProfileBinding.et2.setHint("请输入腿宽");
                activityProfileBinding.tv3.setText("下腿宽(B2)");
                activityProfileBinding.et3.setHint("请输入下腿宽");
                activityProfileBinding.tv4.setText("腰厚(T)");
                activityProfileBinding.et4.setHint("请输入腰厚");
                activityProfileBinding.tv5.setText("腿厚(t1)");
                activityProfileBinding.et5.setHint("请输入腿厚");
                activityProfileBinding.tv6.setText("下腿厚(t2)");
                activityProfileBinding.et6.setHint("请输入下腿厚");
                activityProfileBinding.tv7.setText("圆弧半径(r)");
                activityProfileBinding.et7.setHint("请输入圆弧半径");
                break;
            case 19:
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("腿宽(B)");
                activityProfileBinding.et2.setHint("请输入腿宽");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("腰厚(t1)");
                activityProfileBinding.et3.setHint("请输入腰厚");
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv4.setText("平均腿厚(t2)");
                activityProfileBinding.et4.setHint("请输入平均腿厚");
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv5.setText("内弧半径(r)");
                activityProfileBinding.et5.setHint("请输入圆弧半径");
                activityProfileBinding.ll6.setVisibility(View.VISIBLE);
                activityProfileBinding.tv6.setText("腿端弧半径(R)");
                activityProfileBinding.et6.setHint("请输入腿端弧半径");
                break;
            // Type 20 takes two parallel sides and a height; getArea averages the sides and
            // multiplies by the height.
            case 20:
                activityProfileBinding.tv1.setText("上底(B1)");
                activityProfileBinding.et1.setHint("请输入上底");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv2.setText("下底(B2)");
                activityProfileBinding.et2.setHint("请输入下底");
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv3.setText("高度(H)");
                activityProfileBinding.et3.setHint("请输入高度");
                break;
        }
    }

    /**
     * Collects the inputs into an ordered map whose keys name the parameters, validates and
     * rescales them through checkValue, then runs mass or length mode according to chooseNum.
     */
    private void calculate() {
        // Clearing first empties materialResultBeanList, since concatResult only appends; without
        // it a second calculation would list old and new rows together. The inputs stay because
        // the argument is true.
        clearValue(true);

        String value1 = activityProfileBinding.et1.getText().toString();
        String value2 = activityProfileBinding.et2.getText().toString();
        String value3 = activityProfileBinding.et3.getText().toString();
        String value4 = activityProfileBinding.et4.getText().toString();
        String value5 = activityProfileBinding.et5.getText().toString();
        String value6 = activityProfileBinding.et6.getText().toString();
        String value7 = activityProfileBinding.et7.getText().toString();
        activityProfileBinding.et8.getText().toString();

        String lengthValue = activityProfileBinding.etLength.getText().toString();
        String weightValue = activityProfileBinding.etWeight.getText().toString();
        String countValue = activityProfileBinding.etCount.getText().toString();

        String priceValue = activityProfileBinding.etPrice.getText().toString();


        // LinkedHashMap keeps insertion order, and checkValue appends to params in that order, so
        // the nth put below becomes params.get(n − 1) in getArea; reordering these puts changes
        // which value each formula reads.
        Map<String, String> map = new LinkedHashMap<>();

        // An unlisted type leaves the map empty, so checkValue adds no params and getArea returns
        // 0.
        switch (type) {
            case 1:
                map.put("直径(D)", value1);
                break;
            case 2:
                map.put("边长(W)", value1);
                break;
            case 3:
                map.put("宽度(W)", value1);
                map.put("厚度(T)", value2);
                break;
            case 4:
                map.put("宽度(W)", value1);
                break;
            case 5:
                map.put("宽度(W)", value1);
                break;
            case 6:
                map.put("边长(L)", value1);
                break;
            case 7:
                map.put("边宽(B)", value1);
                map.put("边厚(T)", value2);
                break;
            case 8:
                map.put("边宽(B)", value1);
                map.put("边厚(T)", value2);
                map.put("内弧半径(r)", value3);
                map.put("端弧半径(R)", value4);
                break;
            case 9:
                map.put("长边宽(B)", value1);
                map.put("短边宽(b)", value2);
                map.put("边厚(T)", value3);
                break;
            case 10:
                map.put("长边宽(B)", value1);
                map.put("短边宽(b)", value2);
                map.put("边厚(T)", value3);
                map.put("内弧半径(r)", value4);
                map.put("端弧半径(R)", value5);
                break;
            case 11:
                map.put("长边宽(B)", value1);
                map.put("短边宽(b)", value2);
                map.put("长边厚度(D)", value3);
                map.put("短边厚度(d)", value4);
                map.put("内弧半径(r)", value5);
                map.put("端弧半径(R)", value6);
                break;
            case 12:
                map.put("高度(H)", value1);
                map.put("腿宽(B)", value2);
                map.put("腰厚(t1)", value3);
                map.put("腿厚(t2)", value4);
                break;
            case 13:
                map.put("高度(H)", value1);
                map.put("腿宽(B)", value2);
                map.put("腰厚(t1)", value3);
                map.put("平均腿厚(t2)", value4);
                map.put("内弧半径(r)", value5);
                map.put("腿端弧半径(R)", value6);
                break;
            case 14:
                map.put("高度(H1)", value1);
                map.put("高度(H2)", value2);
                map.put("宽度(W)", value3);
                map.put("厚度(T)", value4);
                break;
            case 15:
                map.put("高度(H)", value1);
                map.put("宽度(W)", value2);
                map.put("腰厚(t1)", value3);
                map.put("腿厚(t2)", value4);
                break;
            case 16:
                map.put("高度(H)", value1);
                map.put("宽度(W)", value2);
                map.put("腰厚(t1)", value3);
                map.put("腿厚(t2)", value4);
                map.put("圆弧半径(r)", value5);
                break;
            case 17:
                // For rbNum 0, value3 and value6 are skipped, so params is H, B, T, t1, which is
                // the order the single-style formula reads at indices 0 to 3.
                if (rbNum == 0) {
                    map.put("高度(H)", value1);
                    map.put("腿宽(B)", value2);
                    map.put("腰厚(T)", value4);
                    map.put("腿厚(t1)", value5);
                } else {
                    map.put("高度(H)", value1);
                    map.put("上腿宽(B1)", value2);
                    map.put("下腿宽(B2)", value3);
                    map.put("腰厚(T)", value4);
                    map.put("上腿厚(t1)", value5);
                    map.put("下腿厚(t2)", value6);
                }
                break;
            case 18:
                // The radius value7 is put last, landing at params index 4 in the single style and
                // 6 in the double style, the indices the type 18 formulas use.
                if (rbNum == 0) {
                    map.put("高度(H)", value1);
                    map.put("腿宽(B)", value2);
                    map.put("腰厚(T)", value4);
                    map.put("腿厚(t1)", value5);
                    map.put("圆弧半径(r)", value7);
                } else {
                    map.put("高度(H)", value1);
                    map.put("上腿宽(B1)", value2);
                    map.put("下腿宽(B2)", value3);
                    map.put("腰厚(T)", value4);
                    map.put("上腿厚(t1)", value5);
                    map.put("下腿厚(t2)", value6);
                    map.put("圆弧半径(r)", value7);
                }
                break;
            case 19:
                map.put("高度(H)", value1);
                map.put("腿宽(B)", value2);
                map.put("腰厚(t1)", value3);
                map.put("平均腿厚(t2)", value4);
                map.put("内弧半径(r)", value5);
                map.put("腿端弧半径(R)", value6);
                break;
            case 20:
                map.put("上底(B1)", value1);
                map.put("下底(B2)", value2);
                map.put("高度(H)", value3);
                break;
        }

        // Parse errors on the length, weight, count and price fields are not caught inside
        // checkValue and arrive here as NumberFormatException; parameter parse errors are handled
        // inside it and just return false.
        boolean checked;
        try {
            checked = checkValue(map, lengthValue, weightValue, countValue, priceValue);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }
        // A false result means checkValue has already shown a toast, so nothing more is done.
        if (checked) {
            if (chooseNum == 0) {
                calculateWeight();
            } else {
                calculateLength();
            }
        }
    }


    /**
     * Hides and empties the area, volume and result views and clears the result list; with isHide
     * false it also empties every input field. Handing the emptied list to an existing adapter
     * through loadData lets the list drop old rows.
     */
    private void clearValue(boolean isHide) {
        if (!isHide) {
            activityProfileBinding.et1.setText("");
            activityProfileBinding.et2.setText("");
            activityProfileBinding.et3.setText("");
            activityProfileBinding.et4.setText("");
            activityProfileBinding.et5.setText("");
            activityProfileBinding.et6.setText("");
            activityProfileBinding.et7.setText("");
            activityProfileBinding.et8.setText("");

            activityProfileBinding.etLength.setText("");
            activityProfileBinding.etWeight.setText("");
            activityProfileBinding.etCount.setText("");
            activityProfileBinding.etPrice.setText("");
        }
        activityProfileBinding.rlArea.setVisibility(View.GONE);
        activityProfileBinding.rlVolume.setVisibility(View.GONE);
        activityProfileBinding.tvArea.setText("");
        activityProfileBinding.tvVolume.setText("");
        activityProfileBinding.zljsValue.setVisibility(View.GONE);

        activityProfileBinding.rvResult.setVisibility(View.GONE);
        materialResultBeanList.clear();
        if (itemMaterialResultAdapter != null) {
            itemMaterialResultAdapter.loadData(materialResultBeanList);
        }

    }

    /**
     * Validates in order (section parameters, length, weight, count, price) and stops at the first
     * failure with a toast and false. On success, length, weight, count and unitPrice are set, and
     * params holds each map value in map order, converted to centimetres.
     */
    private boolean checkValue(Map<String, String> map, String lengthValue, String weightValue, String countValue,
                               String priceValue) {
        // params is rebuilt from scratch; a failure part way leaves it partly filled, which does
        // no harm because calculate only uses it after a true return.
        params.clear();
        for (String key :
                map.keySet()) {
            // Empty text for any key fails with 请输入 followed by the key name.
            if (!TextUtils.isEmpty(map.get(key))) {
                double v;
                try {
                    v = Double.parseDouble(map.get(key));
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "参数有误,请检查");
                    return false;
                }
                // Only an exact zero is rejected here. Negative values pass and can make getArea
                // negative, which both calculation methods report as a parameter error.
                if (v == 0) {
                    ToastUtil.show(this, key + "不能为0");
                    return false;
                }
                // 角度不用转换
                if (!key.contains("角度")) {
                    // None of the keys built in calculate contain 角度, so every parameter is
                    // rescaled: centimetres stay, 毫米 is divided by 10 and 米 multiplied by 100. For
                    // example, 20 毫米 and 0.02 米 both give 2.0.
                    if ("毫米".equals(SPManager.getSectionUnit())) {
                        v = v / 10;
                    } else if ("米".equals(SPManager.getSectionUnit())) {
                        v = v * 100;
                    }
                }
                params.add(v);
            } else {
                ToastUtil.show(this, "请输入" + key);
                return false;
            }
        }

        // Length is read only while its row is visible, which is in mass mode; a visible but empty
        // field fails, and so does zero.
        if (activityProfileBinding.llLength.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(lengthValue)) {
                ToastUtil.show(this, "请输入长度");
                return false;
            } else {
                length = Double.parseDouble(lengthValue);
                if (length == 0) {
                    ToastUtil.show(this, "长度不能为0");
                    return false;
                }
            }
        }

        // Length is rescaled to centimetres like the parameters: 1000 毫米 gives 100, and 2 米 gives
        // 200.
        if ("毫米".equals(SPManager.getInputLengthUnit())) {
            length = length / 10;
        } else if ("米".equals(SPManager.getInputLengthUnit())) {
            length = length * 100;
        }


        // Weight is read only while its row is visible, which is in length mode; empty or zero
        // fails.
        if (activityProfileBinding.llWeight.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(weightValue)) {
                ToastUtil.show(this, "请输入重量");
                return false;
            } else {
                weight = Double.parseDouble(weightValue);
                if (weight == 0) {
                    ToastUtil.show(this, "重量不能为0");
                    return false;
                }
            }
        }

        // Weight is rescaled to grams: 2 千克 gives 2000, and 0.5 吨 gives 500000.
        if ("千克".equals(SPManager.getInputWeightUnit())) {
            weight = weight * 1000;
        } else if ("吨".equals(SPManager.getInputWeightUnit())) {
            weight = weight * 1000000;
        }


        // An empty count is allowed and left as 0, which later zeroes the totals so they are not
        // listed; a non-empty value that truncates to 0 fails.
        if (!TextUtils.isEmpty(countValue)) {
            count = (int) Double.parseDouble(countValue);
            if (count == 0) {
                ToastUtil.show(this, "数量不能为0");
                return false;
            }
        } else {
            count = 0;
        }

        // Price is optional and only read in mass mode; empty gives 0, which zeroes both price
        // results.
        if (activityProfileBinding.llPrice.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(priceValue)) {
                unitPrice = Double.parseDouble(priceValue);
                if (unitPrice == 0) {
                    ToastUtil.show(this, "单价不能为0");
                    return false;
                }
            } else {
                unitPrice = 0D;
            }

            // Dividing by grams per unit makes the price a price per gram, matching the gram scale
            // used for weight: 5 元/千克 gives 0.005, and 5 元/吨 gives 0.000005.
            if ("千克".equals(SPManager.getCurrency())) {
                unitPrice = unitPrice / 1000;
            } else if ("吨".equals(SPManager.getCurrency())) {
                unitPrice = unitPrice / 1000000;
            }
        }


        return true;
    }


    /**
     * Mass mode takes the area from getArea and the volume as area × length. Single mass is volume
     * × the density text, and the totals and prices then follow from count and unitPrice.
     */
    private void calculateWeight() {
        area = getArea(type);
        // A negative area comes from inconsistent dimensions, for example type 7 with a thickness
        // more than twice the width; it is reported as a parameter error instead of giving a
        // negative mass.
        if (area < 0) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }
        // With params and length in centimetres, volume is in cubic centimetres: area 3.1416 and
        // length 100 give 314.16, and with density 7.85 the single mass zl is about 2466.16.
        volume = area * length;

        // 重量
        double zl = volume * Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString());

        // 总重量
        int total = count;
        // An empty count leaves total 0, so zzl and zj are 0 and concatResult skips them. With zl
        // 2466.16, count 3 and unitPrice 0.005, zzl is about 7398.5, dj about 12.33 and zj about
        // 36.99.
        double zzl = zl * total;

        // 单件价格 = 单重 * 单价
        double dj = zl * unitPrice;
        // 总价 = 单件价格 * 数量
        double zj = dj * total;

        showWeightResult(zl, zzl, dj, zj, area, volume);
    }

    /**
     * Length mode divides the weight in grams by the density text and by the area to get the total
     * length; when a count is given, the per-piece length is that total divided by the count.
     */
    private void calculateLength() {
        area = getArea(type);
        if (area < 0) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }

        // 材料密度
        Double materialManagementUnit = Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString());


        // 总长 = 重量 / 密度 / 面积
        double zl = weight / materialManagementUnit / area;

        // Example: 2000 g, density 7.85 and area 3.1416 give a total of about 81.1, and count 4
        // gives about 20.3 per piece. With no count dj stays 0, and concatResult leaves the
        // per-piece row out.
        int total = count;
        double dj = 0D;
        if (count != 0) {
            dj = zl / total;
        }

        showLengthResult(dj, zl, area);
    }

    /**
     * 按型材类型计算截面积
     */
    private double getArea(int type) {
        // Each case reads params by the position its key had in calculate's map, so a formula's
        // indices and the put order must change together. Types 17 and 18 also rely on rbNum
        // matching the style used when the map was built. Unlisted types give 0.
        switch (type) {
            case 1:
                // Example: diameter 20 毫米 becomes 2.0, giving π × 1² ≈ 3.1416.
                return Math.PI * Math.pow(params.get(0) / 2, 2);
            case 2:
                return Math.pow(params.get(0), 2);
            case 3:
                // Example: width 50 毫米 and thickness 5 毫米 become 5.0 and 0.5, giving 2.5.
                return params.get(0) * params.get(1);
            case 4:
                return Math.pow(params.get(0), 2) * (1.5 / Math.sqrt(3));
            case 5:
                return Math.pow(params.get(0), 2) * 2 / (Math.sqrt(2) + 1);
            case 6:
                return Math.sqrt(3) / 4 * Math.pow(params.get(0), 2);
            case 7:
                // Index 0 is the width B and index 1 the thickness T: B 5 and T 0.5 give (10 −
                // 0.5) × 0.5 = 4.75.
                return (params.get(0) * 2 - params.get(1)) * params.get(1);
            case 8:
                // Uses the type 7 base plus a term from the inner radius r (index 2) and end
                // radius R (index 3), scaled by a fixed factor.
                return (params.get(0) * 2 - params.get(1)) * params.get(1) + (Math.pow(params.get(2), 2) -
                        2 * Math.pow(params.get(3), 2)) * 0.215;
            case 9:
                return (params.get(0) + params.get(1) - params.get(2)) * params.get(2);
            case 10:
                // (B + b − T) × T plus the radius term on indices 3 and 4; B 5, b 3 and T 0.5 give
                // 7.5 × 0.5 = 3.75 before the radius term.
                return (params.get(0) + params.get(1) - params.get(2)) * params.get(2) + (Math.pow(params.get(3), 2) -
                        2 * Math.pow(params.get(4), 2)) * 0.215;
            case 11:
                // B × D + d × (b − D) plus the squared-radius difference of indices 4 and 5 times
                // a fixed factor.
                return params.get(0) * params.get(2) + params.get(3) * (params.get(1) - params.get(2)) +
                        (Math.pow(params.get(4), 2) - Math.pow(params.get(5), 2)) * 0.215;
            case 12:
                // H at 0, B at 1, t1 at 2 and t2 at 3 give (H − 2·t2)·t1 + 2·B·t2; H 10, B 5, t1
                // 0.5 and t2 0.8 give 8.4 × 0.5 + 8 = 12.2.
                return (params.get(0) - 2 * params.get(3)) * params.get(2) + 2 * params.get(1) * params.get(3);
            case 13:
                return params.get(0) * params.get(2) + 2 * params.get(3) * (params.get(1) - params.get(2)) +
                        (Math.pow(params.get(4), 2) - Math.pow(params.get(5), 2)) * 0.349;
            case 14:
                // H1 at 0, H2 at 1, W at 2 and T at 3 give (H1 + 2·H2)·T + (W − 2T)·2·T.
                return (params.get(0) + 2 * params.get(1)) * params.get(3) + (params.get(2) - 2 * params.get(3)) * 2 * params.get(3);
            case 15:
                // H, W, t1 and t2 at indices 0 to 3 give (H − t2)·t1 + W·t2; type 16 adds r² times
                // a fixed factor to the same sum.
                return (params.get(0) - params.get(3)) * params.get(2) + params.get(1) * params.get(3);
            case 16:
                return (params.get(0) - params.get(3)) * params.get(2) + params.get(1) * params.get(3) +
                        Math.pow(params.get(4), 2) * 0.429;
            case 17:
                if (rbNum == 0) {
                    // In the single style params are H, B, T and t1, so this is (H − 2·t1)·T +
                    // 2·B·t1, the same expression type 12 uses.
                    return (params.get(0) - 2 * params.get(3)) * params.get(2) + 2 * params.get(1) * params.get(3);
                } else {
                    // In the double style, H, B1, B2, T, t1 and t2 give (H − t1 − t2)·T + B1·t1 +
                    // B2·t2.
                    return (params.get(0) - params.get(4) - params.get(5)) * params.get(3) + params.get(1) * params.get(4) +
                            params.get(2) * params.get(5);
                }
            case 18:
                if (rbNum == 0) {
                    // Type 18 adds r² times a fixed factor to the matching type 17 formula, with r
                    // at index 4 or 6 depending on the style.
                    return (params.get(0) - 2 * params.get(3)) * params.get(2) + 2 * params.get(1) * params.get(3) +
                            Math.pow(params.get(4), 2) * 0.8584;
                } else {
                    return (params.get(0) - params.get(4) - params.get(5)) * params.get(3) + params.get(1) * params.get(4) +
                            params.get(2) * params.get(5) + Math.pow(params.get(6), 2) * 0.8584;
                }
            case 19:
                // Same form as type 13, with a different factor on the squared-radius difference.
                return params.get(0) * params.get(2) + 2 * params.get(3) * (params.get(1) - params.get(2)) +
                        (Math.pow(params.get(4), 2) - Math.pow(params.get(5), 2)) * 0.615;
            case 20:
                // Trapezoid area (B1 + B2) × H / 2, so 4, 6 and 3 give 15.
                return (params.get(0) + params.get(1)) * params.get(2) / 2;
            default:
                return 0D;
        }
    }

    /**
     * 重量计算结果
     */
    public void showWeightResult(double zl, double zzl, double dj, double zj, Double area, Double volume) {
        // Area and volume are shown only when non-null, formatted by MethodUtil.getPositionResult;
        // calculateWeight always passes both.
        if (area != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(area));
        }

        if (volume != null) {
            activityProfileBinding.rlVolume.setVisibility(View.VISIBLE);
            activityProfileBinding.tvVolume.setText(MethodUtil.getPositionResult(volume));
        }

        // 重量
        concatResult("单重", zl, SPManager.getOutputWeightUnit(), 0);
        // Weight rows carry the output weight unit label from SPManager and price rows carry 元.
        // Zero values are dropped, so an empty count removes both totals and an empty price
        // removes both price rows.
        concatResult("总重", zzl, SPManager.getOutputWeightUnit(), 0);

        // 价格
        concatResult("单价", dj, "元", 2);
        concatResult("总价", zj, "元", 2);

        // Called after the rows are appended, so the result views appear with the new list.
        showResult();
    }


    /**
     * 长度计算结果
     */
    public void showLengthResult(double dj, double zl, Double area) {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setGroupingUsed(false);
        nf.setMaximumFractionDigits(MethodUtil.getChoosePositionNumInt());
        nf.setRoundingMode(RoundingMode.HALF_UP);   //设置舍入模式

        // Only area is shown in length mode; the volume row stays hidden after clearValue.
        if (area != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(area));
        }

        // Per-piece and total lengths are listed with the output length unit label from SPManager;
        // a zero per-piece length, when no count is given, is not listed.
        concatResult("单件长", dj, SPManager.getOutputLengthUnit(), 1);
        concatResult("总长", zl, SPManager.getOutputLengthUnit(), 1);
        showResult();
    }


    /**
     * Appends one result row unless value is exactly 0; pos goes to the bean's first constructor
     * argument (0 for weights, 1 for lengths, 2 for prices).
     */
    private void concatResult(String text, double value, String unit, int pos) {

        if (value != 0) {

            materialResultBeanList.add(new MaterialResultBean(pos, text,
                    value, unit));
        }
    }

    /**
     * Shows the result area and creates the adapter on the first result only, giving it
     * materialResultBeanList itself; later runs reuse that adapter, which clearValue refreshes
     * through loadData.
     */
    private void showResult() {
        activityProfileBinding.zljsValue.setVisibility(View.VISIBLE);
        activityProfileBinding.rvResult.setVisibility(View.VISIBLE);

        if (itemMaterialResultAdapter == null) {
            itemMaterialResultAdapter = new ItemMaterialResultAdapter(this, materialResultBeanList);
            activityProfileBinding.rvResult.setAdapter(itemMaterialResultAdapter);
            itemMaterialResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Copies the saved unit choices into the labels; the same SPManager values drive the scaling
     * in checkValue, so label and scaling agree.
     */
    private void initUnit() {
        activityProfileBinding.tv1Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv2Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv3Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv4Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv5Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv6Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv7Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tv8Unit.setText(SPManager.getSectionUnit());
        activityProfileBinding.tvLengthUnit.setText(SPManager.getInputLengthUnit());
        activityProfileBinding.tvWeightUnit.setText(SPManager.getInputWeightUnit());
        // The price label uses the 元/ prefix, the same form showSelectList writes when a currency
        // is picked.
        activityProfileBinding.tvPriceUnit.setText("元/" + SPManager.getCurrency());
    }


}

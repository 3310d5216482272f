/*
 * Computes the weight or length of a hollow tube of one of eleven cross-section shapes, chosen by
 * the integer "type" intent extra, from typed dimensions, a material density, a count and an
 * optional unit price. onCreate wires the views, initView relabels the dimension rows for the
 * shape, and initUnit shows the saved units. A calculate click gathers the inputs, checkValue
 * parses them and scales them into the shared params list and fields, and the shape checks reject
 * impossible walls. getArea then gives the cross-section area that calculateWeight or
 * calculateLength use before the rows go to the result list. Unit choices, the chosen material and
 * the favourites list are kept through SPManager under the "calculate" group.
 */
package com.obtato.constructioncalculation.activity.material_weight;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

import org.apache.commons.lang3.StringUtils;

/**
 * Single screen that is reused for every tube shape; most behaviour branches on type, on rbNum
 * (how the second dimension is given) and on chooseNum (weight or length mode).
 */
public class TubingActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Shape selector from the launching intent; initView, calculate and getArea each handle values
     * 1 to 11, and any other value shows no shape-specific rows and gives an area of 0.
     */
    int type = 0;
    String title = "";
    /**
     * Image resource shown above the inputs.
     */
    int iv_1 = 0;
    /**
     * Icon passed into the favourites entry when the user collects this calculator.
     */
    int iv_3 = 0;
    ActivityProfileBinding activityProfileBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    //0 是重量计算  1是长度计算
    int chooseNum = 0;
    /**
     * 0 means the second dimension is a wall thickness, 1 means it is an inner diameter; it only
     * matters for types 1, 2 and 4.
     */
    int rbNum = 0;
    /**
     * Dimensions after unit scaling, in the insertion order of the map built in calculate, so
     * params.get(0) is the first field, params.get(1) the second, and so on; checkValue refills it
     * on every run.
     */
    private final List<Double> params = new ArrayList<>();

    ItemMaterialResultAdapter itemMaterialResultAdapter;

    /**
     * Rows shown by the result adapter; clearValue empties it and concatResult appends to it.
     */
    public List<MaterialResultBean> materialResultBeanList = new LinkedList<>();
    /**
     * Tube length after scaling by the input length unit (millimetres divided by 10, metres
     * multiplied by 100).
     */
    private double length;
    /**
     * Input weight after scaling by the input weight unit (kilograms times 1000, tonnes times
     * 1000000).
     */
    private double weight;
    /**
     * Boxed so the show methods can take a nullable area and volume.
     */
    private Double area;
    private Double volume;
    /**
     * Maps each clickable unit row to the label inside it, so one shared listener can find which
     * label to update.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * Price after division by the price unit's weight factor, so it is a price per 克; 0 when no
     * price is typed.
     */
    private double unitPrice;
    /**
     * Whole pieces; 0 when the field is left empty, which makes every total come out as 0 and so
     * be left out of the results.
     */
    private int count;//数量
    private boolean isCollectFlag = false;
    private final String[] sectionUnitArr = {"毫米", "厘米", "米"};
    private final String[] lengthUnitArr = {"毫米", "厘米", "米"};
    private final String[] weightUnitArr = {"克", "千克", "吨"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Intent extras are read before inflation because initView and the image setup below
        // depend on them.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        iv_1 = getIntent().getIntExtra("iv_1", 0);
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        activityProfileBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(activityProfileBinding.getRoot());
        layoutCalculatorTitlePageBinding = activityProfileBinding.layoutCalculatorTitlePage;
        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);
        activityProfileBinding.tvResetting.setOnClickListener(this);
        // Shows the shape picture given by the launching intent.
        activityProfileBinding.image.setImageResource(iv_1);
        // Starts from the material last saved by SPManager, so the density shown here is what
        // calculateWeight and calculateLength parse.
        MaterialBean spMaterial = SPManager.getSpMaterial();
        activityProfileBinding.materialManagement.setText(spMaterial.getName());
        activityProfileBinding.materialManagementUnit.setText(spMaterial.getDensity());
        activityProfileBinding.queryMaterialManagement.setOnClickListener(this);
        activityProfileBinding.addMaterialManagement.setOnClickListener(this);
        activityProfileBinding.tvZljs.setOnClickListener(this);
        activityProfileBinding.tvCdjs.setOnClickListener(this);
        activityProfileBinding.tvCalculator.setOnClickListener(this);
        // All eight section rows share one listener; picking a unit on any of them relabels all
        // eight.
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

        // Filled before the listeners can fire, because each listener looks up its label through
        // unitMap.get(view).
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
        // initView runs before initUnit so rows are made visible and labelled before their unit
        // text is set.
        initView();
        initUnit();
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }


    /**
     * 截面单位
     */
    View.OnClickListener llClickListener = view -> {
        // The picker opens only if the row's current label is one of the three section units.
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(view).getText().toString())) {
            List<String> list = Arrays.asList(sectionUnitArr);
            // Code 1 tells showSelectList to copy the choice to all eight section labels and store
            // it as sectionUnit.
            showSelectList(unitMap.get(view), 1, list);
        }
    };
    /**
     * 输入长度单位
     */
    View.OnClickListener inputLengthClickListener = view -> {
        List<String> list = Arrays.asList(lengthUnitArr);
        // Code 2 stores the choice as inputLengthUnit, which checkValue reads to scale length.
        showSelectList(unitMap.get(view), 2, list);
    };

    /**
     * 输入重量单位
     */
    View.OnClickListener inputWeightClickListener = view -> {
        List<String> list = Arrays.asList(weightUnitArr);
        // Code 3 stores the choice as inputWeightUnit, which checkValue reads to scale weight.
        showSelectList(unitMap.get(view), 3, list);
    };

    /**
     * 输入单价单位
     */
    View.OnClickListener inputCurrencyClickListener = view -> {
        // The price unit is a weight unit as well, since the price is per weight; code 4 stores it
        // as currency.
        List<String> list = Arrays.asList(weightUnitArr);
        showSelectList(unitMap.get(view), 4, list);
    };

    /**
     * Opens a wheel picker over selectList and, on pick, writes the choice to the tapped label and
     * saves it under the key chosen by ctype (1 section, 2 length, 3 weight, 4 price unit).
     */
    private void showSelectList(TextView view, int ctype, List<String> selectList) {
        OptionPicker picker = new OptionPicker(this);
        picker.setData(selectList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String msg = item.toString();
                // Written first for every code; code 4 then replaces it with the "元/" prefixed
                // form, so a pick of 千克 finally reads 元/千克.
                view.setText(msg);
                switch (ctype) {
                    case 1:
                        activityProfileBinding.tv1Unit.setText(msg);
                        activityProfileBinding.tv2Unit.setText(msg);
                        activityProfileBinding.tv4Unit.setText(msg);
                        activityProfileBinding.tv3Unit.setText(msg);
                        activityProfileBinding.tv5Unit.setText(msg);
                        activityProfileBinding.tv6Unit.setText(msg);
                        activityProfileBinding.tv7Unit.setText(msg);
                        activityProfileBinding.tv8Unit.setText(msg);
                        // Saved value is read back by checkValue at the next calculation, so a
                        // unit change takes effect without restarting the screen.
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
                        view.setText("元/" + msg);
                        break;
                }
            }
        });
        // Keeps the picker title in step with the wheel while the user scrolls, before anything is
        // picked.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_calculator:
                // The keyboard is hidden before calculating so the result rows are not covered.
                hideSoftKeyBoard(view);
                calculate();
                break;
            case R.id.tv_resetting:
                // false means a full reset: the input fields are emptied as well as the results.
                clearValue(false);
                break;
            case R.id.tv_zljs:
                //重量计算
                chooseNum = 0;
                // Old results are cleared because they belong to the other mode.
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.llLength.setVisibility(View.VISIBLE);
                activityProfileBinding.llWeight.setVisibility(View.GONE);
                activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cdjs:
                //长度计算
                chooseNum = 1;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.llLength.setVisibility(View.GONE);
                activityProfileBinding.llWeight.setVisibility(View.VISIBLE);
                activityProfileBinding.llPrice.setVisibility(View.GONE);
                break;
            case R.id.rb_1:
                // Second field becomes a wall thickness; calculate and getArea read rbNum to
                // interpret params.get(1).
                rbNum = 0;
                activityProfileBinding.rb1.setChecked(true);
                if (type == 2) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_stube_detail_icon);
                    activityProfileBinding.tv2.setText("壁厚(T)");
                    activityProfileBinding.et2.setHint("请输入壁厚");
                } else if (type == 1) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_c_tube_detail_icon);
                    activityProfileBinding.tv2.setText("壁厚(T)");
                    activityProfileBinding.et2.setHint("请输入壁厚");
                } else if (type == 4) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_h_tube_detail_icon);
                    activityProfileBinding.tv2.setText("壁厚(T)");
                    activityProfileBinding.et2.setHint("请输入壁厚");
                }
                break;
            case R.id.rb_2:
                // Second field becomes an inner diameter, so the second entry in the map built by
                // calculate is keyed 内径(D) instead of 壁厚(T).
                rbNum = 1;
                activityProfileBinding.rb2.setChecked(true);
                if (type == 2) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_stube_detail_two_icon);
                    activityProfileBinding.tv2.setText("内径(D)");
                    activityProfileBinding.et2.setHint("请输入内径");
                } else if (type == 1) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_c_tube_detail_two_icon);
                    activityProfileBinding.tv2.setText("内径(D)");
                    activityProfileBinding.et2.setHint("请输入内径");
                } else if (type == 4) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_h_tube_detail_two_icon);
                    activityProfileBinding.tv2.setText("内径(D)");
                    activityProfileBinding.et2.setHint("请输入内径");
                }
                break;
            case R.id.image_return:
                finish();
                break;
            case R.id.query_material_management:
                materialManagementOption();
                break;
            case R.id.add_material_management:
                Intent intent2 = new Intent(this, MaterialManagementActivity.class);
                // CLEAR_TOP brings back an existing management screen instead of stacking a new
                // one.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
                break;
        }
    }

    /**
     * 材料选择
     */
    private void materialManagementOption() {
        List<String> data = MethodUtil.getMaterialNameList();
        OptionPicker picker = new OptionPicker(this);
        picker.setData(data);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String materialName = item.toString();
                String materialDensity = MethodUtil.getMaterialDensity(materialName);
                activityProfileBinding.materialManagement.setText(materialName);
                activityProfileBinding.materialManagementUnit.setText(materialDensity);
                // Stored as a MaterialBean in JSON, matching what SPManager.getSpMaterial reads in
                // onCreate.
                SPManager.save("calculate", "material_data", new Gson().toJson(new MaterialBean(materialName, materialDensity)));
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
     * Sets labels, hints and visible rows for the current shape; the number of rows made visible
     * here matches the number of entries calculate puts in its map for the same type.
     */
    private void initView() {
        activityProfileBinding.ll1.setVisibility(View.VISIBLE);
        activityProfileBinding.llLength.setVisibility(View.VISIBLE);
        activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
        switch (type) {
            // Types 1, 2 and 4 also show the radio group, which lets the second field switch
            // between wall thickness and inner diameter.
            case 1:
                rbNum = 0;
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.rb1.setText("壁厚");
                activityProfileBinding.rb2.setText("内外径");
                activityProfileBinding.tv1.setText("外径(W)");
                activityProfileBinding.et1.setHint("请输入外径");
                activityProfileBinding.tv2.setText("壁厚(T)");
                activityProfileBinding.et2.setHint("请输入壁厚");
                break;
            case 2:
                rbNum = 0;
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.rb1.setText("壁厚");
                activityProfileBinding.rb2.setText("内外径");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("外径(W)");
                activityProfileBinding.et1.setHint("请输入外径");
                activityProfileBinding.tv2.setText("壁厚(T)");
                activityProfileBinding.et2.setHint("请输入壁厚");
                break;
            // Rectangular tube: three dimensions, height, width and wall.
            case 3:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("宽度(W)");
                activityProfileBinding.et2.setHint("请输入宽度");
                activityProfileBinding.tv3.setText("壁厚(T)");
                activityProfileBinding.et3.setHint("请输入壁厚");
                break;
            case 4:
                rbNum = 0;
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.rb1.setText("壁厚");
                activityProfileBinding.rb2.setText("内外径");
                activityProfileBinding.tv1.setText("外径(W)");
                activityProfileBinding.et1.setHint("请输入外径");
                activityProfileBinding.tv2.setText("壁厚(T)");
                activityProfileBinding.et2.setHint("请输入壁厚");
                break;
            // Types 5 and 6 are a solid outline with a round hole, so they need only the outer
            // width and the hole diameter.
            case 5:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                activityProfileBinding.tv2.setText("内圆直径(D)");
                activityProfileBinding.et2.setHint("请输入内圆直径");
                break;
            case 6:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                activityProfileBinding.tv2.setText("内圆直径(D)");
                activityProfileBinding.et2.setHint("请输入内圆直径");
                break;
            case 7:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("边长(L)");
                activityProfileBinding.et1.setHint("请输入边长");
                activityProfileBinding.tv2.setText("壁厚(T)");
                activityProfileBinding.et2.setHint("请输入壁厚");
                break;
            case 8:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("长直径(D1)");
                activityProfileBinding.et1.setHint("请输入长直径");
                activityProfileBinding.tv2.setText("短直径(D2)");
                activityProfileBinding.et2.setHint("请输入短直径");
                activityProfileBinding.tv3.setText("壁厚(T)");
                activityProfileBinding.et3.setHint("请输入壁厚");
                break;
            case 9:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                activityProfileBinding.tv2.setText("高度(H)");
                activityProfileBinding.et2.setHint("请输入高度");
                activityProfileBinding.tv3.setText("壁厚(T)");
                activityProfileBinding.et3.setHint("请输入壁厚");
                break;
            // Types 10 and 11 need a fourth row for the wall thickness.
            case 10:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("上底(B1)");
                activityProfileBinding.et1.setHint("请输入上底");
                activityProfileBinding.tv2.setText("下底(B2)");
                activityProfileBinding.et2.setHint("请输入下底");
                activityProfileBinding.tv3.setText("高度(H)");
                activityProfileBinding.et3.setHint("请输入高度");
                activityProfileBinding.tv4.setText("壁厚(T)");
                activityProfileBinding.et4.setHint("请输入壁厚");
                break;
            case 11:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("上底宽(W1)");
                activityProfileBinding.et2.setHint("请输入上底宽");
                activityProfileBinding.tv3.setText("下底宽(W2)");
                activityProfileBinding.et3.setHint("请输入下底宽");
                activityProfileBinding.tv4.setText("壁厚(T)");
                activityProfileBinding.et4.setHint("请输入壁厚");
                break;
        }
    }

    /**
     * Runs a calculation: clears old results, reads the fields, builds a label-to-text map for the
     * shape, parses and scales it in checkValue, rejects impossible walls, then computes weight or
     * length by chooseNum.
     */
    private void calculate() {
        // true keeps the typed inputs and only drops the previous result rows.
        clearValue(true);
        String value1 = activityProfileBinding.et1.getText().toString();
        String value2 = activityProfileBinding.et2.getText().toString();
        String value3 = activityProfileBinding.et3.getText().toString();
        String value4 = activityProfileBinding.et4.getText().toString();
        activityProfileBinding.et5.getText().toString();
        activityProfileBinding.et6.getText().toString();
        activityProfileBinding.et7.getText().toString();
        activityProfileBinding.et8.getText().toString();
        String valueLength = activityProfileBinding.etLength.getText().toString();
        String valueWeight = activityProfileBinding.etWeight.getText().toString();
        String valueCount = activityProfileBinding.etCount.getText().toString();
        String valuePrice = activityProfileBinding.etPrice.getText().toString();
        // LinkedHashMap keeps insertion order, which checkValue relies on so params.get(i) lines
        // up with the i-th key put here; the keys are also the names used in its error toasts.
        Map<String, String> map = new LinkedHashMap<>();
        switch (type) {
            case 1:
            case 2:
            case 4:
                // With rbNum 0 the second value is a wall thickness, otherwise an inner diameter;
                // getArea uses different formulas for each.
                if (rbNum == 0) {
                    map.put("外径(W)", value1);
                    map.put("壁厚(T)", value2);
                } else {
                    map.put("外径(W)", value1);
                    map.put("内径(D)", value2);
                }
                break;
            case 3:
                map.put("高度(H)", value1);
                map.put("宽度(W)", value2);
                map.put("壁厚(T)", value3);
                break;
            case 5:
            case 6:
                map.put("宽度(W)", value1);
                map.put("内圆直径(D)", value2);
                break;
            case 7:
                map.put("边长(L)", value1);
                map.put("壁厚(T)", value2);
                break;
            case 8:
                map.put("长直径(D1)", value1);
                map.put("短直径(D2)", value2);
                map.put("壁厚(T)", value3);
                break;
            case 9:
                map.put("宽度(W)", value1);
                map.put("高度(H)", value2);
                map.put("壁厚(T)", value3);
                break;
            case 10:
                map.put("上底(B1)", value1);
                map.put("下底(B2)", value2);
                map.put("高度(H)", value3);
                map.put("壁厚(T)", value4);
                break;
            case 11:
                map.put("高度(H)", value1);
                map.put("上底宽(W1)", value2);
                map.put("下底宽(W2)", value3);
                map.put("壁厚(T)", value4);
                break;
        }
        boolean checked;
        try {
            // checkValue parses with Double.parseDouble, so text such as "1.2.3" throws
            // NumberFormatException, which is turned into a toast here.
            checked = checkValue(map, valueLength, valueWeight, valueCount, valuePrice);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }
        if (checked) {
            switch (type) {
                case 1:
                case 2:
                case 4:
                    if (rbNum == 0) {
                        // A wall at least half the outer size leaves no hole: outer 10 with wall 5
                        // gives 10 >= 10 and is rejected.
                        if (params.get(1) * 2 >= params.get(0)) {
                            ToastUtil.show(this, "壁厚必须小于外径的一半");
                            return;
                        }
                    } else {
                        // Equal inner and outer diameters are rejected too, since the area would
                        // be zero.
                        if (params.get(1) >= params.get(0)) {
                            ToastUtil.show(this, "外径必须大于内径");
                            return;
                        }
                    }
                    break;
                case 3:
                    // Wall checked against both height and width; height 10, width 6, wall 3
                    // passes the height check but fails the width check since 6 >= 6.
                    if (params.get(2) * 2 >= params.get(0)) {
                        ToastUtil.show(this, "壁厚必须小于高度一半");
                        return;
                    }
                    if (params.get(2) * 2 >= params.get(1)) {
                        ToastUtil.show(this, "壁厚必须小于宽度一半");
                        return;
                    }
                    break;
                case 5:
                case 6:
                    // The round hole must fit inside the outer width.
                    if (params.get(1) >= params.get(0)) {
                        ToastUtil.show(this, "宽度必须大于内圆直径");
                        return;
                    }
                    break;
                case 8:
                    // Equal diameters pass this check; only a short diameter larger than the long
                    // one is rejected.
                    if (params.get(1) > params.get(0)) {
                        ToastUtil.show(this, "短直径必须小于长直径");
                        return;
                    }
                    if (params.get(2) * 2 >= params.get(0)) {
                        ToastUtil.show(this, "壁厚必须小于长直径一半");
                        return;
                    }
                    if (params.get(2) * 2 >= params.get(1)) {
                        ToastUtil.show(this, "壁厚必须小于短直径一半");
                        return;
                    }
                    break;
                case 9:
                    // getArea treats the height as the end-circle diameter and width minus height
                    // as the straight part, so the height may not exceed the width.
                    if (params.get(1) > params.get(0)) {
                        ToastUtil.show(this, "高度必须小于宽度");
                        return;
                    }
                    if (params.get(2) * 2 >= params.get(0)) {
                        ToastUtil.show(this, "壁厚必须小于宽度一半");
                        return;
                    }
                    if (params.get(2) * 2 >= params.get(1)) {
                        ToastUtil.show(this, "壁厚必须小于高度一半");
                        return;
                    }
                    break;
                case 7:
                    // The inner side L − 2√3·T must stay positive.
                    if (params.get(1) * 2 * Math.sqrt(3d) >= params.get(0)) {
                        ToastUtil.show(this, "参数有误,请检查");
                        return;
                    }
                    break;
                case 10:
                    // The inner height and the inner base sum must stay positive.
                    if (params.get(3) * 2 >= params.get(2)) {
                        ToastUtil.show(this, "壁厚必须小于高度一半");
                        return;
                    }
                    // 4T against B1+B2 keeps the inner base sum (B1−2T)+(B2−2T) positive: B1=6,
                    // B2=10, T=4 gives 16 >= 16 and is rejected.
                    if (params.get(3) * 4 >= params.get(0) + params.get(1)) {
                        ToastUtil.show(this, "参数有误,请检查");
                        return;
                    }
                    break;
                case 11:
                    if (params.get(3) * 2 >= params.get(0)) {
                        ToastUtil.show(this, "壁厚必须小于高度一半");
                        return;
                    }
                    // Same rule as type 10, with the two base widths in params 1 and 2 and the
                    // height in params 0.
                    if (params.get(3) * 4 >= params.get(1) + params.get(2)) {
                        ToastUtil.show(this, "参数有误,请检查");
                        return;
                    }
                    break;
            }
            // chooseNum is set by the mode buttons; 0 computes weight from length, otherwise
            // length from weight.
            if (chooseNum == 0) {
                calculateWeight();
            } else {
                calculateLength();
            }
        }
    }

    /**
     * isMode true clears only the results, keeping typed values; false also empties all twelve
     * input fields.
     */
    private void clearValue(boolean isMode) {
        if (!isMode) {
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
        // Results are cleared here so each calculation starts from an empty list; the adapter,
        // once made, is given the emptied list.
        materialResultBeanList.clear();
        if (itemMaterialResultAdapter != null) {
            itemMaterialResultAdapter.loadData(materialResultBeanList);
        }
    }

    /**
     * Validates and normalises the inputs, filling params, length, weight, count and unitPrice,
     * and returns false after a toast on the first empty or zero value; parse errors are thrown to
     * the caller.
     */
    private boolean checkValue(Map<String, String> valueMap, String valueLength, String valueWeight, String valueCount, String valuePrice) {
        // Refilled from empty each run, so params never keeps values from an earlier shape or
        // mode.
        params.clear();
        for (String str : valueMap.keySet()) {
            if (!TextUtils.isEmpty(valueMap.get(str))) {
                double num = Double.parseDouble(valueMap.get(str));
                // A zero dimension stops the run with a toast that names the field, for example
                // 壁厚(T)不能为0.
                if (num == 0d) {
                    ToastUtil.show(this, str + "不能为0");
                    return false;
                }
                // Keys containing 角度 would skip unit scaling; none of the keys built in calculate
                // contain it, so every dimension is scaled.
                if (!str.contains("角度")) {
                    // Dimensions are scaled to centimetres: 25 毫米 becomes 2.5 and 0.25 米 becomes
                    // 25, while 厘米 values stay as typed.
                    if ("毫米".equals(SPManager.getSectionUnit())) {
                        num = num / 10;
                    } else if ("米".equals(SPManager.getSectionUnit())) {
                        num = num * 100;
                    }
                }
                params.add(num);
            } else {
                ToastUtil.show(this, "请输入" + str);
                return false;
            }
        }
        // Length is required only when its row is visible, which happens in weight mode.
        if (activityProfileBinding.llLength.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(valueLength)) {
                ToastUtil.show(this, "请输入长度");
                return false;
            } else {
                length = Double.parseDouble(valueLength);
                if (length == 0) {
                    ToastUtil.show(this, "长度不能为0");
                    return false;
                }
            }
        }
        // Same centimetre scaling as the section dimensions, so area times length gives a volume
        // in matching units.
        if ("毫米".equals(SPManager.getInputLengthUnit())) {
            length = length / 10;
        } else if ("米".equals(SPManager.getInputLengthUnit())) {
            length = length * 100;
        }

        // Weight is required only in length mode, when its row is visible.
        if (activityProfileBinding.llWeight.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(valueWeight)) {
                ToastUtil.show(this, "请输入重量");
                return false;
            } else {
                weight = Double.parseDouble(valueWeight);
                if (weight == 0) {
                    ToastUtil.show(this, "重量不能为0");
                    return false;
                }
            }
        }
        // Scaled to 克: 2.5 千克 becomes 2500 and 0.5 吨 becomes 500000.
        if ("千克".equals(SPManager.getInputWeightUnit())) {
            weight = weight * 1000;
        } else if ("吨".equals(SPManager.getInputWeightUnit())) {
            weight = weight * 1000000;
        }


        if (!TextUtils.isEmpty(valueCount)) {
            // Fractional counts are cut towards zero: 2.7 becomes 2 and 0.4 becomes 0, which is
            // then rejected as zero.
            count = (int) Double.parseDouble(valueCount);
            if (count == 0) {
                ToastUtil.show(this, "数量不能为0");
                return false;
            }
        } else {
            count = 0;
        }

        // Price is optional; an empty field leaves unitPrice at 0, so both price rows are left out
        // of the results.
        if (activityProfileBinding.llPrice.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(valuePrice)) {
                unitPrice = Double.parseDouble(valuePrice);
                if (unitPrice == 0) {
                    ToastUtil.show(this, "单价不能为0");
                    return false;
                }
            } else {
                unitPrice = 0d;
            }
            // Turns price per 千克 or 吨 into price per 克: 5 per 千克 becomes 0.005, which matches
            // singleW measured in 克 units.
            if ("千克".equals(SPManager.getCurrency())) {
                unitPrice = unitPrice / 1000;
            } else if ("吨".equals(SPManager.getCurrency())) {
                unitPrice = unitPrice / 1000000;
            }
        }

        return true;
    }

    /**
     * Weight mode: volume is area times length, single weight is volume times the shown density,
     * and totals and prices scale by count and unitPrice.
     */
    private void calculateWeight() {
        area = getArea(type);
        // A negative area means the dimensions describe no real tube even though the checks
        // passed.
        if (area < 0) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }
        volume = area * length;
        // With area 28.27, length 100 and density 7.85, volume is 2827 and single weight about
        // 22192; count 3 makes the total about 66577.
        double singleW = volume * Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString());
        double totalW = singleW * count;
        double singleWPrice = singleW * unitPrice;
        double totalWPrice = singleWPrice * count;
        showWeightResult(singleW, totalW, singleWPrice, totalWPrice, area, volume);

    }

    /**
     * Length mode: total length is weight divided by density and by area, and the single length
     * splits it across count.
     */
    private void calculateLength() {
        area = getArea(type);
        if (area < 0) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }
        // Weight 7850 with density 7.85 and area 10 gives 7850 / 7.85 / 10 = 100.
        double totalL = weight / Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString()) / area;
        double singleL = 0d;
        // Without a count the single length stays 0 and concatResult leaves it out.
        if (count != 0) {
            singleL = totalL / count;
        }
        showLengthResult(singleL, totalL, area);
    }


    /**
     * Returns the wall cross-section area, outer shape minus inner hole, from params in the order
     * calculate built them; shapes without a case return 0.
     */
    private double getArea(int type) {
        double area = 0d;
        switch (type) {
            case 1://圆管
                if (rbNum == 0) {
                    // Ring area from the outer radius and the outer radius less the wall: outer
                    // 10, wall 1 gives π(25−16) ≈ 28.27.
                    area = Math.PI * (Math.pow(params.get(0) / 2, 2) - Math.pow(params.get(0) / 2 - params.get(1), 2));
                } else {
                    // Ring from outer and inner diameters: 10 and 8 give π(25−16) ≈ 28.27.
                    area = Math.PI * (Math.pow(params.get(0) / 2, 2) - Math.pow(params.get(1) / 2, 2));
                }
                break;
            case 2:
                if (rbNum == 0) {
                    // Square tube, side W and wall T: 10 and 1 give 100−64 = 36.
                    area = Math.pow(params.get(0), 2) - Math.pow(params.get(0) - params.get(1) * 2, 2);
                } else {
                    area = Math.pow(params.get(0), 2) - Math.pow(params.get(1), 2);
                }
                break;
            case 3:
                // Rectangle H×W less the inner rectangle shrunk by 2T on each side: 10, 6, 1 give
                // 60−8·4 = 28.
                area = params.get(0) * params.get(1) - (params.get(0) - params.get(2) * 2) * (params.get(1) - params.get(2) * 2);
                break;
            case 4:
                if (rbNum == 0) {
                    // 3/2/√3 equals √3/2 ≈ 0.866, the hexagon area factor on W²; 10 and 1 give
                    // 0.866·(100−64) ≈ 31.18.
                    area = 3d / 2d / Math.sqrt(3d) * (Math.pow(params.get(0), 2) - Math.pow(params.get(0) - params.get(1) * 2, 2));
                } else {
                    area = 3d / 2d / Math.sqrt(3d) * (Math.pow(params.get(0), 2) - Math.pow(params.get(1), 2));
                }
                break;
            case 5:
                // Hexagon of width W less a round hole of diameter D: 10 and 6 give 86.60−28.27 ≈
                // 58.33.
                area = Math.pow(params.get(0), 2) * (3d / 2d / Math.sqrt(3d)) - Math.PI * (Math.pow(params.get(1) / 2, 2));
                break;
            case 6:
                // 2/(1+√2) ≈ 0.828 is the octagon area factor on W²; 10 and 6 give 82.84−28.27 ≈
                // 54.57.
                area = Math.pow(params.get(0), 2) * 2d / (1d + Math.sqrt(2d)) - Math.PI * (Math.pow(params.get(1) / 2, 2));
                break;
            case 7://等边三角形管
                // √3/4 ≈ 0.433; the inner side is L − 2√3·T. L=10, T=1 gives 0.433·(100−42.72) ≈ 24.80.
                area = Math.sqrt(3d) / 4d * Math.pow(params.get(0), 2) - Math.sqrt(3d) / 4d * Math.pow(params.get(0) - params.get(1) * 2 * Math.sqrt(3d), 2);
                break;
            case 8://椭圆形长圆管
                // Outer ellipse π·D1·D2/4 less the inner ellipse with each semi-axis shortened by
                // T: 10, 6, 1 give 47.12−25.13 ≈ 21.99.
                area = Math.PI * params.get(0) * params.get(1) / 4 - Math.PI * (params.get(0) / 2 - params.get(2)) * (params.get(1) / 2 - params.get(2));
                break;
            case 9://异型管
                // Outline is a rectangle of (W−H)×H capped by two half circles of diameter H; the
                // inner outline is the same shape shrunk by 2T. W=10, H=6, T=1 gives 52.27−28.57 ≈
                // 23.71.
                double l4 = params.get(1) / 2 * Math.PI * (params.get(1) / 2);//两端半圆面积
                double l5 = (params.get(0) - params.get(1)) * params.get(1);//矩形面积
                double l11 = params.get(1) - params.get(2) * 2;//内圆直径
                double l22 = params.get(0) - params.get(2) * 2;//内圆宽度
                double l33 = l22 - l11;//内矩形高度
                double l44 = l33 * l11;//内矩形面积
                double l55 = l11 / 2 * Math.PI * (l11 / 2);//内半圆面积
                area = (l4 + l5) - (l44 + l55);//外面积-内面积
                break;
            case 10://异型管
                // Trapezoid with bases B1, B2 and height H, less the inner trapezoid shrunk by 2T
                // in each base and in height: 6, 10, 8, 1 give 64−36 = 28.
                double l1 = (params.get(0) + params.get(1)) * params.get(2) / 2d;//外部面积
                double l2 = params.get(3) * 2;
                double l3 = (params.get(0) - l2 + params.get(1) - l2) * (params.get(2) - l2) / 2d;//里面部分面积
                area = l1 - l3;
                break;
            case 11://异型管
                // Same trapezoid rule with height first: l8 is 2T and l8·2 is taken from the base
                // sum, so H=8, W1=6, W2=10, T=1 give 64−72/2 = 28.
                double l7 = (params.get(1) + params.get(2)) * params.get(0) / 2d;
                double l8 = params.get(3) * 2;
                double l9 = (params.get(1) + params.get(2) - l8 * 2) * (params.get(0) - l8);
                area = l7 - l9 / 2d;
                break;
        }
        return area;
    }

    /**
     * Shows area and volume when given, then appends the weight and price rows; rows whose value
     * is 0 are skipped by concatResult.
     */
    public void showWeightResult(double singleW, double totalW, double singleWPrice, double totalWPrice, Double areaValue, Double volumeValue) {
        if (areaValue != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(areaValue));
        }
        if (volumeValue != null) {
            activityProfileBinding.rlVolume.setVisibility(View.VISIBLE);
            activityProfileBinding.tvVolume.setText(MethodUtil.getPositionResult(volumeValue));
        }
        // The last argument is a display kind passed into MaterialResultBean: 0 for weights, 2 for
        // prices, 1 for lengths.
        concatResult("单重", singleW, SPManager.getOutputWeightUnit(), 0);
        concatResult("总重", totalW, SPManager.getOutputWeightUnit(), 0);
        concatResult("单价", singleWPrice, "元", 2);
        concatResult("总价", totalWPrice, "元", 2);
        showResult();
    }


    /**
     * Length-mode counterpart of showWeightResult: area, then single and total length rows in the
     * saved output length unit.
     */
    public void showLengthResult(double singleL, double totalL, Double areaValue) {
        //不自动增加逗号
        NumberFormat formater = NumberFormat.getNumberInstance();
        formater.setGroupingUsed(false);//设置不自动增加逗号
        formater.setMaximumFractionDigits(MethodUtil.getChoosePositionNumInt());//设置保留位数
        formater.setRoundingMode(RoundingMode.HALF_UP);
        if (areaValue != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(areaValue));
        }
        concatResult("单件长", singleL, SPManager.getOutputLengthUnit(), 1);
        concatResult("总长", totalL, SPManager.getOutputLengthUnit(), 1);
        showResult();
    }


    /**
     * 值不等于0时才加入结果列表
     */
    private void concatResult(String label, double value, String unit, int type) {
        // Zero values are left out, so an empty count or price hides the rows that depend on it.
        if (value != 0d) {
            materialResultBeanList.add(new MaterialResultBean(type, label, value, unit));
        }
    }

    /**
     * Makes the result area visible and builds the adapter over materialResultBeanList on the
     * first result only.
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
     * 单位初始化
     */
    private void initUnit() {
        // Each label shows the unit that checkValue will apply, so what is displayed matches how
        // the numbers are scaled.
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
        // Price label keeps the same 元/ prefix that showSelectList writes for code 4.
        activityProfileBinding.tvPriceUnit.setText("元/" + SPManager.getCurrency());
    }

    /**
     * 收藏
     */
    private void setMyCollect(CommonTitleBean bean) {
        boolean isHave = false;
        String barTitle = bean.getTv();
        String myCollect = SPManager.readString("calculate", "myCollect");
        List<CommonTitleBean> collectList = new ArrayList<>();
        Gson gson = new Gson();
        if (isCollectFlag) {
            //取消收藏
            if (StringUtils.isNotEmpty(myCollect)) {
                collectList = gson.fromJson(myCollect, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(collectList)) {
                    // Removes every entry whose title matches, so duplicates stored earlier are
                    // also dropped.
                    collectList.removeIf(item -> item.getTv().equals(bean.getTv()));
                }
            }
            isCollectFlag = false;
            layoutCalculatorTitlePageBinding.tvCollect.setText("收藏");
            ToastUtil.show(this, "取消收藏！");
        } else {
            //收藏
            if (StringUtils.isNotEmpty(myCollect)) {
                collectList = gson.fromJson(myCollect, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(collectList)) {
                    for (CommonTitleBean commonTitleBean : collectList) {
                        // Titles are the identity of an entry, so collecting a calculator already
                        // in the list adds nothing.
                        if (commonTitleBean.getTv().equals(barTitle)) {//名字和收藏列表重复
                            isHave = true;
                            break;
                        }
                    }
                    if (!isHave) {
                        collectList.add(bean);
                    }
                } else {
                    collectList.add(bean);
                }
            } else {
                collectList.add(bean);
            }
            isCollectFlag = true;
            layoutCalculatorTitlePageBinding.tvCollect.setText("取消收藏");
            ToastUtil.show(this, "收藏成功！");
        }
        // The list is written back in both branches, even when it ends up empty.
        SPManager.save("calculate", "myCollect", gson.toJson(collectList));

    }

    /**
     * 是否收藏了
     */
    private void isCollect() {
        String collect = SPManager.readString("calculate", "myCollect");
        if (StringUtils.isNotEmpty(collect)) {
            List<CommonTitleBean> collectList = new Gson().fromJson(collect, new TypeToken<List<CommonTitleBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(collectList)) {
                for (CommonTitleBean bean : collectList) {
                    if (title.equals(bean.getTv())) {
                        isCollectFlag = true;
                        layoutCalculatorTitlePageBinding.tvCollect.setText("取消收藏");
                    }
                }
            }
        }
    }
}

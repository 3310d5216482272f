/*
 * Calculates the weight and price of stock whose cross-section is given by a width and a
 * thickness, or the reverse: the length that a given weight yields. onCreate reads the page type,
 * title and stored units, then builds the form. calculate gathers the text fields and checkValue
 * parses and scales them into shared fields. calculateWeight or calculateLength then turns those
 * fields into result rows, which ItemMaterialResultAdapter shows. The mode in chooseNum and the
 * page type decide which inputs are visible and which area formula getArea applies. Unit choices,
 * the chosen material and the favourites list are saved through SPManager.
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
 * Implements View.OnClickListener so onClick can route title bar, mode switch, material, calculate
 * and radio button taps by view id; the unit rows use the separate lambda listeners declared below
 * instead.
 */
public class PlatesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page variant from the intent's "type" extra: 1 to 3 use width times thickness, 4 to 6 use a
     * width and a thickness picked from weightArr, and 1, 2 and 4 also react to the radio buttons;
     * any other value shows only the first row and gives an area of 0.
     */
    int type = 0;
    String title = "";
    /**
     * Passed with the title into CommonTitleBean when the page is added to favourites.
     */
    int iv_3 = 0;
    ActivityProfileBinding activityProfileBinding;
    /**
     * chooseNum is 0 for weight mode and 1 for length mode; it decides whether llLength and
     * llPrice or llWeight are visible and which calculation runs. rbNum records the last radio
     * button as 0 or 1.
     */
    int chooseNum = 0, rbNum = 0;
    /**
     * Section values parsed by checkValue and scaled to centimetres, in the insertion order of the
     * map built in calculate; getArea reads them by index.
     */
    private final List<Double> params = new ArrayList<>();
    /**
     * Result rows, cleared by clearValue and filled by concatResult before showResult displays
     * them.
     */
    public List<MaterialResultBean> materialResultBeanList = new LinkedList<>();
    ItemMaterialResultAdapter itemMaterialResultAdapter;
    /**
     * Area and volume from the last calculation, handed on to the show methods.
     */
    private Double area, volume;
    /**
     * Piece count from etCount; 0 when the field is empty, which drops totals and the single
     * length from the results.
     */
    private int count;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;

    /**
     * Maps each tappable unit row to the TextView showing its unit, so the shared listeners can
     * find the label to update from the clicked view alone.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * Whether this page is in the favourites; set by isCollect on start and toggled by
     * setMyCollect.
     */
    private boolean isCollectFlag = false;

    /**
     * Section and length units; checkValue divides by 10 for 毫米, multiplies by 100 for 米 and
     * leaves any other text unchanged, so values end up on the 厘米 scale.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "米"};
    private final String[] lengthUnitArr = {"毫米", "厘米", "米"};
    /**
     * checkValue multiplies an input weight by 1000 for 千克 and by 1000000 for 吨, and divides a
     * unit price by the same factors, so 克 leaves both unchanged.
     */
    private final String[] weightUnitArr = {"克", "千克", "吨"};
    /**
     * Thickness options for types 4 to 6; each position indexes the three theory weight tables at
     * the end of the class.
     */
    private final String[] weightArr = {"2.5", "3", "3.5", "4", "4.5", "5", "5.5", "6", "7", "8"};

    /**
     * After checkValue, length is on the 厘米 scale, weight on the 克 scale and unitPrice is the
     * price per 克.
     */
    private double length, weight, unitPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // type becomes 0 when the extra is missing, which matches no case in initView or getArea.
        type = getIntent().getIntExtra("type", 0);
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);
        activityProfileBinding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(activityProfileBinding.getRoot());

        layoutCalculatorTitlePageBinding = activityProfileBinding.layoutCalculatorTitlePage;

        layoutCalculatorTitlePageBinding.tvTitleValue.setText(title);
        layoutCalculatorTitlePageBinding.imageReturn.setOnClickListener(this);
        // The favourites button is made visible here; isCollect later sets its text from the
        // stored list.
        layoutCalculatorTitlePageBinding.tvCollect.setVisibility(View.VISIBLE);
        layoutCalculatorTitlePageBinding.tvCollect.setOnClickListener(this);

        activityProfileBinding.tvResetting.setOnClickListener(this);
        activityProfileBinding.image.setImageResource(R.mipmap.material_common_one_detail_icon);

        // The stored material fills the name and density labels. Both calculations parse the
        // density label's text with Double.parseDouble, so that label must hold a number.
        MaterialBean material_data = SPManager.getSpMaterial();

        activityProfileBinding.materialManagement.setText(material_data.getName());
        activityProfileBinding.materialManagementUnit.setText(material_data.getDensity());
        activityProfileBinding.queryMaterialManagement.setOnClickListener(this);
        activityProfileBinding.addMaterialManagement.setOnClickListener(this);

        activityProfileBinding.tvZljs.setOnClickListener(this);
        activityProfileBinding.tvCdjs.setOnClickListener(this);

        activityProfileBinding.tvCalculator.setOnClickListener(this);

        activityProfileBinding.llSelect.setOnClickListener(this);

        // All eight section unit rows share llClickListener, which opens the picker only when the
        // row shows a section unit.
        activityProfileBinding.ll1Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll2Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll3Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll4Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll5Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll6Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll7Unit.setOnClickListener(llClickListener);
        activityProfileBinding.ll8Unit.setOnClickListener(llClickListener);

        // The length, weight and price unit rows each get their own listener because each saves
        // its pick under a different preference key.
        activityProfileBinding.llLengthUnit.setOnClickListener(inputLengthClickListener);
        activityProfileBinding.llWeightUnit.setOnClickListener(inputWeightClickListener);
        activityProfileBinding.llPriceUnit.setOnClickListener(inputCurrencyClickListener);


        activityProfileBinding.rb1.setOnClickListener(this);
        activityProfileBinding.rb2.setOnClickListener(this);

        //单位点击事件,根据不同点击位置选择单位，并设置单位显示在对应文本
        unitMap.put(activityProfileBinding.ll1Unit, activityProfileBinding.tv1Unit);
        unitMap.put(activityProfileBinding.ll2Unit, activityProfileBinding.tv2Unit);
        unitMap.put(activityProfileBinding.ll3Unit, activityProfileBinding.tv3Unit);
        unitMap.put(activityProfileBinding.ll4Unit, activityProfileBinding.tv4Unit);
        unitMap.put(activityProfileBinding.ll5Unit, activityProfileBinding.tv5Unit);
        unitMap.put(activityProfileBinding.ll6Unit, activityProfileBinding.tv6Unit);
        unitMap.put(activityProfileBinding.ll7Unit, activityProfileBinding.tv7Unit);
        unitMap.put(activityProfileBinding.ll8Unit, activityProfileBinding.tv8Unit);
        // The three input unit rows are mapped too, since their listeners also look up the label
        // by the clicked view.
        unitMap.put(activityProfileBinding.llLengthUnit, activityProfileBinding.tvLengthUnit);
        unitMap.put(activityProfileBinding.llWeightUnit, activityProfileBinding.tvWeightUnit);
        unitMap.put(activityProfileBinding.llPriceUnit, activityProfileBinding.tvPriceUnit);
        // initUnit must fill the unit labels before any tap, because llClickListener compares the
        // label text against sectionUnitArr and ignores rows that show no listed unit.
        initView();

        initUnit();
        // Sets the favourites flag and button text when the stored list already holds this title.
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                // Toggles this page in favourites; entries are matched by title, so iv_3 only
                // travels along in the bean.
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            case R.id.tv_resetting:
                // Passing false clears the typed inputs and the thickness choice as well as the
                // results.
                clearValue(false);
                break;
            case R.id.query_material_management:
                materialManagementOption();
                break;
            case R.id.add_material_management:
                Intent collectIntent = new Intent(PlatesActivity.this, MaterialManagementActivity.class);
                collectIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(collectIntent);
                break;
            case R.id.tv_zljs:
                // Switching mode clears only the results (true), so typed values stay; weight mode
                // then shows the length and price rows and hides the weight row.
                chooseNum = 0;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.llLength.setVisibility(View.VISIBLE);
                activityProfileBinding.llWeight.setVisibility(View.GONE);
                activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cdjs:
                // Length mode hides the length and price rows and shows the weight row, so
                // checkValue skips the hidden rows and calculateLength works from the weight.
                chooseNum = 1;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.llLength.setVisibility(View.GONE);
                activityProfileBinding.llWeight.setVisibility(View.VISIBLE);
                activityProfileBinding.llPrice.setVisibility(View.GONE);
                break;
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calculate();
                break;
            case R.id.ll_select:
                showWeightOptions();
                break;
            case R.id.rb_1:
                rbNum = 0;
                activityProfileBinding.rb1.setChecked(true);
                // For types 2, 1 and 4 this relabels the second input as wall thickness and swaps
                // the picture; other types keep their labels.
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
                // Unlike rb_1, choosing rb_2 also opens the thickness picker right away.
                showWeightOptions();
                break;
        }
    }

    /**
     * Opens a wheel picker over weightArr. The pick becomes tvSelectUnit's text in black;
     * calculate later checks that text against selectList, and getArea uses its position as the
     * table index.
     */
    private void showWeightOptions() {
        OptionPicker picker = new OptionPicker(this);
        picker.setData(weightArr);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String select = item.toString();
                activityProfileBinding.tvSelectUnit.setText(select);
                activityProfileBinding.tvSelectUnit.setTextColor(getResources().getColor(R.color.black));
            }
        });
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                // While the wheel scrolls, the picker title mirrors the item currently under it.
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    /**
     * Opens the section unit picker only when the clicked row's label already shows one of
     * sectionUnitArr. Mode 1 makes showSelectList copy the pick to all eight section labels at
     * once.
     */
    View.OnClickListener llClickListener = v -> {
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(v).getText().toString())) {
            List<String> stringList = Arrays.asList(sectionUnitArr);
            showSelectList(unitMap.get(v), 1, stringList);
        }
    };

    /**
     * Mode 2 saves the pick as inputLengthUnit.
     */
    View.OnClickListener inputLengthClickListener = v -> {
        List<String> stringList = Arrays.asList(lengthUnitArr);
        showSelectList(unitMap.get(v), 2, stringList);
    };

    View.OnClickListener inputWeightClickListener = v -> {
        List<String> stringList = Arrays.asList(weightUnitArr);
        showSelectList(unitMap.get(v), 3, stringList);
    };

    /**
     * The price row offers weightUnitArr because checkValue scales the price by 千克 and 吨. Mode 4
     * saves the pick as currency and shows it as 元/ followed by the unit.
     */
    View.OnClickListener inputCurrencyClickListener = v -> {
        List<String> stringList = Arrays.asList(weightUnitArr);
        showSelectList(unitMap.get(v), 4, stringList);
    };

    /**
     * Lets the user pick a material by name and looks up its density through MethodUtil. Both are
     * shown, and the pair is stored as JSON under calculate/material_data; the calculations then
     * parse the density from the label set here.
     */
    private void materialManagementOption() {
        List<String> materialNameList = MethodUtil.getMaterialNameList();
        OptionPicker picker = new OptionPicker(this);
        picker.setData(materialNameList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String materialName = item.toString();
                String density = MethodUtil.getMaterialDensity(materialName);
                activityProfileBinding.materialManagement.setText(materialName);
                activityProfileBinding.materialManagementUnit.setText(density);
                SPManager.save("calculate", "material_data", new Gson().toJson(new MaterialBean(materialName, density)));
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
     * Builds the form from chooseNum and type. The mode decides between the length and price rows
     * and the weight row. The type decides whether the thickness is typed into the second field (1
     * to 3) or picked from a list (4 to 6).
     */
    private void initView() {
        if (chooseNum == 0) {
            activityProfileBinding.llLength.setVisibility(View.VISIBLE);
            activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
        } else {
            activityProfileBinding.llWeight.setVisibility(View.VISIBLE);
        }
        activityProfileBinding.ll1.setVisibility(View.VISIBLE);
        switch (type) {
            case 1:
            case 2:
            case 3:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                activityProfileBinding.tv2.setText("厚度(T)");
                activityProfileBinding.et2.setHint("请输入厚度");
                break;
            case 4:
            case 5:
            case 6:
                activityProfileBinding.llSelect.setVisibility(View.VISIBLE);
                activityProfileBinding.tvSelect.setText("厚度(T)");
                activityProfileBinding.tv1.setText("宽度(W)");
                activityProfileBinding.et1.setHint("请输入宽度");
                break;
            default:
                break;
        }
        // selectList is filled here from weightArr, before calculate or getArea look up the picked
        // thickness in it.
        selectList = Arrays.asList(weightArr);
    }

    List<String> selectList = new ArrayList<>();

    /**
     * Clears earlier results, reads every input and builds the labelled section map for the
     * current type. It then validates through checkValue and runs the calculation for the current
     * mode.
     */
    private void calculate() {
        clearValue(true);

        String et1 = activityProfileBinding.et1.getText().toString();
        String et2 = activityProfileBinding.et2.getText().toString();
        String et3 = activityProfileBinding.et3.getText().toString();
        String et4 = activityProfileBinding.et4.getText().toString();
        String et5 = activityProfileBinding.et5.getText().toString();
        String et6 = activityProfileBinding.et6.getText().toString();
        String et7 = activityProfileBinding.et7.getText().toString();
        String et8 = activityProfileBinding.et8.getText().toString();
        String etLength = activityProfileBinding.etLength.getText().toString();
        String etWeight = activityProfileBinding.etWeight.getText().toString();
        String etCount = activityProfileBinding.etCount.getText().toString();
        String etPrice = activityProfileBinding.etPrice.getText().toString();

        // LinkedHashMap keeps insertion order, so checkValue fills params with the width at index
        // 0 and the thickness at index 1, the order getArea expects.
        Map<String, String> params = new LinkedHashMap<>();
        switch (type) {
            case 1:
            case 2:
            case 3:
                params.put("宽度(W)", et1);
                params.put("厚度(T)", et2);
                break;
            case 4:
            case 5:
            case 6:
                // For types 4 to 6 the shown thickness must be one of the picker values; the 请选择
                // placeholder left by clearValue fails this check and stops the calculation with a
                // toast.
                if (selectList.contains(activityProfileBinding.tvSelectUnit.getText().toString())) {
                    params.put("宽度", et1);
                } else {
                    ToastUtil.show(this, "请正确选择厚度");
                    return;
                }
                break;
        }

        // Only parse errors from checkValue are caught here; checkValue shows its own validation
        // toasts and then returns false.
        boolean checked;
        try {
            checked = checkValue(params, etLength, etWeight, etCount, etPrice);
        } catch (NumberFormatException e) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }
        if (checked) {
            if (chooseNum == 0) {
                calculateWeight();
            } else {
                calculateLength();
            }
        }
    }

    /**
     * With data true, only the result area is hidden and emptied. With false, the inputs and
     * thickness choice are reset too. The result list is cleared and, once an adapter exists,
     * passed to it through loadData.
     */
    private void clearValue(boolean data) {
        if (!data) {
            activityProfileBinding.tvSelectUnit.setText("请选择");
            activityProfileBinding.tvSelectUnit.setTextColor(getResources().getColor(R.color.button_color));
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
     * Parses and scales all inputs into params, length, weight, count and unitPrice, stopping with
     * a toast and false at the first empty or zero required value. For example, width 100 毫米 and
     * thickness 5 毫米 become params 10 and 0.5, length 2 米 becomes 200 and weight 3 千克 becomes
     * 3000. A non-numeric entry throws NumberFormatException back to calculate.
     */
    private boolean checkValue(Map<String, String> num, String etLength, String etWeight, String etCount, String etPrice) {
        // params is cleared first so values from an earlier run cannot shift the indexes getArea
        // reads.
        params.clear();
        for (String key : num.keySet()) {
            if (!TextUtils.isEmpty(num.get(key))) {
                double value = Double.parseDouble(num.get(key));
                // Zero is rejected with the field's own label, but negative numbers pass; the
                // calculations reject only a negative area.
                if (value == 0) {
                    ToastUtil.show(this, key + "不能为0");
                    return false;
                }
                // Keys containing 角度 would skip scaling; neither key built in calculate contains
                // it, so both section values are scaled.
                if (!key.contains("角度")) {
                    if ("毫米".equals(SPManager.getSectionUnit())) {
                        value = value / 10;
                    } else if ("米".equals(SPManager.getSectionUnit())) {
                        value = value * 100;
                    }
                }

                params.add(value);
            } else {
                ToastUtil.show(this, "请输入" + key);
                return false;
            }
        }
        // The length is required only while its row is visible, which is weight mode.
        if (activityProfileBinding.llLength.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etLength)) {
                ToastUtil.show(this, "请输入长度");
                return false;
            } else {
                length = Double.parseDouble(etLength);
                if (length == 0) {
                    ToastUtil.show(this, "长度不能为0");
                    return false;
                }
            }
        }
        if ("毫米".equals(SPManager.getInputLengthUnit())) {
            length = length / 10;
        } else if ("米".equals(SPManager.getInputLengthUnit())) {
            length = length * 100;
        }

        if (activityProfileBinding.llWeight.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(etWeight)) {
                ToastUtil.show(this, "请输入重量");
                return false;
            } else {
                weight = Double.parseDouble(etWeight);
                if (weight == 0) {
                    ToastUtil.show(this, "重量不能为0");
                    return false;
                }
            }
        }
        if ("千克".equals(SPManager.getInputWeightUnit())) {
            weight = weight * 1000;
        } else if ("吨".equals(SPManager.getInputWeightUnit())) {
            weight = weight * 1000000;
        }
        // Count is optional in both modes. The int cast truncates fractions, so 2.7 gives 2 and
        // 0.5 gives 0, which is then rejected.
        if (!TextUtils.isEmpty(etCount)) {
            count = (int) Double.parseDouble(etCount);
            if (count == 0) {
                ToastUtil.show(this, "数量不能为0");
                return false;
            }
        } else {
            count = 0;
        }

        // Price is read only in weight mode and is optional; an empty price becomes 0, which later
        // hides both price rows.
        if (activityProfileBinding.llPrice.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(etPrice)) {
                unitPrice = Double.parseDouble(etPrice);
                if (unitPrice == 0) {
                    ToastUtil.show(this, "单价不能为0");
                    return false;
                }
            } else {
                unitPrice = 0;
            }
            if ("千克".equals(SPManager.getCurrency())) {
                unitPrice = unitPrice / 1000;
            } else if ("吨".equals(SPManager.getCurrency())) {
                unitPrice = unitPrice / 1000000;
            }
        }
        return true;
    }

    /**
     * Weight mode: area times length gives the volume, and the volume times the density label
     * gives the single weight. For example, area 5 and length 200 give volume 1000; density 2
     * gives single weight 2000 and count 3 gives 6000. A unitPrice of 0.004 then gives 8 per piece
     * and 24 in total.
     */
    private void calculateWeight() {
        area = getArea(type);
        // A negative area, possible when one input is negative, stops the calculation with a
        // toast; an area of zero is not caught here.
        if (area < 0) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }

        volume = area * length;
        double singleWeight = volume * Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString());
        double totalWeight = singleWeight * count;
        double singlePrice = singleWeight * unitPrice;
        double totalPrice = singlePrice * count;
        showWeightResult(singleWeight, totalWeight, singlePrice, totalPrice, area, volume);
    }

    /**
     * Length mode inverts the weight formula: total length is the weight divided by the density
     * and then by the area. For example, 3000 with density 2 and area 5 gives 300, and count 2
     * gives 150 per piece. Without a count the single length is 0, and concatResult leaves that
     * row out.
     */
    private void calculateLength() {
        area = getArea(type);
        if (area < 0) {
            ToastUtil.show(this, "参数有误,请检查");
            return;
        }

        double totalLength = weight / Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString()) / area;
        double singleLength = count != 0 ? totalLength / count : 0;
        showLengthResult(singleLength, totalLength, area);
    }

    //求面积
    private double getArea(int type) {
        double area;
        switch (type) {
            case 1:
            case 2:
            case 3:
                area = params.get(0) * params.get(1);
                break;
            case 4:
                area = params.get(0) * lentilsTheoryWeight[selectList.indexOf(activityProfileBinding.tvSelectUnit.getText().toString())] / 7.85;
                break;
            case 5:
                area = params.get(0) * roundBeanTheoryWeight[selectList.indexOf(activityProfileBinding.tvSelectUnit.getText().toString())] / 7.85;
                break;
            case 6:
                area = params.get(0) * diamondTheoryWeight[selectList.indexOf(activityProfileBinding.tvSelectUnit.getText().toString())] / 7.85;
                break;
            default:
                area = 0;
                break;
        }
        return area;
    }

    /**
     * Shows the area and volume formatted by MethodUtil.getPositionResult, then adds weight rows
     * in the stored output weight unit and price rows in 元. Zero values are skipped by
     * concatResult, so a missing count or price hides the matching rows.
     */
    public void showWeightResult(double singleWeight, double totalWeight, double singlePrice, double totalPrice, Double area, Double volume) {
        if (area != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(area));
        }
        if (volume != null) {
            activityProfileBinding.rlVolume.setVisibility(View.VISIBLE);
            activityProfileBinding.tvVolume.setText(MethodUtil.getPositionResult(volume));
        }
        concatResult("单重", singleWeight, SPManager.getOutputWeightUnit(), 0);
        concatResult("总重", totalWeight, SPManager.getOutputWeightUnit(), 0);
        concatResult("单价", singlePrice, "元", 2);
        concatResult("总价", totalPrice, "元", 2);
        showResult();
    }

    /**
     * Shows the area, then adds single and total length rows in the stored output length unit,
     * tagged 1 for MaterialResultBean.
     */
    public void showLengthResult(double singleLength, double totalLength, Double area) {
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setGroupingUsed(false);
        numberInstance.setMaximumFractionDigits(MethodUtil.getChoosePositionNumInt());
        numberInstance.setRoundingMode(RoundingMode.HALF_UP);

        if (area != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(area));
        }
        concatResult("单件长", singleLength, SPManager.getOutputLengthUnit(), 1);
        concatResult("总长", totalLength, SPManager.getOutputLengthUnit(), 1);
        showResult();
    }

    /**
     * Appends a row unless the value is exactly 0. type passes to MaterialResultBean unchanged: 0
     * for weights, 1 for lengths and 2 for prices.
     */
    private void concatResult(String tv, double num, String unit, int type) {
        if (num != 0) {
            materialResultBeanList.add(new MaterialResultBean(type, tv, num, unit));
        }
    }

    /**
     * Reveals the result area. The adapter is built from materialResultBeanList and attached only
     * when the first result is shown.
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
     * Shared unit picker: it sets the tapped label, then acts on type. Type 1 copies the section
     * unit to all eight section labels. Types 2 to 4 save the length, weight or currency choice
     * under their own key in the calculate preferences.
     */
    private void showSelectList(TextView tv, int type, List<String> arr) {
        OptionPicker picker = new OptionPicker(this);
        picker.setData(arr);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String select = item.toString();
                tv.setText(select);
                switch (type) {
                    case 1:
                        activityProfileBinding.tv1Unit.setText(select);
                        activityProfileBinding.tv2Unit.setText(select);
                        activityProfileBinding.tv4Unit.setText(select);
                        activityProfileBinding.tv3Unit.setText(select);
                        activityProfileBinding.tv5Unit.setText(select);
                        activityProfileBinding.tv6Unit.setText(select);
                        activityProfileBinding.tv7Unit.setText(select);
                        activityProfileBinding.tv8Unit.setText(select);
                        SPManager.save("calculate", "sectionUnit", arr.get(position));
                        break;
                    case 2:
                        SPManager.save("calculate", "inputLengthUnit", arr.get(position));
                        break;
                    case 3:
                        SPManager.save("calculate", "inputWeightUnit", arr.get(position));
                        break;
                    case 4:
                        SPManager.save("calculate", "currency", arr.get(position));
                        // Overwrites the label set above so the price unit reads as 元 per weight
                        // unit.
                        tv.setText("元/" + select);
                        break;
                }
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
     * Fills every unit label from stored preferences; the price label gets the same 元/ prefix that
     * showSelectList writes.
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
        activityProfileBinding.tvPriceUnit.setText("元/" + SPManager.getCurrency());
    }


    /**
     * Toggles this page in the favourites list, which is stored as JSON under calculate/myCollect.
     * Adding appends the bean unless an entry with the same title exists; removing drops every
     * entry with that title. The flag, button text and toast follow the toggle. The list is saved
     * in both cases, so removing with nothing stored writes an empty list.
     */
    public void setMyCollect(CommonTitleBean tv, TextView collect) {
        String tv1 = tv.getTv();
        String myCollectData = SPManager.readString("calculate", "myCollect");
        boolean isExist = false;
        List<CommonTitleBean> commonTitleBeanList = new ArrayList<>();
        Gson gson = new Gson();
        if (!isCollectFlag) {
            if (StringUtils.isNotEmpty(myCollectData)) {
                commonTitleBeanList = gson.fromJson(myCollectData, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(commonTitleBeanList)) {
                    for (CommonTitleBean temp : commonTitleBeanList) {
                        if (temp.getTv().equals(tv1)) {
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        commonTitleBeanList.add(tv);
                    }
                } else {
                    commonTitleBeanList.add(tv);
                }
            } else {
                commonTitleBeanList.add(tv);
            }
            isCollectFlag = true;
            layoutCalculatorTitlePageBinding.tvCollect.setText("取消收藏");
            ToastUtil.show(this, "收藏成功！");
        } else {
            if (StringUtils.isNotEmpty(myCollectData)) {
                commonTitleBeanList = gson.fromJson(myCollectData, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(commonTitleBeanList)) {
                    commonTitleBeanList.removeIf(temp -> temp.getTv().equals(tv.getTv()));
                }
            }
            isCollectFlag = false;
            layoutCalculatorTitlePageBinding.tvCollect.setText("收藏");
            ToastUtil.show(this, "取消收藏！");
        }
        SPManager.save("calculate", "myCollect", gson.toJson(commonTitleBeanList));
    }

    /**
     * Marks the page as collected when a stored entry's title equals the title exactly. This is a
     * comparison of parsed entries, not a substring test on the raw string.
     */
    public void isCollect(String name, TextView collect) {
        String myCollectData = SPManager.readString("calculate", "myCollect");
        if (StringUtils.isNotEmpty(myCollectData)) {
            List<CommonTitleBean> collectList = new Gson().fromJson(myCollectData, new TypeToken<List<CommonTitleBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(collectList)) {
                for (CommonTitleBean bean : collectList) {
                    // This only ever sets the flag; with no match it keeps its start value, false
                    // on a fresh page.
                    if (name.equals(bean.getTv())) {
                        isCollectFlag = true;
                        layoutCalculatorTitlePageBinding.tvCollect.setText("取消收藏");
                    }
                }
            }
        }
    }

    //理论重量，按 weightArr 厚度选项的顺序排列
    private final double[] diamondTheoryWeight = {2.16, 2.56, 2.95, 3.34, 3.73, 4.23, 4.62, 5.01, 5.9, 6.68};

    /**
     * Used by getArea for type 4 and indexed like weightArr; the table above serves type 6.
     */
    private final double[] lentilsTheoryWeight = {2.13, 2.44, 2.84, 3.24, 3.64, 4.05, 4.43, 4.84, 5.26, 5.64};

    /**
     * Used for type 5. Each of the three tables has ten entries, one per weightArr option.
     */
    private final double[] roundBeanTheoryWeight = {2.11, 2.43, 2.83, 3.23, 3.62, 4.02, 4.41, 4.81, 5.24, 5.62};

}

/*
 * Android screen that computes the weight and price of a solid or profiled piece from its
 * dimensions and a material density, or, in the second mode, the length that a given weight of the
 * profile makes. onCreate reads the shape type from the launching intent, wires the click
 * listeners, and fills the unit labels and input rows from stored settings through initUnit and
 * then initView. A tap on the calculate button runs calculate, which collects the inputs into an
 * ordered label-to-text map. checkValue validates them and converts them into centimetres, grams
 * and price per gram in shared fields. calculateWeight or calculateLength then uses getArea and
 * getVolume on those fields and adds the non-zero results to the list the adapter shows. Unit
 * choices, the picked material and the favourites list are written through SPManager under the
 * "calculate" name.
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

public class OthersActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once from the "type" extra and never changed afterwards. Types 1 and 2 get their volume
     * straight from the dimensions; types 3 to 5 get a cross-section area times the input length.
     * Any other value builds an empty parameter map in calculate.
     */
    int type = 0; //材料类型
    String title = "";
    /**
     * Image resource shown at the top of the screen; iv_3 below is only handed to the favourites
     * entry.
     */
    int iv_1 = 0;
    int iv_3 = 0;
    ActivityProfileBinding activityProfileBinding;
    CalculatorTitlePageBinding layoutCalculatorTitlePageBinding;
    /**
     * Set by the two mode tabs in onClick, and calculate() dispatches on it.
     */
    int chooseNum = 0;  //0-重量 1-长度
    /**
     * Follows the radio pair: 0 is the first button ("空心" for type 1, "等边" for type 4), 1 is the
     * second. It picks both the input labels and the formula branch.
     */
    int rbNum = 0;  //默认为空心
    /**
     * Section values after checkValue, in centimetres except the type 5 angle, which stays in
     * degrees. Their order is the insertion order of calculate's map, and getArea/getVolume read
     * them by that index, so the map order and the formulas must change together.
     */
    private final List<Double> params = new ArrayList<>();
    /**
     * Result rows for the list; clearValue empties it and concatResult appends to it.
     */
    public List<MaterialResultBean> materialResultBeanList = new LinkedList<>();
    /**
     * Maps each unit row container to its label, so one shared listener can find the label of
     * whichever row was tapped.
     */
    private Map<LinearLayout, TextView> unitMap = new HashMap<>();
    /**
     * Boxed so that null means "not computed"; showWeightResult and showLengthResult hide the
     * matching row when the value is null.
     */
    private Double volume;
    private Double area;
    private boolean isCollectFlag = false; //true-已收藏 false-未收藏
    /**
     * After checkValue it holds grams: the input is scaled by 1000 for 千克 and by 1,000,000 for 吨.
     */
    private double weight; //输入的重量
    /**
     * After checkValue it holds centimetres: for example 250 毫米 becomes 25 and 1.5 米 becomes 150.
     */
    private double length; //输入的长度
    /**
     * Truncated to an int, so "2.7" counts as 2; it is 0 when the field is empty, which makes the
     * total rows come out as zero.
     */
    private int count; //用户输入的个数
    /**
     * Converted to price per gram: 8 元/千克 becomes 0.008. It is 0 when the field is empty.
     */
    private double unitPrice; //单价
    /**
     * Created on the first showResult call only, then reused.
     */
    ItemMaterialResultAdapter itemMaterialResultAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras fall back to 0 for the ints. The title is used as the screen heading and
        // as the key when matching favourites.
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

        activityProfileBinding.image.setImageResource(iv_1);
        // The stored material's density text goes into materialManagementUnit; both calculations
        // parse that view's text as a double, so the density always comes from the view.
        MaterialBean material = SPManager.getSpMaterial();
        activityProfileBinding.materialManagement.setText(material.getName());
        activityProfileBinding.materialManagementUnit.setText(material.getDensity());

        activityProfileBinding.queryMaterialManagement.setOnClickListener(this);
        activityProfileBinding.addMaterialManagement.setOnClickListener(this);

        activityProfileBinding.tvZljs.setOnClickListener(this);
        activityProfileBinding.tvCdjs.setOnClickListener(this);

        activityProfileBinding.tvCalculator.setOnClickListener(this);
        // All eight dimension rows share one listener, which looks up the tapped row in unitMap;
        // unitMap is filled further down, before any click can happen.
        activityProfileBinding.ll1Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll2Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll3Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll4Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll5Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll6Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll7Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.ll8Unit.setOnClickListener(this.llClickListener);
        activityProfileBinding.llLengthUnit.setOnClickListener(this.inputLengthClickListener);
        activityProfileBinding.llWeightUnit.setOnClickListener(this.inputWeightClickListener);
        activityProfileBinding.llPriceUnit.setOnClickListener(this.inputCurrencyClickListener);

        activityProfileBinding.rb1.setOnClickListener(this);
        activityProfileBinding.rb2.setOnClickListener(this);

        // Every container given a listener above must be a key here, or its listener would get a
        // null label.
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

        // initView runs after initUnit so that type 5 can replace the section unit on the fifth
        // row with "度".
        initUnit();
        initView();
        isCollect(title, layoutCalculatorTitlePageBinding.tvCollect);
    }

    /**
     * The offered unit choices: section and length units are millimetre, centimetre and metre; the
     * weight units are gram, kilogram and ton.
     */
    private final String[] sectionUnitArr = {"毫米", "厘米", "米"};
    private final String[] lengthUnitArr = {"毫米", "厘米", "米"};
    private final String[] weightUnitArr = {"克", "千克", "吨"};
    /**
     * Opens the picker only when the row currently shows a section unit, so a row labelled "度"
     * (the type 5 angle) stays fixed.
     */
    View.OnClickListener llClickListener = v -> {
        if (Arrays.asList(sectionUnitArr).contains(unitMap.get(v).getText().toString())) {
            showSelectList(unitMap.get(v), 1, Arrays.asList(sectionUnitArr));
        }
    };
    View.OnClickListener inputLengthClickListener = v -> {
        showSelectList(unitMap.get(v), 2, Arrays.asList(lengthUnitArr));
    };
    View.OnClickListener inputWeightClickListener = v -> {
        showSelectList(unitMap.get(v), 3, Arrays.asList(weightUnitArr));
    };
    /**
     * The price unit is a per-weight unit, so it reuses the weight units and case 4 of
     * showSelectList prefixes "元/".
     */
    View.OnClickListener inputCurrencyClickListener = v -> {
        showSelectList(unitMap.get(v), 4, Arrays.asList(weightUnitArr));
    };

    /**
     * Shows a wheel picker over selectList. When an item is picked, it relabels the tapped view
     * and saves the choice under a key chosen by ctype: 1 section, 2 input length, 3 input weight,
     * 4 currency. checkValue reads these saved units back through SPManager, so a pick changes how
     * the next calculation scales its inputs.
     */
    private void showSelectList(TextView view, int ctype, List<String> selectList) {
        OptionPicker picker = new OptionPicker(this);
        picker.setData(selectList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String label = item.toString();
                view.setText(label);
                switch (ctype) {
                    // All eight dimension rows share one section unit, so a pick on any row
                    // relabels all of them, except the type 5 angle row, which stays in degrees.
                    case 1:
                        activityProfileBinding.tv1Unit.setText(label);
                        activityProfileBinding.tv2Unit.setText(label);
                        activityProfileBinding.tv4Unit.setText(label);
                        activityProfileBinding.tv3Unit.setText(label);
                        activityProfileBinding.tv5Unit.setText(type == 5 ? "度" : label);
                        activityProfileBinding.tv6Unit.setText(label);
                        activityProfileBinding.tv7Unit.setText(label);
                        activityProfileBinding.tv8Unit.setText(label);
                        // Saved so that checkValue converts the next values with this unit.
                        SPManager.save("calculate", "sectionUnit", selectList.get(position));
                        break;
                    case 2: //输入长度单位
                        SPManager.save("calculate", "inputLengthUnit", selectList.get(position));
                        break;
                    case 3: //输入重量单位
                        SPManager.save("calculate", "inputWeightUnit", selectList.get(position));
                        break;
                    case 4: //输入金额单位
                        SPManager.save("calculate", "currency", selectList.get(position));
                        // Overwrites the bare label set above with its "元/" form, e.g. "元/千克".
                        view.setText("元/" + label);
                        break;
                }
            }
        });
        // While the wheel scrolls, the picker title mirrors the item under the cursor.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    @Override
    public void onClick(View v) {
        // Clicks from the title bar, the material row, the radio pair, the mode tabs and the
        // action buttons all come here, dispatched by view id.
        switch (v.getId()) {
            case R.id.image_return: //返回
                finish();
                break;
            case R.id.query_material_management: //材料设置
                materialManagementOption();
                break;
            case R.id.add_material_management: //添加材料
                Intent intent = new Intent(this, MaterialManagementActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            // Only types 1 and 4 react to the radio pair. Type 1 shows the wall-thickness row for
            // the hollow sphere; type 4 shows five dimension rows and hides rows 6 to 8.
            case R.id.rb_1:
                rbNum = 0;
                activityProfileBinding.rb1.setChecked(true);
                if (type == 1) {  //球体
                    activityProfileBinding.image.setImageResource(R.mipmap.material_spherical_detail_icon);
                    activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                } else if (type == 4) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_cruciform_detail_icon);
                    activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll6.setVisibility(View.GONE);
                    activityProfileBinding.ll7.setVisibility(View.GONE);
                    activityProfileBinding.ll8.setVisibility(View.GONE);

                    activityProfileBinding.tv1.setText("高度(H)");
                    activityProfileBinding.et1.setHint("请输入高度");
                    activityProfileBinding.tv2.setText("宽度(W)");
                    activityProfileBinding.et2.setHint("请输入宽度");
                    activityProfileBinding.tv3.setText("腿宽(B)");
                    activityProfileBinding.et3.setHint("请输入腿宽");
                    activityProfileBinding.tv4.setText("腰厚(Tw)");
                    activityProfileBinding.et4.setHint("请输入腰宽");
                    activityProfileBinding.tv5.setText("腿厚(T)");
                    activityProfileBinding.et5.setHint("请输入腿宽");
                }
                break;
            // For type 1 this hides the wall-thickness row. For type 4 it shows all eight rows and
            // relabels them for the separate B1/B2, Tw1/Tw2 and T1/T2 values that the second
            // getArea branch reads.
            case R.id.rb_2:
                rbNum = 1;
                activityProfileBinding.rb2.setChecked(true);
                if (type == 1) { //球体
                    activityProfileBinding.image.setImageResource(R.mipmap.material_spherical_detail_two_icon);
                    activityProfileBinding.ll2.setVisibility(View.GONE);
                } else if (type == 4) {
                    activityProfileBinding.image.setImageResource(R.mipmap.material_cruciform_detail_two_icon);
                    activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll6.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll7.setVisibility(View.VISIBLE);
                    activityProfileBinding.ll8.setVisibility(View.VISIBLE);

                    activityProfileBinding.tv1.setText("高度(H)");
                    activityProfileBinding.et1.setHint("请输入高度");
                    activityProfileBinding.tv2.setText("宽度(W)");
                    activityProfileBinding.et2.setHint("请输入宽度");
                    activityProfileBinding.tv3.setText("腿宽(B1)");
                    activityProfileBinding.et3.setHint("请输入腿宽(B1)");
                    activityProfileBinding.tv4.setText("腿宽(B2)");
                    activityProfileBinding.et4.setHint("请输入腿宽(B2)");
                    activityProfileBinding.tv5.setText("腰厚(Tw1)");
                    activityProfileBinding.et5.setHint("请输入腰宽(Tw1)");
                    activityProfileBinding.tv6.setText("腰厚(Tw2)");
                    activityProfileBinding.et6.setHint("请输入腰宽(Tw2)");
                    activityProfileBinding.tv7.setText("腿厚(T1)");
                    activityProfileBinding.et7.setHint("请输入腿宽(T1)");
                    activityProfileBinding.tv8.setText("腿厚(T2)");
                    activityProfileBinding.et8.setHint("请输入腿厚(T2)");
                }
                break;
            // Passing false also wipes every input field, not just the results.
            case R.id.tv_resetting: //重置
                clearValue(false);
                break;
            case R.id.tv_collect: //收藏
                setMyCollect(new CommonTitleBean(iv_3, title), layoutCalculatorTitlePageBinding.tvCollect);
                break;
            // Switching mode keeps the inputs but clears old results. The visibility set here
            // decides which inputs checkValue requires: the length and price rows in weight mode,
            // the weight row in length mode.
            case R.id.tv_zljs: //重量计算
                chooseNum = 0;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.llLength.setVisibility(View.VISIBLE); //输入长度显示
                activityProfileBinding.llWeight.setVisibility(View.GONE); //输入重量隐藏
                activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cdjs:  //长度计算
                chooseNum = 1;
                clearValue(true);
                activityProfileBinding.tvZljs.setBackground(getDrawable(R.drawable.white_radius_background));
                activityProfileBinding.tvCdjs.setBackground(getDrawable(R.drawable.switch_button_background));
                activityProfileBinding.llLength.setVisibility(View.GONE); //输入长度隐藏
                activityProfileBinding.llWeight.setVisibility(View.VISIBLE); //输入重量显示
                activityProfileBinding.llPrice.setVisibility(View.GONE);
                break;
            // The keyboard is hidden before the results are shown.
            case R.id.tv_calculator:
                hideSoftKeyBoard(v);
                calculate();
                break;
            default:
                break;
        }
    }

    private void calculate() {
        // Old results are cleared first, so a failed validation leaves no stale output.
        clearValue(true);

        String firstValue = activityProfileBinding.et1.getText().toString();
        String secondValue = activityProfileBinding.et2.getText().toString();
        String thirdValue = activityProfileBinding.et3.getText().toString();
        String fourValue = activityProfileBinding.et4.getText().toString();
        String fiveValue = activityProfileBinding.et5.getText().toString();
        String sixValue = activityProfileBinding.et6.getText().toString();
        String sevenValue = activityProfileBinding.et7.getText().toString();
        String eigthValue = activityProfileBinding.et8.getText().toString();
        String inputLength = activityProfileBinding.etLength.getText().toString();
        String inputWeight = activityProfileBinding.etWeight.getText().toString();
        String materialCountValue = activityProfileBinding.etCount.getText().toString();
        String unitPriceValue = activityProfileBinding.etPrice.getText().toString();

        // Keys double as the names used in error toasts. Insertion order fixes each value's index
        // in params, e.g. for type 3: 0 height, 1 width, 2 T1, 3 T2.
        Map<String, String> map = new LinkedHashMap<>();
        switch (type) {
            case 1: //球体
                if (rbNum == 0) {
                    map.put("球体直径(D)", firstValue);
                    map.put("壁厚(T)", secondValue);
                } else {
                    map.put("球体直径(D)", firstValue);
                }
                break;
            case 2: //圆锥
                map.put("高度(H)", firstValue);
                map.put("底直径(B)", secondValue);
                break;
            case 3:
                map.put("高度(H)", firstValue);
                map.put("宽度(W)", secondValue);
                map.put("腰厚(T1)", thirdValue);
                map.put("腿厚(T2)", fourValue);
                break;
            case 4:
                if (rbNum == 0) {
                    map.put("高度(H)", firstValue);
                    map.put("宽度(W)", secondValue);
                    map.put("腿宽(B)", thirdValue);
                    map.put("腰厚(Tw)", fourValue);
                    map.put("腿厚(T)", fiveValue);
                } else {
                    map.put("高度(H)", firstValue);
                    map.put("宽度(W)", secondValue);
                    map.put("腿宽(B1)", thirdValue);
                    map.put("腿宽(B2)", fourValue);

                    map.put("腰厚(Tw1)", fiveValue);
                    map.put("腰厚(Tw2)", sixValue);
                    map.put("腿厚(T1)", sevenValue);
                    map.put("腿厚(T2)", eigthValue);
                }
                break;
            case 5:
                map.put("高度(H)", firstValue);
                map.put("腰厚(T)", secondValue);
                map.put("腿宽(B)", thirdValue);
                map.put("钩子长度(A)", fourValue);
                map.put("角度(α)", fiveValue);
                break;
            default:
                break;
        }
        boolean checked;
        // Length, weight, count and price are parsed inside checkValue without their own try, so a
        // malformed entry in one of them ends here with a generic toast.
        try {
            checked = checkValue(map, inputLength, inputWeight, materialCountValue, unitPriceValue);
        } catch (NumberFormatException e) {
            ToastUtil.show(OthersActivity.this, "参数有误,请检查");
            return;
        }
        // A false result means checkValue has already shown the reason.
        if (checked) {
            if (chooseNum == 0) { //求重量
                calculateWeight();
            } else { //求长度
                calculateLength();
            }
        }
    }

    /**
     * flag true keeps the typed values and only clears the results; false also empties every
     * input. Either way the area and volume rows, the result header and the list are hidden, and
     * the shared list is emptied.
     */
    private void clearValue(boolean flag) {
        if (!flag) {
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
            activityProfileBinding.etCount.setText(""); //个数
            activityProfileBinding.etPrice.setText(""); //单价
        }
        activityProfileBinding.rlArea.setVisibility(View.GONE);
        activityProfileBinding.rlVolume.setVisibility(View.GONE);
        activityProfileBinding.tvArea.setText("");
        activityProfileBinding.tvVolume.setText("");
        activityProfileBinding.zljsValue.setVisibility(View.GONE);
        activityProfileBinding.rvResult.setVisibility(View.GONE);

        // Re-feeding the now empty list makes the adapter drop the rows from an earlier run.
        materialResultBeanList.clear();
        if (itemMaterialResultAdapter != null) {
            itemMaterialResultAdapter.loadData(materialResultBeanList);
        }
    }

    /**
     * Fills params and the weight, length, count and unitPrice fields, and returns false after a
     * toast at the first invalid value. Dimensions must be present, numeric and non-zero;
     * negatives pass here. Length and weight are required only when their rows are visible; count
     * and price may be empty and become 0. Values are scaled to centimetres, grams and price per
     * gram using the units saved by showSelectList.
     */
    private boolean checkValue(Map<String, String> map, String inputLength, String inputWeight, String materialCountValue, String unitPriceValue) {
        params.clear();
        // Iterates in the map's insertion order, which is what keeps params indices in step with
        // getArea and getVolume.
        for (String s : map.keySet()) {
            if (!TextUtils.isEmpty(map.get(s))) {
                double value;
                try {
                    value = Double.parseDouble(map.get(s));
                } catch (NumberFormatException e) {
                    ToastUtil.show(OthersActivity.this, "请输入" + s);
                    return false;
                }
                // Zero is rejected because the formulas would give a zero area or volume.
                if (value == 0) {
                    ToastUtil.show(OthersActivity.this, s + "不能为0");
                    return false;
                }
                // Only the type 5 key contains "角度"; that value stays in degrees for the tangent
                // in getArea. Example: with the 米 unit, 0.25 becomes 25; with 毫米, 25 becomes 2.5.
                if (!s.contains("角度"))       //角度不需要单位转换
                {
                    if ("毫米".equals(SPManager.getSectionUnit())) { //根据截面单位作转换(精确到厘米)
                        value /= 10.0;
                    } else if ("米".equals(SPManager.getSectionUnit())) {
                        value *= 100.0;
                    }
                }
                params.add(value);
            } else {
                ToastUtil.show(OthersActivity.this, "请输入" + s);
                return false;
            }
        }
        if (activityProfileBinding.llLength.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(inputLength)) {
                ToastUtil.show(OthersActivity.this, "请输入长度");
                return false;
            }
            length = Double.parseDouble(inputLength);
            if (length == 0) {
                ToastUtil.show(OthersActivity.this, "长度不能为0");
                return false;
            }
        }
        // Converts to centimetres to match the section values, so that area in square centimetres
        // times length gives cubic centimetres.
        if ("毫米".equals(SPManager.getInputLengthUnit())) {//根据长度单位作转换(精确到厘米) 毫米
            length /= 10.0;
        } else if ("米".equals(SPManager.getInputLengthUnit())) {//米
            length *= 100.0;
        }
        if (activityProfileBinding.llWeight.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(inputWeight)) {
                ToastUtil.show(OthersActivity.this, "请输入重量");
                return false;
            }
            weight = Double.parseDouble(inputWeight);
            if (weight == 0) {
                ToastUtil.show(OthersActivity.this, "重量不能为0");
                return false;
            }
        }
        // Converts to grams; the 克 unit leaves the value as it is.
        if ("千克".equals(SPManager.getInputWeightUnit())) {//根据重量单位作转换 千克
            weight *= 1000;
        } else if ("吨".equals(SPManager.getInputWeightUnit())) {//吨
            weight *= 1000000;
        }
        if (!TextUtils.isEmpty(materialCountValue)) {
            // Parsed as a double and then cast, so decimals are cut off toward zero.
            count = (int) Double.parseDouble(materialCountValue);
            if (count == 0) {
                ToastUtil.show(OthersActivity.this, "数量不能为0");
                return false;
            }
        } else {
            count = 0;
        }
        // Price is read only in weight mode, where its row is visible.
        if (activityProfileBinding.llPrice.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(unitPriceValue)) {
                unitPrice = Double.parseDouble(unitPriceValue);
                if (unitPrice == 0) {
                    ToastUtil.show(OthersActivity.this, "单价不能为0");
                    return false;
                }
            } else {
                unitPrice = 0;
            }
            // The currency setting holds a weight unit, so dividing gives a price per gram: 8 per
            // 吨 becomes 0.000008.
            if ("千克".equals(SPManager.getCurrency())) {
                unitPrice /= 1000.0;
            } else if ("吨".equals(SPManager.getCurrency())) {
                unitPrice /= 1000000.0;
            }
        }
        return true;
    }


    /**
     * Weight = volume × density, total = weight × count, price = weight × unitPrice, total price =
     * price × count. Example: volume 255.516, density "7.85", count 3 and unitPrice 0.008 give
     * 2005.80, 6017.40, 16.05 and 48.14.
     */
    private void calculateWeight() {
        // Spheres skip the area step, so the area field stays as it was (null unless set earlier)
        // and its row stays hidden.
        if (type != 1) {
            area = getArea();
            // Checks for the case where the entered sizes let a subtracted part exceed the whole,
            // which gives a negative area.
            if (area < 0) {
                ToastUtil.show(OthersActivity.this, "参数有误,请检查");
                return;
            }
        }
        // Types 3 to 5 read the area stored just above, so this call must come after getArea.
        volume = getVolume();
        // Parses the density view's text; the result stays in whatever mass unit that density uses
        // per cubic centimetre.
        double density = Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString());

        double materialWeight = volume * density;
        double materialCountWeight = materialWeight * count; //总重

        double materialPriceUnit = materialWeight * unitPrice; //单价
        double materialPriceTotal = materialPriceUnit * count; //总价

        showWeightResult(materialWeight, materialCountWeight, materialPriceUnit, materialPriceTotal, area, volume);
    }

    /**
     * Total length = grams / density / area in square centimetres, which gives centimetres.
     * Example: 2 千克 (2000 after conversion), density 7.85 and area 18 give 14.154, and with count
     * 2 each piece is 7.077.
     */
    private void calculateLength() {
        area = getArea();
        double density = Double.parseDouble(activityProfileBinding.materialManagementUnit.getText().toString());
        double unitLengthWeight = weight / density / area; //总长
        double unitLength = 0; //单件长
        // Without a count the per-piece length stays 0, and concatResult then leaves that row out.
        if (count != 0) {
            unitLength = unitLengthWeight / count; //单件长
        }
        showLengthResult(unitLength, unitLengthWeight, area);
    }

    //获取面积相关的操作
    private double getArea() {
        // Returns the cross-section in square centimetres for types 3 to 5 from params; other
        // types fall through to 0.0.
        double area = 0.0;
        switch (type) {
            case 3:
                // params: 0 H, 1 W, 2 T1, 3 T2. Two flanges W×T2 plus a web of height H−2·T2
                // counted twice at thickness T1. Example H=10, W=5, T1=0.5, T2=1: 10 + 8 = 18.
                area = 2.0 * params.get(1) * params.get(3) + (params.get(0) - params.get(3) * 2.0) * 2.0 * params.get(2);
                break;
            case 4:
                // params: 0 H, 1 W, 2 B, 3 Tw, 4 T; rA is four leg strips B×T.
                double rA = 4.0 * params.get(2) * params.get(4);
                double rB;
                if (rbNum == 0) {
                    // Adds the web across H+W, less the leg and web overlaps, times Tw. Example
                    // H=10, W=10, B=3, Tw=1, T=1: rA=12, rB=15, area 27.
                    rB = (params.get(0) + params.get(1) - 4.0 * params.get(4) - params.get(3)) * params.get(3);
                    area = rA + rB;
                } else {
                    // params: 0 H, 1 W, 2 B1, 3 B2, 4 Tw1, 5 Tw2, 6 T1, 7 T2. Leg pairs give lB
                    // and lC, the two webs give rB and rC, and rD removes the Tw1×Tw2 square where
                    // the webs cross, which would otherwise be counted twice.
                    double lB = params.get(6) * 2.0 * params.get(2);
                    double lC = params.get(7) * 2.0 * params.get(3);
                    rB = (params.get(0) - params.get(6) * 2.0) * params.get(4);
                    double rC = (params.get(1) - params.get(7) * 2.0) * params.get(5);
                    double rD = -(params.get(4) * params.get(5));
                    area = lB + lC + rB + rC + rD;
                }
                break;
            case 5:
                // params: 0 H, 1 T, 2 B, 3 A, 4 α in degrees. mA is T·tan(α/2) as a length.
                // Example H=10, T=1, B=4, A=2, α=90: mA=1, 2·(4−1+2−1)·1=8, plus mC=10 gives 18.
                double mA = Math.tan(Math.toRadians(params.get(4) / 2.0)) * params.get(1);
                double mC = params.get(0) * params.get(1);
                area = 2.0 * ((params.get(2) - params.get(1) + params.get(3) - mA) * params.get(1)) + mC;
                break;
        }
        return area;
    }

    //计算体积
    private double getVolume() {
        // Stores the result in the volume field as well as returning it. Types 3 to 5 multiply the
        // area field by length, so calculateWeight must set area first.
        switch (type) {
            case 1: //球
                // params 0 is the outer diameter, so it is halved.
                double r = params.get(0) / 2.0; //外半径
                if (rbNum == 0) { //空心
                    // Hollow shell: outer ball minus inner ball of radius r−T. Example D=10, T=1:
                    // r=5, inner 4, (4/3)π(125−64) ≈ 255.52.
                    double cutOut = r - params.get(1);
                    volume = Math.PI * 4.0 / 3.0 * (Math.pow(r, 3) - Math.pow(cutOut, 3));
                } else {
                    volume = Math.PI * 4.0 / 3.0 * (Math.pow(r, 3));
                }
                break;
            case 2: //圆锥体
                // params: 0 H, 1 base diameter. Example H=10, base 6: π/3·9·10 ≈ 94.25.
                double radius = params.get(1) / 2.0;
                volume = Math.PI / 3.0 * (Math.pow(radius, 2)) * params.get(0);
                break;
            case 3:
                volume = area * length;
                break;
            case 4:
                volume = area * length;
                break;
            case 5:
                volume = area * length;
                break;
        }
        return volume;
    }

    /**
     * Shows area and volume only when they are non-null, then adds the four money and weight rows;
     * concatResult leaves out zeros, so with no count and no price only the unit weight appears.
     */
    public void showWeightResult(double materialWeight, double materialCountWeight, double materialPriceUnit, double materialPriceTotal, Double area, Double volume) {
        if (area != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(area));
        }
        if (volume != null) {
            activityProfileBinding.rlVolume.setVisibility(View.VISIBLE);
            activityProfileBinding.tvVolume.setText(MethodUtil.getPositionResult(volume));
        }
        // The unit label comes from the saved output weight setting; the number itself is not
        // rescaled here.
        concatResult("单重", materialWeight, SPManager.getOutputWeightUnit(), 0);
        concatResult("总重", materialCountWeight, SPManager.getOutputWeightUnit(), 0);

        // The last argument tags the row kind for the adapter: 0 for weight rows, 2 for price
        // rows, 1 for length rows.
        concatResult("单价", materialPriceUnit, "元", 2);
        concatResult("总价", materialPriceTotal, "元", 2);
        showResult();
    }

    /**
     * Shows the area row and the per-piece and total length rows; the lengths are labelled with
     * the saved output length unit.
     */
    public void showLengthResult(double singleLength, double totalNum, Double area) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(MethodUtil.getChoosePositionNumInt());
        format.setRoundingMode(RoundingMode.HALF_UP);

        if (area != null) {
            activityProfileBinding.rlArea.setVisibility(View.VISIBLE);
            activityProfileBinding.tvArea.setText(MethodUtil.getPositionResult(area));
        }
        concatResult("单件长", singleLength, SPManager.getOutputLengthUnit(), 1);
        concatResult("总长", totalNum, SPManager.getOutputLengthUnit(), 1);
        showResult();
    }

    /**
     * A result of exactly 0 is not listed, so empty count or price fields give no total or price
     * rows.
     */
    private void concatResult(String name, double result, String unit, int num) {
        if (result != 0) {
            materialResultBeanList.add(new MaterialResultBean(num, name, result, unit));
        }
    }

    /**
     * Only the first call creates and attaches the adapter over materialResultBeanList; later
     * calls just make the result views visible again.
     */
    private void showResult() {
        activityProfileBinding.zljsValue.setVisibility(View.VISIBLE);
        activityProfileBinding.rvResult.setVisibility(View.VISIBLE);
        if (itemMaterialResultAdapter == null) {
            itemMaterialResultAdapter = new ItemMaterialResultAdapter(OthersActivity.this, materialResultBeanList);
            activityProfileBinding.rvResult.setAdapter(itemMaterialResultAdapter);
            itemMaterialResultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets every dimension row to the saved section unit and the length, weight and price rows to
     * their saved units.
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

    //收藏
    private void setMyCollect(CommonTitleBean item) {
        // Entries are matched by their getTv() text, so two entries with the same text count as
        // one favourite.
        String tv = item.getTv();
        String spName = "calculate";
        String spKey = "myCollect";
        // The favourites are a JSON array of CommonTitleBean stored under "calculate"/"myCollect".
        String jsonData = SPManager.readString(spName, spKey);
        List<CommonTitleBean> list = new ArrayList<>();
        Gson gson = new Gson();
        // isCollectFlag decides the direction: not collected adds the item, collected removes it.
        if (!isCollectFlag) {
            if (StringUtils.isNotEmpty(jsonData)) {
                list = gson.fromJson(jsonData, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(list)) {
                    boolean isFlag = false;
                    // Skips the add when an entry with the same text already exists, so repeated
                    // taps never duplicate it.
                    for (CommonTitleBean commonBean : list) {
                        if (commonBean.getTv().equals(tv)) {
                            isFlag = true;
                            break;
                        }
                    }
                    if (!isFlag) {
                        list.add(item);
                    }
                } else {
                    list.add(item);
                }
            } else {
                list.add(item);
            }
            // The flag and button text flip even when the item was already in the list.
            isCollectFlag = true;
            layoutCalculatorTitlePageBinding.tvCollect.setText("取消收藏");
            ToastUtil.show(OthersActivity.this, "收藏成功！");
        } else {
            if (StringUtils.isNotEmpty(jsonData)) {
                list = gson.fromJson(jsonData, new TypeToken<List<CommonTitleBean>>() {
                }.getType());
                if (!CollectionUtils.isEmpty(list)) {
                    // Removes every entry with the same text, not only the first one.
                    list.removeIf(next -> next.getTv().equals(item.getTv()));
                }
            }
            isCollectFlag = false;
            layoutCalculatorTitlePageBinding.tvCollect.setText("收藏");
            ToastUtil.show(OthersActivity.this, "取消收藏！");
        }
        // The whole list is written back in both directions; when a removal starts from empty
        // data, an empty array is saved.
        SPManager.save(spName, spKey, gson.toJson(list));
    }

    //进来要判断该材料之前是否有收藏
    private void isCollect() {
        // Reads the same favourites store as setMyCollect, and matches the screen title against
        // each entry's text.
        String spName = "calculate";
        String spKey = "myCollect";
        String jsonData = SPManager.readString(spName, spKey);
        if (StringUtils.isNotEmpty(jsonData)) {
            List<CommonTitleBean> list = new Gson().fromJson(jsonData, new TypeToken<List<CommonTitleBean>>() {
            }.getType());
            if (!CollectionUtils.isEmpty(list)) {
                for (CommonTitleBean bean : list) {
                    // Only sets the flag to true; when nothing matches it stays at its default of
                    // false.
                    if (title.equals(bean.getTv())) {
                        isCollectFlag = true;
                        layoutCalculatorTitlePageBinding.tvCollect.setText("取消收藏");
                    }
                }
            }
        }
    }

    private void initView() {
        // Rows 1, length and price are shown for every type; the switch then adds rows and labels
        // per type.
        activityProfileBinding.ll1.setVisibility(View.VISIBLE);
        activityProfileBinding.llLength.setVisibility(View.VISIBLE);
        activityProfileBinding.llPrice.setVisibility(View.VISIBLE);
        switch (type) {
            case 1: //球体
                // Spheres and cones hide the mode tabs, so they stay in weight mode.
                activityProfileBinding.llWeightLengthSelect.setVisibility(View.GONE);
                rbNum = 0;
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.rb1.setText("空心");
                activityProfileBinding.rb2.setText("实心");
                // A sphere needs no input length, since getVolume uses only the diameter and
                // thickness.
                activityProfileBinding.llLength.setVisibility(View.GONE);
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("球体直径(D)");
                activityProfileBinding.et1.setHint("请输入球体直径");
                activityProfileBinding.tv2.setText("壁厚(T)");
                activityProfileBinding.et2.setHint("请输入壁厚");
                break;
            case 2: //圆锥
                activityProfileBinding.llWeightLengthSelect.setVisibility(View.GONE);
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.llLength.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("底直径(B)");
                activityProfileBinding.et2.setHint("请输入底直径");
                break;
            case 3:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("宽度(W)");
                activityProfileBinding.et2.setHint("请输入宽度");
                activityProfileBinding.tv3.setText("腰厚(T1)");
                activityProfileBinding.et3.setHint("请输入腰宽");
                activityProfileBinding.tv4.setText("腿厚(T2)");
                activityProfileBinding.et4.setHint("请输入腿宽");
                break;
            case 4:
                rbNum = 0;
                activityProfileBinding.rg.setVisibility(View.VISIBLE);
                activityProfileBinding.rb1.setText("等边");
                activityProfileBinding.rb2.setText("不等边");
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("宽度(W)");
                activityProfileBinding.et2.setHint("请输入宽度");
                activityProfileBinding.tv3.setText("腿宽(B)");
                activityProfileBinding.et3.setHint("请输入腿宽");
                activityProfileBinding.tv4.setText("腰厚(Tw)");
                activityProfileBinding.et4.setHint("请输入腰宽");
                activityProfileBinding.tv5.setText("腿厚(T)");
                activityProfileBinding.et5.setHint("请输入腿宽");
                break;
            case 5:
                activityProfileBinding.ll2.setVisibility(View.VISIBLE);
                activityProfileBinding.ll3.setVisibility(View.VISIBLE);
                activityProfileBinding.ll4.setVisibility(View.VISIBLE);
                activityProfileBinding.ll5.setVisibility(View.VISIBLE);
                activityProfileBinding.tv1.setText("高度(H)");
                activityProfileBinding.et1.setHint("请输入高度");
                activityProfileBinding.tv2.setText("腰厚(T)");
                activityProfileBinding.et2.setHint("请输入腰厚");
                activityProfileBinding.tv3.setText("腿宽(B)");
                activityProfileBinding.et3.setHint("请输入腿宽");
                activityProfileBinding.tv4.setText("钩子长度(A)");
                activityProfileBinding.et4.setHint("请输入钩子长度");
                activityProfileBinding.tv5.setText("角度(α)");
                activityProfileBinding.et5.setHint("请输入角度");
                // Marks the angle row in degrees, which matches checkValue leaving "角度" values
                // unscaled.
                activityProfileBinding.tv5Unit.setText("度");
                break;
        }
    }

    /**
     * Lets the user pick a material by name; the pick updates the name and density views that the
     * calculations read.
     */
    private void materialManagementOption() {
        List<String> materialNameList = MethodUtil.getMaterialNameList();
        OptionPicker picker = new OptionPicker(this);
        picker.setData(materialNameList);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String name = item.toString();
                // The density text comes from MethodUtil for the picked name and is shown as is;
                // it is parsed only when a calculation runs.
                String density = MethodUtil.getMaterialDensity(name);
                activityProfileBinding.materialManagement.setText(name);
                activityProfileBinding.materialManagementUnit.setText(density);
                //保存当前选中的材料
                SPManager.save("calculate", "material_data", new Gson().toJson(new MaterialBean(name, density)));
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

}

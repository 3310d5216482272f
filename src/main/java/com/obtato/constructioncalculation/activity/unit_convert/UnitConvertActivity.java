/*
 * Converts a typed number between two units of one category, with the category picked from a
 * four-column grid and the units from lists loaded for that category. onCreate fills categoryMap
 * and the factor and temperature maps before the first changeCategory, because changeCategory ends
 * in convert(), which reads them. All map keys are display strings from getString, so a unit is
 * found by the exact text shown in tv_input_unit or tv_result_unit. Ordinary units convert by the
 * ratio of their factors, and temperatures go through Celsius. A FLUSH_UNIT_CONVERT event switches
 * category, while the two unit events and every edit of the input rerun convert().
 */
package com.obtato.constructioncalculation.activity.unit_convert;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.adapter.unit_convert.ItemUnitConvertAdapter;
import com.obtato.constructioncalculation.event.MessageEvent;
import com.obtato.constructioncalculation.utils.Unit;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单位换算：选类别，输入数值，选输入单位和结果单位；类别、单位或数值一变，结果随之重算。
 * 每个单位按它换算到本类别基准单位的系数换算，温度经摄氏度换算（Unit）。
 */
public class UnitConvertActivity extends BaseActivity implements View.OnClickListener {

    RecyclerView rv_unit; // 类别列表
    EditText et_input; // 输入数值
    LinearLayout ll_input_choose_unit, ll_result_choose_unit; // 选择输入单位、结果单位
    TextView tv_input_unit, tv_result_unit, tv_all_result; // 输入单位、结果单位、换算结果

    /**
     * Filled from the "title" intent extra and shown in the header.
     */
    String title = "";
    // 当前类别的单位
    List<String> unitList;
    // 类别名称 -> 该类别的单位数组
    Map<String, Integer> categoryMap = new HashMap<>();
    // 单位名称 -> 1个该单位等于多少个本类别的基准单位
    Map<String, Double> factorMap = new HashMap<>();
    // 温度单位名称 -> 与摄氏度互换的Unit
    Map<String, Unit> temperatureMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_convert);

        title = getIntent().getStringExtra("title");

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        rv_unit = findViewById(R.id.rv_unit);
        et_input = findViewById(R.id.et_input);
        tv_input_unit = findViewById(R.id.tv_input_unit);
        tv_result_unit = findViewById(R.id.tv_result_unit);
        tv_all_result = findViewById(R.id.tv_all_result);

        ll_input_choose_unit = findViewById(R.id.ll_input_choose_unit);
        ll_input_choose_unit.setOnClickListener(this);
        ll_result_choose_unit = findViewById(R.id.ll_result_choose_unit);
        ll_result_choose_unit.setOnClickListener(this);

        // No code here sets et_input's text, so this watcher first runs on a user edit, after
        // onCreate has filled the maps that convert() reads.
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                convert();
            }
        });

        // These must run before changeCategory below, which looks up categoryMap and then calls
        // convert(), which reads factorMap and temperatureMap.
        initCategory();
        initFactor();

        // Each entry of R.array.unit_convert must equal one of the getString keys used in
        // initCategory, or changeCategory cannot find its unit array.
        List<String> categoryList = Arrays.asList(getResources().getStringArray(R.array.unit_convert));
        ItemUnitConvertAdapter unitConvertAdapter = new ItemUnitConvertAdapter(this, categoryList);
        // Four columns, laid out vertically.
        GridLayoutManager unitManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rv_unit.setLayoutManager(unitManager);
        rv_unit.setAdapter(unitConvertAdapter);
        rv_unit.setNestedScrollingEnabled(false);

        // 列表默认高亮第一个类别
        changeCategory(categoryList.get(0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.ll_input_choose_unit:
                // Both pickers are filled from the same unitList, so the input and result units
                // always come from the current category. This is what convert() relies on.
                showSelectList(tv_input_unit, unitList, 0);
                break;
            case R.id.ll_result_choose_unit:
                showSelectList(tv_result_unit, unitList, 1);
                break;
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case MessageEvent.FLUSH_UNIT_CONVERT:
                // The event's value is used as the category name, so it must be one of the
                // categoryMap keys.
                changeCategory(event.getValue());
                break;
            // showSelectList已把选中的单位写入tv_input_unit / tv_result_unit
            case MessageEvent.FLUSH_INPUT_UNIT_CONVERT:
            case MessageEvent.FLUSH_RESULT_UNIT_CONVERT:
                convert();
                break;
        }
    }

    /**
     * 切换类别：载入它的单位，输入单位取第一个，结果单位取第二个，再按输入值重算
     */
    private void changeCategory(String category) {
        // Each category's array must hold at least two units, because the defaults take index 0
        // for the input unit and index 1 for the result unit.
        unitList = Arrays.asList(getResources().getStringArray(categoryMap.get(category)));
        tv_input_unit.setText(unitList.get(0));
        tv_result_unit.setText(unitList.get(1));
        // Recomputes with the number already typed, so switching category keeps the value and only
        // changes the units.
        convert();
    }

    private void convert() {
        String input = et_input.getText().toString();
        // An empty field clears the result instead of showing 0.
        if (StringUtils.isEmpty(input)) {
            tv_all_result.setText("");
            return;
        }
        String inputUnit = tv_input_unit.getText().toString();
        String resultUnit = tv_result_unit.getText().toString();
        try {
            double value = Double.parseDouble(input);
            double result;
            // The branch is chosen by the input unit alone. This works because both units come
            // from the same category's list, so a temperature input always has a temperature
            // result unit in temperatureMap.
            if (temperatureMap.containsKey(inputUnit)) {
                // 温度有零点偏移，不能只乘系数：先换成摄氏度，再换成结果单位
                result = temperatureMap.get(resultUnit).fromCelsius(temperatureMap.get(inputUnit).toCelsius(value));
            } else {
                // Converts through the ratio of the two factors. For example, 1 foot to inch is 1
                // × 0.3048 / 0.0254, which is 12 up to double rounding, and formatResult hides
                // that rounding.
                result = value * factorMap.get(inputUnit) / factorMap.get(resultUnit);
            }
            // formatResult sits inside the try because new BigDecimal throws NumberFormatException
            // for Infinity or NaN. For example, the input "1e400" parses to Infinity; that
            // exception is caught below and clears the result.
            tv_all_result.setText(formatResult(result));
        } catch (NumberFormatException e) {
            // 还不是数字，例如只输入了 "-" 或 "."
            tv_all_result.setText("");
        }
    }

    /**
     * 保留10位有效数字，去掉末尾的0，不用科学计数法，例如 1E-12 显示为 0.000000000001
     */
    private String formatResult(double result) {
        // new BigDecimal(double) takes the exact binary value, so 0.1 arrives as
        // 0.1000000000000000055…. Rounding to 10 significant digits gives 0.1000000000, and
        // stripTrailingZeros leaves 0.1. toPlainString matters for whole numbers too: 100 strips
        // to 1E+2 but prints as 100.
        return new BigDecimal(result).round(new MathContext(10)).stripTrailingZeros().toPlainString();
    }

    /**
     * 类别名称 -> 该类别的单位数组
     */
    private void initCategory() {
        // Keys are display strings, matching the category grid entries, and values are array
        // resource IDs that changeCategory reads later.
        categoryMap.put(getString(R.string.unit_ruler), R.array.ruler_item_list);
        categoryMap.put(getString(R.string.unit_area), R.array.area_item_list);
        categoryMap.put(getString(R.string.unit_volume), R.array.volume_item_list);
        categoryMap.put(getString(R.string.unit_weight), R.array.weight_item_list);
        categoryMap.put(getString(R.string.unit_temperature), R.array.temperature_item_list);
        categoryMap.put(getString(R.string.unit_pressure), R.array.pressure_item_list);
        categoryMap.put(getString(R.string.unit_power), R.array.power_item_list);
        categoryMap.put(getString(R.string.unit_joule), R.array.joule_item_list);
        categoryMap.put(getString(R.string.unit_density), R.array.density_item_list);
        categoryMap.put(getString(R.string.unit_power_li), R.array.power_li_item_list);
        categoryMap.put(getString(R.string.unit_time), R.array.time_item_list);
        categoryMap.put(getString(R.string.unit_speed), R.array.speed_item_list);
        categoryMap.put(getString(R.string.unit_data), R.array.data_item_list);
        categoryMap.put(getString(R.string.unit_angle), R.array.angle_item_list);
        categoryMap.put(getString(R.string.unit_revolution), R.array.revolution_item_list);
        categoryMap.put(getString(R.string.unit_torque), R.array.torque_item_list);
        categoryMap.put(getString(R.string.unit_current_speed), R.array.current_speed_item_list);
        categoryMap.put(getString(R.string.unit_brightness), R.array.brightness_item_list);
        categoryMap.put(getString(R.string.unit_concentration), R.array.concentration_item_list);
        categoryMap.put(getString(R.string.unit_electric_current), R.array.electric_current_item_list);
        categoryMap.put(getString(R.string.unit_voltage), R.array.voltage_item_list);
        categoryMap.put(getString(R.string.unit_resistance), R.array.resistance_item_list);
        categoryMap.put(getString(R.string.unit_capacitance), R.array.capacitance_item_list);
        categoryMap.put(getString(R.string.unit_radiation_dosage), R.array.radiation_dosage_item_list);
        categoryMap.put(getString(R.string.unit_radiation_intensity), R.array.radiation_intensity_item_list);
        categoryMap.put(getString(R.string.unit_unit), R.array.unit_item_list);
    }

    private void putFactor(int unitId, double factor) {
        // Keyed by the unit's display text. A name reused in two categories shares one entry and
        // the later put wins, so such units must carry the same factor.
        factorMap.put(getString(unitId), factor);
    }

    /**
     * 摄氏度 = (数值 + offset) * toCelsiusFactor；德利尔(°De)在Unit里有自己的公式
     */
    private void putTemperature(int unitId, double toCelsiusFactor, double offset) {
        String name = getString(unitId);
        // Temperatures get their own map because a single factor cannot express a zero offset.
        // convert() tests this map before it looks in factorMap.
        temperatureMap.put(name, new Unit(toCelsiusFactor, offset, name));
    }

    /**
     * 各单位换算到本类别基准单位的系数
     */
    private void initFactor() {
        // 长度，基准：米
        putFactor(R.string.uc_km, 1000);
        // Each factor is how many base units one unit is worth. convert() only divides two factors
        // from the same category, so the choice of base unit cancels out; for example, 1 mm to cm
        // is 1 × 0.001 / 0.01 = 0.1.
        putFactor(R.string.uc_m, 1);
        putFactor(R.string.uc_decimeter, 0.1);
        putFactor(R.string.uc_cm, 0.01);
        putFactor(R.string.uc_mm, 0.001);
        putFactor(R.string.uc_micron, 1E-6);
        putFactor(R.string.uc_li, 500);
        // The d suffix forces floating-point division. Plain 1 / 30 is integer division and would
        // store 0.
        putFactor(R.string.uc_cun, 1 / 30d);
        putFactor(R.string.uc_inch, 0.0254);
        putFactor(R.string.uc_foot, 0.3048);
        putFactor(R.string.uc_nautical_mile, 1852);
        // 面积，基准：平方米
        putFactor(R.string.uc_km2, 1E6);
        putFactor(R.string.uc_m2, 1);
        putFactor(R.string.uc_dm2, 0.01);
        putFactor(R.string.uc_cm2, 1E-4);
        putFactor(R.string.uc_mm2, 1E-6);
        // Again floating-point division, giving 10000 / 15 ≈ 666.67 m².
        putFactor(R.string.uc_mu2, 10000 / 15d);
        putFactor(R.string.uc_ac2, 4046.8564224);
        putFactor(R.string.uc_mi2, 2589988.110336);
        putFactor(R.string.uc_yd2, 0.83612736);
        putFactor(R.string.uc_ft2, 0.09290304);
        putFactor(R.string.uc_in2, 0.00064516);
        // 体积，基准：立方米
        putFactor(R.string.uc_cubic_meter, 1);
        putFactor(R.string.uc_cubic_decimeter, 0.001);
        putFactor(R.string.uc_cubic_centimeter, 1E-6);
        putFactor(R.string.uc_cubic_millimeter, 1E-9);
        putFactor(R.string.uc_liter, 0.001);
        putFactor(R.string.uc_deciliter, 1E-4);
        putFactor(R.string.uc_milliliter, 1E-6);
        putFactor(R.string.uc_he, 1E-4);
        putFactor(R.string.uc_cubic_foot, 0.028316846592);
        putFactor(R.string.uc_cubic_inch, 1.6387064E-5);
        putFactor(R.string.uc_cubic_yard, 0.764554857984);
        putFactor(R.string.uc_us_gallon, 0.003785411784);
        putFactor(R.string.uc_imperial_gallon, 0.00454609);
        putFactor(R.string.uc_fluid_ounce, 2.95735295625E-5);
        putFactor(R.string.uc_barrel, 0.158987294928);
        // 重量，基准：千克
        putFactor(R.string.uc_metric_ton, 1000);
        putFactor(R.string.uc_kilogram, 1);
        putFactor(R.string.uc_gram, 0.001);
        putFactor(R.string.uc_milligram, 1E-6);
        putFactor(R.string.uc_microgram, 1E-9);
        putFactor(R.string.uc_dan, 50);
        putFactor(R.string.uc_catty, 0.5);
        putFactor(R.string.uc_liang, 0.05);
        putFactor(R.string.uc_qian, 0.005);
        putFactor(R.string.uc_sima_liang, 0.60478982 / 16);
        putFactor(R.string.uc_imperial_ton, 1016.0469088);
        putFactor(R.string.uc_us_ton, 907.18474);
        putFactor(R.string.uc_pound, 0.45359237);
        putFactor(R.string.uc_ounce, 0.45359237 / 16);
        // Derived from the pound factor (14 × pound), so the two stay consistent.
        putFactor(R.string.uc_stone, 0.45359237 * 14);
        putFactor(R.string.uc_carat, 0.0002);
        putFactor(R.string.uc_grain, 6.479891E-5);
        // 温度：经摄氏度换算（Unit）
        putTemperature(R.string.uc_celsius, 1, 0);
        // With the formula on putTemperature, 212 °F gives (212 − 32) × 5/9 = 100 °C. The d in 5 /
        // 9d avoids an integer result of 0.
        putTemperature(R.string.uc_fahrenheit, 5 / 9d, -32);
        // Factor 1 with this offset maps 273.15 K to (273.15 − 273.15) × 1 = 0 °C.
        putTemperature(R.string.uc_kelvin, 1, -273.15);
        putTemperature(R.string.uc_rankine, 5 / 9d, -491.67);
        putTemperature(R.string.uc_reaumur, 1.25, 0);
        putTemperature(R.string.uc_romer, 40 / 21d, -7.5);
        putTemperature(R.string.uc_newton, 100 / 33d, 0);
        putTemperature(R.string.uc_delisle, 1, 0);
        // 压力，基准：帕
        putFactor(R.string.uc_yl_MPa, 1E6);
        putFactor(R.string.uc_yl_kPa, 1000);
        putFactor(R.string.uc_yl_hPa, 100);
        putFactor(R.string.uc_yl_Pa, 1);
        putFactor(R.string.uc_yl_bar, 1E5);
        putFactor(R.string.uc_yl_mbar, 100);
        putFactor(R.string.uc_yl_atm, 101325);
        putFactor(R.string.uc_yl_mmHg, 133.322387415);
        putFactor(R.string.uc_yl_cmHg, 1333.22387415);
        // Both are the mmHg factor scaled by millimetres per inch (25.4) or per foot (304.8), so
        // every Hg unit follows from one constant.
        putFactor(R.string.uc_yl_inHg, 133.322387415 * 25.4);
        putFactor(R.string.uc_yl_ftHg, 133.322387415 * 304.8);
        putFactor(R.string.uc_yl_mmH_O, 9.80665);
        putFactor(R.string.uc_yl_cmH_O, 9.80665 * 10);
        putFactor(R.string.uc_yl_inH_O, 9.80665 * 25.4);
        putFactor(R.string.uc_yl_ftH_O, 9.80665 * 304.8);
        // The lbf factor in newtons divided by the in² factor in m². ksi and the per-square-foot
        // pair follow the same pattern, using × 1000 or the ft² area.
        putFactor(R.string.uc_yl_psi, 4.4482216152605 / 0.00064516);
        putFactor(R.string.uc_yl_ksi, 4.4482216152605 * 1000 / 0.00064516);
        putFactor(R.string.uc_yl_psf, 4.4482216152605 / 0.09290304);
        putFactor(R.string.uc_yl_kpsf, 4.4482216152605 * 1000 / 0.09290304);
        // 功率，基准：瓦（伏安、乏按数值与瓦相同）
        putFactor(R.string.uc_p_gw, 1E9);
        putFactor(R.string.uc_p_mw, 1E6);
        putFactor(R.string.uc_p_kw, 1000);
        putFactor(R.string.uc_p_hw, 100);
        putFactor(R.string.uc_p_w, 1);
        putFactor(R.string.uc_p_kva, 1000);
        putFactor(R.string.uc_p_va, 1);
        putFactor(R.string.uc_p_var, 1);
        putFactor(R.string.uc_p_hp, 745.69987158227);
        putFactor(R.string.uc_p_bhp, 9809.5);
        putFactor(R.string.uc_p_btu_s, 1055.05585262);
        // Per-minute and per-hour rates divide the per-second value by 60 or 3600. For example, 1
        // kcal/h = 4186.8 / 3600 ≈ 1.163 W.
        putFactor(R.string.uc_p_btu_min, 1055.05585262 / 60);
        putFactor(R.string.uc_p_btu_h, 1055.05585262 / 3600);
        putFactor(R.string.uc_p_kcal_s, 4.1868 * 1000);
        putFactor(R.string.uc_p_kcal_min, 4.1868 * 1000 / 60);
        putFactor(R.string.uc_p_kcal_h, 4.1868 * 1000 / 3600);
        putFactor(R.string.uc_p_cal_s, 4.1868);
        putFactor(R.string.uc_p_cal_min, 4.1868 / 60);
        putFactor(R.string.uc_p_cal_h, 4.1868 / 3600);
        // 能量，基准：焦耳
        putFactor(R.string.uc_je_J, 1);
        putFactor(R.string.uc_je_kJ, 1000);
        putFactor(R.string.uc_je_kWh, 3.6E6);
        putFactor(R.string.uc_je_cal, 4.1868);
        putFactor(R.string.uc_je_kcal, 4.1868 * 1000);
        putFactor(R.string.uc_je_BTU, 1055.05585262);
        putFactor(R.string.uc_je_ftlb, 4.4482216152605 * 0.3048);
        putFactor(R.string.uc_je_inlb, 4.4482216152605 * 0.0254);
        putFactor(R.string.uc_je_kgfm, 9.80665);
        // 密度，基准：千克/立方米
        putFactor(R.string.uc_md_kg_m, 1);
        putFactor(R.string.uc_md_g_cm, 1000);
        // Each density factor is a mass factor divided by a volume factor reused from the weight
        // and volume sections. For example, lb/ft³ = 0.45359237 / 0.028316846592 ≈ 16.02 kg/m³.
        putFactor(R.string.uc_md_lb_ft, 0.45359237 / 0.028316846592);
        putFactor(R.string.uc_md_lb_in, 0.45359237 / 1.6387064E-5);
        putFactor(R.string.uc_md_lb_gal_US, 0.45359237 / 0.003785411784);
        putFactor(R.string.uc_md_lb_gal_UK, 0.45359237 / 0.00454609);
        // 力，基准：牛
        putFactor(R.string.uc_li_tN, 1E12);
        putFactor(R.string.uc_li_kN, 1000);
        putFactor(R.string.uc_li_N, 1);
        putFactor(R.string.uc_li_tf, 9.80665 * 1000);
        putFactor(R.string.uc_li_kgf, 9.80665);
        putFactor(R.string.uc_li_gf, 9.80665 / 1000);
        putFactor(R.string.uc_li_kip, 4.4482216152605 * 1000);
        putFactor(R.string.uc_li_lbf, 4.4482216152605);
        // 时间，基准：秒（年按365天计）
        putFactor(R.string.uc_millennium, 1000 * 365 * 86400d);
        putFactor(R.string.uc_century, 100 * 365 * 86400d);
        putFactor(R.string.uc_jiazi, 60 * 365 * 86400d);
        putFactor(R.string.uc_xun_year, 10 * 365 * 86400d);
        putFactor(R.string.uc_year, 365 * 86400d);
        putFactor(R.string.uc_week, 7 * 86400d);
        putFactor(R.string.uc_xun_day, 10 * 86400d);
        putFactor(R.string.uc_hou, 5 * 86400d);
        putFactor(R.string.uc_day, 86400);
        putFactor(R.string.uc_shichen, 7200);
        putFactor(R.string.uc_hour, 3600);
        putFactor(R.string.uc_ke, 900);
        putFactor(R.string.uc_zi, 300);
        putFactor(R.string.uc_minute_time, 60);
        putFactor(R.string.uc_second_time, 1);
        putFactor(R.string.uc_decisecond, 0.1);
        putFactor(R.string.uc_centisecond, 0.01);
        putFactor(R.string.uc_millisecond, 1E-3);
        putFactor(R.string.uc_microsecond, 1E-6);
        putFactor(R.string.uc_nanosecond, 1E-9);
        // 速度，基准：米/秒
        putFactor(R.string.uc_m_s, 1);
        putFactor(R.string.uc_m_min, 1 / 60d);
        putFactor(R.string.uc_m_h, 1 / 3600d);
        putFactor(R.string.uc_km_s, 1000);
        putFactor(R.string.uc_km_min, 1000 / 60d);
        putFactor(R.string.uc_km_h, 1000 / 3600d);
        putFactor(R.string.uc_ft_s, 0.3048);
        putFactor(R.string.uc_ft_min, 0.3048 / 60);
        putFactor(R.string.uc_ft_h, 0.3048 / 3600);
        putFactor(R.string.uc_mi_s, 1609.344);
        putFactor(R.string.uc_mi_min, 1609.344 / 60);
        putFactor(R.string.uc_mi_h, 1609.344 / 3600);
        putFactor(R.string.uc_nmi_s, 1852);
        putFactor(R.string.uc_nmi_min, 1852 / 60d);
        putFactor(R.string.uc_nmi_h, 1852 / 3600d);
        putFactor(R.string.uc_mach, 340.3);
        putFactor(R.string.uc_c, 299792458);
        // 数据存储，基准：字节
        putFactor(R.string.uc_bit, 0.125);
        putFactor(R.string.uc_byte_key, 1);
        putFactor(R.string.uc_KB, 1024);
        // Math.pow gives powers of 1024, so 1 MB counts as 1,048,576 bytes.
        putFactor(R.string.uc_MB, Math.pow(1024, 2));
        putFactor(R.string.uc_GB, Math.pow(1024, 3));
        putFactor(R.string.uc_TB, Math.pow(1024, 4));
        putFactor(R.string.uc_PB, Math.pow(1024, 5));
        // 角度，基准：度
        putFactor(R.string.uc_turn, 360);
        putFactor(R.string.uc_right_angle, 90);
        putFactor(R.string.uc_degree, 1);
        putFactor(R.string.uc_minute, 1 / 60d);
        putFactor(R.string.uc_second, 1 / 3600d);
        // Degrees per radian, so π rad converts to π × 180/π = 180°. The milliradian factor is
        // that value divided by 1000 (0.18 / π).
        putFactor(R.string.uc_radian, 180 / Math.PI);
        putFactor(R.string.uc_milliradian, 0.18 / Math.PI);
        putFactor(R.string.uc_gradian, 0.9);
        // 转速，基准：转/分
        putFactor(R.string.uc_zs_rps, 60);
        putFactor(R.string.uc_zs_rpm, 1);
        putFactor(R.string.uc_zs_rph, 1 / 60d);
        // 扭矩，基准：牛·米
        putFactor(R.string.uc_nj_kN_m, 1000);
        putFactor(R.string.uc_nj_daN_m, 10);
        putFactor(R.string.uc_nj_N_m, 1);
        putFactor(R.string.uc_nj_dyn_cm, 1E-7);
        putFactor(R.string.uc_nj_pond_tf, 9.80665 * 1000);
        putFactor(R.string.uc_nj_kgf_m, 9.80665);
        putFactor(R.string.uc_nj_gf_m, 9.80665 / 1000);
        putFactor(R.string.uc_nj_lbf_ft, 4.4482216152605 * 0.3048);
        putFactor(R.string.uc_nj_lbf_in, 4.4482216152605 * 0.0254);
        // 流量，基准：立方米/秒
        putFactor(R.string.uc_ls_m_s, 1);
        putFactor(R.string.uc_ls_m_min, 1 / 60d);
        putFactor(R.string.uc_ls_L_s, 0.001);
        putFactor(R.string.uc_ls_L_min, 0.001 / 60);
        // Flow factors reuse the cubic-foot, cubic-inch and gallon volume factors per second,
        // divided by 60 for the per-minute forms.
        putFactor(R.string.uc_ls_ft_s, 0.028316846592);
        putFactor(R.string.uc_ls_ft_min, 0.028316846592 / 60);
        putFactor(R.string.uc_ls_in_s, 1.6387064E-5);
        putFactor(R.string.uc_ls_gal_US_s, 0.003785411784);
        putFactor(R.string.uc_ls_gal_US_min, 0.003785411784 / 60);
        putFactor(R.string.uc_ls_gal_UK_s, 0.00454609);
        putFactor(R.string.uc_ls_gal_UK_min, 0.00454609 / 60);
        // 亮度，基准：勒克斯
        putFactor(R.string.uc_ld_klx, 1000);
        putFactor(R.string.uc_ld_lx, 1);
        putFactor(R.string.uc_ld_mlx, 0.001);
        putFactor(R.string.uc_ld_µlx, 1E-6);
        putFactor(R.string.uc_ld_nx, 0.001);
        // Footcandle and lm/ft² share the factor 1 / ft²-area ≈ 10.764 lx, so converting between
        // them returns the input unchanged.
        putFactor(R.string.uc_ld_fc, 1 / 0.09290304);
        putFactor(R.string.uc_ld_lm_m, 1);
        putFactor(R.string.uc_ld_lm_cm, 1E4);
        putFactor(R.string.uc_ld_lm_ft, 1 / 0.09290304);
        putFactor(R.string.uc_ld_lm_in, 1 / 0.00064516);
        // 浓度，基准：毫克/升（按水溶液 1 kg/L 计，1 ppm = 1 mg/L）
        putFactor(R.string.uc_nd_b, 1E4);
        putFactor(R.string.uc_nd_g_l, 1000);
        putFactor(R.string.uc_nd_mg_l, 1);
        putFactor(R.string.uc_nd_µg_l, 0.001);
        putFactor(R.string.uc_nd_ppm, 1);
        putFactor(R.string.uc_nd_ppb, 0.001);
        // 电流，基准：安培
        putFactor(R.string.uc_dl_TA, 1E12);
        putFactor(R.string.uc_dl_GA, 1E9);
        putFactor(R.string.uc_dl_MA, 1E6);
        putFactor(R.string.uc_dl_kA, 1000);
        putFactor(R.string.uc_dl_hA, 100);
        putFactor(R.string.uc_dl_A, 1);
        putFactor(R.string.uc_dl_μA, 1E-6);
        putFactor(R.string.uc_dl_pA, 1E-12);
        // abA and Bi share the factor 10, so converting between them also returns the input
        // unchanged.
        putFactor(R.string.uc_dl_abA, 10);
        putFactor(R.string.uc_dl_Bi, 10);
        putFactor(R.string.uc_dl_statA, 1 / 2997924580d);
        // 电压，基准：伏特
        putFactor(R.string.uc_dl_kv, 1000);
        putFactor(R.string.uc_dl_hv, 100);
        putFactor(R.string.uc_dl_v, 1);
        putFactor(R.string.uc_dl_mv, 0.001);
        putFactor(R.string.uc_dl_statv, 299.792458);
        // 电阻，基准：欧姆
        putFactor(R.string.uc_dz_TΩ, 1E12);
        putFactor(R.string.uc_dz_GΩ, 1E9);
        putFactor(R.string.uc_dz_MΩ, 1E6);
        putFactor(R.string.uc_dz_kΩ, 1000);
        putFactor(R.string.uc_dz_hΩ, 100);
        putFactor(R.string.uc_dz_Ω, 1);
        putFactor(R.string.uc_dz_µΩ, 1E-6);
        putFactor(R.string.uc_dz_nΩ, 1E-9);
        putFactor(R.string.uc_dz_pΩ, 1E-12);
        // 电容，基准：法拉
        putFactor(R.string.uc_dr_F, 1);
        putFactor(R.string.uc_dr_mF, 0.001);
        putFactor(R.string.uc_dr_uF, 1E-6);
        putFactor(R.string.uc_dr_nF, 1E-9);
        putFactor(R.string.uc_dr_pF, 1E-12);
        // 辐射剂量（剂量率），基准：希沃特/秒（辐射权重因数取1，1 Gy = 1 Sv）
        putFactor(R.string.uc_fsjl_Gy_s, 1);
        putFactor(R.string.uc_fsjl_Sv_s, 1);
        putFactor(R.string.uc_fsjl_mSv_s, 0.001);
        putFactor(R.string.uc_fsjl_μSv_s, 1E-6);
        putFactor(R.string.uc_fsjl_nSv_s, 1E-9);
        putFactor(R.string.uc_fsjl_rem_s, 0.01);
        // 辐射强度，基准：瓦
        putFactor(R.string.uc_fsqd_kW, 1000);
        putFactor(R.string.uc_fsqd_W, 1);
        putFactor(R.string.uc_fsqd_mW, 0.001);
        putFactor(R.string.uc_fsqd_erg, 1E-7);
        // 数量，基准：个
        putFactor(R.string.uc_quadrillion, 1E15);
        putFactor(R.string.uc_trillion, 1E12);
        putFactor(R.string.uc_hundred_million, 1E8);
        putFactor(R.string.uc_ten_thousand, 1E4);
        putFactor(R.string.uc_thousand, 1000);
        putFactor(R.string.uc_hundred, 100);
        putFactor(R.string.uc_ten, 10);
        putFactor(R.string.uc_one, 1);
        putFactor(R.string.uc_centi, 0.01);
        putFactor(R.string.uc_milli, 0.001);
        putFactor(R.string.uc_micro, 1E-6);
    }
}

/*
 * Estimates how many luminaires and bulbs are needed to reach a required value. It takes bulb
 * power, luminous efficacy, bulbs per fixture and fixture efficiency. Two wheel pickers feed the
 * form. One writes "W" or "lm" into the power-unit label. The other writes a light-source name
 * into light_source_unit and its preset efficacy into the efficacy field. On calculate, onClick
 * reads the current text of these views, so the unit label decides whether power is converted to
 * lumens. Reset restores the defaults: W, the first light source, its preset efficacy of 15, and
 * an efficiency of 100.
 */
package com.obtato.constructioncalculation.activity.light;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 照明-灯具数量
 */
public class LightLampsNumberActivity extends BaseActivity implements View.OnClickListener{
    Button btn_calculator,btn_resetting;
    RelativeLayout light_source_relative;
    LinearLayout et_bulb_power_linear;
    EditText et_required_illuminance,et_bulb_power,et_luminous_efficacy;
    EditText et_number_of_bulbs_for_each_lighting_fixture,et_luminaire_efficiency;
    String title = "";
    int iv_3 = 0;
    /**
     * et_bulb_power_unit is a TextView despite its prefix. Its text, "W" or "lm", is set by
     * tvValue2Option and reset, and is compared during calculation.
     */
    TextView tv_collect,et_bulb_power_unit,light_source_unit;
    TextView tv_light_count,tv_light_bulb_count,tv_single_light_lm,tv_single_light_bulb_lm,tv_total_lm;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_lamps_number);

        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3",0);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title,tv_collect);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);

        et_required_illuminance = findViewById(R.id.et_required_illuminance);
        et_bulb_power = findViewById(R.id.et_bulb_power);
        et_luminous_efficacy = findViewById(R.id.et_luminous_efficacy);
        et_number_of_bulbs_for_each_lighting_fixture = findViewById(R.id.et_number_of_bulbs_for_each_lighting_fixture);
        et_luminaire_efficiency = findViewById(R.id.et_luminaire_efficiency);
        et_bulb_power_unit = findViewById(R.id.et_bulb_power_unit);
        light_source_unit = findViewById(R.id.light_source_unit);

        et_bulb_power_linear = findViewById(R.id.et_bulb_power_linear);
        et_bulb_power_linear.setOnClickListener(this);

        light_source_relative = findViewById(R.id.light_source_relative);
        light_source_relative.setOnClickListener(this);

        btn_calculator = findViewById(R.id.btn_calculator);
        btn_calculator.setOnClickListener(this);

        btn_resetting = findViewById(R.id.btn_resetting);
        btn_resetting.setOnClickListener(this);

        tv_light_count = findViewById(R.id.tv_light_count);
        tv_light_bulb_count = findViewById(R.id.tv_light_bulb_count);
        tv_single_light_lm = findViewById(R.id.tv_single_light_lm);
        tv_single_light_bulb_lm = findViewById(R.id.tv_single_light_bulb_lm);
        tv_total_lm = findViewById(R.id.tv_total_lm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the light-source row opens the light-source picker, which also overwrites
            // the efficacy field.
            case R.id.light_source_relative:
                tvValue3Option();
                break;

            // Tapping the power-unit row opens the W/lm picker.
            case R.id.et_bulb_power_linear:
                tvValue2Option();
                break;

            case R.id.btn_calculator:
                hideSoftKeyBoard(v);
                String required_illuminance = et_required_illuminance.getText().toString();
                String bulb_power = et_bulb_power.getText().toString();
                String bulb_power_unit = et_bulb_power_unit.getText().toString();
                String prefabricated_lamps = light_source_unit.getText().toString();
                String luminous_efficacy = et_luminous_efficacy.getText().toString();
                String number_of_bulbs_for_each_lighting_fixture = et_number_of_bulbs_for_each_lighting_fixture.getText().toString();
                String luminaire_efficiency = et_luminaire_efficiency.getText().toString();

                // Each field only rejects empty text and the exact string "0". Values like "0.0"
                // pass here and are handled later, or reach the zero guard on actualLumen.
                if (StringUtils.isEmpty(required_illuminance) || "0".equals(required_illuminance)){
                    ToastUtil.show(this,"请正确输入所需照度");
                    return;
                }
                if (StringUtils.isEmpty(bulb_power) || "0".equals(bulb_power)){
                    ToastUtil.show(this,"请正确输入灯泡功率");
                    return;
                }
                if (StringUtils.isEmpty(luminous_efficacy) || "0".equals(luminous_efficacy)){
                    ToastUtil.show(this,"请正确输入光视效能");
                    return;
                }
                if (StringUtils.isEmpty(number_of_bulbs_for_each_lighting_fixture) || "0".equals(number_of_bulbs_for_each_lighting_fixture)){
                    ToastUtil.show(this,"请正确输入每个灯具的灯泡数量");
                    return;
                }
                if (StringUtils.isEmpty(luminaire_efficiency) || "0".equals(luminaire_efficiency)){
                    ToastUtil.show(this,"请正确输入灯具效率");
                    return;
                }

                // Efficacy is parsed on its own first so it can be range-checked. A parse failure
                // shows the efficacy error and stops.
                double luminous_efficacy_num;
                try {
                    luminous_efficacy_num = Double.parseDouble(luminous_efficacy);
                } catch (NumberFormatException e){
                    ToastUtil.show(this,"光视效能输入不合法");
                    return;
                }
                // Only 1 to 683 inclusive is accepted. For example, 683 passes while 0.5 and 683.5
                // are rejected. All preset efficacies from the light-source picker fall inside
                // this range.
                if (luminous_efficacy_num < 1 || luminous_efficacy_num > 683){
                    ToastUtil.show(this,"光视效能输入不合法");
                    return;
                }

                // The full decimal value is checked, so "85.5" is checked as 85.5.
                // The same value is used in the calculation.
                double luminaire_efficiency_num;
                try {
                    luminaire_efficiency_num = Double.parseDouble(luminaire_efficiency);
                } catch (NumberFormatException e){
                    ToastUtil.show(this,"请正确输入灯具效率");
                    return;
                }
                // Only values above 100 are rejected. 100 itself passes, and the lower end rests
                // on the earlier empty/"0" text check.
                if (luminaire_efficiency_num > 100){
                    ToastUtil.show(this,"请正确输入灯具效率");
                    return;
                }

                // All five inputs are parsed again here. A parse failure in a field not checked
                // above, such as bulb power or bulbs per fixture, lands in the generic catch and
                // shows 计算有误.
                try {
                    double requiredLux = Double.parseDouble(required_illuminance);
                    double ledUnit = Double.parseDouble(bulb_power);
                    double LedWPerLm = Double.parseDouble(luminous_efficacy);
                    double LEDW = Double.parseDouble(number_of_bulbs_for_each_lighting_fixture);
                    double lightAttenuationCoefficient = Double.parseDouble(luminaire_efficiency);
                    // With unit "W", power is converted to lumens by multiplying by efficacy
                    // (lumens per watt); with "lm", the value is used as entered. Example: 60 W at
                    // efficacy 15 gives 900 lm.
                    if(bulb_power_unit.equals("W")){
                        ledUnit = ledUnit * LedWPerLm;
                    }
                    // Lumens per fixture before losses. For example, 900 lm per bulb and 2 bulbs
                    // give 1800.
                    double theoreticalLumen = ledUnit * LEDW;
                    // 实际流明
                    double actualLumen = theoreticalLumen * (lightAttenuationCoefficient / 100);
                    // Division of doubles by zero does not throw in Java; it yields Infinity or
                    // NaN. This check is what stops a zero result, for example from "0.0" bulbs,
                    // reaching the division below.
                    if (actualLumen == 0){
                        ToastUtil.show(this,"计算有误");
                        return;
                    }

                    // 灯具数量（向上取整）
                    double LEDQuantity = Math.ceil(requiredLux / actualLumen);
                    // 灯泡数量
                    double LEDCount = LEDQuantity * LEDW;

                    String light_count_s = MethodUtil.getPositionResult(LEDQuantity);
                    String light_bulb_count_s = MethodUtil.getPositionResult(LEDCount);
                    String single_light_lm_s = MethodUtil.getPositionResult(actualLumen);
                    // ledUnit has already been converted when the unit is "W", so this always
                    // shows lumens per bulb. In the example it shows 900.
                    String single_light_bulb_lm_s = MethodUtil.getPositionResult(ledUnit);
                    // The total is the per-fixture lumens times the rounded-up count, so it can
                    // exceed the requirement. In the example, 1440 × 4 = 5760.
                    String total_lm_s = MethodUtil.getPositionResult(actualLumen * LEDQuantity);

                    tv_light_count.setText(light_count_s);
                    tv_light_bulb_count.setText(light_bulb_count_s);
                    tv_single_light_lm.setText(single_light_lm_s + " lm");
                    tv_single_light_bulb_lm.setText(single_light_bulb_lm_s + " lm");
                    tv_total_lm.setText(total_lm_s + " lm");
                } catch (Exception e){
                    ToastUtil.show(this,"计算有误");
                }
                break;

            // The defaults match the first entry of the light-source picker and its preset
            // efficacy of 15, so the form stays consistent without opening the picker.
            case R.id.btn_resetting:
                et_required_illuminance.setText("");
                et_bulb_power.setText("");
                et_bulb_power_unit.setText("W");
                light_source_unit.setText("钨丝白炽灯");
                et_luminous_efficacy.setText("15");
                et_number_of_bulbs_for_each_lighting_fixture.setText("");
                et_luminaire_efficiency.setText("100");

                tv_light_count.setText("");
                tv_light_bulb_count.setText("");
                tv_single_light_lm.setText("");
                tv_single_light_bulb_lm.setText("");
                tv_total_lm.setText("");
                break;

            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3,title),tv_collect);
                break;

            case R.id.image_return:
                finish();
                break;
        }
    }

    /**
     * 灯泡功率单位选择框
     * */
    private void tvValue2Option() {
        // Offers the two units that the calculation distinguishes. Only the exact text "W"
        // triggers the conversion.
        OptionPicker picker = new OptionPicker(this);
        picker.setData("W","lm");
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int i, Object o) {
                String bulb_power_unit = o.toString();
                et_bulb_power_unit.setText(bulb_power_unit);
            }
        });
        // While the wheel scrolls, the picker title shows the currently highlighted item as
        // formatted by the wheel.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    /**
     * Picks a light source. On confirm, it writes the name into light_source_unit and that
     * source's preset efficacy into et_luminous_efficacy, replacing any typed value.
     */
    private void tvValue3Option(){
        OptionPicker picker = new OptionPicker(this);
        picker.setData("钨丝白炽灯", "卤钨灯", "荧光灯", "LED灯", "氙灯", "汞灯", "金卤灯", "高压钠灯", "低压钠灯", "冷阴极灯","感应灯");
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int i, Object o) {
                String prefabricated_lamps = o.toString();
                String luminous_efficacy = "";
                // Every one of the eleven picker entries has a matching case. The empty default is
                // therefore only kept for an item not in this list, and an empty value would then
                // fail the calculate check.
                switch (prefabricated_lamps) {
                    case "钨丝白炽灯":
                        luminous_efficacy = "15";
                        break;
                    case "卤钨灯":
                        luminous_efficacy = "18";
                        break;
                    case "荧光灯":
                        luminous_efficacy = "60";
                        break;
                    case "LED灯":
                        luminous_efficacy = "75";
                        break;
                    case "氙灯":
                        luminous_efficacy = "40";
                        break;
                    case "汞灯":
                        luminous_efficacy = "52";
                        break;
                    case "金卤灯":
                        luminous_efficacy = "90";
                        break;
                    case "高压钠灯":
                        luminous_efficacy = "117";
                        break;
                    case "低压钠灯":
                        luminous_efficacy = "150";
                        break;
                    case "冷阴极灯":
                        luminous_efficacy = "80";
                        break;
                    case "感应灯":
                        luminous_efficacy = "70";
                        break;
                }
                light_source_unit.setText(prefabricated_lamps);
                et_luminous_efficacy.setText(luminous_efficacy);
            }
        });
        // Keeps the picker title in step with the highlighted wheel item, as in tvValue2Option.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }
}

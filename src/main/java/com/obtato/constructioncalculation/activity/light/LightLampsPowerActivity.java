/*
 * Estimates the monthly and yearly electricity use and cost of a group of lamps. It uses lamp
 * wattage, hours of use per day, price per kWh and the number of lamps. onCreate reads the title
 * and iv_3 extras, shows the favourite toggle, and binds inputs, buttons and result views. On
 * calculate, onClick checks the four inputs and limits the hours to 24. It then converts watts to
 * kilowatts and multiplies by hours and by 30 days or 365 days. Results are formatted by
 * MethodUtil.getPositionResult, with kWh and ¥ suffixes.
 */
package com.obtato.constructioncalculation.activity.light;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;
import com.obtato.constructioncalculation.utils.MethodUtil;
import com.obtato.constructioncalculation.utils.ToastUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * 照明-灯具功率
 */
public class LightLampsPowerActivity extends BaseActivity implements View.OnClickListener{
    Button btn_calculator,btn_resetting;
    EditText et_light_w_num,et_light_work_hour,et_every_price,et_light_count;
    TextView tv_monthly_consumption,tv_price_of_month,tv_annual_electricity_consumption,tv_price_of_year,tv_collect;
    String title = "";
    /**
     * Defaults to 0 when the intent has no iv_3 extra. It is stored in the CommonTitleBean when
     * the screen is added to favourites.
     */
    int iv_3 =0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_lamps_power);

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

        et_light_w_num = findViewById(R.id.et_light_w_num);
        et_light_work_hour = findViewById(R.id.et_light_work_hour);
        et_every_price = findViewById(R.id.et_every_price);
        et_light_count = findViewById(R.id.et_light_count);


        btn_calculator = findViewById(R.id.btn_calculator);
        btn_calculator.setOnClickListener(this);

        btn_resetting = findViewById(R.id.btn_resetting);
        btn_resetting.setOnClickListener(this);

        tv_monthly_consumption = findViewById(R.id.tv_monthly_consumption);
        tv_price_of_month = findViewById(R.id.tv_price_of_month);
        tv_annual_electricity_consumption = findViewById(R.id.tv_annual_electricity_consumption);
        tv_price_of_year = findViewById(R.id.tv_price_of_year);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_collect:
                setMyCollect(new CommonTitleBean(iv_3,title),tv_collect);
                break;

            case R.id.image_return:
                finish();
                break;

            case R.id.btn_calculator:
                hideSoftKeyBoard(v);

                String light_w_num = et_light_w_num.getText().toString();
                String light_work_hour = et_light_work_hour.getText().toString();
                String every_price = et_every_price.getText().toString();
                String light_count = et_light_count.getText().toString();

                // Only empty text and the exact string "0" are rejected for each input. Text like
                // "0.0" passes and gives zero results.
                if (StringUtils.isEmpty(light_w_num) || "0".equals(light_w_num)){
                    ToastUtil.show(this,"请正确输入灯具瓦数");
                    return;
                }
                if (StringUtils.isEmpty(light_work_hour) || "0".equals(light_work_hour)){
                    ToastUtil.show(this,"请正确输入每天工作小时数");
                    return;
                }
                if (StringUtils.isEmpty(every_price) || "0".equals(every_price)){
                    ToastUtil.show(this,"请正确输入每度电费用");
                    return;
                }
                if (StringUtils.isEmpty(light_count) || "0".equals(light_count)){
                    ToastUtil.show(this,"请正确输入灯具数量");
                    return;
                }

                // This integer is used only for the 24-hour limit. The calculation below parses
                // the original text again as a double.
                int light_work_hour_num = 0;
                try {
                    // Integer.parseInt rejects text with a decimal point, so such text is parsed
                    // as a double and truncated. For example, "8.5" becomes 8 for the check only.
                    if (light_work_hour.contains(".")){
                        light_work_hour_num = (int) Double.parseDouble(light_work_hour);
                    }else {
                        light_work_hour_num = Integer.parseInt(light_work_hour);
                    }
                } catch (NumberFormatException e){
                    ToastUtil.show(this,"请正确输入每天工作小时数");
                    return;
                }

                // Truncation means "24.5" is checked as 24 and accepted. Only the upper bound is
                // checked here.
                if (light_work_hour_num > 24){
                    ToastUtil.show(this,"请正确输入每天工作小时数");
                    return;
                }

                // All four inputs are reparsed. Text that fails to parse, such as a non-numeric
                // wattage, is caught by the generic catch and shows 计算有误.
                try {
                    double powerX = Double.parseDouble(light_w_num);
                    double powerY = Double.parseDouble(light_work_hour);
                    double powerZ = Double.parseDouble(every_price);
                    double powerN = Double.parseDouble(light_count);

                    // Energy per lamp for a 30-day month, in kWh. Example: 40 W for 5 h gives 0.04
                    // × 5 × 30 = 6 kWh, and 10 lamps give 60 kWh.
                    double a = (powerX / 1000 * powerY) * 30;
                    double monthlyTotal = a * powerN;
                    // The same per-lamp energy over 365 days. Example: 0.04 × 5 × 365 = 73 kWh per
                    // lamp, or 730 kWh for 10 lamps.
                    double b = (powerX / 1000 * powerY) * 365;
                    double annualTotal = b * powerN;

                    String monthly_total_s = MethodUtil.getPositionResult(monthlyTotal);
                    // Cost is energy times price times lamp count. At 0.5 per kWh, the example
                    // gives 6 × 0.5 × 10 = 30 per month and 365 per year.
                    String price_of_month_s = MethodUtil.getPositionResult(a * powerZ * powerN);
                    String annual_total_s = MethodUtil.getPositionResult(annualTotal);
                    String price_of_year_s = MethodUtil.getPositionResult(b * powerZ * powerN);

                    tv_monthly_consumption.setText(monthly_total_s + " kWh");
                    tv_price_of_month.setText(price_of_month_s + " ¥");
                    tv_annual_electricity_consumption.setText(annual_total_s + " kWh");
                    tv_price_of_year.setText(price_of_year_s + " ¥");

                } catch (Exception e){
                    ToastUtil.show(this,"计算有误");
                }
                break;

            // Clears all four inputs and the four results. The favourite state is left unchanged.
            case R.id.btn_resetting:
                et_light_w_num.setText("");
                et_light_work_hour.setText("");
                et_every_price.setText("");
                et_light_count.setText("");

                tv_monthly_consumption.setText("");
                tv_price_of_month.setText("");
                tv_annual_electricity_consumption.setText("");
                tv_price_of_year.setText("");
                break;
        }
    }
}

/*
 * Reads the device's ambient light sensor and shows the current illuminance in lux or
 * foot-candles, plus the lowest and highest reading seen since the last reset. onCreate binds the
 * views, looks up the light sensor and builds one listener, but registers nothing. Registration
 * follows the start/stop button, whose text doubles as the measuring flag: onClick and onResume
 * read it, and onPause unregisters on every call. Each sensor event reads the chosen unit from the
 * unit label, converts and rounds the value, and updates min and max. The unit picker writes "-1"
 * into both labels on a unit change, which the next event treats as no reading yet.
 */
package com.obtato.constructioncalculation.activity.light;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.BaseActivity;
import com.obtato.constructioncalculation.bean.CommonTitleBean;

public class LightLumeterActivity extends BaseActivity implements View.OnClickListener {
    // 光线强度单位：lux，或fc（数值要除以10.764）
    Button btn_stop_measure;
    TextView tv_collect, tv_max_value, tv_min_value, tv_status;// 切换状态的时候显示光照强度：最大值、最小值

    private TextView tv_unit_choose, tv_calculator_result; // 计算结果
    RelativeLayout choose_unit;

    private SensorManager sensorManager;
    private Sensor lightSensor;
    private SensorEventListener lightSensorListener;

    /**
     * Running extremes in whichever unit is shown. Both start at 0 and are not cleared when
     * measuring stops and starts again, so they only mean something after the listener has seeded
     * them from a "-1" label.
     */
    int minValue = 0, maxValue = 0;
    String title = "";
    /**
     * Passed together with title into CommonTitleBean when the collect label is tapped; it is 0
     * when the launching Intent carries no "iv_3" extra.
     */
    int iv_3 = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_lumeter);

        // title is shown as the screen heading and is also the value handed to the collect
        // handling; getStringExtra returns null when no "title" extra was sent.
        title = getIntent().getStringExtra("title");
        iv_3 = getIntent().getIntExtra("iv_3", 0);

        LinearLayout image_return = findViewById(R.id.image_return);
        image_return.setOnClickListener(this);

        tv_collect = findViewById(R.id.tv_collect);
        tv_collect.setVisibility(View.VISIBLE);
        tv_collect.setOnClickListener(this);
        isCollect(title, tv_collect);

        TextView tv_title_value = findViewById(R.id.tv_title_value);
        tv_title_value.setText(title);
        tv_calculator_result = findViewById(R.id.tv_calculator_result);
        tv_unit_choose = findViewById(R.id.tv_unit_choose);
        choose_unit = findViewById(R.id.choose_unit);
        choose_unit.setOnClickListener(this);
        btn_stop_measure = findViewById(R.id.btn_stop_measure);
        btn_stop_measure.setOnClickListener(this);
        tv_status = findViewById(R.id.tv_status);
        tv_min_value = findViewById(R.id.tv_min_value);
        tv_max_value = findViewById(R.id.tv_max_value);

        // 初始化光传传感器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor is only tried when the service exists; if either step yields nothing,
        // lightSensor stays null, no listener is built and the result label shows the
        // unsupported-device message instead.
        if (sensorManager != null) {
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }

        if (lightSensor == null) {
            tv_calculator_result.setText("设备不支持光线传感器！");
        } else {
            // 小贴士：SensorEventListener是一个接口，需要实现两个方法：onSensorChanged和onAccuracyChanged
            lightSensorListener = new SensorEventListener() {  //执行调用监听者，SensorEventListener需要实现两个方法，onSenser...是返回的数据
                @Override
                public void onSensorChanged(SensorEvent event) { // 参数是描述事件的对象
                    float value = event.values[0]; // 光线传感器返回单值数组
                    // The unit is read from the label text on every event, so a pick in
                    // optionChoose applies from the next reading; any text other than "lux" falls
                    // into the foot-candle branch.
                    if ("lux".equals(tv_unit_choose.getText().toString())) {
                        // 注意int只能去掉小数部分，不能四舍五入；如果换算则需要注意使用Math.round()处理 // 注意：展示的时候取整数
                        int luxValue = Math.round(value);
                        tv_calculator_result.setText("当前光照强度: " + luxValue + " lux");
                        String min_value = tv_min_value.getText().toString();
                        String max_value = tv_max_value.getText().toString();
                        // 判断用string更简便
                        if ("-1".equals(min_value)) {
                            minValue = luxValue;
                            updateMinValue();
                        }
                        if ("-1".equals(max_value)) {
                            maxValue = luxValue;
                            updateMaxValue();
                        }
                        if (luxValue < minValue) {
                            minValue = luxValue;
                            updateMinValue();
                        }
                        if (luxValue > maxValue) {
                            maxValue = luxValue;
                            updateMaxValue();
                        }
                    } else {
                        // Lux divided by 10.764 gives foot-candles, then rounds: 538 lux is 49.98
                        // fc and shows as 50.
                        int fcValue = Math.round(value / 10.764f);
                        tv_calculator_result.setText("当前光照强度: " + fcValue + " fc");
                        String min_value = tv_min_value.getText().toString();
                        String max_value = tv_max_value.getText().toString();
                        // 判断用string更简便
                        if ("-1".equals(min_value)) {
                            minValue = fcValue;
                            updateMinValue();
                        }
                        if ("-1".equals(max_value)) {
                            maxValue = fcValue;
                            updateMaxValue();
                        }
                        if (fcValue < minValue) {
                            minValue = fcValue;
                            updateMinValue();
                        }
                        if (fcValue > maxValue) {
                            maxValue = fcValue;
                            updateMaxValue();
                        }
                    }

                }

                @Override
                public void onAccuracyChanged(Sensor sensor, int accuracy) {

                }
            };
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.tv_collect:
                CommonTitleBean currentBean = new CommonTitleBean(iv_3, title);
                setMyCollect(currentBean, tv_collect);
                break;
            case R.id.choose_unit:
                optionChoose();
                break;
            case R.id.btn_stop_measure: {
                String text = btn_stop_measure.getText().toString();
                // The button text is the measuring state: "开始测量" means idle, so a tap registers
                // the listener and flips the text, otherwise it unregisters and flips back; the
                // status line changes in both cases even when no sensor exists.
                if (text.equals("开始测量")) {
                    btn_stop_measure.setText("停止测量");
                    if (lightSensor != null) {
                        sensorManager.registerListener(lightSensorListener, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
                    }
                    tv_status.setText("正在测量中...");
                } else {
                    btn_stop_measure.setText("开始测量");
                    if (sensorManager != null && lightSensorListener != null) {
                        sensorManager.unregisterListener(lightSensorListener);
                    }
                    tv_status.setText("测量已停止...");
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration here follows the start/stop button state, so readings resume only if
        // measuring was running when the screen left the foreground.
        if (lightSensor != null && !"开始测量".equals(btn_stop_measure.getText().toString())) {
            sensorManager.registerListener(
                    lightSensorListener,
                    lightSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
            );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering here stops readings while off screen without touching the button text,
        // which onResume then reads to decide whether to register again.
        if (sensorManager != null && lightSensorListener != null) {
            sensorManager.unregisterListener(lightSensorListener);
        }
    }

    /**
     * Shows a wheel picker with "lux" and "fc". Picking a unit different from the label resets
     * both extremes to "-1" before the label changes, so min and max never mix two units, while
     * re-picking the same unit keeps them.
     */
    private void optionChoose() {// 选择单位
        OptionPicker picker = new OptionPicker(this);
        picker.setData("lux", "fc");
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                String selectedUnit = item.toString();
                if (!selectedUnit.equals(tv_unit_choose.getText().toString())) {
                    tv_min_value.setText("-1");
                    tv_max_value.setText("-1");
                }
                tv_unit_choose.setText(selectedUnit);
            }
        });
        // Mirrors the option currently under the wheel in the picker's title while it scrolls,
        // before a pick is confirmed.
        picker.getWheelLayout().setOnOptionSelectedListener(new OnOptionSelectedListener() {
            @Override
            public void onOptionSelected(int position, Object item) {
                picker.getTitleView().setText(picker.getWheelView().formatItem(position));
            }
        });
        picker.show();
    }

    /**
     * The min and max labels double as the reset markers the sensor listener reads, so they should
     * show only these values or "-1".
     */
    private void updateMinValue() {
        tv_min_value.setText(String.valueOf(minValue));
    }

    private void updateMaxValue() {
        tv_max_value.setText(String.valueOf(maxValue));
    }
}

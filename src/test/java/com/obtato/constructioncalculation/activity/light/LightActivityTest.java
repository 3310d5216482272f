/*
 * Robolectric tests that reach each lighting screen from the main grid, as a user would, and check
 * its results, validation toasts, reset and favourite toggle. The light-meter tests first give the
 * device a light sensor with addLightSensor, then open the screen, then push readings with sense.
 * That order matters: sense sends its events from the sensor that addLightSensor stored, and the
 * one test that never adds a sensor expects the screen's no-sensor message instead. Every
 * calculation is fed typed values, and the expected figures are worked out in the comments beside
 * them.
 */
package com.obtato.constructioncalculation.activity.light;

import static com.obtato.constructioncalculation.AppDriver.assertCollectAndReturn;
import static com.obtato.constructioncalculation.AppDriver.tap;
import static com.obtato.constructioncalculation.AppDriver.text;
import static com.obtato.constructioncalculation.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LightActivityTest {
    /**
     * Set only by addLightSensor and used by sense as the sensor of each event. It stays null in
     * tests that add no sensor, so sense is called only after addLightSensor.
     */
    private Sensor lightSensor;

    /** Main screen, tile 照明计算, then the light tile label. */
    private Activity open(String label) throws Exception {
        // Each tapTile starts the next screen from the intent its tap sends. The result is null if
        // the last tap starts nothing.
        Activity main = AppDriver.startApp();
        Activity light = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "照明计算");
        return AppDriver.tapTile(light, light.findViewById(R.id.rv_light), label);
    }

    /** Gives the device a light sensor (the sensor shadow's list is shared by every SensorManager). */
    private void addLightSensor() {
        // A light-type Sensor built by the shadow, with no hardware behind it.
        lightSensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        SensorManager sm = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        // Registered on the application's manager before open runs, so the screen finds the sensor
        // when it starts.
        shadowOf(sm).addSensor(lightSensor);
    }

    private void sense(Activity a, float lux) {
        // Delivers the event to the listeners registered on the activity's manager. For a light
        // sensor, values[0] is the reading in lux.
        shadowOf(a.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(lightSensor).setValues(new float[]{lux}).setTimestamp(1).build());
    }

    @Test
    public void gridListsTheFourLightScreens() throws Exception {
        Activity main = AppDriver.startApp();
        Activity light = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "照明计算");
        RecyclerView grid = light.findViewById(R.id.rv_light);
        // tileLabels binds every adapter position in turn, so this also checks the tiles' order.
        assertEquals(Arrays.asList("照度计", "灯具数量", "灯具耗电量", "灯具尺寸"), AppDriver.tileLabels(grid));
        assertEquals("照明计算", text(light, R.id.tv_title_value));
        // tap returns the latest toast, and none is expected here.
        tap(light, R.id.image_return);
        assertTrue(light.isFinishing());
    }

    @Test
    public void lumeterShowsCurrentLowestAndHighestInLux() throws Exception {
        addLightSensor();
        Activity a = open("照度计");
        assertEquals("照度计", text(a, R.id.tv_title_value));
        // 500 lux, then 320.4 (rounds to 320), then 800: lowest 320, highest 800
        sense(a, 500f);
        // The first reading sets the current value, the lowest and the highest alike.
        assertEquals("当前光照强度: 500 lux", text(a, R.id.tv_calculator_result));
        assertEquals("500", text(a, R.id.tv_min_value));
        assertEquals("500", text(a, R.id.tv_max_value));
        sense(a, 320.4f);
        sense(a, 800f);
        assertEquals("当前光照强度: 800 lux", text(a, R.id.tv_calculator_result));
        // 320.4 lux is kept as the lowest and shown rounded to 320.
        assertEquals("320", text(a, R.id.tv_min_value));
        assertEquals("800", text(a, R.id.tv_max_value));
        assertCollectAndReturn(a);
    }

    @Test
    public void lumeterInFcAndStopStart() throws Exception {
        addLightSensor();
        Activity a = open("照度计");
        // Opens the unit option picker; pickOption chooses fc and confirms.
        a.findViewById(R.id.choose_unit).performClick();
        AppDriver.pickOption("fc");
        assertEquals("fc", text(a, R.id.tv_unit_choose));
        // 538.2 lux / 10.764 = 50 fc; 107.64 lux = 10 fc
        sense(a, 538.2f);
        assertEquals("当前光照强度: 50 fc", text(a, R.id.tv_calculator_result));
        sense(a, 107.64f);
        // The stored lowest and highest are shown in the chosen unit as well: 107.64 lux is 10 fc
        // and 538.2 lux is 50 fc.
        assertEquals("10", text(a, R.id.tv_min_value));
        assertEquals("50", text(a, R.id.tv_max_value));
        // stopped: readings are no longer taken
        tap(a, R.id.btn_stop_measure);
        assertEquals("开始测量", text(a, R.id.btn_stop_measure));
        assertEquals("测量已停止...", text(a, R.id.tv_status));
        sense(a, 1076.4f);
        // The reading sent while stopped changes nothing, so the text still shows the last value
        // taken, 10 fc.
        assertEquals("当前光照强度: 10 fc", text(a, R.id.tv_calculator_result));
        // started again: 1076.4 lux = 100 fc is the new highest
        tap(a, R.id.btn_stop_measure);
        assertEquals("正在测量中...", text(a, R.id.tv_status));
        sense(a, 1076.4f);
        // After restarting, the old highest of 50 fc is replaced by 100.
        assertEquals("100", text(a, R.id.tv_max_value));
    }

    @Test
    public void lumeterWithoutALightSensorSaysSo() throws Exception {
        // No sensor is added in this test.
        Activity a = open("照度计");
        assertEquals("设备不支持光线传感器！", text(a, R.id.tv_calculator_result));
    }

    @Test
    public void lampsNumberInWattsAndLumens() throws Exception {
        Activity a = open("灯具数量");
        // With every field empty, the required illuminance is the first field checked.
        assertEquals("请正确输入所需照度", tap(a, R.id.btn_calculator));
        // LED: 75 lm/W. 10 W x 75 = 750 lm a bulb, x 2 bulbs = 1500 lm, x 85 % = 1275 lm a fixture;
        // 3000 / 1275 = 2.35 -> 3 fixtures, 6 bulbs, 3 x 1275 = 3825 lm
        a.findViewById(R.id.light_source_relative).performClick();
        AppDriver.pickOption("LED灯");
        // Choosing the light source fills in its luminous efficacy.
        assertEquals("75", text(a, R.id.et_luminous_efficacy));
        type(a, R.id.et_required_illuminance, "3000");
        type(a, R.id.et_bulb_power, "10");
        type(a, R.id.et_number_of_bulbs_for_each_lighting_fixture, "2");
        type(a, R.id.et_luminaire_efficiency, "85");
        tap(a, R.id.btn_calculator);
        assertEquals("3", text(a, R.id.tv_light_count));
        assertEquals("6", text(a, R.id.tv_light_bulb_count));
        assertEquals("1275 lm", text(a, R.id.tv_single_light_lm));
        assertEquals("750 lm", text(a, R.id.tv_single_light_bulb_lm));
        assertEquals("3825 lm", text(a, R.id.tv_total_lm));
        // bulb power in lm: 800 lm x 2 x 85 % = 1360 lm; 3000 / 1360 = 2.2 -> 3 fixtures, 4080 lm
        a.findViewById(R.id.et_bulb_power_linear).performClick();
        AppDriver.pickOption("lm");
        type(a, R.id.et_bulb_power, "800");
        tap(a, R.id.btn_calculator);
        assertEquals("1360 lm", text(a, R.id.tv_single_light_lm));
        assertEquals("800 lm", text(a, R.id.tv_single_light_bulb_lm));
        assertEquals("4080 lm", text(a, R.id.tv_total_lm));
        // A zero bulb power gives the error toast and leaves the earlier results as they were, as
        // the next line checks.
        type(a, R.id.et_bulb_power, "0.0");
        assertEquals("计算有误", tap(a, R.id.btn_calculator));
        assertEquals("4080 lm", text(a, R.id.tv_total_lm));
        // limits: efficacy above 683 lm/W, efficiency above 100 %
        type(a, R.id.et_luminous_efficacy, "700");
        assertEquals("光视效能输入不合法", tap(a, R.id.btn_calculator));
        type(a, R.id.et_luminous_efficacy, "75");
        type(a, R.id.et_luminaire_efficiency, "101");
        assertEquals("请正确输入灯具效率", tap(a, R.id.btn_calculator));
        // reset restores the first picker entries and clears the rest
        tap(a, R.id.btn_resetting);
        // Reset puts back the first picker entries: W, the first light source with its efficacy of
        // 15, and 100 % efficiency.
        assertEquals("W", text(a, R.id.et_bulb_power_unit));
        assertEquals("钨丝白炽灯", text(a, R.id.light_source_unit));
        assertEquals("15", text(a, R.id.et_luminous_efficacy));
        assertEquals("100", text(a, R.id.et_luminaire_efficiency));
        assertEquals("", text(a, R.id.et_bulb_power));
        assertEquals("", text(a, R.id.tv_total_lm));
        assertCollectAndReturn(a);
    }

    @Test
    public void lampsPowerMonthAndYear() throws Exception {
        Activity a = open("灯具耗电量");
        // All fields are empty, so the lamp wattage is the first field refused.
        assertEquals("请正确输入灯具瓦数", tap(a, R.id.btn_calculator));
        // 60 W for 5 h: 0.06 x 5 = 0.3 kWh a day; x 30 x 10 lamps = 90 kWh, x 0.6 = 54;
        // x 365 x 10 = 1095 kWh, x 0.6 = 657
        type(a, R.id.et_light_w_num, "60");
        type(a, R.id.et_light_work_hour, "5");
        type(a, R.id.et_every_price, "0.6");
        type(a, R.id.et_light_count, "10");
        tap(a, R.id.btn_calculator);
        assertEquals("90 kWh", text(a, R.id.tv_monthly_consumption));
        assertEquals("54 ¥", text(a, R.id.tv_price_of_month));
        assertEquals("1095 kWh", text(a, R.id.tv_annual_electricity_consumption));
        assertEquals("657 ¥", text(a, R.id.tv_price_of_year));
        // 25 hours is more than a day and is refused.
        type(a, R.id.et_light_work_hour, "25");
        assertEquals("请正确输入每天工作小时数", tap(a, R.id.btn_calculator));
        tap(a, R.id.btn_resetting);
        assertEquals("", text(a, R.id.et_light_w_num));
        assertEquals("", text(a, R.id.tv_price_of_year));
        assertCollectAndReturn(a);
    }

    @Test
    public void lampSizeFromRoomSides() throws Exception {
        Activity a = open("灯具尺寸");
        type(a, R.id.et_room_length, "400");
        // The length alone is not enough; the width is checked next.
        assertEquals("请正确输入房间宽度", tap(a, R.id.btn_calculator));
        // (400 + 320) / 12 = 60 cm
        type(a, R.id.et_room_width, "320");
        tap(a, R.id.btn_calculator);
        assertEquals("60 cm", text(a, R.id.tv_recommended_lamp_size));
        // Reset clears both the input and the result.
        tap(a, R.id.btn_resetting);
        assertEquals("", text(a, R.id.et_room_length));
        assertEquals("", text(a, R.id.tv_recommended_lamp_size));
        assertCollectAndReturn(a);
    }
}

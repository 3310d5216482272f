/*
 * Covers the unit pickers and the input checks of the stair calculators, reusing the launcher,
 * typing and table helpers of StairsCalculatorsTest. One test picks metres for the height and
 * checks the changed result, then that the choice is still there when the screen is reopened from
 * the same menu. The other test walks every calculator with an empty form, checking the first
 * prompt and that no result is shown, then checks a later empty field and a zero diameter.
 */
package com.obtato.constructioncalculation.activity.stairs;

import static com.obtato.constructioncalculation.activity.stairs.StairsCalculatorsTest.open;
import static com.obtato.constructioncalculation.activity.stairs.StairsCalculatorsTest.stairsMenu;
import static com.obtato.constructioncalculation.activity.stairs.StairsCalculatorsTest.table;
import static com.obtato.constructioncalculation.activity.stairs.StairsCalculatorsTest.tap;
import static com.obtato.constructioncalculation.activity.stairs.StairsCalculatorsTest.text;
import static com.obtato.constructioncalculation.activity.stairs.StairsCalculatorsTest.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** Unit pickers and the input checks of the stair calculators. */
@RunWith(RobolectricTestRunner.class)
public class StairsUnitsAndChecksTest {

    @Test
    public void heightUnitPickedInMetresChangesTheResultAndIsKeptOnReopening() throws Exception {
        Activity menu = stairsMenu();
        Activity a = open(menu, "楼梯长计算");
        // The height unit starts in centimetres, which the first step below relies on.
        assertEquals("厘米", text(a, R.id.tv_height_unit));
        // H 3 cm is lower than one 17 cm step
        type(a, R.id.et_height, "3");
        type(a, R.id.et_step_height, "17");
        type(a, R.id.et_step_width, "28");
        tap(a, R.id.tv_calculator);
        assertEquals("踏步高不能大于楼梯高度", AppDriver.latestToast());
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());

        // H 3 m = 300 cm: 18 steps of 16.67, L 28 × 17 / 100 = 4.76 m
        tap(a, R.id.ll_height_unit);
        AppDriver.pickOption("米");
        assertEquals("米", text(a, R.id.tv_height_unit));
        tap(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("18", "4.76", "16.67", "30.77°", "推荐"), table(a).get(1));

        // Returning and reopening from the same menu shows the metres choice still set, while the
        // step height unit is untouched, so the choice is kept for each field separately.
        tap(a, R.id.image_return);
        Activity again = open(menu, "楼梯长计算");
        assertEquals("米", text(again, R.id.tv_height_unit));
        assertEquals("厘米", text(again, R.id.tv_step_height_unit));
        type(again, R.id.et_height, "3");
        type(again, R.id.et_step_height, "17");
        type(again, R.id.et_step_width, "28");
        tap(again, R.id.tv_calculator);
        assertEquals("18", table(again).get(1).get(0));
    }

    @Test
    public void emptyInputShowsTheFirstMissingFieldAndNoResult() throws Exception {
        // A LinkedHashMap keeps the tiles in the order they were put, so the screens open in menu
        // order.
        Map<String, String> firstField = new LinkedHashMap<>();
        firstField.put("栏杆计算", "净空不能为空");
        firstField.put("斜栏杆计算", "单个栏杆宽度不能为空");
        firstField.put("普通楼梯", "\u697c\u68af\u9ad8H\u4e0d\u80fd\u4e3a\u7a7a");
        firstField.put("角度计算", "楼梯高H不能为空");
        firstField.put("楼梯长计算", "楼梯高H不能为空");
        firstField.put("L型楼梯", "楼梯高H不能为空");
        firstField.put("二阶楼梯", "楼梯高H不能为空");
        firstField.put("两折楼梯", "楼梯高H不能为空");
        firstField.put("三折楼梯", "楼梯高H不能为空");
        firstField.put("旋转楼梯", "高H不能为空");
        Activity menu = stairsMenu();
        for (Map.Entry<String, String> e : firstField.entrySet()) {
            Activity a = open(menu, e.getKey());
            tap(a, R.id.tv_calculator);
            // The tile label is passed as the assertion message, so a failure names the
            // calculator.
            assertEquals(e.getKey(), e.getValue(), AppDriver.latestToast());
            assertEquals(e.getKey(), View.GONE, a.findViewById(R.id.ll_result).getVisibility());
        }

        // a later field left empty, and a zero
        Activity common = open(menu, "普通楼梯");
        type(common, R.id.et_height, "300");
        tap(common, R.id.tv_calculator);
        assertEquals("\u697c\u68af\u957fL\u4e0d\u80fd\u4e3a\u7a7a", AppDriver.latestToast());
        Activity revolving = open(menu, "旋转楼梯");
        type(revolving, R.id.et_height, "300");
        // A zero diameter is refused with its own message, separate from the empty-field one.
        type(revolving, R.id.et_external_diameter, "0");
        tap(revolving, R.id.tv_calculator);
        assertEquals("外直径D1不能为0", AppDriver.latestToast());
    }
}

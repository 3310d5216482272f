/*
 * Drives the unit conversion screen under Robolectric as a user would. Before each test it starts
 * the app and taps the 单位转换 tile on the home grid. Tests then tap category rows, open the input or
 * result unit picker, type into the input field and read the result text. The typed value stays
 * while units and categories change, so each pick recomputes from it. The comments work out the
 * expected numbers by hand, and the last test walks every unit of every category.
 */
package com.obtato.constructioncalculation.activity.unit_convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnitConvertActivityTest {
    /**
     * The conversion activity opened from the home grid, set again before each test; every helper
     * reads its views by id.
     */
    private Activity a;
    /**
     * The category list, looked up once per test and reused by the row helpers.
     */
    private RecyclerView categories;

    @Before
    public void openFromHome() throws Exception {
        Activity main = AppDriver.startApp();
        // tapTile returns the activity that the tap on the tile labelled 单位转换 opened.
        a = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "单位转换");
        categories = a.findViewById(R.id.rv_unit);
    }

    private TextView categoryRow(int position) {
        // The row must be laid out, because RecyclerView gives null for a position without a view
        // holder, and that would throw here.
        return categories.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_unit);
    }

    /** Taps the category row labelled label, as a user does. */
    private void tapCategory(String label) {
        // Compares labels with contentEquals because getText gives a CharSequence; if no row
        // matches, it fails with the missing label instead of tapping nothing.
        for (int i = 0; i < categories.getAdapter().getItemCount(); i++) {
            if (label.contentEquals(categoryRow(i).getText())) {
                categoryRow(i).performClick();
                AppDriver.idle();
                return;
            }
        }
        throw new AssertionError("no category " + label);
    }

    private void pickInputUnit(String unit) {
        // Clicks the input unit row to open its picker, then picks the option whose text is unit
        // from the dialog that shows.
        a.findViewById(R.id.ll_input_choose_unit).performClick();
        AppDriver.pickOption(unit);
    }

    private void pickResultUnit(String unit) {
        a.findViewById(R.id.ll_result_choose_unit).performClick();
        AppDriver.pickOption(unit);
    }

    /**
     * setText alone is enough: the tests read the result right after it without idling, so the
     * screen recomputes as the text changes.
     */
    private void type(String value) {
        ((EditText) a.findViewById(R.id.et_input)).setText(value);
    }

    private String result() {
        return ((TextView) a.findViewById(R.id.tv_all_result)).getText().toString();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private int background(int position) {
        // getCreatedFromResId gives the drawable resource the background came from, which tells
        // the selected row (switch_button_background) from the others (unit_convert_show_style).
        return shadowOf(categoryRow(position).getBackground()).getCreatedFromResId();
    }

    @Test
    public void lengthConvertsAndFollowsUnitsAndCategory() {
        assertEquals("单位转换", text(R.id.tv_title_value));
        // 长度 is selected at start: 千米 to 米
        assertEquals(R.drawable.switch_button_background, background(0));
        assertEquals("千米(km)", text(R.id.tv_input_unit));
        assertEquals("米(m)", text(R.id.tv_result_unit));
        type("2");
        // 2 km = 2 × 1000 m, shown as 2000 with no trailing decimals.
        assertEquals("2000", result());

        // 2 in = 2 × 0.0254 m = 0.0508 m = 5.08 cm
        pickInputUnit("英寸(in)");
        assertEquals("0.0508", result());
        pickResultUnit("厘米(cm)");
        assertEquals("5.08", result());
        // 2 in = 0.0508 m / 0.3048 m per ft = 1/6 ft
        pickResultUnit("英尺(ft)");
        // The results look rounded to ten significant digits: 1/6 shows as 0.1666666667, and
        // 1333.333333 and 6.894757293 below also have ten.
        assertEquals("0.1666666667", result());

        // a new category resets the units to its first two and keeps the value: 2 km² = 2 000 000 m²
        tapCategory("面积");
        // Tapping 面积 moves the selected style from row 0 to row 1, so 长度 is at position 0 and 面积
        // at position 1.
        assertEquals(R.drawable.unit_convert_show_style, background(0));
        assertEquals(R.drawable.switch_button_background, background(1));
        assertEquals("平方千米(km²)", text(R.id.tv_input_unit));
        // The text "2" typed earlier is still there, so the new default units convert it at once.
        assertEquals("2000000", result());
        // 2 亩 = 2 × 10000/15 m² = 1333.333… m²
        pickInputUnit("亩");
        assertEquals("1333.333333", result());
    }

    @Test
    public void weightInChineseAndImperialUnits() {
        tapCategory("重量");
        // 重量 starts with 吨(t) as its input unit.
        assertEquals("吨(t)", text(R.id.tv_input_unit));
        // 3 市斤 = 3 × 0.5 kg = 1.5 kg
        pickInputUnit("市斤");
        pickResultUnit("千克(kg)");
        type("3");
        assertEquals("1.5", result());
        // 1 磅 = 0.45359237 kg = 0.90718474 市斤; 1 两 = 50 g
        type("1");
        // The 1 is typed before these picks, so each pick recomputes from it: 1 lb = 0.45359237 kg
        // / 0.5 kg per 市斤 = 0.90718474.
        pickInputUnit("磅(lb)");
        pickResultUnit("市斤");
        assertEquals("0.90718474", result());
        pickInputUnit("市斤");
        pickResultUnit("两");
        // 1 市斤 = 500 g, and 500 g / 50 g per 两 = 10.
        assertEquals("10", result());
    }

    @Test
    public void temperatureThroughCelsiusWithDelisleFormula() {
        tapCategory("温度");
        assertEquals("摄氏度(°C)", text(R.id.tv_input_unit));
        assertEquals("华氏度(°F)", text(R.id.tv_result_unit));
        // 100 °C = 100 × 9/5 + 32 = 212 °F; -40 °C = -40 °F (offsets, not a factor)
        type("100");
        assertEquals("212", result());
        type("-40");
        // −40 is where the two scales meet: −40 × 9/5 + 32 = −40.
        assertEquals("-40", result());
        // 150 °De = 100 - 150/1.5 = 0 °C = 32 °F
        type("150");
        pickInputUnit("德利尔(°De)");
        // Picking the input unit after typing 150 reconverts the value that is already there.
        assertEquals("32", result());
        // 0 °De = 100 °C = 373.15 K; 50 °C = (100 - 50) × 1.5 = 75 °De
        type("0");
        pickResultUnit("开尔文(K)");
        assertEquals("373.15", result());
        type("50");
        pickInputUnit("摄氏度(°C)");
        pickResultUnit("德利尔(°De)");
        // The input is set to 50 before both picks, and each pick recomputes from it.
        assertEquals("75", result());
        // 300 K = 26.85 °C = 26.85 × 4/5 = 21.48 °Ré
        type("300");
        pickInputUnit("开尔文(K)");
        pickResultUnit("列氏度(°Ré)");
        assertEquals("21.48", result());
    }

    @Test
    public void emptyOrUnfinishedInputShowsNoResult() {
        type("5");
        assertEquals("5000", result());
        type("");
        // An empty input clears the result instead of showing 0.
        assertEquals("", result());
        type("-");
        // A lone minus sign is not yet a number and also gives an empty result rather than an
        // error.
        assertEquals("", result());
        // picking a unit or a category with nothing typed keeps the result empty
        type("");
        pickResultUnit("毫米(mm)");
        tapCategory("压力");
        assertEquals("", result());
        // 1 psi = 4.4482216152605 N / 0.00064516 m² = 6.894757293 kPa
        type("1");
        pickInputUnit("磅力/平方英寸(psi)");
        pickResultUnit("千帕(kPa)");
        // 1 psi = 6894.757293 Pa, shown in kPa as 6.894757293.
        assertEquals("6.894757293", result());
    }

    @Test
    public void everyUnitOfEveryCategoryHasItsConversion() {
        // each unit of each list converts (a factor, or a Unit for temperatures): typing after
        // the pick runs the conversion directly, so a unit without one would throw here
        List<String> names = Arrays.asList(a.getResources().getStringArray(R.array.unit_convert));
        // R.array.unit_convert holds the 26 category labels, which are also the row texts that
        // tapCategory matches.
        assertEquals(26, names.size());
        int units = 0;
        for (String category : names) {
            tapCategory(category);
            // Opens the input picker so that optionList can read the units of this category from
            // the dialog now showing.
            a.findViewById(R.id.ll_input_choose_unit).performClick();
            List<String> list = optionList();
            for (int i = 0; i < list.size(); i++) {
                // Clearing first leaves the result empty through the pick, so a non-empty result
                // below can only come from typing 1 with the new unit.
                type("");
                // The picker opened above serves the first unit, and each later unit reopens it.
                if (i > 0) {
                    a.findViewById(R.id.ll_input_choose_unit).performClick();
                }
                AppDriver.pickOption(list.get(i));
                type("1");
                // The message names the category and unit, so a failure shows which conversion is
                // missing.
                assertNotEquals(category + " " + list.get(i), "", result());
                units++;
            }
        }
        // 265 is the sum of the option counts over all 26 categories.
        assertEquals(265, units);
    }

    /** The options of the picker that is showing. */
    private static List<String> optionList() {
        // Finds the wheel inside the latest dialog's window and turns each adapter item into its
        // text with String.valueOf.
        OptionWheelLayout wheel = AppDriver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), OptionWheelLayout.class);
        String[] items = new String[wheel.getAdapter().getCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(wheel.getAdapter().getItem(i));
        }
        return Arrays.asList(items);
    }
}

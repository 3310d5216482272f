/*
 * Drives the tubing weight screen through its tube shapes: it opens a shape from the tubing grid,
 * types its sizes and length, taps calculate, and checks the section area, the result rows and the
 * input-check toasts. The entry helpers open, type, tap, text and results come from
 * MaterialScreens, and each test keeps using the one activity it opened. Each expected value is
 * worked by hand in the comment above it. The weights use a density of 7.85 g/cm³, and a result in
 * grams is shown in kilograms to two decimals.
 */
package com.obtato.constructioncalculation.activity.material_weight;

import static com.obtato.constructioncalculation.activity.material_weight.MaterialScreens.*;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TubingActivityTest {

    @Test
    public void squareTubeByWallThicknessOrInnerSize() throws Exception {
        // The square tube starts with its second field read as a wall thickness, so 40 and 2 are
        // the outer size and the wall, both in millimetres.
        TubingActivity a = open(R.id.rv_tubing, "方管");
        assertEquals("壁厚", text(a, R.id.rb_1));
        // W 40 mm, T 2 mm: 4² − 3.6² = 3.04 cm²; 6 m = 600 cm: 1824 cm³ × 7.85 = 14318.4 g.
        type(a, R.id.et_1, "40");
        type(a, R.id.et_2, "2");
        type(a, R.id.et_length, "6");
        tap(a, R.id.tv_calculator);
        assertEquals("3.04", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 14.32 千克"), results(a));
        // The same tube given by its inner size D 36 mm: 4² − 3.6² again.
        tap(a, R.id.rb_2);
        assertEquals("内径(D)", text(a, R.id.tv_2));
        type(a, R.id.et_2, "36");
        tap(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("单重 14.32 千克"), results(a));
        // An inner size equal to the outer size is refused, not only a larger one.
        type(a, R.id.et_2, "40");
        tap(a, R.id.tv_calculator);
        assertEquals("外径必须大于内径", AppDriver.latestToast());
    }

    @Test
    public void roundTubeAndItsWallCheck() throws Exception {
        TubingActivity a = open(R.id.rv_tubing, "圆管");
        // D 60 mm, T 3 mm: π(3² − 2.7²) = 5.37 cm²; × 100 cm × 7.85 = 4217.1 g.
        type(a, R.id.et_1, "60");
        type(a, R.id.et_2, "3");
        type(a, R.id.et_length, "1");
        tap(a, R.id.tv_calculator);
        assertEquals("5.37", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 4.22 千克"), results(a));
        // A 30 mm wall is exactly half of 60 mm, and it is refused, so the wall must be strictly
        // below half.
        type(a, R.id.et_2, "30");
        tap(a, R.id.tv_calculator);
        assertEquals("壁厚必须小于外径的一半", AppDriver.latestToast());
    }

    @Test
    public void sectionUnitPickerAppliesToAllSizes() throws Exception {
        TubingActivity a = open(R.id.rv_tubing, "矩管");
        // The unit is picked only on the first size, yet the third size's label reads centimetres
        // as well, so one section unit covers all the size fields.
        tap(a, R.id.ll_1_unit);
        AppDriver.pickOption("厘米");
        assertEquals("厘米", text(a, R.id.tv_3_unit));
        tap(a, R.id.ll_length_unit);
        AppDriver.pickOption("厘米");
        // H 10 cm, W 6 cm, T 1 cm: 60 − 8·4 = 28 cm²; × 50 cm × 7.85 = 10990 g.
        type(a, R.id.et_1, "10");
        type(a, R.id.et_2, "6");
        type(a, R.id.et_3, "1");
        type(a, R.id.et_length, "50");
        tap(a, R.id.tv_calculator);
        assertEquals("28", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 10.99 千克"), results(a));
    }

    @Test
    public void triangleTubeInnerSideIsLessTwoRootThreeWalls() throws Exception {
        TubingActivity a = open(R.id.rv_tubing, "三角管");
        // L 5 cm, T 0.3 cm: inner side 5 − 2√3·0.3 = 3.96; 0.433·(25 − 15.69) = 4.03 cm²;
        // × 200 cm × 7.85 = 6330.9 g.
        type(a, R.id.et_1, "50");
        type(a, R.id.et_2, "3");
        type(a, R.id.et_length, "2");
        tap(a, R.id.tv_calculator);
        assertEquals("4.03", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 6.33 千克"), results(a));
        // L 10 mm, T 4 mm: 2√3·4 = 13.9 > 10 leaves no inner side
        type(a, R.id.et_1, "10");
        type(a, R.id.et_2, "4");
        tap(a, R.id.tv_calculator);
        assertEquals("参数有误,请检查", AppDriver.latestToast());
        assertEquals("", text(a, R.id.tv_area));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void trapezoidTubeLaysOutAllFourResultRows() throws Exception {
        TubingActivity a = open(R.id.rv_tubing, "梯型管");
        // B1 4, B2 6, H 3, T 0.2 cm: 15 − 9.2·2.6/2 = 3.04 cm²; × 200 cm × 7.85 = 4772.8 g.
        String[] mm = {"40", "60", "30", "2"};
        int[] ids = {R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4};
        for (int i = 0; i < ids.length; i++) {
            type(a, ids[i], mm[i]);
        }
        type(a, R.id.et_length, "2");
        type(a, R.id.et_count, "3");
        type(a, R.id.et_price, "0.01");
        tap(a, R.id.tv_calculator);
        assertEquals("3.04", text(a, R.id.tv_area));
        RecyclerView list = a.findViewById(R.id.rv_result);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_result)).getText().toString());
        }
        // 4.77 is one piece of 4772.8 g, 14.32 is three pieces, 47.73 is 4772.8 × 0.01, and 143.18
        // is that amount × 3.
        assertEquals(Arrays.asList("4.77", "14.32", "47.73", "143.18"), shown);
    }
}

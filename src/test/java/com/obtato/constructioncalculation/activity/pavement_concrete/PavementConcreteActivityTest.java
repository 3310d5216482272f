/*
 * Checks the pavement and concrete grid and two of its calculators, starting from the app launcher
 * each time. openGrid reaches the grid from the home tile, and open then taps a tile on that grid.
 * The tests type dimensions, tap calculate, and compare the area and volume texts, the refusal
 * messages, clearing, and what assertCollectAndReturn checks.
 */
package com.obtato.constructioncalculation.activity.pavement_concrete;

import static com.obtato.constructioncalculation.AppDriver.assertCollectAndReturn;
import static com.obtato.constructioncalculation.AppDriver.tap;
import static com.obtato.constructioncalculation.AppDriver.text;
import static com.obtato.constructioncalculation.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PavementConcreteActivityTest {

    /**
     * Each call starts the app afresh and taps the home tile, so no test depends on activities
     * left open by another.
     */
    private static Activity openGrid() throws Exception {
        Activity main = AppDriver.startApp();
        return AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "路面/混凝土");
    }

    private static Activity open(String label) throws Exception {
        Activity pc = openGrid();
        return AppDriver.tapTile(pc, pc.findViewById(R.id.rv_pc), label);
    }

    @Test
    public void gridListsFiveTilesAndOnlyTwoOpenAScreen() throws Exception {
        Activity pc = openGrid();
        assertEquals("路面/混凝土", text(pc, R.id.tv_title_value));
        RecyclerView grid = pc.findViewById(R.id.rv_pc);
        assertEquals(Arrays.asList("矩形混凝土", "混凝土圆柱", "柱孔混凝土", "沥青路面", "干硬混凝土"), AppDriver.tileLabels(grid));
        // A null result means that tapping this tile started no screen, although the tile is
        // listed.
        assertNull(AppDriver.tapTileForIntent(pc, grid, "柱孔混凝土"));
        tap(pc, R.id.image_return);
        assertTrue(pc.isFinishing());
    }

    @Test
    public void rectangularAreaAndVolume() throws Exception {
        Activity a = open("矩形混凝土");
        assertEquals("矩形混凝土", text(a, R.id.tv_title_value));
        // On an empty form the value tap returns is compared with the width prompt, which is the
        // first field checked.
        assertEquals("请正确输入宽度", tap(a, R.id.tv_calculator));
        // w 3, l 4, t 0.2: area 2 x (12 + 0.8 + 0.6) = 26.8, volume 4 x 3 x 0.2 = 2.4
        type(a, R.id.et_width, "3");
        type(a, R.id.et_length, "4");
        type(a, R.id.et_thickness, "0.2");
        tap(a, R.id.tv_calculator);
        assertEquals("26.8", text(a, R.id.tv_area));
        assertEquals("2.4", text(a, R.id.tv_volume));
        // a zero thickness is refused and the old results go
        type(a, R.id.et_thickness, "0");
        assertEquals("请正确输入厚度", tap(a, R.id.tv_calculator));
        assertEquals("", text(a, R.id.tv_area));
        tap(a, R.id.tv_clear);
        assertEquals("", text(a, R.id.et_width));
        assertCollectAndReturn(a);
    }

    @Test
    public void cylinderAreaAndVolume() throws Exception {
        Activity a = open("混凝土圆柱");
        assertEquals("混凝土圆柱", text(a, R.id.tv_title_value));
        type(a, R.id.et_diameter, "2");
        // With only the diameter typed, the height prompt is the one expected.
        assertEquals("请正确输入高度", tap(a, R.id.tv_calculator));
        // d 2 (r 1), h 3: area 2π x 1 x 3 + 2π x 1² = 8π = 25.13, volume π x 1² x 3 = 9.42
        type(a, R.id.et_height, "3");
        tap(a, R.id.tv_calculator);
        assertEquals("25.13", text(a, R.id.tv_area));
        assertEquals("9.42", text(a, R.id.tv_volume));
        tap(a, R.id.tv_clear);
        assertEquals("", text(a, R.id.et_diameter));
        assertEquals("", text(a, R.id.tv_volume));
        assertCollectAndReturn(a);
    }
}

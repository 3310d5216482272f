/*
 * Tests the geometry calculators of the 几何计算 screen, mostly those of its cube grid, reaching each
 * from the app's start through the home tile and then the grid tile. Static helpers open a screen,
 * type values into inputs by resource id, tap 计算 and compare shown texts, taking ids and texts as
 * alternating varargs. Several screens have mode tabs, each showing its own panel of inputs and
 * results; the tests switch tabs, check which panel is visible and compute the same solid from
 * different known values. The last test covers the shared clear, collect and return buttons.
 */
package com.obtato.constructioncalculation.activity.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.geometry.cube.*;
import com.obtato.constructioncalculation.activity.geometry.sphere.*;
import com.obtato.constructioncalculation.activity.geometry.vertebral_body.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The cube grid's calculators, opened from the app's start (几何计算, then the tile). */
@RunWith(RobolectricTestRunner.class)
public class GeometryCubeTest {

    /** Opens the calculator of the tile labelled label in the grid gridId of 几何计算. */
    static Activity open(int gridId, String label) throws Exception {
        // Each call starts the app anew, then taps two tiles; gridId picks one of the three grids
        // on 几何计算.
        Activity main = AppDriver.startApp();
        Activity geometry = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "几何计算");
        return AppDriver.tapTile(geometry, geometry.findViewById(gridId), label);
    }

    /** Types the values into the inputs (pairs of id and text), then taps 计算. */
    static void calculate(Activity a, Object... idsAndValues) {
        // Arguments alternate an Integer id and a String text; an odd count runs past the end, and
        // swapping the order makes the casts fail.
        for (int i = 0; i < idsAndValues.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndValues[i])).setText((String) idsAndValues[i + 1]);
        }
        // Results are read right after the click, without idling, so the calculation is expected
        // to fill the result views on the spot.
        a.findViewById(R.id.tv_calculator).performClick();
    }

    static String text(Activity a, int id) {
        // Works for inputs as well as results, since EditText is a TextView; the clear test relies
        // on this to check emptied inputs.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** Asserts the texts of the result views (pairs of id and expected text). */
    static void assertResults(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // Compared as exact strings, so formatting such as "37.7" for 37.70 or "8" for 8.0 is
            // part of what is checked.
            assertEquals(idsAndTexts[i + 1], text(a, (Integer) idsAndTexts[i]));
        }
    }

    @Test
    public void everyTileOfTheThreeGridsOpensItsScreen() throws Exception {
        Activity main = AppDriver.startApp();
        Activity geometry = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "几何计算");
        // Each row pairs a grid id with the screens its tiles must open, in tile order: nine cube,
        // four sphere and four vertebral_body screens.
        Object[][] grids = {
                {R.id.rv_cube, Arrays.asList(PositiveBoxActivity.class, CylinderActivity.class, ChamferCylinderActivity.class,
                        HollowCylinderActivity.class, CircularPlatformActivity.class, BarrelBodyActivity.class,
                        PyramidActivity.class, TrapezoidBodyActivity.class, RegularPrismActivity.class)},
                {R.id.rv_sphere, Arrays.asList(SpheroidActivity.class, TableActivity.class, BulbarDefectActivity.class,
                        TorusActivity.class)},
                {R.id.rv_vertebral_body, Arrays.asList(ConeActivity.class, PyramidConeActivity.class, WedgeActivity.class,
                        TriangularConeActivity.class)}};
        for (Object[] grid : grids) {
            // The labels are read from the grid itself, so only their count, the screen each opens
            // and that each screen's title repeats its label are fixed here.
            List<String> labels = AppDriver.tileLabels(geometry.findViewById((Integer) grid[0]));
            List<?> screens = (List<?>) grid[1];
            assertEquals(screens.size(), labels.size());
            for (int i = 0; i < labels.size(); i++) {
                // The grid is looked up again for each tap, and every tap opens a fresh screen
                // from the same geometry activity.
                Activity screen = AppDriver.tapTile(geometry, geometry.findViewById((Integer) grid[0]), labels.get(i));
                assertEquals(labels.get(i), screens.get(i), screen.getClass());
                assertEquals(labels.get(i), text(screen, R.id.tv_title_value));
            }
        }
    }

    @Test
    public void positiveBoxCubeThenCuboid() throws Exception {
        Activity a = open(R.id.rv_cube, "正/长方体");
        // a=2: surface 6·4=24, volume 8, diagonal √12≈3.46
        calculate(a, R.id.et_zft_bc, "2");
        // Whole results show without decimals: 24 and 8, not 24.00 and 8.00.
        assertResults(a, R.id.tv_zft_zftbmj, "24", R.id.tv_zft_zfttj, "8", R.id.tv_zft_zftdjxc, "3.46");
        tap(a, R.id.tv_cft);
        // The 长方体 tab hides the cube panel and shows the cuboid one, whose inputs and results have
        // their own ids.
        assertEquals(View.GONE, a.findViewById(R.id.zft_linear).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.cft_linear).getVisibility());
        // 3×4×12: surface 2·(12+36+48)=192, volume 144, diagonal √169=13
        calculate(a, R.id.et_cft_ca, "3", R.id.et_cft_kb, "4", R.id.et_cft_gc, "12");
        assertResults(a, R.id.tv_cft_cftbmj, "192", R.id.tv_cft_cfttj, "144", R.id.tv_cft_cftdjxc, "13");
    }

    @Test
    public void cylinder() throws Exception {
        Activity a = open(R.id.rv_cube, "圆柱体");
        // r=2, h=3: lateral 2π·2·3=12π≈37.70, total 12π+8π=20π≈62.83, volume π·4·3=12π
        calculate(a, R.id.et_bj, "2", R.id.et_gd, "3");
        assertResults(a, R.id.tv_yztcmj, "37.7", R.id.tv_yztzmj, "62.83", R.id.tv_yzttj, "37.7");
        // a lone decimal point is no number
        calculate(a, R.id.et_bj, ".");
        assertEquals("请输入有效数字", AppDriver.latestToast());
    }

    @Test
    public void chamferCylinder() throws Exception {
        Activity a = open(R.id.rv_cube, "斜切圆柱体");
        // r=1, h1=1, h2=3: lateral π·1·4≈12.57, surface π+4π+π·√(1+1)=π(5+√2)≈20.15, volume π·1·4/2≈6.28
        calculate(a, R.id.et_bjr, "1", R.id.et_gh1, "1", R.id.et_gh2, "3");
        assertResults(a, R.id.tv_bmj, "20.15", R.id.tv_cmj, "12.57", R.id.tv_tj, "6.28");
    }

    @Test
    public void hollowCylinderInAllThreeModes() throws Exception {
        Activity a = open(R.id.rv_cube, "空心圆柱");
        // R=3, r=2, h=10: ring π(9−4)=5π≈15.71, volume 50π≈157.08, inner side 2π·2·10≈125.66,
        // outer side 2π·3·10≈188.50, hollow πr²h=40π≈125.66, wall 1
        calculate(a, R.id.et_nwjg_wybjr, "3", R.id.et_nwjg_nybjr, "2", R.id.et_nwjg_gh, "10");
        assertResults(a, R.id.tv_nwjg_kxyztj, "157.08", R.id.tv_nwjg_ncmj, "125.66", R.id.tv_nwjg_wcmj, "188.5",
                R.id.tv_nwjg_kxtrj, "125.66", R.id.tv_nwjg_gbht, "1", R.id.tv_nwjg_sxyhmj, "15.71");
        // R=3, t=1: r=2, the same tube
        tap(a, R.id.tv_wjbhg);
        assertEquals(View.VISIBLE, a.findViewById(R.id.wjbhg_linear).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nwjg_linear).getVisibility());
        calculate(a, R.id.et_wjbhg_wybjr, "3", R.id.et_wjbhg_gbht, "1", R.id.et_wjbhg_gh, "10");
        assertResults(a, R.id.tv_wjbhg_kxyztj, "157.08", R.id.tv_wjbhg_nybjr, "2", R.id.tv_wjbhg_sxyhmj, "15.71");
        // r=2, t=1: R=3
        tap(a, R.id.tv_njbhg);
        assertEquals(View.VISIBLE, a.findViewById(R.id.njbhg_linear).getVisibility());
        calculate(a, R.id.et_njbhg_nybjr, "2", R.id.et_njbhg_gbht, "1", R.id.et_njbhg_gh, "10");
        assertResults(a, R.id.tv_njbhg_kxyztj, "157.08", R.id.tv_njbhg_wybjr, "3", R.id.tv_njbhg_wcmj, "188.5");
    }

    @Test
    public void circularPlatformInAllFourModes() throws Exception {
        Activity a = open(R.id.rv_cube, "圆台");
        // r=1, R=4, h=4: L=√(9+16)=5, side π·5·5=25π≈78.54, total 25π+π+16π=42π≈131.95,
        // volume π·4·(16+4+1)/3=28π≈87.96, circles 2π≈6.28 / π≈3.14 and 8π≈25.13 / 16π≈50.27,
        // unrolled: angle 3·360/5=216°, outer radius 4·5/3≈6.67, arcs 2π and 8π
        calculate(a, R.id.et_sxybjgd_sybjr, "1", R.id.et_sxybjgd_xybjr, "4", R.id.et_sxybjgd_gdh, "4");
        assertResults(a, R.id.tv_sxybjgd_ytbmj, "131.95", R.id.tv_sxybjgd_ytcmj, "78.54", R.id.tv_sxybjgd_yttj, "87.96",
                R.id.tv_sxybjgd_syhc, "6.28", R.id.tv_sxybjgd_symj, "3.14", R.id.tv_sxybjgd_xyhc, "25.13",
                R.id.tv_sxybjgd_xymj, "50.27", R.id.tv_sxybjgd_mxcl, "5", R.id.tv_sxybjgd_zkhyxj, "216°",
                R.id.tv_sxybjgd_zkhxyhbj, "6.67", R.id.tv_sxybjgd_zkhsyhc, "6.28", R.id.tv_sxybjgd_zkhxyhc, "25.13");
        // the same frustum from two other known values: the missing one is h=4, R=4, r=1
        tap(a, R.id.tv_sxybjmx);
        assertEquals(View.GONE, a.findViewById(R.id.sxybjgd_linear).getVisibility());
        calculate(a, R.id.et_sxybjmx_sybjr, "1", R.id.et_sxybjmx_xybjr, "4", R.id.et_sxybjmx_mxcl, "5");
        assertResults(a, R.id.tv_sxybjmx_gdh, "4", R.id.tv_sxybjmx_yttj, "87.96");
        // Third mode: top radius, height and slant; the radius difference is √(25 − 16) = 3, so
        // the bottom radius is 1 + 3 = 4.
        tap(a, R.id.tv_gsybjmx);
        calculate(a, R.id.et_gsybjmx_sybjr, "1", R.id.et_gsybjmx_gdh, "4", R.id.et_gsybjmx_mxcl, "5");
        assertResults(a, R.id.tv_gsybjmx_xybjr, "4", R.id.tv_gsybjmx_ytbmj, "131.95");
        // Fourth mode: bottom radius, height and slant give the top radius 4 − 3 = 1.
        tap(a, R.id.tv_gxybjmx);
        assertEquals(View.VISIBLE, a.findViewById(R.id.gxybjmx_linear).getVisibility());
        calculate(a, R.id.et_gxybjmx_xybjr, "4", R.id.et_gxybjmx_gdh, "4", R.id.et_gxybjmx_mxcl, "5");
        assertResults(a, R.id.tv_gxybjmx_sybjr, "1", R.id.tv_gxybjmx_ytcmj, "78.54");
    }

    @Test
    public void barrelBody() throws Exception {
        Activity a = open(R.id.rv_cube, "桶状体");
        // D=2, d=1, H=3: π·3·(2·4+1)/12 = 2.25π ≈ 7.07
        calculate(a, R.id.et_tfzjd, "2", R.id.et_tdzjd, "1", R.id.et_tgh, "3");
        // 2.25π ≈ 7.0686, shown rounded to 7.07.
        assertResults(a, R.id.tv_tzttj, "7.07");
    }

    @Test
    public void pyramidFrustumVolumeSurfaceAndSide() throws Exception {
        Activity a = open(R.id.rv_cube, "棱台");
        // S1=4, S2=16, h=3: 3/3·(4+16+√64) = 28
        calculate(a, R.id.et_tj_sdmj, "4", R.id.et_tj_xdmj, "16", R.id.et_tj_ltgh, "3");
        assertResults(a, R.id.tv_tj_lttj, "28");
        // C1=8, C2=16, h′=5 with S1=4, S2=16: 4+16+(8+16)/2·5 = 80
        tap(a, R.id.tv_bmj);
        // The surface tab needs both perimeters and the slant height for the sides, and both base
        // areas for the ends.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bmj_linear).getVisibility());
        calculate(a, R.id.et_bmj_sdzc, "8", R.id.et_bmj_xdzc, "16", R.id.et_bmj_cmgf, "5", R.id.et_bmj_sdmj, "4",
                R.id.et_bmj_xdmj, "16");
        assertResults(a, R.id.tv_bmj_ltbmj, "80");
        // side only: (8+16)/2·5 = 60
        tap(a, R.id.tv_cmj);
        // The side tab takes only the two perimeters and the slant height.
        calculate(a, R.id.et_cmj_sdzc, "8", R.id.et_cmj_xdzc, "16", R.id.et_cmj_cmghf, "5");
        assertResults(a, R.id.tv_cmj_ltcmj, "60");
    }

    @Test
    public void trapezoidBody() throws Exception {
        Activity a = open(R.id.rv_cube, "梯形体");
        // a1=b1=2, a=b=4, h=3: volume 3/6·(4+16+6·6)=28; each face (2+4)/2·√(9+1)≈9.487,
        // side 4·9.487≈37.95, surface 4+16+37.95≈57.95
        calculate(a, R.id.et_sdba1, "2", R.id.et_sdbb1, "2", R.id.et_xdba, "4", R.id.et_xdbb, "4", R.id.et_gh, "3");
        // Each face is a trapezoid whose slant height is √(3² + 1²), since the half-width grows
        // from 1 to 2.
        assertResults(a, R.id.tv_tj, "28", R.id.tv_bmj, "57.95", R.id.tv_cbmj, "37.95");
    }

    @Test
    public void regularPrism() throws Exception {
        Activity a = open(R.id.rv_cube, "正棱柱");
        // n=6, L=2, h=1: angles 720/6=120, base 6·4/(4·tan 30°)=6√3≈10.39, one side 2, sides 12,
        // total 2·10.392+12≈32.78, volume ≈10.39, perimeter 12
        calculate(a, R.id.et_bsn, "6", R.id.et_bcl, "2", R.id.et_gdh, "1");
        // The angle sum is (6 − 2)·180 = 720, and one side face is 2·1 = 2.
        assertResults(a, R.id.tv_dmnj, "120", R.id.tv_dmnjh, "720", R.id.tv_dmj, "10.39", R.id.tv_dcmj, "2",
                R.id.tv_cmjh, "12", R.id.tv_zmj, "32.78", R.id.tv_tj, "10.39", R.id.tv_dmzc, "12");
    }

    @Test
    public void clearEmptiesTheShownPanelCollectTogglesAndReturnCloses() throws Exception {
        Activity a = open(R.id.rv_cube, "空心圆柱");
        calculate(a, R.id.et_nwjg_wybjr, "3", R.id.et_nwjg_nybjr, "2", R.id.et_nwjg_gh, "10");
        // This tap shows the second panel, so the clear below acts on it and not on the first.
        tap(a, R.id.tv_wjbhg);
        tap(a, R.id.tv_clear);
        // 清除 acts on the shown panel only: the first keeps its inputs and results
        assertResults(a, R.id.et_nwjg_wybjr, "3", R.id.tv_nwjg_kxyztj, "157.08");
        tap(a, R.id.tv_nwjg);
        // Back on the first panel, clear empties its inputs and its result texts.
        tap(a, R.id.tv_clear);
        assertResults(a, R.id.et_nwjg_wybjr, "", R.id.et_nwjg_gh, "", R.id.tv_nwjg_kxyztj, "", R.id.tv_nwjg_sxyhmj, "");

        tap(a, R.id.tv_collect);
        assertEquals("收藏成功！", AppDriver.latestToast());
        assertEquals("取消收藏", text(a, R.id.tv_collect));
        // a screen opened again knows it is a favourite
        Activity again = AppDriver.start(a.getIntent());
        assertEquals("取消收藏", text(again, R.id.tv_collect));
        // Uncollecting is done on the first instance, which still shows 取消收藏 from its own tap.
        tap(a, R.id.tv_collect);
        assertEquals("取消收藏！", AppDriver.latestToast());
        assertEquals("收藏", text(a, R.id.tv_collect));

        tap(a, R.id.image_return);
        assertTrue(a.isFinishing());
    }
}

/*
 * Holds the shared Robolectric screen helpers, which GeometryPolygonTest imports statically,
 * together with tests for the round, ellipse and arc calculators and for the grids that open them.
 * A test reaches a screen by starting the app, tapping the geometry tile on the home grid and then
 * a tile in one of the four geometry grids. calc types pairs of view id and text and taps the
 * calculate button, and every helper tap is followed by AppDriver.idle before views are read.
 * Results are read back as TextView strings, visibility flags, the resource behind the detail
 * picture, or the rows of a result table.
 */
package com.obtato.constructioncalculation.activity.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.geometry.arc.ArcFanBowActivity;
import com.obtato.constructioncalculation.activity.geometry.arc.ArcLoftingIActivity;
import com.obtato.constructioncalculation.activity.geometry.arc.ArcLoftingIIActivity;
import com.obtato.constructioncalculation.activity.geometry.ellipse.EllipseActivity;
import com.obtato.constructioncalculation.activity.geometry.ellipse.EllipticRingActivity;
import com.obtato.constructioncalculation.activity.geometry.ellipse.EllipticalLoftingActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.ArbitraryQuadrilateralActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.ArbitraryTriangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.DiamondActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.InternalDiagonalBraceActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.IsoscelesTriangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.ParallelogramActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.RectangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.RegularPolygonActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.RightTriangleActivity;
import com.obtato.constructioncalculation.activity.geometry.polygon.TrapezoidActivity;
import com.obtato.constructioncalculation.activity.geometry.round.BisectorCircleActivity;
import com.obtato.constructioncalculation.activity.geometry.round.CircularTypeActivity;
import com.obtato.constructioncalculation.activity.geometry.round.RingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The round, ellipse and arc calculators, each opened from 几何计算 and its grid tile. */
@RunWith(RobolectricTestRunner.class)
public class GeometryRoundEllipseArcTest {

    /**
     * grid is the view id of one of rv_circular, rv_ellipse, rv_arc or rv_polygon. The method
     * returns the activity produced by the last tile tap. Every call starts again from
     * AppDriver.startApp, which is how emptyOrWrongInputShowsItsToast moves between screens within
     * one test.
     */
    static Activity open(int grid, String tile) throws Exception {
        Activity main = AppDriver.startApp();
        Activity geometry = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "几何计算");
        return AppDriver.tapTile(geometry, geometry.findViewById(grid), tile);
    }

    /** Types the values into the inputs (id, text, id, text, ...) and taps 计算. */
    static void calc(Activity a, Object... idsAndTexts) {
        // Arguments alternate an Integer view id and a String text. An odd count throws
        // ArrayIndexOutOfBoundsException, and a swapped type throws ClassCastException. With no
        // arguments nothing is typed and only the calculate tap happens, which the empty-input
        // cases rely on.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) a.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
        // Every screen driven here uses the same id, tv_calculator, for its calculate button.
        tap(a, R.id.tv_calculator);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Tests that click a view directly, without this helper, skip the idle call that follows
        // each click here.
        AppDriver.idle();
    }

    static String text(Activity a, int id) {
        // EditText extends TextView, so this reads inputs and outputs alike. toString turns the
        // CharSequence into the plain String that the assertions compare.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void assertTexts(Activity a, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            // Expected and actual are compared with Object equality, so the expected value must be
            // a String. An Integer 12 would never equal the text "12".
            assertEquals(idsAndTexts[i + 1], text(a, (Integer) idsAndTexts[i]));
        }
    }

    static boolean shown(Activity a, int id) {
        // Only VISIBLE counts, so both INVISIBLE and GONE give false.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static int image(Activity a) {
        // This always reads the view with id R.id.image. The Robolectric shadow reports the
        // resource id that its drawable came from, and tests compare it with R.mipmap ids after a
        // mode switch.
        return shadowOf(((ImageView) a.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }

    /** The rows of a result table, cells joined by "|". */
    static List<String> rows(Activity a, int id) {
        TableLayout table = a.findViewById(id);
        List<String> rows = new ArrayList<>();
        // The header row is included, so index 0 holds the column titles and data starts at index
        // 1. An empty table yields an empty list.
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            StringBuilder sb = new StringBuilder();
            for (int c = 0; c < row.getChildCount(); c++) {
                // The bar is put before every cell except the first, so a three-cell row reads
                // a|b|c with no trailing separator.
                sb.append(c == 0 ? "" : "|").append(((TextView) row.getChildAt(c)).getText());
            }
            rows.add(sb.toString());
        }
        return rows;
    }

    @Test
    public void everyTileOfTheFourGridsOpensItsScreen() throws Exception {
        Activity main = AppDriver.startApp();
        Activity geometry = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "几何计算");
        // Each entry holds the grid id, the tile label and the activity class expected. The label
        // doubles as the expected screen title.
        Object[][] tiles = {
                {R.id.rv_circular, "圆形", CircularTypeActivity.class}, {R.id.rv_circular, "等分圆", BisectorCircleActivity.class},
                {R.id.rv_circular, "圆环", RingActivity.class}, {R.id.rv_ellipse, "椭圆", EllipseActivity.class},
                {R.id.rv_ellipse, "椭圆环", EllipticRingActivity.class}, {R.id.rv_ellipse, "椭圆放样", EllipticalLoftingActivity.class},
                {R.id.rv_arc, "弧/扇/弓", ArcFanBowActivity.class}, {R.id.rv_arc, "圆弧放样I", ArcLoftingIActivity.class},
                {R.id.rv_arc, "圆弧放样II", ArcLoftingIIActivity.class}, {R.id.rv_polygon, "直角三角形", RightTriangleActivity.class},
                {R.id.rv_polygon, "等腰三角形", IsoscelesTriangleActivity.class}, {R.id.rv_polygon, "任意三角形", ArbitraryTriangleActivity.class},
                {R.id.rv_polygon, "平行四边形", ParallelogramActivity.class}, {R.id.rv_polygon, "正多边形", RegularPolygonActivity.class},
                {R.id.rv_polygon, "矩形", RectangleActivity.class}, {R.id.rv_polygon, "任意四边形", ArbitraryQuadrilateralActivity.class},
                {R.id.rv_polygon, "梯形", TrapezoidActivity.class}, {R.id.rv_polygon, "菱形", DiamondActivity.class},
                {R.id.rv_polygon, "内斜撑", InternalDiagonalBraceActivity.class}};
        for (Object[] tile : tiles) {
            // Every tile is tapped from the one geometry activity opened above, without going back
            // between screens.
            Activity screen = AppDriver.tapTile(geometry, geometry.findViewById((Integer) tile[0]), (String) tile[1]);
            assertEquals(tile[2], screen.getClass());
            // Each screen must show its tile label as its title and the plain collect label,
            // meaning none starts out collected.
            assertTexts(screen, R.id.tv_title_value, tile[1], R.id.tv_collect, "收藏");
        }
        int[] grids = {R.id.rv_circular, R.id.rv_ellipse, R.id.rv_arc, R.id.rv_polygon};
        int count = 0;
        for (int grid : grids) {
            count += AppDriver.tileLabels(geometry.findViewById(grid)).size();
        }
        // The tile labels of all four grids are counted and matched against the table length, so a
        // tile added to a grid without a row here fails. Only counts are compared, not the labels
        // themselves.
        assertEquals(tiles.length, count);
    }

    @Test
    public void circleFromDiameterThenClearFavouriteAndReturn() throws Exception {
        Activity a = open(R.id.rv_circular, "圆形");
        // d = 2: area π·1² = 3.14, circumference π·2 = 6.28
        calc(a, R.id.et_diameter, "2");
        // The typed diameter is echoed into a result view. Whole results print without decimals.
        assertTexts(a, R.id.tv_area, "3.14", R.id.tv_diameter, "2", R.id.tv_circumference, "6.28");
        tap(a, R.id.tv_clear);
        // Clear empties the input as well as the outputs.
        assertTexts(a, R.id.et_diameter, "", R.id.tv_area, "", R.id.tv_circumference, "");
        // Collect toggles. The first tap shows the success toast and relabels the button, and the
        // second tap restores the plain label.
        tap(a, R.id.tv_collect);
        assertEquals("收藏成功！", AppDriver.latestToast());
        assertEquals("取消收藏", text(a, R.id.tv_collect));
        tap(a, R.id.tv_collect);
        assertEquals("收藏", text(a, R.id.tv_collect));
        tap(a, R.id.image_return);
        // Tapping the return image has to finish the activity.
        assertTrue(a.isFinishing());
    }

    @Test
    public void bisectorCircleBothModes() throws Exception {
        Activity a = open(R.id.rv_circular, "等分圆");
        // R = 10, n = 6: chord 2·10·sin 30° = 10, arc 2π·10/6 = 10.47, angle 360/6 = 60°
        calc(a, R.id.et_circle_radius_r, "10", R.id.et_bisection_n, "6");
        // Only the centre angle carries a degree sign. The lengths are plain, and whole values
        // print without decimals.
        assertTexts(a, R.id.tv_bisection_chord_length, "10", R.id.tv_equal_arc_length, "10.47",
                R.id.tv_bisector_center_angle, "60°");
        tap(a, R.id.tv_hole_bisection);
        assertTrue(shown(a, R.id.hb_linear) && !shown(a, R.id.qb_linear));
        // The hole mode is checked both by layout visibility and by the detail picture.
        assertEquals(R.mipmap.bisector_circle_detail_two_icon, image(a));
        // d = 100, n = 6 holes on radius 50: L1 = 100·sin 30° = 50, L2 = 100·sin 60° = 86.603
        calc(a, R.id.et_hole_center_distance_d, "100", R.id.et_number_of_holes_n, "6");
        // This mode writes one multi-line string with three decimals (50.000), unlike the
        // two-place results of the first mode.
        assertEquals("L1=50.000\nL2=86.603\n", text(a, R.id.tv_l_result));
    }

    @Test
    public void ring() throws Exception {
        Activity a = open(R.id.rv_circular, "圆环");
        // R = 10, b = 4 (r = 6), 90°: outer arc 5π = 15.71, inner 3π = 9.42,
        // area π/4·(100 − 36) = 50.27, perimeter 15.71 + 9.42 + 2·4 = 33.13
        calc(a, R.id.et_radius_of_outer_circle_r, "10", R.id.et_ring_spacing_b, "4", R.id.et_ring_angle_a, "90");
        // Each of the four results goes to its own view, and the perimeter includes both radial
        // edges of width 4.
        assertTexts(a, R.id.tv_ring_area, "50.27", R.id.tv_circumference_of_ring, "33.13",
                R.id.tv_outer_arc_length_of_ring_l, "15.71", R.id.tv_inner_arc_length_of_ring_i, "9.42");
    }

    @Test
    public void ellipse() throws Exception {
        Activity a = open(R.id.rv_ellipse, "椭圆");
        // b = 3, a = 5: area 15π = 47.12, perimeter 4·(5 − 3) + 2π·3 = 26.85, focal 2·√(25 − 9) = 8
        calc(a, R.id.et_short_halfshaft_bo, "3", R.id.et_long_half_axis_ao, "5");
        // The expected 26.85 matches 4·(a − b) + 2π·b = 8 + 18.85, not the Ramanujan approximation
        // used on the ring screen.
        assertTexts(a, R.id.tv_elliptical_area, "47.12", R.id.tv_ellipse_perimeter, "26.85", R.id.tv_focal_length_f1f2, "8");
    }

    @Test
    public void ellipticRing() throws Exception {
        Activity a = open(R.id.rv_ellipse, "椭圆环");
        // areas 60π = 188.5, 24π = 75.4, difference 36π = 113.1; Ramanujan perimeters:
        // 10×6: 16π·(1 + 0.1875/(10 + √3.8125)) = 51.05, 6×4: 31.73, mean axes 8×5: 41.39
        calc(a, R.id.et_outer_diameter_a, "10", R.id.et_short_diameter_outer_circle_b, "6",
                R.id.et_length_diameter_inner_circle_a, "6", R.id.et_short_diameter_inner_circle_b, "4");
        // The expected areas treat each typed value as a semi-axis in πab, so 10·6·π = 188.5. The
        // middle perimeter uses the averages (10 + 6)/2 = 8 and (6 + 4)/2 = 5.
        assertTexts(a, R.id.tv_outer_ellipse_area_s, "188.5", R.id.tv_inner_ellipse_area_s, "75.4",
                R.id.tv_shadow_area_d, "113.1", R.id.tv_perimeter_of_outer_ellipse_c, "51.05",
                R.id.tv_inner_ellipse_perimeter_c, "31.73", R.id.tv_middle_ellipse_perimeter_cd, "41.39");
    }

    @Test
    public void ellipticalLoftingThreeModes() throws Exception {
        Activity a = open(R.id.rv_ellipse, "椭圆放样");
        // a = 10, b = 6, n = 4: points at x = 5, 0, 5, heights 6·√(1 − 0.25) = 5.2 and 6
        calc(a, R.id.et_lha, "10", R.id.et_shb, "6", R.id.et_eso_bn, "4");
        // n = 4 leaves n − 1 = 3 data rows after the header. The heights mirror about the middle
        // point.
        assertEquals(Arrays.asList("序号|各等分点高度h", "1|5.2", "2|6", "3|5.2"), rows(a, R.id.tl_result_eso));
        tap(a, R.id.tv_fde);
        // This switches to the single-distance mode, which shows one result view instead of a
        // table.
        assertTrue(shown(a, R.id.fde_linear) && !shown(a, R.id.eso_linear));
        // d = 8: 6·√(1 − 0.64) = 3.6
        calc(a, R.id.et_fde_sdd, "8");
        assertEquals("3.6", text(a, R.id.tv_result_fde_cch));
        tap(a, R.id.tv_cs);
        // The spacing mode is recognised by its detail picture.
        assertEquals(R.mipmap.elliptical_lofting_detail_three_icon, image(a));
        // spacings 3 4: x = 3 gives 6·√0.91 = 5.72, x = 7 gives 6·√0.51 = 4.28
        calc(a, R.id.et_cs_cdv, "3 4");
        assertEquals(Arrays.asList("序号|各间距点高度h", "1|5.72", "2|4.28"), rows(a, R.id.tl_result_cs));
        tap(a, R.id.tv_clear);
        assertEquals(0, ((TableLayout) a.findViewById(R.id.tl_result_cs)).getChildCount());
        // Clear leaves the table with no rows at all, not even the header. It also empties inputs
        // and results belonging to the other two modes.
        assertTexts(a, R.id.et_lha, "", R.id.tv_result_fde_cch, "");
    }

    @Test
    public void arcFanBowSectorPairsAndBow() throws Exception {
        Activity a = open(R.id.rv_arc, "弧/扇/弓");
        // r = 10, 60°: l = 10.47, c = 10, h = 1.34; sector 100π/6 = 52.36, perimeter 30.47,
        // segment 52.36 − 10·(10 − 1.34)/2 = 9.06, segment perimeter 10.47 + 10 = 20.47
        calc(a, R.id.et_lh_bjr, "10", R.id.et_lh_yxj, "60");
        // In this mode the derived arc, chord and height are written back into the input fields
        // themselves, and each later calculation here starts with a clear.
        assertTexts(a, R.id.et_lh_hcl, "10.47", R.id.et_lh_xcc, "10", R.id.et_lh_xgh, "1.34",
                R.id.tv_lh_sxmj, "52.36", R.id.tv_lh_sxzc, "30.47", R.id.tv_lh_gxmj, "9.06", R.id.tv_lh_gxzc, "20.47");
        // arc 10π/3 with height 10 − 10·cos 30° is the same arc: r = 10, 60°, c = 10
        tap(a, R.id.tv_clear);
        // Six-decimal inputs let the derived radius and angle round to exactly 10 and 60.
        calc(a, R.id.et_lh_hcl, "10.471976", R.id.et_lh_xgh, "1.339746");
        assertTexts(a, R.id.et_lh_bjr, "10", R.id.et_lh_yxj, "60", R.id.et_lh_xcc, "10");
        // arc 10π/6 with chord 20·sin 15°: r = 10, 30°, h = 10 − 10·cos 15° = 0.34
        tap(a, R.id.tv_clear);
        // Arc and chord form a different pair from the previous one, and they still resolve the
        // remaining values.
        calc(a, R.id.et_lh_hcl, "5.235988", R.id.et_lh_xcc, "5.176381");
        assertTexts(a, R.id.et_lh_bjr, "10", R.id.et_lh_yxj, "30", R.id.et_lh_xgh, "0.34");

        tap(a, R.id.tv_yh);
        // This switches to the chord-and-height mode.
        assertTrue(shown(a, R.id.yh_linear) && !shown(a, R.id.lh_linear));
        // chord 8, height 2: r = (16 + 64)/16 = 5, θ = 2·acos(3/5) = 1.85 rad = 106.26°, arc 9.27,
        // sector 25·θ/2 = 23.18, segment 23.18 − 8·3/2 = 11.18
        calc(a, R.id.et_yh_xcc, "8", R.id.et_yh_xgh, "2");
        // The angle is shown in radians with degrees in brackets. The sector perimeter is 9.27 +
        // 2·5 = 19.27 and the segment perimeter 9.27 + 8 = 17.27.
        assertTexts(a, R.id.tv_yh_bjr, "5", R.id.tv_yh_hcl, "9.27", R.id.tv_yh_yxj, "弧度:1.85（约106.26度）",
                R.id.tv_yh_sxmj, "23.18", R.id.tv_yh_sxzc, "19.27", R.id.tv_yh_gxmj, "11.18", R.id.tv_yh_gxzc, "17.27");
        // a height of half the chord or more answers with its toast and the screen stays open
        calc(a, R.id.et_yh_xcc, "10", R.id.et_yh_xgh, "6");
        assertEquals("弦高必须小于半弦长", AppDriver.latestToast());
        assertTrue(!a.isFinishing());
    }

    @Test
    public void arcLoftingIDivisionsDistanceAndArcWithHeight() throws Exception {
        Activity a = open(R.id.rv_arc, "圆弧放样I");
        // r = 10, 60°, n = 4: points 2.5 apart on the chord of 10; heights √(100 − x²) − 8.66:
        // 1.02, 1.34, 1.02, 0; arcs 10·(asin 0.968 − asin 0.866) = 2.71 and 10·(π/2 − asin 0.968) = 2.53
        calc(a, R.id.et_bjr, "10", R.id.et_yxja, "60", R.id.et_djfy_dfsn, "4");
        // The parameter block lists l, c and h, each on its own line, before the table.
        assertEquals("弧长l = 10.47\n弦长c = 10\n弦高h = 1.34\n", text(a, R.id.tv_djfy_param_result));
        // The arcs 2.71 + 2.53 + 2.53 + 2.71 sum to 10.48, which is the full arc 10.47 apart from
        // rounding. The last point lies at the chord end, so its height is 0.
        assertEquals(Arrays.asList("序号|各等分点高度h|等分弧长s", "1|1.02|2.71", "2|1.34|2.53", "3|1.02|2.53", "4|0|2.71"),
                rows(a, R.id.tl_result_djfy));
        tap(a, R.id.tv_djqz);
        // The single-point mode is recognised by its picture.
        assertEquals(R.mipmap.arc_lofting_i_detail_two_zd_icon, image(a));
        // 3 from the middle: height √91 − 8.66 = 0.88, arc 10·asin 0.3 = 3.05
        calc(a, R.id.et_djqz_zdjld, "3");
        assertTexts(a, R.id.tv_result_djqz_dyxgh, "0.88", R.id.tv_result_djqz_dyhcs, "3.05");
        // tv_djqz_dd makes the distance count from the end. On a half chord of 5, a distance of
        // 2.5 from the end is 2.5 from the middle.
        tap(a, R.id.tv_djqz_dd);
        // 2.5 from the end is 2.5 from the middle: height 1.02, arc 10·asin 0.25 = 2.53
        calc(a, R.id.et_djqz_zdjld, "2.5");
        assertTexts(a, R.id.tv_result_djqz_dyxgh, "1.02", R.id.tv_result_djqz_dyhcs, "2.53");
        // arc 10π/3 and height 1.339746 give back r = 10, 60°, c = 10
        tap(a, R.id.tv_clear);
        // With arc and height typed instead of radius and angle, the parameter block reports r, a
        // and c.
        calc(a, R.id.et_hcl, "10.471976", R.id.et_xgh, "1.339746", R.id.et_djqz_zdjld, "3");
        assertEquals("半径r = 10\n圆心角a = 60\n弦长c = 10\n", text(a, R.id.tv_djqz_param_result));
        // spacings 4 and 2 from the end: the second runs from 1 left of the middle to 1 right of
        // it, an arc of 2·10·asin 0.1 = 2
        tap(a, R.id.tv_clear);
        // Both tabs are tapped after the clear and before typing, so the spacing mode measures
        // from the end.
        tap(a, R.id.tv_lxjj);
        tap(a, R.id.tv_lxjj_dd);
        calc(a, R.id.et_bjr, "10", R.id.et_yxja, "60", R.id.et_lxjj_lxjdz, "4 2");
        // get(2) is the second data row after the header, and index 2 of the split is its third
        // cell. The regex escapes the bar that rows uses as separator.
        assertEquals("2", rows(a, R.id.tl_result_lxjj).get(2).split("\\|")[2]);
    }

    @Test
    public void arcLoftingIIOddDivisionsAndDistance() throws Exception {
        Activity a = open(R.id.rv_arc, "圆弧放样II");
        // r = 10, 60°, d = 2, n = 3: centre 12 above the line; points at x = 5, 1.67, 1.67, 5 lie
        // √(100 − x²) = 8.66, 9.86 above the centre, so 12 − 9.86 = 2.14 and 12 − 8.66 = 3.34;
        // arcs 10·(asin 0.986 − asin 0.866) = 3.56 and the middle one 2·10·asin(1.67/10) = 3.35
        calc(a, R.id.et_bjr, "10", R.id.et_yxja, "60", R.id.et_yhdddzdjlh, "2", R.id.et_djfy_dfsn, "3");
        assertEquals(Arrays.asList("序号|各等分点高度h|等分弧长s", "1|2.14|3.56", "2|2.14|3.35", "3|3.34|3.56"),
                rows(a, R.id.tl_result_djfy));
        tap(a, R.id.tv_djqz);
        assertTrue(shown(a, R.id.djqz_linear) && !shown(a, R.id.djfy_linear));
        // 3 from the middle: 12 − √91 = 2.46, arc 10·asin 0.3 = 3.05
        calc(a, R.id.et_djqz_zdjld, "3");
        assertTexts(a, R.id.tv_result_djqz_dyxgh, "2.46", R.id.tv_result_djqz_dyhcs, "3.05");
        // The spacing mode was never used on this screen, so its table holds no rows.
        assertEquals(0, ((TableLayout) a.findViewById(R.id.tl_result_lxjj)).getChildCount());
    }

    @Test
    public void emptyOrWrongInputShowsItsToast() throws Exception {
        Activity a = open(R.id.rv_circular, "圆形");
        // With nothing typed, the circle screen asks for exactly one value.
        calc(a);
        assertEquals("请只输入其中一项", AppDriver.latestToast());
        a = open(R.id.rv_circular, "圆环");
        // Only one of the required ring inputs is typed.
        calc(a, R.id.et_radius_of_outer_circle_r, "10");
        assertEquals("环间距b不能为空", AppDriver.latestToast());
        a = open(R.id.rv_ellipse, "椭圆");
        calc(a);
        assertEquals("短半轴BO不能为空", AppDriver.latestToast());
        a = open(R.id.rv_arc, "弧/扇/弓");
        // The arc screen needs exactly two of its values, and one is too few.
        calc(a, R.id.et_lh_bjr, "10");
        assertEquals("请只输入其中两项", AppDriver.latestToast());
        a = open(R.id.rv_arc, "圆弧放样II");
        calc(a, R.id.et_bjr, "10", R.id.et_yxja, "60");
        assertEquals("请输入圆弧到低端最短距离", AppDriver.latestToast());
        a = open(R.id.rv_polygon, "矩形");
        // Zero is rejected with its own message, apart from empty input.
        calc(a, R.id.et_cda, "0", R.id.et_kdb, "3");
        assertEquals("长度a不能为0", AppDriver.latestToast());
        a = open(R.id.rv_polygon, "直角三角形");
        // This value pair cannot form a right triangle. Besides the toast, the area view must stay
        // empty.
        calc(a, R.id.et_gda, "3", R.id.et_xbc, "2");
        assertEquals("斜边必须大于高", AppDriver.latestToast());
        assertEquals("", text(a, R.id.tv_sjxmj));
    }
}

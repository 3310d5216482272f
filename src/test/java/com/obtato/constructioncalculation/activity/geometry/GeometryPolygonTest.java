/*
 * Drives each polygon calculator end to end under Robolectric. Every test opens one screen from
 * the polygon grid, types values, taps calculate and compares the shown texts with results worked
 * out by hand. All screen access goes through the static helpers of GeometryRoundEllipseArcTest,
 * so any change in how those find views, click or read text affects every test here. Several tests
 * switch a screen to a second input mode by tapping a tab view, check which layout or picture is
 * now shown, and then calculate again on the same activity, so the order of calls within a test
 * matters.
 */
package com.obtato.constructioncalculation.activity.geometry;

import static com.obtato.constructioncalculation.activity.geometry.GeometryRoundEllipseArcTest.assertTexts;
import static com.obtato.constructioncalculation.activity.geometry.GeometryRoundEllipseArcTest.calc;
import static com.obtato.constructioncalculation.activity.geometry.GeometryRoundEllipseArcTest.image;
import static com.obtato.constructioncalculation.activity.geometry.GeometryRoundEllipseArcTest.shown;
import static com.obtato.constructioncalculation.activity.geometry.GeometryRoundEllipseArcTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The polygon calculators, each opened from 几何计算 and its tile in the polygon grid. */
@RunWith(RobolectricTestRunner.class)
public class GeometryPolygonTest {

    /**
     * Each call goes through AppDriver.startApp and walks down from the home grid. The tile text
     * must therefore match the label in the rv_polygon grid exactly.
     */
    private static Activity open(String tile) throws Exception {
        return GeometryRoundEllipseArcTest.open(R.id.rv_polygon, tile);
    }

    @Test
    public void rightTriangle() throws Exception {
        Activity a = open("直角三角形");
        // legs 3 and 4: c = 5, ∠a = atan(3/4) = 36.87, altitude 12/5 = 2.4, perimeter 12, area 6,
        // inradius 12/12 = 1, circumradius 5/2
        calc(a, R.id.et_gda, "3", R.id.et_dbb, "4");
        // The parameter result is one string with each derived value on its own line, each ending
        // in a newline. Whole values print without decimals (5, 12) and others are rounded to two
        // places, so atan(0.75) = 36.8699 shows as 36.87.
        assertTexts(a, R.id.tv_param_result, "∠a = 36.87\n斜边c = 5\n", R.id.tv_xbgh, "2.4", R.id.tv_sjxzc, "12",
                R.id.tv_sjxmj, "6", R.id.tv_sjxnqybjr, "1", R.id.tv_sjxwqybjr, "2.5");
    }

    @Test
    public void isoscelesTriangle() throws Exception {
        Activity a = open("等腰三角形");
        // legs 5, base 8: h = √(25 − 16) = 3, ∠A = acos(4/5) = 36.87, ∠B = 180 − 73.74, area 12, perimeter 18
        calc(a, R.id.et_ybca, "5", R.id.et_dbcb, "8");
        // ∠B is 180 − 2·36.87 = 106.26. The lines appear in the order h, ∠A, ∠B, so reordering the
        // output breaks this exact match.
        assertTexts(a, R.id.tv_param_result, "高h = 3\n∠A = 36.87\n∠B = 106.26\n", R.id.tv_mj, "12", R.id.tv_sjxzc, "18");
    }

    @Test
    public void arbitraryTriangleFromThreeSides() throws Exception {
        Activity a = open("任意三角形");
        // 3, 4, 5: α = acos 0.8 = 36.87, β = acos 0.6 = 53.13, γ = 90; Heron √(6·3·2·1) = 6,
        // height on c 12/5, inradius 12/12, circumradius 3/0.6/2
        calc(a, R.id.et_bca, "3", R.id.et_bcb, "4", R.id.et_bcc, "5");
        // Sides 3, 4, 5 form a right triangle, so γ comes out exactly 90 and prints without a
        // decimal part.
        assertTexts(a, R.id.tv_param_result, "角α = 36.87\n角β = 53.13\n角γ = 90\n", R.id.tv_sjxzc, "12",
                R.id.tv_sjxmj, "6", R.id.tv_sjxgh, "2.4", R.id.tv_sjxnqybjr, "1", R.id.tv_sjxwqybjr, "2.5");
    }

    @Test
    public void arbitraryTriangleFromTwoSidesAndTheAngleBetween() throws Exception {
        Activity a = open("任意三角形");
        // 5, 7, γ 60: c = √(25 + 49 − 35) = 6.24, α = asin(5·sin 60 / c) = 43.9, β = 180 − α − 60
        calc(a, R.id.et_bca, "5", R.id.et_bcb, "7", R.id.et_jgm, "60");
        // The perimeter is 5 + 7 + 6.24 = 18.24 and the area is ½·5·7·sin 60° = 15.16. With an
        // included angle given, the first line reports side c rather than a third angle.
        assertTexts(a, R.id.tv_param_result, "边长c = 6.24\n角α = 43.9\n角β = 76.1\n", R.id.tv_sjxzc, "18.24",
                R.id.tv_sjxmj, "15.16");
    }

    @Test
    public void arbitraryTriangleWithTwoAnglesOfNinety() throws Exception {
        Activity a = open("任意三角形");
        // Only c and two angles are typed. The angles sum to 180, so no triangle exists and the
        // screen has to answer with a toast instead of results.
        calc(a, R.id.et_bcc, "10", R.id.et_jaef, "90", R.id.et_jbt, "90");
        // The toast is compared with its exact wording, so any change to the message fails here.
        assertEquals("两个内角之和必须小于180", AppDriver.latestToast());
    }

    @Test
    public void parallelogramSidesHeightThenBaseHeightAngle() throws Exception {
        Activity a = open("平行四边形");
        // a = 5, b = 8, h = 3: A = asin 0.6 = 36.87°, area 24, perimeter 26,
        // diagonals √(89 − 80·0.8) = 5 and √(89 + 64) = 12.37
        calc(a, R.id.et_lbg_bca, "5", R.id.et_lbg_dbb, "8", R.id.et_lbg_gdh, "3");
        // B is 180 − 36.87 = 143.13. On this screen the angle outputs carry a degree sign, which
        // the triangle screens do not.
        assertTexts(a, R.id.tv_lbg_jda, "36.87°", R.id.tv_lbg_jdb, "143.13°", R.id.tv_lbg_mj, "24",
                R.id.tv_lbg_zc, "26", R.id.tv_lbg_ddjx, "5", R.id.tv_lbg_cdjx, "12.37");
        tap(a, R.id.tv_dbgjd);
        // After the tab tap, only dbgjd_linear may be visible, and the following inputs belong to
        // that newly shown layout.
        assertTrue(shown(a, R.id.dbgjd_linear) && !shown(a, R.id.lbg_linear) && !shown(a, R.id.lbjd_linear));
        // b = 8, h = 3, A = 30°: side 3/0.5 = 6, area 24, perimeter 28, diagonals √(100 ∓ 96·cos 30°)
        calc(a, R.id.et_dbgjd_dbb, "8", R.id.et_dbgjd_gdh, "3", R.id.et_dbgjd_jda, "30");
        // cos 30° = 0.866, so the diagonals are √(100 − 83.14) = 4.11 and √(100 + 83.14) = 13.53.
        // B is 180 − 30 = 150°.
        assertTexts(a, R.id.tv_dbgjd_jdb, "150°", R.id.tv_dbgjd_bca, "6", R.id.tv_dbgjd_mj, "24",
                R.id.tv_dbgjd_zc, "28", R.id.tv_dbgjd_ddjx, "4.11", R.id.tv_dbgjd_cdjx, "13.53");
    }

    @Test
    public void regularPolygonBySideThenByCircumradius() throws Exception {
        Activity a = open("正多边形");
        // square of side 2: area 4, perimeter 8, angles 90/90, R = 2/(2·sin 45°) = 1.41, r = 1
        calc(a, R.id.et_bcbs_bcl, "2", R.id.et_bcbs_bs, "4");
        assertTexts(a, R.id.tv_bcbs_zdbxmj, "4", R.id.tv_bcbs_zdbxzc, "8", R.id.tv_bcbs_zdbxzxja, "90",
                R.id.tv_bcbs_zdbxnjb, "90", R.id.tv_bcbs_wjr, "1.41", R.id.tv_bcbs_njr, "1");
        // This switches to the circumradius mode. The same screen keeps both layouts and toggles
        // their visibility.
        tap(a, R.id.tv_wjbs);
        assertTrue(shown(a, R.id.wjbs_linear) && !shown(a, R.id.bcbs_linear));
        // hexagon with R = 1: side 1, perimeter 6, area 6·sin 60°/2 = 2.6, angles 60/120, r = 0.87
        calc(a, R.id.et_wjbs_wjr, "1", R.id.et_wjbs_bs, "6");
        // r = R·cos 30° = 0.866, which shows as 0.87. The centre angle is 360/6 = 60 and the
        // interior angle is 180 − 60 = 120.
        assertTexts(a, R.id.tv_wjbs_zdbxmj, "2.6", R.id.tv_wjbs_zdbxzc, "6", R.id.tv_wjbs_zdbxzxja, "60",
                R.id.tv_wjbs_zdbxnjb, "120", R.id.tv_wjbs_bcl, "1", R.id.tv_wjbs_njr, "0.87");
    }

    @Test
    public void rectangle() throws Exception {
        Activity a = open("矩形");
        // 4 × 3: perimeter 14, area 12, diagonal 5, atan(3/4) = 36.87°, atan(4/3) = 53.13°
        calc(a, R.id.et_cda, "4", R.id.et_kdb, "3");
        // The two angles end with a degree sign, while perimeter, area and diagonal are plain
        // numbers.
        assertTexts(a, R.id.tv_zc, "14", R.id.tv_mj, "12", R.id.tv_djxc, "5", R.id.tv_ja, "36.87°", R.id.tv_jb, "53.13°");
    }

    @Test
    public void arbitraryQuadrilateralBothModes() throws Exception {
        Activity a = open("任意四边形");
        // diagonals 6 and 8 at 30°: 6·8·0.5/2 = 12
        calc(a, R.id.et_djxjj_djxab, "6", R.id.et_djxjj_djxcd, "8", R.id.et_djxjj_jja, "30");
        // text is not statically imported, so it is called through its class.
        assertEquals("12", GeometryRoundEllipseArcTest.text(a, R.id.tv_djxjj_mj));
        tap(a, R.id.tv_djxg);
        // This mode switch is checked by the picture and not by layout visibility. image returns
        // the resource id that the drawable was created from.
        assertEquals(R.mipmap.arbitrary_quadrilateral_detail_two_icon, image(a));
        // CD = 10 with heights 3 and 5: 10·8/2 = 40
        calc(a, R.id.et_djxg_djxcd, "10", R.id.et_djxg_gh1, "3", R.id.et_djxg_gh2, "5");
        // The heights 3 + 5 = 8, times CD 10 and halved, give 40.
        assertEquals("40", GeometryRoundEllipseArcTest.text(a, R.id.tv_djxg_mj));
        tap(a, R.id.tv_clear);
        // Clear empties only the inputs and results of the active heights mode. The diagonal-mode
        // result 12 must survive it.
        assertTexts(a, R.id.et_djxg_djxcd, "", R.id.tv_djxg_mj, "", R.id.tv_djxjj_mj, "12");
    }

    @Test
    public void trapezoidGeneralThenSplitHeight() throws Exception {
        Activity a = open("梯形");
        // a = 4, b = 10, legs 5, h = 4: area 28, perimeter 24, A = B = asin 0.8 = 53.13°, C = D = 126.87°
        calc(a, R.id.et_tx_sda, "4", R.id.et_tx_xdb, "10", R.id.et_tx_zyc, "5", R.id.et_tx_yyd, "5", R.id.et_tx_gh, "4");
        // Legs of 5 over a base difference of 10 − 4 = 6 leave 3 on each side, which fits h = 4
        // and makes the angles equal in pairs. The perimeter is 4 + 10 + 5 + 5 = 24 and the area
        // (4 + 10)/2·4 = 28.
        assertTexts(a, R.id.tv_tx_mj, "28", R.id.tv_tx_zc, "24", R.id.tv_tx_ja, "53.13°", R.id.tv_tx_jb, "53.13°",
                R.id.tv_tx_jc, "126.87°", R.id.tv_tx_jd, "126.87°");
        tap(a, R.id.tv_txg);
        // The split-height mode is recognised by its detail picture.
        assertEquals(R.mipmap.trapezoid_icon_detail_four, image(a));
        // a = 2, b = 5, d = 1, e = 3 (h = 4): f = 3/4·(2 − 5) + 5 = 2.75, area 14, leg √(16 + 9) = 5,
        // perimeter 7 + 4 + 5 = 16, B = atan(4/3) = 53.13°
        calc(a, R.id.et_txg_sda, "2", R.id.et_txg_xdb, "5", R.id.et_txg_gd, "1", R.id.et_txg_ge, "3");
        // The area is (2 + 5)/2·4 = 14, and C = 180 − 53.13 = 126.87°.
        assertTexts(a, R.id.tv_txg_txgh2, "2.75", R.id.tv_txg_mj, "14", R.id.tv_txg_zc, "16", R.id.tv_txg_yc, "5",
                R.id.tv_txg_jb, "53.13°", R.id.tv_txg_jc, "126.87°");
    }

    @Test
    public void diamondBothModes() throws Exception {
        Activity a = open("菱形");
        // a = 2, A = 60°: area 4·sin 60° = 3.46, perimeter 8, AC = 4·cos 30° = 3.46, BD = 4·sin 30° = 2
        calc(a, R.id.et_bcjj_bca, "2", R.id.et_bcjj_ja, "60");
        // Opposite angles match, so C equals A at 60°, and B and D are 180 − 60 = 120°.
        assertTexts(a, R.id.tv_bcjj_mj, "3.46", R.id.tv_bcjj_zc, "8", R.id.tv_bcjj_djxac, "3.46", R.id.tv_bcjj_djxbd, "2",
                R.id.tv_bcjj_jb, "120°", R.id.tv_bcjj_jc, "60°", R.id.tv_bcjj_jd, "120°");
        tap(a, R.id.tv_djx);
        // This switches to the diagonal mode, whose inputs replace the side-and-angle inputs on
        // screen.
        assertTrue(shown(a, R.id.djx_linear) && !shown(a, R.id.bcjj_linear));
        // AC = 6, BD = 8: side 5, area 24, perimeter 20, A = 2·atan(8/6) = 106.26°
        calc(a, R.id.et_djx_djxac, "6", R.id.et_djx_djxbd, "8");
        // The half diagonals 3 and 4 give side √(9 + 16) = 5. The area is 6·8/2 = 24 and B = 180 −
        // 106.26 = 73.74°.
        assertTexts(a, R.id.tv_djx_bc, "5", R.id.tv_djx_mj, "24", R.id.tv_djx_zc, "20", R.id.tv_djx_ja, "106.26°",
                R.id.tv_djx_jb, "73.74°");
    }

    @Test
    public void internalDiagonalBrace() throws Exception {
        Activity a = open("内斜撑");
        // 3 × 4 with brace 1: diagonal 5, angle asin 0.6 + asin 0.2 = 36.87 + 11.54 = 48.41°, T = 41.59°,
        // 3/tan 48.41° = 2.66, 4 − 2.66 = 1.34, tan 41.59° = 0.89
        calc(a, R.id.et_fdcxc_bca, "3", R.id.et_fdcxc_bcb, "4", R.id.et_fdcxc_kdc, "1");
        // The two lengths tv_fdcxc_cdb1 and tv_fdcxc_cdb2 add up to the side of 4 (1.34 + 2.66).
        // Angle outputs keep their degree sign.
        assertTexts(a, R.id.tv_fdcxc_djxcd, "5", R.id.tv_fdcxc_cds, "0.89", R.id.tv_fdcxc_cdb1, "1.34",
                R.id.tv_fdcxc_cdb2, "2.66", R.id.tv_fdcxc_jaef, "48.41°", R.id.tv_fdcxc_bt, "41.59°");
    }
}

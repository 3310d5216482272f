/*
 * Exercises the sphere and vertebral-body calculators, and the empty or zero input handling of a
 * few more screens. It uses helpers from GeometryCubeTest, called here to open a grid tile, type
 * pairs of view id and text and calculate, tap a view, and compare view texts. Each test checks
 * the displayed strings against the hand-worked values in its comments. The error cases also check
 * that result fields stay empty after the toast.
 */
package com.obtato.constructioncalculation.activity.geometry;

import static com.obtato.constructioncalculation.activity.geometry.GeometryCubeTest.assertResults;
import static com.obtato.constructioncalculation.activity.geometry.GeometryCubeTest.calculate;
import static com.obtato.constructioncalculation.activity.geometry.GeometryCubeTest.open;
import static com.obtato.constructioncalculation.activity.geometry.GeometryCubeTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sphere and vertebral-body grids' calculators, and the input toasts of a few geometry screens. */
@RunWith(RobolectricTestRunner.class)
public class GeometrySphereConeTest {

    @Test
    public void spheroid() throws Exception {
        Activity a = open(R.id.rv_sphere, "圆球体");
        // D=2: surface πD²=4π≈12.57, volume 4/3·π·1³≈4.19
        calculate(a, R.id.et_zj, "2");
        // Results are rounded to two places, so 4π = 12.566 shows as 12.57.
        assertResults(a, R.id.tv_qtbmj, "12.57", R.id.tv_qttj, "4.19");
    }

    @Test
    public void sphericalZone() throws Exception {
        Activity a = open(R.id.rv_sphere, "球台");
        // r1=3, r2=4, h=1: π·1·(3·(9+16)+1)/6 = 76π/6 ≈ 39.79
        calculate(a, R.id.et_qtsybjr1, "3", R.id.et_qtsybjr2, "4", R.id.et_qtgdh, "1");
        // 3·(r1² + r2²) + h² = 3·25 + 1 = 76.
        assertResults(a, R.id.tv_qttj, "39.79");
    }

    @Test
    public void sphericalCap() throws Exception {
        Activity a = open(R.id.rv_sphere, "球缺");
        // r=3, h=1: volume π·1·(27+1)/6≈14.66, curved area π(9+1)≈31.42
        calculate(a, R.id.et_qqdbjr, "3", R.id.et_qqgdh, "1");
        // The volume and curved area come from the same r and h and land in separate views.
        assertResults(a, R.id.tv_qqtj, "14.66", R.id.tv_qgmj, "31.42");
    }

    @Test
    public void torus() throws Exception {
        Activity a = open(R.id.rv_sphere, "圆环体");
        // R=2, r=1: 2π²·1·2 = 4π² ≈ 39.48
        calculate(a, R.id.et_yhtbjr, "2", R.id.et_jmbjr, "1");
        assertResults(a, R.id.tv_tj, "39.48");
    }

    @Test
    public void cone() throws Exception {
        Activity a = open(R.id.rv_vertebral_body, "圆锥体");
        // r=3, h=4: l=5, side π·3·5≈47.12, surface 9π+15π=24π≈75.40, volume π·9·4/3=12π≈37.70
        calculate(a, R.id.et_bjr, "3", R.id.et_gdh, "4");
        // Trailing zeros are dropped, so 75.40 shows as 75.4 and 37.70 as 37.7.
        assertResults(a, R.id.tv_yztxmg, "5", R.id.tv_yztqmmj, "47.12", R.id.tv_yztbmj, "75.4", R.id.tv_yzttj, "37.7");
    }

    @Test
    public void pyramidCone() throws Exception {
        Activity a = open(R.id.rv_vertebral_body, "正棱锥");
        // a=6, h=4: slant √(9+16)=5, edge √(9+25)=√34≈5.83, side 4·6·5/2=60, base 36, total 96, volume 36·4/3=48
        calculate(a, R.id.et_dmbc, "6", R.id.et_gd, "4");
        // The base is 6² = 36 and the total is 60 + 36 = 96.
        assertResults(a, R.id.tv_lztxmg, "5", R.id.tv_lztlc, "5.83", R.id.tv_lztcmj, "60", R.id.tv_lztdmmj, "36",
                R.id.tv_lztzmj, "96", R.id.tv_lzttj, "48");
    }

    @Test
    public void wedge() throws Exception {
        Activity a = open(R.id.rv_vertebral_body, "楔体");
        // a=4, b=3, c=2, d=5: (2·4+2)·3·5/6 = 25
        calculate(a, R.id.et_a, "4", R.id.et_b, "3", R.id.et_c, "2", R.id.et_h, "5");
        // 10·3·5 = 150, and 150/6 = 25.
        assertResults(a, R.id.tv_xttj, "25");
    }

    @Test
    public void triangularConeFromEdgesAndFromBaseArea() throws Exception {
        Activity a = open(R.id.rv_vertebral_body, "三角锥");
        // edges 3, 4, 5: p=6, base √(6·3·2·1)=6, H=2: 6·2/3 = 4
        calculate(a, R.id.et_yzbc_bca, "3", R.id.et_yzbc_bcb, "4", R.id.et_yzbc_bcc, "5", R.id.et_yzbc_dgh, "2");
        assertResults(a, R.id.tv_yzbc_tj, "4");
        // S=9, H=2: 9·2/3 = 6
        tap(a, R.id.tv_yzdmj);
        // The base-area tab hides the edges layout with GONE, not INVISIBLE.
        assertEquals(View.GONE, a.findViewById(R.id.yzbc_linear).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.yzdmj_linear).getVisibility());
        calculate(a, R.id.et_yzdmj_dmjs, "9", R.id.et_yzdmj_dgh, "2");
        assertResults(a, R.id.tv_yzdmj_tj, "6");
    }

    @Test
    public void emptyAndZeroInputsToastAndLeaveNoResult() throws Exception {
        Activity cylinder = open(R.id.rv_cube, "圆柱体");
        calculate(cylinder, R.id.et_bj, "2");
        // A missing height stops the calculation, and the volume view stays empty.
        assertEquals("高度不能为空", AppDriver.latestToast());
        assertResults(cylinder, R.id.tv_yzttj, "");

        Activity frustum = open(R.id.rv_cube, "棱台");
        // The tab is tapped first, so the empty check reports that mode's own first input.
        tap(frustum, R.id.tv_cmj);
        calculate(frustum);
        assertEquals("上底周长不能为空", AppDriver.latestToast());

        Activity cone = open(R.id.rv_vertebral_body, "圆锥体");
        calculate(cone, R.id.et_bjr, "3", R.id.et_gdh, "4");
        // A valid run comes first, then radius 0 with the height still typed. The earlier results
        // must be cleared rather than left showing.
        calculate(cone, R.id.et_bjr, "0");
        assertEquals("半径r不能为0", AppDriver.latestToast());
        assertResults(cone, R.id.tv_yzttj, "", R.id.tv_yztxmg, "");

        Activity sphere = open(R.id.rv_sphere, "圆球体");
        calculate(sphere);
        assertEquals("直径不能为空", AppDriver.latestToast());

        Activity triangular = open(R.id.rv_vertebral_body, "三角锥");
        // The base area is typed but the height is not, so the height message is expected.
        tap(triangular, R.id.tv_yzdmj);
        calculate(triangular, R.id.et_yzdmj_dmjs, "9");
        assertEquals("底高H不能为空", AppDriver.latestToast());
    }
}

package com.obtato.constructioncalculation.activity.material_weight;

import static com.obtato.constructioncalculation.activity.material_weight.MaterialScreens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OthersActivityTest {

    @Test
    public void hollowAndSolidSphere() throws Exception {
        OthersActivity a = open(R.id.rv_others, "球型");
        assertEquals(View.GONE, a.findViewById(R.id.ll_weight_length_select).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_length).getVisibility());
        // D 100 mm, T 10 mm: 4/3·π·(5³ − 4³) = 255.52 cm³ × 7.85 = 2005.8 g.
        type(a, R.id.et_1, "100");
        type(a, R.id.et_2, "10");
        tap(a, R.id.tv_calculator);
        assertEquals(View.GONE, a.findViewById(R.id.rl_area).getVisibility());
        assertEquals("255.52", text(a, R.id.tv_volume));
        assertEquals(Arrays.asList("单重 2.01 千克"), results(a));
        // Solid: 4/3·π·5³ = 523.6 cm³ × 7.85 = 4110.3 g.
        tap(a, R.id.rb_2);
        assertEquals(View.GONE, a.findViewById(R.id.ll_2).getVisibility());
        tap(a, R.id.tv_calculator);
        assertEquals("523.6", text(a, R.id.tv_volume));
        assertEquals(Arrays.asList("单重 4.11 千克"), results(a));
    }

    @Test
    public void zShapeKeepsItsAngleInDegrees() throws Exception {
        OthersActivity a = open(R.id.rv_others, "Z型");
        assertEquals("度", text(a, R.id.tv_5_unit));
        assertEquals("毫米", text(a, R.id.tv_4_unit));
        // H 10, T 0.5, B 5, A 2 cm, α 90°: tan 45°·0.5 = 0.5; 2·(5 − 0.5 + 2 − 0.5)·0.5 + 10·0.5
        // = 11 cm²; × 200 cm × 7.85 = 17270 g.
        type(a, R.id.et_1, "100");
        type(a, R.id.et_2, "5");
        type(a, R.id.et_3, "50");
        type(a, R.id.et_4, "20");
        type(a, R.id.et_5, "90");
        type(a, R.id.et_length, "2");
        tap(a, R.id.tv_calculator);
        assertEquals("11", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 17.27 千克"), results(a));
    }

    @Test
    public void boxShape() throws Exception {
        OthersActivity a = open(R.id.rv_others, "盒型");
        // H 10, W 5, T1 0.5, T2 0.5 cm: 2·5·0.5 + (10 − 1)·2·0.5 = 14 cm²; × 100 cm × 7.85 = 10990 g.
        type(a, R.id.et_1, "100");
        type(a, R.id.et_2, "50");
        type(a, R.id.et_3, "5");
        type(a, R.id.et_4, "5");
        type(a, R.id.et_length, "1");
        tap(a, R.id.tv_calculator);
        assertEquals("14", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 10.99 千克"), results(a));
    }
}

package com.obtato.constructioncalculation.activity.material_weight;

import static com.obtato.constructioncalculation.activity.material_weight.MaterialScreens.*;
import static org.junit.Assert.assertEquals;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlatesActivityTest {

    @Test
    public void mediumPlate() throws Exception {
        PlatesActivity a = open(R.id.rv_plates, "中厚板");
        // W 1000 mm × T 10 mm = 100 cm²; × 200 cm = 20000 cm³ × 7.85 = 157000 g; two: 314 kg.
        type(a, R.id.et_1, "1000");
        type(a, R.id.et_2, "10");
        type(a, R.id.et_length, "2");
        type(a, R.id.et_count, "2");
        tap(a, R.id.tv_calculator);
        assertEquals("100", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 157 千克", "总重 314 千克"), results(a));
        // This screen keeps its own favourite flag.
        tap(a, R.id.tv_collect);
        assertEquals("取消收藏", text(a, R.id.tv_collect));
        tap(a, R.id.tv_collect);
        assertEquals("取消收藏！", AppDriver.latestToast());
        assertEquals("收藏", text(a, R.id.tv_collect));
    }

    @Test
    public void diamondPlateByPickedThickness() throws Exception {
        PlatesActivity a = open(R.id.rv_plates, "菱形花纹板");
        type(a, R.id.et_1, "1000");
        type(a, R.id.et_length, "1");
        tap(a, R.id.tv_calculator);
        assertEquals("请正确选择厚度", AppDriver.latestToast());
        tap(a, R.id.ll_select);
        AppDriver.pickOption("4");
        assertEquals("4", text(a, R.id.tv_select_unit));
        // 4 mm diamond plate weighs 3.34 g per cm²: 100 cm × 3.34 / 7.85 = 42.55 cm² (steel
        // equivalent); × 100 cm × 7.85 = 33400 g.
        tap(a, R.id.tv_calculator);
        assertEquals("42.55", text(a, R.id.tv_area));
        assertEquals(Arrays.asList("单重 33.4 千克"), results(a));
        tap(a, R.id.tv_resetting);
        assertEquals("请选择", text(a, R.id.tv_select_unit));
    }
}

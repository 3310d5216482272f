package com.obtato.constructioncalculation.activity.material_weight;

import static com.obtato.constructioncalculation.activity.material_weight.MaterialScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MaterialWeightActivityTest {

    /** Every tile of the grid starts calculator with its own label as title and types 1, 2, 3... skipping skip. */
    private static void assertGrid(MaterialWeightActivity menu, int gridId, Class<?> calculator, int skip,
                                   String... labels) {
        RecyclerView grid = menu.findViewById(gridId);
        assertEquals(Arrays.asList(labels), AppDriver.tileLabels(grid));
        int type = 1;
        for (String label : labels) {
            if (type == skip) {
                type++;
            }
            Intent intent = AppDriver.tapTileForIntent(menu, grid, label);
            assertEquals(label, calculator.getName(), intent.getComponent().getClassName());
            assertEquals(label, intent.getStringExtra("title"));
            assertEquals(label, type++, intent.getIntExtra("type", 0));
        }
    }

    @Test
    public void fourGridsOpenEveryTypeOfTheirCalculator() throws Exception {
        MaterialWeightActivity menu = menu();
        assertEquals("材料重量计算", text(menu, R.id.tv_title_value));
        assertGrid(menu, R.id.rv_profile, ProfileActivity.class, 0, "圆型", "方型", "矩型", "六角型", "八角型",
                "三角型", "等边角", "等边角(弧)", "不等边角", "不等边角(弧)", "L型", "槽型", "槽型(弧)", "C型", "T型",
                "T型(弧)", "H型", "H型(弧)", "工字型", "梯型");
        assertGrid(menu, R.id.rv_tubing, TubingActivity.class, 0, "圆管", "方管", "矩管", "六角管", "六角圆管",
                "八角圆管", "三角管", "椭圆管", "平椭管", "梯型管", "直角梯管");
        assertGrid(menu, R.id.rv_plates, PlatesActivity.class, 0, "中厚板", "热轧板", "板型", "扁豆花纹板",
                "圆豆花纹板", "菱形花纹板");
        assertGrid(menu, R.id.rv_others, OthersActivity.class, 2, "球型", "盒型", "十字型", "Z型");
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void everyTileOfTheFourGridsIsLaidOutOnAPhoneScreen() throws Exception {
        MaterialWeightActivity menu = menu();
        for (int id : new int[]{R.id.rv_profile, R.id.rv_tubing, R.id.rv_plates, R.id.rv_others}) {
            RecyclerView grid = menu.findViewById(id);
            assertEquals(grid.getAdapter().getItemCount(), grid.getChildCount());
        }
    }

    @Test
    public void morePopupOpensMaterialManagementAndReturnCloses() throws Exception {
        MaterialWeightActivity menu = menu();
        tap(menu, R.id.iv_show_more);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_material_management).performClick();
        assertEquals(MaterialManagementActivity.class.getName(),
                shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!popup.isShowing());
        tap(menu, R.id.image_return);
        assertTrue(menu.isFinishing());
    }
}

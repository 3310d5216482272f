package com.obtato.constructioncalculation.activity.stairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each stair calculator reached from the launcher, with real inputs and hand-worked results.
 * Step limits are the defaults of SPManager: riser 12..18 (standard 15), tread 22..30 (standard
 * 26); results show two decimals.
 */
@RunWith(RobolectricTestRunner.class)
public class StairsCalculatorsTest {

    /** Launcher → home tile 楼梯栏杆 → the stairs grid. */
    static Activity stairsMenu() throws Exception {
        Activity main = AppDriver.startApp();
        return AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "楼梯栏杆");
    }

    static Activity open(Activity menu, String tile) throws Exception {
        return AppDriver.tapTile(menu, menu.findViewById(R.id.rv_stairs), tile);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** tlResult as cell texts, the head first. */
    static List<List<String>> table(Activity a) {
        ViewGroup tl = a.findViewById(R.id.tl_result);
        List<List<String>> rows = new ArrayList<>();
        for (int r = 0; r < tl.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) tl.getChildAt(r);
            List<String> cells = new ArrayList<>();
            for (int c = 0; c < row.getChildCount(); c++) {
                cells.add(((TextView) row.getChildAt(c)).getText().toString());
            }
            rows.add(cells);
        }
        return rows;
    }

    /** The only row marked 推荐, checked to carry the recommended colour. */
    static List<String> recommended(Activity a) {
        ViewGroup tl = a.findViewById(R.id.tl_result);
        List<String> found = null;
        List<List<String>> rows = table(a);
        for (int r = 1; r < rows.size(); r++) {
            if (rows.get(r).contains("推荐")) {
                assertEquals("one recommended row", null, found);
                found = rows.get(r);
                assertEquals(a.getColor(R.color.is_recommend_color), ((ColorDrawable) tl.getChildAt(r).getBackground()).getColor());
            }
        }
        return found;
    }

    /** The result list as "label value unit". */
    static List<String> results(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_result);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            out.add((((TextView) h.itemView.findViewById(R.id.tv_label)).getText() + " "
                    + ((TextView) h.itemView.findViewById(R.id.tv_result)).getText() + " "
                    + ((TextView) h.itemView.findViewById(R.id.tv_unit)).getText()).trim());
        }
        return out;
    }

    @Test
    public void menuListsTheTenCalculators() throws Exception {
        Activity menu = stairsMenu();
        assertEquals(StairsActivity.class, menu.getClass());
        assertEquals("楼梯栏杆", text(menu, R.id.tv_title_value));
        assertEquals(Arrays.asList("栏杆计算", "斜栏杆计算", "普通楼梯", "角度计算", "楼梯长计算", "L型楼梯", "二阶楼梯",
                "两折楼梯", "三折楼梯", "旋转楼梯"), AppDriver.tileLabels(menu.findViewById(R.id.rv_stairs)));
    }

    @Test
    public void railingBySpacingThenByCountThenResetCollectReturn() throws Exception {
        Activity a = open(stairsMenu(), "栏杆计算");
        assertEquals(StairsRailingActivity.class, a.getClass());
        // net 100, width 2, max gap 10: n = ceil(102 / 12) - 1 = 8, centre 102 / 9 = 11.33, gap 9.33
        type(a, R.id.et_inner_frame_length, "100");
        type(a, R.id.et_railing_width, "2");
        type(a, R.id.et_railing_space, "10");
        tap(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("栏杆数 8", "空格数 9", "栏杆间距 9.33 cm", "中心间距 11.33 cm"), results(a));

        // count mode: 9 railings, head 5, tail 5: centre (100 - 5 - 5 - 2) / 8 = 11, gap 9
        tap(a, R.id.tv_num_choose);
        assertEquals(View.GONE, a.findViewById(R.id.ll_railing_space).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
        type(a, R.id.et_railing_count, "9");
        type(a, R.id.et_head_space, "5");
        type(a, R.id.et_tail_space, "5");
        tap(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("栏杆数 9", "空格数 10", "栏杆间距 9 cm", "中心间距 11 cm"), results(a));
        // one railing between both end spaces leaves no space between railings to divide by
        type(a, R.id.et_railing_count, "1");
        tap(a, R.id.tv_calculator);
        assertEquals("没有合适的结果,请检查单位或调整输入的值", AppDriver.latestToast());
        type(a, R.id.et_railing_count, "9");

        tap(a, R.id.tv_resetting);
        assertEquals("", text(a, R.id.et_inner_frame_length));
        assertEquals(View.GONE, a.findViewById(R.id.ll_result).getVisibility());
        tap(a, R.id.tv_collect);
        assertEquals("取消收藏", text(a, R.id.tv_collect));
        tap(a, R.id.tv_collect);
        assertEquals("收藏", text(a, R.id.tv_collect));
        tap(a, R.id.image_return);
        assertTrue(a.isFinishing());
    }

    @Test
    public void inclinedRailing() throws Exception {
        Activity a = open(stairsMenu(), "斜栏杆计算");
        // slope 200 at 60°: run 100; width 5, gap 12: n = ceil(105 / 17) - 1 = 6, centre 105 / 7 = 15,
        // gap 10; along the slope ÷ cos 60° = 0.5: 20 and 30
        type(a, R.id.et_railing_width, "5");
        type(a, R.id.et_railing_space, "12");
        type(a, R.id.et_angle, "60");
        type(a, R.id.et_hypotenuse, "200");
        tap(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("栏杆数 6", "空格数 7", "栏杆间距 10 cm", "栏杆间距(坡) 20 cm", "中点间距 15 cm",
                "中点间距(坡) 30 cm"), results(a));
    }

    @Test
    public void commonStairs() throws Exception {
        Activity a = open(stairsMenu(), "普通楼梯");
        // H 300: risers 300/18..300/12 → 17..25 steps; L 400: 400/30+1..400/22+1 → 15..19;
        // both: 17, 18, 19, the middle one (18) recommended: R 300/18 = 16.67, P 400/17 = 23.53,
        // angle atan(16.67 / 23.53) = 35.32°
        type(a, R.id.et_height, "300");
        type(a, R.id.et_length, "400");
        tap(a, R.id.tv_calculator);
        List<List<String>> rows = table(a);
        assertEquals(4, rows.size());
        assertEquals(Arrays.asList("17", "25", "17.65", "35.22\u00b0", ""), rows.get(1));
        assertEquals(Arrays.asList("18", "23.53", "16.67", "35.32\u00b0", "\u63a8\u8350"), recommended(a));
    }

    @Test
    public void angleStairs() throws Exception {
        Activity a = open(stairsMenu(), "角度计算");
        // H 300 at 30°: 17..25 steps, 300 / 15 = 20 recommended: R 15, P 15 / tan 30° = 25.98,
        // L 25.98 × 19 / 100 = 4.94 m
        type(a, R.id.et_height, "300");
        type(a, R.id.et_angle, "30");
        tap(a, R.id.tv_calculator);
        assertEquals(10, table(a).size());
        assertEquals(Arrays.asList("20", "25.98", "15", "4.94", "推荐"), recommended(a));
    }

    @Test
    public void stairsLength() throws Exception {
        Activity a = open(stairsMenu(), "楼梯长计算");
        // H 300, R 17: 300 / 17 = 17.65 → 18 steps (16.67, off 0.33) beats 17 (17.65, off 0.65);
        // L 28 × 17 / 100 = 4.76 m, angle atan(16.67 / 28) = 30.77°
        type(a, R.id.et_height, "300");
        type(a, R.id.et_step_height, "17");
        type(a, R.id.et_step_width, "28");
        tap(a, R.id.tv_calculator);
        assertEquals(Arrays.asList("18", "4.76", "16.67", "30.77°", "推荐"), table(a).get(1));
    }

    @Test
    public void lShapedStairsInBothModes() throws Exception {
        Activity a = open(stairsMenu(), "L型楼梯");
        // H 300: 17..25 steps, 20 recommended; L1 - B = 280: 280/30+1..280/22+1 → 11..13, 280 / 26 + 1
        // → 12 recommended: R 15, P 280 / 11 = 25.45, H1 15 × 12 / 100 = 1.8,
        // L2 ((20 - 12 - 1) × 25.45 + 120) / 100 = 2.98
        type(a, R.id.et_height, "300");
        type(a, R.id.et_width, "120");
        type(a, R.id.et_first_length, "400");
        tap(a, R.id.tv_calculator);
        assertEquals(28, table(a).size());
        assertEquals("L2\n米", table(a).get(0).get(5));
        assertEquals(Arrays.asList("12", "8", "25.45", "15", "1.8", "2.98", "推荐"), recommended(a));
        // L1 320: 200/30+1..200/22+1 → 8..10 steps, listed in numeric order
        type(a, R.id.et_first_length, "320");
        tap(a, R.id.tv_calculator);
        assertEquals("8", table(a).get(1).get(0));
        assertEquals("10", table(a).get(table(a).size() - 1).get(0));

        // L2 given instead: the 12-step flight lies along L2, the first flight has 8 steps,
        // H1 15 × 8 / 100 = 1.2 and the length worked out is L1 = (7 × 25.45 + 120) / 100 = 2.98
        tap(a, R.id.tv_num_choose);
        assertEquals(View.GONE, a.findViewById(R.id.ll_first_length).getVisibility());
        type(a, R.id.et_second_length, "400");
        tap(a, R.id.tv_calculator);
        assertEquals("L1\n米", table(a).get(0).get(5));
        assertEquals(Arrays.asList("8", "12", "25.45", "15", "1.2", "2.98", "推荐"), recommended(a));
    }

    @Test
    public void secondStair() throws Exception {
        Activity a = open(stairsMenu(), "二阶楼梯");
        // H 300: 17..25; L - D = 380: 380/30+2..380/22+2 → 15..19; both 17..19, 18 recommended:
        // 9 + 9 steps, R 16.67, P 380 / 16 = 23.75, H1 16.67 × 9 / 100 = 1.50
        type(a, R.id.et_height, "300");
        type(a, R.id.et_length, "500");
        type(a, R.id.et_platform_length, "120");
        tap(a, R.id.tv_calculator);
        assertEquals(4, table(a).size());
        assertEquals(Arrays.asList("9", "9", "23.75", "16.67", "1.50", "推荐"), recommended(a));
        // H 30 fits 2 steps only: no flight is left to divide L − D among
        type(a, R.id.et_height, "30");
        tap(a, R.id.tv_calculator);
        assertEquals("没有合适的结果,请检查单位或调整输入的值", AppDriver.latestToast());
    }

    @Test
    public void doubleStairsInBothModes() throws Exception {
        Activity a = open(stairsMenu(), "两折楼梯");
        // H 300: 17..25, 20 recommended; L1 260: 260/30+1..260/22+1 → 10..12, 260 / 26 + 1 = 11
        // recommended: R 15, P 260 / 10 = 26, H1 11 × 15 / 100 = 1.65, L2 (9 - 1) × 26 / 100 = 2.08
        type(a, R.id.et_height, "300");
        type(a, R.id.et_first_length, "260");
        tap(a, R.id.tv_calculator);
        assertEquals(28, table(a).size());
        assertEquals(Arrays.asList("11", "9", "26", "15", "1.65", "2.08", "推荐"), recommended(a));

        // L2 260 given instead: the 11-step flight is the second, H1 9 × 15 / 100 = 1.35 and the
        // length worked out is L1 = (9 - 1) × 26 / 100 = 2.08
        tap(a, R.id.tv_num_choose);
        type(a, R.id.et_second_length, "260");
        tap(a, R.id.tv_calculator);
        assertEquals("L1\n米", table(a).get(0).get(5));
        assertEquals(Arrays.asList("9", "11", "26", "15", "1.35", "2.08", "推荐"), recommended(a));
    }

    @Test
    public void trifoldStairsEqualThirds() throws Exception {
        Activity a = open(stairsMenu(), "三折楼梯");
        // H 270: 15..22 steps, multiples of 3 → 15, 18, 21; 270 / 15 = 18 recommended: 6 + 6 + 6,
        // R 15, P 270 × 3 / (18 - 3) = 54, H1 0.9, H2 1.8, L1 = L3 = L2 = 2.7 m
        type(a, R.id.et_height, "270");
        type(a, R.id.et_width, "120");
        type(a, R.id.et_second_length, "270");
        tap(a, R.id.tv_calculator);
        assertEquals(4, table(a).size());
        assertEquals(Arrays.asList("6", "6", "6", "54", "15", "0.9", "1.8", "2.7", "2.7", "推荐"), recommended(a));
    }

    @Test
    public void revolvingStairs() throws Exception {
        Activity a = open(stairsMenu(), "旋转楼梯");
        // H 300: 17..25, 20 recommended: R 15, P (200 - 40) / 2 = 80, 360 / 20 = 18° a step;
        // inner width on D2 40: sin 9° × 40 = 6.26, outer on D1 200: tan 9° × 200 = 31.68
        type(a, R.id.et_height, "300");
        type(a, R.id.et_external_diameter, "200");
        type(a, R.id.et_internal_diameter, "40");
        type(a, R.id.et_total_rotation_angle, "360");
        tap(a, R.id.tv_calculator);
        assertEquals(10, table(a).size());
        assertEquals(Arrays.asList("20", "80", "15", "18", "6.26", "31.68", "推荐"), recommended(a));
    }
}

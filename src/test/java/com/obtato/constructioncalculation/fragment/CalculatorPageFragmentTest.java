/*
 * Checks the favourites list on the linear_convert_page tab from end to end. The list starts empty
 * with its placeholder. Favouriting 圆柱体 from its calculator makes it a single tile in a
 * three-column grid, and that tile reopens CylinderActivity. Cancelling there empties the list
 * again. The test switches to the home tab and back before each check so the tab shows the current
 * favourites. Last, it checks that favourites match whole titles: 梯形 is not favourited when only
 * 梯形体 is.
 */
package com.obtato.constructioncalculation.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.geometry.cube.CylinderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CalculatorPageFragmentTest {

    /**
     * Clicks a bottom-bar item by id, then idles so the tab change has run before the next check.
     */
    private static void showTab(Activity main, int tab) {
        main.findViewById(tab).performClick();
        AppDriver.idle();
    }

    @Test
    public void aCollectedCalculatorIsListedOpensAndLeavesWhenCancelled() throws Exception {
        Activity main = AppDriver.startApp();
        RecyclerView collected = main.findViewById(R.id.rv_collect);
        View noRecord = main.findViewById(R.id.no_record);
        showTab(main, R.id.linear_convert_page);
        // With no favourites, the no_record placeholder is visible.
        assertEquals(View.VISIBLE, noRecord.getVisibility());

        Activity geometry = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "几何计算");
        Activity cylinder = AppDriver.tapTile(geometry, geometry.findViewById(R.id.rv_cube), "圆柱体");
        TextView collect = cylinder.findViewById(R.id.tv_collect);
        collect.performClick();
        // The toast confirms the favourite was saved.
        assertEquals("收藏成功！", AppDriver.latestToast());
        showTab(main, R.id.linear_home_page);
        showTab(main, R.id.linear_convert_page);
        // The placeholder is gone once the tab lists a favourite.
        assertEquals(View.GONE, noRecord.getVisibility());
        // Favourites are laid out three per row.
        assertEquals(3, ((GridLayoutManager) collected.getLayoutManager()).getSpanCount());
        assertEquals(Collections.singletonList("圆柱体"), AppDriver.tileLabels(collected));

        Activity reopened = AppDriver.tapTile(main, collected, "圆柱体");
        assertEquals(CylinderActivity.class, reopened.getClass());
        assertEquals("圆柱体", ((TextView) reopened.findViewById(R.id.tv_title_value)).getText().toString());
        TextView collectAgain = reopened.findViewById(R.id.tv_collect);
        // A calculator that is already a favourite offers 取消收藏 (cancel) on the same button.
        assertEquals("取消收藏", collectAgain.getText().toString());
        collectAgain.performClick();
        assertEquals("取消收藏！", AppDriver.latestToast());

        showTab(main, R.id.linear_home_page);
        showTab(main, R.id.linear_convert_page);
        assertEquals(View.VISIBLE, noRecord.getVisibility());
        // After cancelling, the placeholder returns and the adapter holds no rows.
        assertEquals(0, collected.getAdapter().getItemCount());

        // 梯形体 is a favourite; 梯形, whose title lies inside it, is not
        AppDriver.tapTile(geometry, geometry.findViewById(R.id.rv_cube), "梯形体").findViewById(R.id.tv_collect).performClick();
        // 梯形 is a substring of 梯形体, yet its button still reads 收藏, so the check compares whole
        // titles.
        Activity trapezoid = AppDriver.tapTile(geometry, geometry.findViewById(R.id.rv_polygon), "梯形");
        assertEquals("收藏", ((TextView) trapezoid.findViewById(R.id.tv_collect)).getText().toString());
    }
}

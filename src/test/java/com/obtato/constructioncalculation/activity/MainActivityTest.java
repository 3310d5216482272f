/*
 * Starts the app fresh before each test and checks the home screen: the fourteen tiles of the home
 * grid in order, how tab taps and pager moves keep the page index and tab colours in step, and
 * which tiles open a screen.
 */
package com.obtato.constructioncalculation.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.activity.geometry.GeometryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Activity main;
    private ViewPager pager;

    @Before
    public void startApp() throws Exception {
        main = AppDriver.startApp();
        pager = main.findViewById(R.id.vpMain);
    }

    /**
     * Tab text views tv0, tv1 and tv3 map to pager pages 0, 1 and 2; the selected one must be
     * black and the other two the page_no_check_color grey, so a stale colour on any tab fails
     * with that tab's index.
     */
    private void assertTabColours(int selected) {
        int black = main.getColor(R.color.black);
        int grey = main.getColor(R.color.page_no_check_color);
        int[] tabs = {R.id.tv0, R.id.tv1, R.id.tv3};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals("tab " + i, i == selected ? black : grey, ((TextView) main.findViewById(tabs[i])).getCurrentTextColor());
        }
    }

    @Test
    public void launcherShowsTheHomeGridOfFourteenTiles() {
        // The activity returned by AppDriver.startApp must be MainActivity itself.
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView grid = main.findViewById(R.id.home_page_rv);
        assertEquals(Arrays.asList("几何计算", "单位转换", "工期计算", "量角器", "管道计算", "土方路面", "路面/混凝土",
                "材料重量计算", "桥架弯头", "展开件", "楼梯栏杆", "砌体计算", "暖通计算", "照明计算"), AppDriver.tileLabels(grid));
        // The pager starts on page 0, whose tab is the only black one.
        assertEquals(0, pager.getCurrentItem());
        assertTabColours(0);
    }

    @Test
    public void tabTapsAndSwipesChangePageAndTabColours() {
        main.findViewById(R.id.linear_convert_page).performClick();
        AppDriver.idle();
        assertEquals(1, pager.getCurrentItem());
        assertTabColours(1);

        main.findViewById(R.id.linear_user_page).performClick();
        AppDriver.idle();
        assertEquals(2, pager.getCurrentItem());
        assertTabColours(2);

        // a swipe moves the pager without a tab tap; the page listener recolours the tabs
        pager.setCurrentItem(0);
        AppDriver.idle();
        assertTabColours(0);
    }

    @Test
    public void tilesWithAScreenOpenItAndTheOthersDoNothing() throws Exception {
        RecyclerView grid = main.findViewById(R.id.home_page_rv);
        assertEquals(GeometryActivity.class, AppDriver.tapTile(main, grid, "几何计算").getClass());
        // 量角器 is a tile without a screen, so the tap is expected to fire no intent at all.
        assertEquals(null, AppDriver.tapTileForIntent(main, grid, "量角器"));
    }
}

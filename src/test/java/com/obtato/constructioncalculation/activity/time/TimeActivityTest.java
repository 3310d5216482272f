/*
 * Exercises the project-duration screen in its three modes: days between two dates, a date moved
 * by an amount, and the time between two times of day. Before each test, @Before opens the screen
 * from the home tile and stores it in a, which all the helpers read. date, time and option click a
 * field and then answer the picker it opens, and assertResults compares the result fields by
 * position. Some results are read right after typing or picking, with no calculate tap.
 */
package com.obtato.constructioncalculation.activity.time;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimeActivityTest {
    /**
     * The screen opened before each test, shared by every helper below.
     */
    private Activity a;

    @Before
    public void openFromHome() throws Exception {
        Activity main = AppDriver.startApp();
        a = AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "工期计算");
    }

    /**
     * Clicking the field opens a date picker, and AppDriver.pickDate answers it with the given
     * year, month and day.
     */
    private void date(int id, int year, int month, int day) {
        a.findViewById(id).performClick();
        AppDriver.pickDate(year, month, day);
    }

    private void time(int id, int hour, int minute, int second) {
        a.findViewById(id).performClick();
        AppDriver.pickTime(hour, minute, second);
    }

    private void option(int id, String item) {
        a.findViewById(id).performClick();
        AppDriver.pickOption(item);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The values line up with the eight result fields in order, and a null skips that field. Fewer
     * than eight values check only the leading fields, so {null, null, "0 天"} checks only the
     * third.
     */
    private void assertResults(String... expected) {
        int[] ids = {R.id.tv_result_1, R.id.tv_result_2, R.id.tv_result_3, R.id.tv_result_4,
                R.id.tv_result_5, R.id.tv_result_6, R.id.tv_result_7, R.id.tv_result_8};
        for (int i = 0; i < expected.length; i++) {
            if (expected[i] != null) {
                assertEquals("result " + (i + 1), expected[i], text(ids[i]));
            }
        }
    }

    /**
     * Only VISIBLE counts, so a GONE or an INVISIBLE view both give false.
     */
    private boolean shown(int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void daysAndWeeksBetweenTwoDates() {
        assertEquals("工期计算", text(R.id.tv_title_value));
        // today to today
        assertResults(null, null, "0 天", "0周");
        // 2021-01-01 (Friday) to 2021-01-20 (Wednesday): 19 days, 20 with the end day = 2 weeks 6 days
        date(R.id.tv_input_1, 2021, 1, 1);
        date(R.id.tv_input_2, 2021, 1, 20);
        assertEquals("2021-01-01", text(R.id.tv_input_1));
        assertResults("星期五", "星期三", "19 天", "2周5天");
        // The switch adds the end day, so 19 days become 20, which is 2 weeks 6 days.
        a.findViewById(R.id.sw_input_5).performClick();
        assertResults("星期五", "星期三", "20 天", "2周6天");
        // end before start: 2021-01-05 to 2021-01-02 is -3 days, -4 with the end day; the sign
        // stays on short spans in weeks too
        date(R.id.tv_input_1, 2021, 1, 5);
        date(R.id.tv_input_2, 2021, 1, 2);
        assertResults("星期二", "星期六", "-4 天", "-4天");
        // A second click turns the switch back off, and it stays off for the two-week check below.
        a.findViewById(R.id.sw_input_5).performClick();
        assertResults(null, null, "-3 天", "-3天");
        // 2021-01-01 to 2021-01-15 is exactly 2 weeks
        date(R.id.tv_input_1, 2021, 1, 1);
        date(R.id.tv_input_2, 2021, 1, 15);
        assertResults(null, null, "14 天", "2周");
    }

    @Test
    public void datePlusOrMinusAnAmount() {
        // The second mode hides the second date row and shows the amount, unit, add/subtract and
        // fifth result rows.
        a.findViewById(R.id.tv_choose_2).performClick();
        assertEquals(R.drawable.switch_button_background, shadowOf(a.findViewById(R.id.tv_choose_2).getBackground()).getCreatedFromResId());
        assertEquals(false, shown(R.id.ll_input_2));
        assertEquals(true, shown(R.id.ll_input_1) && shown(R.id.ll_input_3) && shown(R.id.ll_input_4) && shown(R.id.ll_result_5));
        // a pick with no amount asks for it
        date(R.id.tv_input_1, 2024, 1, 31);
        assertEquals("请输入数量", AppDriver.latestToast());
        assertResults(null, null, null, null, "");

        EditText amount = a.findViewById(R.id.et_input_3);
        // Setting the text alone updates the result, with no calculate tap needed.
        amount.setText("1");
        // 2024-01-31 + 1 day = 2024-02-01 (Thursday); + 1 month = 2024-02-29, the last day of February
        assertResults(null, null, null, null, "2024-02-01 星期四");
        option(R.id.tv_input_3, "月");
        assertResults(null, null, null, null, "2024-02-29 星期四");
        // 2024-01-31 - 1 month = 2023-12-31 (Sunday); 2024-03-31 - 1 month = 2024-02-29
        option(R.id.tv_input_4, "减");
        assertResults(null, null, null, null, "2023-12-31 星期日");
        date(R.id.tv_input_1, 2024, 3, 31);
        assertResults(null, null, null, null, "2024-02-29 星期四");
        // 2024-02-29 + 1 year = 2025-02-28 (Friday); + 3 weeks = 2024-03-21 (Thursday)
        date(R.id.tv_input_1, 2024, 2, 29);
        option(R.id.tv_input_4, "加");
        option(R.id.tv_input_3, "年");
        assertResults(null, null, null, null, "2025-02-28 星期五");
        amount.setText("3");
        option(R.id.tv_input_3, "周");
        assertResults(null, null, null, null, "2024-03-21 星期四");
        // clearing the amount clears the result and asks again
        amount.setText("");
        assertEquals("请输入数量", AppDriver.latestToast());
        assertResults(null, null, null, null, "");
    }

    @Test
    public void timeBetweenTwoTimesOfDay() {
        // The third mode hides the date rows and shows the time inputs and results up to the
        // eighth.
        a.findViewById(R.id.tv_choose_3).performClick();
        assertEquals(false, shown(R.id.ll_input_1));
        assertEquals(true, shown(R.id.ll_input_6) && shown(R.id.ll_result_8));
        // 22:00:00 to 02:00:00 the next day: 4 h = 240 min = 14400 s
        time(R.id.tv_input_6, 22, 0, 0);
        time(R.id.tv_input_7, 2, 0, 0);
        // Next day adds 24 h to the end time, so 22:00 to 02:00 spans 4 h.
        option(R.id.tv_input_8, "次日");
        assertEquals("22:00:00", text(R.id.tv_input_6));
        assertResults(null, null, null, null, null, "4时0分钟", "240分钟", "14400秒");
        // 22:30:00 to 02:00:00 the next day: 3 h 30 min = 210 min = 12600 s
        time(R.id.tv_input_6, 22, 30, 0);
        assertResults(null, null, null, null, null, "3时30分钟", "210分钟", "12600秒");
        // 22:00:30 to 06:00:00 the next day: 7 h 59 min 30 s = 479 whole minutes = 28770 s
        time(R.id.tv_input_6, 22, 0, 30);
        time(R.id.tv_input_7, 6, 0, 0);
        assertResults(null, null, null, null, null, "7时59分钟", "479分钟", "28770秒");
        // 08:15:30 to 10:00:00 the same day: 1 h 44 min 30 s = 104 min = 6270 s
        option(R.id.tv_input_8, "当日");
        time(R.id.tv_input_6, 8, 15, 30);
        time(R.id.tv_input_7, 10, 0, 0);
        assertResults(null, null, null, null, null, "1时44分钟", "104分钟", "6270秒");
    }
}

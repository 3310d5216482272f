package com.obtato.constructioncalculation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user does: starts it from its launcher intent, taps grid tiles, answers the
 * pickers and reads toasts.
 */
public final class AppDriver {
    private AppDriver() {
    }

    /** Starts the launcher activity of the manifest. */
    public static Activity startApp() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** Taps the tile labelled label in the grid and returns the screen it starts, or null. */
    public static <T extends Activity> T tapTile(Activity host, RecyclerView grid, String label) throws ClassNotFoundException {
        Intent next = tapTileForIntent(host, grid, label);
        return next == null ? null : start(next);
    }

    /** Taps the tile labelled label in the grid and returns the intent it sends, or null. */
    public static Intent tapTileForIntent(Activity host, RecyclerView grid, String label) {
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView tv = holder.itemView.findViewById(R.id.tv);
            if (label.contentEquals(tv.getText())) {
                holder.itemView.performClick();
                return shadowOf(host).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tile " + label);
    }

    /** The labels of a grid's tiles, in order. */
    public static java.util.List<String> tileLabels(RecyclerView grid) {
        java.util.List<String> labels = new java.util.ArrayList<>();
        RecyclerView.Adapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            labels.add(((TextView) holder.itemView.findViewById(R.id.tv)).getText().toString());
        }
        return labels;
    }

    /** Chooses item in the option picker that is showing, then confirms. */
    public static void pickOption(String item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        OptionWheelLayout wheel = find(dialog.getWindow().getDecorView(), OptionWheelLayout.class);
        ListAdapter adapter = wheel.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                wheel.performItemClick(null, i, i);
                confirm(dialog);
                return;
            }
        }
        throw new AssertionError("no option " + item);
    }

    /** Sets the date in the time picker that is showing, then confirms. */
    public static void pickDate(int year, int month, int dayOfMonth) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month - 1, dayOfMonth);
        confirm(dialog);
    }

    /** Sets the time of day in the time picker that is showing, then confirms. */
    public static void pickTime(int hour, int minute, int second) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        TimePicker timePicker = find(root, TimePicker.class);
        timePicker.setHour(hour);
        timePicker.setMinute(minute);
        find(root, NumberPicker.class, true).setValue(second);
        confirm(dialog);
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the view and returns the latest toast. */
    public static String tap(Activity a, int id) {
        a.findViewById(id).performClick();
        return latestToast();
    }

    /** 收藏 toggles with its toast, and 返回 closes the screen. */
    public static void assertCollectAndReturn(Activity a) {
        assertEquals("收藏成功！", tap(a, R.id.tv_collect));
        assertEquals("取消收藏", text(a, R.id.tv_collect));
        assertEquals("取消收藏！", tap(a, R.id.tv_collect));
        assertEquals("收藏", text(a, R.id.tv_collect));
        tap(a, R.id.image_return);
        assertTrue(a.isFinishing());
    }

    public static String latestToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(Dialog dialog) {
        find(dialog.getWindow().getDecorView(), Button.class, true).performClick();
        idle();
    }

    /** The first view of type cls under root. */
    public static <T extends View> T find(View root, Class<T> cls) {
        return find(root, cls, false);
    }

    /** As find, and with skipPickers not looking inside the date and time widgets. */
    private static <T extends View> T find(View root, Class<T> cls, boolean skipPickers) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        boolean picker = root instanceof DatePicker || root instanceof TimePicker;
        if (root instanceof ViewGroup && !(skipPickers && picker)) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), cls, skipPickers);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

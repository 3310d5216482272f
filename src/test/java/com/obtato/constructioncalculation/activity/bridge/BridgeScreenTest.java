/*
 * Holds the helpers that open a bridge calculator from the app's start, fill its inputs by
 * resource name, press 计算 and read the result list back as text, and uses them to test the bridge
 * menu and the calculator screen's shared behaviour. BridgeCalculatorTest calls the same static
 * helpers for its worked cases, so their string formats are shared: inputs as "name=value" pairs
 * separated by spaces, results as "label=value" rows joined by ", ". Each open call starts the app
 * again before tapping through the two grids.
 */
package com.obtato.constructioncalculation.activity.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

@RunWith(RobolectricTestRunner.class)
public class BridgeScreenTest {
    /**
     * The eighteen tile labels in grid order; the menu test checks the grid shows exactly this
     * list, and index i pairs with types[i].
     */
    static final List<String> LABELS = Arrays.asList("万能公式", "桥架切口", "桥架角度", "桥架爬坡", "桥架下坡", "斜三通",
            "水平弯计算", "俩45度弯折", "45度S型弯", "45度U型弯", "多层一次折弯", "多层两次折弯", "多层向下折弯", "多层连续折弯",
            "多弯计算", "折弯总长", "圆型计算", "缓角度计算");

    /** Home tile 桥架弯头, then the bridge grid's tile label. */
    static BridgeActivity openMenu() throws Exception {
        Activity main = AppDriver.startApp();
        return AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "桥架弯头");
    }

    static BridgeGeneralActivity open(String label) throws Exception {
        BridgeActivity menu = openMenu();
        return AppDriver.tapTile(menu, menu.findViewById(R.id.rv_bridge), label);
    }

    /** Types "et_1=30 et_2=40" into the named inputs. */
    static void type(Activity a, String inputs) {
        // Pairs are split on any run of whitespace after trimming, so extra spaces between pairs
        // do no harm.
        for (String pair : inputs.trim().split("\\s+")) {
            // The limit of -1 keeps an empty value, so "et_2=" yields an empty text instead of a
            // one-element array and an index error.
            String[] kv = pair.split("=", -1);
            EditText et = a.findViewById(id(a, kv[0]));
            // Only the inputs of the chosen mode are shown; typing into a hidden field would make
            // the case meaningless, so it fails here with the field's name.
            assertTrue(kv[0] + " shown", et.isShown());
            et.setText(kv[1]);
        }
    }

    static int id(Activity a, String name) {
        // getIdentifier returns 0 for an unknown name, and looking up id 0 finds no view, so a
        // mistyped name surfaces as a null pointer in the caller.
        return a.getResources().getIdentifier(name, "id", a.getPackageName());
    }

    static void calculate(Activity a) {
        a.findViewById(R.id.tv_calculator).performClick();
        // The screen is idled after 计算 so the result list is filled before anything reads it.
        AppDriver.idle();
    }

    /** The result rows as "label=value", as the result list shows them. */
    static String results(Activity a) {
        // A hidden result panel counts as no result, which is how the error tests assert that bad
        // input showed nothing.
        if (a.findViewById(R.id.ll_result).getVisibility() != View.VISIBLE) {
            return "";
        }
        RecyclerView rv = a.findViewById(R.id.rv_result);
        RecyclerView.Adapter adapter = rv.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row comes from creating and binding a view holder straight from the adapter, so
            // rows can be read without the list being measured or laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.tv_label)).getText() + "="
                    + ((TextView) holder.itemView.findViewById(R.id.tv_result)).getText());
        }
        // Two rows give, e.g., "斜边(cm)=50, 角度(°)=36.87"; a visible panel with an empty adapter
        // gives "".
        return String.join(", ", rows);
    }

    @Test
    public void gridListsEighteenTilesThatOpenTheirType() throws Exception {
        BridgeActivity menu = openMenu();
        assertEquals("桥架弯头", ((TextView) menu.findViewById(R.id.tv_title_value)).getText().toString());
        RecyclerView grid = menu.findViewById(R.id.rv_bridge);
        assertEquals(LABELS, AppDriver.tileLabels(grid));
        // Type extras by tile position: 1 to 17 for the first seventeen tiles, then 19 for the
        // last, 缓角度计算.
        int[] types = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19};
        for (int i = 0; i < types.length; i++) {
            // Only the fired intent is checked: target class, the type extra, and a title extra
            // equal to the tile label.
            Intent next = AppDriver.tapTileForIntent(menu, grid, LABELS.get(i));
            assertEquals(BridgeGeneralActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(LABELS.get(i), types[i], next.getIntExtra("type", 0));
            assertEquals(LABELS.get(i), next.getStringExtra("title"));
        }
        menu.findViewById(R.id.image_return).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void emptyZeroAndOutOfRangeInputsGiveToastsAndNoResult() throws Exception {
        BridgeGeneralActivity a = open("万能公式");
        calculate(a);
        assertEquals("请输入高度", AppDriver.latestToast());
        type(a, "et_1=0 et_2=40");
        calculate(a);
        assertEquals("请正确输入高度", AppDriver.latestToast());
        // A lone decimal point in 底边 is rejected as not a number, with the 请正确输入 form of the
        // message.
        type(a, "et_1=30 et_2=.");
        calculate(a);
        assertEquals("请正确输入底边", AppDriver.latestToast());
        // The second choice changes what et_1 and et_2 mean; here 60 against 50 is refused.
        a.findViewById(R.id.tv_six_choose_2).performClick();
        type(a, "et_1=60 et_2=50");
        calculate(a);
        assertEquals("高度不能小于斜边", AppDriver.latestToast());
        // In this mode et_1 is the angle, and 90 is refused because it must stay below a right
        // angle.
        a.findViewById(R.id.tv_six_choose_4).performClick();
        type(a, "et_1=90 et_2=50");
        calculate(a);
        assertEquals("角度必须小于90度", AppDriver.latestToast());
        // After all these refusals the result panel is still hidden.
        assertEquals("", results(a));

        // 斜三通 needs the side height; the other inputs check their own hints.
        a = open("斜三通");
        type(a, "et_1=30 et_2=40");
        calculate(a);
        assertEquals("请输入边高/底宽", AppDriver.latestToast());
        a = open("桥架爬坡");
        // "0.0" is treated as zero, not as empty, so the message asks for a correct angle rather
        // than for any angle.
        type(a, "et_1=30 et_2=0.0");
        calculate(a);
        assertEquals("请正确输入角度", AppDriver.latestToast());
        type(a, "et_1=30 et_2=90");
        calculate(a);
        assertEquals("角度必须小于90度", AppDriver.latestToast());
        a = open("折弯总长");
        type(a, "et_1=100 et_2=30 et_3=90 et_5=10");
        calculate(a);
        assertEquals("角度不能大于90°", AppDriver.latestToast());
        // 45度S型弯: A1 must exceed both half-cuts / 1.414 = 2 * 10 * tan 22.5° / 1.414 = 5.86.
        a = open("45度S型弯");
        type(a, "et_1=5 et_2_1=100 et_3=10");
        calculate(a);
        assertEquals("A1不能小于5.86", AppDriver.latestToast());
        // 缓角度计算: A must exceed the full cut 2 * 10 * tan(90° / 4) = 8.28; the angle at most 90.
        a = open("缓角度计算");
        type(a, "et_1=8 et_2=90 et_3=100 et_5=10");
        calculate(a);
        assertEquals("A不能小于8.28", AppDriver.latestToast());
        type(a, "et_1=50 et_2=100");
        calculate(a);
        assertEquals("角度须小于等于90度", AppDriver.latestToast());
        assertEquals("", results(a));
    }

    @Test
    public void resetClearsCollectTogglesReturnCloses() throws Exception {
        BridgeGeneralActivity a = open("桥架角度");
        assertEquals("桥架角度", ((TextView) a.findViewById(R.id.tv_title_value)).getText().toString());
        assertEquals(R.mipmap.bridge_angle_detail, shadowOf(((ImageView) a.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        type(a, "et_1=30 et_2=40");
        calculate(a);
        assertEquals("斜边(cm)=50, 角度(°)=36.87", results(a));
        // The result list is laid out on screen (a layout manager is set).
        RecyclerView rv = a.findViewById(R.id.rv_result);
        // Width is fixed at 1000 pixels and height left unspecified, then the list is laid out at
        // its measured height, so every row gets a child view; two children match the two result
        // rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        assertEquals(2, rv.getChildCount());

        // Reset empties every input and hides the result panel again, so results reads back empty.
        a.findViewById(R.id.tv_resetting).performClick();
        assertEquals("", ((EditText) a.findViewById(R.id.et_1)).getText().toString());
        assertEquals("", ((EditText) a.findViewById(R.id.et_2)).getText().toString());
        assertEquals("", results(a));

        TextView collect = a.findViewById(R.id.tv_collect);
        assertEquals(View.VISIBLE, collect.getVisibility());
        // The first tap marks a favourite and relabels the button 取消收藏; the second tap undoes
        // both.
        collect.performClick();
        assertEquals("收藏成功！", AppDriver.latestToast());
        assertEquals("取消收藏", collect.getText().toString());
        collect.performClick();
        assertEquals("取消收藏！", AppDriver.latestToast());
        assertEquals("收藏", collect.getText().toString());

        a.findViewById(R.id.image_return).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void secondChoiceOfTheLayerBendsShowsItsOwnPicture() throws Exception {
        String[] labels = {"多层一次折弯", "多层两次折弯", "多层向下折弯", "多层连续折弯"};
        // Per screen: the picture of the first choice, then that of the second (the _two variant).
        int[][] images = {{R.mipmap.bridge_one_bending_detail, R.mipmap.bridge_one_bending_detail_two},
                {R.mipmap.bridge_two_bending_detail, R.mipmap.bridge_two_bending_detail_two},
                {R.mipmap.bridge_bend_down_detail, R.mipmap.bridge_bend_down_detail_two},
                {R.mipmap.bridge_continuous_bending_detail, R.mipmap.bridge_continuous_bending_detail_two}};
        for (int i = 0; i < labels.length; i++) {
            BridgeGeneralActivity a = open(labels[i]);
            ImageView image = a.findViewById(R.id.image);
            assertEquals(labels[i], "已知顶层", ((TextView) a.findViewById(R.id.tv_two_choose_2)).getText().toString());
            // Choosing 已知顶层 swaps the picture, and going back to the first choice restores it, so
            // the picture follows the choice both ways.
            a.findViewById(R.id.tv_two_choose_2).performClick();
            assertEquals(labels[i], images[i][1], shadowOf(image.getDrawable()).getCreatedFromResId());
            a.findViewById(R.id.tv_two_choose_1).performClick();
            assertEquals(labels[i], images[i][0], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}

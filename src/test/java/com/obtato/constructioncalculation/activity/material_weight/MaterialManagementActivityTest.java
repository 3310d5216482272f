/*
 * Robolectric tests of the material management screen, which is opened from the more popup of the
 * material weight screen. Adding, editing and deleting materials is checked in the list, in the
 * JSON that SPManager stores under "calculate" and "materialList", and in the material picker of
 * the weight calculators. menu, tap, text, type, row and results come from MaterialScreens.
 */
package com.obtato.constructioncalculation.activity.material_weight;

import static com.obtato.constructioncalculation.activity.material_weight.MaterialScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;
import com.obtato.constructioncalculation.dialog.LoadingDialog;
import com.obtato.constructioncalculation.utils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MaterialManagementActivityTest {

    /** From the material weight screen's more popup. */
    private static MaterialManagementActivity openManagement(MaterialWeightActivity menu) throws Exception {
        // Opens the popup, then takes the latest popup window known to the application shadow.
        tap(menu, R.id.iv_show_more);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The tap starts the management screen. Its intent is then taken from the menu's shadow.
        popup.getContentView().findViewById(R.id.tv_material_management).performClick();
        // The loading dialog starts an endless spin on its image. Robolectric's own view
        // animations run on even once the dialog is gone and never let the looper idle; real
        // ones run only while the view is drawn, as on a device.
        ShadowView.setUseRealViewAnimations(true);
        // Builds the activity from that intent and idles the looper.
        return AppDriver.start(shadowOf(menu).getNextStartedActivity());
    }

    /**
     * The name and density of row i, joined by a space, for example "钢 7.85".
     */
    private static String nameAndDensity(RecyclerView list, int i) {
        View row = row(list, i);
        return ((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_density)).getText();
    }

    /** Fills the edit dialog that is showing and taps 确定. */
    private static void fillAndConfirm(String name, String density) {
        // The latest dialog is the add or edit dialog that was just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.et_density)).setText(density);
        // Confirms, then idles so that the toast and the list update have run before the test
        // checks them.
        dialog.findViewById(R.id.tv_sure).performClick();
        AppDriver.idle();
    }

    @Test
    public void addEditAndDeleteAreStoredAndReachTheCalculators() throws Exception {
        MaterialWeightActivity menu = menu();
        MaterialManagementActivity m = openManagement(menu);
        assertEquals("材料管理", text(m, R.id.tv_title_value));
        // The latest dialog is the loading dialog. It was shown while the list loaded and is
        // hidden again by the time start returns.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals(LoadingDialog.class, loading.getClass());
        assertEquals(false, loading.isShowing());
        RecyclerView list = m.findViewById(R.id.rv_material_management);
        // The screen starts with 33 materials, with 钢 first.
        assertEquals(33, list.getAdapter().getItemCount());
        assertEquals("钢 7.85", nameAndDensity(list, 0));

        // Add, refused while a field is empty.
        tap(m, R.id.add_material_management);
        assertEquals("新增材质", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_page)).getText());
        fillAndConfirm("", "8");
        assertEquals("请输入材质", AppDriver.latestToast());
        fillAndConfirm("试验钢", "");
        assertEquals("请输入密度", AppDriver.latestToast());
        fillAndConfirm("试验钢", "8");
        // The new material is added at the end, row 33.
        assertEquals(34, list.getAdapter().getItemCount());
        assertEquals("试验钢 8", nameAndDensity(list, 33));

        // Edit row 1 (低碳钢), then delete row 0 (钢).
        row(list, 1).findViewById(R.id.tv_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertEquals("编辑材质", ((TextView) edit.findViewById(R.id.tv_page)).getText());
        assertEquals("低碳钢(C:0.1%)", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        fillAndConfirm("低碳钢", "7.9");
        assertEquals("低碳钢 7.9", nameAndDensity(list, 1));
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.idle();
        assertEquals(33, list.getAdapter().getItemCount());
        assertEquals("低碳钢 7.9", nameAndDensity(list, 0));
        String stored = SPManager.readString("calculate", "materialList");
        // The quoted "\"钢\"" matches only a name that is exactly 钢, not 低碳钢. "低碳钢\"" shows the
        // edited name was stored without its old suffix.
        assertEquals(Arrays.asList(false, true, true), Arrays.asList(stored.contains("\"钢\""),
                stored.contains("低碳钢\""), stored.contains("试验钢")));

        // The calculators' material picker offers the stored list; the choice is kept.
        tap(m, R.id.image_return);
        assertEquals(true, m.isFinishing());
        // 圆型 is a tile of the profile grid on the menu screen.
        ProfileActivity a = AppDriver.tapTile(menu, menu.findViewById(R.id.rv_profile), "圆型");
        tap(a, R.id.query_material_management);
        AppDriver.pickOption("试验钢");
        assertEquals("试验钢", text(a, R.id.material_management));
        assertEquals("8", text(a, R.id.material_management_unit));
        // D 20 mm, 1 m: 314.16 cm³ × 8 = 2513.27 g.
        type(a, R.id.et_1, "20");
        type(a, R.id.et_length, "1");
        tap(a, R.id.tv_calculator);
        // 2513.27 g is shown in kilograms to 2 decimals.
        assertEquals(Arrays.asList("单重 2.51 千克"), results(a));
        // The tubing calculator starts with the material chosen on the profile screen.
        TubingActivity t = AppDriver.tapTile(menu, menu.findViewById(R.id.rv_tubing), "圆管");
        assertEquals("试验钢", text(t, R.id.material_management));
    }

    @Test
    public void withEveryMaterialDeletedTheListOpensAndTakesANewOne() throws Exception {
        MaterialWeightActivity menu = menu();
        // An empty JSON array is saved before the screen opens, so it loads with no materials.
        SPManager.save("calculate", "materialList", "[]");
        MaterialManagementActivity m = openManagement(menu);
        // The loading dialog is hidden even when the list is empty.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
        tap(m, R.id.add_material_management);
        fillAndConfirm("试验钢", "8");
        RecyclerView list = m.findViewById(R.id.rv_material_management);
        // On an empty list the new material becomes row 0.
        assertEquals("试验钢 8", nameAndDensity(list, 0));
    }
}

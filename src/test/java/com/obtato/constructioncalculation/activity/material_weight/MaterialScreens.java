package com.obtato.constructioncalculation.activity.material_weight;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.constructioncalculation.AppDriver;
import com.obtato.constructioncalculation.R;

import java.util.ArrayList;
import java.util.List;

/** Opens the material weight screens from the app's start and reads their result rows. */
final class MaterialScreens {
    private MaterialScreens() {
    }

    /** Home tile 材料重量计算. */
    static MaterialWeightActivity menu() throws Exception {
        Activity main = AppDriver.startApp();
        return AppDriver.tapTile(main, main.findViewById(R.id.home_page_rv), "材料重量计算");
    }

    /** Home tile 材料重量计算, then the tile label in the grid gridId. */
    static <T extends Activity> T open(int gridId, String label) throws Exception {
        MaterialWeightActivity menu = menu();
        return AppDriver.tapTile(menu, menu.findViewById(gridId), label);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppDriver.idle();
    }

    /** The bound row i of a list, as the list shows it. */
    static View row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    /** The result rows as "label value unit". */
    static List<String> results(Activity a) {
        RecyclerView list = a.findViewById(R.id.rv_result);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            rows.add(((TextView) row.findViewById(R.id.tv_label)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_result)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_unit)).getText());
        }
        return rows;
    }

    /** Taps the unit of result row i and picks unit. */
    static void changeResultUnit(Activity a, int i, String unit) {
        row(a.findViewById(R.id.rv_result), i).findViewById(R.id.ll_unit).performClick();
        AppDriver.pickOption(unit);
    }
}

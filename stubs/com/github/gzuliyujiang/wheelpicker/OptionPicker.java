/*
 * Stand-in for the picker library com.github.gzuliyujiang.wheelpicker, which no registry here
 * serves: only what the app calls. A dialog with a title, the list of options and a confirm
 * button; the first option is chosen until the user taps another.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.Arrays;
import java.util.List;

public class OptionPicker extends Dialog {
    private final TextView titleView;
    private final OptionWheelLayout wheelLayout;
    private List<?> data;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, 24, 0, 24);
        wheelLayout = new OptionWheelLayout(activity);
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            int position = wheelLayout.getCheckedItemPosition();
            if (onOptionPickedListener != null && position >= 0) {
                onOptionPickedListener.onOptionPicked(position, data.get(position));
            }
            dismiss();
        });
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(titleView);
        content.addView(wheelLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(confirm);
        setContentView(content);
    }

    public void setData(List<?> data) {
        this.data = data;
        wheelLayout.setData(data);
        // Unlike the library's setData, which leaves the title alone, this stub's setData also
        // puts the first option's text into the title.
        if (!data.isEmpty()) {
            titleView.setText(wheelLayout.formatItem(0));
        }
    }

    public void setData(Object... data) {
        setData(Arrays.asList(data));
    }

    public void setOnOptionPickedListener(OnOptionPickedListener onOptionPickedListener) {
        this.onOptionPickedListener = onOptionPickedListener;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public OptionWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public OptionWheelLayout getWheelView() {
        return wheelLayout;
    }
}

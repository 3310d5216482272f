/*
 * Stand-in for the picker library com.github.gzuliyujiang.wheelpicker, which no registry here
 * serves: only what the app calls. A plain single-choice list in place of the wheel.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;

import java.util.List;

/**
 * Reports selection only when a row of a single-choice list is tapped, unlike the library's wheel,
 * which reports it as scrolling stops.
 */
public class OptionWheelLayout extends ListView {
    private List<?> data;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener((parent, view, position, id) -> {
            if (onOptionSelectedListener != null) {
                onOptionSelectedListener.onOptionSelected(position, data.get(position));
            }
        });
    }

    public void setData(List<?> data) {
        this.data = data;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, data));
        setItemChecked(0, true);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener onOptionSelectedListener) {
        this.onOptionSelectedListener = onOptionSelectedListener;
    }

    public String formatItem(int position) {
        return String.valueOf(data.get(position));
    }
}

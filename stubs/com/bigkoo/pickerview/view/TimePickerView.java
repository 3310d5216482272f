/*
 * Stand-in for the picker library com.bigkoo.pickerview, which no registry here serves: only what
 * the app calls. A dialog with Android's date picker and/or time picker (and a seconds list), as
 * the builder's type asks; confirming passes the chosen time and the view given to show(view).
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends Dialog {
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final NumberPicker secondPicker;
    private final Calendar date;
    private View clickView;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar date,
                          Calendar startDate, Calendar endDate, String title) {
        super(context);
        setTitle(title);
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        if (startDate != null) {
            datePicker.setMinDate(startDate.getTimeInMillis());
        }
        if (endDate != null) {
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        datePicker.updateDate(this.date.get(Calendar.YEAR), this.date.get(Calendar.MONTH), this.date.get(Calendar.DAY_OF_MONTH));
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(this.date.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(this.date.get(Calendar.MINUTE));
        secondPicker = new NumberPicker(context);
        secondPicker.setMinValue(0);
        secondPicker.setMaxValue(59);
        secondPicker.setValue(this.date.get(Calendar.SECOND));
        // Any of year, month or day being true shows the whole Android date picker here, unlike
        // the library, whose year, month and day wheels each appear only where type enables them.
        if (type[0] || type[1] || type[2]) {
            content.addView(datePicker);
        }
        if (type[3] || type[4]) {
            content.addView(timePicker);
        }
        if (type[5]) {
            content.addView(secondPicker);
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            Calendar chosen = (Calendar) this.date.clone();
            if (type[0] || type[1] || type[2]) {
                chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
            if (type[3] || type[4]) {
                chosen.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                chosen.set(Calendar.MINUTE, timePicker.getMinute());
            }
            if (type[5]) {
                chosen.set(Calendar.SECOND, secondPicker.getValue());
            }
            dismiss();
            listener.onTimeSelect(chosen.getTime(), clickView);
        });
        content.addView(confirm);
        setContentView(content);
    }

    public void show(View v) {
        clickView = v;
        show();
    }
}

/*
 * Stand-in for the picker library com.bigkoo.pickerview, which no registry here serves: only what
 * the app calls. Called with the chosen time and the view given to TimePickerView.show(view).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

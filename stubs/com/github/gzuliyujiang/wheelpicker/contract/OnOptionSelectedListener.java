/*
 * Stand-in for the picker library com.github.gzuliyujiang.wheelpicker, which no registry here
 * serves: only what the app calls. Called when the user moves to an option, before confirming.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}

/*
 * Stand-in for the picker library com.github.gzuliyujiang.wheelpicker, which no registry here
 * serves: only what the app calls. Called when the user confirms an option.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}

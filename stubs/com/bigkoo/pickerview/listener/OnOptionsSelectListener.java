// Stand-in for Android-PickerView (com.github.Bigkoo:Android-PickerView): no registry serves it.
// Only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the chosen index of each of the three levels when the user confirms.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

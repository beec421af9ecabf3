// Stand-in for Android-PickerView (com.contrarywind:wheelview / com.github.Bigkoo:Android-PickerView):
// no registry serves it. Only what the app calls.
package com.contrarywind.interfaces;

/**
 * An option that supplies its own text for the picker.
 */
public interface IPickerViewData {
    String getPickerViewText();
}

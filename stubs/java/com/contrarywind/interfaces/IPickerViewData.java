// Stand-in for Android-PickerView 4.x (not served here): an item that gives its own text to the options picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

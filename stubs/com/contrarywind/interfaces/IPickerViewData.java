// Stand-in for Android-PickerView 4.x (com.contrarywind / com.bigkoo.pickerview), not served by Maven Central:
// an item that names itself in the picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

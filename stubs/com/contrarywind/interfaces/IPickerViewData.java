// Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData: an option that
// names the text the picker shows for it (other options show their toString()).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}

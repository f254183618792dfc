// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnDismissListener.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    /** o is the picker that was closed. */
    void onDismiss(Object o);
}

package com.valdevio.moka.view.dialog;

import android.content.Context;

/**
 * The confirm dialog as the share and publish checks use it: title, content, cancel and confirm,
 * with ConfirmDialog5.OnButtonClickListener (onSure, onCancle). It is ConfirmDialog.
 */
public class ConfirmDialog5 extends ConfirmDialog {

    /**
     * This adds nothing to ConfirmDialog. ConfirmDialog5.OnButtonClickListener is the inherited
     * ConfirmDialog.OnButtonClickListener.
     */
    public ConfirmDialog5(Context context) {
        super(context);
    }
}

package com.valdevio.moka.view;

import android.content.Context;

/**
 * The older screens' name for the confirm dialog; it is view.dialog.ConfirmDialog, with the same
 * ConfirmDialog.OnButtonClickListener.
 */
public class ConfirmDialog extends com.valdevio.moka.view.dialog.ConfirmDialog {

    /**
     * Only forwards the context; all behaviour lives in the parent class.
     */
    public ConfirmDialog(Context context) {
        super(context);
    }
}

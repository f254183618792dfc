package com.valdevio.moka.view.dialog;

import android.content.Context;

/**
 * The current screens' name for the single-button confirm dialog: it is view.ConfirmDialog2 (one
 * implementation for both generations), with ConfirmDialog2.OnConfirmListener.
 */
public class ConfirmDialog2 extends com.valdevio.moka.view.ConfirmDialog2 {

    /**
     * This class adds nothing beyond its constructor.
     */
    public ConfirmDialog2(Context context) {
        super(context);
    }
}

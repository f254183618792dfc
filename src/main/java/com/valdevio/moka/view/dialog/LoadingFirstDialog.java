/*
 * Shows layout_first_loading in a window flagged not focusable, so key input goes to the window
 * behind it, and lets an outside touch close the dialog.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.valdevio.moka.R;

public class LoadingFirstDialog extends Dialog {
    private Context mContext;

    public LoadingFirstDialog(Context context) {
        super(context, R.style.MyDialog4);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_first_loading);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCanceledOnTouchOutside(true);
    }

}

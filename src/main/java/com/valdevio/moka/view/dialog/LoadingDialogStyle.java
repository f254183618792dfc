/*
 * Shows layout_loading_style with R.mipmap.loading drawn into its ImageView by Glide, in a window
 * that never takes input focus, so key events go to the window behind it.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;

public class LoadingDialogStyle extends Dialog {
    private Context context;
    public LoadingDialogStyle(Context context) {
        super(context, R.style.MyDialog4);
        this.context=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_style);
        ImageView img=(ImageView)findViewById(R.id.img);
        Glide.with(context).load(R.mipmap.loading).into(img);
        // FLAG_NOT_FOCUSABLE also makes the window non-touch-modal, so touches outside it reach
        // the window underneath.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        setCanceledOnTouchOutside(false);
    }

}

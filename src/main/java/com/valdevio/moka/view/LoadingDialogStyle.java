/*
 * Shows a loading dialog whose image is the loading mipmap, drawn through Glide, and which ignores
 * taps outside it.
 */
package com.valdevio.moka.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;

public class LoadingDialogStyle extends Dialog {

    private Context context;

    public LoadingDialogStyle(Context context) {
        super(context, R.style.MyDialog3);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_style);
        ImageView img = (ImageView) findViewById(R.id.img);
        // Uses the context given to the constructor, which is stored for this Glide call.
        Glide.with(context)
                .load(R.mipmap.loading)
                .into(img);
        this.setCanceledOnTouchOutside(false);
    }

}

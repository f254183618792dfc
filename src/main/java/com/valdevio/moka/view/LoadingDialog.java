/*
 * Shows a loading dialog with an optional message over a window that is not dimmed, and that
 * cannot be closed by tapping outside it.
 */
package com.valdevio.moka.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valdevio.moka.R;

public class LoadingDialog extends Dialog {

    private TextView text;

    /**
     * Empty by default, which leaves the layout's own text in place.
     */
    private String message = "";

    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog2);
    }

    public LoadingDialog(Context context,String message) {
        super(context, R.style.MyDialog2);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_loading);
        text = (TextView) findViewById(R.id.text);
        // A null message passed to the constructor would throw here.
        if (!message.equals("")) {
            text.setText(message);
        }
        // A zero dim amount leaves the screen behind the dialog at full brightness.
        this.getWindow().getAttributes().dimAmount = 0.0f;
        this.setCanceledOnTouchOutside(false);
    }

}

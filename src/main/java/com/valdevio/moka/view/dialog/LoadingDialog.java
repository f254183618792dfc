/*
 * A loading dialog that shows an optional message over the layout_loading view, and whose clike
 * flag decides whether the user can close it at all.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;

public class LoadingDialog extends Dialog {
    private TextView text;
    private Context context;
    private String message="";
    /**
     * Defaults to false, so the context-only and message-only constructors create a dialog the
     * user cannot cancel.
     */
    private boolean clike=false;


    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog4);
    }
    //clike 为 true 时点击外部可取消
    public LoadingDialog(Context context,boolean clike) {
        super(context, R.style.MyDialog4);
        this.clike = clike;
        this.context = context;
    }
    public LoadingDialog(Context context,String message) {
        super(context, R.style.MyDialog4);
        this.message=message;
        this.context=context;
    }
    public LoadingDialog(Context context,String message,boolean clike) {
        super(context, R.style.MyDialog4);
        this.message=message;
        this.clike = clike;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);
        text = (TextView) findViewById(R.id.text);
        // Both branches make the text visible; only a non-empty message replaces the layout text.
        if(!message.equals("")){
            text.setVisibility(View.VISIBLE);
            text.setText(message);
        }else {
            text.setVisibility(View.VISIBLE);
        }
        // clike controls both cancel paths together: true allows an outside touch and the back
        // key, false blocks both, so only a dismiss() call in code closes the dialog.
        if(clike){
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }


}

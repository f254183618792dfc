package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.valdevio.moka.R;

/**
 * Loading dialog; it can be dismissed by touch or back only when clike is true.
 */
public class LoadingDialog extends Dialog {
    private TextView text;
    private Context context;
    private String str="";
    private boolean clike=false;


    /**
     * This constructor leaves context null.
     */
    public LoadingDialog(Context context) {
        super(context, R.style.MyDialog4);
    }
    //clike 为 true 时点击外部可取消
    public LoadingDialog(Context context,boolean clike) {
        super(context, R.style.MyDialog4);
        this.clike = clike;
        this.context = context;
    }
    public LoadingDialog(Context context,String str) {
        super(context, R.style.MyDialog4);
        this.str=str;
        this.context=context;
    }
    public LoadingDialog(Context context,String str,boolean clike) {
        super(context, R.style.MyDialog4);
        this.str=str;
        this.clike = clike;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);
        text = (TextView) findViewById(R.id.text);
        // Both branches make the text visible; only a non-empty str replaces the layout text.
        if(!str.equals("")){
            text.setVisibility(View.VISIBLE);
            text.setText(str);
        }else {
            text.setVisibility(View.VISIBLE);
        }
        if(clike){
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
    }


}

/*
 * A short-lived failure notice: onCreate shows the given message, or the layout's own text when
 * none is given, with no background dimming, and the dialog closes itself two seconds later or
 * earlier on an outside touch.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.valdevio.moka.R;

import java.util.Timer;
import java.util.TimerTask;

public class FailedDialog extends Dialog {
    private TextView text;
    private Context mContext;
    private String message="";

    public FailedDialog(Context context) {
        super(context, R.style.MyDialog2);
        mContext = context;
    }

    //创建一个特殊风格的dialog
    public FailedDialog(Context context,String message) {
        super(context, R.style.MyDialog2);
        mContext = context;
        this.message=message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_failed);
        text = (TextView) findViewById(R.id.text);
        // The one-argument constructor leaves message empty, so the layout's text stays.
        if(!message.equals("")){
            text.setText(message);
        }
        //设置窗口的黑暗度
        getWindow().getAttributes().dimAmount = 0.0f;//dialog周围变暗的程度
        //点击窗口外部是否消失（值为布尔型）
        setCanceledOnTouchOutside(true);
        // The task runs once on the Timer's own thread after 2000 ms; cancelling the timer
        // afterwards ends that thread.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                FailedDialog.this.dismiss();
                timer.cancel();
            }
        }, 2000);
    }



}

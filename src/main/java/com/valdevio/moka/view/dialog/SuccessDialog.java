/*
 * Shows a short, non-focusable message popup that closes itself about one second after creation,
 * and optionally calls a listener afterwards. onCreate fills the text, sets the window flags and
 * starts a one-shot Timer. The first two constructors set isFinish to true, so with those the
 * listener is called after the timeout and must be registered before the dialog is shown.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdevio.moka.R;

import java.util.Timer;
import java.util.TimerTask;

public class SuccessDialog extends Dialog {

    private Context mContext;
    /**
     * An empty string keeps whatever text the layout already defines, because onCreate sets the
     * text only when the message is non-empty.
     */
    private String message="";
    private boolean isFinish;
    private TextView text;

    public SuccessDialog(Context context) {
        super(context, R.style.MyDialog4);
        isFinish=true;
        mContext = context;
    }
    public SuccessDialog(Context context, String content) {
        super(context, R.style.MyDialog4);
        isFinish=true;
        mContext = context;
        message=content;
    }

    public SuccessDialog(Context context, String content, boolean isFinish) {
        super(context, R.style.MyDialog4);
        this.mContext = context;
        this.message = content;
        this.isFinish = isFinish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_success);
        text = (TextView) findViewById(R.id.text);
        if (!message.equals("")){
            text.setText(message);
        }
        setCanceledOnTouchOutside(true);
        // With FLAG_NOT_FOCUSABLE the popup does not take input focus, so focus stays with the
        // window underneath.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // A new Timer is created on each onCreate. It fires once after 1 * 1000 = 1000 ms on the
        // Timer's own thread, dismisses the dialog, calls onSure only when isFinish is set, and
        // then cancels the Timer to end that thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                dismiss();
                if (isFinish) {
                    listener.onSure();
                }
                timer.cancel();
            }
        }, 1 * 1000);
    }

    public interface OnTimerClickListener {
        public void onSure();
    }

    private OnTimerClickListener listener;

    public void setOnTimerClickListener(OnTimerClickListener listener) {
        this.listener = listener;
    }
}

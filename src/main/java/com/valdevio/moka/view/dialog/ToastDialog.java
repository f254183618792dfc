/*
 * Toast-like popup that shows an optional message at the bottom of the screen or centered
 * vertically, and dismisses itself 1500 ms after creation. center, chosen in the constructor,
 * selects both the layout and the window gravity. An empty message hides the text view entirely.
 * The window does not take focus, so the screen underneath keeps focus.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valdevio.moka.R;

public class ToastDialog extends Dialog {
    private boolean clickable;
    /**
     * When true, onCreate uses the centered layout with CENTER_VERTICAL gravity; when false, it
     * uses the plain layout at the bottom.
     */
    private boolean center;

    public ToastDialog(Context context) {
        super(context, R.style.MyDialog4);
        clickable=false;
        center=false;
    }
    public ToastDialog(Context context, boolean isClick) {
        super(context, R.style.MyDialog4);
        clickable = isClick;
        center=false;
    }
    public ToastDialog(Context context, String content) {
        super(context, R.style.MyDialog4);
        clickable=false;
        center=false;
        message=content;
    }

    public ToastDialog(Context context, String content,boolean isClick,boolean isCenter) {
        super(context, R.style.MyDialog4);
        clickable = isClick;
        center=isCenter;
        message=content;
    }

    /**
     * Stays "" unless a constructor supplies content. The empty value makes onCreate hide the text
     * view.
     */
    private String message="";
    private TextView text;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (center){
            setContentView(R.layout.layout_toast_center);
        }else {
            setContentView(R.layout.layout_toast);
        }
        text = (TextView) findViewById(R.id.text);
        // A non-empty message makes the view visible and fills it. An empty one sets it to GONE,
        // so it takes no space.
        if (!message.equals("")){
            text.setVisibility(View.VISIBLE);
            text.setText(message);
        }else {
            text.setVisibility(View.GONE);
        }
      Window win = getWindow();
        // FLAG_NOT_FOCUSABLE stops the popup from taking input focus away from the current screen.
        win.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        if (center){
            win.setGravity(Gravity.CENTER_VERTICAL);
        }else {
            win.setGravity(Gravity.BOTTOM);
        }
        if (clickable){
            setCanceledOnTouchOutside(false);
        }else {
            setCanceledOnTouchOutside(false);
        }
        // Each onCreate starts a new thread that sleeps 1500 ms and then dismisses the dialog. If
        // the thread is interrupted during the sleep, it only prints the stack trace and the
        // dialog is not dismissed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1500);
                    ToastDialog.this.dismiss();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}

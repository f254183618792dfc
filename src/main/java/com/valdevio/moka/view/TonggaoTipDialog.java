/*
 * Shows a fixed example announcement with one button that closes the dialog: the constructor makes
 * the button dismiss, and onCreate fills in the title, text and button label.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.os.Bundle;

import com.valdevio.moka.view.dialog.OneButtonDialog;

/**
 * 发布通告的示例（ReleaseTonggaoActivity 的 ll_shili）：一段写法示例，“我知道了”关闭。
 */
public class TonggaoTipDialog extends OneButtonDialog {

    public TonggaoTipDialog(Context context) {
        super(context);
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onClick() {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base dialog's own setup comes first.
        setContent(FLAG_SUCC, "通告示例",
                "拍摄女装平面，需要身高165cm以上的女模特2名，周六全天拍摄，地点杭州，人均预算500元。", "我知道了");
    }
}

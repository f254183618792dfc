/*
 * Text view that starts at three lines with an ending ellipsis and switches between that and an
 * unlimited line count on each click; folded is its only state. The one-argument constructor
 * delegates, so both constructors set the limit and install the listener.
 */
package com.valdevio.moka.company.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可折叠文本：默认只显示前 3 行（末尾省略），点击展开全文，再点击收起
 */
public class FolderTextView extends AppCompatTextView {
    private static final int FOLD_LINES = 3;
    private boolean folded = true;

    public FolderTextView(Context context) {
        this(context, null);
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(FOLD_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                folded = !folded;
                setMaxLines(folded ? FOLD_LINES : Integer.MAX_VALUE);
            }
        });
    }
}

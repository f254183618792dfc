// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout: the input bar
// under a chat, built in code: a text field, a 发送 button and a "+" button that opens the panel of "more"
// actions added with addAction (the "+" shows only once an action is added). 发送 hands a text message to the
// message handler and clears the field; blank text is not sent.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class InputLayout extends LinearLayout {

    private EditText mTextInput;
    private ImageView mMoreInputButton;
    private LinearLayout mMoreGroup;
    private MessageHandler mMessageHandler;

    public InputLayout(Context context) {
        super(context);
        init(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int size = (int) (40 * getResources().getDisplayMetrics().density);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        mTextInput = new EditText(context);
        bar.addView(mTextInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        bar.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mMoreInputButton = new ImageView(context);
        mMoreInputButton.setImageResource(android.R.drawable.ic_input_add);
        // Only the text field, 发送 and the added actions exist here, unlike TUIKit, whose input bar
        // also offers voice and emoji input and whose "more" panel already holds built-in photo,
        // camera, video and file actions.
        mMoreInputButton.setVisibility(GONE);
        mMoreInputButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMoreGroup.setVisibility(mMoreGroup.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        bar.addView(mMoreInputButton, new LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mMoreGroup = new LinearLayout(context);
        mMoreGroup.setVisibility(GONE);
        addView(mMoreGroup, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void sendText() {
        String text = mTextInput.getText().toString();
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtil.toastShortMessage("不能发送空白消息");
            return;
        }
        if (mMessageHandler != null) {
            mMessageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
        }
        mTextInput.setText("");
    }

    public EditText getInputText() {
        return mTextInput;
    }

    public void setMessageHandler(MessageHandler handler) {
        mMessageHandler = handler;
    }

    /**
     * 在"更多"面板加一项；点击时先收起面板
     */
    public void addAction(final InputMoreActionUnit action) {
        TextView item = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        item.setPadding(pad, pad, pad, pad);
        item.setGravity(Gravity.CENTER);
        item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
        item.setText(action.getTitleId());
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMoreGroup.setVisibility(GONE);
                if (action.getOnClickListener() != null) {
                    action.getOnClickListener().onClick(v);
                }
            }
        });
        mMoreGroup.addView(item);
        mMoreInputButton.setVisibility(VISIBLE);
    }

    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }
}

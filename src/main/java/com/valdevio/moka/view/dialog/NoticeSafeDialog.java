/*
 * Safety notice dialog showing a title, a body, a tappable link that opens a web page, a confirm
 * button and a toggle. The link is built in onCreate as a SpannableString whose ClickableSpan
 * starts WebViewActivity with the url given at construction. Tapping the toggle flips isNotice and
 * swaps the check icon. Tapping confirm closes the dialog and reports isNotice to the
 * OnOpenListener, which must be set before then. setContext writes into bound views, so it needs
 * onCreate to have run first.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.WebViewActivity;

public class NoticeSafeDialog extends Dialog{

    @BindView(R.id.tv_not_notice_title)
    TextView tvNotNoticeTitle;
    @BindView(R.id.tv_not_notice_content)
    TextView tvNotNoticeContent;
    @BindView(R.id.tv_not_notice_sure)
    TextView tvNotNoticeSure;
    @BindView(R.id.iv_not_notice_button)
    ImageView ivNotNoticeButton;
    @BindView(R.id.ll_not_notice_button)
    LinearLayout llNotNoticeButton;
    @BindView(R.id.tv_not_notice_content_more)
    TextView tvNotNoticeContentMore;

    private Context context;
    private NoticeSafeDialog.OnOpenListener listener;
    private String url = "";
    /**
     * Starts false on each new instance; only the toggle changes it and only confirm reads it.
     */
    private boolean isNotice = false;


    public NoticeSafeDialog(Context context, String url) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_safe_notice);
        ButterKnife.bind(this);

        //点击事件
        SpannableString guideLink = new SpannableString("《防骗指南》");
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        tvNotNoticeContentMore.setMovementMethod(LinkMovementMethod.getInstance());
        guideLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The two calls after super replace the default link colour and underline, so the
                // link shows as blue text with no underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.blue_font));
                ds.setUnderlineText(false);
            }
        }, 0, guideLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append keeps the text already set in the layout and adds the link after it.
        tvNotNoticeContentMore.append(guideLink);
    }

    @OnClick({R.id.tv_not_notice_sure, R.id.ll_not_notice_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_notice_sure:
                dismiss();
                // The callback gets the final toggle state: true after one tap on the toggle,
                // false after two.
                listener.onOpen(isNotice);
                break;
            case R.id.ll_not_notice_button:
                if(!isNotice){
                    ivNotNoticeButton.setImageResource(R.mipmap.icon_notice_selelct_yes);
                    isNotice = true;
                }else{
                    ivNotNoticeButton.setImageResource(R.mipmap.icon_notice_selelct_no);
                    isNotice = false;
                }
                break;
        }

    }

    /**
     * Views are bound only in onCreate, which runs on the first show() or create(), so call this
     * afterwards.
     */
    public void setContext(String title, String content) {
        tvNotNoticeTitle.setText(title);
        tvNotNoticeContent.setText(content);
    }

    public void setOnOpenListener(NoticeSafeDialog.OnOpenListener listener) {
        this.listener = listener;
    }

    public interface OnOpenListener {
        void onOpen(boolean isNo);
    }
}

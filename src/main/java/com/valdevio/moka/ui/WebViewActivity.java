/*
 * Shows a web page full screen. The url extra is either used as is or mapped to a bundled HTML
 * page, and the header shows the title extra or, when that is empty, the page's own title. The
 * back arrow and the system back key share one path that steps back through the page history
 * before leaving the screen.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

/**
 * 网页：extras url（完整地址，或无网络时的本地页面名如 user_none、yinsi_none、user_charge）和 title（可空，空时用网页标题）。
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        if (TextUtils.isEmpty(title)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    tvTitle.setText(pageTitle);
                }
            });
        }
        webView.loadUrl(pageUrl(getIntent().getStringExtra("url")));
    }

    /** 本地页面名对应 assets 里的同名 html。 */
    static String pageUrl(String url) {
        if (url == null || url.contains("://")) {
            return url;
        }
        return "file:///android_asset/" + url + ".html";
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}

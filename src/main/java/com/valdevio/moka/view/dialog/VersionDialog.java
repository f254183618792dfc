package com.valdevio.moka.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * 新版本提示：版本号、更新说明，“以后再说”（关闭并通知 onCancle）与“立即更新”（通知 onUpdate，
 * 弹窗不关闭）。强制更新时隐藏“以后再说”。A ConfirmDialog with these texts; they may be set
 * before or after show().
 */
public class VersionDialog extends ConfirmDialog {
    /**
     * Remembers a hide request made before show(), when tvCancel doesn't exist yet; onCreate
     * applies it.
     */
    private boolean closeHidden = false;

    public VersionDialog(Context context) {
        super(context);
        setVersionInfo("", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCancel.setVisibility(closeHidden ? View.GONE : View.VISIBLE);
    }

    /** The new version's release notes and version name. */
    public void setVersionInfo(String intro, String version) {
        // The version is given without the v, for example "1.0.0" gives "发现新版本 v1.0.0".
        setContext("发现新版本 v" + version, intro, "以后再说", "立即更新");
    }

    /** For a mandatory update: only "update now" stays. */
    public void hideCloseButton() {
        closeHidden = true;
        // tvCancel is null until onCreate has run, and then only the flag takes effect.
        if (tvCancel != null) {
            tvCancel.setVisibility(View.GONE);
        }
    }

    public void setOnUpdateListener(final OnUpdateListener listener) {
        setOnButtonClickListener(new OnButtonClickListener() {
            @Override
            public void onSure() {
                listener.onUpdate();
            }

            @Override
            public void onCancle() {
                listener.onCancle();
            }
        });
    }

    public interface OnUpdateListener {
        void onUpdate();

        void onCancle();
    }
}

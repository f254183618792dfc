/*
 * Lets the user view and edit a self-introduction. On start it fetches the current text through
 * apiManager.getIntro and shows it in an editable box. A text watcher then compares every edit
 * with the reference text held in content to keep the unsaved-changes flag isChange up to date.
 * The save label runs check and then submit, which sends the text and hands it back to the calling
 * activity as a result. Leaving through the back icon or the back key asks for confirmation only
 * while isChange is set.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IntroInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.TextUtils;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 自我简介
 */

public class ReleaseInforActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    private LoadingDialog loadingDialog;
    private ConfirmDialog confirmDialog;
    /**
     * Reference text for change detection. It is set to the server intro on load and replaced by
     * the trimmed, formatted text in check, which is also what submit sends. It starts empty, so
     * text typed before the load arrives counts as a change.
     */
    private String content = "";
    /**
     * True while the box differs from content. Both back paths read it to choose between the
     * discard dialog and closing at once.
     */
    private boolean isChange = false;
    private String itemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_infor);
        // Views must be bound before initView, which uses the bound fields.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        ivBack.setImageResource(R.mipmap.cancle);
        tvTitle.setText("自我简介");
        tvFabu.setText("保存");
        confirmDialog = new ConfirmDialog(this);
        // Each edit updates the change flag and then re-sizes the box.
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // detach while handling so layout changes don't re-trigger the watcher
                etContent.removeTextChangedListener(this);
                // Any difference from content, even whitespace, marks the screen changed. Typing
                // back the exact reference text clears the flag again.
                if (!s.toString().equals(content)) {
                    Log.e("isSave", s.toString());
                    isSave();
                } else {
                    isChange = false;
                    tvSubmit.setVisibility(View.GONE);
                }
                // The line count is only valid after layout, so the resize is posted to run once
                // the new text has been measured. By then the watcher has already been re-added
                // below.
                etContent.post(new Runnable() {
                    @Override
                    public void run() {

                        int lineCount = etContent.getLineCount();
                        Log.e("LineCount", lineCount + "");
                        // For example, 5 lines keeps a fixed 200dp box so short text still gets a
                        // full-size area, while 12 lines switches to WRAP_CONTENT so the box grows
                        // with its text.
                        if (lineCount <= 8) {
                            // The new params start from the current ones, and then width and
                            // height are overridden.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etContent.getLayoutParams());
                            params.height = DensityUtil.dip2px(ReleaseInforActivity.this, 200);
                            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            etContent.setPadding(DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 15),
                                    DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 15));
                            etContent.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etContent.getLayoutParams());
                            params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                            etContent.setPadding(DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 15),
                                    DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 15));
                            etContent.setLayoutParams(params);
                        }
                    }
                });

                // The watcher is re-attached on every pass, so it stays registered once for the
                // next edit.
                etContent.addTextChangedListener(this);
            }
        });
        loadingDialog = new LoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The map returned by setCommonParams, not map itself, is what the request sends.
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<IntroInfo>(this, false) {

            @Override
            public void onResult(IntroInfo result) {
                // content is assigned before setText so that the watcher fired by setText finds
                // the text equal and leaves isChange false.
                content = result.getData().getIntro();
                etContent.setText(result.getData().getIntro());
            }
        }.processResult(apiManager.getIntro(params));
        // Initial sizing uses the same eight-line rule as the watcher but with a 6dp bottom
        // padding instead of 15dp. It runs once after the first layout, and later resizes come
        // from the watcher.
        etContent.post(new Runnable() {
            @Override
            public void run() {

                int lineCount = etContent.getLineCount();
                Log.e("LineCount", lineCount + "");
                if (lineCount <= 8) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etContent.getLayoutParams());
                    params.height = DensityUtil.dip2px(ReleaseInforActivity.this, 200);
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    etContent.setPadding(DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 15),
                            DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 6));
                    etContent.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(etContent.getLayoutParams());
                    params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    etContent.setPadding(DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 15),
                            DensityUtil.dip2px(ReleaseInforActivity.this, 15), DensityUtil.dip2px(ReleaseInforActivity.this, 6));
                    etContent.setLayoutParams(params);
                }
            }
        });
    }

    /**
     * Validates the box and, as a side effect, stores the trimmed and StringFormat-processed text
     * in content for submit to send. A toast explains each rejection.
     */
    public boolean check() {
        content = etContent.getText().toString().trim();
        content = TextUtils.StringFormat(content);
        if (content.length() == 0) {
            ShowToast.shortCenterTime(this, "自我简介不能为空");
            return false;
        }
        // The limit counts the chars of the formatted text: 1000 passes, and 1001 is rejected.
        if (content.length() > 1000) {
            ShowToast.shortCenterTime(this, "至多不超过1000字的自我简介");
            return false;
        }
        return true;
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon only closes directly when nothing differs from the reference text.
                if (isChange) {

                    back();

                } else {
                    finish();
                }
                break;
            case R.id.tv_fabu:
                // Nothing is sent unless check passes, so submit always sends the content that
                // check prepared.
                if (check()) {
                    submit();
                }
                break;
        }
    }

    /**
     * Called by the watcher on every differing edit. It hides tvSubmit just as the unchanged
     * branch does.
     */
    public void isSave() {
        isChange = true;
        tvSubmit.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isChange) {
                    back();
                } else {
                    finish();
                }
                // Returning false without calling super skips the key's default handling, so the
                // screen closes only through finish here or from the dialog.
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * Shows the discard confirmation. Only the confirm button is wired here; it dismisses the
     * dialog and closes the screen without saving.
     */
    public void back() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定要放弃保存吗", "取消", "确定");

        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {

            @Override
            public void onSure() {
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    public void submit() {
        Log.e("content", content);
        Map<String, String> map = new HashMap<>();
        map.put("intro", content);
        // httpsUtil is created on first use if it is still null, as in initView.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult result) {
                // A status of 1 counts as success. The saved text goes back to the caller under
                // the infor extra with RESULT_OK, and the activity stays open until the user
                // leaves. Any other status shows the server's message.
                if (result.getStatus() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("infor", content);
                    setResult(RESULT_OK, intent);
                    ShowToast.showSuccess(ReleaseInforActivity.this, "保存成功");

                } else {
                    ShowToast.shortCenterTime(ReleaseInforActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getSaveIntro(params));

    }
}

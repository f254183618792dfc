/*
 * Full-screen dialog that edits the remark of one list entry and saves it to a server. setContext
 * must be called after onCreate, because it writes to bound views, and before submitting, because
 * setRemark reads the entry's id. On submit, the trimmed text and the id go into a parameter map,
 * HttpsUtil.setCommonParams produces the map that is actually sent, and the API call result is
 * handed to a ResponseProcess. A status of 1 closes the dialog, shows a toast and notifies the
 * listener. Any other status shows the server's message and leaves the dialog open for another
 * try.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoBaomingList;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

public class SetTonggaoRemarkDialog extends Dialog {
    private Context context;
    /**
     * Entry being edited. setContext stores it, and setRemark reads its reg_item_id; it stays null
     * until setContext runs.
     */
    private TonggaoBaomingList.DataBeanX.DataBean item;

    public SetTonggaoRemarkDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.et_tonggao_remark)
    EditText etTonggaoRemark;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.white_contentView)
    LinearLayout whiteContentView;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.popupwindow_tonggao_remark);
        ButterKnife.bind(this);
        // The window is sized to the full screen in both directions. The flags let it draw the
        // system bar backgrounds and turn off the translucent status bar.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public void setContext(String title, TonggaoBaomingList.DataBeanX.DataBean item) {
        this.item = item;
        tvTitle.setText(title);
        // A null or empty saved remark leaves the edit box as it is. If the dialog is reused, text
        // from an earlier entry can therefore remain.
        if (!TextUtils.isEmpty(item.getTo_remark())) {
            etTonggaoRemark.setText(item.getTo_remark());
        }
    }

    @OnClick({R.id.iv_cancle, R.id.tv_submit, R.id.white_contentView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping white_contentView or the cancel icon closes the dialog without saving.
            case R.id.white_contentView:
                dismiss();
                break;
            case R.id.iv_cancle:
                dismiss();
                break;
            case R.id.tv_submit:
                setRemark();
                break;
        }
    }

    /**
     * 设置备注
     */
    private void setRemark() {
        // Surrounding whitespace is trimmed away. An empty result is still submitted as an empty
        // content value.
        String remark = etTonggaoRemark.getText().toString().trim();
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the id into a String, because the map only holds strings.
        params.put("reg_item_id", item.getReg_item_id() + "");//报名id
        params.put("content", remark);//备注内容
        //公共参数
        HttpsUtil httpsUtil = new HttpsUtil();
        // The map returned by setCommonParams is what gets sent, so params is not passed to the
        // API directly.
        Map<String, String> sign_params = httpsUtil.setCommonParams(params);
        ApiManager api = HttpUtil.getInstance("https://api.service.example/apim3/").getApiManager();
        new ResponseProcess<GeneralResult>(context, false) {
            @Override
            public void onResult(GeneralResult data) {
                // On success, onSure is called without a null check, so a listener must be
                // registered before the user can submit.
                if (data.getStatus() == 1) {
                    SetTonggaoRemarkDialog.this.dismiss();
                    ShowToast.shortCenterTime(SetTonggaoRemarkDialog.this.context, "保存成功");
                    SetTonggaoRemarkDialog.this.listener.onSure();
                } else {
                    ShowToast.shortCenterTime(SetTonggaoRemarkDialog.this.context, data.getMessage());
                }
            }
        }.processResult(api.getTonggaoSetToRemark(sign_params));
    }

    public interface OnButtonClickListener {
        void onSure();
    }

    private OnButtonClickListener listener;

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }


}

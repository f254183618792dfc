/*
 * Form for publishing a normal notice in the category given by item_id. onCreate hides both the
 * form and the permission panel, then getBefore asks the server whether publishing is allowed.
 * Status 1 fills in the title, content hint and identity tags and shows the form; any other status
 * shows the panel with a message and an action button. Pressing publish runs check, which
 * validates the inputs and stores them in fields, then calls submit either directly or after a
 * coin confirmation. The panel's button label decides what its click does, and the same panel
 * doubles as the success screen after submit.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoBeforeInfor;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布通告-普通（模特、演员等招募）：标题、招募身份、性别要求、费用、通告描述。
 * 启动参数 item_id 为所选通告分类 id。
 */
public class FabuTonggaoNormalActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.myscroll_view)
    ScrollView myscrollView;
    @BindView(R.id.et_tonggao_title)
    EditText etTonggaoTitle;
    @BindView(R.id.fl_tonggao_identity)
    TagFlowLayout flTonggaoIdentity;
    @BindView(R.id.fl_tonggao_sex)
    TagFlowLayout flTonggaoSex;
    @BindView(R.id.et_get_money_single)
    EditText etGetMoneySingle;
    @BindView(R.id.et_tonggao_content)
    EditText etTonggaoContent;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_title)
    TextView tvPermissionTitle;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;

    /**
     * Category id from the launching intent, sent as cate_id by both getBefore and submit. It is
     * null if the extra is absent.
     */
    private String item_id = "";
    /**
     * Pre-check response, null until getBefore returns. The publish click is ignored while it is
     * null, and check and submit read need_coin from it.
     */
    private TonggaoBeforeInfor tonggaoBeforeInfor;
    /**
     * Backs the identity tag adapter. Tag positions index into this list, which is how check maps
     * a selection back to an identity id.
     */
    private List<TonggaoBeforeInfor.DataBean.IdentityBean> identityList = new ArrayList<>();
    /**
     * Order matters: position 0 becomes need_sex "-1", and positions 1 and 2 are sent as they are.
     */
    private final List<String> sexList = Arrays.asList("不限", "男", "女");
    private ConfirmDialog confirmDialog;
    private OneButtonDialog resultDialog;

    /**
     * Values captured by check and read by submit. They have to survive the gap while the coin
     * confirmation dialog is open.
     */
    private String title = "";
    private String identity = "";
    private String need_sex = "";
    private String fee = "";
    private String content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_tonggao_normal);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        item_id = getIntent().getStringExtra("item_id");
        confirmDialog = new ConfirmDialog(this);
        resultDialog = new OneButtonDialog(this);
        tvFabu.setText("发布");
        // The publish button, form and panel all start hidden; getBefore's result decides whether
        // the form or the panel appears.
        tvFabu.setVisibility(View.GONE);
        myscrollView.setVisibility(View.GONE);
        llPermission.setVisibility(View.GONE);
        // Single choice per group, so check can read just the first element of each selected set.
        flTonggaoIdentity.setMaxSelectCount(1);
        flTonggaoSex.setMaxSelectCount(1);
        flTonggaoSex.setAdapter(new TagAdapter<String>(sexList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                return tagView(flTonggaoSex, s);
            }
        });
        getBefore();
    }

    private TextView tagView(TagFlowLayout parent, String text) {
        // Inflated with attachToRoot false so that the TagFlowLayout adds the returned view
        // itself.
        TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag, parent, false);
        tv.setText(text);
        return tv;
    }

    /**
     * 发布前检查：状态 1 显示表单，其余状态显示提示面板（按钮文字决定点击动作）。
     */
    private void getBefore() {
        Map<String, String> maps = new HashMap<>();
        maps.put("cate_id", item_id);
        // Creates the helper if it is still null so that setCommonParams can be called below.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        new ResponseProcess<TonggaoBeforeInfor>(this, false) {
            @Override
            public void onResult(TonggaoBeforeInfor result) {
                tonggaoBeforeInfor = result;
                if (result.getStatus() == 1) {
                    tvTitle.setText("发布" + result.getData().getCate().getTag_name() + "通告");
                    tvFabu.setVisibility(View.VISIBLE);
                    myscrollView.setVisibility(View.VISIBLE);
                    etTonggaoContent.setHint(result.getData().getConfig().getContent_placeholder());
                    // Clearing first keeps a repeated result from duplicating the tags.
                    identityList.clear();
                    identityList.addAll(result.getData().getIdentity());
                    flTonggaoIdentity.setAdapter(new TagAdapter<TonggaoBeforeInfor.DataBean.IdentityBean>(identityList) {
                        @Override
                        public View getView(FlowLayout parent, int position, TonggaoBeforeInfor.DataBean.IdentityBean bean) {
                            return tagView(flTonggaoIdentity, bean.getName());
                        }
                    });
                } else {
                    // Status 4 labels the button 去实名, status 6 labels it 去担保, and anything else
                    // gets 返回. onViewClicked matches these exact strings, so changing a label here
                    // means changing it there too.
                    showPanel(result.getMessage(), result.getStatus() == 4 ? "去实名" : result.getStatus() == 6 ? "去担保" : "返回");
                }
            }
        }.processResult(apiManager.getTonggaoBefore(httpsUtil.setCommonParams(maps)));
    }

    /**
     * Swaps the form for the panel and sets the panel's message and button label. Both getBefore
     * and submit's success path call it.
     */
    private void showPanel(String message, String button) {
        tvFabu.setVisibility(View.GONE);
        myscrollView.setVisibility(View.GONE);
        llPermission.setVisibility(View.VISIBLE);
        tvPermissionContent.setText(message);
        tvPermissionButton.setText(button);
    }

    /**
     * Validates in on-screen order and stops at the first failure with a toast. Only when every
     * check passes does it reach submit, either directly or through the confirmation dialog.
     */
    private void check() {
        title = etTonggaoTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ShowToast.shortCenterTime(this, "通告标题不能为空");
            return;
        }
        if (flTonggaoIdentity.getSelectedList().isEmpty()) {
            ShowToast.shortCenterTime(this, "请选择招募身份");
            return;
        }
        // The selected set holds tag positions, not ids. For example, position 2 picks the id of
        // the third entry in identityList.
        identity = identityList.get(flTonggaoIdentity.getSelectedList().iterator().next()).getId() + "";
        if (flTonggaoSex.getSelectedList().isEmpty()) {
            ShowToast.shortCenterTime(this, "请选择性别要求");
            return;
        }
        // 不限 "-1"，男 "1"，女 "2"
        int sex = flTonggaoSex.getSelectedList().iterator().next();
        // The tag position itself is used as the code for 男 and 女; only position 0 is swapped for
        // -1.
        need_sex = sex == 0 ? "-1" : sex + "";
        // 不填费用即为面议
        fee = etGetMoneySingle.getText().toString().trim();
        // The length limits below apply to the trimmed and StringFormat-processed text, not the
        // raw input.
        content = com.valdevio.moka.utils.TextUtils.StringFormat(etTonggaoContent.getText().toString().trim());
        if (TextUtils.isEmpty(content)) {
            ShowToast.shortCenterTime(this, "通告描述不能为空");
            return;
        } else if (content.length() < 15) {
            ShowToast.shortCenterTime(this, "至少输入15个字的通告描述");
            return;
        } else if (content.length() > 1000) {
            ShowToast.shortCenterTime(this, "至多不超过1000字的通告描述");
            return;
        }
        // A zero coin cost publishes immediately. Any other cost shows the dialog first, and only
        // onSure goes on to submit.
        if (tonggaoBeforeInfor.getData().getNeed_coin() == 0) {
            submit();
        } else {
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", "发布通告需要消耗" + tonggaoBeforeInfor.getData().getNeed_coin() + "个金币，确定发布吗？");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    confirmDialog.dismiss();
                    submit();
                }
            });
        }
    }

    /**
     * Builds the request from the values stored by check, plus fixed values for fee_type, img,
     * show_contact and pub_location.
     */
    private void submit() {
        Map<String, String> maps = new HashMap<>();
        maps.put("cate_id", item_id);
        maps.put("title", title);
        maps.put("identity", identity);
        maps.put("need_sex", need_sex);
        maps.put("fee_type", "1");
        // An empty fee sends -1 and leaves out money_type. A typed fee is sent as the raw string
        // with money_type 1, so input 500 gives fee=500 and money_type=1.
        if (TextUtils.isEmpty(fee)) {
            maps.put("fee", "-1");//费用协商
        } else {
            maps.put("money_type", "1");
            maps.put("fee", fee);
        }
        maps.put("content", content);
        maps.put("img", "");
        maps.put("show_contact", "2");
        maps.put("pub_location", "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult result) {
                // Sets the global isGetMyTonggao flag and reuses the permission panel as a success
                // screen. Its 返回首页 button is handled in onViewClicked.
                if (result.getStatus() == 1) {
                    APPConstants.isGetMyTonggao = true;
                    ivPermissionIcon.setImageResource(R.mipmap.icon_status_success);
                    tvPermissionTitle.setVisibility(View.VISIBLE);
                    tvPermissionTitle.setText("发布成功");
                    showPanel("正在审核中，请耐心等待...", "返回首页");
                } else if (result.getStatus() == 3) {
                    resultDialog.show();
                    resultDialog.setContent(1, result.getMessage(), "需要消耗" + tonggaoBeforeInfor.getData().getNeed_coin() + "个金币", "去充值");
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            startActivity(new Intent(FabuTonggaoNormalActivity.this, MadouRechargeActivity.class));
                        }
                    });
                } else {
                    ShowToast.shortCenterTime(FabuTonggaoNormalActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getAddTonggao(httpsUtil.setCommonParams(maps)));
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.tv_permission_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                // Clicks before the pre-check returns do nothing, because check reads need_coin
                // from it.
                if (tonggaoBeforeInfor != null) {
                    check();
                }
                break;
            case R.id.tv_permission_button:
                // Dispatches on the label that showPanel last set.
                String text = tvPermissionButton.getText().toString();
                // After a successful publish, this sends the action.seletetonggao broadcast and
                // then closes the screen.
                if (text.equals("返回首页")) {
                    Intent intent = new Intent();
                    intent.setAction("action.seletetonggao");
                    sendBroadcast(intent);
                    finish();
                } else if (text.equals("去实名")) {
                    GoAction.gotoActivity("", "page_realname", this, "");
                } else if (text.equals("去担保")) {
                    GoAction.goDanbao(this);
                } else {
                    // 返回, or any other label, just closes the screen.
                    finish();
                }
                break;
            default:
                break;
        }
    }
}

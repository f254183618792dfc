/*
 * Screen for adding a media account entry (type "1") or editing a saved one (type "2"), with
 * per-platform prices, a yes/no flag and up to three tags, before saving it to the server.
 * onCreate binds the views and calls initView, which reads the intent extras and calls setData.
 * setData loads either the platform template or the saved entry through apiManager and shapes the
 * form by the media name the server returns. Clipboard text is checked against the server on
 * resume and from the paste button, and a confirmed link goes to getNewData to fill in the
 * nickname and counts. The save button runs check, which validates and then calls addZmt or
 * editZmt; the back paths run checkBack against the cur_ snapshot taken when the entry loaded.
 */
package com.valdevio.moka.ui.zmt;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.quicklib.android.core.tool.Log;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AddZmtResult;
import com.valdevio.moka.entity.FansAutoDataReuslt;
import com.valdevio.moka.entity.FansCheckUrlResut;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TagBean;
import com.valdevio.moka.entity.ZmtInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmZmtDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 添加或编辑媒体账号
 */
public class SaveZmtActivity extends BaseActivity {

    /**
     * Back arrow; it goes through checkBack just like the hardware back key, so unsaved changes
     * bring up a confirmation before the screen closes.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Header action, relabelled "保存" in initView; a click runs check only when media_name is
     * non-empty, and a price that cannot be parsed ends in a toast instead of an exception.
     */
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    /**
     * Opens HowGetUrlActivity with the help image from whichever load result matches type.
     */
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_url_title)
    LinearLayout llUrlTitle;
    @BindView(R.id.tv_url_title)
    TextView tvUrlTitle;
    /**
     * Holds the home page link: typed, pasted, or filled by getNewData with the link the server
     * returns; check reads it into url and stops on an empty value.
     */
    @BindView(R.id.et_url_copy)
    EditText etUrlCopy;
    /**
     * Paste button; runs getPaste, which reports each empty or unrecognised clipboard case with a
     * toast.
     */
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_zmt)
    ImageView ivZmt;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Divider and like row are shown only for "抖音" and "小红书", the two media whose like count is
     * checked, compared and sent.
     */
    @BindView(R.id.iv_fan_line)
    ImageView ivFanLine;
    @BindView(R.id.rl_zan)
    RelativeLayout rlZan;
    /**
     * Refresh button, visible only in edit mode when the media's auto_get_visible is 1; a click
     * re-reads data for whatever link is in etUrlCopy.
     */
    @BindView(R.id.tv_new_data)
    TextView tvNewData;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    /**
     * Tapping this row switches the first price between its option state ("-1") and its typing
     * state (""); see the ll_first_price case.
     */
    @BindView(R.id.ll_first_price)
    LinearLayout llFirstPrice;
    @BindView(R.id.tv_first_price_bargain)
    TextView tvFirstPriceBargain;
    @BindView(R.id.iv_first_price_bargain)
    ImageView ivFirstPriceBargain;
    /**
     * First price input; it feeds video_price, pub_price or ad_price depending on media_name, and
     * check reads it only when that variable is not "-1".
     */
    @BindView(R.id.et_first_price_bargain)
    EditText etFirstPriceBargain;
    /**
     * Unit label beside the first price input, kept visible only while the input holds text.
     */
    @BindView(R.id.tv_first_price_bargain_danwei)
    TextView tvFirstPriceBargainDanwei;
    @BindView(R.id.rl_first_price)
    RelativeLayout rlFirstPrice;
    /**
     * Second price row, shown only for "抖音", "快手" and "微博"; it feeds live_price or share_price.
     */
    @BindView(R.id.ll_second_price)
    LinearLayout llSecondPrice;
    @BindView(R.id.tv_second_price_bargain)
    TextView tvSecondPriceBargain;
    @BindView(R.id.iv_second_price_bargain)
    ImageView ivSecondPriceBargain;
    @BindView(R.id.et_second_price_bargain)
    EditText etSecondPriceBargain;
    @BindView(R.id.tv_second_price_bargain_danwei)
    TextView tvSecondPriceBargainDanwei;
    @BindView(R.id.rl_second_price)
    RelativeLayout rlSecondPrice;
    @BindView(R.id.ll_open_store_yes)
    LinearLayout llOpenStoreYes;
    @BindView(R.id.ll_open_store_no)
    LinearLayout llOpenStoreNo;
    /**
     * Yes/no row reused per media: it sets is_open_store for "抖音", "快手" and "微博", and
     * is_brand_partner for "小红书"; it is hidden for any other media.
     */
    @BindView(R.id.rl_open_store)
    RelativeLayout rlOpenStore;
    @BindView(R.id.tv_zmt_title)
    TextView tvZmtTitle;
    @BindView(R.id.ll_zhantie)
    LinearLayout llZhantie;
    /**
     * Tag row, hidden for media other than the four named ones.
     */
    @BindView(R.id.rl_zmt_field)
    RelativeLayout rlZmtField;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_open_store)
    TextView tvOpenStore;
    /**
     * Delete button, visible only in edit mode; a click runs deleteZmtFans.
     */
    @BindView(R.id.tv_delete_address)
    TextView tvDeleteAddress;
    @BindView(R.id.iv_open_store_yes)
    ImageView ivOpenStoreYes;
    @BindView(R.id.iv_open_store_no)
    ImageView ivOpenStoreNo;
    @BindView(R.id.tv_open_store_yes)
    TextView tvOpenStoreYes;
    @BindView(R.id.tv_open_store_no)
    TextView tvOpenStoreNo;
    @BindView(R.id.tv_first_price)
    TextView tvFirstPrice;
    @BindView(R.id.tv_second_price)
    TextView tvSecondPrice;
    /**
     * Tag picker backed by tgAdapter; its selected positions index into zmtTagList when tags is
     * built.
     */
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Nickname, fan count and like count inputs; touch focus is off when the media's
     * auto_get_visible is 1, so getNewData fills them unless errorDialog's confirm button unlocks
     * them.
     */
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.et_fans_number)
    EditText etFansNumber;
    @BindView(R.id.et_zans_number)
    EditText etZansNumber;

    /**
     * Platform template stored on a successful add-mode load; the add-mode paths that need
     * media_item_id, the media name or auto_get_visible read it from here, so they rely on it
     * being set.
     */
    private AddZmtResult addZmtResult;
    /**
     * Saved entry loaded in edit mode; the edit-mode counterpart of addZmtResult for
     * media_item_id, the help image and auto_get_visible.
     */
    private ZmtInfo editZmtResult;
    private String type;                                    //1 添加 2 编辑
    /**
     * List position from the intent, read only when type is "2", with -1 when absent;
     * deleteZmtFans compares it with the stored "select_position_zmt".
     */
    private int position;
    /**
     * Platform id from the intent, sent as media_item_id when the add-mode template is requested.
     */
    private String hongren_platform_id;
    /**
     * Rebuilt on each load from the same tag list that fills zmtTagList; the tag click listener
     * pushes trimmed selections back through it.
     */
    private TagAdapter<TagBean> tgAdapter;                  //适配器
    private ConfirmDialog confirmDialog;                    //提示框
    /**
     * Sent to load, delete and save the entry in edit mode; in add mode it keeps whatever the
     * intent carried.
     */
    private String item_id = "";                            //账号Id 编辑
    /**
     * Starts as the intent extra and is overwritten with the server's name after a successful
     * load; most branches in the class switch on it.
     */
    private String media_name = "";                         //账号名称
    private String url = "";                                //主页链接
    /**
     * Each cur_ field is set next to its working field when an edit-mode entry loads, and
     * otherwise keeps its initializer; checkBack treats any difference between a pair as unsaved
     * work.
     */
    private String cur_url = "";
    private String nickname = "";                           //昵称
    private String cur_nickname = "";
    private String fans_number = "";                        //粉丝数
    private String cur_fans_number = "";
    private String like_number = "";                        //抖音或小红书点赞数
    private String cur_like_number = "";
    private String is_brand_partner = "";                   //是否品牌合作人 小红书加
    private String cur_is_brand_partner = "";
    /**
     * Yes/no flags use "1" for yes and "2" for no; "" means nothing picked yet, which check
     * rejects for the media that need the flag.
     */
    private String is_open_store = "";                      //是否开通小店
    private String cur_is_open_store = "";
    /**
     * Each price is a string in one of three states: "-1" while the option row is selected, ""
     * while the user is typing, or a number typed or loaded from the entry; check replaces any
     * value other than "-1" with the input text before validating it.
     */
    private String ad_price = "-1";                         //广告报价
    private String cur_ad_price = "-1";
    private String pub_price = "-1";                        //微博直发报价
    private String cur_pub_price = "-1";
    private String share_price = "-1";                      //微博转发报价
    private String cur_share_price = "-1";
    private String video_price = "-1";                      //短视频报价 抖音快手
    private String cur_video_price = "-1";
    private String live_price = "-1";                       //直播报价 抖音快手
    private String cur_live_price = "-1";
    /**
     * Comma-joined tag item ids, rebuilt from the picker just before each add or edit request.
     */
    private String tags = "";
    private String cur_tags = "";
    /**
     * Clipboard text, or the entry's stored url_data in edit mode, sent as url_data on save, while
     * etUrlCopy holds the link sent as url.
     */
    private String pasteString = "";                        //复制内容
    private IWXAPI api;
    /**
     * Tag list of the loaded media. Picker positions index into it, so it must be the same list
     * tgAdapter was built from; both load paths take the two from the same getter.
     */
    private List<TagBean> zmtTagList = new ArrayList<>();

    /**
     * Binding must come before initView, because initView and the request callbacks it starts all
     * touch the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_zmt);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * Reads the intent, starts the load, wires both price inputs, then puts both price rows into
     * option state. The closing reset picks its price variable by the media_name known at that
     * moment, which is the intent extra unless the load callback has already replaced it.
     */
    private void initView() {
        tvFabu.setText("保存");
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(SaveZmtActivity.this);
        // type is dereferenced here and in most methods, so the intent has to carry it; the "2"
        // branch is the only one that reads position.
        type = getIntent().getStringExtra("type");
        hongren_platform_id = getIntent().getStringExtra("hongren_platform_id");
        item_id = getIntent().getStringExtra("item_id");
        media_name = getIntent().getStringExtra("media_name");
        if (type.equals("2")) {
            position = getIntent().getIntExtra("position", -1);
        }
        setData();

        // Focusing the first price input puts the row into typing mode: the option label and icon
        // turn grey and the matching price becomes "", which check later replaces with the typed
        // text. Example: for "微博", pub_price goes from "-1" to "" on focus.
        etFirstPriceBargain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                    ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    if (media_name.equals("抖音") || media_name.equals("快手")) {
                        video_price = "";
                    } else if (media_name.equals("微博")) {
                        pub_price = "";
                    } else {
                        ad_price = "";
                    }
                } else {
                    // Losing focus hides the soft keyboard, using the window's decor view token.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });
        // Shows the unit label only while there is text; for example, typing "5" shows it and
        // clearing the field hides it. The watcher is removed and re-added around the body so that
        // changes made inside it do not re-enter it.
        etFirstPriceBargain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etFirstPriceBargain.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(s)) {
                    tvFirstPriceBargainDanwei.setVisibility(View.VISIBLE);
                } else {
                    tvFirstPriceBargainDanwei.setVisibility(View.GONE);
                }
                etFirstPriceBargain.addTextChangedListener(this);
            }
        });

        // Same as the first price, but only "抖音"/"快手" (live_price) and "微博" (share_price) have a
        // second price; for any other media focus changes only the colours.
        etSecondPriceBargain.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                    ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    if (media_name.equals("抖音") || media_name.equals("快手")) {
                        live_price = "";
                    } else if (media_name.equals("微博")) {
                        share_price = "";
                    }
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // Second unit label, kept visible only while the second price input has text, with the
        // same remove and re-add around the body.
        etSecondPriceBargain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                etSecondPriceBargain.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(s)) {
                    tvSecondPriceBargainDanwei.setVisibility(View.VISIBLE);
                } else {
                    tvSecondPriceBargainDanwei.setVisibility(View.GONE);
                }
                etSecondPriceBargain.addTextChangedListener(this);
            }
        });
        // Both rows start in option state: the label turns dark, the icon is selected and the
        // input is emptied, and setText("") fires the watcher, which hides the unit label.
        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
        etFirstPriceBargain.setText("");
        etFirstPriceBargain.clearFocus();
        // The price variable is set to "-1" to match the selected option; "微博" uses pub_price,
        // "抖音"/"快手" use video_price, and any other media uses ad_price.
        if (media_name.equals("抖音") || media_name.equals("快手")) {
            video_price = "-1";
        } else if (media_name.equals("微博")) {
            pub_price = "-1";
        } else {
            ad_price = "-1";
        }

        tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
        ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
        etSecondPriceBargain.setText("");
        etSecondPriceBargain.clearFocus();
        // Second-row reset; for media without a second price, no variable changes.
        if (media_name.equals("抖音") || media_name.equals("快手")) {
            live_price = "-1";
        } else if (media_name.equals("微博")) {
            share_price = "-1";
        }
    }

    /**
     * Chooses the request by type. Add mode asks for the platform template and starts with empty
     * fields. Edit mode asks for the saved entry and copies each value into both its working and
     * cur_ variable, so checkBack starts with no differences. Both branches lay out the form per
     * media name and act only when status is 1, otherwise showing the server message.
     */
    private void setData() {
        if (type.equals("1")) {
            // Deletion only applies to a saved entry, so the button is hidden in add mode.
            tvDeleteAddress.setVisibility(View.GONE);
            Map<String, String> params = new HashMap<>();
            params.put("media_item_id", hongren_platform_id);//平台ID
            params.put("uid", "");
            // httpsUtil is created on first use, and the same lazy check comes before every
            // request here; the api call receives the map setCommonParams returns, not params
            // itself.
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
            new ResponseProcess<AddZmtResult>(this, false) {
                @Override
                public void onResult(AddZmtResult addZmtResult) {
                    if (addZmtResult.getStatus() == 1) {
                        // Stored before anything else, because getPasteString, the help link and
                        // the save path all read addZmtResult.
                        SaveZmtActivity.this.addZmtResult = addZmtResult;
                        // media_name takes the server's name, so later branches follow the
                        // platform actually loaded rather than the intent extra.
                        media_name = addZmtResult.getData().getMedia().getName();
                        tvTitle.setText(addZmtResult.getData().getMedia().getName());
                        Glide.with(SaveZmtActivity.this)
                                .load(addZmtResult.getData().getMedia().getLogo_show())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.color.gray_bg5)
                                .into(ivZmt);
                        tvZmtTitle.setText(addZmtResult.getData().getMedia().getName() + "账号编辑");
                        tvUrlTitle.setText(addZmtResult.getData().getMedia().getName() + "主页链接");
                        etUrlCopy.setHint(addZmtResult.getData().getMedia().getHowget_msg());
                        // zmtTagList and the adapter come from the same getter, which keeps picker
                        // positions in line with the list used to build tags.
                        zmtTagList = addZmtResult.getData().getMedia().getTag();
                        tgAdapter = new TagAdapter<TagBean>(addZmtResult.getData().getMedia().getTag()) {
                            @Override
                            public View getView(FlowLayout parent, int position, TagBean tagBean) {
                                TextView view = (TextView) LayoutInflater.from(SaveZmtActivity.this).inflate(R.layout.item_zmt_tag, flowLayout, false);
                                view.setText(tagBean.getTag_name());
                                return view;
                            }
                        };
                        flowLayout.setAdapter(tgAdapter);

                        // Caps the selection at three. The check is size > 3 and removes the
                        // tapped position, so the tap is treated as already counted. Example: with
                        // tags 0, 2 and 5 chosen, tapping 7 gives size 4; 7 is removed and {0, 2,
                        // 5} is pushed back through the adapter with a toast. Returning false
                        // leaves the click unconsumed.
                        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                if (flowLayout.getSelectedList().size() > 3) {
                                    Set<Integer> selectedList = flowLayout.getSelectedList();
                                    selectedList.remove(position);
                                    tgAdapter.setSelectedList(selectedList);
                                    ShowToast.shortCenterTime(SaveZmtActivity.this, "最多选择3个账号领域");
                                }
                                return false;
                            }
                        });

                        // auto_get_visible 1 means the three fields come from the link: touch
                        // focus is turned off and the hints say to paste the home page. Otherwise
                        // they are typed by hand, and the like hint is set only for the two media
                        // that show the like row. In add mode the refresh button is hidden in both
                        // cases.
                        if (addZmtResult.getData().getMedia().getAuto_get_visible() == 1) {
                            etNickName.setFocusableInTouchMode(false);
                            etFansNumber.setFocusableInTouchMode(false);
                            etZansNumber.setFocusableInTouchMode(false);
                            tvNewData.setVisibility(View.GONE);
                            etNickName.setHint("粘贴主页后自动获取");
                            etFansNumber.setHint("粘贴主页后自动获取");
                            etZansNumber.setHint("粘贴主页后自动获取");
                        } else {
                            etNickName.setFocusableInTouchMode(true);
                            etFansNumber.setFocusableInTouchMode(true);
                            etZansNumber.setFocusableInTouchMode(true);
                            tvNewData.setVisibility(View.GONE);
                            etNickName.setHint("请填写账号昵称");
                            etFansNumber.setHint("请填写粉丝数");
                            if (addZmtResult.getData().getMedia().getName().equals("小红书")) {
                                etZansNumber.setHint("请填写赞藏数");
                            }
                            if (addZmtResult.getData().getMedia().getName().equals("抖音")) {
                                etZansNumber.setHint("请填写点赞数");
                            }
                        }

                        // onResume skips the clipboard check while addZmtResult is null, so this
                        // call covers whatever was on the clipboard when the template arrived.
                        getPasteString();

                        // Per-media layout. "抖音" and "快手" get short video and live prices, "微博"
                        // direct and repost prices, and "小红书" and any other media a single ad
                        // price. The like row shows for "抖音" and "小红书", and the yes/no and tag
                        // rows for the four named media.
                        if (addZmtResult.getData().getMedia().getName().equals("抖音")) {
                            rlZan.setVisibility(View.VISIBLE);
                            ivFanLine.setVisibility(View.VISIBLE);
                            tvZan.setText("点赞数");
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否开通橱窗");
                            tvFirstPrice.setText("短视频报价");
                            rlSecondPrice.setVisibility(View.VISIBLE);
                            tvSecondPrice.setText("直播报价");
                            rlZmtField.setVisibility(View.VISIBLE);
                        } else if (addZmtResult.getData().getMedia().getName().equals("微博")) {
                            rlZan.setVisibility(View.GONE);
                            ivFanLine.setVisibility(View.GONE);
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否开通橱窗");
                            tvFirstPrice.setText("直发报价");
                            rlSecondPrice.setVisibility(View.VISIBLE);
                            tvSecondPrice.setText("转发报价");
                            rlZmtField.setVisibility(View.VISIBLE);
                        } else if (addZmtResult.getData().getMedia().getName().equals("快手")) {
                            rlZan.setVisibility(View.GONE);
                            ivFanLine.setVisibility(View.GONE);
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否开通小店");
                            tvFirstPrice.setText("短视频报价");
                            rlSecondPrice.setVisibility(View.VISIBLE);
                            tvSecondPrice.setText("直播报价");
                            rlZmtField.setVisibility(View.VISIBLE);
                        } else if (addZmtResult.getData().getMedia().getName().equals("小红书")) {
                            rlZan.setVisibility(View.VISIBLE);
                            ivFanLine.setVisibility(View.VISIBLE);
                            tvZan.setText("赞藏数");
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否品牌合作人");
                            tvFirstPrice.setText("广告报价");
                            rlSecondPrice.setVisibility(View.GONE);
                            rlZmtField.setVisibility(View.VISIBLE);
                        } else {
                            rlZan.setVisibility(View.GONE);
                            ivFanLine.setVisibility(View.GONE);
                            rlOpenStore.setVisibility(View.GONE);
                            tvFirstPrice.setText("广告报价");
                            rlSecondPrice.setVisibility(View.GONE);
                            rlZmtField.setVisibility(View.GONE);
                        }
                    } else {
                        ShowToast.shortCenterTime(SaveZmtActivity.this, addZmtResult.getMessage());
                    }
                }
            }.processResult(apiManager.getAddUserFansIndex(encrypMap));
        } else {
            // Edit mode shows the delete button and loads the saved entry by item_id.
            tvDeleteAddress.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            params.put("item_id", item_id);
            params.put("uid", "");
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
            new ResponseProcess<ZmtInfo>(this, false) {
                @Override
                public void onResult(ZmtInfo zmtInfo) {
                    if (zmtInfo.getStatus() == 1) {
                        // Stored first, because getPasteString, the help link, getNewData and
                        // editZmt read it.
                        editZmtResult = zmtInfo;
                        media_name = zmtInfo.getData().getMedia_info().getName();
                        tvTitle.setText(zmtInfo.getData().getMedia_info().getName());
                        Glide.with(SaveZmtActivity.this)
                                .load(zmtInfo.getData().getMedia_info().getLogo_show())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .placeholder(R.color.gray_bg5)
                                .into(ivZmt);
                        tvZmtTitle.setText(zmtInfo.getData().getMedia_info().getName() + "账号编辑");
                        tvUrlTitle.setText(zmtInfo.getData().getMedia_info().getName() + "主页链接");
                        etUrlCopy.setHint(zmtInfo.getData().getMedia_info().getHowget_msg());

                        // The saved url_data becomes pasteString, so saving without a new paste
                        // sends the old content back. etUrlCopy shows the entry's fans url, while
                        // url and cur_url take the media_info url; check overwrites url from the
                        // field before saving.
                        pasteString = zmtInfo.getData().getFans().getUrl_data();
                        url = zmtInfo.getData().getMedia_info().getUrl();
                        cur_url = zmtInfo.getData().getMedia_info().getUrl();
                        etUrlCopy.setText(zmtInfo.getData().getFans().getUrl());
                        zmtTagList = zmtInfo.getData().getMedia_info().getTag();
                        tgAdapter = new TagAdapter<TagBean>(zmtInfo.getData().getMedia_info().getTag()) {
                            @Override
                            public View getView(FlowLayout parent, int position, TagBean tagBean) {
                                TextView view = (TextView) LayoutInflater.from(SaveZmtActivity.this).inflate(R.layout.item_zmt_tag, flowLayout, false);
                                view.setText(tagBean.getTag_name());
                                return view;
                            }
                        };

                        // Rebuilds the saved tag selection: each media tag whose item_id matches
                        // one of the entry's tags is selected by its position. Example: media tags
                        // with ids 3, 7 and 9 and saved tags 9 and 7 give {1, 2}. The set is
                        // handed to the adapter before setAdapter.
                        Set<Integer> selectList = new HashSet<Integer>();
                        for (int i = 0; i < zmtInfo.getData().getMedia_info().getTag().size(); i++) {
                            for (int j = 0; j < zmtInfo.getData().getFans().getTags().size(); j++) {
                                if (zmtInfo.getData().getFans().getTags().get(j).getItem_id() == zmtInfo.getData().getMedia_info().getTag().get(i).getItem_id()) {
                                    selectList.add(i);
                                }
                            }
                        }
                        tgAdapter.setSelectedList(selectList);

                        flowLayout.setAdapter(tgAdapter);

                        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                if (flowLayout.getSelectedList().size() > 3) {
                                    Set<Integer> selectedList = flowLayout.getSelectedList();
                                    selectedList.remove(position);
                                    tgAdapter.setSelectedList(selectedList);
                                    ShowToast.shortCenterTime(SaveZmtActivity.this, "最多选择3个账号领域");
                                }
                                return false;
                            }
                        });
                        // Unlike add mode, the refresh button is shown when auto-fill applies, so
                        // the saved link can be read again.
                        if (zmtInfo.getData().getMedia_info().getAuto_get_visible() == 1) {
                            //可复制
                            etNickName.setFocusableInTouchMode(false);
                            etFansNumber.setFocusableInTouchMode(false);
                            etZansNumber.setFocusableInTouchMode(false);
                            tvNewData.setVisibility(View.VISIBLE);
                        } else {
                            //不可复制
                            etNickName.setFocusableInTouchMode(true);
                            etFansNumber.setFocusableInTouchMode(true);
                            etZansNumber.setFocusableInTouchMode(true);
                            tvNewData.setVisibility(View.GONE);
                        }

                        // Each loaded value goes to the working variable, its cur_ copy and the
                        // field as the same string, with counts turned into text through + "".
                        // Example: follow_count 1200 gives "1200" in all three, so checkBack sees
                        // no change until the user edits.
                        nickname = zmtInfo.getData().getFans().getNickname();
                        cur_nickname = zmtInfo.getData().getFans().getNickname();
                        etNickName.setText(zmtInfo.getData().getFans().getNickname());
                        fans_number = zmtInfo.getData().getFans().getFollow_count() + "";
                        cur_fans_number = zmtInfo.getData().getFans().getFollow_count() + "";
                        etFansNumber.setText(zmtInfo.getData().getFans().getFollow_count() + "");

                        if (zmtInfo.getData().getMedia_info().getName().equals("抖音")) {
                            rlZan.setVisibility(View.VISIBLE);
                            ivFanLine.setVisibility(View.VISIBLE);
                            tvZan.setText("点赞数");
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否开通橱窗");
                            tvFirstPrice.setText("短视频报价");
                            rlSecondPrice.setVisibility(View.VISIBLE);
                            tvSecondPrice.setText("直播报价");
                            rlZmtField.setVisibility(View.VISIBLE);

                            // Like count, kept only for "抖音" and "小红书"; the other branches leave
                            // like_number and cur_like_number at "".
                            like_number = zmtInfo.getData().getFans().getLike_count() + "";
                            cur_like_number = zmtInfo.getData().getFans().getLike_count() + "";
                            etZansNumber.setText(zmtInfo.getData().getFans().getLike_count() + "");
                            // "1" highlights yes and "2" highlights no; any other value leaves
                            // both icons as the layout drew them, and check will still accept it
                            // because the string is non-empty.
                            is_open_store = zmtInfo.getData().getFans().getIs_open_store() + "";
                            cur_is_open_store = zmtInfo.getData().getFans().getIs_open_store() + "";
                            if (is_open_store.equals("1")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font9));
                            } else if (is_open_store.equals("2")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font9));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font));
                            }

                            // When the price's string form equals "-1", the option row is selected
                            // and the input stays empty. Otherwise the value goes into the input
                            // and the option greys. Example: 300 shows "300" in the field, and
                            // video_price keeps "300" until check reads the input.
                            video_price = zmtInfo.getData().getFans().getVideo_price() + "";
                            cur_video_price = zmtInfo.getData().getFans().getVideo_price() + "";
                            if (video_price.equals("-1")) {
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etFirstPriceBargain.setText(zmtInfo.getData().getFans().getVideo_price() + "");
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                            live_price = zmtInfo.getData().getFans().getLive_price() + "";
                            cur_live_price = zmtInfo.getData().getFans().getLive_price() + "";
                            if (live_price.equals("-1")) {
                                tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etSecondPriceBargain.setText(zmtInfo.getData().getFans().getLive_price() + "");
                                tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                        } else if (zmtInfo.getData().getMedia_info().getName().equals("微博")) {
                            // "微博" follows the same pattern with pub_price and share_price, and
                            // has no like row.
                            rlZan.setVisibility(View.GONE);
                            ivFanLine.setVisibility(View.GONE);
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否开通橱窗");
                            tvFirstPrice.setText("直发报价");
                            rlSecondPrice.setVisibility(View.VISIBLE);
                            tvSecondPrice.setText("转发报价");
                            rlZmtField.setVisibility(View.VISIBLE);

                            is_open_store = zmtInfo.getData().getFans().getIs_open_store() + "";
                            cur_is_open_store = zmtInfo.getData().getFans().getIs_open_store() + "";
                            if (is_open_store.equals("1")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font9));
                            } else if (is_open_store.equals("2")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font9));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font));
                            }

                            pub_price = zmtInfo.getData().getFans().getPub_price() + "";
                            cur_pub_price = zmtInfo.getData().getFans().getPub_price() + "";
                            if (pub_price.equals("-1")) {
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etFirstPriceBargain.setText(zmtInfo.getData().getFans().getPub_price() + "");
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                            share_price = zmtInfo.getData().getFans().getShare_price() + "";
                            cur_share_price = zmtInfo.getData().getFans().getShare_price() + "";
                            if (share_price.equals("-1")) {
                                tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etSecondPriceBargain.setText(zmtInfo.getData().getFans().getShare_price() + "");
                                tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                        } else if (zmtInfo.getData().getMedia_info().getName().equals("快手")) {
                            // "快手" matches "抖音" for prices and the open-store flag, but has no
                            // like row and labels the flag as a store.
                            rlZan.setVisibility(View.GONE);
                            ivFanLine.setVisibility(View.GONE);
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否开通小店");
                            tvFirstPrice.setText("短视频报价");
                            rlSecondPrice.setVisibility(View.VISIBLE);
                            tvSecondPrice.setText("直播报价");
                            rlZmtField.setVisibility(View.VISIBLE);

                            is_open_store = zmtInfo.getData().getFans().getIs_open_store() + "";
                            cur_is_open_store = zmtInfo.getData().getFans().getIs_open_store() + "";
                            if (is_open_store.equals("1")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font9));
                            } else if (is_open_store.equals("2")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font9));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font));
                            }

                            video_price = zmtInfo.getData().getFans().getVideo_price() + "";
                            cur_video_price = zmtInfo.getData().getFans().getVideo_price() + "";
                            if (video_price.equals("-1")) {
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etFirstPriceBargain.setText(zmtInfo.getData().getFans().getVideo_price() + "");
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                            live_price = zmtInfo.getData().getFans().getLive_price() + "";
                            cur_live_price = zmtInfo.getData().getFans().getLive_price() + "";
                            if (live_price.equals("-1")) {
                                tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etSecondPriceBargain.setText(zmtInfo.getData().getFans().getLive_price() + "");
                                tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                        } else if (zmtInfo.getData().getMedia_info().getName().equals("小红书")) {
                            // For "小红书" the yes/no row stores is_brand_partner with the same
                            // "1"/"2" coding, and there is a single ad price.
                            rlZan.setVisibility(View.VISIBLE);
                            ivFanLine.setVisibility(View.VISIBLE);
                            tvZan.setText("赞藏数");
                            rlOpenStore.setVisibility(View.VISIBLE);
                            tvOpenStore.setText("是否品牌合作人");
                            tvFirstPrice.setText("广告报价");
                            rlSecondPrice.setVisibility(View.GONE);
                            rlZmtField.setVisibility(View.VISIBLE);

                            like_number = zmtInfo.getData().getFans().getLike_count() + "";
                            cur_like_number = zmtInfo.getData().getFans().getLike_count() + "";
                            etZansNumber.setText(zmtInfo.getData().getFans().getLike_count() + "");
                            is_brand_partner = zmtInfo.getData().getFans().getIs_brand_partner() + "";
                            cur_is_brand_partner = zmtInfo.getData().getFans().getIs_brand_partner() + "";
                            if (is_brand_partner.equals("1")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font9));
                            } else if (is_brand_partner.equals("2")) {
                                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font9));
                                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font));
                            }

                            ad_price = zmtInfo.getData().getFans().getAd_price() + "";
                            cur_ad_price = zmtInfo.getData().getFans().getAd_price() + "";
                            if (ad_price.equals("-1")) {
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etFirstPriceBargain.setText(zmtInfo.getData().getFans().getAd_price() + "");
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }

                        } else {
                            // Any other media has only the ad price: no like, yes/no or tag row.
                            rlZan.setVisibility(View.GONE);
                            ivFanLine.setVisibility(View.GONE);
                            rlOpenStore.setVisibility(View.GONE);
                            tvFirstPrice.setText("广告报价");
                            rlSecondPrice.setVisibility(View.GONE);
                            rlZmtField.setVisibility(View.GONE);

                            ad_price = zmtInfo.getData().getFans().getAd_price() + "";
                            cur_ad_price = zmtInfo.getData().getFans().getAd_price() + "";
                            if (ad_price.equals("-1")) {
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                            } else {
                                etFirstPriceBargain.setText(zmtInfo.getData().getFans().getAd_price() + "");
                                tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                                ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                            }
                        }
                    } else {
                        ShowToast.shortCenterTime(SaveZmtActivity.this, zmtInfo.getMessage());
                    }
                }
            }.processResult(apiManager.getUserFansItem(encrypMap));
        }
    }

    /**
     * Re-checks the clipboard whenever the screen comes back to the front, for example after the
     * user copies a link in another app. It waits for the result matching type, because
     * getPasteString takes media_item_id from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("addZmtResult", "============");
        if (type.equals("1")) {
            if (addZmtResult != null) {
                getPasteString();
            }
        } else {
            if (editZmtResult != null) {
                getPasteString();
            }
        }
    }

    /**
     * Quiet clipboard check. Unlike getPaste, it says nothing about an empty clipboard or a link
     * the server does not accept, and prompts only when has_url and is_url_correct are both 1.
     * Confirming stores the raw text as pasteString, clears the clipboard and calls getNewData
     * with the url from the response. A status other than 1 shows the server message.
     */
    private void getPasteString() {
        try {
            // runOnUiThread runs the block at once when already on the UI thread, as it is when
            // called from onResume.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null) {
                        if (clip != null && clip.getItemCount() > 0) {
                            CharSequence str = clip.getItemAt(0).getText();
                            if (!TextUtils.isEmpty(str)) {
                                // Text is trimmed, so a clip made only of whitespace is ignored.
                                String clipText = str.toString().trim();
                                if (!TextUtils.isEmpty(clipText)) {
                                    Map<String, String> params = new HashMap<>();
                                    // media_item_id comes from whichever result matches type; both
                                    // callers make sure that result is loaded.
                                    if (type.equals("1")) {
                                        params.put("media_item_id", addZmtResult.getData().getMedia().getItem_id());
                                    } else {
                                        params.put("media_item_id", editZmtResult.getData().getMedia_info().getItem_id());
                                    }
                                    params.put("url_content", clipText);
                                    if (httpsUtil == null) {
                                        httpsUtil = new HttpsUtil();
                                    }
                                    Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
                                    new ResponseProcess<FansCheckUrlResut>(SaveZmtActivity.this, false) {
                                        @Override
                                        public void onResult(FansCheckUrlResut urlResult) {
                                            if (urlResult.getStatus() == 1) {
                                                if (urlResult.getData().getHas_url() == 1) {
                                                    if (urlResult.getData().getIs_url_correct() == 1) {
                                                        confirmDialog.show();
                                                        // The dialog shows the raw clip text, while the
                                                        // fetch on confirm uses the url from the response.
                                                        confirmDialog.setContext("检测到" + media_name + "链接", clipText,"取消","点击粘贴");
                                                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                                            @Override
                                                            public void onSure() {
                                                                pasteString = clipText;
                                                                // Clearing the clipboard means the next onResume
                                                                // does not offer the same link again.
                                                                clearClipboard();
                                                                getNewData(urlResult.getData().getUrl());
                                                                confirmDialog.dismiss();
                                                            }
                                                        });
                                                    }
                                                }
                                            } else {
                                                ShowToast.shortCenterTime(SaveZmtActivity.this, urlResult.getMessage());
                                            }
                                        }
                                    }.processResult(apiManager.getUserFansCheckUrl(encrypMap));
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the primary clip back to itself and then calls setText(null), which replaces the
     * clipboard text. Any exception is swallowed, so a clipboard failure cannot stop the paste
     * flow, and a null manager leaves the clipboard alone.
     */
    public void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            try {
                ClipData clipData = clipboardManager.getPrimaryClip();
                clipboardManager.setPrimaryClip(clipData);
                clipboardManager.setText(null);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Closes the screen at once when nothing differs from the cur_ snapshot, and otherwise asks
     * through back(). Only values relevant to media_name are compared, matching what addZmt and
     * editZmt send. Example: in add mode cur_nickname is "", so typing any nickname makes leaving
     * ask first.
     */
    public void checkBack() {
        // Nickname, fan count and like count are re-read from their fields. The other values are compared as
        // they were last set by the controls, so a typed price is compared only in the state its
        // variable holds.
        nickname = etNickName.getText().toString().trim();
        fans_number = etFansNumber.getText().toString().trim();
        like_number = etZansNumber.getText().toString().trim();
        if (!nickname.equals(cur_nickname)) {
            back();
            return;
        }
        if (!fans_number.equals(cur_fans_number)) {
            back();
            return;
        }
        // Likes are compared only for the two media that show the like row.
        if ((media_name.equals("抖音") ||
                media_name.equals("小红书"))) {
            if (!like_number.equals(cur_like_number)) {
                back();
                return;
            }
        }
        if (media_name.equals("抖音") ||
                media_name.equals("快手") ||
                media_name.equals("微博")) {
            if (!is_open_store.equals(cur_is_open_store)) {
                back();
                return;
            }
        }
        if (media_name.equals("小红书")) {
            if (!is_brand_partner.equals(cur_is_brand_partner)) {
                back();
                return;
            }
        }

        // Price strings are compared exactly, so switching a row to typing mode turns "-1" into ""
        // and counts as a change even while the input is still empty.
        if (media_name.equals("抖音") || media_name.equals("快手")) {
            if (!video_price.equals(cur_video_price)) {
                back();
                return;
            }
            if (!live_price.equals(cur_live_price)) {
                back();
                return;
            }
        } else if (media_name.equals("微博")) {
            if (!pub_price.equals(cur_pub_price)) {
                back();
                return;
            }
            if (!share_price.equals(cur_share_price)) {
                back();
                return;
            }
        } else {
            if (!ad_price.equals(cur_ad_price)) {
                back();
                return;
            }
        }

        // Nothing differs, so the screen closes without a prompt.
        finish();
    }

    /**
     * Uses the shared confirmDialog; each call replaces its texts and listener, so whichever flow
     * showed it last decides what confirming does. Here confirming closes the dialog and finishes
     * without saving.
     */
    public void back() {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定放弃保存吗？","取消","确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * The back key goes through checkBack, and super is not called for it, so the default back
     * handling does not close the screen by itself.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听返回键
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkBack();
                return false;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * One click handler for all bound controls, switching on the view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_copy, R.id.ll_help, R.id.ll_open_store_yes, R.id.ll_open_store_no,
            R.id.tv_delete_address, R.id.tv_fabu, R.id.ll_first_price, R.id.ll_second_price, R.id.tv_new_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                checkBack();
                break;
            case R.id.tv_copy:
                getPaste();
                break;
            case R.id.ll_help:        //怎么复制？
                // The help image comes from whichever result matches type; the link name is built
                // from media_name.
                if (type.equals("1")) {
                    Intent intent = new Intent(this, HowGetUrlActivity.class);
                    intent.putExtra("zmt_name", media_name + "链接在哪");
                    intent.putExtra("howget_img", addZmtResult.getData().getMedia().getHowget_img());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, HowGetUrlActivity.class);
                    intent.putExtra("zmt_name", media_name + "链接在哪");
                    intent.putExtra("howget_img", editZmtResult.getData().getMedia_info().getHowget_img());
                    startActivity(intent);
                }
                break;
            // Yes writes "1" and no writes "2" to the flag the media uses: is_open_store for "抖音",
            // "微博" and "快手", is_brand_partner for "小红书". For any other media only the icons
            // change.
            case R.id.ll_open_store_yes:
                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font));
                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font9));
                if (media_name.equals("抖音") ||
                        media_name.equals("微博") ||
                        media_name.equals("快手")) {
                    is_open_store = "1";
                } else if (media_name.equals("小红书")) {
                    is_brand_partner = "1";
                }
                break;
            case R.id.ll_open_store_no:
                ivOpenStoreYes.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                ivOpenStoreNo.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                tvOpenStoreYes.setTextColor(getResources().getColor(R.color.black_font9));
                tvOpenStoreNo.setTextColor(getResources().getColor(R.color.black_font));
                if (media_name.equals("抖音") ||
                        media_name.equals("微博") ||
                        media_name.equals("快手")) {

                    is_open_store = "2";
                } else if (media_name.equals("小红书")) {
                    is_brand_partner = "2";
                }
                break;
            // Delete is reachable only in edit mode, where the button is visible.
            case R.id.tv_delete_address:
                deleteZmtFans();
                break;
            case R.id.tv_fabu:
                // Saving needs a media name. A price that BigDecimal cannot parse, such as
                // "1.2.3", ends in the "请填写正确的报价" toast instead of an exception.
                if (!TextUtils.isEmpty(media_name)) {
                    try {
                        check();
                    } catch (NumberFormatException e) {
                        ShowToast.shortCenterTime(this, "请填写正确的报价");
                    }
                }
                break;
            // Toggles between option and typing mode. If the price is "" (typing), it goes back to
            // "-1" and the input is emptied. Otherwise it becomes "" and the option greys, keeping
            // any text. Example: a loaded "300" becomes "" with 300 still shown, and check later
            // reads 300 from the input.
            case R.id.ll_first_price:
                if (media_name.equals("抖音") || media_name.equals("快手")) {
                    if (TextUtils.isEmpty(video_price)) {
                        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                        etFirstPriceBargain.setText("");
                        etFirstPriceBargain.clearFocus();
                        video_price = "-1";
                    } else {
                        video_price = "";
                        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    }
                } else if (media_name.equals("微博")) {
                    if (TextUtils.isEmpty(pub_price)) {
                        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                        etFirstPriceBargain.setText("");
                        etFirstPriceBargain.clearFocus();
                        pub_price = "-1";
                    } else {
                        pub_price = "";
                        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    }
                } else {
                    if (TextUtils.isEmpty(ad_price)) {
                        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                        etFirstPriceBargain.setText("");
                        etFirstPriceBargain.clearFocus();
                        ad_price = "-1";
                    } else {
                        ad_price = "";
                        tvFirstPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                        ivFirstPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    }
                }
                break;
            // Same toggle for the second price; only "抖音"/"快手" and "微博" have one, so for other
            // media the tap does nothing.
            case R.id.ll_second_price:
                if (media_name.equals("抖音") || media_name.equals("快手")) {
                    if (TextUtils.isEmpty(live_price)) {
                        tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                        ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                        etSecondPriceBargain.setText("");
                        etSecondPriceBargain.clearFocus();
                        live_price = "-1";
                    } else {
                        live_price = "";
                        tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                        ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    }
                } else if (media_name.equals("微博")) {
                    if (TextUtils.isEmpty(share_price)) {
                        tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font));
                        ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_yes);
                        etSecondPriceBargain.setText("");
                        etSecondPriceBargain.clearFocus();
                        share_price = "-1";
                    } else {
                        share_price = "";
                        tvSecondPriceBargain.setTextColor(getResources().getColor(R.color.black_font9));
                        ivSecondPriceBargain.setImageResource(R.mipmap.icon_fabu_tonggao_select_no);
                    }
                }
                break;
            // Re-reads data for whatever link is in the field; pasteString is left unchanged, so
            // url_data on save keeps its earlier content.
            case R.id.tv_new_data:
                if (TextUtils.isEmpty(etUrlCopy.getText().toString().trim())) {
                    ShowToast.shortCenterTime(SaveZmtActivity.this, "获取请先复制主页链接");
                } else {
                    getNewData(etUrlCopy.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Explicit paste, where every dead end gets a toast: no clip, empty text, no link found, or a
     * server error. The trimmed text is stored in pasteString before the request. A correct link
     * prompts, and confirming goes to getNewData. A link judged incorrect opens errorDialog when
     * the media auto-fills, and is otherwise put into etUrlCopy as it is.
     */
    private void getPaste() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = clipboard.getPrimaryClip();
                    // A clip with zero items passes both checks without a message.
                    if (clip == null) {
                        ShowToast.shortCenterTime(SaveZmtActivity.this, "剪切板内容为空");
                    } else {
                        if (clip != null && clip.getItemCount() > 0) {
                            CharSequence str = clip.getItemAt(0).getText();
                            if (TextUtils.isEmpty(str)) {
                                ShowToast.shortCenterTime(SaveZmtActivity.this, "未检测到复制链接");
                            } else {
                                // pasteString is set here, before the server has judged the text,
                                // so it holds this clip even if the link is then rejected.
                                pasteString = str.toString().trim();
                                if (TextUtils.isEmpty(pasteString)) {
                                    ShowToast.shortCenterTime(SaveZmtActivity.this, "未检测到复制链接");
                                } else {
                                    Map<String, String> params = new HashMap<>();
                                    if (type.equals("1")) {
                                        params.put("media_item_id", addZmtResult.getData().getMedia().getItem_id());
                                    } else {
                                        params.put("media_item_id", editZmtResult.getData().getMedia_info().getItem_id());
                                    }
                                    params.put("url_content", pasteString);
                                    if (httpsUtil == null) {
                                        httpsUtil = new HttpsUtil();
                                    }
                                    Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
                                    new ResponseProcess<FansCheckUrlResut>(SaveZmtActivity.this, false) {
                                        @Override
                                        public void onResult(FansCheckUrlResut urlResult) {
                                            if (urlResult.getStatus() == 1) {
                                                if (urlResult.getData().getHas_url() == 1) {
                                                    if (urlResult.getData().getIs_url_correct() == 1) {
                                                        confirmDialog.show();
                                                        confirmDialog.setContext("检测到" + media_name + "链接", pasteString,"取消","点击粘贴");
                                                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                                            @Override
                                                            public void onSure() {
                                                                // pasteString was already set before the request, so
                                                                // confirming only clears the clipboard and starts
                                                                // the fetch.
                                                                clearClipboard();
                                                                getNewData(urlResult.getData().getUrl());
                                                                confirmDialog.dismiss();
                                                            }
                                                        });
                                                    } else {
                                                        // A link that was found but judged incorrect:
                                                        // auto-fill media open errorDialog in "error" mode,
                                                        // and manual-entry media accept the text into the
                                                        // field with a success toast.
                                                        if (type.equals("1")) {
                                                            if (addZmtResult.getData().getMedia().getAuto_get_visible() == 1) {
                                                                errorDialog("error", pasteString);
                                                            }else{
                                                                etUrlCopy.setText(pasteString);
                                                                ShowToast.showSuccess(SaveZmtActivity.this, "粘贴成功", false);

                                                            }
                                                        } else {
                                                            if (editZmtResult.getData().getMedia_info().getAuto_get_visible() == 1) {
                                                                errorDialog("error", pasteString);
                                                            } else {
                                                                etUrlCopy.setText(pasteString);
                                                                ShowToast.showSuccess(SaveZmtActivity.this, "粘贴成功", false);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // has_url is not 1: nothing in the clip looked like
                                                    // a link for this media.
                                                    ShowToast.shortCenterTime(SaveZmtActivity.this, "未检测到" + media_name + "链接");
                                                }
                                            } else {
                                                ShowToast.shortCenterTime(SaveZmtActivity.this, urlResult.getMessage());
                                            }
                                        }
                                    }.processResult(apiManager.getUserFansCheckUrl(encrypMap));
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server to read the nickname and counts from a link. The parameter shadows the
     * pasteString field, so etUrlCopy gets this link while the field keeps the raw clip text for
     * url_data. If auto_get_fans_visible is 1, the three fields are filled and locked. Otherwise
     * auto-fill media open errorDialog in "auto" mode and manual media just take the link.
     */
    private void getNewData(String pasteString) {
        Map<String, String> params = new HashMap<>();
        if (type.equals("1")) {
            params.put("media_item_id", addZmtResult.getData().getMedia().getItem_id());
        } else {
            params.put("media_item_id", editZmtResult.getData().getMedia_info().getItem_id());
        }
        params.put("url", pasteString);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<FansAutoDataReuslt>(this, true, "获取中...") {
            @Override
            public void onResult(FansAutoDataReuslt autoDataReuslt) {
                if (autoDataReuslt.getStatus() == 1) {

                    // Fields are locked again here, which also undoes an earlier unlock from
                    // errorDialog.
                    if (autoDataReuslt.getData().getAuto_get_fans_visible() == 1) {
                        etUrlCopy.setText(pasteString);

                        etNickName.setFocusableInTouchMode(false);
                        etFansNumber.setFocusableInTouchMode(false);
                        etZansNumber.setFocusableInTouchMode(false);

                        etNickName.setText(autoDataReuslt.getData().getNickname());
                        // Counts become text through + "", for example 1200 becomes "1200"; the
                        // like field is filled even for media that hide its row.
                        etFansNumber.setText(autoDataReuslt.getData().getFans_count() + "");
                        etZansNumber.setText(autoDataReuslt.getData().getLike_count() + "");

                        ShowToast.showSuccess(SaveZmtActivity.this, "获取成功", false);
                    } else {
                        // The fallback depends on the loaded media's auto_get_visible, read from
                        // the result that matches type.
                        if (type.equals("1")) {
                            if (addZmtResult.getData().getMedia().getAuto_get_visible() == 1) {
                                errorDialog("auto", pasteString);
                            } else {
                                etUrlCopy.setText(pasteString);
                            }
                        } else {
                            if (editZmtResult.getData().getMedia_info().getAuto_get_visible() == 1) {
                                errorDialog("auto", pasteString);
                            } else {
                                etUrlCopy.setText(pasteString);
                            }
                        }

                    }
                } else {
                    ShowToast.shortCenterTime(SaveZmtActivity.this, autoDataReuslt.getMessage());
                }
            }
        }.processResult(apiManager.getFansAutoData(encrypMap));
    }

    /**
     * Shows a new ConfirmZmtDialog for a failed link read, unlike the shared confirmDialog; the
     * type parameter here is the dialog mode ("error" or "auto") and shadows the field. Confirming
     * puts the link into etUrlCopy and unlocks the three fields for manual entry with matching
     * hints, and onKefu hands off to GoAction.goKefu.
     */
    private void errorDialog(String type, String pasteString) {
        ConfirmZmtDialog confirmZmtDialog = new ConfirmZmtDialog(SaveZmtActivity.this);
        confirmZmtDialog.show();
        confirmZmtDialog.setMediaName(type, media_name);
        confirmZmtDialog.setOnButtonClickListener(new ConfirmZmtDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                etUrlCopy.setText(pasteString);

                etNickName.setFocusableInTouchMode(true);
                etFansNumber.setFocusableInTouchMode(true);
                etZansNumber.setFocusableInTouchMode(true);

                etNickName.setHint("请填写账号昵称");
                etFansNumber.setHint("请填写粉丝数");
                // The like hint changes only for the two media that show the like row; other media
                // keep the hint they had.
                if (media_name.equals("小红书")) {
                    etZansNumber.setHint("请填写赞藏数");
                }
                if (media_name.equals("抖音")) {
                    etZansNumber.setHint("请填写点赞数");
                }

                confirmZmtDialog.dismiss();
            }

            @Override
            public void onKefu() {
                GoAction.goKefu(SaveZmtActivity.this);
            }
        });
    }

    /**
     * Asks first, then deletes the entry by item_id. On success, when this entry's position equals
     * the stored "select_position_zmt" (default 0), it clears APPConstants.isZmtSelect and resets
     * the stored value to 0, then sets RESULT_OK. Example: deleting position 2 while 2 is stored
     * resets it, while deleting position 3 leaves it alone.
     */
    private void deleteZmtFans() {
        confirmDialog.show();
        confirmDialog.setContext("确定删除当前账号吗？");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                Map<String, String> params = new HashMap<>();
                params.put("item_id", item_id);
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
                new ResponseProcess<GeneralResult>(SaveZmtActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        if (generalResult.getStatus() == 1) {
                            if (position == SharedPreferenceUtil.getSharedIntData(SaveZmtActivity.this, "select_position_zmt", 0)) {
                                APPConstants.isZmtSelect = false;
                                SharedPreferenceUtil.setSharedIntData(SaveZmtActivity.this, "select_position_zmt", 0);
                            }
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            ShowToast.showSuccess(SaveZmtActivity.this, "删除成功");
                        } else {
                            ShowToast.shortCenterTime(SaveZmtActivity.this, generalResult.getMessage());
                        }
                    }
                }.processResult(apiManager.getDeleteUserFansItem(encrypMap));
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: link, nickname, fan
     * count, like count ("抖音", "小红书"), brand partner ("小红书"), open store ("抖音", "微博", "快手"), then
     * prices. A price not in option state is replaced by the trimmed input and must be a positive
     * number. Only when all checks pass does it call addZmt or editZmt, chosen by type.
     */
    private void check() {
        // Zero to compare against; compareTo returns -1 or 0 for values at or below it. Example:
        // "0.00" gives 0 and "-5" gives -1, so both are rejected, while "0.5" passes.
        BigDecimal decimal = new BigDecimal(0);
        url = etUrlCopy.getText().toString().trim();
        nickname = etNickName.getText().toString().trim();
        fans_number = etFansNumber.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            ShowToast.shortCenterTime(this, "请粘贴您" + media_name + "的个人主页");
            return;
        }
        if (TextUtils.isEmpty(nickname)) {
            ShowToast.shortCenterTime(this, "请填写您的昵称");
            return;
        }
        if (TextUtils.isEmpty(fans_number)) {
            ShowToast.shortCenterTime(this, "请填写您的粉丝数");
            return;
        }
        // like_number is always re-read from the field, but it is checked only for the two media
        // that collect it.
        like_number = etZansNumber.getText().toString().trim();
        if (media_name.equals("抖音")) {
            if (TextUtils.isEmpty(like_number)) {
                ShowToast.shortCenterTime(this, "请填写您的点赞数");
                return;
            }
        }
        if (media_name.equals("小红书")) {
            if (TextUtils.isEmpty(like_number)) {
                ShowToast.shortCenterTime(this, "请填写您的赞藏数");
                return;
            }
            if (TextUtils.isEmpty(is_brand_partner)) {
                ShowToast.shortCenterTime(this, "请选择是否品牌合作人");
                return;
            }
        }

        if (media_name.equals("抖音") ||
                media_name.equals("微博")) {
            if (TextUtils.isEmpty(is_open_store)) {
                ShowToast.shortCenterTime(this, "请选择是否开通橱窗");
                return;
            }
        } else if (media_name.equals("快手")) {
            if (TextUtils.isEmpty(is_open_store)) {
                ShowToast.shortCenterTime(this, "请选择是否开通小店");
                return;
            }
        }

        // When the price is not "-1", the input text replaces it, and an empty input then fails
        // the empty check. new BigDecimal throws NumberFormatException for text such as "abc", and
        // onViewClicked turns that into a toast. "-1" skips parsing and is sent as it is.
        if (media_name.equals("抖音") || media_name.equals("快手")) {
            if (!video_price.equals("-1")) {
                video_price = etFirstPriceBargain.getText().toString().trim();
            }
            if (TextUtils.isEmpty(video_price)) {
                ShowToast.shortCenterTime(this, "请填写短视频报价");
                return;
            } else {
                if (!video_price.equals("-1")) {
                    BigDecimal tempBigDecimal = new BigDecimal(video_price);
                    if (tempBigDecimal.compareTo(decimal) == -1 || tempBigDecimal.compareTo(decimal) == 0) {
                        ShowToast.shortCenterTime(this, "填写的短视频报价不能为0");
                        return;
                    }
                }
            }
            if (!live_price.equals("-1")) {
                live_price = etSecondPriceBargain.getText().toString().trim();
            }
            if (TextUtils.isEmpty(live_price)) {
                ShowToast.shortCenterTime(this, "请填写直播报价");
                return;
            } else {
                if (!live_price.equals("-1")) {
                    BigDecimal tempBigDecimal = new BigDecimal(live_price);
                    if (tempBigDecimal.compareTo(decimal) == -1 || tempBigDecimal.compareTo(decimal) == 0) {
                        ShowToast.shortCenterTime(this, "填写的直播报价不能为0");
                        return;
                    }
                }
            }
        } else if (media_name.equals("微博")) {
            // Same two-step rule for the "微博" direct and repost prices.
            if (!pub_price.equals("-1")) {
                pub_price = etFirstPriceBargain.getText().toString().trim();
            }
            if (TextUtils.isEmpty(pub_price)) {
                ShowToast.shortCenterTime(this, "请填写直发报价");
                return;
            } else {
                if (!pub_price.equals("-1")) {
                    BigDecimal tempBigDecimal = new BigDecimal(pub_price);
                    if (tempBigDecimal.compareTo(decimal) == -1 || tempBigDecimal.compareTo(decimal) == 0) {
                        ShowToast.shortCenterTime(this, "填写的直发报价不能为0");
                        return;
                    }
                }
            }
            if (!share_price.equals("-1")) {
                share_price = etSecondPriceBargain.getText().toString().trim();
            }
            if (TextUtils.isEmpty(share_price)) {
                ShowToast.shortCenterTime(this, "请填写转发报价");
                return;
            } else {
                if (!share_price.equals("-1")) {
                    BigDecimal tempBigDecimal = new BigDecimal(share_price);
                    if (tempBigDecimal.compareTo(decimal) == -1 || tempBigDecimal.compareTo(decimal) == 0) {
                        ShowToast.shortCenterTime(this, "填写的转发报价不能为0");
                        return;
                    }
                }
            }
        } else {
            // Every other media, "小红书" included, is validated on the single ad price.
            if (!ad_price.equals("-1")) {
                ad_price = etFirstPriceBargain.getText().toString().trim();
            }
            if (TextUtils.isEmpty(ad_price)) {
                ShowToast.shortCenterTime(this, "请填写广告报价");
                return;
            } else {
                if (!ad_price.equals("-1")) {
                    BigDecimal tempBigDecimal = new BigDecimal(ad_price);
                    if (tempBigDecimal.compareTo(decimal) == -1 || tempBigDecimal.compareTo(decimal) == 0) {
                        ShowToast.shortCenterTime(this, "填写的广告报价不能为0");
                        return;
                    }
                }
            }
        }

        if (type.equals("1")) {
            addZmt();
        } else {
            editZmt();
        }


    }

    /**
     * Sends the validated values for a new entry and includes only the fields the platform uses,
     * chosen by the template's name. url is what check read from the field, and url_data is
     * pasteString. On success a toast shows at once, and a Timer sets RESULT_OK and broadcasts
     * action "addzmt" about 1000 ms later on the timer's thread, then cancels itself.
     */
    private void addZmt() {
        Map<String, String> params = new HashMap<>();
        params.put("media_item_id", addZmtResult.getData().getMedia().getItem_id());
        params.put("uid", "");
        params.put("url", url);                            //账号主页链接
        params.put("url_data", pasteString);               //复制内容
        params.put("nickname", nickname);
        params.put("follow_count", fans_number);
        if (addZmtResult.getData().getMedia().getName().equals("抖音") || addZmtResult.getData().getMedia().getName().equals("小红书")) {
            params.put("like_count", like_number);
        }
        if (addZmtResult.getData().getMedia().getName().equals("抖音") ||
                addZmtResult.getData().getMedia().getName().equals("快手") ||
                addZmtResult.getData().getMedia().getName().equals("微博")) {
            params.put("is_open_store", is_open_store);
        }
        if (addZmtResult.getData().getMedia().getName().equals("小红书")) {
            params.put("is_brand_partner", is_brand_partner);
        }
        if (addZmtResult.getData().getMedia().getName().equals("抖音") || addZmtResult.getData().getMedia().getName().equals("快手")) {
            params.put("video_price", video_price);
            params.put("live_price", live_price);
        } else if (addZmtResult.getData().getMedia().getName().equals("微博")) {
            params.put("pub_price", pub_price);
            params.put("share_price", share_price);
        } else {
            params.put("ad_price", ad_price);
        }
        // Joins the selected tag ids with commas and drops the trailing one. Example: positions 0
        // and 2 with ids 5 and 8 give "5,8," and then "5,8"; no selection leaves "". The order
        // follows the selected set's iteration.
        tags = "";
        for (int selects : flowLayout.getSelectedList()) {
            tags += zmtTagList.get(selects).getItem_id() + ",";
        }
        if (tags.contains(",")) {
            tags = tags.substring(0, tags.length() - 1);
        }
        params.put("tags", tags);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(SaveZmtActivity.this, false) {
            @Override
            public void onResult(GeneralResult generalResult) {
                tvFabu.setClickable(true);
                if (generalResult.getStatus() == 1) {
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            intent.setAction("addzmt");
                            sendBroadcast(intent);
                            t.cancel();
                        }
                    }, 1000);
                    ShowToast.showSuccess(SaveZmtActivity.this, "保存成功");
                } else {
                    ShowToast.shortCenterTime(SaveZmtActivity.this, generalResult.getMessage());
                }
            }
        }.processResult(apiManager.getAddUserFans(encrypMap));
    }

    /**
     * Edit counterpart of addZmt: it adds item_id, takes url directly from the field and branches
     * on the loaded entry's media name. On success it sets RESULT_OK after about 1000 ms but sends
     * no broadcast.
     */
    private void editZmt() {
        Map<String, String> params = new HashMap<>();
        params.put("media_item_id", editZmtResult.getData().getMedia_info().getItem_id());
        params.put("item_id", item_id);
        params.put("uid", "");
        params.put("url", etUrlCopy.getText().toString().trim());
        params.put("url_data", pasteString);
        params.put("nickname", nickname);
        params.put("follow_count", fans_number);
        if (editZmtResult.getData().getMedia_info().getName().equals("抖音") || editZmtResult.getData().getMedia_info().getName().equals("小红书")) {
            params.put("like_count", like_number);
        }
        if (editZmtResult.getData().getMedia_info().getName().equals("抖音") ||
                editZmtResult.getData().getMedia_info().getName().equals("快手") ||
                editZmtResult.getData().getMedia_info().getName().equals("微博")) {
            params.put("is_open_store", is_open_store);
        }
        if (editZmtResult.getData().getMedia_info().getName().equals("小红书")) {
            params.put("is_brand_partner", is_brand_partner);
        }
        if (editZmtResult.getData().getMedia_info().getName().equals("抖音") || editZmtResult.getData().getMedia_info().getName().equals("快手")) {
            params.put("video_price", video_price);
            params.put("live_price", live_price);
        } else if (editZmtResult.getData().getMedia_info().getName().equals("微博")) {
            params.put("pub_price", pub_price);
            params.put("share_price", share_price);
        } else {
            params.put("ad_price", ad_price);
        }
        // Same comma join as in addZmt, starting from the selection rebuilt at load and then
        // changed by the user.
        tags = "";
        for (int selects : flowLayout.getSelectedList()) {
            tags += zmtTagList.get(selects).getItem_id() + ",";
        }
        if (tags.contains(",")) {
            tags = tags.substring(0, tags.length() - 1);
        }
        params.put("tags", tags);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> encrypMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(SaveZmtActivity.this, false) {
            @Override
            public void onResult(GeneralResult generalResult) {
                tvFabu.setClickable(true);
                if (generalResult.getStatus() == 1) {
                    Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            t.cancel();
                        }
                    }, 1000);
                    ShowToast.showSuccess(SaveZmtActivity.this, "保存成功");
                } else {
                    ShowToast.shortCenterTime(SaveZmtActivity.this, generalResult.getMessage());
                }
            }
        }.processResult(apiManager.getSaveUserFansItem(encrypMap));
    }
}

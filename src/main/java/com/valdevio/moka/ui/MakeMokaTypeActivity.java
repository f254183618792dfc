/*
 * Screen where the user picks whether a moka is being made for themselves or for someone else,
 * carrying along a model and picture list received from the previous screen. initView parses the
 * "model" and "picList" JSON extras and lays out up to four thumbnails in a single row. onResume
 * calls setData, which asks the server for a CheckResult, keeps it in checkResult and chooses
 * which "make for self" entry is visible. onViewClicked re-serializes the same model and pictures
 * into the next editing, list or preview screen. The "for someone else" routes read checkResult,
 * so they do nothing until a successful response has arrived.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.CheckResult;
import com.valdevio.moka.entity.MokaModelBean;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.person.PersonIdentityActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.dialog.ConfirmDialog5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MakeMokaTypeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_make_card_self)
    RelativeLayout rlMakeCardSelf;
    @BindView(R.id.rl_make_card_other)
    RelativeLayout rlMakeCardOther;
    @BindView(R.id.rl_make_card_self1)
    RelativeLayout rlMakeCardSelf1;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.tv_fm_number)
    TextView tvFmNumber;
    @BindView(R.id.ll_fm_number)
    LinearLayout llFmNumber;
    @BindView(R.id.iv_photo1)
    RoundCornerImageView ivPhoto1;
    @BindView(R.id.iv_photo2)
    RoundCornerImageView ivPhoto2;
    @BindView(R.id.iv_photo3)
    RoundCornerImageView ivPhoto3;
    @BindView(R.id.rl_photo4)
    RelativeLayout rlPhoto4;
    @BindView(R.id.iv_photo4)
    RoundCornerImageView ivPhoto4;
    private ConfirmDialog5 confirmDialog5;
    /**
     * Holds the last successful server check; it stays null until setData's first status-1
     * response, and the click routes for other people test it before use.
     */
    private CheckResult checkResult;
    /**
     * Shared by the thumbnail row and every outgoing intent; it is parsed once in initView and
     * serialized again with Gson on each click.
     */
    private List<MediaBean> picList;
    private String type;
    private int userInfoType;
    private MokaModelBean mokaModel;
    /**
     * The "" default is replaced in initView by whatever the "from" extra holds, which may be null
     * if the caller omitted it.
     */
    private String from = "";

    private String mokaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_make_card_type);
        // Binding must come after setContentView so the annotated views exist, and initView must
        // run after binding because it touches those views at once.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);

        initView();
    }

    /**
     * Reads the intent extras, then sizes and fills the thumbnail row; it runs once per activity
     * instance, while server state is refreshed separately in onResume.
     */
    private void initView() {
        confirmDialog5 = new ConfirmDialog5(this);
        mokaType = SharedPreferenceUtil.getSharedStringData(MakeMokaTypeActivity.this, "moka_type");
        // Gson returns null for a missing extra, so mokaModel and picList can be null here and are
        // passed on in that state.
        mokaModel = new Gson().fromJson(getIntent().getStringExtra("model"), MokaModelBean.class);
        picList = new Gson().fromJson(getIntent().getStringExtra("picList"), new TypeToken<List<MediaBean>>() {
        }.getType());
        userInfoType = getIntent().getIntExtra("userInfoType", 0);
        from = getIntent().getStringExtra("from");
        type = getIntent().getStringExtra("type");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(llPhoto.getLayoutParams());
        // Each tile is a quarter of the screen width left after 51dp is removed; for a 1080px
        // screen at density 3, 51dp is 153px and (1080 - 153) / 4 = 231px after integer division,
        // which becomes the row height.
        int wh = (DensityUtil.getScreenWidth(this) - DensityUtil.dip2px(this, 51)) / 4;
        // The row fills the width, while its fixed height of one tile keeps the thumbnails
        // square-sized to the quarter-width computation.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = wh;

        // Devices that StatusBarUtil reports as all-screen get a 30dp bottom margin instead of
        // 15dp; the other three margins are 15dp in both cases.
        if (StatusBarUtil.isAllScreenDevice(this)) {
            layoutParams.setMargins(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 30));
        } else {
            layoutParams.setMargins(DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15), DensityUtil.dip2px(this, 15));
        }
        llPhoto.setLayoutParams(layoutParams);

        // A null or empty list skips every branch below and hides the whole row; otherwise each
        // size shows exactly that many slots, capped at four.
        if (picList != null && picList.size() > 0) {
            // For one to three pictures, the count badge llFmNumber is not touched, so it keeps
            // whatever visibility the layout gives it.
            if (picList.size() == 1) {
                llPhoto.setVisibility(View.VISIBLE);
                ivPhoto1.setVisibility(View.VISIBLE);
                ivPhoto2.setVisibility(View.GONE);
                ivPhoto3.setVisibility(View.GONE);
                rlPhoto4.setVisibility(View.GONE);
                Glide.with(this)
                        .load(picList.get(0).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto1);
            } else if (picList.size() == 2) {
                llPhoto.setVisibility(View.VISIBLE);
                ivPhoto1.setVisibility(View.VISIBLE);
                ivPhoto2.setVisibility(View.VISIBLE);
                ivPhoto3.setVisibility(View.GONE);
                rlPhoto4.setVisibility(View.GONE);
                Glide.with(this)
                        .load(picList.get(0).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto1);
                Glide.with(this)
                        .load(picList.get(1).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto2);
            } else if (picList.size() == 3) {
                llPhoto.setVisibility(View.VISIBLE);
                ivPhoto1.setVisibility(View.VISIBLE);
                ivPhoto2.setVisibility(View.VISIBLE);
                ivPhoto3.setVisibility(View.VISIBLE);
                rlPhoto4.setVisibility(View.GONE);
                Glide.with(this)
                        .load(picList.get(0).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto1);
                Glide.with(this)
                        .load(picList.get(1).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto2);
                Glide.with(this)
                        .load(picList.get(2).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto3);
            } else if (picList.size() == 4) {
                // With exactly four pictures all slots are filled and the count badge is hidden,
                // since nothing is left unseen.
                llPhoto.setVisibility(View.VISIBLE);
                ivPhoto1.setVisibility(View.VISIBLE);
                ivPhoto2.setVisibility(View.VISIBLE);
                ivPhoto3.setVisibility(View.VISIBLE);
                rlPhoto4.setVisibility(View.VISIBLE);
                llFmNumber.setVisibility(View.GONE);
                Glide.with(this)
                        .load(picList.get(0).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto1);
                Glide.with(this)
                        .load(picList.get(1).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto2);
                Glide.with(this)
                        .load(picList.get(2).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto3);
                Glide.with(this)
                        .load(picList.get(3).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto4);
            } else if (picList.size() > 4) {
                // More than four pictures still shows only the first four thumbnails; the badge on
                // the fourth slot reveals the total.
                llPhoto.setVisibility(View.VISIBLE);
                ivPhoto1.setVisibility(View.VISIBLE);
                ivPhoto2.setVisibility(View.VISIBLE);
                ivPhoto3.setVisibility(View.VISIBLE);
                rlPhoto4.setVisibility(View.VISIBLE);
                llFmNumber.setVisibility(View.VISIBLE);
                // The badge shows the full list size, not the hidden remainder; seven pictures
                // display "7".
                tvFmNumber.setText(picList.size() + "");
                Glide.with(this)
                        .load(picList.get(0).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto1);
                Glide.with(this)
                        .load(picList.get(1).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto2);
                Glide.with(this)
                        .load(picList.get(2).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto3);
                Glide.with(this)
                        .load(picList.get(3).getThumbnailSmallPath())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.color.bg_gray)
                        .into(ivPhoto4);
            }
        } else {
            llPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        // Loading in onResume rather than onCreate means the check is repeated on returning from
        // another screen, such as after the identity change opened from the dialog, so the visible
        // entry follows the latest server state.
        super.onResume();
        setData();
    }

    /**
     * Builds the common request parameters and sends the check request; the anonymous
     * ResponseProcess receives the parsed CheckResult and updates the screen.
     */
    public void setData() {
        Map<String, String> params = new HashMap<>();
        // httpsUtil and apiManager are not declared in this class, so they come from BaseActivity;
        // the helper is created lazily if it is still null.
        if (httpsUtil == null)
            httpsUtil = new HttpsUtil();
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<CheckResult>(MakeMokaTypeActivity.this, false) {
            @Override
            public void onResult(CheckResult result) {
                // Status 1 is treated as success; any other status leaves checkResult unchanged
                // and shows the server message in a centered toast.
                if (result.getStatus() == 1) {
                    checkResult = result;
                    // Exactly one of the two "for self" entries is shown: artists get the entry
                    // that opens self editing, everyone else gets the one that opens the
                    // explanatory dialog.
                    if (result.getData().getIsartist() == 1) {
                        rlMakeCardSelf.setVisibility(View.VISIBLE);
                        rlMakeCardSelf1.setVisibility(View.GONE);
                    } else {
                        rlMakeCardSelf.setVisibility(View.GONE);
                        rlMakeCardSelf1.setVisibility(View.VISIBLE);
                    }
                } else {
                    ShowToast.shortCenterTime(MakeMokaTypeActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getCheckSubMoka(params));
    }

    /**
     * One handler serves the back button, the three choice entries and the four thumbnail slots;
     * the fourth slot is bound through its container rl_photo4, so the badge area also opens the
     * preview.
     */
    @OnClick({R.id.iv_back, R.id.rl_make_card_self, R.id.rl_make_card_other, R.id.rl_make_card_self1,
            R.id.iv_photo1, R.id.iv_photo2, R.id.iv_photo3, R.id.rl_photo4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_make_card_self:
                // Passes the extras it received on to the self-editing screen; model and pictures
                // are re-encoded as JSON strings because that is how this screen also received
                // them.
                Intent intent = new Intent(MakeMokaTypeActivity.this, DataEditMokaActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("model", new Gson().toJson(mokaModel));
                intent.putExtra("picList", new Gson().toJson(picList));
                intent.putExtra("userInfoType", userInfoType);
                intent.putExtra("from", from);
                startActivity(intent);
                break;
            case R.id.rl_make_card_other:
                // Before the first successful check this tap is ignored, because checkResult is
                // still null.
                if (checkResult != null) {
                    // With no existing sub-user the user goes straight to creating one, with
                    // otherType "1" and an empty userId; otherwise the list of existing
                    // other-person mokas opens with the same model and pictures.
                    if (checkResult.getData().getHas_sub_user() == 0) {
                        Intent intent3 = new Intent(MakeMokaTypeActivity.this, DataEditOtherMokaActivity.class);
                        intent3.putExtra("type", type);
                        intent3.putExtra("model", new Gson().toJson(mokaModel));
                        intent3.putExtra("picList", new Gson().toJson(picList));
                        intent3.putExtra("userInfoType", userInfoType);
                        intent3.putExtra("from", from);
                        intent3.putExtra("otherType", "1");
                        intent3.putExtra("userId", "");
                        startActivity(intent3);
                    } else {
                        Intent intent2 = new Intent(MakeMokaTypeActivity.this, OtherMokaListActivity.class);
                        intent2.putExtra("type", type);
                        intent2.putExtra("model", new Gson().toJson(mokaModel));
                        intent2.putExtra("picList", new Gson().toJson(picList));
                        intent2.putExtra("userInfoType", userInfoType);
                        intent2.putExtra("from", from);
                        startActivity(intent2);
                    }
                }
                break;
            // Reached only when the server reports the user is not an artist, because only then is
            // rl_make_card_self1 visible.
            case R.id.rl_make_card_self1:
                // The dialog is shown first and then given its title, message and two button
                // labels; the listener is set again on every tap, replacing any earlier one.
                confirmDialog5.show();
                confirmDialog5.setContext("温馨提示", "您未选择艺人身份，不支持给自己制作，您可选择给别人制作或修改身份", "修改身份", "给别人制作");
                confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog5.dismiss();
                        if (checkResult != null) {
                            if (checkResult.getData().getHas_sub_user() == 0) {
                                Intent intent = new Intent(MakeMokaTypeActivity.this, DataEditOtherMokaActivity.class);
                                intent.putExtra("type", type);
                                intent.putExtra("model", new Gson().toJson(mokaModel));
                                intent.putExtra("picList", new Gson().toJson(picList));
                                intent.putExtra("userInfoType", userInfoType);
                                intent.putExtra("from", from);
                                intent.putExtra("otherType", "1");
                                intent.putExtra("userId", "");
                                startActivity(intent);
                            } else {
                                Intent intent2 = new Intent(MakeMokaTypeActivity.this, OtherMokaListActivity.class);
                                intent2.putExtra("type", type);
                                intent2.putExtra("model", new Gson().toJson(mokaModel));
                                intent2.putExtra("picList", new Gson().toJson(picList));
                                intent2.putExtra("userInfoType", userInfoType);
                                intent2.putExtra("from", from);
                                startActivity(intent2);
                            }
                        }
                    }

                    @Override
                    public void onCancle() {
                        // Opens the identity screen with type "changge" and an empty sId; when the
                        // user comes back, onResume repeats the check, so a changed identity can
                        // switch the visible entry.
                        Intent intent1 = new Intent(MakeMokaTypeActivity.this, PersonIdentityActivity.class);
                        intent1.putExtra("type", "changge");
                        intent1.putExtra("sId", "");
                        startActivity(intent1);
                    }
                });
                break;
            case R.id.iv_photo1:
                // Each thumbnail opens the preview at its own index, 0 to 3, with the whole list,
                // so previewing can go past the four shown pictures; the zero animation values
                // make the transition instant.
                Intent intent1 = new Intent(MakeMokaTypeActivity.this, ImagePreviewActivity.class);
                intent1.putExtra("currentPosition", 0);
                intent1.putExtra("mediaList", new Gson().toJson(picList));
                startActivity(intent1);
                overridePendingTransition(0, 0);
                break;
            case R.id.iv_photo2:
                Intent intent2 = new Intent(MakeMokaTypeActivity.this, ImagePreviewActivity.class);
                intent2.putExtra("currentPosition", 1);
                intent2.putExtra("mediaList", new Gson().toJson(picList));
                startActivity(intent2);
                overridePendingTransition(0, 0);
                break;
            case R.id.iv_photo3:
                Intent intent3 = new Intent(MakeMokaTypeActivity.this, ImagePreviewActivity.class);
                intent3.putExtra("currentPosition", 2);
                intent3.putExtra("mediaList", new Gson().toJson(picList));
                startActivity(intent3);
                overridePendingTransition(0, 0);
                break;
            case R.id.rl_photo4:
                Intent intent4 = new Intent(MakeMokaTypeActivity.this, ImagePreviewActivity.class);
                // Index 3 is the fourth picture even when the badge shows more, since the preview
                // receives the full list and starts there.
                intent4.putExtra("currentPosition", 3);
                intent4.putExtra("mediaList", new Gson().toJson(picList));
                startActivity(intent4);
                overridePendingTransition(0, 0);
                break;
        }
    }
}

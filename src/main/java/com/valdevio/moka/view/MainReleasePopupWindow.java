/*
 * Shows the full-width publish menu, whose header depends on login data. With no user id and no
 * share data the header offers a sign-in entry; otherwise it offers a profile entry, filled from
 * HomeShareData when present. init inflates and binds the layout, configures the popup and picks
 * the header, so the window is ready after construction. Publish taps dismiss the window and
 * report one of the TYPE_ constants to the single OnItemClickListener. Header taps start an
 * activity directly and do not use the listener.
 */
package com.valdevio.moka.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.HomeShareData;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.utils.DensityUtil;

public class MainReleasePopupWindow extends PopupWindow {
    /**
     * These codes go to OnItemClickListener.onClick, one per publish entry; close and header taps
     * send none.
     */
    public static final int TYPE_SENDMOKA = 0;
    public static final int TYPE_TONGGAO = 1;
    public static final int TYPE_YUEDAN = 2;
    public static final int TYPE_WORK = 3;
    public static final int TYPE_MAKEMOKA = 4;
    private Context context;
    @BindView(R.id.ll_send_moka)
    LinearLayout llSendMoka;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    /**
     * Called without a null check on the five publish taps, so it must be set before those can be
     * tapped.
     */
    private OnItemClickListener listener;
    @BindView(R.id.rl_close)
    RelativeLayout rlClose;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    @BindView(R.id.rl_fabu_work)
    RelativeLayout rlFabuWork;
    @BindView(R.id.rl_fabu_tonggao)
    RelativeLayout rlFabuTonggao;
    @BindView(R.id.rl_fabu_yuedan)
    RelativeLayout rlFabuYuedan;
    @BindView(R.id.rl_make_moka)
    RelativeLayout rlMakeMoka;
    @BindView(R.id.iv_avatar)
    RoundImgView ivAvatar;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.ll_about_fabu)
    LinearLayout llAboutFabu;
    @BindView(R.id.ll_about_other)
    LinearLayout llAboutOther;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_person_unlogin)
    LinearLayout llPersonUnlogin;

    /**
     * userId is only tested for emptiness here and is not stored.
     */
    public MainReleasePopupWindow(Context context, String userId, HomeShareData homeShareData) {
        super(context);
        this.context = context;
        init(userId, homeShareData);
    }

    //初始化
    public void init(String userId, HomeShareData homeShareData) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.popupwindow_main_release, null);
        ButterKnife.bind(this, view);

        //设置弹出窗体的View
        this.setContentView(view);

        //设置弹出窗体的宽
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        //设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);

        //设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        // Lets the popup extend past the screen edges instead of being kept inside them.
        setClippingEnabled(false);

        //适配键盘遮挡
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The signed-out header needs both values absent. For example, userId "abc" with null data
        // shows the signed-in header but skips the fill below, leaving avatar and name as the
        // layout sets them.
        if (TextUtils.isEmpty(userId) && homeShareData == null) {
            llPerson.setVisibility(View.GONE);
            llPersonUnlogin.setVisibility(View.VISIBLE);
        } else {
            llPerson.setVisibility(View.VISIBLE);
            llPersonUnlogin.setVisibility(View.GONE);
            if (homeShareData != null) {
                // Loads the avatar as a bitmap scaled to 25 dp and center-cropped, showing
                // icon_avatar until it arrives; getData() must be non-null here.
                Glide.with(context).asBitmap()
                        .load(homeShareData.getData().getAvatar())
                        .override(DensityUtil.dip2px(context, 25))
                        .placeholder(R.mipmap.icon_avatar)
                        .centerCrop()
                        .into(ivAvatar);
                tvNickName.setText(homeShareData.getData().getNickname());
            }
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.ll_send_moka, R.id.rl_fabu_work, R.id.rl_fabu_tonggao,
            R.id.rl_fabu_yuedan, R.id.rl_make_moka, R.id.rl_close, R.id.ll_person_unlogin, R.id.ll_person})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each publish entry dismisses before the callback, so the listener can show other UI
            // without this menu on top.
            case R.id.ll_send_moka:
                dismiss();
                listener.onClick(TYPE_SENDMOKA);
                break;
            case R.id.rl_fabu_work:
                dismiss();
                listener.onClick(TYPE_WORK);
                break;
            case R.id.rl_fabu_tonggao:
                dismiss();
                listener.onClick(TYPE_TONGGAO);
                break;
            case R.id.rl_fabu_yuedan:
                dismiss();
                listener.onClick(TYPE_YUEDAN);
                break;
            case R.id.rl_make_moka:
                dismiss();
                listener.onClick(TYPE_MAKEMOKA);
                break;
            case R.id.rl_close:
                dismiss();
                break;
            case R.id.ll_person_unlogin:
                // Header taps start the screen from this window's context, then dismiss, without
                // telling the listener.
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
                dismiss();
                break;
            case R.id.ll_person:
                Intent intent1 = new Intent(context, PersonEditHomeActivity.class);
                // The extra is always the empty string, not the userId passed to the constructor.
                intent1.putExtra("userId", "");
                context.startActivity(intent1);
                dismiss();
                break;
        }
    }

    public interface OnItemClickListener {
        void onClick(int type);
    }
}

/*
 * Shows a bottom share popup over an activity and routes each of its items to a share action.
 * While the popup is open the activity window is dimmed, and it is restored when the popup closes.
 * shareInit stores the activity, the share data and an optional type, then calls share, which
 * builds the popup and wires the dismiss and item listeners. The WeChat friend and moments items
 * load the share image with Glide and send only after the bitmap arrives. The copy item puts the
 * share URL on the clipboard. Most item handlers end by dismissing the popup's loadingDialog.
 */
package com.valdevio.moka.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.ShareDataBean;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.view.GeneralShareWindow;

public class ShareUtil {
    /**
     * Rebuilt on every share() call; the item handlers read this field when they run, so they use
     * the most recently built popup.
     */
    private GeneralShareWindow generalShareWindow;
    private Activity context;
    private ShareDataBean shareDataBean;
    /**
     * An empty value makes share() create the popup with window type 2. The two-argument shareInit
     * never resets it, so a type from an earlier three-argument call stays in effect.
     */
    private String type="";

    /**
     * Opens the popup at once. type may be null or empty, which gives 2; otherwise it must be a
     * decimal integer string, or Integer.parseInt in share throws NumberFormatException.
     */
    public void shareInit(Activity context, ShareDataBean shareDataBean, String type){
        this.context=context;
        this.shareDataBean=shareDataBean;
        this.type = type;
        share();
    }

    /**
     * Same as the three-argument form, but it keeps whatever type is already stored.
     */
    public void shareInit(Activity context, ShareDataBean shareDataBean){
        this.context=context;
        this.shareDataBean=shareDataBean;
        share();
    }
    /**
     * Needs context and shareDataBean to be set first, which shareInit does. Each call creates and
     * shows a new popup.
     */
    public void share(){
        if (TextUtils.isEmpty(type)){
            generalShareWindow = new GeneralShareWindow(context,2);
        }else {
            // For example, type "3" gives GeneralShareWindow(context, 3), while "abc" throws
            // before anything is shown.
            generalShareWindow = new GeneralShareWindow(context,Integer.parseInt(type));
        }

        generalShareWindow.setAnimationStyle(R.style.pop_animation);
        // Undoes the 0.40 dimming applied right after showAtLocation, so the window returns to
        // full opacity however the popup closes.
        generalShareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //窗口消失时,设置背景亮度为正常
                backgroundAlpha(context,1.0f);
            }
        });
        // Anchored to the decor view so the popup sits at the bottom of the whole window, not
        // inside one child view.
        generalShareWindow.showAtLocation(context.getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        //设置背景颜色为阴影
        backgroundAlpha(context,0.40f);
        generalShareWindow.setOnItemClickListener(new GeneralShareWindow.OnItemClickListener() {
            @Override
            public void onEditClick() {
                // Opens the profile edit screen with an empty userId extra. Unlike the share
                // handlers, it does not touch loadingDialog.
                Intent intent = new Intent(context, PersonEditHomeActivity.class);
                intent.putExtra("userId", "");
                context.startActivity(intent);
            }

            @Override
            public void onShareWxClick() {
                // WeChat must be installed before the image is loaded. Otherwise a toast is shown
                // and the loading dialog is closed straight away.
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
                    // The share goes out only after Glide delivers the bitmap; if the load fails,
                    // the loading dialog is dismissed and a toast is shown instead.
                    Glide.with(context).asBitmap()
                            .load(shareDataBean.getImgurl())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Sends a mini program card: the title, the mini program page
                                    // path, the loaded bitmap as thumbnail and the content as
                                    // description.
                                    ShareUtils.wxShareXcx(shareDataBean.getTitle(),shareDataBean.getWxminapp_path(),
                                            resource, shareDataBean.getContent());
                                    generalShareWindow.loadingDialog.dismiss();
                                }
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    ShowToast.shortCenterTime(context,"分享图片加载失败");
                                    generalShareWindow.loadingDialog.dismiss();
                                }
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                            });

                }else {
                    ShowToast.shortCenterTime(context,"请先安装微信,再进行分享");
                    generalShareWindow.loadingDialog.dismiss();
                }

            }

            @Override
            public void onSharePyqClick() {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(context)) {
                    Glide.with(context).asBitmap()
                            .load(shareDataBean.getImgurl())
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Passes "2" because shareWebToWX treats only "1" as a friend
                                    // chat, so this sends to the moments timeline.
                                    ShareUtils.shareWebToWX(context,"2", shareDataBean.getTitle(),
                                            shareDataBean.getContent(), resource, shareDataBean.getUrl());
                                    generalShareWindow.loadingDialog.dismiss();

                                }
                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    ShowToast.shortCenterTime(context,"分享图片加载失败");
                                    generalShareWindow.loadingDialog.dismiss();
                                }
                                @Override
                                public void onLoadCleared(Drawable placeholder) {

                                }

                            });

                }else {
                    ShowToast.shortCenterTime(context,"请先安装微信,再进行分享");
                    generalShareWindow.loadingDialog.dismiss();
                }

            }

            @Override
            public void onShareWeiboClick() {
                // Only the not-installed case has a branch. When Weibo is installed nothing is
                // sent, and this handler never dismisses loadingDialog.
                if (!IsInstallWeChatOrAliPay.isSinaInstalled(context)) {
                    ShowToast.shortCenterTime(context,"请先安装新浪微博,再进行分享");
                }
            }

            @Override
            public void onShareQqClick() {
                // Only reacts when QQ is missing: it shows a toast and closes the loading dialog.
                // When QQ is present, nothing happens here.
                if (!IsInstallWeChatOrAliPay.isQQClientAvailable(context)) {
                    ShowToast.shortCenterTime(context,"请先安装QQ,再进行分享");
                    generalShareWindow.loadingDialog.dismiss();
                }

            }

            @Override
            public void onShareQqcircleClick() {
                // Behaves the same as the QQ item: only the not-installed case shows a toast and
                // closes the dialog.
                if (!IsInstallWeChatOrAliPay.isQQClientAvailable(context)) {
                    ShowToast.shortCenterTime(context,"请先安装QQ,再进行分享");
                    generalShareWindow.loadingDialog.dismiss();
                }

            }

            @Override
            public void onShareCopyClick() {
                // Copies the share URL as plain text under the label "Label", then confirms with a
                // toast and closes the loading dialog.
                ClipboardManager clipBoard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", shareDataBean.getUrl());
                clipBoard.setPrimaryClip(mClipData);
                ShowToast.shortCenterTime(context,"已将分享链接复制到剪切板");
                generalShareWindow.loadingDialog.dismiss();

            }
        });
    }

    public void shareWeixin() {
   }


    /**
     * 设置透明度
     */
    public void backgroundAlpha(Activity contxet,float bgAlpha){
        //获取窗口属性值
        WindowManager.LayoutParams lp = contxet.getWindow().getAttributes();
        //设置窗口百分比
        lp.alpha = bgAlpha;
        //添加标记,设置窗口透明化
        contxet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        //设置窗口属性值
        contxet.getWindow().setAttributes(lp);
    }


}

/*
 * Builds WeChat share requests with the Tencent open SDK and sends each one through the WxLogin
 * singleton's sendReq. The request can carry an image, a web page or a mini program. The picture
 * share loads the image itself with Glide and saves it to the album before sending. The web page
 * and mini program shares take a ready bitmap and compress it into the message thumbnail. Every
 * request gets a transaction id from buildTransaction.
 */
package com.valdevio.moka.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.valdevio.moka.wxapi.WxLogin;

/**
 * 描述：微信分享工具类
 */
public class ShareUtils {


    /**
     * Returns before anything is sent, because the request is built only in the Glide callback.
     * type true targets a chat session and false targets the timeline.
     */
    public static void WXsharePic(Context context, boolean type, String imageurl) {

        Glide.with(context).asBitmap()
                .load(imageurl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        WXImageObject imgObj = new WXImageObject();
                        // Uses PNG when the bitmap has an alpha channel so transparency survives
                        // the save; otherwise it uses JPEG.
                        Bitmap.CompressFormat format = resource.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;


                        // If save2Album returns null, nothing is shared; an empty path leaves
                        // imagePath unset, yet the request is still sent.
                        java.io.File saved = ImageUtils.save2Album(resource, format);
                        if (saved == null) {
                            return;
                        }
                        String path = saved.getPath();
                        if (!android.text.TextUtils.isEmpty(path)) {
                            imgObj.setImagePath(path);
                            Log.e("TAG", "WXsharePic: " + imgObj.imagePath);

                        }
                        WXMediaMessage msg = new WXMediaMessage();
                        msg.mediaObject = imgObj;
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransaction("img");// transaction字段用于唯一标识一个请求
                        req.message = msg;
                        req.scene = type ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                        req.userOpenId = "YOUR_WX_APP_ID";
                        WxLogin.getInstance().sendReq(req);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                });


    }

    /**
     * 微信分享网页
     *
     * @param type                 "1"分享给好友  其他分享到朋友圈
     * @param shareTitle           分享标题
     * @param shareDescription     分享描述
     * @param bitmap               分享图标
     * @param url                  分享地址
     */
    public static void shareWebToWX(Activity activity, String type, String shareTitle, String shareDescription, Bitmap bitmap, String url) {
        // getInstance is called when the static api is null and its return value is dropped. The
        // send below calls getInstance again.
        if (WxLogin.api == null) {
            WxLogin.getInstance();
        }

        //初始化一个WXWebpageObject对象
        WXWebpageObject webpage = new WXWebpageObject();
        //填写网页的url
        webpage.webpageUrl = url;

        //用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(webpage);
        //填写网页标题、描述、位图
        msg.title = shareTitle;
        msg.description = shareDescription;
        // The thumbnail is compressed by quality toward a 32 * 1024 = 32768-byte limit, half the
        // size of the mini program thumbnail limit.
        msg.thumbData = ImageUtils.compressByQuality(bitmap, 32 * 1024L);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");// transaction字段用于唯一标识一个请求
        req.message = msg;
        //设置发送的目标场景，默认发送到微信好友；WXSceneSession:微信好友；WXSceneTimeline：微信朋友圈
        req.scene = type.equals("1") ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        //调用api 接口发送到微信请求
        WxLogin.getInstance().sendReq(req);
    }

    /**
     * 分享小程序
     */
    public static void wxShareXcx(String title, String pagePath, Bitmap shareImageBitmap, String describe) {

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "https://api.example/";
        // Targets the released build of the mini program.
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
        miniProgramObj.path = pagePath;            //小程序页面路径
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = describe;               // 小程序消息desc
        // The mini program thumbnail allows up to 96 * 1024 = 98304 bytes, three times the web
        // page limit.
        msg.thumbData = ImageUtils.compressByQuality(shareImageBitmap, 96 * 1024L);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("miniProgram");
        req.message = msg;
        // The scene is fixed to a chat session, so this method has no timeline option.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 目前只支持会话
        WxLogin.getInstance().sendReq(req);
    }

    /**
     * Appends the current time in milliseconds to the prefix. For example, "img" at 1000 ms gives
     * "img1000", and a null prefix gives just "1000". Two calls with the same prefix in the same
     * millisecond get the same id.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}

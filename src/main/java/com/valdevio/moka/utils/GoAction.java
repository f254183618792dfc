/*
 * Static navigation helpers that turn server action codes, system messages and chat or service
 * requests into screen launches, WeChat requests and installed-app launches. go() routes a message
 * to gotoMiniApp, gotoWeb or gotoActivity, and goAPP launches an installed app or falls back to
 * gotoMiniApp. goChart asks the chat server whether a conversation may start, then either calls
 * startChart directly or shows a dialog, and startChart makes a second request before opening
 * ChatActivity. goKefu reads the cached AppSetInfor JSON from SharedPreferences, or fetches it
 * when none can be parsed, and picks a mini program or enterprise WeChat service chat. Every
 * WeChat path shows a ConfirmDialog and only sends its request from onSure.
 */
package com.valdevio.moka.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.company.EditCompanyDetailActivity;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.CheckChartReslt;
import com.valdevio.moka.entity.DanbaoInfo;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.entity.SysMessageListResult;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.tencentyun.chat.ChatActivity;
import com.valdevio.moka.ui.AdviceActivity;
import com.valdevio.moka.ui.HomeDiscoverActivity;
import com.valdevio.moka.ui.InviteActivity;
import com.valdevio.moka.ui.MadouCardActivity;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.MyContractActivity;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.ui.VideoPreviewActivity;
import com.valdevio.moka.ui.WalletActivity;
import com.valdevio.moka.ui.WebViewActivity;
import com.valdevio.moka.ui.WorkDetailActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.ui.tonggao.MyFabuTonggaoActivity;
import com.valdevio.moka.ui.tonggao.SeleteTonggaoTypeActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
import com.valdevio.moka.ui.tonggao.mcn.McnListActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.CreditActivity;
import com.valdevio.moka.ui.verify.CreditResultActivity;
import com.valdevio.moka.ui.verify.OpenVipActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityAliActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityAliResultActivity;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.dialog.VipDialog;

import java.util.HashMap;
import java.util.Map;

public class GoAction {

    /**
     * Compares action_code against fixed codes and starts the matching Activity; a code matching
     * no branch starts nothing. action_code must not be null because equals is called on it.
     * item_id is only passed on for tonggao, work and user pages. For example, ("page_user_show",
     * "42") opens PersonHomeActivity with userId "42" and type "".
     */
    public static void gotoActivity(String sId, String action_code, Context context, String item_id) {

        if (action_code.equals("page_tonggao_show")) {
            Intent intent = new Intent(context, TonggaoHongrenDetailActivity.class);
            intent.putExtra("item_id", item_id);
            context.startActivity(intent);
        } else if (action_code.equals("page_zupin_show")) {
            //作品详情
            Intent intent = new Intent(context, WorkDetailActivity.class);
            // The work detail screen receives item_id under the key "userId", not "item_id".
            intent.putExtra("userId", item_id);
            context.startActivity(intent);
        } else if (action_code.equals("page_user_show")) {
            //模特详情
            Intent intent = new Intent(context, PersonHomeActivity.class);
            intent.putExtra("type", "");
            intent.putExtra("userId", item_id);
            context.startActivity(intent);
        } else if (action_code.equals("page_realname")) {
            //实名
            Intent intent = new Intent(context, CertificationActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_vip")) {
            //VIP
            Intent intent = new Intent(context, OpenVipActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_wallet")) {
            //钱包
            Intent intent = new Intent(context, WalletActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_coin")) {
            //金币
            Intent intent = new Intent(context, MyMadouActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_message") ||
                action_code.equals("page_ku") ||
                action_code.equals("page_tonggao") ||
                action_code.equals("page_mine") ||
                action_code.equals("page_index")) {
            //主页各标签
            Intent intent = new Intent(context, MainActivity.class);
            // Each of the five tab codes opens MainActivity and passes the code itself as the
            // "push" extra. The app status is set to 1 before the screen starts.
            AppStatusManager.getInstance().setAppStatus(1);
            intent.putExtra("push", action_code);
            context.startActivity(intent);
        } else if (action_code.equals("page_feedback")) {
            //我有建议
            Intent intent = new Intent(context, AdviceActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_invite")) {
            //邀请
            Intent intent = new Intent(context, InviteActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_makemoka")) {
            //制作模咖
            Intent intent = new Intent(context, MadouCardActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_news")) {
            //首页发现
            Intent intent = new Intent(context, HomeDiscoverActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_mytonggao")) {
            //我的通告
            Intent intent = new Intent(context, MyFabuTonggaoActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_mycompany")) {
            //我的公司
            Intent intent = new Intent(context, EditCompanyDetailActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_mycontact")) {
            //我的合同
            Intent intent = new Intent(context, MyContractActivity.class);
            context.startActivity(intent);
        } else if (action_code.equals("page_mcn")) {
            //MCN列表
            Intent intent = new Intent(context, McnListActivity.class);
            context.startActivity(intent);
        }


    }

    /**
     * The application context is not an Activity, so Android needs FLAG_ACTIVITY_NEW_TASK to start
     * an Activity from it. Without the flag the start call would throw.
     */
    public static void goSeleteTonggaoType() {
        Intent intent = new Intent(MokaApplication.getInstance(), SeleteTonggaoTypeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MokaApplication.getInstance().startActivity(intent);
    }

    /**
     * Sends only the common parameters to the pledge endpoint. The whole response is serialized
     * back to JSON under "danbaoInfo" for whichever screen opens.
     */
    public static void goDanbao(final Context context) {

        HashMap<String, String> params = new HashMap<>();
        Map<String, String> paramsGuamaiIndex = new HttpsUtil().setCommonParams(params);
        ApiManager mApiManager = HttpUtil.getInstance("https://api.castapp.example/apim3/").getApiManager();

        ResponseProcess<DanbaoInfo> danbaoResponseProcess = new ResponseProcess<DanbaoInfo>(context, false) {
            @Override
            public void onResult(DanbaoInfo info) {
                // A status other than 1 shows the server message as a toast, and no screen opens.
                if (info.getStatus() == 1) {
                    // An ispledge value of 1 or 2 opens the result screen. Any other value, such
                    // as 0, opens the credit screen.
                    if (info.getData().getIspledge() == 1 || info.getData().getIspledge() == 2) {
                        Intent intent = new Intent(context, CreditResultActivity.class);
                        intent.putExtra("danbaoInfo", new Gson().toJson(info));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, CreditActivity.class);
                        intent.putExtra("danbaoInfo", new Gson().toJson(info));
                        context.startActivity(intent);
                    }
                } else {
                    ShowToast.shortCenterTime(info.getMessage());
                }

            }
        };
        danbaoResponseProcess.processResult(mApiManager.getPledgecash(paramsGuamaiIndex));
    }

    /**
     * Checks that user_id, s_id and user_sign are all stored. If any one is empty, all three are
     * reset to "" so no partial login remains, and LoginActivity starts. When all three are
     * present nothing happens.
     */
    public static void checkLogin(Context context) {
        String juser_id = SharedPreferenceUtil.getSharedStringData(context, "user_id", "");
        String jcheckId = SharedPreferenceUtil.getSharedStringData(context, "s_id", "");
        String juser_sign = SharedPreferenceUtil.getSharedStringData(context, "user_sign", "");

        if (TextUtils.isEmpty(juser_id) ||
                TextUtils.isEmpty(jcheckId) ||
                TextUtils.isEmpty(juser_sign)) {
            SharedPreferenceUtil.setSharedStringData(context, "user_id", "");
            SharedPreferenceUtil.setSharedStringData(context, "s_id", "");
            SharedPreferenceUtil.setSharedStringData(context, "user_sign", "");
            Intent intent = new Intent(context, LoginActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * The url and title are passed unchanged as extras. go() calls this with an empty title.
     */
    public static void gotoWeb(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Hands the path to the preview screen as the "videoPath" extra.
     */
    public static void gotoVideoActivity(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoPreviewActivity.class);
        intent.putExtra("videoPath", videoPath);
        context.startActivity(intent);
    }

    /**
     * 调用微信APP并附带参数，打开对应的小程序
     *
     * @param context
     * @param appid
     */
    public static void gotoMiniApp(final Context context, final String appid, final String url, final String name) {
        // When WeChat is not installed, only a toast is shown. Otherwise the mini program request
        // is sent only after the user taps the confirm button, and cancelling is handled by the
        // dialog itself.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(context);
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", "即将打开“" + name + "”小程序", "取消", "允许");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // userName takes the mini program's original id, and path may be empty to open
                    // its home page.
                    req.userName = appid; // 填小程序get的原始id
                    req.path = url;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    // Selects the release build of the mini program.
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                    api.sendReq(req);
                    // The dialog is dismissed only after the request has been sent.
                    confirmDialog.dismiss();
                }
            });
        } else {
            ShowToast.shortCenterTime(context, "您的设备未安装微信客户端");
        }
    }

    /**
     * Follows the same confirm flow as gotoMiniApp but opens an enterprise WeChat customer service
     * chat identified by corpId and url.
     */
    public static void gotoWxCompanyKefu(final Context context, final String corpId, final String url, final String name) {

        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(context);
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", "即将打开“" + name + "”", "取消", "允许");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    // 判断微信版本是否支持客服会话
                    if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = corpId; // 企业ID  必填
                        req.url = url; // 客服URL  必填
                        api.sendReq(req);
                    }
                    confirmDialog.dismiss();
                }
            });
        } else {
            ShowToast.shortCenterTime(context, "您的设备未安装微信客户端");
        }

    }

    /**
     * If app is non-null and the package named by getAndroid_url is installed, the user is asked
     * to confirm and the app is launched. In every other case the wxminiapp origin id and path are
     * used, so wxminiapp must be non-null whenever that fallback runs.
     */
    public static void goAPP(final Context context, final AppSetInfor.DataBean.AppNavNean.CommonList.ActionData.App app, final AppSetInfor.DataBean.AppNavNean.CommonList.ActionData.Wxminiapp wxminiapp, String name) {

        if (app != null) {
            boolean isExit = IsInstallWeChatOrAliPay.isAppInstalled(context, app.getAndroid_url());
            if (isExit) {
                final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "即将打开“" + name + "”", "取消", "允许");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // getAndroid_url is used as a package name both for the install check and
                        // for the launch intent.
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(app.getAndroid_url());
                        // NEW_TASK lets a non-Activity context start the launch. CLEAR_TOP and
                        // RESET_TASK_IF_NEEDED bring an existing task of that app forward instead
                        // of stacking a new one on it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        context.startActivity(intent);
                        confirmDialog.dismiss();
                    }
                });
            } else {
                gotoMiniApp(context, wxminiapp.getOrigin_app_id(), wxminiapp.getPath(), name);
            }
        } else {
            gotoMiniApp(context, wxminiapp.getOrigin_app_id(), wxminiapp.getPath(), name);
        }


    }

    /**
     * 调用微信APP打开对应的小程序
     */
    public static void gotoMiniZhaojingApp(final Context context, final String appid, final String url, final String name) {
        // Uses the same flow and release-build request as gotoMiniApp.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (api.isWXAppInstalled()) {
            final ConfirmDialog confirmDialog = new ConfirmDialog(context);
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", "即将打开“" + name + "”小程序", "取消", "允许");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = appid; // 填小程序get的原始id
                    req.path = url;  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                    api.sendReq(req);
                    confirmDialog.dismiss();
                }
            });
        } else {
            ShowToast.shortCenterTime(context, "您的设备未安装微信客户端");
        }
    }

    /**
     * Asks the chat server whether the current user may message user_id. The need_action in the
     * reply chooses between starting the chat at once and showing a recharge, real-name, VIP or
     * coin-confirmation dialog.
     */
    public static void goChart(final TextView tvChart, final Context context, final String user_id, final String nick_name) {
        // The view is disabled while the request is in flight to block repeat taps. It is
        // re-enabled in onResult, onResultError and onResultNetError.
        tvChart.setClickable(false);
        // to_user_id is the only request-specific parameter, and the common parameters are merged
        // in by setCommonParams.
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", user_id);
        Map<String, String> paramsUser = new HttpsUtil().setCommonParams(params);
        ApiManager mApiManager = HttpUtil.getInstance("https://chat.castapp.example/apichat/v1/").getApiManager();
        ResponseProcess<CheckChartReslt> resultResponseProcess = new ResponseProcess<CheckChartReslt>(context, false) {
            @Override
            public void onResult(final CheckChartReslt reslt) {
                // need_action values: 0 starts the chat, 3 offers recharge, 4 starts the real-name
                // flow, 5 offers VIP, and 10 asks the user to confirm spending coins. A value of 2
                // or any other value does nothing except re-enable the view.
                if (reslt.getStatus() == 1) {
                    if (reslt.getData().getNeed_action() == 0) {
                        //就发起聊天就完成了
                        startChart(context, user_id, nick_name);
                    } else {
                        if (reslt.getData().getNeed_action() == 3) {

                            final OneButtonDialog resultDialog = new OneButtonDialog(context);
                            resultDialog.show();
                            // The coin count is set into the text. For example, coin 5 gives
                            // "发起沟通需要消耗5个金币".
                            resultDialog.setContent(1, "您的金币不足", "发起沟通需要消耗" + reslt.getData().getCoin() + "个金币", "去充值");
                            resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    resultDialog.dismiss();
                                    Intent intent = new Intent(context, MadouRechargeActivity.class);
                                    context.startActivity(intent);
                                }
                            });
                        } else if (reslt.getData().getNeed_action() == 4) {

                            final OneButtonDialog resultDialog = new OneButtonDialog(context);
                            resultDialog.show();
                            resultDialog.setContent(1, reslt.getMessage(), "", "去实名");
                            resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                                @Override
                                public void onClick() {
                                    resultDialog.dismiss();
                                    // Tapping the button starts a further request for the
                                    // real-name status. The screen that opens depends on that
                                    // reply.
                                    HashMap<String, String> params = new HashMap<>();
                                    Map<String, String> paramsIdentify = new HttpsUtil().setCommonParams(params);
                                    ApiManager mApiManager = HttpUtil.getInstance("https://api.castapp.example/apim3/").getApiManager();
                                    ResponseProcess<IdentityAliStatusInfo> identityAliResponseProcess = new ResponseProcess<IdentityAliStatusInfo>(context, true) {
                                        @Override
                                        public void onResult(IdentityAliStatusInfo info) {
                                            if (info.getStatus() == 1) {
                                                // Data status -8 or -9 opens the identity
                                                // verification screen, and any other value opens its
                                                // result screen. Both screens receive the full
                                                // response as JSON under "statusInfo".
                                                if (info.getData().getStatus() == -8 || info.getData().getStatus() == -9) {
                                                    Intent intent = new Intent(context, VerifyIdentityAliActivity.class);
                                                    intent.putExtra("statusInfo", new Gson().toJson(info));
                                                    context.startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(context, VerifyIdentityAliResultActivity.class);
                                                    intent.putExtra("statusInfo", new Gson().toJson(info));
                                                    context.startActivity(intent);

                                                }
                                            } else {
                                                ShowToast.shortCenterTime(context, info.getMessage());
                                            }
                                        }
                                    };
                                    identityAliResponseProcess.processResult(mApiManager.getRealnameIndex(paramsIdentify));
                                }
                            });
                        } else if (reslt.getData().getNeed_action() == 5) {

                            final VipDialog vipDialog = new VipDialog(context);
                            vipDialog.show();
                            vipDialog.setContext(reslt.getMessage());
                            vipDialog.setOnOpenListener(new VipDialog.OnOpenListener() {
                                @Override
                                public void onOpen() {
                                    vipDialog.dismiss();
                                    // Goes through gotoActivity so the VIP page is opened by the
                                    // same code mapping as server-driven actions.
                                    GoAction.gotoActivity(APPConstants.s_id, "page_vip", context, "");
                                }
                            });
                        } else if (reslt.getData().getNeed_action() == 2) {

                        } else if (reslt.getData().getNeed_action() == 10) {

                            final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                            confirmDialog.show();
                            // For need_action 10 with coin 3, the dialog asks about spending 3
                            // coins. startChart runs only if the user taps 确定.
                            confirmDialog.setContext("温馨提示", "发起沟通需要消耗" + reslt.getData().getCoin() + "个金币，确定去发起沟通吗", "取消", "确定");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    confirmDialog.dismiss();
                                    startChart(context, user_id, nick_name);
                                }
                            });
                        }
                    }
                } else {
                    ShowToast.shortCenterTime(context, reslt.getMessage());
                }
                // Runs after every branch above, including status other than 1. While a dialog
                // from this response is still open, the view is clickable again.
                tvChart.setClickable(true);
            }

            @Override
            public void onResultError(Throwable e, int errorCode, Object errorData) {
                tvChart.setClickable(true);
            }

            @Override
            public void onResultNetError(String what) {
                tvChart.setClickable(true);
            }
        };
        resultResponseProcess.processResult(mApiManager.getCheckChat(paramsUser));
    }

    /**
     * Sends to_user_id with scene "1" to the start-chat endpoint. The chat screen opens only when
     * status is 1, and otherwise the message is shown as a toast.
     */
    private static void startChart(final Context context, final String user_id, final String nick_name) {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", user_id);
        params.put("scene", "1");
        Map<String, String> paramsUser = new HttpsUtil().setCommonParams(params);
        ApiManager mApiManager = HttpUtil.getInstance("https://chat.castapp.example/apichat/v1/").getApiManager();
        ResponseProcess<GeneralResult> resultResponseProcess = new ResponseProcess<GeneralResult>(context, false) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    ChatInfo chatInfo = new ChatInfo();
                    // 单聊
                    chatInfo.setType(1);
                    chatInfo.setId(user_id);
                    chatInfo.setChatName(nick_name);
                    // Starting through the application context with NEW_TASK does not depend on
                    // context still being an Activity when the reply arrives.
                    Intent intent = new Intent(MokaApplication.getInstance(), ChatActivity.class);
                    intent.putExtra("chatInfo", chatInfo);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MokaApplication.getInstance().startActivity(intent);
                } else {
                    ShowToast.shortCenterTime(context, result.getMessage());
                }
            }

        };
        resultResponseProcess.processResult(mApiManager.getStartChat(paramsUser));
    }

    public static void goKefu(final Context context) {
        // Gson returns null for a missing or empty stored string. A null result sends the code to
        // the network branch below.
        AppSetInfor infor = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(context, "AppSetInfor"), new TypeToken<AppSetInfor>() {
        }.getType());
        if (infor == null) {
            HashMap<String, String> params = new HashMap<>();
            Map<String, String> paramsIdentify = new HttpsUtil().setCommonParams(params);
            String baseUrl = SharedPreferenceUtil.getSharedStringData(context, "base_url", "");
            ApiManager mApiManager;
            // If no base_url is stored, the default API host is used.
            if ("".equals(baseUrl)) {
                mApiManager = HttpUtil.getInstance("https://api.castapp.example/apim3/").getApiManager();
            } else {
                mApiManager = HttpUtil.getInstance(baseUrl).getApiManager();
            }

            // The fetched AppSetInfor is used only for this call and is not written to the
            // "AppSetInfor" preference here, so the next call with no cache fetches again.
            ResponseProcess<AppSetInfor> appInforResponseProcess = new ResponseProcess<AppSetInfor>(context, true) {
                @Override
                public void onResult(AppSetInfor appInfo) {
                    if (appInfo.getStatus() == 1) {
                        // A channel of exactly "wxminiapp" selects the mini program with app_id
                        // and page. Any other channel falls to the enterprise WeChat branch, which
                        // reads qywx corp_id and url.
                        if (appInfo.getData().getKefu().getChannel().equals("wxminiapp")) {
                            GoAction.gotoMiniApp(context, appInfo.getData().getKefu().getWxminiapp().getApp_id(), appInfo.getData().getKefu().getWxminiapp().getPage(), "星辰客服");
                        } else {
                            GoAction.gotoWxCompanyKefu(context, appInfo.getData().getKefu().getQywx().getCorp_id(), appInfo.getData().getKefu().getQywx().getUrl(), "星辰客服");
                        }
                    }
                }
            };
            appInforResponseProcess.processResult(mApiManager.getAppSetInfor(paramsIdentify));
        } else {
            // The cached config uses the same channel rule as the fetched one above.
            if (infor.getData().getKefu().getChannel().equals("wxminiapp")) {
                GoAction.gotoMiniApp(context, infor.getData().getKefu().getWxminiapp().getApp_id(), infor.getData().getKefu().getWxminiapp().getPage(), "星辰客服");
            } else {
                GoAction.gotoWxCompanyKefu(context, infor.getData().getKefu().getQywx().getCorp_id(), infor.getData().getKefu().getQywx().getUrl(), "星辰客服");
            }
        }
    }

    /**
     * Routes a system message by action code. "page_wxminiapp" opens the mini program named by its
     * title, "page_web" opens the url with an empty title, and every other code goes to
     * gotoActivity with the message's item_id. For example, "page_vip" opens OpenVipActivity.
     */
    public static void go(Activity activity, String sId, SysMessageListResult.DataBeanX.DataBean dataBean) {

        if(dataBean.getAction_code().equals("page_wxminiapp")){
            GoAction.gotoMiniApp(activity,dataBean.getAction_data().getOrigin_app_id(),dataBean.getAction_data().getPath(),dataBean.getAction_data().getTitle());
        }else if(dataBean.getAction_code().equals("page_web")){
            GoAction.gotoWeb(activity,dataBean.getAction_data().getUrl(),"");
        }else {
            GoAction.gotoActivity(sId,dataBean.getAction_code(),activity,dataBean.getAction_data().getItem_id());
        }

    }
}

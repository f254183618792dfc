package com.valdevio.moka.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.HomeSelectIndex;
import com.valdevio.moka.entity.HomeShareData;
import com.valdevio.moka.entity.TonggaoSelectIndex;
import com.valdevio.moka.entity.UserSignResult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.tencentyun.conversation.ConversationFragment;
import com.valdevio.moka.ui.fragment.MineFragment;
import com.valdevio.moka.ui.fragment.NewHomeMainFragment;
import com.valdevio.moka.ui.fragment.personku.PersonKuFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.yuedan.FabuYuedanTypeActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.NavigationBarUtil;
import com.valdevio.moka.utils.NotifacationTools;
import com.valdevio.moka.utils.ShareUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.ChildClickableReLayoutLayout;
import com.valdevio.moka.view.MainReleasePopupWindow;
import com.valdevio.moka.view.ZuopinBottomWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog5;
import com.valdevio.moka.view.dialog.NoticeDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements NewHomeMainFragment.MainListener {
    private final static String TAG = MainActivity.class.getSimpleName();

    @BindView(R.id.fragment)
    FrameLayout fragment;

    @BindView(R.id.lav_home)
    LottieAnimationView lavHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_sure)
    ImageView ivSure;
    @BindView(R.id.rl_main_yindao)
    RelativeLayout rlMainYindao;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.lav_actor)
    LottieAnimationView lavActor;
    @BindView(R.id.tv_actor)
    TextView tvActor;
    @BindView(R.id.ll_actor)
    LinearLayout llActor;
    @BindView(R.id.lav_message)
    LottieAnimationView lavMessage;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_dot)
    ImageView ivDot;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.lav_person)
    LottieAnimationView lavPerson;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.ll_fabu)
    LinearLayout llFabu;
    @BindView(R.id.ll_tab)
    RelativeLayout llTab;
    @BindView(R.id.iv_fabu)
    ImageView ivFabu;
    @BindView(R.id.rl_mian)
    ChildClickableReLayoutLayout rlMian;

    private NoticeDialog noticeDialog;

    private NewHomeMainFragment homeMainFragment = null;
    private PersonKuFragment personKuFragment = null;
    private ConversationFragment conversationFragment = null;
    private MineFragment mineFragment = null;

    private MainReleasePopupWindow mainReleasePopupWindow;

    private boolean isExit = false;


    public static final String NEWMSG = "action.newMessage";

    private String push = "";
    private NewMessageReceiver mReceiver = new NewMessageReceiver();
    private boolean mReceiverTag = false;   // 广播接收者标识

    private View rootView;

    private HomeShareData homeShareData;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_main, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        transparentStatusBar();
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        Log.e("LoginIM", "=====");
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        LoginIM();

        initReceiver();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiverTag && mReceiver != null) {   // 判断广播是否注册
            try {
                mReceiverTag = false;   // Tag值赋为false
                unregisterReceiver(mReceiver);  // 注销广播
            } catch (IllegalArgumentException e) {
                if (e.getMessage().contains("Receiver not registered")) {
                    // Ignore this exception. This is exactly what is desired
                } else {
                    throw e;

                }
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        homeMainFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    public static final int REQUEST_WRITE_PERMISSION = 1001;
    public static final int UMENG_NOTIFICATION_NORMAL = 1;

    public void initView() {

        APPConstants.isLogin=false;
        setDefaultFragment();

        initPushAction();

        getAppSetInfor();

        getPopData();


    }

    private void getAppSetInfor() {
        HashMap<String, String> params = new HashMap<>();

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }

        Map<String, String> map = httpsUtil.setCommonParams(params);
        apiManager = HttpUtil.getInstance("https://api.app-service.example/apim3/").getApiManager();
        new ResponseProcess<AppSetInfor>(this, false, 1) {

            @Override
            public void onResult(AppSetInfor mResponse) {
                if (mResponse.getStatus() == 1) {
                    String json = new Gson().toJson(mResponse);
                    SharedPreferenceUtil.setSharedStringData(MainActivity.this, "AppSetInfor", json);
                    clearSelectData(mResponse);
                }
            }

            @Override
            public void onResultNetError(String message) {
                super.onResultNetError(message);
            }

            @Override
            public void onResultError(Throwable e, int errCode, Object mResponse) {
                super.onResultError(e, errCode, mResponse);
                ShowToast.shortCenterTime(MainActivity.this, "网络异常");

            }

        }.processResult(apiManager.getAppSetInfor(map));
    }


    private void clearSelectData(AppSetInfor mResponse) {

        //首页index选项缓存
        for (int i = 0; i < 6; i++) {
            HomeSelectIndex homeSelect = new HomeSelectIndex();
            // 定位——城市id
            homeSelect.setProvinceId("");//省
            homeSelect.setCityId("");//市
            homeSelect.setCity("");//其他城市
            // 找人
            homeSelect.setTarget_id("");//发布的推广类型
            homeSelect.setTarget_name("");
            homeSelect.setSex_id("0");//性别
            homeSelect.setSex_name("");
            homeSelect.setMode_id("");//价格排序
            homeSelect.setMode_name("");
            // 约单
            homeSelect.setIdentity_id("");//生活场景
            homeSelect.setIdentity_name("");
            String json = new Gson().toJson(homeSelect);
            SharedPreferenceUtil.setSharedStringData(MainActivity.this, "homeSelectIndex" + i, json);

        }
        //首页推广缓存
        if (mResponse != null) {
            for (int i = 0; i < mResponse.getData().getTgtab().size(); i++) {
                TonggaoSelectIndex tonggaoSelect = new TonggaoSelectIndex();
                tonggaoSelect.setProvinceId("");
                tonggaoSelect.setCityId("");
                tonggaoSelect.setCity("");
                tonggaoSelect.setItem_id("");
                String json = new Gson().toJson(tonggaoSelect);
                SharedPreferenceUtil.setSharedStringData(MainActivity.this, "tonggaoSelectIndex" + i, json);
            }
        }

        int type = SharedPreferenceUtil.getSharedIntData(this, "current_tab", 0);
        SharedPreferenceUtil.setSharedStringData(MainActivity.this, "select_city_name" + type, "");
        SharedPreferenceUtil.setSharedStringData(MainActivity.this, "select_province" + type, "");
        SharedPreferenceUtil.setSharedStringData(MainActivity.this, "select_city" + type, "");
        SharedPreferenceUtil.setSharedStringData(MainActivity.this, "selectTagList" + type, "");
        SharedPreferenceUtil.setSharedIntData(MainActivity.this, "selectTagListCount" + type, 0);
    }

    /**
     * 设置默认显示首页
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (homeMainFragment == null) {
            homeMainFragment = NewHomeMainFragment.newInstance();
            transaction.add(R.id.fragment, homeMainFragment, "homeMain");
        }
        hideFragment(transaction);
        transaction.show(homeMainFragment).commit();
    }


    public void switchTab(int index) {

        switch (index) {
            case 0:
                lavHome.playAnimation();
                lavHome.setMaxFrame(100);
                lavHome.setBackgroundResource(0);
                lavActor.cancelAnimation();
                lavActor.setMaxFrame(0);
                lavActor.setBackgroundResource(R.mipmap.home_bottom_yiren);
                lavMessage.cancelAnimation();
                lavMessage.setMaxFrame(0);
                lavMessage.setBackgroundResource(R.mipmap.home_bottom_message);
                lavPerson.cancelAnimation();
                lavPerson.setMaxFrame(0);
                lavPerson.setBackgroundResource(R.mipmap.home_bottom_person);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                if (homeMainFragment == null) {
                    homeMainFragment = NewHomeMainFragment.newInstance();
                    transaction.add(R.id.fragment, homeMainFragment, "homeMain");
                }
                hideFragment(transaction);
                transaction.show(homeMainFragment).commit();
                break;
            case 1:
                lavHome.cancelAnimation();
                lavHome.setMaxFrame(0);
                lavHome.setBackgroundResource(R.mipmap.home_bottom_home);
                lavActor.playAnimation();
                lavActor.setMaxFrame(100);
                lavActor.setBackgroundResource(0);
                lavMessage.cancelAnimation();
                lavMessage.setMaxFrame(0);
                lavMessage.setBackgroundResource(R.mipmap.home_bottom_message);
                lavPerson.cancelAnimation();
                lavPerson.setMaxFrame(0);
                lavPerson.setBackgroundResource(R.mipmap.home_bottom_person);
                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                if (personKuFragment == null) {
                    personKuFragment = PersonKuFragment.newInstance();
                    transaction1.add(R.id.fragment, personKuFragment);
                }
                hideFragment(transaction1);
                transaction1.show(personKuFragment).commit();
                break;
            case 2:
                break;
            case 3:
                lavHome.cancelAnimation();
                lavHome.setMaxFrame(0);
                lavHome.setBackgroundResource(R.mipmap.home_bottom_home);
                lavActor.cancelAnimation();
                lavActor.setMaxFrame(0);
                lavActor.setBackgroundResource(R.mipmap.home_bottom_yiren);
                lavMessage.playAnimation();
                lavMessage.setMaxFrame(100);
                lavMessage.setBackgroundResource(0);
                lavPerson.cancelAnimation();
                lavPerson.setMaxFrame(0);
                lavPerson.setBackgroundResource(R.mipmap.home_bottom_person);
                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                if (conversationFragment == null) {
                    conversationFragment = new ConversationFragment();
                    transaction3.add(R.id.fragment, conversationFragment);
                }
                hideFragment(transaction3);
                transaction3.show(conversationFragment).commit();



                // 未开启通知权限时，每天最多提示一次
                if (!TextUtils.isEmpty(s_id) && !NotifacationTools.isNotificationEnabled(MainActivity.this)) {
                    Date dates = new Date(System.currentTimeMillis());
                    Long showTime = SharedPreferenceUtil.getSharedlongData(MainActivity.this, "show_notice_time", 0L);
                    if ((dates.getTime() - showTime) >= (24 * 60 * 60 * 1000)) {
                        noticeDialog = new NoticeDialog(MainActivity.this);
                        noticeDialog.setOnOpenListener(() -> {
                            noticeDialog.dismiss();
                            NotifacationTools.gotoSet(MainActivity.this);
                        });
                        SharedPreferenceUtil.setSharedlongData(MainActivity.this, "show_notice_time", new Date(System.currentTimeMillis()).getTime());
                        noticeDialog.show();
                    }
                }

                break;
            case 4:
                lavHome.cancelAnimation();
                lavHome.setMaxFrame(0);
                lavHome.setBackgroundResource(R.mipmap.home_bottom_home);
                lavActor.cancelAnimation();
                lavActor.setMaxFrame(0);
                lavActor.setBackgroundResource(R.mipmap.home_bottom_yiren);
                tvActor.setSelected(false);
                lavMessage.cancelAnimation();
                lavMessage.setMaxFrame(0);
                lavMessage.setBackgroundResource(R.mipmap.home_bottom_message);
                lavPerson.playAnimation();
                lavPerson.setMaxFrame(100);
                lavPerson.setBackgroundResource(0);
                FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction4.add(R.id.fragment, mineFragment);
                }
                hideFragment(transaction4);
                transaction4.show(mineFragment).commit();
                break;

        }
    }


    /**
     * 登陆腾讯云IM服务器
     */
    private void LoginIM() {

        boolean isLogin = checkIsLogin(this);
        if (isLogin && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {

            HashMap<String, String> params = new HashMap<>();

            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }

            Map<String, String> map = httpsUtil.setCommonParams(params);
            apiManager = HttpUtil.getInstance("https://chat.app-service.example/apichat/v1/").getApiManager();
            new ResponseProcess<UserSignResult>(this, false) {

                @Override
                public void onResult(UserSignResult mResponse) {
                    if (mResponse.getStatus() == 1) {
                        SharedPreferenceUtil.setSharedStringData(MainActivity.this, "user_sign", mResponse.getData().getSign());
                        //登录IM腾讯
                        TUIKit.login(SharedPreferenceUtil.getSharedStringData(MainActivity.this, "user_id"),
                                mResponse.getData().getSign(), new IUIKitCallBack() {
                                    @Override
                                    public void onError(String module, final int errCode, final String errMsg) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Log.e("tencentLoginError", "登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                                                ShowToast.shortCenterTime(MainActivity.this, "登录失败, errCode = " + errCode + ", errInfo = " + errMsg);

                                            }
                                        });
                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        //登录成功后拉取一下会话列表
                                        ConversationManagerKit.getInstance().loadConversation(new IUIKitCallBack() {
                                            @Override
                                            public void onSuccess(Object data) {
                                                ConversationProvider provider = (ConversationProvider) data;
                                                int unread = 0;
                                                if (data != null) {
                                                    for (int i = 0; i < provider.getDataSource().size(); ++i) {
                                                        ConversationInfo conversationInfo = provider.getDataSource().get(i);
                                                        unread += conversationInfo.getUnRead();
                                                    }
                                                    setNewMessageDot(unread);
                                                }
                                            }

                                            @Override
                                            public void onError(String module, int errCode, String errMsg) {
                                                ToastUtil.toastLongMessage("加载消息失败");
                                            }
                                        });

                                    }
                                });

                    } else {
                        ShowToast.shortCenterTime(MainActivity.this, mResponse.getMessage());
                    }
                }

            }.processResult(apiManager.getUserSign(map));
        }

    }

    private void initReceiver() {
        //动态注册广播接收者
        if (!mReceiverTag) {   // 在注册广播接受者的时候 判断是否已被注册,避免重复多次注册广播
            mReceiverTag = true;  // 标识值 赋值为 true 表示广播已被注册
            IntentFilter filter = new IntentFilter();
            filter.addAction(NEWMSG);
            registerReceiver(mReceiver, filter);
        }
    }

    private void initPushAction() {
        push = getIntent().getStringExtra("push");
        if (push != null) {
            if (push.equals("page_message")) {
                if (TextUtils.isEmpty(s_id)) {
                    Intent intent = new Intent(MokaApplication.getInstance(), LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MokaApplication.getInstance().startActivity(intent);
                    return ;
                }
                switchTab(3);
            } else if (push.equals("page_mine")) {
                switchTab(4);
            } else if (push.equals("page_ku")) {
                switchTab(1);
            } else if (push.equals("page_tonggtao")) {
                switchTab(0);
            } else if(push.equals("") || push.equals("page_index")){
                switchTab(0);
            }else {
                GoAction.gotoActivity(s_id, push, MainActivity.this, "");
            }
        } else {
            switchTab(0);
        }
    }


    class NewMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(NEWMSG)) {
                int count = intent.getIntExtra("msgCount", 0);
                setNewMessageDot(count);
            }
        }
    }

    private void getPopData() {
        if (TextUtils.isEmpty(s_id)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }

        Map<String, String> map = httpsUtil.setCommonParams(params);
        apiManager = HttpUtil.getInstance("https://api.app-service.example/apim3/").getApiManager();
        new ResponseProcess<HomeShareData>(this, false) {

            @Override
            public void onResult(HomeShareData mResponse) {
                if (mResponse.getStatus() == 1) {
                    String json = new Gson().toJson(mResponse);
                    SharedPreferenceUtil.setSharedStringData(MainActivity.this, "HomeShareData", json);
                }
            }


        }.processResult(apiManager.getShareData(map));
    }


    private boolean checkIsLogin(Context context) {

        String userId = SharedPreferenceUtil.getSharedStringData(context, "user_id", "");
        String sId = SharedPreferenceUtil.getSharedStringData(context, "s_id", "");
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(sId)) {
            return true;
        } else {
            SharedPreferenceUtil.setSharedStringData(context, "user_id", "");
            SharedPreferenceUtil.setSharedStringData(context, "s_id", "");
            return false;
        }


    }


    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * 设置消息数量
     *
     * @param count 消息数量
     */
    public void setNewMessageDot(int count) {
        if (count > 99) {
            ivDot.setVisibility(View.VISIBLE);
            tvDot.setVisibility(View.GONE);
        } else {
            if (count <= 0) {
                tvDot.setVisibility(View.GONE);
                ivDot.setVisibility(View.GONE);
            } else {
                tvDot.setText(count + "");
                ivDot.setVisibility(View.GONE);
                tvDot.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (homeMainFragment != null) {
            transaction.hide(homeMainFragment);
        }
        if (personKuFragment != null) {
            transaction.hide(personKuFragment);
        }

        if (conversationFragment != null) {
            transaction.hide(conversationFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }

    }


    @OnClick({R.id.ll_home, R.id.ll_actor, R.id.ll_message, R.id.ll_person, R.id.ll_fabu, R.id.iv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_sure:
                SharedPreferenceUtil.setSharedBooleanData(MainActivity.this, "yindao_main", false);
                setStatusBarColor(R.color.white);
                rlMainYindao.setVisibility(View.GONE);
                rlMian.setChildClickable(true);
                break;
            case R.id.ll_home:
                switchTab(0);
                break;
            case R.id.ll_actor:
                switchTab(1);
                break;
            case R.id.ll_message:
                switchTab(3);
                break;
            case R.id.ll_person:
                switchTab(4);
                break;
            case R.id.ll_fabu:
                if (s_id == null || "".equals(s_id)) {
                    popWindow(null);
                } else {
                    String share_data = SharedPreferenceUtil.getSharedStringData(MainActivity.this, "HomeShareData");
                    homeShareData = new Gson().fromJson(share_data, HomeShareData.class);
                    if (homeShareData != null) {
                        popWindow(homeShareData);
                    } else {
                        HashMap<String, String> params = new HashMap<>();

                        if (httpsUtil == null) {
                            httpsUtil = new HttpsUtil();
                        }

                        Map<String, String> map = httpsUtil.setCommonParams(params);
                        apiManager = HttpUtil.getInstance("https://api.app-service.example/apim3/").getApiManager();
                        new ResponseProcess<HomeShareData>(this, false) {

                            @Override
                            public void onResult(HomeShareData mResponse) {
                                if (mResponse.getStatus() == 1) {
                                    String json = new Gson().toJson(mResponse);
                                    SharedPreferenceUtil.setSharedStringData(MainActivity.this, "HomeShareData", json);
                                    popWindow(mResponse);
                                } else {
                                    ShowToast.shortCenterTime(MainActivity.this, "网络较差，请重试");
                                }
                            }
                        }.processResult(apiManager.getShareData(map));

                    }


                }
                break;
        }
    }

    private void popWindow(HomeShareData homeShareData) {
        if (mainReleasePopupWindow == null) {
            mainReleasePopupWindow = new MainReleasePopupWindow(this, s_id, homeShareData);

        }
        if (!mainReleasePopupWindow.isShowing()) {
            mainReleasePopupWindow.setAnimationStyle(R.style.pop_animation);

            mainReleasePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mainReleasePopupWindow = null;
                    backgroundAlpha(1.0f);
                }
            });
            mainReleasePopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, NavigationBarUtil.getNavigationBarHeightIfRoom(this));
            backgroundAlpha(0.4f);
            mainReleasePopupWindow.setOnItemClickListener(new MainReleasePopupWindow.OnItemClickListener() {
                @Override
                public void onClick(int action) {
                    Intent intent;
                    switch (action) {
                        case MainReleasePopupWindow.TYPE_SENDMOKA:
                            sendMoka(homeShareData);
                            break;
                        case MainReleasePopupWindow.TYPE_TONGGAO:
                            if (s_id == null || "".equals(s_id)) {
                                intent = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                GoAction.goSeleteTonggaoType();
                            }
                            break;
                        case MainReleasePopupWindow.TYPE_YUEDAN:
                            if (s_id == null || "".equals(s_id)) {
                                intent = new Intent(MokaApplication.getInstance(), LoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MokaApplication.getInstance().startActivity(intent);
                            } else {
                                intent = new Intent(MainActivity.this, FabuYuedanTypeActivity.class);
                                startActivity(intent);
                            }
                            break;
                        case MainReleasePopupWindow.TYPE_WORK:
                            fabuWork();
                            break;
                        case MainReleasePopupWindow.TYPE_MAKEMOKA:
                            if (s_id == null || "".equals(s_id)) {
                                intent = new Intent(MainActivity.this, LoginActivity.class);
                                startActivity(intent);
                            } else {
                                intent = new Intent(MainActivity.this, MadouCardActivity.class);
                                startActivity(intent);
                            }
                            break;

                    }

                }
            });
        }
    }


    private void fabuWork() {
        if (s_id != null && !"".equals(s_id)) {
            ZuopinBottomWindow menuWindow = new ZuopinBottomWindow(this);
            menuWindow.setAnimationStyle(R.style.pop_animation);

            menuWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            menuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    backgroundAlpha(1.0f);
                }
            });
            backgroundAlpha(0.4f);
            menuWindow.setOnButtonClickListener(new ZuopinBottomWindow.OnButtonClickListener() {
                @Override
                public void onUpVideo() {
                    PictureSelector.create(MainActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .previewVideo(true)    //是否可预览视频
                            .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                            .compress(true)
                            .synOrAsy(false)
                            .openClickSound(false)
                            .videoMaxSecond(180)
                            .videoMinSecond(5)
                            .videoQuality(1)
                            .recordVideoSecond(180)
                            .forResult(190);
                }

                @Override
                public void onUpImage() {
                    PictureSelector.create(MainActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .theme(R.style.picture_Sina_style)
                            .maxSelectNum(9)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                            .previewImage(true)
                            .isCamera(false)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .synOrAsy(false)
                            .glideOverride(160, 160)
                            .openClickSound(false)
                            .minimumCompressSize(2048)
                            .forResult(PictureConfig.CHOOSE_REQUEST);

                }


            });
        } else {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);

        }
    }

    private void sendMoka(HomeShareData homeShareData) {
        if (s_id == null || "".equals(s_id)) {
            Intent intent = new Intent(MainActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            if (homeShareData.getData().getShare_data().getIs_improve_info() == 0) {
                ConfirmDialog5 confirmDialog5 = new ConfirmDialog5(MainActivity.this);
                if (homeShareData.getData().getShare_data().getIs_must_improve() == 0) {
                    confirmDialog5.show();
                    confirmDialog5.setContext("温馨提示", homeShareData.getData().getShare_data().getNot_improve_msg(), "仍分享", "去完善");
                    confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent(MainActivity.this, PersonEditHomeActivity.class);
                            intent.putExtra("userId", "");
                            startActivity(intent);
                            confirmDialog5.dismiss();

                        }

                        @Override
                        public void onCancle() {
                            new ShareUtil().shareInit(MainActivity.this, homeShareData.getData().getShare_data(), "1");
                        }
                    });


                } else {
                    confirmDialog5.show();
                    confirmDialog5.setContext("温馨提示", homeShareData.getData().getShare_data().getNot_improve_msg(), "取消", "去完善");
                    confirmDialog5.setOnButtonClickListener(new ConfirmDialog5.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent(MainActivity.this, PersonEditHomeActivity.class);
                            intent.putExtra("userId", "");
                            startActivity(intent);
                            confirmDialog5.dismiss();

                        }

                        @Override
                        public void onCancle() {
                        }
                    });

                }
            } else {
                new ShareUtil().shareInit(MainActivity.this, homeShareData.getData().getShare_data(), "1");
            }
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        homeMainFragment.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    clearLocation();
                    List<MediaBean> mediaBeans = new ArrayList<>();
                    for (int i = 0; i < PictureSelector.obtainMultipleResult(data).size(); i++) {
                        MediaBean mediaBean = new MediaBean();
                        mediaBean.setBucketId("");
                        if (SdkVersionUtils.checkedAndroid_Q()) {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getAndroidQToPath());
                        } else {
                            mediaBean.setOriginalPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        }
                        mediaBean.setThumbnailSmallPath(PictureSelector.obtainMultipleResult(data).get(i).getCompressPath());
                        mediaBean.setThumbnailBigPath(PictureSelector.obtainMultipleResult(data).get(i).getPath());
                        mediaBeans.add(mediaBean);
                    }
                    Intent intent = new Intent(MainActivity.this, ReleaseWorkActivity.class);
                    intent.putExtra("type", "image");
                    intent.putExtra("photos", new Gson().toJson(mediaBeans));
                    startActivity(intent);

                    break;

                case 190:
                    String videoPath;
                    clearLocation();
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        videoPath = PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath();
                    } else {
                        videoPath = PictureSelector.obtainMultipleResult(data).get(0).getPath();
                    }
                    Intent intent2 = new Intent(MainActivity.this, StitchesCoverActivity.class);
                    intent2.putExtra("type", "video");
                    intent2.putExtra("videoPath", videoPath);
                    startActivity(intent2);
                    break;
            }

        }
    }

    private void clearLocation() {
        SharedPreferenceUtil.setSharedStringData(this, "address", "");
        SharedPreferenceUtil.setSharedStringData(this, "xAddress", "");
        SharedPreferenceUtil.setSharedStringData(this, "latitude", "");
        SharedPreferenceUtil.setSharedStringData(this, "longitude", "");
    }

    @Override
    public void changeYindao() {

    }
}

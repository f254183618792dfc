/*
 * Hosts the home screen: a sign-in icon, a city label, and a three-page pager, all filled from a
 * chain of server calls. Creating the view registers a receiver for the sign broadcast and asks
 * for app settings. A successful response builds the pager, applies the server city and version
 * checks, then fetches user settings that set the sign icon, the recommend mode and the unread
 * count. A failed response swaps in an error panel whose button retries. The city picker result,
 * the hidden/shown switch and tab selection all reach the selected page through framentList and
 * positionFrag.
 */
package com.valdevio.moka.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeMainViewPagerAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.constant.UserConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.CurrentCityBean;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.HomeShareData;
import com.valdevio.moka.entity.UserSetInfor;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.ErrorDataActivity;
import com.valdevio.moka.ui.InviteActivity;
import com.valdevio.moka.ui.MainActivity;
import com.valdevio.moka.ui.city.SelectCityActivity;
import com.valdevio.moka.ui.fragment.tonggao.HomeTonggaoFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.OpenVipActivity;
import com.valdevio.moka.utils.FontUtils;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.DownLoadDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.dialog.SignDialog;
import com.valdevio.moka.view.dialog.VersionDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewHomeMainFragment extends BaseFragment {
    /**
     * Request code passed to requestPermissions in checkNewVersion and matched in
     * onRequestPermissionsResult to start the pending download.
     */
    public static final int REQUEST_WRITE_PERMISSION = 1001;
    /**
     * Action string SignReceiver listens for; each matching broadcast runs sign() exactly as a tap
     * on the icon would.
     */
    public static final String SIGNACTION="action.sign";
    /**
     * Request code for SelectCityActivity; onActivityResult handles it only when the result is
     * RESULT_OK.
     */
    public static final int SELECT_CITY=1002;

    @BindView(R.id.iv_sign)
    public ImageView ivSign;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tab_layout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.line)
    ImageView line;
    @BindView(R.id.tv_city)
    public TextView tvCity;
    @BindView(R.id.home_title)
    RelativeLayout homeTitle;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.ll_city)
    LinearLayout llCity;


    /**
     * Recreated by every initView call and shown only by checkNewVersion.
     */
    public VersionDialog versionDialog;
    /**
     * Kept as a field so onResume can dismiss a dialog that is still showing.
     */
    private DownLoadDialog downLoadDialog;

    Unbinder unbinder;
    private MainListener mainListener;
    private HomeMainViewPagerAdapter adapter;
    /**
     * Static, so the inflated view is shared by every instance of this class; it is set in
     * onCreateView and cleared in onDestroyView.
     */
    private static View view;
    /**
     * Null until showMainView runs after the first successful settings response. Index 0 always
     * holds HomeTonggaoFragment and indices 1 and 2 hold HomeTabFragment, which is what every cast
     * on positionFrag relies on.
     */
    private List<Fragment> framentList;
    /**
     * Index of the selected pager page, written by onPageSelected; it starts at 0, the first page.
     */
    private int positionFrag;
    private boolean isHidden=false;

    /**
     * Filled from the server city, from the city stored in shared preferences, or from the picker
     * result, and passed back into the picker.
     */
    private String mCity="";
    private String mCityCode="";
    /**
     * Starts at 1 until user settings arrive; onPageSelected and setUserSetInforData pass it to
     * the selected page's setTab.
     */
    private int personal_recommend=1;
    /**
     * Kept between the update tap and the permission result so onRequestPermissionsResult can
     * build the download dialog.
     */
    private AppSetInfor.DataBean.VersionBean versionInfo;

    public static NewHomeMainFragment newInstance() {
        NewHomeMainFragment fragment = new NewHomeMainFragment();
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_home_main, container, false);
        // ButterKnife fills the @BindView fields from this view; unbind in onDestroyView sets them
        // back to null.
        unbinder = ButterKnife.bind(this, view);

        // The flag keeps the receiver registered once per fragment even when the view is rebuilt;
        // onDestroy clears it when unregistering.
        if(!mReceiverTag){
            IntentFilter userFilter=new IntentFilter();
            mReceiverTag = true;
            userFilter.addAction(SIGNACTION);
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent by this app, so only in-app
            // senders of SIGNACTION can trigger sign(). The flagged method exists from API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().registerReceiver(signReceiver, userFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(signReceiver, userFilter);
            }
        }

        // Runs after binding because the settings callbacks write to the bound views.
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why onHiddenChanged checks ivSign and
        // tvCity before using them.
        unbinder.unbind();
        view = null;
    }
    /**
     * Starts the settings and share-data requests, then hooks the host's home tab button. That
     * button switches to tab 0 and scrolls the selected page to its top. The host activity must be
     * a MainActivity or the cast fails.
     */
    public void initView() {
        versionDialog = new VersionDialog(getActivity());
        getAppSetInfor();

        getPopData();

        MainActivity mainActivity = (MainActivity) getActivity();
        LinearLayout llHome = (LinearLayout) mainActivity.findViewById(R.id.ll_home);
        llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainActivity.switchTab(0);
                //区分是否重新回到顶部
                if(framentList==null){
                    return;
                }
                if(framentList.size()==0){
                    return;
                }
                if(framentList.get(positionFrag)==null){
                    return;
                }
                // Page 0 is the HomeTonggaoFragment and the others are HomeTabFragment, matching
                // the order showMainView adds them.
                if(positionFrag==0){
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTonggaoFragment)framentList.get(positionFrag)).setTop();
                    }

                }else{
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTabFragment)framentList.get(positionFrag)).setTop();
                    }

                }

            }
        });
    }
    /**
     * Runs only for a logged-in session (non-empty s_id). A status-1 response is stored whole as
     * JSON under "HomeShareData"; any other status leaves the stored value unchanged.
     */
    private void getPopData(){
        if(TextUtils.isEmpty(s_id)){
            return;
        }
        Map<String, String> map = new HashMap<>();

        if(httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);
        ResponseProcess r = new ResponseProcess<HomeShareData>(getActivity(),false){
            @Override
            public void onResult(HomeShareData result) {
                if(result.getStatus()==1){
                    Gson gson = new Gson();
                    String shareInfo = gson.toJson(result);
                    SharedPreferenceUtil.setSharedStringData(getActivity(),"HomeShareData",shareInfo);
                }
            }
        };
        r.processResult(apiManager.getShareData(paramsMap));
    }

    /**
     * Start of the startup chain and also the retry action. Status 1 shows the main panel, stores
     * the JSON under "AppSetInfor" and hands off to setAppSetInforData. Any other status, a
     * network error or a request error shows the error panel instead.
     */
    private void getAppSetInfor(){

        Map<String, String> map = new HashMap<>();

        if(httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);
        ResponseProcess r = new ResponseProcess<AppSetInfor>(getActivity(),false,1) {
            @Override
            public void onResult(AppSetInfor result) {
                if (result.getStatus() == 1) {
                    llMain.setVisibility(View.VISIBLE);
                    llNoItem.setVisibility(View.GONE);

                    Gson gson = new Gson();
                    String appInfo = gson.toJson(result);
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "AppSetInfor", appInfo);
                    setAppSetInforData(result);
                } else {
                    setErrorView(result.getMessage());
                }
            }

            @Override
            public void onResultNetError(String result) {
                super.onResultNetError(result);
                setErrorView(result);
            }

            @Override
            public void onResultError(Throwable e, int errorCode, Object o) {
                super.onResultError(e, errorCode, o);
                // A request error shows a toast as well as the panel, while a non-1 status or a
                // network error shows only the panel.
                ShowToast.shortCenterTime(getActivity(), "网络异常");
                setErrorView("网络异常");
            }
        };
        r.processResult(apiManager.getAppSetInfor(paramsMap));
    }
    /**
     * Hides the pager area and shows the message with a refresh button; tapping it calls
     * onViewClicked(), which requests the app settings again.
     */
    private void setErrorView(String error){
        llMain.setVisibility(View.GONE);
        llNoItem.setVisibility(View.VISIBLE);
        tvPermissionContent.setText(error);
        tvPermissionButton.setVisibility(View.VISIBLE);
        tvPermissionButton.setText("刷新");
    }
    /**
     * Skipped without a session. getPrivateInfo runs first so the static device fields on
     * APPConstants are filled before they are copied into the request map.
     */
    private void getUserSetInfor() {
        if(s_id==null||s_id.equals("")){
            return;
        }
        APPConstants.getPrivateInfo(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("brand",APPConstants.band);
        map.put("deviceid",APPConstants.deviceId);
        map.put("androidid",APPConstants.androidId);
        map.put("device_token_um",APPConstants.device_token_um);
        map.put("model",APPConstants.model);
        map.put("system",APPConstants.system);

        if(httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);
        ResponseProcess r = new ResponseProcess<UserSetInfor>(getActivity(),false){

            @Override
            public void onResult(UserSetInfor result) {
                setUserSetInforData(result);
            }
        };
        r.processResult(apiManager.getUserSetInfor(paramsMap));
    }

    /**
     * Order matters: the system-status check, then the pager, then the city, then the version
     * dialog, then the user-settings request. Because that request is asynchronous, its reply
     * finds the pager already built.
     */
    private void setAppSetInforData(AppSetInfor result){
        checkSystemUpdating(result);//系统更新
        showMainView(result);

        // getLocation also ignores a null city, so this check only skips the call.
        if(result.getData().getCurrent_city()!=null){
            getLocation(result.getData().getCurrent_city());
        }
        checkNewVersion(result);
        getUserSetInfor();
        initTengPush();
    }
    /**
     * A city counts only with both a name and a code; a partial one leaves the label and stored
     * city untouched. Stored JSON under "current_city" is what onHiddenChanged and later sessions
     * read back.
     */
    private void getLocation(CurrentCityBean data){
        if(data==null){
            return;
        }
        if(TextUtils.isEmpty(data.getName())){
            return;
        }
        if(TextUtils.isEmpty(data.getCode())){
            return;
        }
        mCity = data.getName();
        mCityCode = data.getCode();

        Gson gson = new Gson();
        String selectCity = gson.toJson(data);
        SharedPreferenceUtil.setSharedStringData(getActivity(), "current_city", selectCity);

        tvCity.setText(mCity);
    }
    /**
     * Only status 1 with a non-null user changes anything; a missing user returns quietly, and any
     * other status shows the server message. The global apptype, the recommend mode and the cached
     * "moka_user_bean" JSON are all refreshed from the same response.
     */
    private void setUserSetInforData(UserSetInfor result){
        if (result.getStatus() == 1) {
            if(result.getData().getUser()==null){
                return;
            }
            UserConstants.TYPE_SEND_MOKA = result.getData().getUser().getApptype();
            personal_recommend=result.getData().getPersonal_recommend();

            // framentList is built in showMainView, which setAppSetInforData calls before
            // getUserSetInfor. If app settings failed the list may still be null, and the tab
            // update is skipped.
            if(framentList!=null && framentList.get(positionFrag)!=null){
                if(positionFrag==0){
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTonggaoFragment)framentList.get(positionFrag)).setTab(personal_recommend);
                    }

                }else{
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTabFragment)framentList.get(positionFrag)).setTab(personal_recommend);
                    }

                }
            }
            //签到
            if(result.getData().isIssign()){
                SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isSign", true);
                ivSign.setImageResource(R.mipmap.home_sign_yes);
            }else{
                SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isSign", false);
                ivSign.setImageResource(R.mipmap.home_sign_no);
            }

            Gson gson = new Gson();
            String userInfo = gson.toJson(result);
            SharedPreferenceUtil.setSharedStringData(getActivity(), "moka_user_bean", userInfo);
            //定位
            getLocation(result.getData().getCurrent_city());
            //个人消息
            Intent intent=new Intent("action.newMessage");
            // The badge count sums two server counters, e.g. message_count 3 and yuedan_reg_count
            // 2 send msgCount 5 in the "action.newMessage" broadcast.
            intent.putExtra("msgCount",result.getData().getMessage_count()+result.getData().getYuedan_reg_count());
            getActivity().sendBroadcast(intent);

        } else {
            ShowToast.shortCenterTime(getActivity(), result.getMessage());
        }
    }
    /**
     * Builds a fresh list and adapter each time, so a retry after an error replaces the previous
     * pages. Titles are added in step with pages, so titles and pages line up by index.
     */
    private void showMainView(AppSetInfor code){
        framentList = new ArrayList<>();
        framentList.clear();

        List<String> tabTitleList = new ArrayList<>();
        tabTitleList.add("通告");
        framentList.add(HomeTonggaoFragment.newInstance());


        tabTitleList.add("约单");
        framentList.add(HomeTabFragment.newInstance("yuedan"));

        tabTitleList.add("作品");
        framentList.add(HomeTabFragment.newInstance("work"));



        adapter = new HomeMainViewPagerAdapter(getChildFragmentManager(),framentList);
        vpMain.setAdapter(adapter);
        // With three pages a limit of 2 keeps every page alive from any position, e.g. from page 0
        // pages 1 and 2 stay loaded.
        vpMain.setOffscreenPageLimit(2);
        String[] tabTitles = tabTitleList.toArray(new String[tabTitleList.size()]);
        tabLayout.setViewPager(vpMain,tabTitles);

        // Applies the selected-tab font to index 0, the page the pager starts on.
        FontUtils.setTabFonts(tabLayout,tabTitleList.size(),0);

        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Updated before the font change and setTab so every later use of positionFrag
                // sees the new page.
                positionFrag=i;
                FontUtils.setTabFonts(tabLayout,tabTitleList.size(),i);
                if(framentList.get(positionFrag)==null){
                    return;
                }
                if(i==0){
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTonggaoFragment)framentList.get(positionFrag)).setTab(personal_recommend);
                    }

                }else{
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTabFragment)framentList.get(positionFrag)).setTab(personal_recommend);
                    }

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Any non-zero isupdate opens ErrorDataActivity with status "-997" and the server title and
     * content. setAppSetInforData still runs the rest of its steps afterwards.
     */
    private void checkSystemUpdating(AppSetInfor result){
        if(result.getData().getSystem_status().getIsupdate()!=0){
            Intent intent = new Intent(getActivity(),ErrorDataActivity.class);
            intent.putExtra("status","-997");
            intent.putExtra("title",result.getData().getSystem_status().getTitle());
            intent.putExtra("content",result.getData().getSystem_status().getContent());
            getActivity().startActivity(intent);
        }
    }
    /**
     * isnew 0 shows the update dialog; any other value calls changeYindao at once. With the dialog
     * shown, changeYindao runs only when the user cancels, so the host hears about it on either
     * path.
     */
    private void checkNewVersion(final AppSetInfor result){
        if(result.getData().getVersion().getIsnew()==0){
            //新版本
            versionDialog.setOnUpdateListener(new VersionDialog.OnUpdateListener() {
                @Override
                public void onUpdate() {
                    versionInfo = result.getData().getVersion();
                    // From API 23 storage access is granted at runtime, so a missing grant defers
                    // the download to onRequestPermissionsResult. Earlier versions grant it at
                    // install and download at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 动态申请权限
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            // 已有权限
                            downLoadDialog = new DownLoadDialog(getActivity(),versionInfo);
                            downLoadDialog.show();
                            downLoadDialog.beginDownload();
                        } else {
                            // 申请权限
                            NewHomeMainFragment.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
                        }
                    } else {
                        downLoadDialog = new DownLoadDialog(getActivity(),versionInfo);
                        downLoadDialog.show();
                        downLoadDialog.beginDownload();
                    }
                }

                @Override
                public void onCancle() {
                    mainListener.changeYindao();
                }
            });
            versionDialog.show();
            versionDialog.setVersionInfo(result.getData().getVersion().getNewversion().getIntro(),result.getData().getVersion().getNewversion().getVersion());

            // A forced update (must_update 1) cannot be cancelled, has no close button, and
            // broadcasts "action.exit" whenever the dialog is dismissed.
            if(result.getData().getVersion().getMust_update()==1){
                versionDialog.setCancelable(false);
                versionDialog.setCanceledOnTouchOutside(false);
                versionDialog.hideCloseButton();
                versionDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Intent intent = new Intent();
                        intent.setAction("action.exit");
                        getActivity().sendBroadcast(intent);
                    }
                });
            }
        }else{
            mainListener.changeYindao();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==SELECT_CITY){
                mCity=data.getStringExtra("cityName");
                mCityCode=data.getStringExtra("cityCode");
                if(!TextUtils.isEmpty(mCityCode)){
                    CurrentCityBean cityBean = new CurrentCityBean();
                    cityBean.setName(mCity);
                    cityBean.setCode(mCityCode);
                    Gson gson = new Gson();
                    String selectCity = gson.toJson(cityBean);
                    SharedPreferenceUtil.setSharedStringData(getActivity(), "current_city", selectCity);
                    SharedPreferenceUtil.setSharedBooleanData(getActivity(),"city_changge",true);

                    tvCity.setText(mCity);
                    changeCurrentCity(mCityCode);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downLoadDialog = new DownLoadDialog(getActivity(),versionInfo);
                downLoadDialog.show();
                downLoadDialog.beginDownload();
            } else {
                ShowToast.shortCenterTime(getActivity(), "获取授权失败");
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden=hidden;
        setStatusBarColor(R.color.white);

        //页面切换展示
        if(!hidden){
            if(ivSign!=null){
                if( SharedPreferenceUtil.getSharedBooleanData(getActivity(),"isSign",false)){
                    ivSign.setImageResource(R.mipmap.home_sign_yes);
                }else{
                    ivSign.setImageResource(R.mipmap.home_sign_no);
                }
            }
            Gson gson = new Gson();
            String jsonStr = SharedPreferenceUtil.getSharedStringData(getActivity(), "current_city");
            // When nothing has been stored yet, cityBean is null and the label is left as is.
            CurrentCityBean cityBean = gson.fromJson(jsonStr,new TypeToken<CurrentCityBean>(){}.getType());
            //获取当前城市
            if(cityBean!=null && !TextUtils.isEmpty(cityBean.getCode()) && !TextUtils.isEmpty(cityBean.getName())){
                mCity = cityBean.getName();

                // When mCityCode has more than four characters it becomes the stored code's first
                // four characters plus "00", e.g. stored "440306" gives "440300".
                if(mCityCode.length()>4){
                    mCityCode = cityBean.getCode().substring(0,4)+"00";
                }
                // tvCity is null after onDestroyView, so the label update stops here and the
                // personal-change check below is skipped too.
                if(tvCity==null){
                    return;
                }
                tvCity.setText(mCity);
            }
            // "personal_changge" is only read here; clearing it is left to other code.
            boolean change = SharedPreferenceUtil.getSharedBooleanData(getActivity(), "personal_changge", false);
            if(change){
                getUserSetInfor();
                // getUserSetInfor is asynchronous, so setTabData below runs before its reply and
                // uses the current personal_recommend.
                if(framentList==null){
                    return;
                }
                if(framentList.size()==0){
                    return;
                }
                if(framentList.get(positionFrag)==null){
                    return;
                }
                if(positionFrag==0){
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTonggaoFragment)framentList.get(positionFrag)).setTabData();
                    }

                }else{
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTabFragment)framentList.get(positionFrag)).setTabData();
                    }

                }
            }
        }
    }

    @OnClick({R.id.iv_sign, R.id.ll_city})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sign:
                if(TextUtils.isEmpty(s_id)){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                }else{
                    sign();
                }
                break;
            case R.id.ll_city:
                if(TextUtils.isEmpty(s_id)){
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    return;
                }
                Intent intent=new Intent(getActivity(),SelectCityActivity.class);
                intent.putExtra("mCity",mCity);
                intent.putExtra("mCityCode",mCityCode);
                startActivityForResult(intent,SELECT_CITY);
                break;
        }
    }

    /**
     * 签到
     */
    public void sign() {

        Map<String, String> map = new HashMap<>();

        if(httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);
        ResponseProcess r = new ResponseProcess<GeneralResult>(getActivity()) {
            @Override
            public void onResult(GeneralResult result) {
                if(result.getStatus()==1){
                    SharedPreferenceUtil.setSharedBooleanData(getActivity(), "isSign", true);
                    ivSign.setImageResource(R.mipmap.home_sign_yes);
                    final SignDialog signDialog = new SignDialog(getActivity());
                    signDialog.show();
                    signDialog.setOnInviteListener(new SignDialog.OnInviteListener() {
                        @Override
                        public void onInvite() {
                            // s_id is checked again when the invite button is tapped, so the login
                            // screen opens if the session has ended since signing.
                            if (s_id == null || "".equals(s_id)) {
                                Intent intentLogin = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intentLogin);
                            } else {
                                Intent intentInvite = new Intent(getActivity(), InviteActivity.class);
                                startActivity(intentInvite);
                            }
                        }
                    });
                }else if(result.getStatus()==-4){

                    final OneButtonDialog resultDialog = new OneButtonDialog(getActivity());
                    resultDialog.show();
                    resultDialog.setContent(1, "签到失败", result.getMessage(), "充值会员");
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            Intent openVipIntent = new Intent(getActivity(), OpenVipActivity.class);
                            startActivity(openVipIntent);
                        }
                    });
                }else if(result.getStatus()==-5){
                    final OneButtonDialog resultDialog = new OneButtonDialog(getActivity());
                    resultDialog.show();
                    resultDialog.setContent(1, "签到失败", result.getMessage(), "去实名");
                    resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                        @Override
                        public void onClick() {
                            resultDialog.dismiss();
                            Intent openVipIntent = new Intent(getActivity(), CertificationActivity.class);
                            startActivity(openVipIntent);
                        }
                    });
                }else {
                    ShowToast.shortCenterTime(getActivity(), result.getMessage());
                }
            }
        };
        r.processResult(apiManager.sign(paramsMap));
    }

    /**
     * Without a session the selected page is told about the city right away. With a session the
     * server is updated first and the page is told on any reply, whatever its status. Both
     * branches index framentList, so the pager must already be built.
     */
    public void changeCurrentCity(final String city_code){
        if(TextUtils.isEmpty(s_id)){
            if(framentList.get(positionFrag)==null){
                return;
            }
            if(positionFrag==0){
                if(framentList.get(positionFrag)!=null){
                    ((HomeTonggaoFragment)framentList.get(positionFrag)).setCity(city_code);
                }
            }else{
                if(framentList.get(positionFrag)!=null){
                    ((HomeTabFragment)framentList.get(positionFrag)).setCity(city_code);
                }

            }


            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("city_code",city_code);

        if(httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(map);
        ResponseProcess r = new ResponseProcess<GeneralResult>(getActivity(),true) {

            @Override
            public void onResult(GeneralResult result) {

                if(framentList.get(positionFrag)==null){
                    return;
                }
                if(positionFrag==0){
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTonggaoFragment)framentList.get(positionFrag)).setCity(city_code);
                    }
                }else{
                    if(framentList.get(positionFrag)!=null){
                        ((HomeTabFragment)framentList.get(positionFrag)).setCity(city_code);
                    }

                }

            }
        };
        r.processResult(apiManager.changeCurrentCity(paramsMap));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if ( mReceiverTag && signReceiver != null) {
            try {
                mReceiverTag = false;
                getActivity().unregisterReceiver(signReceiver);
            } catch (IllegalArgumentException e) {
                if (e.getMessage().contains("Receiver not registered")) {
                    // Ignore this exception. This is exactly what is desired
                } else {
                    // unexpected, re-throw
                    throw e;
                }
            }
        }
    }

    @OnClick(R.id.tv_permission_button)
    public void onViewClicked() {
        getAppSetInfor();
    }

    /**
     * The host activity must implement this; onAttach casts to it. changeYindao is called once the
     * version check ends, either with no update or with a cancelled dialog.
     */
    public interface MainListener{void changeYindao();}
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mainListener = (MainListener) activity;
    }
    /**
     * 接收签到广播
     */
    private boolean mReceiverTag = false;
    /**
     * An inner class, so sign() runs against this fragment's session and views.
     */
    private SignReceiver signReceiver = new SignReceiver();
    class SignReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case SIGNACTION:
                    sign();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(downLoadDialog!=null) {
            if (downLoadDialog.isShowing()) {
                downLoadDialog.dismiss();
            }
        }
    }
    private void initTengPush(){
    }
}

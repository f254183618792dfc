/*
 * Hosts a two-page home screen: a ViewPager holding a ModelBaseFragment and a HomeFeedFragment,
 * linked to a TabLayout whose tabs use a custom label that grows and animates when selected. Each
 * time the view is created or the fragment is shown again, it fetches the user's index info if a
 * session id exists. The result decides whether the send button is visible and is kept in
 * userIndexInfo. Tapping that button shares a WeChat mini-program card built from the stored info,
 * so a fetch must have succeeded before sharing can run.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.UserIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.personku.ModelBaseFragment;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeV2Fragment extends BaseFragment {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    Unbinder unbinder;
    /**
     * Pages in tab order, matched by index to the labels set in initView: index 0 gets the first
     * label and any other index the second.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    private HomeFragmentViewPagerAdapter adapter;
    /**
     * Loaded at the end of initView and replayed on each newly selected tab label; the tab
     * listener only reads it when a selection happens.
     */
    private Animation anim;
    @BindView(R.id.iv_send_moka)
    ImageView ivSendMoka;
    /**
     * Latest index response; it stays null until a fetch succeeds, and onViewClicked checks for
     * that before sharing.
     */
    private UserIndexInfo userIndexInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_v2, container, false);
        // Binding must come before initView and getUserIndexInfo, because both touch tabLayout,
        // vpMain and ivSendMoka.
        unbinder = ButterKnife.bind(this, view);
        initView();
        getUserIndexInfo();
        return view;
    }

    /**
     * Fires when this fragment is shown or hidden by a fragment transaction; fetching again on
     * show keeps the send button in step with the server flag.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //页面显示，做数据刷新
            Log.e("onResume:", "1111");
            getUserIndexInfo();
        }
    }

    public void initView() {
        fragmentList.add(new ModelBaseFragment());
        fragmentList.add(new HomeFeedFragment());

        //设置适配器
        adapter = new HomeFragmentViewPagerAdapter(getChildFragmentManager(),
                getActivity(), fragmentList);

        vpMain.setAdapter(adapter);

        //将tablayout与viewpager连起来
        tabLayout.setupWithViewPager(vpMain);

        //同时授予每个tab一个自定义的view
        for (int i = 0; i < adapter.getCount(); i++) {
            // setupWithViewPager creates one tab per adapter page, so getTabAt(i) returns a tab
            // for each i below getCount().
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.item_home_tab2);
            ((TextView) tab.getCustomView().findViewById(R.id.tv_tab)).setText(i == 0 ? "模特" : "动态");

        }

        // A selected label is set to size 20 and animated, and an unselected one goes back to 17,
        // so only the current tab's label is large.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setTextSize(20);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                textView.startAnimation(anim);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab);
                textView.setTextSize(17);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Hidden until getUserIndexInfo's response asks for it.
        ivSendMoka.setVisibility(View.GONE);
        anim = AnimationUtils.loadAnimation(getActivity(), R.anim.set_index_tab);
    }

    /**
     * With no session id the button stays hidden and no request is sent. Otherwise a sendmoka flag
     * of 1 shows the button and any other value hides it.
     */
    public void getUserIndexInfo() {
        if(s_id == null || "".equals(s_id)){
            ivSendMoka.setVisibility(View.GONE);
        }else{
            new ResponseProcess<UserIndexInfo>(getActivity(), true) {
                @Override
                public void onResult(UserIndexInfo data) {
                    //控制发布按钮的显隐
                    if (ivSendMoka != null) {
                        if (data.getSendmoka() == 1) {
                            ivSendMoka.setVisibility(View.VISIBLE);
                        } else {
                            ivSendMoka.setVisibility(View.GONE);
                        }
                    }
                    // Stored even if the view was unbound before the response arrived, so a later
                    // click can still share.
                    userIndexInfo = data;
                }
            }.processResult(apiManager.getIndexUserInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
        }

    }

    //分享微信小程序
    public void shareWeixin() {
        // Needs userIndexInfo and its user to be non-null; onViewClicked covers the null case. The
        // mini-program path carries the user's id as the user_id query parameter, and the
        // thumbnail is loaded from the user's home image.
        String webUrl = "https://www.cardstudio.example/";
        UMMin umMin = new UMMin(webUrl);
        umMin.setThumb(new UMImage(getActivity(), userIndexInfo.getUser().getHomeimg()));
        umMin.setTitle("这是我的微模卡，请查收！");  //分享标题
        umMin.setDescription("");//分享内容
        umMin.setPath("pages/home/show/show?user_id=" + userIndexInfo.getUser().getUser_id()); //小程序页面路径
        umMin.setUserName("YOUR_MINIPROGRAM_ID");  //小程序原始ID
        // Only cancellation is reported to the user; the start, result and error callbacks do
        // nothing.
        new ShareAction(getActivity()).withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ShowToast.shortTime("分享取消");
                    }
                })
                .share();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view references so nothing holds the destroyed view.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_send_moka)
    public void onViewClicked() {
        // Until the first response arrives, a toast is shown instead of sharing.
        if (userIndexInfo == null) {
            ShowToast.shortTime("请等待数据加载完成");
        } else {
            shareWeixin();
        }
    }
}

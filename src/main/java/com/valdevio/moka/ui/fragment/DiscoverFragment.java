/*
 * Shows a news feed with a banner header in a RecyclerView wrapped by a swipe-to-refresh layout,
 * and pages it from the article-list API with a time cursor. setData(true) resets the list and
 * cursor and fetches the first page. Scrolling to the last row while the previous page was
 * non-empty calls setData(false) to append the page after nexttime. Header and row clicks open
 * activities, a web view or a WeChat mini program. A failed load swaps the list for an error panel
 * whose button reloads from the start.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.NewsListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.ArticleResult;
import com.valdevio.moka.entity.BannerResult;
import com.valdevio.moka.entity.NewsListResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BusinessCooperateActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.MadouCardActivity;
import com.valdevio.moka.ui.SignUpActivity;
import com.valdevio.moka.ui.WebViewActivity;
import com.valdevio.moka.ui.YuepaiActivity;
import com.valdevio.moka.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 发现模块
 */

public class DiscoverFragment extends BaseFragment {

    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_no_item)
    TextView tvNoItem;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.rl_news)
    RelativeLayout rlNews;
    // 适配器
    private NewsListAdapter adapter;
    // 滑动布局
    private LinearLayoutManager layoutManager;
    /**
     * 新闻数据
     */
    private List<NewsListResult.DataBean.DataBeanX> newsList = new ArrayList<>();
    /**
     * Banner items for the adapter header; cleared and refilled in place by initBanner, never
     * reassigned.
     */
    private List<BannerResult.BannerBean> bannerList = new ArrayList<>();
    /**
     * Paging cursor sent as the "time" parameter; null asks for the first page, then each
     * response's nexttime replaces it.
     */
    private Long nexttime = null;
    /**
     * Adapter position of the last visible row, updated on every scroll and compared with the item
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * True only after a response returned at least one item; it gates loading more so an empty
     * page or an in-flight request stops further page requests.
     */
    private boolean isSlidingUpward = false;
    /**
     * First visible position seen by the last scroll callback, used to notice when the top row
     * changes.
     */
    private int mCurrentPosition = 0;

    /**
     * Root view cached across view recreation so the layout is inflated only once per fragment
     * instance.
     */
    private View view;
    //Fragment是否对用户可见
    private boolean isVisible = false;
    //Fragment是否已经初始化
    private boolean isInit = false;
    //是否已加载完成,在setParam()中开始加载时赋值为true
    private boolean isLoadOver = false;
    //是否初次访问数据
    private boolean isFirst = false;
    /**
     * Reassigned on every onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private IWXAPI api;
    private ConfirmDialog confirmDialog;

    /**
     * The root is inflated only on the first call, and isInit is set only then. Binding and
     * initView run on every call, so each view recreation re-registers listeners and starts a
     * first-page load.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_discover, container, false);
            isInit = true;
        }
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * Fragment数据的懒加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //让Fragment的视图初始化完之后再加载数据
        isVisible = isVisibleToUser;
        // A non-empty list means data was already shown, and that state is passed into the next
        // request's ResponseProcess.
        if (newsList.size() > 0) {
            isFirst = true;
        } else {
            isFirst = false;
        }
        setParam();
    }

    /**
     * 数据懒加载
     */
    private void setParam() {
        // isLoadOver is set here and never cleared in this class, so this path loads at most once,
        // and only after the view exists and the fragment is visible.
        if (isInit && !isLoadOver && isVisible) {
            isLoadOver = true;
            setData(true);
        }
    }

    public void initView() {
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        confirmDialog = new ConfirmDialog(getActivity());
        // Kept in a field because the scroll listener reads first and last visible positions from
        // this same instance.
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止recyclerview滑动
                return false;
            }
        });
        // The lists passed here are later mutated in place and followed by notifyDataSetChanged,
        // so they must never be reassigned.
        adapter = new NewsListAdapter(getActivity(), newsList, bannerList);
        adapter.setOnItemClickListener(new NewsListAdapter.OnItemClickListener() {
            @Override
            public void onClick(String itemId, String title) {
                // The row gives the article's id; its page url comes from getArticleItem.
                new ResponseProcess<ArticleResult>(getActivity(), false) {
                    @Override
                    public void onResult(ArticleResult article) {
                        // Only a status of 1 opens the page, and the title comes from the clicked
                        // row, not from the response; any other status does nothing.
                        if (article.getStatus() == 1) {
                            Intent intent = new Intent(getActivity(), WebViewActivity.class);
                            intent.putExtra("url", article.getData().getUrl());
                            intent.putExtra("title", title);
                            startActivity(intent);
                        }
                    }
                }.processResult(apiManager.getArticleItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", itemId))));
            }
        });

        adapter.setOnHeaderClickListener(new NewsListAdapter.OnHeaderClickListener() {
            @Override
            public void onBannerClick(BannerResult.BannerBean bannerItem) {
                // Type 1 opens the banner url in the web view. Type 2 acts only when the url
                // equals the card-making label. Type 3 launches a mini program using the banner's
                // appid and its url as the page path. Any other type is ignored.
                switch (bannerItem.getType()) {
                    case 1:
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", bannerItem.getUrl());
                        startActivity(intent);
                        break;
                    case 2:
                        if ("制作模卡".equals(bannerItem.getUrl())) {
                            // A non-empty s_id opens the card editor; null or empty sends the user
                            // to login first.
                            if (null != s_id && !"".equals(s_id)) {
                                Intent intent1 = new Intent(getActivity(), MadouCardActivity.class);
                                startActivity(intent1);
                            } else {
                                Intent intent1 = new Intent(getActivity(), LoginActivity.class);
                                startActivity(intent1);
                            }
                        }
                        break;
                    case 3:
                        // 填入各个小程序的原始id
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = bannerItem.getAppid();
                        req.path = bannerItem.getUrl();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        break;
                }
            }

            @Override
            public void onMakeMoka() {
                // Same login check as the type-2 banner: card editor when s_id is non-empty, login
                // otherwise.
                if (null != s_id && !"".equals(s_id)) {
                    Intent intent = new Intent(getActivity(), MadouCardActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onYuePai() {
                Intent intent3 = new Intent(getActivity(), YuepaiActivity.class);
                startActivity(intent3);
            }

            @Override
            public void onWxGroup() {
                // The dialog is shown before its text and listener are set. Confirming sends the
                // mini-program request and then dismisses the dialog.
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "即将打开\"微模卡\"小程序\n");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        // 填入各个小程序的原始id
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = "pages/index/addqun/addqun";                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        confirmDialog.dismiss();
                    }
                });
            }

            @Override
            public void onCooperate() {
                Intent intent = new Intent(getActivity(), BusinessCooperateActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSignUp() {
                Intent intent2 = new Intent(getActivity(), SignUpActivity.class);
                startActivity(intent2);
            }
        });

        // Pull-to-refresh restarts from the first page; onResult and onResultNetError both stop
        // the spinner.
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData(true);
            }
        });
        // Every scroll branch below only hides this view; nothing in this class shows it.
        rlNews.setVisibility(View.GONE);
        // Replaces the non-scrolling manager set above with the field instance that the scroll
        // listener queries.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling stops with the final row visible. For example,
                // with 10 items and lastVisibleItem 9, 9 + 1 == 10 triggers. Clearing the flag
                // stops repeat requests until a non-empty response sets it again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (isSlidingUpward) {
                        setData(false);
                        isSlidingUpward = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int currentPosition = layoutManager.findFirstVisibleItemPosition();

                // Any change of the top row hides rlNews, and so does reaching the top.
                if (mCurrentPosition != currentPosition) {
                    mCurrentPosition = currentPosition;
                    rlNews.setVisibility(View.GONE);
                }
                if (currentPosition == 0) {
                    rlNews.setVisibility(View.GONE);
                }
            }
        });
        // 初始化列表数据
        setData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public void setData(boolean isClear) {
        // Resetting first empties the view right away and makes the request carry a null "time",
        // which asks for the first page.
        if (isClear) {
            newsList.clear();
            nexttime = null;
            adapter.notifyDataSetChanged();
        }
        new ResponseProcess<NewsListResult>(getActivity(), isFirst, 1) {

            @Override
            public void onResult(NewsListResult o) {
                // Bound views are null after onDestroyView unbinds, so a response that arrives
                // late is dropped.
                if (llShiming == null) {
                    return;
                }
                llShiming.setVisibility(View.GONE);
                // Clearing again on arrival makes a refresh replace whatever the list holds by
                // then instead of appending to it.
                if (isClear) {
                    newsList.clear();
                }
                newsList.addAll(o.getData().getData());
                nexttime = o.getData().getNexttime();
                adapter.notifyDataSetChanged();
                // An empty page disables further paging until a later response brings items.
                if (o.getData().getData().size() == 0) {
                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                // The empty-state message appears only when the whole list is empty, not when one
                // appended page is empty.
                if (newsList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvNoItem.setText("还没有发布过专访哦～");
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                // After any successful load, later requests get true for this ResponseProcess
                // argument.
                isFirst = true;
                slMain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData", errorData);
                // As in onResult, a late response after unbinding must not touch the nulled views.
                if (llShiming == null) {
                    return;
                }
                // The error text goes into the tip panel, and its button, relabelled here, reloads
                // from the first page through onViewClicked.
                llShiming.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvTipTitle.setText(errorData);
                tvSave.setText("刷新");
                ivTipImg.setImageResource(R.mipmap.icon_net_error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getArticleList(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime))));
    }

    /**
     * Replaces all banners with the response's list and redraws the adapter; only the success
     * callback is overridden.
     */
    public void initBanner() {
        new ResponseProcess<BannerResult>(getActivity(), true) {

            @Override
            public void onResult(BannerResult o) {
                bannerList.clear();
                bannerList.addAll(o.getData().getBanner());
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getBannerList(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    //当fragment处于显隐时调用此方法
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the feed reloads from the first page.
        if (!hidden) {
            setData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Removing the cached root from its old parent lets the next onCreateView return it into a
        // new container, because a view that still has a parent cannot be added again.
        if (null != view) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @OnClick({R.id.tv_save, R.id.tv_sign_up})
    public void onViewClicked(View view) {
        // tv_save is the error panel's button and restarts from the first page; tv_sign_up opens
        // the same sign-up screen as the header's onSignUp.
        switch (view.getId()) {
            case R.id.tv_save:
                setData(true);
                break;
            case R.id.tv_sign_up:
                Intent intent2 = new Intent(getActivity(), SignUpActivity.class);
                startActivity(intent2);
                break;
        }
    }
}

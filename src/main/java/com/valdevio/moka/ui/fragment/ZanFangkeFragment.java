/*
 * Shows one of two paged lists, chosen by the "status" argument: "zan" entries or "fangke"
 * entries, both sharing one layout. newInstance packs the arguments, onCreateView reads them and
 * initView wires the adapter, pull-to-refresh, scroll paging and tab badge for that list. The
 * first page loads through lazyLoad only once the view exists and the page is visible. Each
 * request sends a time cursor taken from the last response, and the response appends to the list
 * and stores the next cursor.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MySeenAdapter;
import com.valdevio.moka.adapter.MyZanAdapter;
import com.valdevio.moka.entity.SeenResult;
import com.valdevio.moka.entity.ZanResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收到的赞 / 访客列表
 */
public class ZanFangkeFragment extends BaseFragment {

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    private LinearLayoutManager layoutManager;
    private MySeenAdapter seenAdapter;
    private int zanNumber;
    private int visitNumber;
    private MyZanAdapter zanAdapter;
    /**
     * Static, so every instance uses the tab layout passed to the most recent newInstance call.
     */
    private static SlidingTabLayout mytabLayout;
    Unbinder unbinder;
    /**
     * isViewCreated and isUIVisible must both be true before lazyLoad fetches; either callback may
     * arrive first.
     */
    private boolean isViewCreated;
    private boolean isUIVisible;
    private View rootView;
    private String status = "";
    /**
     * Adapter position of the last visible row, updated while scrolling; both scroll listeners
     * read it to decide when to page.
     */
    private int lastVisibleItem = 0;
    //访客
    private List<SeenResult.DataBean.DataBeanX> seenList = new ArrayList<>();
    /**
     * Paging cursor for the fangke list; null means the next request asks for the first page.
     */
    private Long seenTime = null;
    //点赞
    private List<ZanResult.DataBeanX.DataBean> zanList = new ArrayList<>();
    /**
     * Paging cursor for the zan list; null means the next request asks for the first page.
     */
    private Long zanTime = null;

    /**
     * The tab layout is stored before the fragment exists, because initView and lazyLoad need it
     * to change badge 0 or 1.
     */
    public static ZanFangkeFragment newInstance(SlidingTabLayout which, String status, int zanNumber, int visitNumber) {
        mytabLayout = which;
        ZanFangkeFragment fragment = new ZanFangkeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("zanNumber", zanNumber);
        bundle.putInt("visitNumber", visitNumber);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused if onCreateView runs again on the same instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_reicieve_yuedan_message, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments, status stays "" and initView and lazyLoad set up neither list.
        if (getArguments() != null) {
            status = getArguments().getString("status");
            zanNumber = getArguments().getInt("zanNumber", 0);
            visitNumber = getArguments().getInt("visitNumber", 0);
        }
        initView();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            // Tab 0 belongs to zan and tab 1 to fangke; opening the page hides its badge and
            // reloads from the first page.
            if (status.equals("zan")) {
                mytabLayout.hideMsg(0);
                setZanData(true);
            }
            if (status.equals("fangke")) {
                mytabLayout.hideMsg(1);
                setFangkeData(true);
            }

            // 恢复标记，防止重复加载
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    /**
     * 初始化视图，设置列表和标签角标
     */
    private void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(layoutManager);
        // rootView can be reused, so initView may run more than once on the same RecyclerView;
        // clearing first stops scroll listeners from piling up and each triggering its own page
        // load.
        rvMain.clearOnScrollListeners();
        if (status.equals("zan")) {

            zanAdapter = new MyZanAdapter(getActivity(), zanList);
            rvMain.setAdapter(zanAdapter);

            slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    setZanData(true);
                }
            });

            rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Loads the next page when scrolling stops with the last row visible. Example:
                    // 20 rows, last visible position 19, so 19 + 1 == 20 and setZanData(false)
                    // runs. The lastVisibleItem > 0 test skips lists with no rows or only one.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem > 0
                            && (lastVisibleItem + 1 == zanAdapter.getItemCount())) {
                        setZanData(false);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            });

            // A count of 0 hides the badge; any other count shows it with the red_dot color.
            if (zanNumber == 0) {
                mytabLayout.hideMsg(0);
            } else {
                mytabLayout.showMsg(0, zanNumber);
                mytabLayout.getMsgView(0).setBackgroundColor(getResources().getColor(R.color.red_dot));
            }


        }
        if (status.equals("fangke")) {

            seenAdapter = new MySeenAdapter(getActivity(), 2, seenList);
            rvMain.setAdapter(seenAdapter);

            slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    setFangkeData(true);
                }
            });

            rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Same end-of-list test as the zan list, using the fangke adapter's row count.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem > 0
                            && (lastVisibleItem + 1 == seenAdapter.getItemCount())) {
                        setFangkeData(false);
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                }
            });

            if (visitNumber == 0) {
                mytabLayout.hideMsg(1);
            } else {
                mytabLayout.showMsg(1, visitNumber);
                mytabLayout.getMsgView(1).setBackgroundColor(getResources().getColor(R.color.red_dot));
            }
        }
    }

    /**
     * 请求数据
     */
    public void setFangkeData(boolean isFresh) {
        // A refresh drops the cursor so the request starts again at the first page.
        if (isFresh) {
            seenTime = null;
        }
        Map<String, String> map = new HashMap<>();
        if (seenTime == null) {
            // The first page is requested with an empty time value; later pages send the cursor as
            // a decimal string.
            map.put("time", "");
        } else {
            map.put("time", "" + seenTime);
        }
        // httpsUtil is created on first use and then kept for later requests.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> map1 = httpsUtil.setCommonParams(map);

        new ResponseProcess<SeenResult>(getActivity(), false) {
            @Override
            public void onResult(SeenResult result) {
                // A refresh replaces the list; a page load appends to it.
                if (isFresh) {
                    seenList.clear();
                }
                seenList.addAll(result.getData().getData());
                // The cursor for the next page comes from this response.
                seenTime = result.getData().getNexttime();

                seenAdapter.notifyDataSetChanged();

                // The empty-state panel shows only when the list holds no rows after this
                // response.
                if (seenList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("还没有人访问过你哦～");
                } else {
                    llNoItem.setVisibility(View.GONE);
                }
                // Stops the pull-to-refresh spinner if this request came from a pull.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }

            }
        }.processResult(apiManager.getViewMeIndex(map1));
    }

    /**
     * 请求数据
     */
    public void setZanData(boolean isFresh) {
        // Same flow as setFangkeData, with the zan cursor, list, adapter and request.
        if (isFresh) {
            zanTime = null;
        }
        Map<String, String> map = new HashMap<>();
        if (zanTime == null) {
            map.put("time", "");
        } else {
            map.put("time", "" + zanTime);
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> map1 = httpsUtil.setCommonParams(map);

        new ResponseProcess<ZanResult>(getActivity(), false) {
            @Override
            public void onResult(ZanResult result) {
                if (isFresh) {
                    zanList.clear();
                }
                zanList.addAll(result.getData().getData());
                // The cursor for the next page comes from this response.
                zanTime = result.getData().getNexttime();

                zanAdapter.notifyDataSetChanged();

                // The empty-state panel shows only when the list holds no rows after this
                // response.
                if (zanList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("您还没有收到过赞哦～");
                } else {
                    llNoItem.setVisibility(View.GONE);
                }

                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getLikeMeIndex(map1));
    }
}

/*
 * Shows the list of feed items posted by one user, loaded through apiManager.getUserMoreFeed with
 * the user id given to the constructor. onCreateView binds the views and then calls initView,
 * which builds the adapter over feedList and wires item clicks and pull-to-refresh. Each resume,
 * each time the fragment is shown again, and each swipe calls getData(true), which empties the
 * list and the paging cursor before it requests again. feedList and nextTime are shared between
 * getData and its response callback, which appends the returned items and stores the next cursor.
 */
package com.valdevio.moka.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyHomeDynamicListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.HomeFeedInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.FeedDetailActivity;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class HomeMyFeedFragment extends BaseFragment {

    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.rv_main)
    public RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;

    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_no_item)
    TextView tvNoItem;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    public List<HomeFeedInfo.DataBean> feedList=new ArrayList<>();
    private MyHomeDynamicListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private GeneralPopupWindow generalPopupWindow;
    private ConfirmDialog confirmDialog;
    /**
     * Paging cursor taken from the last response; null means start at the first page and is sent
     * as an empty string.
     */
    private Long nextTime=null;
    private String userId;
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    @SuppressLint("ValidFragment")
    public HomeMyFeedFragment(String userId) {
        // Sent as show_user_id. It must not be null, because Map.of throws NullPointerException on
        // null values.
        this.userId=userId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_feed, container, false);
        // ButterKnife fills the @BindView fields from rootView, so initView, which uses rvMain and
        // slMain, has to run after this call.
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }
    public void initView() {
        generalPopupWindow = new GeneralPopupWindow(getActivity(), "举报");
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing the popup returns the window to full opacity.
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        adapter=new MyHomeDynamicListAdapter(getActivity(),feedList);
        confirmDialog=new ConfirmDialog(getActivity());
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        adapter.setOnItemSettingsClickListener(new MyHomeDynamicListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(String itemId, int position) {
                Intent i=new Intent(getActivity(), FeedDetailActivity.class);
                i.putExtra("userId",itemId);
                startActivity(i);
            }


        });
        // This replaces the manager set just above, so the attached manager refuses vertical
        // scrolling and the layoutManager field is not the one in use.
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });

    }

    /**
     * 获取数据
     */
    public void getData( boolean isClear) {
        // Resetting the list and cursor and notifying at once keeps old rows off screen while the
        // new request is in flight.
        if (isClear){
            feedList.clear();
            nextTime=null;
            adapter.notifyDataSetChanged();
        }
        new ResponseProcess<HomeFeedInfo>(getActivity(), true) {
            @Override
            public void onResult( HomeFeedInfo info) {
                // Appends rather than replaces, so with isClear false the list grows by one page
                // fetched from the stored cursor.
                feedList.addAll(info.getData());
                nextTime=info.getNexttime();
                adapter.notifyDataSetChanged();
                // For example, a refresh that returns zero items leaves size 0, so the placeholder
                // text is shown and the list is hidden.
                if (feedList.size()==0){
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvNoItem.setText("你还没有发布过动态哦～");
                }else {
                    llNoItem.setVisibility(View.GONE);

                    rvMain.setVisibility(View.VISIBLE);
                }

                // Stops the spinner whether the load came from a swipe or from a lifecycle call.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getUserMoreFeed(httpsUtil.setCommonParams(Map.of("show_user_id", userId, "time", nextTime == null ? "" : nextTime))));
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The alpha value ranges from 0 (fully transparent) to 1 (opaque). getActivity() must be
        // non-null, so this only works while attached.
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so the list is rebuilt after returning from
        // the detail screen.
        getData(true);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            getData(true);

        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Stops any Jzvd video playback when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        unbinder.unbind();
    }
}

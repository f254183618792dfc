/*
 * Shows the list of tonggao entries one user has posted, fetched through
 * apiManager.getUserMoreTonggao with the user id passed to the constructor. After ButterKnife
 * binds the shared feed layout, initView creates the adapter over dongtaiList, opens
 * TonggaoDetailActivity on item clicks and hooks up pull-to-refresh. getData(true) runs on each
 * resume, each time the fragment is shown again, and on each swipe. It clears dongtaiList and the
 * nextTime cursor, and the response callback then appends the page and records the next cursor.
 * The empty-state views switch on whether the list is empty after the append.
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
import com.valdevio.moka.adapter.TonggaoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.HomeTonggaoInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.TonggaoDetailActivity;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("ValidFragment")
public class HomeMyTonggaoFragment extends BaseFragment {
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
     * The adapter keeps a reference to this list, so updates mutate it in place and then call
     * notifyDataSetChanged.
     */
    public List<HomeTonggaoInfo.DataBean> dongtaiList=new ArrayList<>();
    private TonggaoListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private GeneralPopupWindow generalPopupWindow;
    private ConfirmDialog confirmDialog;
    /**
     * null asks for the first page; the request sends an empty string in that case.
     */
    private Long nextTime=null;
    private String userId;
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    @SuppressLint("ValidFragment")
    public HomeMyTonggaoFragment(String userId) {
        // Passed as show_user_id through Map.of, which rejects null, so a null id throws when the
        // request is built.
        this.userId=userId;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home_feed, container, false);
        // Binding must come before initView because initView dereferences the bound rvMain and
        // slMain.
        unbinder = ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }
    public void initView() {
        generalPopupWindow = new GeneralPopupWindow(getActivity(), "举报");

        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the window alpha when the popup closes.
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        adapter=new TonggaoListAdapter(getActivity(),dongtaiList);
        adapter.setOnItemPerformClickListener(new TonggaoListAdapter.OnItemPerformClickListener() {
            @Override
            public void onCloseTonggao(int position) {
            }

            @Override
            public void onClick(String userId, int position) {
                Intent i=new Intent(getActivity(), TonggaoDetailActivity.class);
                i.putExtra("userId",userId);
                startActivity(i);
            }
        });

        confirmDialog=new ConfirmDialog(getActivity());
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        // Overrides the manager set two lines above; the RecyclerView ends up with one that cannot
        // scroll vertically, not the layoutManager field.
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
        // Clearing and notifying before the request keeps the adapter from showing entries from
        // the previous load while the new one is pending.
        if (isClear){
            dongtaiList.clear();
            nextTime=null;
            adapter.notifyDataSetChanged();
        }
        new ResponseProcess<HomeTonggaoInfo>(getActivity(), true) {
            @Override
            public void onResult( HomeTonggaoInfo info) {
                // Appends the page, so a call with isClear false adds to the current list using
                // the stored cursor.
                dongtaiList.addAll(info.getData());
                nextTime=info.getNexttime();
                adapter.notifyDataSetChanged();
                // A reply with no entries on a fresh load leaves the list at 0, which hides the
                // RecyclerView and shows the placeholder message.
                if (dongtaiList.size()==0){
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvNoItem.setText("你还没有发布过通告哦～");
                }else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }

                // Ends the refresh animation whatever started the load.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getUserMoreTonggao(httpsUtil.setCommonParams(Map.of("show_user_id", userId, "time", nextTime == null ? "" : nextTime))));
    }
    public void backgroundAlpha(float bgAlpha) {
        // Alpha runs from 0 (transparent) to 1 (opaque). getActivity() is used directly, so the
        // fragment must be attached.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list from the first page, so changes made in the detail screen
        // show up.
        getData(true);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible again also triggers a full reload.
            getData(true);

        }
    }
    @Override
    public void onPause() {
        super.onPause();
        // Releases all Jzvd players so that no video keeps playing after the pause.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the ButterKnife view references; bound fields are invalid after this.
        unbinder.unbind();
    }
}

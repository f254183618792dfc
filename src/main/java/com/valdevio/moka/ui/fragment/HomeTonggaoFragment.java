/*
 * Shows a paged tonggao index filtered by province, city, line type and style, loaded through
 * apiManager.getTonggaoIndex. rootView is inflated only once and kept: onCreateView reuses it, and
 * onDestroyView detaches it from its parent so it can be returned again. initView wires the
 * adapter, refresh, scroll paging and the error-panel button, then starts a full load. onSelecte
 * reads the filter values from SharedPreferences before reloading. getData and its callbacks share
 * tonggaoList, nextTime and isSlidingUpward. When the last visible row is the final item after a
 * scroll, the list loads one more page, and a network error swaps the list for a tip panel with a
 * reload button.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeTonggaoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.HomeTonggaoIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.TonggaoDetailActivity;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class HomeTonggaoFragment extends BaseFragment {
    private View rootView;
    Unbinder unbinder;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    /**
     * The adapter is built over this list, so it is only cleared or appended to, never reassigned.
     */
    private List<HomeTonggaoIndexInfo.DataBean> tonggaoList=new ArrayList<>();
    private HomeTonggaoListAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_no_item)
    TextView tvNoItem;
    private ConfirmDialog confirmDialog;
    /**
     * Cursor for the next page; null requests the first page and is passed to the API as-is.
     */
    private Long nextTime=null;
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    private GeneralPopupWindow generalPopupWindow;
    /**
     * The four filters start empty and are only replaced in onSelecte from SharedPreferences.
     */
    private String cityCode = "";
    private String provinceCode = "";
    private String line ="";
    private String tonggaoStyle="";
    /**
     * Last value given to setUserVisibleHint; setParam combines it with isInit and isLoadOver.
     */
    private boolean isVisible;
    private boolean isInit=false;
    private boolean isLoadOver=false;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Passed to ResponseProcess as its second argument. Any successful result sets it true,
     * onSelecte resets it to false, and setUserVisibleHint sets it from whether the list already
     * has items.
     */
    private boolean isFirst=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls rebind the cached view, and onDestroyView
        // removes it from its old parent so that re-adding does not fail.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_feed, container, false);
            isInit=true;

        }
        unbinder = ButterKnife.bind(this, rootView);
        // initView runs on every view creation, so listeners are set again and a full load starts
        // each time.
        initView();
        return rootView;
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        isVisible=isVisibleToUser;
        // For example, with 12 entries already loaded isFirst becomes true; with none it becomes
        // false.
        if (tonggaoList.size()>0){
            isFirst=true;

        }else {
            isFirst=false;
        }
        setParam();

    }
    private void setParam(){
        // Loads only once the view exists, no load has been marked done, and the fragment is
        // visible; setting isLoadOver first stops a repeat.
        if (isInit && !isLoadOver && isVisible){
            isLoadOver=true;
            getData(true);
        }
    }
    public void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        // The layoutManager field replaces this manager below, and the scroll listener reads
        // positions from that field, so it must stay the attached one.
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter=new HomeTonggaoListAdapter(getActivity(),tonggaoList);
        confirmDialog=new ConfirmDialog(getActivity());
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        adapter.setOnItemPerformClickListener(new HomeTonggaoListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String userId, int position) {
                Intent i=new Intent(getActivity(), TonggaoDetailActivity.class);
                i.putExtra("userId",userId);
                startActivity(i);

            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 20 items and lastVisibleItem 19, 19 + 1 equals 20, so an idle
                // scroll loads the next page. Clearing isSlidingUpward blocks further loads until
                // a response with entries sets it again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount()
                        && isSlidingUpward) {
                    getData(false);
                    isSlidingUpward = false;
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll step so that the idle check sees the latest last
                // position.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // Every view creation starts a full load here and marks the lazy load in setParam as done.
        isLoadOver=true;
        getData(true);
    }
    /**
     * 获取数据
     */
    public void getData( boolean isClear) {
        // A line value equal to the first label maps to "0" and one equal to the second maps to
        // "1". Any other value, including empty, sends an empty lineType.
        String lineType = "";
        if (line.equals("线下")){
            lineType="0";

        }else if (line.equals("线上")){
            lineType="1";

        }
        Log.e("tonggaoList",lineType+"----"+provinceCode+cityCode);
        Log.e("tonggao_style",lineType+"----"+line+tonggaoStyle);
        // Resetting the cursor makes the request start at the first page; notifying at once
        // removes the old rows.
        if (isClear){
            tonggaoList.clear();
            nextTime=null;
            adapter.notifyDataSetChanged();
        }
        new ResponseProcess<HomeTonggaoIndexInfo>(getActivity(), isFirst,1) {
            @Override
            public void onResult( HomeTonggaoIndexInfo info) {
                // A successful reply hides the error panel that onResultNetError may have shown.
                llShiming.setVisibility(View.GONE);
                tonggaoList.addAll(info.getData());
                nextTime=info.getNexttime();
                adapter.notifyDataSetChanged();
                // Only a page with entries allows more scroll paging; an empty page ends it until
                // a refresh.
                if (info.getData().size()==0){
                    isSlidingUpward = false;
                }else {
                    isSlidingUpward=true;
                }
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                // The check uses the whole list, so an empty later page still keeps the existing
                // rows visible.
                if (tonggaoList.size()==0){
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvNoItem.setText("当前选择没有通告哦～");
                }else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                isFirst=true;
                slMain.setVisibility(View.VISIBLE);


            }
            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData",errorData);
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
        }
         .processResult(apiManager.getTonggaoIndex(s_id, APPConstants.versionName, "android",nextTime,provinceCode,cityCode,lineType,tonggaoStyle));
    }
    /**
     * 刷新
     */
    @Override
    public void onSelecte(){
        // Reads the filters chosen elsewhere, then resets isFirst and reloads from the first page
        // with the new values.
        provinceCode=SharedPreferenceUtil.getSharedStringData( getActivity(),"tonggao_provinceId");
        cityCode=SharedPreferenceUtil.getSharedStringData( getActivity(),"tonggao_cityId");
        line=SharedPreferenceUtil.getSharedStringData( getActivity(),"tonggao_line");
        tonggaoStyle=SharedPreferenceUtil.getSharedStringData(getActivity(),"tonggao_style");
        isFirst=false;
        getData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Becoming visible again restarts loading from the first page.
            getData(true);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);

        }

    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        // The error panel's button retries a full load from the first page.
        getData(true);
    }
}

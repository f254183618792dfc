/*
 * Shows a paged, pull-to-refresh list in a RecyclerView and opens a detail screen for a tapped
 * row. getData sends a request whose "time" parameter is blank on refresh, or otherwise the
 * nextTime cursor from the last response. onResult then merges the returned page into tonggaoList,
 * switches between the list and the empty/error panel, and updates paging state through
 * setFootView. Loading starts lazily, once both onViewCreated and a visible hint have arrived.
 * Views are bound in onCreateView and unbound in onDestroyView, so the network callbacks check
 * llNoItem for null before touching any view.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.HomeMcnListAdapter;
import com.valdevio.moka.entity.HomeMcnList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.tonggao.mcn.McnDetailActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNewMcnFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    Unbinder unbinder;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    private HomeMcnListAdapter adapter;
    /**
     * Backing list handed to the adapter: cleared on refresh, appended on load-more, and shown
     * after notifyDataSetChanged.
     */
    private List<HomeMcnList.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor taken from the last response; null makes the next request send an empty
     * "time".
     */
    private Long nextTime = null;
    /**
     * Refreshed on every scroll event; getMoreData compares it against the adapter's item count.
     */
    private int lastVisibleItem = 0;
    /**
     * Set by setFootView and cleared once a load-more request is sent; while true, every
     * scroll-state change calls getMoreData.
     */
    private boolean isSlidingUpward = false;
    /**
     * Passed as the second argument to ResponseProcess; it is true only for the very first
     * request, and only when the fragment was visible at that moment.
     */
    private boolean firstLoad=false;
    /**
     * Kept across view destruction so onCreateView can reuse the inflated layout instead of
     * inflating it again.
     */
    public View rootView;
    private boolean isViewCreated;
    private boolean isUIVisible;
    /**
     * True until the first getData call; together with isVisible it decides firstLoad.
     */
    private boolean firstInit=true;
    private boolean isVisible=true;

    public static HomeNewMcnFragment newInstance() {
        HomeNewMcnFragment fragment = new HomeNewMcnFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only once per fragment instance; later calls return the same root view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_new_tonggao, container, false);
        }
        // Binding again on each creation is required because onDestroyView unbinds the fields.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * 初始化
     */
    public void initView() {
        // onScrolled reads positions from this instance, so it must be the manager the
        // RecyclerView finally uses.
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //把RecyclerView的canScrollVertically强制return false
                return false;
            }
        });
        adapter = new HomeMcnListAdapter(getActivity(), tonggaoList);
        // This is the manager left in place, so findLastVisibleItemPosition in onScrolled refers
        // to the displayed layout.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        adapter.setOnItemPerformClickListener(new HomeMcnListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String id, int position) {
                // The tapped row's id travels to the detail screen under the "item_id" extra.
                Intent mcnintent = new Intent(getActivity(), McnDetailActivity.class);
                mcnintent.putExtra("item_id", id);
                startActivity(mcnintent);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // getMoreData still checks the scroll position, so a state change near the top
                // loads nothing.
                if (isSlidingUpward) {
                    getMoreData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads from the start, because a refresh resets nextTime.
                getData(true);
            }
        });
    }

    /**
     * 判断VIEW可见
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible feeds the firstLoad decision in getData; isUIVisible feeds lazyLoad.
        isVisible=isVisibleToUser;
        if(isVisibleToUser){
            isUIVisible=true;
            lazyLoad();
        }else{
            isUIVisible=false;
        }
    }
    @Override
    public void onViewCreated(View view,Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        isViewCreated=true;
        lazyLoad();
    }

    /**
     * Fires only when the view exists and the page is visible. Clearing isViewCreated limits this
     * to one load per created view: hiding and showing the page again does not reload until
     * onViewCreated runs again.
     */
    private void lazyLoad(){
        if(isViewCreated&&isUIVisible){
           getData(true);
           isViewCreated=false;
        }
    }

    /**
     * 记载更多
     */
    private void getMoreData() {
        // Loads the next page when the last visible position is within three of the item count.
        // For example, with 20 items, position 17 gives 20 >= 20 and loads; position 16 gives 19
        // and does not.
        if ((lastVisibleItem + 3) >= adapter.getItemCount()) {
            getData(false);
            // Disarms the trigger so later scroll events cannot send duplicate requests before
            // setFootView runs again.
            isSlidingUpward = false;
        }
    }

    /** 获取数据
     * isRefresh=true 刷新
     * isRefresh=false 加载更多
     * **/
    public void getData(final boolean isRefresh) {
        // The adapter exists only after initView, so a call made before the view is built does
        // nothing.
        if (adapter == null) {
            return;
        }
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        // firstInit is cleared right after, so only the first call can set firstLoad to true.
        if (firstInit&&isVisible){
            firstLoad=true;
        }else{
            firstLoad=false;
        }
        firstInit = false;
        Map paramsInputMap = new HashMap();
        // A non-null cursor is sent as its decimal text; for example, 12345 becomes "12345".
        if (nextTime == null) {
            paramsInputMap.put("time", "");
        } else {
            paramsInputMap.put("time", nextTime + "");
        }
        // httpsUtil is created on first use; setCommonParams builds the final map that is sent.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map params = httpsUtil.setCommonParams(paramsInputMap);
        new ResponseProcess<HomeMcnList>(getActivity(),firstLoad,1) {
            @Override
            public void onResult(HomeMcnList result) {
                // Views are unbound after onDestroyView; the page reloads when it is shown again.
                if (llNoItem == null) {
                    return;
                }
                // Only status 1 counts as success; any other status leaves the list untouched and
                // shows the server message.
                if (result.getStatus() == 1) {
                    if (isRefresh) {
                        // Clearing before adding makes a refresh show only the new first page.
                        tonggaoList.clear();
                    }
                    tonggaoList.addAll(result.getData().getData());
                    if (tonggaoList.size() == 0) {
                        // An empty merged list swaps the list for the empty panel and hides its
                        // button.
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("当前暂无信息哦～");
                        tvPermissionButton.setVisibility(View.GONE);
                        tvPermissionButton.setText("取消筛选");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                    // Runs before notifyDataSetChanged so the adapter's page counts are current
                    // when it redraws.
                    setFootView(result);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    firstLoad=false;
                }else {
                    if (slMain.isRefreshing()) {
                        slMain.setRefreshing(false);
                    }
                    ShowToast.shortCenterTime(getActivity(), result.getMessage());
                }
            }

            @Override
            public void onResultNetError(String message) {
                super.onResultNetError(message);
                if (llNoItem == null) {
                    return;
                }
                // Shows the error panel with a "刷新" button; clicking it reaches getData(true)
                // through onViewClicked.
                llNoItem.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                tvPermissionContent.setText(message);
                tvPermissionButton.setVisibility(View.VISIBLE);
                tvPermissionButton.setText("刷新");
                ivPermissionIcon.setImageResource(R.mipmap.icon_net_error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getHomeMcnList(params));
    }

    /**
     * 设置数量
     * @param result 返回数据
     */
    private void setFootView(HomeMcnList result) {
        // currentPage is the size of the page just returned, not of the accumulated list. For
        // example, 10 rows with count 25 gives 10 < 25, so isSlidingUpward stays false; 25 rows
        // with count 25 sets it to true.
        this.nextTime = result.getData().getNexttime();
        int currentPage = result.getData().getData().size();
        int rsCount = result.getData().getCount();
        if (currentPage < rsCount) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        adapter.setPageCount(rsCount);
        adapter.setDataCount(currentPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the callbacks test llNoItem before using
        // any view.
        unbinder.unbind();
        // Detaching the kept rootView from its old container lets onCreateView return it for a new
        // parent.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }
    @OnClick(R.id.tv_permission_button)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_permission_button) {
            // The button's text selects the action: "请先登录" runs the login check, and any other
            // text reloads from the start.
            if (tvPermissionButton.getText().toString().equals("请先登录")) {
                GoAction.checkLogin(getActivity());
            } else {
                getData(true);
            }
        }
    }
}

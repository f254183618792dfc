/*
 * Shows a paged list of received contacts for a work status taken from the fragment arguments,
 * fetching pages from the server with a time cursor. Returning to the screen with onResume, or
 * becoming visible again, reloads from the first page. When scrolling stops near the bottom and
 * the last page had items, the next page is requested. setData builds the request and fills
 * contactList in the response callback, and the adapter shares that list. setFootView stores the
 * cursor and the flag that govern the next load.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReceiveContactAdapter;
import com.valdevio.moka.entity.ReceiveContactResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceiveWorkContactFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    Unbinder unbinder;

    /**
     * The adapter shares this list instance. It changes only inside the setData callback, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<ReceiveContactResult.DataBean.DataBeanX> contactList = new ArrayList<>();

    private ReceiveContactAdapter adapter;
    private LinearLayoutManager layoutManager;
    private String status;

    /**
     * null means the next request asks for the first page and sends "time" as an empty string.
     * Otherwise it holds the cursor from the previous response.
     */
    private Long nextTime = null;
    private int lastVisibleItem = 0;
    /**
     * This is set by setFootView when a page came back non-empty, and cleared once a load-more
     * request is sent, so one scroll stop cannot start duplicate requests.
     */
    private boolean isSlidingUpward = false;//上滑动
    private View view;

    public ReceiveWorkContactFragment() {

    }

    /**
     * @param status //工作状态
     */
    public static ReceiveWorkContactFragment newInstance(String status) {
        // status is stored in the arguments Bundle, which Android restores when it recreates the
        // fragment through the no-argument constructor.
        ReceiveWorkContactFragment fragment = new ReceiveWorkContactFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached, so it is inflated only once for each fragment instance.
        // onDestroyView detaches it so it can be returned again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_receive_work_contact, container, false);
        }
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        initView();

        return view;
    }

    public void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new ReceiveContactAdapter(getActivity(), contactList);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading waits for the scroll to settle and only runs while more pages may exist.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
                    getMoreData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的itemPosition
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void getMoreData() {
        //加载更多功能的代码
        if ((lastVisibleItem + 2) >= adapter.getItemCount()) {//最后一个可见项已接近列表末尾
            setData(false);
            isSlidingUpward = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both onResume and onHiddenChanged(false) trigger a fresh first-page load.
        setData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh drops the cursor so the request fetches the first page again.
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }

        Map<String, String> params = new HashMap<>();
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }
        params.put("status", status);

        // httpsUtil is created on first use.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // The map returned by setCommonParams is the one that is sent.
        params = httpsUtil.setCommonParams(params);
        new ResponseProcess<ReceiveContactResult>(getActivity(), false) {
            @Override
            public void onResult(ReceiveContactResult result) {
                // On a refresh the old rows are cleared so the first page replaces them. A
                // load-more appends instead.
                if (isRefresh) {
                    contactList.clear();
                }
                contactList.addAll(result.getData().getData());
                setFootView(result);
                adapter.notifyDataSetChanged();
                // llNoItem is null once the view is unbound, so a response that arrives late stops
                // here before touching views.
                if (llNoItem == null) {
                    return;
                }
                if (contactList.size() > 0) {
                    llNoItem.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("还没有收到的极速联系～");
                }
            }
        }.processResult(apiManager.getReceiveContact(params));
    }

    private void setFootView(ReceiveContactResult result) {
        // The cursor for the next load-more comes from this response.
        nextTime = result.getData().getNexttime();
        int itemCount = result.getData().getData().size();
        int currCount = result.getData().getCount();
        adapter.setPageCount(currCount);
        adapter.setDataCount(itemCount);
        // An empty page stops further paging, while any non-empty page allows one more request, so
        // paging ends after one empty response.
        if (itemCount == 0){
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
    }
}

/*
 * Shows the user's list of sent contact requests in a RecyclerView and pages through it from the
 * server. Each onResume reloads from the first page through setData(true). The scroll listener
 * records the last visible position and the scroll direction, and when scrolling stops on the
 * final row it appends the next page through setData(false). The paging cursor nexttime is shared
 * between these calls: each response stores the value that the next request sends as "time".
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.SendContactAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.SendContactResult;
import com.valdevio.moka.http.ResponseProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * 我发起的约谈
 */
public class SendContactActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    /**
     * The adapter is built over this same list object, so setData mutates it in place and then
     * calls notifyDataSetChanged rather than handing over a new list.
     */
    private List<SendContactResult.DataBean.DataBeanX> contactList = new ArrayList<>();
    private SendContactAdapter adapter;
    private LinearLayoutManager layoutManager;

    /**
     * Paging cursor: null means the first page and is sent as an empty "time" value, otherwise it
     * holds the value returned by the previous response.
     */
    private Long nexttime = null;
    /**
     * Written by onScrolled and read by onScrollStateChanged, so a page load depends on the last
     * scroll event before the list came to rest.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false; // 是否是向上滑
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_contact);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new SendContactAdapter(this,contactList);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //最后一个可见的itemPosition是列表末尾
                    if (lastVisibleItem + 1 == adapter.getItemCount()&&isSlidingUpward) { // 加载更多
                        setData(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // A positive dy means the content moved toward later rows, so a list resting at
                // the end after scrolling back does not trigger a load.
                isSlidingUpward = dy > 0;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list when the user comes back from another
        // screen, at the cost of discarding pages already loaded.
        setData(true);
    }

    public void setData(boolean isClear){
        // Clearing and notifying before the request keeps stale rows off screen while the first
        // page loads, and resetting nexttime makes the request start from the beginning.
        if (isClear){
            contactList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }
        new ResponseProcess<SendContactResult>(this, true) {
            @Override
            public void onResult(SendContactResult result) {
                // New rows are appended after those already present, and nothing removes rows that
                // repeat across pages.
                contactList.addAll(result.getData().getData());
                nexttime = result.getNexttime();
                adapter.notifyDataSetChanged();
                // The empty-state view is driven by the total list size, so a later empty page
                // does not hide rows that are already shown.
                if (contactList.size()>0){
                    llNoItem.setVisibility(View.GONE);
                }else {
                    llNoItem.setVisibility(View.VISIBLE);
                }
            }
        }.processResult(apiManager.getSendContact(httpsUtil.setCommonParams(java.util.Collections.singletonMap("time", nexttime == null ? "" : "" + nexttime))));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        this.finish();
    }
}

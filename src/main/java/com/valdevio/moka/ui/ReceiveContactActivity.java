/*
 * Shows the contacts received by the current user as a paged list, with an empty-state panel when
 * there are none and a safety-reminder dialog. onResume clears the list and loads the first page,
 * and the scroll listener loads the next page when the user stops scrolling at the last row. Each
 * response's nexttime is kept as the cursor for the following request. The list instance is shared
 * with the adapter, so pages are appended in place and the adapter is then notified.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReceiveContactAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.ReceiveContactResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.ConfirmDialog2;

import java.util.ArrayList;
import java.util.List;

public class ReceiveContactActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    private ReceiveContactAdapter adapter;
    /**
     * Passed to the adapter by reference, so it is only cleared and appended to, never replaced,
     * or the adapter would keep showing a stale list.
     */
    private List<ReceiveContactResult.DataBean.DataBeanX> contactList = new ArrayList<>();
    /**
     * Paging cursor taken from the last response; null means "first page" and is sent as an empty
     * time parameter.
     */
    private Long nexttime = null;
    private LinearLayoutManager layoutManager;
    /**
     * Both are written by onScrolled and read by onScrollStateChanged, so the load-more check uses
     * the position and direction from the most recent scroll.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    private ConfirmDialog2 confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_contact);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new ReceiveContactAdapter(this, contactList);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        confirmDialog = new ConfirmDialog2(this);

        // Example: with 20 rows, a scroll that ends with row 19 as the last visible one (19 + 1 ==
        // 20) and a positive dy fetches the next page; scrolling back up at the bottom does not,
        // because dy was negative.
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //当到底部且是向上滑动的状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (lastVisibleItem + 1 == adapter.getItemCount())
                        && isSlidingUpward) {
                    setData(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 最后一个可见的item位置
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // 是否是向上滑动
                isSlidingUpward = dy > 0;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list is always rebuilt from the first page
        // rather than kept from before.
        setData(true);
    }

    /**
     * With isClear the list, adapter and cursor are reset first, so the request below asks for the
     * first page; otherwise it continues from the saved nexttime.
     */
    public void setData(boolean isClear) {
        if (isClear) {
            contactList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }
        // The time parameter is the saved cursor, or an empty string before any page has arrived.
        new ResponseProcess<ReceiveContactResult>(this, true) {
            @Override
            public void onResult(ReceiveContactResult receiveContactResult) {
                // Appends this page after the rows already shown, then stores the new cursor for
                // the next scroll-triggered load.
                contactList.addAll(receiveContactResult.getData().getData());
                nexttime = receiveContactResult.getNexttime();
                adapter.notifyDataSetChanged();
                // Visibility follows the whole accumulated list, so an empty later page does not
                // hide rows already loaded.
                if (contactList.size() > 0) {
                    llNoItem.setVisibility(View.GONE);
                    rlInfo.setVisibility(View.VISIBLE);
                } else {
                    llNoItem.setVisibility(View.VISIBLE);
                    rlInfo.setVisibility(View.GONE);
                }
            }
        }.processResult(apiManager.getReceiveContact(httpsUtil.setCommonParams(java.util.Collections.singletonMap("time", nexttime == null ? "" : "" + nexttime))));
    }

    @OnClick({R.id.iv_back, R.id.rl_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_info:
                // The dialog is shown first and its text is filled in afterwards.
                confirmDialog.show();

                confirmDialog.setContent("安全提醒", "切勿相信先缴纳费用的合作，切勿独自与陌生人在室内约见。", "我知道了");
                break;
        }
    }
}

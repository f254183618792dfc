/*
 * Lists invite records and shows the total invite count. The list supports pull-to-refresh and
 * loads more when scrolled to the end. Paging uses a cursor: each response's nexttime is sent as
 * the time parameter of the next request, and a refresh clears the list and resets the cursor to
 * null.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.InviteRecordAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.InviteRecordResult;
import com.valdevio.moka.http.ResponseProcess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InviteRecordActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;

    private InviteRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<InviteRecordResult.DataBean.DataBeanX> recordList = new ArrayList<>();

    /**
     * Null means the first page; it is then sent as an empty time value.
     */
    private Long nexttime = null;
    private int lastVisibleItem = 0;//最后显示的项
    /**
     * True when the last scroll moved the content toward its end (dy > 0), so an upward fling at
     * the bottom does not load another page.
     */
    private boolean isSlidingUpward = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        layoutManager = new LinearLayoutManager(this);
        adapter = new InviteRecordAdapter(this, recordList);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last item visible. Example: 20
                // items with the last visible index at 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    setData(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isSlidingUpward = dy > 0;
            }
        });
        setData(true);
    }

    /**
     * isClear true starts again from the first page; false appends the page after the current
     * nexttime.
     */
    public void setData(boolean isClear) {
        if(isClear) {
            recordList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }
        new ResponseProcess<InviteRecordResult>(this, true) {
            @Override
            public void onResult(InviteRecordResult result) {
                // Stops the refresh spinner whether this call came from a pull or from loading
                // more.
                if(slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                // Saves the server's cursor for the next load-more, then appends the new rows
                // after the existing ones.
                nexttime = result.getNexttime();
                tvInviteCount.setText(result.getInvite_count()+"");
                recordList.addAll(result.getData());
                adapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getInviteRecord(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime == null ? "" : nexttime + ""))));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}

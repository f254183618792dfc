/*
 * Shows the user's own works as a list paged by a time cursor. getData sends the cursor, adds the
 * returned page to worksList (which the adapter shares) and stores the next cursor from the
 * response. onCreate and pull-to-refresh reset the cursor and replace the list; a scroll listener
 * loads the next page when scrolling stops near the end. Tapping an item's settings opens its
 * detail page. Its other action asks for confirmation, deletes the work on the server and reloads
 * from the first page.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyWorksListAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyWorksInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的作品：按 nexttime 分页的作品列表，更多按钮可删除作品。
 */
public class MyWorksActivity extends BaseActivity {
    private SwipeRefreshLayout slMain;
    private RecyclerView rvMain;
    private LinearLayout llNoItem;
    private TextView tvPermissionContent;
    private LinearLayoutManager layoutManager;
    private MyWorksListAdapter adapter;
    private ConfirmDialog confirmDialog;
    /**
     * The adapter holds this same list, so it must be changed in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<MyWorksInfo.DataBeanX.DataBean> worksList = new ArrayList<>();
    /**
     * Cursor for the next page. Null means start from the top and is sent as an empty time value.
     */
    private Long nextTime = null;
    /**
     * True only after a page that returned items along with a non-null cursor. The scroll listener
     * clears it before loading, so one scroll stop starts one request.
     */
    private boolean hasMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_society_recycler_view);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("我的作品");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        slMain = findViewById(R.id.sl_main);
        rvMain = findViewById(R.id.rv_main);
        llNoItem = findViewById(R.id.ll_no_item);
        tvPermissionContent = findViewById(R.id.tv_permission_content);
        confirmDialog = new ConfirmDialog(this);

        layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);
        adapter = new MyWorksListAdapter(this, worksList);
        adapter.setOnItemSettingsClickListener(new MyWorksListAdapter.OnItemSettingsClickListener() {
            @Override
            public void click(String item_id, int position) {
                // The work's detail page takes the work id under "userId".
                Intent intent = new Intent(MyWorksActivity.this, WorkDetailActivity.class);
                intent.putExtra("userId", item_id);
                startActivity(intent);
            }

            @Override
            public void onClick(String item_id, int position) {
                delete(item_id);
            }
        });
        rvMain.setAdapter(adapter);
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads when the last visible row is within two of the end. For example, with 20
                // items and last visible position 18, 18 + 2 = 20 >= 20, so the next page is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore
                        && layoutManager.findLastVisibleItemPosition() + 2 >= adapter.getItemCount()) {
                    hasMore = false;
                    getData(false);
                }
            }
        });
        getData(true);
    }

    public void getData(final boolean isFresh) {
        if (isFresh) {
            nextTime = null;
        }
        adapter.setEndGone(isFresh);
        Map<String, String> params = new HashMap<>();
        // Concatenating the Long with an empty string gives its decimal text; a fresh load sends
        // an empty string instead.
        params.put("time", nextTime == null ? "" : nextTime + "");
        // httpsUtil comes from the base class and is created here if no instance exists yet.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<MyWorksInfo>(this, false) {
            @Override
            public void onResult(MyWorksInfo result) {
                slMain.setRefreshing(false);
                // On any status other than 1, the message is shown and the list and cursor are
                // left as they were.
                if (result.getStatus() != 1) {
                    ShowToast.shortCenterTime(MyWorksActivity.this, result.getMessage());
                    return;
                }
                // The old items are cleared only after a successful response, so a failed refresh
                // keeps them on screen.
                if (isFresh) {
                    worksList.clear();
                }
                worksList.addAll(result.getData().getData());
                nextTime = result.getData().getNexttime();
                // An empty page or a missing cursor ends paging. For example, 10 items with
                // nexttime null leave hasMore false.
                hasMore = result.getData().getData().size() > 0 && nextTime != null;
                adapter.setPageCount(result.getData().getCount());
                adapter.setDataCount(result.getData().getData().size());
                adapter.notifyDataSetChanged();
                // Switches to the empty state whenever the list ends up with no items, including
                // after the last work is deleted.
                if (worksList.isEmpty()) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                    tvPermissionContent.setText("暂无作品");
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
            }
        }.processResult(apiManager.getMyZuopin(paramsMap));
    }

    private void delete(final String itemId) {
        // The same dialog is reused, so its text and listener are set again on every delete, and
        // the listener captures this itemId.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定要删除该作品？");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                Map<String, String> params = new HashMap<>();
                params.put("item_id", itemId);
                Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
                new ResponseProcess<GeneralResult>(MyWorksActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        // The dialog is dismissed only once the server answers, so it stays up
                        // while the request runs.
                        confirmDialog.dismiss();
                        if (result.getStatus() == 1) {
                            ShowToast.showSuccess(MyWorksActivity.this, "删除成功", false);
                            // A successful delete reloads from the first page instead of removing
                            // the row locally, so the cursor and counts come from the server
                            // again.
                            getData(true);
                        } else {
                            ShowToast.shortCenterTime(MyWorksActivity.this, result.getMessage());
                        }
                    }
                }.processResult(apiManager.getDeleteZuopinItem(paramsMap));
            }
        });
    }
}

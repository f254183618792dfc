/*
 * Lists the people stored under this user, in numbered pages of PAGE_SIZE, and opens
 * DataEditOtherMokaActivity either to add a person or to continue with one already listed.
 * onResume reloads page 1 each time the screen comes back, and a scroll listener requests the next
 * page when scrolling stops on the last row. The extras this screen was started with are copied
 * unchanged into every edit intent. Deleting a person asks for confirmation, calls the server and,
 * on success, removes that entry from the local list without reloading.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.OtherMokaListAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.OtherMokaListInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 给别人制作模卡：选一位做过模卡的人（或新添一位），进入其资料页后继续制作。
 * 模板与照片由上一页带来，原样转给资料页；长按一位可删除。
 */
public class OtherMokaListActivity extends BaseActivity {
    /** 一页的人数，与列表底部"加载中"的判断一致。 */
    private static final int PAGE_SIZE = 15;

    private RecyclerView rvMain;
    private TextView tvAdd;
    private OtherMokaListAdapter adapter;
    /**
     * The adapter holds this same list, so it is only ever cleared, added to or removed from,
     * followed by notifyDataSetChanged.
     */
    private List<OtherMokaListInfo.DataBeanX.DataBean> otherMokaList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private ConfirmDialog confirmDialog;
    /**
     * Number of the next page to request. It starts at 1, is reset to 1 on refresh and goes up by
     * one after each successful load.
     */
    private int page = 1;
    private boolean hasMore = false;
    /**
     * True while a list request is in flight, so the scroll listener does not start a second one;
     * onResult clears it.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_moka_list);
        setStatusBarColor(R.color.white);
        // One dialog is shared by every delete, so each long-press sets its text and listener
        // again.
        confirmDialog = new ConfirmDialog(this);
        rvMain = findViewById(R.id.rv_main);
        tvAdd = findViewById(R.id.tv_add);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEdit("1", "");
            }
        });
        layoutManager = new LinearLayoutManager(this);
        adapter = new OtherMokaListAdapter(this, otherMokaList);
        adapter.setOnItemPerformClickListener(new OtherMokaListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(String userId) {
                toEdit("2", userId);
            }

            @Override
            public void onDeleteClick(final OtherMokaListInfo.DataBeanX.DataBean data, int position) {
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定删除" + data.getNickname() + "吗?");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        delete(data);
                    }
                });
            }

            @Override
            public void onAddClick() {
                toEdit("1", "");
            }
        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The +1 means only the very last row triggers a load. For example, with 15 items
                // the last visible position must be 14, since 14 + 1 = 15 >= 15.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !loading
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    setData(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从资料页回来时人数或模卡数可能变了
        setData(true);
    }

    /**
     * 打开资料页：otherType "1" 新添一位，"2" 编辑 userId 这一位。
     */
    private void toEdit(String otherType, String userId) {
        Intent intent = new Intent(this, DataEditOtherMokaActivity.class);
        // Each extra is read from this screen's own intent and passed on. A missing string extra
        // passes null, and userInfoType defaults to 0.
        intent.putExtra("type", getIntent().getStringExtra("type"));
        intent.putExtra("model", getIntent().getStringExtra("model"));
        intent.putExtra("picList", getIntent().getStringExtra("picList"));
        intent.putExtra("userInfoType", getIntent().getIntExtra("userInfoType", 0));
        intent.putExtra("from", getIntent().getStringExtra("from"));
        intent.putExtra("otherType", otherType);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }

    public void setData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        // Set before the request is built, so a scroll stop during the request is ignored.
        loading = true;
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<OtherMokaListInfo>(this, false) {
            @Override
            public void onResult(OtherMokaListInfo result) {
                loading = false;
                if (result.getStatus() == 1) {
                    // The old list is cleared only on a successful refresh, so a failed reload
                    // leaves the earlier entries visible.
                    if (isRefresh) {
                        otherMokaList.clear();
                    }
                    List<OtherMokaListInfo.DataBeanX.DataBean> list = result.getData().getData();
                    otherMokaList.addAll(list);
                    // A full page means more may follow: 15 rows give true and 14 give false. When
                    // the total is an exact multiple of 15, one extra request returns an empty
                    // page and then stops paging.
                    hasMore = list.size() == PAGE_SIZE;
                    // Advanced only on success, so after a failed load the same page number is
                    // requested again.
                    page++;
                    adapter.notifyDataSetChanged();
                    // tvAdd appears only when no people are listed.
                    tvAdd.setVisibility(otherMokaList.size() == 0 ? View.VISIBLE : View.GONE);
                } else {
                    ShowToast.shortCenterTime(OtherMokaListActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getOtherMokaList(params));
    }

    private void delete(final OtherMokaListInfo.DataBeanX.DataBean data) {
        Map<String, String> map = new HashMap<>();
        // The server identifies the person by sub_user_id, not by the userId used when opening the
        // edit page.
        map.put("sub_user_id", data.getSub_user_id());
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    // Removes the very instance the adapter passed to the dialog, then updates the
                    // view without asking the server for the list again.
                    otherMokaList.remove(data);
                    adapter.notifyDataSetChanged();
                    tvAdd.setVisibility(otherMokaList.size() == 0 ? View.VISIBLE : View.GONE);
                    ShowToast.showSuccess(OtherMokaListActivity.this, "删除成功", false);
                } else {
                    ShowToast.shortCenterTime(OtherMokaListActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getDeleteOtherMoka(params));
    }
}

/*
 * Shows one paged list of user relations picked by the "type" extra and fetched from the server,
 * letting the user follow from the fans list and unfollow from the fans and focus lists. onCreate
 * reads the type, initList builds the matching adapter around one of three backing lists and wires
 * refresh and scrolling, and getData sends the request whose reply fills that list. setPage then
 * stores the paging cursor, redraws and toggles the empty view. nextTime and hasMore are shared
 * between the scroll listener and the replies, and hasMore is cleared before each next-page load
 * so scrolling cannot fire a second one before the reply.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyFansAdapter;
import com.valdevio.moka.adapter.MyFocusAdapter;
import com.valdevio.moka.adapter.MySeenAdapter;
import com.valdevio.moka.entity.FansResult;
import com.valdevio.moka.entity.FocusResult;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.SeenResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的粉丝 / 关注 / 看过的人 / 谁看过我。列表由 "type" 决定：1 粉丝，2 关注，3 我看过的，4 看过我的（人气）。
 * 下拉刷新从第一页重新读取，滑到底部按 nexttime 读下一页。
 */
public class SocietyRecyclerViewActivity extends BaseActivity {
    /**
     * Values of the "type" extra; any other value falls to the fans branch in initList and
     * getData.
     */
    public static final int TYPE_FANS = 1;
    public static final int TYPE_FOCUS = 2;
    public static final int TYPE_SEEN = 3;
    public static final int TYPE_RENQI = 4;

    private TextView tvTitle;
    private SwipeRefreshLayout slMain;
    private RecyclerView rvMain;
    private LinearLayout llNoItem;
    private TextView tvPermissionContent;
    private LinearLayoutManager layoutManager;

    /**
     * Read once in onCreate; selects the title, adapter, request and empty-state text.
     */
    private int type;
    /**
     * Paging cursor taken from the last reply's nexttime; null means start from the first page and
     * is sent as an empty "time".
     */
    private Long nextTime = null;
    /**
     * True only while the last reply had items and a next cursor; the scroll listener reads it to
     * decide whether to load more.
     */
    private boolean hasMore = false;
    private ConfirmDialog confirmDialog;

    /**
     * Only the list matching type is filled; it is handed to the adapter, and later replies clear
     * and append to the same object.
     */
    private List<FansResult.DataBean.DataBeanX> fansList = new ArrayList<>();
    private List<FocusResult.DataBean.DataBeanX> focusList = new ArrayList<>();
    private List<SeenResult.DataBean.DataBeanX> seenList = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_society_recycler_view);
        setStatusBarColor(R.color.white);
        // Defaults to the fans list when the extra is absent.
        type = getIntent().getIntExtra("type", TYPE_FANS);
        ImageView ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        slMain = findViewById(R.id.sl_main);
        rvMain = findViewById(R.id.rv_main);
        llNoItem = findViewById(R.id.ll_no_item);
        tvPermissionContent = findViewById(R.id.tv_permission_content);
        confirmDialog = new ConfirmDialog(this);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initList must come first, because getData's replies call setPage, which uses adapter.
        initList();
        getData(true);
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);
        // The fans and focus adapters get listeners whose position arguments are ignored; every
        // follow change reloads the first page instead.
        switch (type) {
            case TYPE_FOCUS:
                tvTitle.setText("我的关注");
                MyFocusAdapter focusAdapter = new MyFocusAdapter(this, focusList);
                focusAdapter.setOnUnFollowListener(new MyFocusAdapter.OnUnFollowListener() {
                    @Override
                    public void onUnFollow(String targUid, int position) {
                        confirmUnFollow(targUid);
                    }
                });
                adapter = focusAdapter;
                break;
            case TYPE_SEEN:
                tvTitle.setText("我看过的");
                // The seen and visitor lists share seenList and MySeenAdapter, differing only in
                // the adapter's mode constant.
                adapter = new MySeenAdapter(this, MySeenAdapter.TYPE_SEE, seenList);
                break;
            case TYPE_RENQI:
                tvTitle.setText("谁看过我");
                adapter = new MySeenAdapter(this, MySeenAdapter.TYPE_SEEN, seenList);
                break;
            default:
                tvTitle.setText("我的粉丝");
                MyFansAdapter fansAdapter = new MyFansAdapter(this, fansList);
                fansAdapter.setOnFoucusListener(new MyFansAdapter.OnFoucusListener() {
                    @Override
                    public void onFoucus(String targUid, int position) {
                        follow(targUid);
                    }

                    @Override
                    public void onUnFocus(String targUid, int position) {
                        confirmUnFollow(targUid);
                    }
                });
                adapter = fansAdapter;
                break;
        }
        rvMain.setAdapter(adapter);
        // Pull-to-refresh reloads from the first page, replacing the list.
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
                // Loads more only when scrolling stops with the last row in view. Example: 20
                // rows, last visible index 19, 19 + 1 >= 20, so the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore
                        && layoutManager.findLastVisibleItemPosition() + 1 >= adapter.getItemCount()) {
                    // Cleared before the request so further idle events at the bottom do not fire
                    // duplicate loads; setPage sets it again from the reply.
                    hasMore = false;
                    getData(false);
                }
            }
        });
    }

    /** isFresh restarts from the first page; otherwise the page after nextTime is appended. */
    public void getData(final boolean isFresh) {
        // A refresh drops the cursor so the request asks for the first page.
        if (isFresh) {
            nextTime = null;
        }
        Map<String, String> params = new HashMap<>();
        // Sent as the string form of the cursor, e.g. time=12345, or as an empty string for the
        // first page.
        params.put("time", nextTime == null ? "" : nextTime + "");
        // Created on first use here; follow and confirmUnFollow use httpsUtil without this check
        // and rely on it being set, which the getData call in onCreate ensures.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        // Each branch sends a different request but handles the reply the same way: on status 1 it
        // clears the list for a refresh, appends the page and calls setPage, otherwise it shows
        // the message.
        switch (type) {
            case TYPE_FOCUS:
                new ResponseProcess<FocusResult>(this, false) {
                    @Override
                    public void onResult(FocusResult result) {
                        if (result.getStatus() == 1) {
                            if (isFresh) {
                                focusList.clear();
                            }
                            focusList.addAll(result.getData().getData());
                            // Passes this page's size and the new total so setPage can decide both
                            // paging and the empty view.
                            setPage(result.getData().getNexttime(), result.getData().getData().size(), focusList.size());
                        } else {
                            showError(result.getMessage());
                        }
                    }
                }.processResult(apiManager.getMyFocus(paramsMap));
                break;
            case TYPE_SEEN:
            // Both types parse as SeenResult and fill seenList; only the request differs.
            case TYPE_RENQI:
                new ResponseProcess<SeenResult>(this, false) {
                    @Override
                    public void onResult(SeenResult result) {
                        if (result.getStatus() == 1) {
                            if (isFresh) {
                                seenList.clear();
                            }
                            seenList.addAll(result.getData().getData());
                            setPage(result.getData().getNexttime(), result.getData().getData().size(), seenList.size());
                        } else {
                            showError(result.getMessage());
                        }
                    }
                }.processResult(type == TYPE_SEEN ? apiManager.getMySeen(paramsMap) : apiManager.getMyRenqi(paramsMap));
                break;
            default:
                new ResponseProcess<FansResult>(this, false) {
                    @Override
                    public void onResult(FansResult result) {
                        if (result.getStatus() == 1) {
                            if (isFresh) {
                                fansList.clear();
                            }
                            fansList.addAll(result.getData().getData());
                            setPage(result.getData().getNexttime(), result.getData().getData().size(), fansList.size());
                        } else {
                            showError(result.getMessage());
                        }
                    }
                }.processResult(apiManager.getMyFans(paramsMap));
                break;
        }
    }

    /**
     * next becomes the cursor for the next load, and paging continues only if this page had items
     * and a cursor. Example: 0 items with next 12345 gives hasMore false. A total of 0 swaps the
     * list for the empty view, whose text is chosen by type.
     */
    private void setPage(Long next, int pageSize, int total) {
        nextTime = next;
        hasMore = pageSize > 0 && next != null;
        adapter.notifyDataSetChanged();
        // Stops the refresh spinner for both pull-to-refresh and next-page loads.
        slMain.setRefreshing(false);
        if (total == 0) {
            llNoItem.setVisibility(View.VISIBLE);
            rvMain.setVisibility(View.GONE);
            tvPermissionContent.setText(type == TYPE_FANS ? "还没有粉丝哦～" : type == TYPE_FOCUS ? "还没有关注任何人哦～" : "暂无访问记录～");
        } else {
            llNoItem.setVisibility(View.GONE);
            rvMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used on any status other than 1; the list and cursor stay unchanged, and after a failed
     * next-page load hasMore stays false, so scrolling loads no more until a refresh.
     */
    private void showError(String message) {
        slMain.setRefreshing(false);
        ShowToast.shortCenterTime(this, message);
    }

    /**
     * Follows the user and, on success, reloads the first page so the list reflects the change; on
     * failure only the message is shown.
     */
    private void follow(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("to_user_id", userId);
        Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(SocietyRecyclerViewActivity.this, "关注成功", false);
                    getData(true);
                } else {
                    ShowToast.shortCenterTime(SocietyRecyclerViewActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.followOthers(paramsMap));
    }

    /**
     * Shows the shared dialog and replaces its listener, so onSure acts on the latest userId; the
     * dialog is dismissed only when the unfollow reply arrives.
     */
    private void confirmUnFollow(final String userId) {
        confirmDialog.show();
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                Map<String, String> params = new HashMap<>();
                params.put("to_user_id", userId);
                Map<String, String> paramsMap = httpsUtil.setCommonParams(params);
                new ResponseProcess<GeneralResult>(SocietyRecyclerViewActivity.this, false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        confirmDialog.dismiss();
                        if (result.getStatus() == 1) {
                            getData(true);
                        } else {
                            ShowToast.shortCenterTime(SocietyRecyclerViewActivity.this, result.getMessage());
                        }
                    }
                }.processResult(apiManager.unFollowOthers(paramsMap));
            }
        });
    }
}

/*
 * Lists the user's work-experience entries with pull-to-refresh, paging on scroll and deletion
 * from a bottom popup. initView only wires the popup, the adapter and the listeners. The data
 * comes from onResume, which reloads from the first page each time the screen returns to the
 * foreground. setData keeps experienceList and the nexttime cursor across refreshes and appends,
 * and deletion removes a row only after the server answers.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyExperienceListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyExperienceResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyExperienceListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.tv_make)
    TextView tvMake;
    private MyExperienceListAdapter adapter;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    private LinearLayoutManager layoutManager; // 声明一个LinearLayoutManager（表示recyclerView显示样式）
    /**
     * Rows given to the adapter. Each change to this list here is followed by a notify call.
     */
    private List<MyExperienceResult.DataBean> experienceList = new ArrayList<>();
    /**
     * Cursor for the "time" parameter. Null fetches the first page; afterwards it holds the
     * server's value for the next page.
     */
    private Long nexttime = null;
    /**
     * Written by onScrolled and read when scrolling stops, to decide whether to request the next
     * page.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    private View rootView;
    private GeneralPopupWindow generalPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so that rootView can serve as the parent when the popup is shown at the
        // bottom.
        rootView = LayoutInflater.from(MyExperienceListActivity.this).inflate(R.layout.activity_my_experience_list, null);
        transparentStatusBar();//透明状态
        setContentView(rootView);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);//白色状态栏
        initView();
    }

    public void initView() {
        generalPopupWindow = new GeneralPopupWindow(this, "删除经历");
        // Restores full opacity whenever the popup closes, undoing the 0.4 dim set when it is
        // shown.
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);

            }
        });
        layoutManager = new LinearLayoutManager(MyExperienceListActivity.this);
        rvMain.setLayoutManager(layoutManager);
        adapter = new MyExperienceListAdapter(MyExperienceListActivity.this, experienceList);
        adapter.setOnItemSettingsClickListener(new MyExperienceListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(String id, int position) {
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                // There is no confirm step: choosing the popup item sends the delete at once. The
                // listener is set again on each tap, so it captures that row's id and position.
                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        new ResponseProcess<GeneralResult>(MyExperienceListActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult o) {
                                experienceList.remove(position);
                                // notifyItemRemoved updates only the removed row. For example,
                                // removing position 2 of 5 leaves 4 rows, and the rows at 3 and 4
                                // shift to 2 and 3.
                                adapter.notifyItemRemoved(position);
                                // The empty panel takes over when the last entry is deleted.
                                if (experienceList.size() == 0) {
                                    llNoItem.setVisibility(View.VISIBLE);
                                    rvMain.setVisibility(View.GONE);
                                } else {
                                    llNoItem.setVisibility(View.GONE);
                                    rvMain.setVisibility(View.VISIBLE);
                                }
                            }
                        }.processResult(apiManager.getDeleteWorkexpItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", id))));
                    }
                });
            }
        });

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
                // Loads more when scrolling stops at the end after a forward scroll. For example,
                // with 6 rows, lastVisibleItem 5 gives 5 + 1 == 6, and setData(false) requests the
                // page after nexttime.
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume shows entries added in ReleaseExperienceActivity when the user
        // comes back. It also performs the first load after onCreate.
        setData(true);
    }

    public void setData(boolean isFresh) { // 判断是刷新数据还是加载数据
        // The adapter is told when the list is cleared here, so its count matches the list while
        // the response is pending.
        if (isFresh) {
            experienceList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }
        new ResponseProcess<MyExperienceResult>(MyExperienceListActivity.this, true) {
            @Override
            public void onResult(MyExperienceResult o) {
                // Each response is appended. After a refresh the list starts empty, so the page
                // replaces the old rows; a load-more adds after them.
                experienceList.addAll(o.getData());
                nexttime = o.getNexttime();
                adapter.notifyDataSetChanged();
                if (experienceList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                // Stops the pull-to-refresh spinner if this request came from a swipe.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false); // 处理加载框
                }
            }
        }.processResult(apiManager.getMyExperienceList(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime))));
    }

    @OnClick({R.id.iv_back, R.id.tv_make})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_make:
                // Opens the release screen; onResume refreshes the list on return.
                Intent intent = new Intent(MyExperienceListActivity.this, ReleaseExperienceActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Sets the window alpha: 0.4 while the popup is up, and 1 after it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}

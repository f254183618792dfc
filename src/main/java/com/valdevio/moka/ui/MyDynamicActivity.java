/*
 * Lists the user's own feed posts with pull-to-refresh, paging on scroll and deletion. initView
 * wires the adapter, the refresh and scroll listeners, and then makes the first request.
 * setData(true) clears feedList and the nexttime cursor, while setData(false) appends the page
 * requested with the cursor from the previous response. Deleting goes from a settings tap to a
 * bottom popup, then a confirm dialog, then the server call, and the row is removed only in the
 * response handler. A network error replaces the list with a tip panel whose button reloads from
 * the first page.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyDynamicListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyDynamicInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyDynamicActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.iv_tip_img)
    ImageView ivTipImg;
    @BindView(R.id.tv_tip_title)
    TextView tvTipTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_shiming)
    LinearLayout llShiming;
    private LinearLayoutManager layoutManager; // 声明一个LinearLayoutManager（表示recyclerView显示样式）
    private MyDynamicListAdapter adapter; // 声明适配器用来加载recyclerView
    /**
     * Rows shown by the adapter. Every change to this list in this class is followed by a notify
     * call, so the adapter's count stays in step.
     */
    private List<MyDynamicInfo.DataBean> feedList = new ArrayList<>();
    /**
     * Paging cursor sent as the "time" parameter. Null asks for the first page; after each
     * response it holds the value the server returned for the next page.
     */
    private Long nexttime = null;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    /**
     * Position of the last visible row, and whether the latest scroll delta was positive. Both are
     * written in onScrolled and read when scrolling stops, to decide whether to load more.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    private View rootView;//布局view
    private GeneralPopupWindow generalPopupWindow;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that the root view can be kept as the parent for
        // showing the popup at the bottom of the window.
        rootView = LayoutInflater.from(MyDynamicActivity.this).inflate(R.layout.activity_my_dynamic, null);
        transparentStatusBar();//透明状态
        setContentView(rootView);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);//白色状态栏
        initView();
    }

    /**
     * 初始化主内容数据
     */
    public void initView() {
        confirmDialog = new ConfirmDialog(this);
        generalPopupWindow = new GeneralPopupWindow(this, "删除动态");
        // Restores full window opacity whenever the popup closes, undoing the 0.4 dim applied when
        // it opens.
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            backgroundAlpha(1f);

            }
        });
        layoutManager = new LinearLayoutManager(MyDynamicActivity.this);
        adapter = new MyDynamicListAdapter(MyDynamicActivity.this, feedList);
        adapter.setOnItemSettingsClickListener(new MyDynamicListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(String id, int position) {
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                // The item listener is set again on each open, so its closure carries the id and
                // position of the row just tapped.
                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示","确定要删除这个动态吗");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                // The row is removed locally only inside onResult, after the
                                // delete request for this item id has been answered. If the last
                                // row goes, the empty panel replaces the list.
                                new ResponseProcess<GeneralResult>(MyDynamicActivity.this, true) {
                                    @Override
                                    public void onResult(GeneralResult o) {
                                        feedList.remove(position);
                                        adapter.notifyDataSetChanged();
                                        if (feedList.size() == 0) {
                                            llNoItem.setVisibility(View.VISIBLE);
                                            rvMain.setVisibility(View.GONE);
                                        } else {
                                            llNoItem.setVisibility(View.GONE);
                                            rvMain.setVisibility(View.VISIBLE);
                                        }
                                        confirmDialog.dismiss();
                                    }
                                }.processResult(apiManager.getDeleteFeedItem(httpsUtil.setCommonParams(Collections.singletonMap("item_id", id))));
                            }
                        });
                    }
                });
            }

            @Override
            public void click(String userId, int position) {
                // Tapping a row opens FeedDetailActivity, passing the userId reported by the
                // adapter under the key "userId".
                Intent detailIntent = new Intent(MyDynamicActivity.this, FeedDetailActivity.class);
                detailIntent.putExtra("userId",userId);
                startActivity(detailIntent);
            }
        });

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
                // Loads the next page when scrolling stops with the final row in view after a
                // forward scroll. For example, with 10 rows, lastVisibleItem 9 gives 9 + 1 == 10
                // and triggers setData(false); a stop after scrolling back does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    setData(false);
                }
                // Image loads are paused during a fling and resumed when idle or dragging. The
                // isDestroyed check keeps Glide.with from being called on a destroyed activity.
                if (!isDestroyed()) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        Glide.with(MyDynamicActivity.this).resumeRequests();
                    } else {
                        Glide.with(MyDynamicActivity.this).pauseRequests();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isSlidingUpward = dy > 0;
            }
        });

        // This is the only automatic load, since onResume adds nothing. Later reloads come from
        // pull-to-refresh or from the tip panel button.
        setData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setData(boolean isFresh) { // 判断是刷新数据还是加载数据
        // A refresh empties the list and resets the cursor to null, so the request below asks for
        // the first page.
        if (isFresh) {
            feedList.clear();
            nexttime = null;
            adapter.notifyDataSetChanged();
        }
        new ResponseProcess<MyDynamicInfo>(MyDynamicActivity.this, true) {
            @Override
            public void onResult(MyDynamicInfo o) {
                // On success, the error panel is hidden, the page is appended and the new cursor
                // is stored. The total row count then decides whether the list or the empty panel
                // is shown.
                llShiming.setVisibility(View.GONE);
                feedList.addAll(o.getData());
                nexttime = o.getNexttime();
                adapter.notifyDataSetChanged();
                if (feedList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else  {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false); // 处理加载框
                }
            }

            // On a network error, both the list and the empty panel are hidden. The tip panel
            // shows the error text, with the label "刷新" on tv_save, whose click calls
            // setData(true).
            @Override
            public void onResultNetError(String errorData) {
                super.onResultNetError(errorData);
                Log.e("errorData", errorData);
                llShiming.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvTipTitle.setText(errorData);
                tvSave.setText("刷新");
                ivTipImg.setImageResource(R.mipmap.icon_net_error);
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false); // 处理加载框
                }
            }
        }.processResult(apiManager.getMyFeed(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime))));
    }

    /**
     * Sets the whole window's alpha: 0.4 dims the screen behind the popup, and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha)
    {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
    @OnClick({R.id.iv_back, R.id.tv_make, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_make:
                // Before the release screen opens, the stored strings under the keys address,
                // xAddress, latitude and longitude are reset to empty.
                SharedPreferenceUtil.setSharedStringData(MyDynamicActivity.this,"address","");
                SharedPreferenceUtil.setSharedStringData(MyDynamicActivity.this,"xAddress","");
                SharedPreferenceUtil.setSharedStringData(MyDynamicActivity.this,"latitude","");
                SharedPreferenceUtil.setSharedStringData(MyDynamicActivity.this,"longitude","");
                Intent intent = new Intent(MyDynamicActivity.this, ReleaseDynamicActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_save:
                setData(true);
                break;
        }
    }
}

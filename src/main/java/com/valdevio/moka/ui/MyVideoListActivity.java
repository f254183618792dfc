/*
 * Shows the current user's video list with pull-to-refresh, paging when scrolled to the end,
 * deletion of an item through a bottom popup, and a button that opens a single-video gallery
 * picker before starting the release screen. setData fetches one page keyed by the nexttime cursor
 * and appends it to videoList, the list the adapter also displays; each response supplies the next
 * cursor. A refresh clears the list and the cursor first, so the request starts from the first
 * page. onResume triggers such a refresh every time the screen becomes visible, and each load or
 * delete switches between the empty view and the list.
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

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyVideoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyVideoResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.GeneralPopupWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的视频
 */
public class MyVideoListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Kept so the delete popup can be anchored to this view in showAtLocation.
     */
    private View rootView;
    private LinearLayoutManager layoutManager;
    private MyVideoListAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so every change to it is followed by a
     * notify call.
     */
    private List<MyVideoResult.DataBean> videoList = new ArrayList<>();
    /**
     * Paging cursor sent as the "time" parameter; null asks for the first page, and each response
     * replaces it with its own nexttime.
     */
    private Long nexttime = null;
    /**
     * Written in onScrolled and read in onScrollStateChanged to decide whether to load the next
     * page.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;
    private GeneralPopupWindow generalPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than by layout id so the root view is held for anchoring the popup.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_my_video_list, null);
        transparentStatusBar();
        setContentView(rootView);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    /**
     * 初始化
     */
    public void initView() {

        // One popup is reused for every item; showing it dims the window to 0.4, and dismissing it
        // restores full opacity.
        generalPopupWindow = new GeneralPopupWindow(this, "删除视频动态");
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(this);
        rvMain.setLayoutManager(layoutManager);
        adapter = new MyVideoListAdapter(this, videoList);
        adapter.setOnItemSettingsClickListener(new MyVideoListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(String id, int position) {
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                // The confirm listener is replaced on each settings tap, so it captures the id and
                // position of the item tapped most recently.
                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        new ResponseProcess<GeneralResult>(MyVideoListActivity.this, true) {

                            @Override
                            public void onResult(GeneralResult result) {
                                // Removes by the position captured when the settings icon was
                                // tapped, then shows the empty view if nothing is left.
                                videoList.remove(position);
                                adapter.notifyItemRemoved(position);
                                if (videoList.size() == 0) {
                                    llNoItem.setVisibility(View.VISIBLE);
                                    rvMain.setVisibility(View.GONE);
                                } else {
                                    llNoItem.setVisibility(View.GONE);
                                    rvMain.setVisibility(View.VISIBLE);
                                }

                            }
                        }.processResult(apiManager.deletePhotoOrVideo(httpsUtil.setCommonParams(Collections.singletonMap("item_id", id))));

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
                // Loads the next page only when scrolling has stopped, the last visible row is the
                // adapter's last row and the last movement was downward; e.g. with 10 items a last
                // visible index of 9 gives 9 + 1 == 10 and triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == adapter.getItemCount() &&
                        isSlidingUpward) {
                    setData(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // A positive dy means the content moved toward later items.
                isSlidingUpward = dy > 0;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen resumes, which also performs the
        // initial load after onCreate.
        setData(true);
    }

    /**
     * 请求数据
     *
     * @param isFresh 是否是刷新
     */
    public void setData(boolean isFresh) {
        // Clearing and resetting the cursor before the request makes a refresh send a null time
        // and rebuild the list from scratch.
        if (isFresh) {
            videoList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }
        new ResponseProcess<MyVideoResult>(this, true) {

            @Override
            public void onResult(MyVideoResult result) {
                // Appends the page; after a refresh the list was emptied beforehand, so this
                // becomes the whole list.
                videoList.addAll(result.getData());
                nexttime = result.getNexttime();
                adapter.notifyDataSetChanged();
                if (videoList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                // Stops the spinner started by a swipe; paging requests leave it untouched.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getMyVideoList(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime))));
    }

    @OnClick({R.id.iv_back, R.id.tv_make})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_make:
                // Picker is set to a single video, without camera or preview, loading thumbnails
                // with Glide; subscribe must be registered before openGallery.
                RxGalleryFinal.with(this)
                        .video()
                        .radio()
                        .hideCamera()
                        .hidePreview()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultDisposable<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                Intent intent = new Intent(MyVideoListActivity.this, ReleaseVideoActivity.class);
                                // The original path of the chosen video is passed to the release
                                // screen under "videoPath".
                                intent.putExtra("videoPath", imageRadioResultEvent.getResult().getOriginalPath());
                                startActivity(intent);
                            }
                        })
                        .openGallery();
                break;
        }
    }

    /**
     * 设置背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole window: 1f is fully opaque and 0.4f dims it behind the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}

/*
 * Shows a paged list of photo entries fetched through apiManager.getMyPhotoList, lets each entry
 * be deleted from a bottom popup, and opens a multi-image gallery picker whose selection is passed
 * as JSON to ReleasePhotoActivity. photoList is the one list that the adapter, the delete callback
 * and setData all work on. setData(true) empties it and resets the nexttime cursor, while
 * setData(false) appends the page that follows the cursor returned by the last response. onResume
 * reloads from the first page, so the list is fetched fresh on every return to the screen. While
 * the popup is shown the window is dimmed to 0.4 alpha, and the popup's dismiss listener restores
 * full opacity.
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
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyPhotoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyPhotoResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.GeneralPopupWindow;
import com.valdevio.moka.view.LoadingDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPhotoListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.tv_make)
    TextView tvMake;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    private MyPhotoListAdapter adapter;
    private LinearLayoutManager layoutManager;
    private View rootView;
    private GeneralPopupWindow generalPopupWindow;
    /**
     * The same instance is given to the adapter, so every add, remove or clear here is followed by
     * a notify call on the adapter.
     */
    private List<MyPhotoResult.DataBean> photoList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Paging cursor: null asks for the first page, and after each response it holds the value the
     * server returned for the next request.
     */
    private Long nexttime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated by hand so the root view can be kept as the anchor for showing the popup.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_my_photo_list, null);
        transparentStatusBar();
        setContentView(rootView);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        loadingDialog = new LoadingDialog(this);
        layoutManager = new LinearLayoutManager(this);
        adapter = new MyPhotoListAdapter(this, photoList);
        generalPopupWindow = new GeneralPopupWindow(this, "删除照片动态");
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Each row's settings tap hands over the row's item id and adapter position, which the
        // delete request and the removal below use.
        adapter.setOnItemSettingsClickListener(new MyPhotoListAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(String itemId, final int position) {
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);
                // The click listener is replaced on each opening, so confirming deletes the item
                // of the row tapped most recently.
                generalPopupWindow.setOnItemClickListener(new GeneralPopupWindow.OnItemClickListener() {
                    @Override
                    public void onClick() {

                        new ResponseProcess<GeneralResult>(MyPhotoListActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult result) {
                                // Removes by the captured position and then notifies only that
                                // row, so the adapter count stays equal to the list size.
                                photoList.remove(position);
                                adapter.notifyItemRemoved(position);
                                // Switches to the empty-state layout once the last entry is gone,
                                // the same check setData makes after loading.
                                if (photoList.size() == 0) {
                                    llNoItem.setVisibility(View.VISIBLE);
                                    rvMain.setVisibility(View.GONE);
                                } else {
                                    llNoItem.setVisibility(View.GONE);
                                    rvMain.setVisibility(View.VISIBLE);
                                }
                            }
                        }.processResult(apiManager.deletePhotoOrVideo(httpsUtil.setCommonParams(Collections.singletonMap("item_id", itemId))));
                    }
                });
            }
        });
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        // Pull-to-refresh restarts from the first page; the spinner is stopped in setData's result
        // callback.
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

                // Loads more only when scrolling has stopped on the final row; e.g. with 20 items,
                // lastVisibleItem 19 gives 19 + 1 == 20.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    // Requires the last scroll delta to be downward through the content (dy > 0),
                    // so settling at the bottom after scrolling up does not fetch a page.
                    if (isSlidingUpward) {
                        setData(false);
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Cached here because onScrollStateChanged receives no position, only the new
                // state.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                isSlidingUpward = dy > 0 ? true : false;

            }
        });
    }

    /**
     * Both start at values that cannot trigger paging before the user has scrolled at all.
     */
    private int lastVisibleItem = 0;
    private boolean isSlidingUpward = false;

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not load anything, so this call also performs the first load when the
        // activity starts.
        setData(true);
    }

    public void setData(boolean isFresh) {
        if (isFresh) {
            // Clearing before the request keeps pages from being appended twice; the adapter is
            // notified right away so its count matches the emptied list.
            photoList.clear();
            adapter.notifyDataSetChanged();
            nexttime = null;
        }
        new ResponseProcess<MyPhotoResult>(MyPhotoListActivity.this, true) {
            @Override
            public void onResult(MyPhotoResult result) {
                // Appends rather than replaces; on a refresh the list was already cleared before
                // the request went out.
                photoList.addAll(result.getData());
                nexttime = result.getNexttime();
                adapter.notifyDataSetChanged();

                if (photoList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                // Stops the pull-to-refresh spinner if this load was started by a swipe; paging
                // loads leave it untouched.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }


        }.processResult(apiManager.getMyPhotoList(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime))));
    }

    @OnClick({R.id.iv_back, R.id.tv_make})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_make:
                // Opens a picker for up to 9 images with no camera entry and no preview, loading
                // thumbnails with Glide.
                RxGalleryFinal
                        .with(MyPhotoListActivity.this)
                        .image()
                        .multiple()
                        .hideCamera()
                        .hidePreview()
                        .maxSize(9)
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
                            @Override
                            protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {

                               Intent intent=new Intent(MyPhotoListActivity.this, ReleasePhotoActivity.class);
                               // The chosen images are serialized with Gson into one JSON string
                               // stored in the "photos" extra.
                               intent.putExtra("photos",new Gson().toJson(imageMultipleResultEvent.getResult()));
                               startActivity(intent);

                            }
                        })
                        .openGallery();
                break;
        }
    }

    /**
     * Changes the alpha of the whole activity window, from 0.0 (transparent) to 1.0 (opaque), to
     * dim the content behind a popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;//0.0-1.0
        getWindow().setAttributes(lp);
    }
}

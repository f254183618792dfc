/*
 * Lists the user's moka cards from getMyMoka with pull-to-refresh and scroll-to-end paging, and
 * offers download, delete, share and set-as-home actions on each card. setData clears or appends
 * to mokaList and indexShowBean. On every response it builds a new MyMokaListMyAdapter over
 * mokaList, wires the action callbacks and reattaches it to the RecyclerView. Downloading first
 * needs the write-storage permission. The image URL is parked in downloadImgUrl so that
 * onRequestPermissionsResult, which learns only the request code, can start the Glide download
 * once access is granted. Data loads once in initView, on refresh, on paging, and again after a
 * card is set as home, but not on resume.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyMokaListMyAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyMokaMyResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.IsInstallWeChatOrAliPay;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShareUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;
import com.valdevio.moka.view.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyMokaMyListActivity extends BaseActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_make)
    TextView tvMake;

    /**
     * Backing list handed to each new adapter; delete and paging modify it directly.
     */
    private List<MyMokaMyResult.DataBean.MokasBean> mokaList = new ArrayList<>();
    /**
     * Filled from each response alongside mokaList, and read in this class only by the empty-state
     * check.
     */
    private List<MyMokaMyResult.DataBean.IndexShowBean> indexShowBean = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    private MyMokaListMyAdapter adapter;

    /**
     * Paging cursor from the last response; null makes the request send an empty time value.
     */
    private Long nexttime = null;                          //分页时间
    private int lastVisibleItem = 0;                       //最后可见项
    private boolean isSlidingUpward = false;               //是否向上滑动

    /**
     * Holds the URL between the permission request and its result, because the permission callback
     * receives no item.
     */
    private String downloadImgUrl = "";

    private ConfirmDialog confirmDialog;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_moka_my_list);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        //对话框
        confirmDialog = new ConfirmDialog(this);
        loadingDialog = new LoadingDialog(this, "下载中");

        layoutManager = new LinearLayoutManager(this);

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
                // Besides reaching the last row while idle after a forward scroll, paging also
                // needs more than 10 cards loaded; with 8 cards, reaching the end requests nothing
                // more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == adapter.getItemCount()
                        && isSlidingUpward
                        && mokaList.size() > 10) {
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

        // The only initial load; the onResume override below does nothing extra, so returning to
        // this screen shows the list as it was.
        setData(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // 102 matches the request code passed to checkWriteExternalPermission; the grant is
            // checked on the first result only.
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    downloadImg(downloadImgUrl);
                } else {
                    ShowToast.shortTime("获取授权失败");
                }
                break;
            default:
                break;
        }
    }

    public void downloadImg(final String imageUrl) {
        // The dialog is dismissed in both Glide callbacks, so it closes whether the image loads or
        // fails.
        loadingDialog.show();
        // Glide loads the image as a Bitmap; the loading dialog closes when onResourceReady
        // or onLoadFailed runs.
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();

                            }
                            // The dialog closes before saving; an IOException from saveFile is
                            // only printed, and the user sees no message.
                            MokaFileUtils.saveFile(MyMokaMyListActivity.this, resource);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });


    }

    /**
     * 设置数据
     *
     * @param isFresh
     */
    public void setData(boolean isFresh) {

        //初始化
        if (isFresh) {
            // Both lists are cleared and the cursor reset so the fresh request starts from the
            // first page.
            mokaList.clear();
            indexShowBean.clear();
            // The first load comes before the adapter exists.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            nexttime = null;
        }


        new ResponseProcess<MyMokaMyResult>(this, true) {
            @Override
            public void onResult(MyMokaMyResult o) {

                mokaList.addAll(o.getData().getMokas());
                // The cursor is cast to long and kept as a Long, so later requests send it as a
                // decimal string, e.g. 12345 becomes "12345".
                nexttime = (long) o.getNexttime();
                indexShowBean.addAll(o.getData().getIndex_show());

                // A new adapter is created and reattached on every response, so listeners always
                // close over the current mokaList and this activity.
                adapter = new MyMokaListMyAdapter(MyMokaMyListActivity.this, mokaList);

                adapter.setOnItemClickListener(new MyMokaListMyAdapter.OnItemClickListener() {
                    @Override
                    public void onDownload(MyMokaMyResult.DataBean.MokasBean item) {
                        downloadImgUrl = item.getMoka().getBigimg();
                        // When this returns true the download starts at once; otherwise the result
                        // arrives in onRequestPermissionsResult under code 102, which reads the
                        // URL stored just above.
                        boolean success = PermissionCheckUtils.checkWriteExternalPermission(MyMokaMyListActivity.this, "App请求获取读写文件权限", 102);
                        if (success) {
                            downloadImg(downloadImgUrl);
                        }
                    }

                    // Same permission-then-download flow for an index-show item, reading its big
                    // image URL.
                    public void onDownload(MyMokaMyResult.DataBean.IndexShowBean item) {
                        downloadImgUrl = item.getMoka().getBigimg();
                        boolean success = PermissionCheckUtils.checkWriteExternalPermission(MyMokaMyListActivity.this, "App请求获取读写文件权限", 102);
                        if (success) {
                            downloadImg(downloadImgUrl);
                        }
                    }

                    @Override
                    public void onDelete(MyMokaMyResult.DataBean.MokasBean item, final int position) {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "确定要删除这张模卡吗?");
                        // The button listener is replaced on each delete tap, so confirming acts
                        // on the item and position from the latest tap.
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();
                                new ResponseProcess<GeneralResult>(MyMokaMyListActivity.this, true) {
                                    @Override
                                    public void onResult(GeneralResult o) {
                                        // Removes the card at the position captured when delete
                                        // was tapped, then redraws the whole list.
                                        mokaList.remove(position);
                                        adapter.notifyDataSetChanged();
                                    }
                                }.processResult(apiManager.getDeleteMoka(httpsUtil.setCommonParams(Collections.singletonMap("item_id", item.getItem_id()))));
                            }
                        });
                    }

                    @Override
                    public void onShare(MyMokaMyResult.DataBean.MokasBean item) {
                        // Sharing the big image through WeChat needs the app installed; otherwise
                        // only a toast is shown.
                        if (IsInstallWeChatOrAliPay.isWeixinAvilible(MyMokaMyListActivity.this)) {
                            ShareUtils.WXsharePic(MyMokaMyListActivity.this, true, item.getMoka().getBigimg());
                        } else {
                            ShowToast.shortTime("请先安装微信,再进行分享");
                        }
                    }

                    @Override
                    public void onSettingHome(MyMokaMyResult.DataBean.MokasBean item, int position) {
                        new ResponseProcess<GeneralResult>(MyMokaMyListActivity.this, true) {
                            @Override
                            public void onResult(GeneralResult o) {
                                // After the server changes the home card, the whole list is
                                // reloaded from the first page to show the new order and state.
                                setData(true);
                            }
                        }.processResult(apiManager.getSetMokaIndex(httpsUtil.setCommonParams(Collections.singletonMap("item_id", item.getItem_id()))));
                    }
                });
                rvMain.setLayoutManager(layoutManager);
                rvMain.setAdapter(adapter);

                // The empty view shows only when both lists are empty, so index-show items alone
                // keep the list visible.
                if (mokaList.size() == 0 && indexShowBean.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }

                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getMyMoka(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime == null ? "" : nexttime + ""))));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 制作模卡
     */
    public void goToMakeMoka() {

        // s_id comes from BaseActivity; a null or empty value sends the user to login instead of
        // the card maker.
        if (s_id == null || "".equals(s_id)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MadouCardActivity.class);
            startActivity(intent);
        }
    }

    @OnClick({R.id.iv_add, R.id.iv_back, R.id.tv_make})
    public void onViewClicked(View view) {
        // The add icon and the make text both lead to goToMakeMoka, and back closes the screen.
        switch (view.getId()) {
            case R.id.iv_add:
                goToMakeMoka();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_make:
                goToMakeMoka();
                break;
        }
    }
}

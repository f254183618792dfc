/*
 * Shows the signed-in user's moka cards in a paged list with pull-to-refresh, and lets each card
 * be downloaded, shared, deleted or set as the home card. setData sends a "time" cursor, empty for
 * the first page, through httpsUtil.setCommonParams and apiManager. Its ResponseProcess callback
 * fills mokaList, lets setFootView store the next cursor and the more-data flag, and switches
 * between the list and the empty view. The scroll listener records the last visible row, and when
 * scrolling stops getMoreData may request the next page. A download first checks storage
 * permission with request code 102, and if it must wait, onRequestPermissionsResult finishes it
 * with the stored URL.
 */
package com.valdevio.moka.ui.fragment.moka;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyMokaListMyAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyMokaMyResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.DataEditMokaActivity;
import com.valdevio.moka.ui.MadouCardActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.IsInstallWeChatOrAliPay;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShareUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.GeneralShareWindow;
import com.valdevio.moka.view.PrivateNoticeWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的模卡
 */
public class MyMokaFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Root layout, also used as the anchor for the storage privacy notice popup.
     */
    private View view;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields are
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    private LinearLayoutManager layoutManager;
    /**
     * Passed to the adapter in initView; every in-place change here is followed by an adapter
     * notify call.
     */
    private List<MyMokaMyResult.DataBean.MokasBean> mokaList = new ArrayList<>();
    private MyMokaListMyAdapter adapter;
    /**
     * Paging cursor taken from the last response; null means the next request fetches the first
     * page.
     */
    private Long nextTime = null;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;

    // 最后一个可见项的位置
    private int lastVisibleItem = 0;
    /**
     * True after a response that held at least one card; cleared as soon as getMoreData starts a
     * request, so repeated idle events do not ask for the same page again.
     */
    private boolean isSlidingUpward = false; //是否还有更多
    private ConfirmDialog confirmDialog;
    //分享
    private GeneralShareWindow generalShareWindow;
    //储存权限调用说明
    private PrivateNoticeWindow privateNoticeWindow;

    /**
     * Kept in a field so the download can resume in onRequestPermissionsResult after the
     * permission dialog returns.
     */
    private String downloadImgUrl = "";
    private LoadingDialog loadingDialog;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_moka, container, false);
        // Binding must happen before initView, which uses slMain, rvMain and the empty-state
        // views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    public void initView() {
        // Both dialogs are created once per view and reused by every delete and download.
        confirmDialog = new ConfirmDialog(getActivity());
        loadingDialog = new LoadingDialog(getActivity(), "下载中...");
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(false);
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads from the first page; the spinner is stopped in the
                // setData response.
                setData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isSlidingUpward) {
                        //如果有下一页数据就去获取
                        getMoreData();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Read by getMoreData to decide whether the end of the list is near.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });


        adapter = new MyMokaListMyAdapter(getActivity(), mokaList);
        adapter.setOnItemClickListener(new MyMokaListMyAdapter.OnItemClickListener() {
            @Override
            public void onDownload(MyMokaMyResult.DataBean.MokasBean item) {
                Log.e("downloadImgUrl", downloadImgUrl);
                // The big image URL is the one saved to storage.
                downloadImgUrl = item.getMoka().getBigimg();
                // The code treats true as permission already held and downloads at once; on false
                // it returns and the download waits for the result with request code 102.
                boolean check = PermissionCheckUtils.checkWriteExternalPermission(getActivity(), "App请求获取读写文件权限", 102);

                //隐私声明

                privateNoticeWindow = new PrivateNoticeWindow(getActivity(), "存储权限使用说明", "当您使用APP时,会在更换头像、添加微信名片二维码、意见反馈、应用好评、制作模卡、投诉时访问存储权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(getActivity(), 1f);
                    }
                });
                // Dims the page to 0.6 while the notice is visible; the dismiss listener above
                // restores full opacity.
                LayoutUtil.backgroundAlpha(getActivity(), 0.6f);
                privateNoticeWindow.showAtLocation(view, Gravity.TOP, 0, 0);

                if (!check) {
                    return;
                } else {
                    privateNoticeWindow.dismiss();
                    downloadImg(downloadImgUrl);
                }
            }

            //分享
            @Override
            public void onShare(MyMokaMyResult.DataBean.MokasBean item) {
                shareMoka(item.getMoka().getBigimg(), item.getMoka().getSmallimg());
            }

            @Override
            public void onDelete(MyMokaMyResult.DataBean.MokasBean item, final int position) {
                // The listener is replaced on each delete, so a confirm acts only on the item
                // tapped last.
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定要删除这张模卡吗?");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        map.put("item_id", item.getItem_id());
                        // Created on first use; setData and onSettingHome follow the same pattern
                        // before building request parameters.
                        if (httpsUtil == null) {
                            httpsUtil = new HttpsUtil();
                        }
                        // The map returned here, not the original one, is what the request sends.
                        Map<String, String> newmap = httpsUtil.setCommonParams(map);
                        new ResponseProcess<GeneralResult>(getActivity(), false) {
                            @Override
                            public void onResult(GeneralResult result) {
                                // Status 1 means the server deleted the card; any other status
                                // shows the server's message instead.
                                if (result.getStatus() == 1) {
                                    ShowToast.showSuccess(getActivity(), "删除成功", false);
                                    // The position is looked up again from the item, since the
                                    // list may have been refreshed while the request was pending.
                                    int index = mokaList.indexOf(item);
                                    // A refresh may already have dropped the item, giving -1, in
                                    // which case the list is left as is.
                                    if (index >= 0) {
                                        mokaList.remove(index);
                                        adapter.notifyItemRemoved(index);
                                        // Rows from the removed index on are rebound so they show
                                        // their new positions.
                                        adapter.notifyItemRangeChanged(index, mokaList.size());
                                    }
                                    // Same empty-state handling as in setData, so deleting the
                                    // last card shows the empty view.
                                    if (mokaList.size() == 0) {
                                        llNoItem.setVisibility(View.VISIBLE);
                                        tvPermissionContent.setText("您还没有制作过模卡哦~");
                                        tvPermissionButton.setText("马上制作");
                                        // The button text is set but the button stays hidden in
                                        // this empty state.
                                        tvPermissionButton.setVisibility(View.GONE);
                                        rvMain.setVisibility(View.GONE);
                                    } else {
                                        llNoItem.setVisibility(View.GONE);
                                        rvMain.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    ShowToast.shortCenterTime(getActivity(), result.getMessage());
                                }
                            }
                        }.processResult(apiManager.getDeleteMoka(newmap));
                    }
                });

            }

            @Override
            public void onSettingHome(MyMokaMyResult.DataBean.MokasBean item, int position) {
                Map<String, String> map = new HashMap<>();
                map.put("item_id", item.getItem_id());
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> newmap = httpsUtil.setCommonParams(map);
                new ResponseProcess<GeneralResult>(getActivity(), false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        ShowToast.showSuccess(getActivity(), "设置成功", false);
                        // Reloads from the first page so the list shows the new home card.
                        setData(true);
                    }
                }.processResult(apiManager.getSetMokaIndex(newmap));
            }
        });

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The field layoutManager is the one left attached, which onScrolled relies on when it
        // calls findLastVisibleItemPosition.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        // Initial load of the first page.
        setData(true);
    }

    /**
     * 滑动到列表末尾附近时加载下一页
     */
    private void getMoreData() {
        // Loads when the last visible row is within three of the end; with 20 items, position 17
        // gives 20 >= 20 and loads, while 16 gives 19 and waits, leaving the flag set for the next
        // idle event.
        if (lastVisibleItem + 3 >= adapter.getItemCount()) {
            setData(false);
            // setFootView sets the flag again when the response arrives.
            isSlidingUpward = false;
        }
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102: {
                // The notice is closed whether permission was granted or denied.
                if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                    privateNoticeWindow.dismiss();
                }
                // An empty result array, as when the request is interrupted, is handled as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("downloadImgUrl", downloadImgUrl);
                    downloadImg(downloadImgUrl);
                } else {
                    // Permission Denied
                    ShowToast.shortCenterTime(getActivity(), "获取授权失败");
                }
                break;
            }
        }
    }

    /**
     * Loads the image at url as a bitmap and saves it to storage, showing a loading dialog until
     * Glide reports success or failure.
     */
    public void downloadImg(String url) {
        // The dialog is dismissed when the image loads or fails to load.
        loadingDialog.show();
        // 下载模卡图片并保存
        Glide.with(getActivity())
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        try {
                            // Checked first because the dialog may already be gone.
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            // A save failure with IOException is only printed; no toast is shown
                            // for it.
                            MokaFileUtils.saveFile(getActivity(), resource);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Load failures show a toast after the dialog closes.
                        ShowToast.shortCenterTime(getActivity(), "下载失败");
                    }
                });
    }

    /**
     * 获取我的模卡
     */
    public void setData(boolean isRefresh) {
        // Clearing the cursor makes the request fetch the first page.
        if (isRefresh) {
            nextTime = null;
        }
        Map<String, String> map = new HashMap<>();
        // A null cursor is sent as an empty string; a cursor of 12345 is sent as "12345".
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", nextTime + "");

        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> newmap = httpsUtil.setCommonParams(map);
        new ResponseProcess<MyMokaMyResult>(getActivity(), false) {
            @Override
            public void onResult(MyMokaMyResult result) {
                // The list is cleared only once the response arrives, so old cards stay on screen
                // during a refresh.
                if (isRefresh) {
                    mokaList.clear();
                }
                // New cards are appended after the existing ones in the order the server returns
                // them.
                mokaList.addAll(result.getData().getMokas());
                // Updates the cursor and more-data flag before the list is redrawn.
                setFootView(result);
                adapter.notifyDataSetChanged();
                if (mokaList.size() == 0) {
                    llNoItem.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("您还没有制作过模卡哦~");
                    tvPermissionButton.setText("马上制作");
                    tvPermissionButton.setVisibility(View.GONE);
                    rvMain.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.GONE);
                    rvMain.setVisibility(View.VISIBLE);
                }
                // Stops the pull-to-refresh spinner for both refreshes and page loads.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }

            }
        }.processResult(apiManager.getMyMoka(newmap));
    }

    private void setFootView(MyMokaMyResult result) {
        // The cursor from this response is what the next non-refresh setData call sends.
        nextTime = result.getData().getNexttime();
        //如果没有更多的模卡了
        int nextPageSize = result.getData().getMokas().size();
        result.getData().getCount();
        // Only an empty page stops paging, so the end of the list is found by one final request
        // that returns no cards.
        if (nextPageSize == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
    }


    /**
     * 分享模卡
     *
     * @param moka_url   模卡大图
     * @param smallUrl 小图
     */
    public void shareMoka(final String moka_url, final String smallUrl) {
        generalShareWindow = new GeneralShareWindow(this.getActivity(), 4);
        generalShareWindow.setAnimationStyle(R.style.pop_animation);
        generalShareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1f);
            }
        });
        // Anchored to the bottom of the activity's decor view; the page is dimmed to 0.4 and
        // restored to 1 by the dismiss listener.
        generalShareWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);
        backgroundAlpha(getActivity(), 0.4f);
        // Each share path that finishes here dismisses the share window's loading dialog itself.
        generalShareWindow.setOnItemClickListener(new GeneralShareWindow.OnItemClickListener() {
            @Override
            public void onEditClick() {
                Intent intent = new Intent(getActivity(), DataEditMokaActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }

            @Override
            public void onShareWxClick() {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(getActivity())) {
                    // The boolean is true for the chat share and false for the moments share
                    // below.
                    ShareUtils.WXsharePic(getActivity(), true, moka_url);
                    generalShareWindow.loadingDialog.dismiss();
                } else {
                    generalShareWindow.loadingDialog.dismiss();
                    ShowToast.shortCenterTime(getActivity(), "请先安装微信,再进行分享");
                }
            }

            @Override
            public void onSharePyqClick() {
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(getActivity())) {
                    ShareUtils.WXsharePic(getActivity(), false, moka_url);
                    generalShareWindow.loadingDialog.dismiss();
                } else {
                    generalShareWindow.loadingDialog.dismiss();
                    ShowToast.shortCenterTime(getActivity(), "请先安装微信,再进行分享");
                }
            }

            @Override
            public void onShareWeiboClick() {
                // Only the not-installed case is handled in this callback.
                if (!IsInstallWeChatOrAliPay.isSinaInstalled(getActivity())) {
                    generalShareWindow.loadingDialog.dismiss();
                    ShowToast.shortCenterTime(getActivity(), "请先安装新浪微博,再进行分享");
                }
            }

            @Override
            public void onShareQqClick() {
                if (!IsInstallWeChatOrAliPay.isQQClientAvailable(getActivity())) {
                    generalShareWindow.loadingDialog.dismiss();
                    ShowToast.shortCenterTime(getActivity(), "请先安装QQ,再进行分享");
                }
            }

            @Override
            public void onShareQqcircleClick() {
                if (!IsInstallWeChatOrAliPay.isQQClientAvailable(getActivity())) {
                    generalShareWindow.loadingDialog.dismiss();
                    ShowToast.shortCenterTime(getActivity(), "请先安装QQ,再进行分享");
                }
            }

            @Override
            public void onShareCopyClick() {
                // Copies the big image URL, not the image, as plain text.
                generalShareWindow.loadingDialog.dismiss();
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", moka_url));
                ShowToast.shortCenterTime(getActivity(), "已将模卡图片链接复制到剪切板");
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // When the fragment resumes, such as after returning from another app, any loading dialog
        // left open by the share window is closed.
        if (generalShareWindow != null && generalShareWindow.loadingDialog.isShowing()) {
            generalShareWindow.loadingDialog.dismiss();
        }
    }

    public void goToMakeMoka() {
        // A non-null, non-empty s_id is treated as logged in; otherwise the login screen opens
        // instead.
        if (s_id != null && !"".equals(s_id)) {
            startActivity(new Intent(getActivity(), MadouCardActivity.class));
        } else {
            // 没有登录
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and the button's click listener.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_permission_button)
    public void onViewClicked() {
        // Bound to tv_permission_button through ButterKnife.
        goToMakeMoka();
    }

    /**
     * Sets the alpha of the whole activity window and adds FLAG_DIM_BEHIND; the share window calls
     * this one, while the privacy notice uses LayoutUtil.backgroundAlpha.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

}

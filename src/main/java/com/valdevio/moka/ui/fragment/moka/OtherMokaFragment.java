/*
 * Fetches a paged list of mokas of type "sub", shows them in a swipe-refreshable RecyclerView, and
 * lets the user download, share or delete each one. initView wires the refresh and scroll
 * listeners to setOtherData. setOtherData sends the signed parameters through ResponseProcess and
 * replaces or extends mokaList; setFootView then stores the nextTime cursor and the
 * isSlidingUpward flag that getMoreData checks before asking for another page. Downloads pass a
 * storage-permission check (request code 102) before Glide fetches the big image. Shares open a
 * GeneralShareWindow, and deletes ask for confirmation before calling the delete API and removing
 * the row locally.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.valdevio.moka.adapter.MyMokaListOtherAdapter;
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

public class OtherMokaFragment extends BaseFragment {

    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;

    Unbinder unbinder;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    private View view;
    private MyMokaListOtherAdapter otherAdapter;
    /**
     * Rows shown by otherAdapter; setOtherData clears or appends to this list and the delete
     * callback removes from it, each time followed by a notify call on the adapter.
     */
    private List<MyMokaMyResult.DataBean.MokasBean> mokaList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor taken from the last response's nexttime; null means start from the first page
     * and is sent as an empty time parameter.
     */
    private Long nextTime = null;
    /**
     * Updated on every scroll and compared with the item count in getMoreData.
     */
    private int lastVisibleItem = 0;
    /**
     * Set true when a response brings at least one moka, cleared when a page comes back empty or a
     * next-page request is sent, so an idle scroll can't request the same page twice before its
     * answer arrives.
     */
    private boolean isSlidingUpward = false;
    private ConfirmDialog confirmDialog;
    private PrivateNoticeWindow privateNoticeWindow;
    private LoadingDialog loadingDialog;
    /**
     * Keeps the image URL across the permission request so onRequestPermissionsResult can still
     * download it after the user grants access.
     */
    private String downloadImgUrl = "";
    private GeneralShareWindow generalShareWindow;

    /**
     * Puts type into the arguments bundle so it survives the fragment being re-created.
     */
    public static OtherMokaFragment newInstance(int type) {
        OtherMokaFragment otherMokaFragment = new OtherMokaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        otherMokaFragment.setArguments(bundle);
        return otherMokaFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_moka, container, false);
        // Binding must come before initView, which uses the bound slMain, rvMain and empty-state
        // views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * Creates the dialogs, listeners and adapter, then starts the first page load; it runs from
     * onCreateView once the views are bound.
     */
    public void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        loadingDialog = new LoadingDialog(getActivity(), "下载中...");
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(false);

        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets the cursor and replaces the whole list.
                setOtherData(true);
            }
        });

        //滑动到底部加载更多
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The next page is only considered once scrolling stops and the last response had
                // items; getMoreData then checks how near the end the user is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE // 当分页数据全部返回后,才能再次滑动拉数据
                        && isSlidingUpward) {
                    getMoreData(); // 去拉取下一页数据
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        otherAdapter = new MyMokaListOtherAdapter(getActivity(), mokaList);
        otherAdapter.setOnItemClickListener(new MyMokaListOtherAdapter.OnItemClickListener() {

            @Override
            public void onDownload(MyMokaMyResult.DataBean.MokasBean mokasBean) {
                Log.e("downloadImgUrl", downloadImgUrl);
                // Stored in the field before the permission check, because a grant arrives later
                // through onRequestPermissionsResult, which reads this field.
                downloadImgUrl = mokasBean.getMoka().getBigimg();
                // The result decides below whether to show the notice or download right away; 102
                // is the code that onRequestPermissionsResult matches.
                boolean permission = PermissionCheckUtils.checkWriteExternalPermission(getActivity(), "App请求获取读写文件权限", 102);

                // The notice is shown when the permission is not yet held and dims the screen to 0.6. It gets
                // dismissed when the permission result arrives, and the dismiss listener restores
                // full alpha.
                privateNoticeWindow = new PrivateNoticeWindow(getActivity(), "存储权限使用说明", "当您使用APP时,会在更换头像、添加微信名片二维码、意见反馈、应用好评、制作模卡、投诉时访问存储权限；不授权上述权限，不影响APP其他功能使用");
                privateNoticeWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(getActivity(), 1f);

                    }
                });
                if (!permission) {
                    LayoutUtil.backgroundAlpha(getActivity(), 0.6f);
                    privateNoticeWindow.showAtLocation(view, Gravity.TOP, 0, 0);
                }
                // With the permission already held, no notice is shown and the download starts
                // directly.
                if (permission) {
                    downloadImg(downloadImgUrl);
                }
            }

            @Override
            public void onShare(MyMokaMyResult.DataBean.MokasBean mokasBean) {
                // Sharing works from the moka's big image URL, passed as moka_url to shareMoka.
                shareMoka(mokasBean.getMoka().getBigimg(), mokasBean.getMoka().getSmallimg());
            }

            @Override
            public void onDelete(MyMokaMyResult.DataBean.MokasBean mokasBean, int position) {
                // Each delete sets a new button listener, so onSure acts on this click's mokasBean
                // and position.
                confirmDialog.show();
                confirmDialog.setContext("温馨提示", "确定要删除这张模卡吗?");
                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        confirmDialog.dismiss();
                        Map<String, String> map = new HashMap<>();
                        // The server identifies the moka to delete by its item_id.
                        map.put("item_id", mokasBean.getItem_id());
                        // httpsUtil is inherited and created lazily; setOtherData does the same
                        // null check.
                        if (null == httpsUtil) {
                            httpsUtil = new HttpsUtil();
                        }
                        // The map returned here, not the raw map, is what the delete call
                        // receives.
                        Map<String, String> sign = httpsUtil.setCommonParams(map);
                        new ResponseProcess<GeneralResult>(getActivity(), true) {
                            @Override
                            public void onResult(GeneralResult result) {
                                // The row is removed inside onResult rather than before the
                                // request. Removing it shifts later rows up, so rows from position
                                // on are rebound to refresh their stored positions; e.g. deleting
                                // row 1 of 3 leaves two rows and rebinds the old row 2 as row 1.
                                mokaList.remove(position);
                                otherAdapter.notifyItemRemoved(position);
                                otherAdapter.notifyItemRangeChanged(position, mokaList.size());
                                // Same empty state as in setOtherData: the list hides, the no-item
                                // layout shows, and its button stays hidden.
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
                                ShowToast.showSuccess(getActivity(), "删除成功", false);
                            }
                        }.processResult(apiManager.getDeleteMoka(sign));
                    }
                });
            }
        });


        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This is the manager whose positions the scroll listener reads, so it has to be the one
        // attached to rvMain.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(otherAdapter);
        // First load, as a refresh, when the view is created.
        setOtherData(true);
    }

    /**
     * Asks for the next page once the last visible position is within three of the item count;
     * e.g. with 10 items, position 7 triggers it (7 + 3 >= 10) and 6 does not. Clearing
     * isSlidingUpward makes later idle scrolls wait for the response.
     */
    private void getMoreData() {
        if (lastVisibleItem + 3 >= otherAdapter.getItemCount()) {
            setOtherData(false);
            isSlidingUpward = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 102 is the request code passed from onDownload.
        if (requestCode == 102) {
            if (privateNoticeWindow != null && privateNoticeWindow.isShowing()) {
                privateNoticeWindow.dismiss();
            }
            // Only the first grant result decides; an empty array, as the platform returns when
            // the request is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("downloadImgUrl", downloadImgUrl);
                downloadImg(downloadImgUrl);
            } else {
                ShowToast.shortCenterTime(getActivity(), "获取授权失败");
            }
        }
    }

    /**
     * The loading dialog is dismissed in onResourceReady, or in onLoadFailed when the load fails.
     */
    public void downloadImg(String downloadImgUrl) {
        // Glide loads the URL as a Bitmap and passes it to MokaFileUtils.saveFile; an IOException
        // from saving is only printed, with no message to the user.
        loadingDialog.show();
        Glide.with(getActivity())
                .asBitmap()
                .load(downloadImgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            MokaFileUtils.saveFile(getActivity(), bitmap);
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
     * isRefresh true clears the cursor and, in onResult, replaces mokaList; false appends the page
     * that follows nextTime. E.g. a refresh sends time as an empty string, while a later page
     * sends nextTime as decimal text.
     */
    public void setOtherData(boolean isRefresh) {
        if (isRefresh) {
            nextTime = null;
        }
        Map<String, String> map = new HashMap<>();
        // The list type is fixed to sub for every request from this class.
        map.put("type", "sub");
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", (nextTime) + "");
        }
        if (null == httpsUtil) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> sign = httpsUtil.setCommonParams(map);
        new ResponseProcess<MyMokaMyResult>(getActivity(), false) {
            @Override
            public void onResult(MyMokaMyResult result) {
                // The clear happens in onResult, so the old rows stay on screen until the refresh
                // response arrives.
                if (isRefresh) {
                    mokaList.clear();
                }
                mokaList.addAll(result.getData().getMokas());
                // The cursor and the paging flag must be updated before the next idle scroll can
                // reach getMoreData.
                setFootView(result);
                otherAdapter.notifyDataSetChanged();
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
                // Stops the refresh spinner after refresh and next-page responses alike.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
            }
        }.processResult(apiManager.getMyMoka(sign));
    }

    /**
     * Stores the next cursor and allows further paging only if this page had items; an empty page
     * stops scroll loading until a later response brings items again.
     */
    private void setFootView(MyMokaMyResult result) {
        nextTime = result.getData().getNexttime();
        int size = result.getData().getMokas().size();
        result.getData().getCount();
        if (size == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
    }

    /**
     * Opens a share window at the bottom of the activity's decor view and dims the window to 0.4
     * until it is dismissed.
     */
    public void shareMoka(final String moka_url, final String small_img_url) {
        // A new window is built on each call and replaces the field that onResume checks.
        generalShareWindow = new GeneralShareWindow(getActivity(), 4);
        generalShareWindow.setAnimationStyle(R.style.pop_animation);
        generalShareWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1f);

            }

        });
        generalShareWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(getActivity(), 0.4f);
        generalShareWindow.setOnItemClickListener(new GeneralShareWindow.OnItemClickListener() {
            @Override
            public void onEditClick() {
                // Opens the edit screen with type passed as the string "2".
                Intent intent = new Intent(getActivity(), DataEditMokaActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
            }

            @Override
            public void onShareWxClick() {
                // The two WeChat handlers differ only in the boolean passed to WXsharePic; both
                // share the big image URL.
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(getActivity())) {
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
                // Without Weibo installed, the window's loading dialog is closed and a toast asks
                // the user to install it first.
                if (!IsInstallWeChatOrAliPay.isSinaInstalled(getActivity())) {
                    generalShareWindow.loadingDialog.dismiss();
                    ShowToast.shortCenterTime(getActivity(), "请先安装新浪微博,再进行分享");
                }
            }

            @Override
            public void onShareQqClick() {
                // Without a QQ client, the loading dialog is closed and a toast asks the user to
                // install QQ first.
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
                generalShareWindow.loadingDialog.dismiss();
                // The big image URL is copied as plain text, and a toast confirms the copy.
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", moka_url);
                cm.setPrimaryClip(mClipData);
                ShowToast.shortCenterTime(getActivity(), "已将模卡图片链接复制到剪切板");
            }
        });
    }

    /**
     * When the fragment resumes, for example after another app was opened to share, a loading
     * dialog still showing on the share window is closed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (generalShareWindow != null && generalShareWindow.loadingDialog.isShowing()) {
            generalShareWindow.loadingDialog.dismiss();
        }
    }

    /**
     * s_id is inherited; a null or empty value sends the user to login instead of the moka maker.
     */
    public void goToMakeMoka() {
        if (null != s_id && !"".equals(s_id)) {
            startActivity(new Intent(getActivity(), MadouCardActivity.class));
        } else {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView, which sets the bound view fields back to
        // null.
        unbinder.unbind();
    }

    @OnClick(R.id.tv_permission_button)
    public void onViewClicked() {
        goToMakeMoka();
    }

    //设置屏幕透明度
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }
}

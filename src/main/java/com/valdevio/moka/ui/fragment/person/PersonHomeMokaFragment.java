/*
 * Shows a user's moka cards in a paged list loaded from the server by a time cursor, with a bottom
 * popup per card to download its big image or delete it. onCreateView reads the arguments and
 * calls initView, which builds the dialogs, popup and adapter, attaches a scroll listener and
 * starts a refresh with getData(true). getData and setFootView share the list, the nextTime cursor
 * and the isSlidingUpward flag: each response appends items, stores the next cursor and arms the
 * flag, so the scroll listener asks for the next page when scrolling stops near the end. A
 * download first checks the write permission, and if that check leads to a request,
 * onRequestPermissionsResult resumes with the url kept in downloadImgUrl.
 */
package com.valdevio.moka.ui.fragment.person;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.person.PersonMokaAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonMokaList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.GeneralPopup2Window;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The view fields below are filled by ButterKnife from fragment_person_moka and set to null when
 * onDestroyView unbinds, which is why the network callbacks check rvMain before touching any of
 * them.
 */
public class PersonHomeMokaFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    Unbinder unbinder;

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;

    @BindView(R.id.scroll_view_no_item)
    NestedScrollView scrollViewNoItem;
    private int type;
    /**
     * Sent as show_user_id; the code adds "" to it, so a null userId goes out as the text "null".
     */
    private String userId;
    private String edit;

    private View rootView;
    private List<PersonMokaList.DataBeanX.DataBean> personMokaList = new ArrayList<>();
    private PersonMokaAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor taken from the last response; null means start again from the first page and
     * is sent as an empty "time".
     */
    private Long nextTime = null;
    /**
     * Adapter position of the last visible row, updated in onScrolled and read when scrolling
     * stops.
     */
    private int lastVisibleItem = 0;
    /**
     * True after a non-empty page, which allows one more page load; an empty page or a started
     * load sets it back to false.
     */
    private boolean isSlidingUpward = false;
    private GeneralPopup2Window generalPopupWindow;
    /**
     * Holds the url across a permission request so the result callback can still download it.
     */
    private String downloadImgUrl = "";
    private ConfirmDialog confirmDialog;
    private LoadingDialog loadingDialog;
    private boolean isFirst = true;

    /**
     * The values travel in the arguments Bundle rather than constructor parameters so they survive
     * fragment recreation; the keys "i", "userId" and "edit" must match those read in
     * onCreateView.
     */
    public static PersonHomeMokaFragment newInstance(int index, String userId,String edit) {
        PersonHomeMokaFragment fragment = new PersonHomeMokaFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("i", index);
        bundle.putString("userId", userId);
        bundle.putString("edit",edit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so inflation happens once per
        // instance, but binding is redone each time because onDestroyView unbinds.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_person_moka, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);

        // Without arguments type, userId and edit keep their defaults (0, null, null).
        if (getArguments() != null) {
            type = getArguments().getInt("i");
            userId = getArguments().getString("userId");
            edit = getArguments().getString("edit");
        }
        initView();
        return rootView;
    }

    /**
     * Runs on every onCreateView, so dialogs, popup, adapter and scroll listener are rebuilt and a
     * fresh first page is requested each time.
     */
    public void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        loadingDialog = new LoadingDialog(getActivity(), "下载中...");
        generalPopupWindow = new GeneralPopup2Window(getActivity(), "下载模卡", "删除模卡");
        // Item clicks dim the window to 0.4; dismissing the popup puts the alpha back to 1.
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //点击外部区域 恢复不透明度
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止 RecyclerView 里面的子item 滑动
                return false;
            }
        });
        adapter = new PersonMokaAdapter(getActivity(), personMokaList, edit);
        // The popup's item listener is set again on each click so it captures this click's item
        // and position.
        adapter.setOnItemClickListener(new PersonMokaAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, PersonMokaList.DataBeanX.DataBean item) {
                generalPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
                backgroundAlpha(0.4f);

                generalPopupWindow.setOnItemClickListener(new GeneralPopup2Window.OnItemClickListener() {
                    @Override
                    public void on1Click() {
                        Log.e("downloadImgUrl", downloadImgUrl);
                        // The url is stored before the permission check so that if permission has
                        // to be requested, onRequestPermissionsResult can download it; 102 is the
                        // request code matched there.
                        downloadImgUrl = item.getMoka().getBigimg();
                        if (PermissionCheckUtils.checkWriteExternalPermission(getActivity(), "App请求获取读写文件权限", 102)) {
                            downloadImg(downloadImgUrl);
                        }
                    }

                    @Override
                    public void on2Click() {
                        // Deleting goes through the confirm dialog and then sends the card's
                        // item_id to the delete call.
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "确定要删除这张模卡吗?");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();
                                Map<String, String> params = new HashMap<>();
                                params.put("item_id", item.getItem_id());
                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                // The map returned by setCommonParams, not params itself, is what
                                // the request sends.
                                Map<String, String> signParams = httpsUtil.setCommonParams(params);
                                new ResponseProcess<GeneralResult>(getActivity(),false) {
                                    @Override
                                    public void onResult(GeneralResult data) {
                                        ShowToast.showSuccess(getActivity(), "删除成功",false);


                                        // Removes by the position captured at click time;
                                        // notifyItemRangeChanged rebinds the rows after it so they
                                        // pick up their new positions. With 5 cards, deleting
                                        // position 1 leaves 4 and rebinds from 1 onward.
                                        personMokaList.remove(position);
                                        adapter.notifyItemRemoved(position);
                                        adapter.notifyItemRangeChanged(position, personMokaList.size());
                                        // The response can arrive after onDestroyView has nulled
                                        // the views.
                                        if (rvMain == null) {
                                            return;
                                        }
                                        // Swaps to the empty-state layout when the last card is
                                        // gone, otherwise keeps the list shown.
                                        if (personMokaList.size() == 0) {
                                            scrollViewNoItem.setVisibility(View.VISIBLE);
                                            llNoItem.setVisibility(View.VISIBLE);
                                            rvMain.setVisibility(View.GONE);

                                            tvPermissionContent.setText("暂无制作模卡");
                                            if(edit.equals("edit")){
                                                tvPermissionButton.setVisibility(View.GONE);
                                                tvPermissionButton.setText("马上制作");
                                            }
                                        } else {
                                            scrollViewNoItem.setVisibility(View.GONE);
                                            llNoItem.setVisibility(View.GONE);
                                            rvMain.setVisibility(View.VISIBLE);

                                            tvPermissionButton.setVisibility(View.GONE);
                                        }
                                    }
                                }.processResult(apiManager.getDeleteMoka(signParams));
                            }
                        });

                    }
                });
            }
        });

        // The layoutManager field must be the one attached, because onScrolled reads
        // findLastVisibleItemPosition from it.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setHasFixedSize(true);

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //0停止滚动, 1正在被外部拖拽,一般为用户正在用手指滚动,2自动滚动
                    if ((lastVisibleItem + 3) >= adapter.getItemCount() && isSlidingUpward) {
                        getData(false);
                        isSlidingUpward = false;
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
        // First load replaces the list and resets the cursor.
        getData(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 102 is the code passed when the write permission was requested; an empty grantResults
        // means the request was cancelled and is treated as refused.
        if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("downloadImgUrl", downloadImgUrl);
                downloadImg(downloadImgUrl);
            } else {
                ShowToast.shortCenterTime(getActivity(), "获取授权失败");
            }
        }
    }

    /**
     * The loading dialog is dismissed in onResourceReady, or in onLoadFailed if Glide fails to
     * load.
     */
    public void downloadImg(String url) {
        // Shown before the asynchronous Glide load and dismissed by one of the two target
        // callbacks.
        loadingDialog.show();
        // asBitmap makes the callback receive a Bitmap, which is what MokaFileUtils.saveFile
        // takes.
        Glide.with(getActivity()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    // The dialog is dismissed before saving; an IOException from the save is only
                    // printed.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    MokaFileUtils.saveFile(getActivity(), resource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * With isRefresh the cursor is reset so the server returns the first page and the list is
     * replaced; otherwise the page for nextTime is appended.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        Map<String, String> params = new HashMap<>();
        // A stored cursor is sent as its decimal text, e.g. 12345 becomes "12345".
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }
        params.put("show_user_id", userId + "");

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> signParams = httpsUtil.setCommonParams(params);
        new ResponseProcess<PersonMokaList>(getActivity(),false) {
            @Override
            public void onResult(PersonMokaList data) {
                // Status 1 counts as success; any other status shows the server's message and
                // leaves the list unchanged.
                if (data.getStatus() == 1) {
                    // The old items are cleared only when the new page arrives, so they stay
                    // visible while it loads.
                    if (isRefresh) {
                        personMokaList.clear();
                    }
                    personMokaList.addAll(data.getData().getData());

                    //设置 footView
                    setFootView(data);

                    if (adapter != null) {
                        // The whole data set may have changed on a refresh, so every row is
                        // rebound.
                        adapter.notifyDataSetChanged();
                    }
                    if (rvMain == null) {
                        return;
                    }

                    // Same empty-state switch as after a delete.
                    if (personMokaList.size() == 0) {
                        scrollViewNoItem.setVisibility(View.VISIBLE);
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("暂无制作模卡");

                        if(edit.equals("edit")){
                            tvPermissionButton.setVisibility(View.GONE);
                            tvPermissionButton.setText("马上制作");
                        }
                    } else {
                        scrollViewNoItem.setVisibility(View.GONE);
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);

                        tvPermissionButton.setVisibility(View.GONE);
                    }
                    isFirst = false;
                } else {
                    ShowToast.shortCenterTime(getActivity(), data.getMessage());
                }
            }
        }.processResult(apiManager.getUserHomeMoka(signParams));
    }

    /**
     * Stores the cursor for the next request and arms paging only when this page held items, so an
     * empty page ends paging. The server's count and this page's size go to the adapter; a page of
     * 10 items with count 10 calls setPageCount(10) and setDataCount(10).
     */
    private void setFootView(PersonMokaList data) {
        nextTime = data.getData().getNexttime();
        if (data.getData().getData().size() == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }

        int dataSize = data.getData().getData().size();
        int pageSize = data.getData().getCount();
        adapter.setPageCount(pageSize);
        adapter.setDataCount(dataSize);
    }

    /**
     * Changes the alpha of the whole activity window, not just this fragment: 0.4 while the popup
     * shows, 1 after it closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the callbacks above check rvMain so a late response does not
        // touch them.
        unbinder.unbind();
    }
}

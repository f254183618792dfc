/*
 * Shows a paged list of HomeYuedanList entries in a RecyclerView with an empty-state panel, using
 * the same refresh and load-more flow as PersonHomeTonggaoFragment. onResume calls getData(true),
 * responses pass through setData into personYuedanList, and setFootView stores the next time
 * cursor and reopens load-more for the scroll listener. A request is sent only when edit is
 * collect, which queries the collected list. Item callbacks open a user's homepage or
 * LoginActivity, or call DialogUtil.showRealidentityDialog, and the empty-state button opens a
 * PictureSelector image picker.
 */
package com.valdevio.moka.ui.fragment.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.yuedan.HomeYuedanBaseAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.HomeYuedanList;
import com.valdevio.moka.http.BaseResponse;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.GeneralPopupWindow;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PersonHomeYuedanFragment extends BaseFragment {


    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    Unbinder unbinder;
    private int index;
    private View rootView;
    private LinearLayoutManager layoutManager;
    private HomeYuedanBaseAdapter adapter;
    private String userId;
    private String edit;
    /**
     * Given to the adapter in initView; setData clears and appends to this same list in place
     * before notifying.
     */
    private List<HomeYuedanList.DataBeanX.DataBean> personYuedanList = new ArrayList<>();
    /**
     * Time cursor from the last response; null requests the first page and is sent as an empty
     * time parameter.
     */
    private Long nextTime = null;
    /**
     * Last visible row position, written by onScrolled and read by onScrollStateChanged.
     */
    private int lastVisibleItem = 0;
    /**
     * Load-more gate: setFootView opens it when more pages are expected, and the scroll listener
     * closes it as soon as it fires a request.
     */
    private boolean isSlidingUpward = false;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.scroll_view_no_item)
    NestedScrollView scrollViewNoItem;
    private ConfirmDialog confirmDialog;
    private GeneralPopupWindow generalPopupWindow;

    /**
     * The values travel in the arguments Bundle under i, userId and edit, which Android keeps
     * across fragment recreation and onCreateView reads back.
     */
    public static PersonHomeYuedanFragment newInstance(int i, String userId, String edit) {
        PersonHomeYuedanFragment fragment = new PersonHomeYuedanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("i", i);
        bundle.putString("userId", userId);
        bundle.putString("edit", edit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A previously inflated root is reused, but binding and initView run again each time,
        // building new dialogs, a new adapter and a new scroll listener.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_person_moka, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments edit stays null, and getData calls edit.equals, so the fragment needs
        // to come from newInstance.
        if (getArguments() != null) {
            index = getArguments().getInt("i");
            userId = getArguments().getString("userId");
            edit = getArguments().getString("edit");
        }
        initView();
        return rootView;
    }


    public void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        generalPopupWindow = new GeneralPopupWindow(getActivity(), "删除作品");
        // Each dismissal of the popup resets the host window to full opacity through
        // backgroundAlpha(1f).
        generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new HomeYuedanBaseAdapter(getActivity(), personYuedanList, edit);
        adapter.setOnItemPerformClickListener(new HomeYuedanBaseAdapter.OnItemPerformClickListener() {
            @Override
            public void setCollect(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {

            }

            @Override
            public void goPersonCenter(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
                // s_id comes from BaseFragment; TextUtils.isEmpty treats both null and an empty
                // string as not logged in, which sends the user to LoginActivity.
                if (TextUtils.isEmpty(s_id)) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    // The target user id is passed as a String, and type is sent empty.
                    Intent intent = new Intent(getContext(), PersonHomeActivity.class);
                    intent.putExtra("type", "");
                    intent.putExtra("userId", "" + dataBean.getUser_id());
                    startActivity(intent);
                }
            }

            @Override
            public void showVerifyDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {

                // Passes the entry's own realidentity value to the dialog.
                DialogUtil.showRealidentityDialog(getActivity(), dataBean.getRealidentity());
            }

            @Override
            public void showDanbaoDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
                DialogUtil.showRealidentityDialog(getActivity(), "");
            }

            @Override
            public void showRealnameDialog(HomeYuedanList.DataBeanX.DataBean dataBean, int position) {
            }
        });
        // onScrolled queries layoutManager for findLastVisibleItemPosition, so this instance has
        // to be the one attached to rvMain.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setHasFixedSize(true);


        //设置RecyclerView 滑动监听事件
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when the last visible row is within three of the item count while the gate
                // is open, e.g. position 17 with 20 items gives 20 >= 20.
                if (lastVisibleItem + 3 >= adapter.getItemCount() && isSlidingUpward) {
                    //加载更多的数据
                    getData(false);
                    // Closing the gate right after the request keeps only one load-more in flight
                    // until setFootView decides from the response.
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //布局管理器获取到的最后一个可见的item 对应的position;
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on each resume only while APPConstants.isGetMyPerson is
        // true.
        if (APPConstants.isGetMyPerson) {
            getData(true);
        }
    }

    public void getData(boolean isShuaXin) {
        // A refresh clears the cursor so the request starts from the first page.
        if (isShuaXin) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }

        Map<String, String> params = new HashMap<>();
        // A null cursor becomes an empty string; otherwise the Long is sent as decimal text, e.g.
        // 42 as "42".
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }

        // Only the collect value sends a request; for any other edit value this method just resets
        // the paging state and builds params without sending them.
        if (edit.equals("collect")) {//收藏列表
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            Map<String, String> map = httpsUtil.setCommonParams(params);
            // The call receives the map returned by setCommonParams on params; httpsUtil is
            // created lazily above if BaseFragment has none yet.
            Observable<BaseResponse<HomeYuedanList>> yuedanList = apiManager.getMyCollectYuedan(map);
            // isShuaXin is captured so the reply is merged the way the request was started.
            new ResponseProcess<HomeYuedanList>(getActivity(), false) {
                @Override
                public void onResult(HomeYuedanList yuedanList) {

                    setData(yuedanList, isShuaXin);
                }
            }.processResult(yuedanList);
        }

    }


    /**
     * Only status 1 changes the list; otherwise the server message is shown as a toast and the
     * views stay as they are.
     */
    private void setData(HomeYuedanList yuedanList, boolean isShuaXin) {
        if (yuedanList.getStatus() == 1) {
            // On refresh the old entries are dropped before the new page is appended, so earlier
            // pages do not remain.
            if (isShuaXin) {
                this.personYuedanList.clear();
            }
            this.personYuedanList.addAll(yuedanList.getData().getData());

            // Called before notifyDataSetChanged so the adapter redraws with the new page and data
            // counts.
            setFootView(yuedanList);
            //刷新当前页面
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The unbind in onDestroyView nulls scrollViewNoItem, so a reply that arrives after
            // the view is destroyed stops here.
            if (scrollViewNoItem == null) {
                return;
            }
            if (this.personYuedanList.size() == 0) {
                scrollViewNoItem.setVisibility(View.VISIBLE);
                llNoItem.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                tvPermissionContent.setText("暂无约单");
                if (edit.equals("edit")) {
                    tvPermissionButton.setVisibility(View.GONE);
                    tvPermissionButton.setText("马上发布");
                }
            } else {
                // With entries present, the panel and its button are hidden and the list is shown
                // again.
                scrollViewNoItem.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvPermissionButton.setVisibility(View.GONE);
                rvMain.setVisibility(View.VISIBLE);
            }


        } else {
            ShowToast.shortCenterTime(getActivity(), yuedanList.getMessage());
        }
    }

    /**
     * Unlike the sibling fragment, load-more also stays closed when nexttime is null, so a page of
     * 8 entries without a cursor ends paging instead of asking for the first page again.
     */
    private void setFootView(HomeYuedanList yuedanList) {
        //设置底部的显示数量
        if (yuedanList.getData().getData().size() == 0 || yuedanList.getData().getNexttime() == null) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        // Stored even when null, which makes any later load-more a first-page request.
        nextTime = yuedanList.getData().getNexttime();
        int dataCount = yuedanList.getData().getData().size();
        int pageCount = yuedanList.getData().getCount();
        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding, which nulls the bound view fields that setData checks.
        unbinder.unbind();
    }

    /**
     * 设置添加屏幕的背景透明度
     * bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // getAttributes returns the window's params, and setAttributes applies the change; alpha
        // runs from 0 (transparent) to 1 (opaque). The fragment must be attached, because
        // getActivity is dereferenced.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Bound to the empty-state button. Opens PictureSelector on the gallery for images only, with
     * multiple selection of 1 to 9 items on a 4-column grid, preview on, camera and cropping off,
     * and compression on; request code 2 identifies the result.
     */
    @OnClick(R.id.tv_permission_button)
    public void onViewClicked() {

        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(9)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .isCamera(false)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .synOrAsy(false)
                .glideOverride(160, 160)
                .openClickSound(false)
                .minimumCompressSize(2048).forResult(2);
    }

}

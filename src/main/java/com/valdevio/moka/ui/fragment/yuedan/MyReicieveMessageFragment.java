/*
 * Shows a paged list of received booking requests for one status, with pull-to-refresh, loading on
 * scroll and per-item actions. setReYuepaiData posts the status and a time cursor and appends the
 * returned items to recieveYuepaiList, which the adapter renders. It also stores the next cursor
 * and the unseen count, and a refresh resets the cursor and clears the list first. For the "unsee"
 * status the count appears as a badge on tab 1 of a shared SlidingTabLayout, and a successful
 * delete lowers it. initView creates the adapter that setReYuepaiData uses, so loads depend on
 * onCreateView having run.
 */
package com.valdevio.moka.ui.fragment.yuedan;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.yuedan.RecieveYuedanContactAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.RecieveYuedanListInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.yuedan.RecieveYuedanDetailActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.LayoutUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.GeneralPopup2Window;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyReicieveMessageFragment extends BaseFragment {

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;

    /**
     * Set from the "status" argument and sent with every list request. It is compared with "unsee"
     * to decide whether this instance updates the tab badge.
     */
    private String status = "";
    /**
     * Paging cursor. Null requests the first page and is sent as an empty "time"; otherwise it
     * holds the nexttime of the last response.
     */
    private Long reYuepaiNextTime = null;
    private List<RecieveYuedanListInfo.DataBeanX.DataBean> recieveYuepaiList = new ArrayList();
    private RecieveYuedanContactAdapter reYuepaiadapter;
    private LinearLayoutManager layoutManager;
    /**
     * Refreshed on each scroll event with the last visible adapter position and read when
     * scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Set after a response with at least one item, and cleared when a next-page load starts or an
     * empty page arrives. A scroll stop can therefore start only one next-page request per page
     * received.
     */
    private boolean isSlidingUpward = false;
    private GeneralPopup2Window generalPopupWindow;
    private ConfirmDialog confirmDialog;
    /**
     * Static, so every instance shares the tab layout passed to the most recent newInstance call.
     */
    private static SlidingTabLayout mytabLayout;
    private RecieveYuedanListInfo recieveYuepaiListInfo;
    /**
     * Copy of unsee_count from the latest list response, decremented locally after each successful
     * delete in the "unsee" list.
     */
    private int unseeCount;
    /**
     * Kept when the view is recreated, so the layout is inflated only once per fragment instance.
     */
    private View rootView;
    Unbinder unbinder;

    /**
     * The status goes through the arguments bundle, where onCreateView reads it. The tab layout
     * goes into the static field.
     */
    public static MyReicieveMessageFragment newInstance(String status, SlidingTabLayout slidingTabLayout) {
        mytabLayout = slidingTabLayout;
        MyReicieveMessageFragment newSlideListFragment = new MyReicieveMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        newSlideListFragment.setArguments(bundle);
        return newSlideListFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //通过LayoutInflater来生成View对象
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_reicieve_yuedan_message, container, false);
        }
        // Binding runs on every call, including when rootView is reused, so the annotated fields
        // always point at rootView's children.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            this.status = getArguments().getString("status");
        }
        // Runs on every onCreateView, so the dialog, layout manager, adapter and listeners are
        // created again each time.
        initView();
        return rootView;
    }

    private void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        reYuepaiadapter = new RecieveYuedanContactAdapter(getActivity(), recieveYuepaiList);
        rvMain.setAdapter(reYuepaiadapter);
        rvMain.setLayoutManager(layoutManager);
        //点击约单跳转详情
        reYuepaiadapter.setOnItemPerformClickListener(new RecieveYuedanContactAdapter.OnItemPerformClickListener() {

            @Override
            public void onClick(int contactId) {
                // Opens the detail screen with the request's id under the "id" extra.
                Intent intent = new Intent(getActivity(), RecieveYuedanDetailActivity.class);
                intent.putExtra("id", contactId);
                startActivity(intent);
            }

            @Override
            public void onVerifyClick(RecieveYuedanListInfo.DataBeanX.DataBean dataBean) {
                DialogUtil.showRealidentityDialog(getActivity(), dataBean.getRealidentity());
            }

            @Override
            public void onDanbaoClick(RecieveYuedanListInfo.DataBeanX.DataBean dataBean) {
                DialogUtil.showRealidentityDialog(getActivity(), "");
            }

            @Override
            public void onRealnameClick(RecieveYuedanListInfo.DataBeanX.DataBean dataBean) {

            }

            // Opens a popup at the bottom with two options. The first starts ReportActivity for
            // the item's user; the second asks for confirmation and then deletes the request at
            // position.
            @Override
            public void onSettingClick(final RecieveYuedanListInfo.DataBeanX.DataBean item, final int position) {
                generalPopupWindow = new GeneralPopup2Window(getActivity(), "投诉", "删除这条约单请求");
                generalPopupWindow.setAnimationStyle(R.style.pop_animation);
                generalPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        LayoutUtil.backgroundAlpha(getActivity(), 1F);
                    }
                });
                generalPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                // Dims the activity to 0.4 alpha while the popup shows; the dismiss listener above
                // restores full alpha.
                LayoutUtil.backgroundAlpha(getActivity(), 0.4f);
                generalPopupWindow.setOnItemClickListener(new GeneralPopup2Window.OnItemClickListener() {
                    @Override
                    public void on1Click() {
                        //投诉跳转
                        Intent intent = new Intent(getActivity(), ReportActivity.class);
                        intent.putExtra("toUserId", item.getUser_id());
                        intent.putExtra("contactId", "");
                        intent.putExtra("itemType", 5);
                        startActivity(intent);
                    }

                    @Override
                    public void on2Click() {
                        confirmDialog.show();
                        confirmDialog.setContext("温馨提示", "您确定要删除此条约单请求吗？", "取消", "确定");
                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onSure() {
                                confirmDialog.dismiss();
                                // The delete request carries only the item id plus the parameters
                                // that setCommonParams adds.
                                Map<String, String> body = new HashMap<>();
                                body.put("id", item.getId() + "");
                                // httpsUtil is created on first use, here and in setReYuepaiData.
                                if (httpsUtil == null) {
                                    httpsUtil = new HttpsUtil();
                                }
                                Map<String, String> map = httpsUtil.setCommonParams(body);
                                new ResponseProcess<GeneralResult>(getActivity(), true) {
                                    @Override
                                    public void onResult(GeneralResult object) {
                                        // Status 1 means the delete succeeded. Any other status
                                        // shows the server's message as a toast and leaves the
                                        // list unchanged.
                                        if (object.getStatus() == 1) {
                                            recieveYuepaiList.remove(position);
                                            // The badge is adjusted only in the "unsee" list, and
                                            // only after a list response has been stored in
                                            // recieveYuepaiListInfo.
                                            if (mytabLayout != null && status.equals("unsee") && recieveYuepaiListInfo != null) {
                                                // The count starts from the last loaded page and each
                                                // delete decrements the stored value.
                                                int unsee_count = --unseeCount;
                                                // Example: an unseen count of 1 drops to 0 after one
                                                // delete and hides the badge; a count of 3 drops to
                                                // 2 and shows it.
                                                if (unsee_count == 0) {
                                                    mytabLayout.hideMsg(1);
                                                } else {
                                                    mytabLayout.showMsg(1, unsee_count);
                                                    mytabLayout.getMsgView(1).setBackgroundColor(getResources().getColor(R.color.red_dot));
                                                    // Badge margin by screen width in pixels: 1440 or
                                                    // more gives -25 dp and less gives -23 dp, then 720
                                                    // or less overrides with -13 dp. So 1080 gives -23
                                                    // and 720 gives -13.
                                                    if (DensityUtil.getScreenWidth(getActivity()) >= 1440) {
                                                        mytabLayout.setMsgMargin(1, -DensityUtil.dip2px(getActivity(), 25), DensityUtil.dip2px(getActivity(), 3));
                                                    } else {
                                                        mytabLayout.setMsgMargin(1, -DensityUtil.dip2px(getActivity(), 23), DensityUtil.dip2px(getActivity(), 3));
                                                    }
                                                    if (DensityUtil.getScreenWidth(getActivity()) <= 720) {
                                                        mytabLayout.setMsgMargin(1, -DensityUtil.dip2px(getActivity(), 13), DensityUtil.dip2px(getActivity(), 3));
                                                    }
                                                }
                                            }
                                            // position was captured when the popup opened, and
                                            // removing it shifts every later item down by one.
                                            if (recieveYuepaiList.size() > 0) {
                                                reYuepaiadapter.notifyItemRemoved(position);
                                                reYuepaiadapter.notifyDataSetChanged();
                                                rvMain.setVisibility(View.VISIBLE);
                                                llNoItem.setVisibility(View.GONE);
                                            } else {
                                                // Once the last item is gone, the list is hidden and
                                                // the empty view shows its prompt text.
                                                rvMain.setVisibility(View.GONE);
                                                llNoItem.setVisibility(View.VISIBLE);
                                                tvPermissionContent.setText("您还没有收到的约单请求～");
                                            }
                                        } else {
                                            ShowToast.shortCenterTime(getActivity(), object.getMessage());
                                        }
                                    }
                                }.processResult(apiManager.getReceiveYuedanMeetDelete(map));
                            }
                        });
                    }
                });
            }
        });
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setReYuepaiData(true);
            }
        });
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops with the last visible item within 3 of
                // the end while a page is pending. With 20 items, position 17 qualifies (17 + 3 =
                // 20) and 16 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        (lastVisibleItem + 3) >= reYuepaiadapter.getItemCount() &&
                        isSlidingUpward) {
                    setReYuepaiData(false);
                    // Cleared so that later scroll stops do not repeat the request before its
                    // response arrives.
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page and replaces what was shown.
        setReYuepaiData(true);
    }

    private void setReYuepaiData(final boolean isClear) {
        // A refresh resets the cursor to the first page. setEndGone gets true on a refresh and
        // false when paging.
        if (isClear) {
            reYuepaiNextTime = null;
            reYuepaiadapter.setEndGone(true);
        } else {
            reYuepaiadapter.setEndGone(false);
        }
        Map<String, String> body = new HashMap<>();
        if (reYuepaiNextTime == null) {
            body.put("time", "");
        } else {
            body.put("time", "" + reYuepaiNextTime);
        }
        body.put("status", "" + status);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> map = httpsUtil.setCommonParams(body);
        new ResponseProcess<RecieveYuedanListInfo>(getActivity(), false) {
            @Override
            public void onResult(RecieveYuedanListInfo object) {
                // The old items are cleared only when the response arrives, so they stay visible
                // until the first page replaces them.
                if (isClear) {
                    recieveYuepaiList.clear();
                }
                recieveYuepaiListInfo = object;
                // Stored so that a later delete can decrement it without a reload.
                unseeCount = object.getData().getUnsee_count();
                if (mytabLayout != null && status.equals("unsee")) {
                    // Same badge rules as after a delete: hidden at 0, otherwise shown with the
                    // width-based margins.
                    if (object.getData().getUnsee_count() == 0) {
                        mytabLayout.hideMsg(1);
                    } else {
                        mytabLayout.showMsg(1, object.getData().getUnsee_count());
                        mytabLayout.getMsgView(1).setBackgroundColor(getResources().getColor(R.color.red_dot));
                        if (DensityUtil.getScreenWidth(getActivity()) >= 1440) {
                            mytabLayout.setMsgMargin(1, -DensityUtil.dip2px(getActivity(), 25), DensityUtil.dip2px(getActivity(), 3));
                        } else {
                            mytabLayout.setMsgMargin(1, -DensityUtil.dip2px(getActivity(), 23), DensityUtil.dip2px(getActivity(), 3));
                        }
                        if (DensityUtil.getScreenWidth(getActivity()) <= 720) {
                            mytabLayout.setMsgMargin(1, -DensityUtil.dip2px(getActivity(), 13), DensityUtil.dip2px(getActivity(), 3));
                        }
                    }
                }
                // Appends this page, then keeps its nexttime as the cursor for the next scroll
                // load.
                recieveYuepaiList.addAll(object.getData().getData());
                reYuepaiNextTime = object.getData().getNexttime();
                int dataCount = object.getData().getData().size();
                int pageCount = object.getData().getCount();
                // Passes the server's count and this page's item count to the adapter.
                reYuepaiadapter.setPageCount(pageCount);
                reYuepaiadapter.setDataCount(dataCount);
                // An empty page stops scroll loading until a refresh returns items.
                if (object.getData().getData().size() == 0) {
                    isSlidingUpward = false;
                } else {
                    isSlidingUpward = true;
                }
                if (recieveYuepaiList.size() > 0) {
                    // the list may have been hidden after its last item was deleted
                    rvMain.setVisibility(View.VISIBLE);
                    llNoItem.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.VISIBLE);
                    tvPermissionContent.setText("您还没有收到的约单请求～");
                }
                // Stops the pull-to-refresh spinner when one is showing.
                if (slMain.isRefreshing()) {
                    slMain.setRefreshing(false);
                }
                reYuepaiadapter.notifyDataSetChanged();
            }
        }.processResult(apiManager.getReceiveYuedanMeetList(map));
    }

}

/*
 * Shows the signed-in user's own published announcements, filtered by the status string the
 * fragment was created with, in a paged list where each row offers actions that depend on the
 * row's status code. getData loads a page from the server and setFootView records the next-page
 * timestamp cursor and whether more pages may exist. The scroll listener then calls getData(false)
 * when the user nears the end of the list. Delete, reopen, end and refresh actions each confirm in
 * a dialog and call one API. A successful end, reopen or refresh reloads the list from the start;
 * a successful delete removes the single row in place.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.MyTonggaoListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MyTonggaoListIndex;
import com.valdevio.moka.entity.RefreshIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.MadouRechargeActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.tonggao.EditTonggaoActivity;
import com.valdevio.moka.ui.tonggao.OpenTonggaoActivity;
import com.valdevio.moka.ui.tonggao.TonggaoBaomingAllListActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.ConfirmDialog2;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFabuTonggaoFragment extends BaseFragment {


    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    Unbinder unbinder;
    private View rootView;

    /**
     * Backing list shared with the adapter; getData and deleteTonggao change it in place and then
     * notify the adapter, so it must never be replaced with a new list object.
     */
    private List<MyTonggaoListIndex.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    /**
     * Last successful list response; the refresh action only runs once this is non-null, so
     * refresh is ignored until the first page has loaded.
     */
    private MyTonggaoListIndex myTonggaoListIndex; //当前实体类
    /**
     * Paging cursor taken from the response's nexttime; null means load from the start and is sent
     * as an empty "time" parameter.
     */
    private Long nextTime = null;//时间戳
    private LinearLayoutManager layoutManager;

    private OneButtonDialog resultDialog;

    /**
     * Position of the last visible row, updated on every scroll and compared with the item count
     * in getMoreData.
     */
    private int lastVisibleItem = 0;
    /**
     * True while the last page returned at least one item, meaning another page may exist;
     * setFootView sets it and getMoreData clears it once it has requested the next page.
     */
    private boolean isSlidingUpward = false;
    private MyTonggaoListAdapter adapter;
    private String status = "";
    protected boolean isFirst = false;
    private ConfirmDialog confirmDialog;
    private ConfirmDialog2 confirmDialog2;
    /**
     * Once the close icon is tapped this stays false, so later loads and deletes keep the rl_info
     * banner hidden for the life of this fragment instance.
     */
    private boolean isInitRefresh = true; // 置底提示，true可以显示，false隐藏

    /**
     * The status passed here is read back in onCreateView and sent as the "status" filter on every
     * list request.
     */
    public static MyFabuTonggaoFragment newInstance(String status) {
        MyFabuTonggaoFragment fragment = new MyFabuTonggaoFragment();//实例化本身
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);//放值
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused when the view is recreated; onDestroyView detaches
        // it from its old parent so it can be returned again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_fabu_tonggao, container, false);

        }
        // Bind runs on every onCreateView, including when rootView is reused, because
        // onDestroyView unbinds each time.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        initView();
        return rootView;
    }

    /**
     * Creates the dialogs and adapter and wires the row and scroll listeners; it runs on each
     * onCreateView, so these objects are rebuilt whenever the view is recreated.
     */
    public void initView() {
        // Setting this flag makes the next onResume load the list from the start; getData clears
        // it after a successful load.
        APPConstants.isGetMyTonggao = true;
        confirmDialog = new ConfirmDialog(getActivity());
        confirmDialog2 = new ConfirmDialog2(getActivity());
        resultDialog = new OneButtonDialog(getActivity());
        // This manager is the one rvMain ends up using, and the scroll listener reads the last
        // visible position from it.
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new MyTonggaoListAdapter(getActivity(), tonggaoList);
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setNestedScrollingEnabled(false);
        // Each row callback branches on the item's status_code, so the same button means different
        // actions for different statuses.
        adapter.setOnItemPerformClickListener(new MyTonggaoListAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                Intent intent = new Intent(getActivity(), TonggaoHongrenDetailActivity.class);
                intent.putExtra("item_id", item.getItem_id());
                startActivity(intent);
            }

            @Override
            public void onCloseClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                // For the close button: "waiting" deletes the item, "close" reopens it, and any
                // other status asks to end the item so it stops taking sign-ups.
                if (item.getStatus_code().equals("waiting")) {
                    deleteTonggao(item, positon); //未开启的点击删除
                } else if (item.getStatus_code().equals("close")) {
                    reopenTonggao(item, positon); // 重新开启
                } else {
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示", "确定结束该通告，不再接收报名吗", "取消", "确定");
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            confirmDialog.dismiss();
                            Map<String, String> map = new HashMap<>();
                            map.put("item_id", item.getItem_id());
                            if (httpsUtil == null) {
                                httpsUtil = new HttpsUtil();
                            }
                            Map<String, String> params = httpsUtil.setCommonParams(map);
                            // On status 1 the whole list is reloaded with getData(true), because
                            // ending changes the item's status and its buttons; other statuses
                            // show the server message.
                            new ResponseProcess<GeneralResult>(getActivity(), true) {
                                @Override
                                public void onResult(@NonNull GeneralResult result) {
                                    if (result.getStatus() == 1) {
                                        ShowToast.showSuccess(getActivity(), "结束成功", false);
                                        getData(true);
                                    } else {
                                        ShowToast.shortCenterTime(getActivity(), result.getMessage());
                                    }
                                }
                            }.processResult(apiManager.getMineTonggaoCloseItem(params));

                        }
                    });
                }
            }

            @Override
            public void onfreshClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                // For the refresh button: "close" deletes, "waiting" opens the sign-up list, and
                // any other status first asks the server what a refresh would cost.
                if (item.getStatus_code().equals("close")) {
                    deleteTonggao(item, positon); // 结束的点击删除
                } else if (item.getStatus_code().equals("waiting")) {
                    Intent intent = new Intent(getActivity(), TonggaoBaomingAllListActivity.class);
                    intent.putExtra("tonggao_title", item.getTitle());
                    intent.putExtra("tonggao_id", item.getItem_id());
                    intent.putExtra("target_id", item.getTarget_id());
                    getActivity().startActivity(intent);
                } else {
                    if (myTonggaoListIndex != null) {
                        Map<String, String> map = new HashMap<>();
                        map.put("item_id", item.getItem_id());
                        if (httpsUtil == null) {
                            httpsUtil = new HttpsUtil();
                        }
                        Map<String, String> params = httpsUtil.setCommonParams(map);
                        new ResponseProcess<RefreshIndex>(getActivity(), true) {
                            @Override
                            public void onResult(@NonNull RefreshIndex Index) {
                                if (Index.getStatus() == 1) {

                                    // A cost of 0 coins refreshes at once; any other cost, for
                                    // example 5, first shows a confirm dialog quoting "5" coins,
                                    // and setRefresh runs only after the user confirms.
                                    if (Index.getData().getNeed_coin() == 0) {
                                        setRefresh(item.getItem_id());
                                    } else {
                                        confirmDialog.show();
                                        confirmDialog.setContext("温馨提示", "刷新通告需消耗" + Index.getData().getNeed_coin() + "个金币，确定刷新吗？", "取消", "确定");
                                        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                            @Override
                                            public void onSure() {
                                                confirmDialog.dismiss();
                                                setRefresh(item.getItem_id());
                                            }
                                        });
                                    }
                                } else {
                                    // Status 4 from the pre-refresh check means real-name
                                    // verification is needed, so the dialog leads to
                                    // CertificationActivity instead of showing the raw message.
                                    if (Index.getStatus() == 4) {
                                        resultDialog.show();
                                        resultDialog.setContent(1, "刷新通告需要实名认证", "", "去实名");
                                        resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                                            @Override
                                            public void onClick() {
                                                resultDialog.dismiss();
                                                Intent intent = new Intent(getActivity(), CertificationActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        ShowToast.shortCenterTime(getActivity(), Index.getMessage());
                                    }
                                }
                            }
                        }.processResult(apiManager.getTonggaoBeforeRefresh(params));
                    }
                }

            }

            @Override
            public void onOpenClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                // A waiting item opens the screen for opening it; every other status goes to the
                // sign-up list for that item.
                if (item.getStatus_code().equals("waiting")) {
                    Intent intent = new Intent(getActivity(), OpenTonggaoActivity.class);
                    intent.putExtra("item_id", item.getItem_id());
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TonggaoBaomingAllListActivity.class);
                    intent.putExtra("tonggao_title", item.getTitle());
                    intent.putExtra("tonggao_id", item.getItem_id());
                    intent.putExtra("target_id", item.getTarget_id());
                    getActivity().startActivity(intent);
                }

            }

            @Override
            public void onFailClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                // The dialog is shown for every status, but its text is set only for "offline"
                // (removal reason) and "fail" (audit rejection reason), both taken from
                // audit_content.
                confirmDialog2.show();

                if (item.getStatus_code().equals("offline")) {
                    confirmDialog2.setContent("下架原因", item.getAudit_content(), "我知道了");
                }
                if (item.getStatus_code().equals("fail")) {
                    confirmDialog2.setContent("审核未通过原因", item.getAudit_content(), "我知道了");

                }


            }

            @Override
            public void onDeleteClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                deleteTonggao(item, positon);

            }

            @Override
            public void onEditClick(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
                Intent intent = new Intent(getActivity(), EditTonggaoActivity.class);
                intent.putExtra("item_id", item.getItem_id());
                getActivity().startActivity(intent);

            }
        });

        // Infinite scroll: loading is started only when scrolling stops and the last page was
        // non-empty, not on every scroll event.
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
                    getMoreData();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded here because getMoreData runs from the idle callback, which has no
                // position of its own.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

    }


    /**
     * 已结束的通告重开
     */
    private void reopenTonggao(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
        // ConfirmDialog is shared by every action, so each call replaces the button listener
        // before the user confirms; only the most recently set onSure runs.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "您确定要重新打开该通告吗", "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("item_id", item.getItem_id());
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> params = httpsUtil.setCommonParams(map);
                new ResponseProcess<GeneralResult>(getActivity(), true) {
                    @Override
                    public void onResult(@NonNull GeneralResult result) {
                        if (result.getStatus() == 1) {
                            ShowToast.showSuccess(getActivity(), "打开成功", false);
                            getData(true);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }
                }.processResult(apiManager.getMineTonggaoReopenItem(params));

            }
        });
    }

    /**
     * 删除通告
     */
    private void deleteTonggao(MyTonggaoListIndex.DataBeanX.DataBean item, int positon) {
        // The position is taken when the row is tapped and used after the server replies, so the
        // list must not change in between for the right row to be removed.
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "您确定要删除该通告吗", "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("item_id", item.getItem_id());
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> params = httpsUtil.setCommonParams(map);
                new ResponseProcess<GeneralResult>(getActivity(), true) {
                    @Override
                    public void onResult(@NonNull GeneralResult result) {
                        if (result.getStatus() == 1) {
                            // Only the deleted row is removed instead of reloading;
                            // notifyItemRangeChanged then rebinds the rows after it so their
                            // stored positions move down by one.
                            tonggaoList.remove(positon);
                            adapter.notifyItemRemoved(positon);
                            adapter.notifyItemRangeChanged(positon, tonggaoList.size());

                            ShowToast.showSuccess(getActivity(), "删除成功", false);
                            // Deleting the last remaining item switches to the empty state, with
                            // the same views and text that getData uses for an empty result.
                            if (tonggaoList.size() == 0) {
                                llNoItem.setVisibility(View.VISIBLE);
                                rlMain.setVisibility(View.GONE);
                                tvPermissionContent.setText("暂无相关通告");
                                rlInfo.setVisibility(View.GONE);

                            } else {
                                llNoItem.setVisibility(View.GONE);
                                rlMain.setVisibility(View.VISIBLE);
                                if (isInitRefresh) {// 判断是否显示置底
                                    rlInfo.setVisibility(View.VISIBLE);
                                }

                            }
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }
                }.processResult(apiManager.getMineTonggaoDeleteItem(params));

            }
        });
    }


    /**
     * 获取更多通告数据
     */
    private void getMoreData() {
        // Loads the next page when the last visible row is within 3 rows of the end, counting the
        // adapter's own items; with 20 items, positions 17 to 19 trigger it and 16 does not.
        if (lastVisibleItem + 3 >= adapter.getItemCount()) {
            getData(false);
            // Cleared at once so repeated idle events cannot request the same page twice;
            // setFootView sets it again when the response arrives.
            isSlidingUpward = false;
        }
    }

    /**
     * Performs the refresh after the cost has been checked and, if needed, confirmed; a successful
     * refresh reloads the list from the first page.
     */
    private void setRefresh(String item_id) {
        Map<String, String> map = new HashMap<>();
        map.put("item_id", item_id);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<GeneralResult>(getActivity(), true) {
            @Override
            public void onResult(@NonNull GeneralResult result) {
                if (result.getStatus() == 1) {
                    ShowToast.showSuccess(getActivity(), "刷新成功", false);
                    getData(true);
                } else {
                    // Status 3 means the user lacks enough coins; the dialog leads to
                    // MadouRechargeActivity, and any other failure just shows the server message.
                    if (result.getStatus() == 3) {
                        resultDialog.show();
                        resultDialog.setContent(1, "您的金币不足，确定去充值吗", "", "去充值");
                        resultDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                resultDialog.dismiss();
                                Intent intent = new Intent(getActivity(), MadouRechargeActivity.class);
                                startActivity(intent);
                            }
                        });
                    } else {
                        ShowToast.shortCenterTime(getActivity(), result.getMessage());
                    }
                }
            }
        }.processResult(apiManager.getMineTonggaoRefreshItem(params));
    }


    /***
     * 调用网络，获取数据
     *
     * @param isRefresh 是否显示分页加载还是刷新
     */
    public void getData(final boolean isRefresh) {
        // A refresh resets the cursor so the request starts from the first page, and tells the
        // adapter to hide its footer; paging keeps the cursor and shows the footer.
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true); //刷新隐藏footview
        } else {
            adapter.setEndGone(false);
        }
        Map map = new HashMap();
        // The first page sends an empty time; later pages send the stored cursor as a decimal
        // string, for example 1700000000 becomes "1700000000".
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", nextTime + "");
        }
        map.put("status", status + "");
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(map);
        new ResponseProcess<MyTonggaoListIndex>(getActivity(), false) {
            @Override
            public void onResult(@NonNull MyTonggaoListIndex Index) {
                if (Index.getStatus() == 1) {
                    // Stored only on success, which is what lets the refresh action in the row
                    // callbacks proceed.
                    myTonggaoListIndex = Index;
                    if (isRefresh) {
                        // The old rows are cleared only when the reply arrives, so the previous
                        // list stays on screen while a refresh is loading.
                        tonggaoList.clear();
                    }
                    // New rows are appended after existing ones; with paging, a page of 10 added
                    // to 20 loaded rows gives 30.
                    tonggaoList.addAll(Index.getData().getData());
                    // Must run before the adapter is notified so the footer state and next cursor
                    // match the data just added.
                    setFootView(Index);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Empty state is decided by the whole accumulated list, not by this page, so
                    // an empty last page keeps the existing rows shown.
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rlMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("暂无相关通告");
                        rlInfo.setVisibility(View.GONE);

                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                        if (isInitRefresh) { // 判断是否显示置底
                            rlInfo.setVisibility(View.VISIBLE);
                        }
                    }
                    isFirst = true;
                    // Cleared only after a successful load, so a failed request lets the next
                    // onResume try again.
                    APPConstants.isGetMyTonggao = false;


                } else {
                    ShowToast.shortCenterTime(getActivity(), Index.getMessage());
                }
            }
        }.processResult(apiManager.getMineTonggaoIndex(params));
    }

    /**
     * 判断footView是否显示
     */
    private void setFootView(MyTonggaoListIndex Index) {
        // An empty page ends paging: isSlidingUpward stays false, so getMoreData is not called
        // again until a refresh returns items.
        if (Index.getData().getData().size() == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        // The server's cursor replaces the stored one even on an empty page, and the next paged
        // request sends it.
        this.nextTime = Index.getData().getNexttime();
        int dataCount = Index.getData().getData().size();
        int pageCount = Index.getData().getCount();
        // The adapter gets the server's total count and this page's size to decide how to draw its
        // footer.
        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here pairs with the bind in onCreateView, since the view object is kept and
        // bound again later.
        unbinder.unbind();
        // The kept rootView is removed from its container so that returning it from the next
        // onCreateView does not hit a view that still has a parent.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on resume only while the flag is set, meaning after initView
        // and until the first successful load.
        if (APPConstants.isGetMyTonggao) {
            getData(true);
        }

    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Hides the banner for now and, through the flag, for later list updates as well.
        isInitRefresh = false;
        rlInfo.setVisibility(View.GONE);
    }
}

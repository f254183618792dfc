/*
 * Shows the current user's yuedan list for one status filter, pages it from the server by a time
 * cursor, and lets the user delete, close, reopen or pay to refresh each entry. setData posts a
 * "time" and "status" request through ResponseProcess to apiManager.getMyYuedan, then appends the
 * rows to myYuedanList. That list is the one the adapter renders. setFootView stores the next
 * cursor and whether more pages may follow, and the scroll listener calls getMoreData when
 * scrolling stops near the end. Item actions arrive through the adapter's callback interface. Each
 * shows the shared confirmDialog, sends an item_id request when confirmed, and then reloads or
 * edits the list.
 */
package com.valdevio.moka.ui.fragment.yuedan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.yuedan.YuedanManageListAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.IdentityAliStatusInfo;
import com.valdevio.moka.entity.MyYuedanList;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.MyMadouActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.VerifyIdentityAliResultActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Android fragment driven by the "status" argument; most of its state is reset on each full reload
 * from the first page.
 */
public class YuedanManageFragment extends BaseFragment {

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    /**
     * Empty-state panel, shown when the list is empty; its text in tvPermissionContent depends on
     * status.
     */
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Info banner, shown only while the list has rows and isInitRefresh is still true.
     */
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.sl_main)
    SwipeRefreshLayout slMain;
    /**
     * Cached root view, inflated once and returned again on later onCreateView calls;
     * onDestroyView detaches it from its old parent so it can be reused.
     */
    private View view;
    private LinearLayoutManager layoutManager;


    /**
     * Replaced on every onCreateView, because binding runs each time the view is created.
     */
    Unbinder unbinder;
    /**
     * Filter key read from the arguments; sent as the "status" request parameter and compared
     * against "all", "opening", "closed" and "audit_fail" to pick the empty-state text.
     */
    private String status;

    /**
     * The same list instance is handed to the adapter, so changes here plus notify calls update
     * the display; the field must not be reassigned.
     */
    private List<MyYuedanList.DataBeanX.DataBean> myYuedanList = new ArrayList<>();
    /**
     * Paging cursor from the last response; null means the next request fetches the first page.
     */
    private Long nextTime = null;
    /**
     * Updated on every scroll event and read by getMoreData.
     */
    private int lastVisibleItem = 0;
    private YuedanManageListAdapter adapter;
    /**
     * True when the last page returned at least one row; only then does an idle scroll try to load
     * more.
     */
    private boolean isSlidingUpward = false;
    private ConfirmDialog confirmDialog;
    /**
     * Becomes false once the banner's close icon is tapped, and nothing sets it back, so the
     * banner stays hidden for the life of this instance.
     */
    private boolean isInitRefresh = true;
    /**
     * Data wrapper from the last successful list response; refresh reads the realname flag and
     * need_coin from it, so it holds values from the most recent load.
     */
    private MyYuedanList.DataBeanX myYuedanIndex;

    /**
     * Stores status in the arguments Bundle under "status", the key onCreateView reads back.
     */
    public static YuedanManageFragment newInstance(String status) {
        Bundle args = new Bundle();
        YuedanManageFragment fragment = new YuedanManageFragment();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates only once, so a recreated view keeps its old widgets and scroll position.
        if (view == null)
            view = inflater.inflate(R.layout.fragment_send_work_contact, container, false);

        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        // Runs on every onCreateView, building a new dialog, layout manager and adapter over the
        // same myYuedanList.
        initView();


        return view;
    }


    public void initView() {

        confirmDialog = new ConfirmDialog(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new YuedanManageListAdapter(getActivity(), myYuedanList);

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        // Sends the adapter's four item actions to the private methods below; colseYuedan is the
        // adapter's own method name.
        adapter.setOnItemPerformClickListener(new YuedanManageListAdapter.OnItemPerformClickListener() {
            @Override
            public void deleteYuedan(MyYuedanList.DataBeanX.DataBean item, int position) {
                delete(item, position);
            }

            @Override
            public void openYuedan(MyYuedanList.DataBeanX.DataBean item, int position) {
                open(item, position);
            }

            @Override
            public void refreshYuedan(MyYuedanList.DataBeanX.DataBean item, int position) {
                refresh(item, position);
            }

            @Override
            public void colseYuedan(MyYuedanList.DataBeanX.DataBean item, int position) {
                close(item, position);
            }
        });

        // Pull-to-refresh throws away the cursor and reloads from the first page.
        slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setData(true);
            }
        });

        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked only when scrolling comes to rest and the previous page was
                // not empty.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) getMoreData();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the last visible adapter position for the threshold test in getMoreData.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Takes one of two paths based on the realname flag of the last list response: unverified
     * users are sent to verification, verified users are charged coins.
     */
    private void refresh(MyYuedanList.DataBeanX.DataBean item, int position) {

        // Any value other than 1 counts as not verified.
        if (myYuedanIndex.getRealname() != 1) {
            //非实名
            confirmDialog.show();
            confirmDialog.setContext("温馨提示", "刷新约拍仅限实名用户，去实名吗？"
                    , "取消", "确定");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    confirmDialog.dismiss();

                    // The verification status request carries only the common parameters that
                    // setCommonParams adds.
                    Map param = new HashMap();
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map newParam = httpsUtil.setCommonParams(param);
                    new ResponseProcess<IdentityAliStatusInfo>(getActivity(), false) {
                        @Override
                        public void onResult(IdentityAliStatusInfo result) {
                            // Verification status codes 2, 1, -10, -1 and -7 open the result
                            // screen with request code 1000; every other code opens the
                            // certification screen.
                            if (result.getStatus() == 1) {
                                if (result.getData().getStatus() == 2 || result.getData().getStatus() == 1
                                        || result.getData().getStatus() == -10 || result.getData().getStatus() == -1
                                        || result.getData().getStatus() == -7
                                ) {
                                    Intent intent = new Intent(getActivity(), VerifyIdentityAliResultActivity.class);
                                    Gson gson = new Gson();
                                    // Passes the whole response, serialized to JSON, as the
                                    // "statusInfo" extra.
                                    intent.putExtra("statusInfo", gson.toJson(result));
                                    startActivityForResult(intent, 1000);
                                } else {
                                    Intent intent = new Intent(getActivity(), CertificationActivity.class);
                                    Gson gson = new Gson();
                                    intent.putExtra("statusInfo", gson.toJson(result));
                                    startActivity(intent);
                                }
                            } else {
                                ShowToast.shortCenterTime(getActivity(), result.getMessage());
                            }

                        }
                    }.processResult(apiManager.getRealnameIndex(newParam));
                }
            });


        } else {

            //实名用户

            confirmDialog.show();
            // The coin cost in the prompt comes from need_coin of the latest list load.
            confirmDialog.setContext("温馨提示", "刷新能让您的信息顺序更靠前，需消耗" +
                    myYuedanIndex.getNeed_coin() + "个金币，确定刷新吗？"
                    , "取消", "确定");
            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                @Override
                public void onSure() {
                    confirmDialog.dismiss();

                    Map param = new HashMap();
                    // The server identifies the entry to act on only by item_id.
                    param.put("item_id", item.getItem_id());


                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    final Map newParam = httpsUtil.setCommonParams(param);
                    new ResponseProcess<GeneralResult>(getActivity(), true) {
                        @Override
                        public void onResult(GeneralResult result) {
                            // On success this shows a toast only; unlike open and close, it does
                            // not reload the list.
                            if (result.getStatus() == 1) {
                                ShowToast.showSuccess(getActivity(), "刷新成功", false);

                            } else if (result.getStatus() == 9) {
                                confirmDialog.show();
                                confirmDialog.setContext("温馨提示", "金币余额不足", "取消", "去获取");
                                confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                    @Override
                                    public void onSure() {
                                        Intent intent = new Intent(getActivity(), MyMadouActivity.class);
                                        startActivity(intent);
                                        confirmDialog.dismiss();
                                    }
                                });
                            } else {
                                ShowToast.shortCenterTime(getActivity(), result.getMessage());
                            }
                        }
                    }.processResult(apiManager.getYuedanRefresh(newParam));
                }
            });


        }

    }

    /**
     * Reopens a closed entry after confirmation; on success it reloads from the first page, so the
     * entry's new state comes from the server.
     */
    private void open(MyYuedanList.DataBeanX.DataBean item, int position) {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "当前约单已关闭，不再接收约单请求！是否重新打开？"
                , "取消", "重新打开");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                // Each action replaces the shared dialog's listener before the user can confirm,
                // so only the latest prompt's onSure runs.
                confirmDialog.dismiss();
                Map param = new HashMap();
                param.put("item_id", item.getItem_id());


                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                final Map newParam = httpsUtil.setCommonParams(param);
                new ResponseProcess<GeneralResult>(getActivity(), true) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            ShowToast.showSuccess(getActivity(), "打开成功", false);
                            setData(true);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }


                }.processResult(apiManager.getYuedanOpen(newParam));
            }
        });
    }

    /**
     * Deletes an entry after confirmation, then removes it locally instead of reloading, so the
     * cursor and the rows already loaded are kept.
     */
    private void delete(MyYuedanList.DataBeanX.DataBean item, int position) {

        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "删除后，该条约单收到的约单请求也将一同删除，确定要删除吗？"
                , "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                Map param = new HashMap();
                param.put("item_id", item.getItem_id());


                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                final Map newParam = httpsUtil.setCommonParams(param);
                new ResponseProcess<GeneralResult>(getActivity(), false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            // Assumes position is still this item's index in myYuedanList when the
                            // server replies.
                            myYuedanList.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Rebinds the rows after the removed one so their stored positions
                            // move down by one; for example, deleting index 2 of 5 shifts old rows
                            // 3 and 4 to 2 and 3.
                            adapter.notifyItemRangeChanged(position, myYuedanList.size());
                            // Repeats the empty-state and banner rules of setData, so the view
                            // matches after the last row is deleted.
                            if (myYuedanList.size() > 0) {
                                llNoItem.setVisibility(View.GONE);
                                if (isInitRefresh) {
                                    rlInfo.setVisibility(View.VISIBLE);
                                } else {
                                    rlInfo.setVisibility(View.GONE);
                                }
                            } else {
                                llNoItem.setVisibility(View.VISIBLE);
                                if (status.equals("all")) {
                                    tvPermissionContent.setText("你还没有发布约单哦～");
                                }else if (status.equals("opening")) {
                                    tvPermissionContent.setText("暂无展示中的约单～");
                                }else if (status.equals("closed")) {
                                    tvPermissionContent.setText("暂无已关闭的约单～");
                                }else if (status.equals("audit_fail")) {
                                    tvPermissionContent.setText("暂无审核失败的约单～");
                                }
                                rlInfo.setVisibility(View.GONE);
                            }
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }
                }.processResult(apiManager.getYuedanDelete(newParam));
            }
        });
    }

    /**
     * Closes an entry after confirmation; on success it reloads the whole list from the first
     * page.
     */
    private void close(MyYuedanList.DataBeanX.DataBean item, int position) {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "关闭约单,等同删除约单，不再接收约单请求！确定关闭吗？"
                , "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                Map param = new HashMap();
                param.put("item_id", item.getItem_id());


                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                final Map newParam = httpsUtil.setCommonParams(param);
                new ResponseProcess<GeneralResult>(getActivity(), true) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            setData(true);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }
                }.processResult(apiManager.getYuedanClose(newParam));
            }
        });
    }


    private void getMoreData() {
        // Loads the next page once the last visible position is within three of the item count;
        // with 20 items, position 17 gives 20 >= 20 and loads, while position 16 gives 19 and does
        // not.
        if (lastVisibleItem + 3 >= adapter.getItemCount()) {
            setData(false);
            // Cleared at once so later idle scrolls don't send duplicate requests; the next
            // non-empty page response sets it again.
            isSlidingUpward = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, which also picks up changes made on other
        // screens.
        setData(true);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again through show/hide transactions, where onResume
        // is not called.
        if (!hidden) {
            setData(true);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds before the cached view is detached, so ButterKnife references are released while
        // the view object itself is kept.
        unbinder.unbind();
        if (view != null) {
            ((ViewGroup) (view.getParent())).removeView(view);
        }
    }

    /**
     * Hides the banner and turns off isInitRefresh, so later loads and deletes keep it hidden.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        isInitRefresh = false;
        rlInfo.setVisibility(View.GONE);
    }

    /**
     * Sets the alpha on the given activity's window attributes and adds FLAG_DIM_BEHIND; the
     * changed attributes take effect through setAttributes.
     */
    public void backgroundAlpha(Activity context, float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }


    /**
     * isRefresh true resets the cursor and reloads page one; false sends the stored nextTime to
     * append the next page. The adapter's end flag is set to match before the request.
     */
    public void setData(final boolean isRefresh) {
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }


        Map param = new HashMap();
        if (nextTime == null) {
            // The first page is requested with an empty "time" value.
            param.put("time", "");
        } else {
            // Converts the Long cursor to its decimal string, for example a nextTime of 1500
            // becomes "1500".
            param.put("time", nextTime + "");
        }
        param.put("status", status);

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        final Map newParam = httpsUtil.setCommonParams(param);
        new ResponseProcess<MyYuedanList>(getActivity(), false) {
            @Override
            public void onResult(MyYuedanList result) {

                if (result.getStatus() == 1) {

                    // Kept for refresh, which needs the realname flag and coin cost.
                    myYuedanIndex = result.getData();

                    if (isRefresh) {
                        // Clears only on a full reload, so loading more appends to the rows
                        // already shown.
                        myYuedanList.clear();
                    }
                    myYuedanList.addAll(result.getData().getData());
                    // Updates the cursor and paging flag before notifyDataSetChanged so the
                    // adapter renders with the new counts.
                    setFootView(result);

                    adapter.notifyDataSetChanged();
                    if (myYuedanList.size() > 0) {
                        llNoItem.setVisibility(View.GONE);
                        if (isInitRefresh) {
                            rlInfo.setVisibility(View.VISIBLE);
                        } else {
                            rlInfo.setVisibility(View.GONE);
                        }
                    } else {
                        llNoItem.setVisibility(View.VISIBLE);
                        if (status.equals("all")) {
                            tvPermissionContent.setText("你还没有发布约单哦～");
                        }else if (status.equals("opening")) {
                            tvPermissionContent.setText("暂无展示中的约单～");
                        }else if (status.equals("closed")) {
                            tvPermissionContent.setText("暂无已关闭的约单～");
                        }else if (status.equals("audit_fail")) {
                            tvPermissionContent.setText("暂无审核失败的约单～");
                        }
                        rlInfo.setVisibility(View.GONE);
                    }
                    // Stops the pull-to-refresh spinner once the list has been updated.
                    if (slMain.isRefreshing()) slMain.setRefreshing(false);
                } else {
                    ShowToast.shortCenterTime(getActivity(), result.getMessage());
                }
            }
        }.processResult(apiManager.getMyYuedan(newParam));
    }

    //设置 FootView
    private void setFootView(MyYuedanList info) {
        // An empty page ends paging by clearing isSlidingUpward; any rows leave paging on for the
        // next idle scroll.
        if (info.getData().getData().size() == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        // The server-supplied cursor for the next load-more request; a later full reload resets it
        // to null.
        nextTime = info.getData().getNexttime();
        int size = info.getData().getData().size();
        // Gives the adapter the server's count and this page's row count along with the row data.
        int pageCount = info.getData().getCount();
        adapter.setPageCount(pageCount);
        adapter.setDataCount(size);
    }

}

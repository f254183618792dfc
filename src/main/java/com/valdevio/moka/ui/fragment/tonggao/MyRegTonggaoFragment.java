/*
 * Shows registration entries as a paged list, filtered by the status string passed to newInstance,
 * and lets the user act on each entry. Data is fetched lazily once the view exists and the page is
 * visible. Further pages are requested as scrolling nears the end, using the server's nexttime
 * value as a cursor. Item taps either open a follow-up screen or post a progress change. Popup
 * actions cancel the registration, delete the record or open a report screen. Each successful
 * change removes the row locally through reflashData rather than reloading the list.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.RegTonggaoListAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.RegTonggaoList;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.tonggao.SubmitTonggaoPingjiaActivity;
import com.valdevio.moka.ui.tonggao.SubmitTonggaoResultActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyRegTonggaoFragment extends BaseFragment {

    /**
     * Request codes for the two screens opened from onStatus1Click. onActivityResult reloads from
     * the first page when either returns RESULT_OK.
     */
    public static final int REQUEST_CODE_RESULT = 1000;
    public static final int REQUEST_CODE_PINGJIA = 1001;
    Unbinder unbinder;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    private View rootView;
    private LinearLayoutManager layoutManager;
    private RegTonggaoListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so every add, clear or remove here must be
     * followed by an adapter notify call.
     */
    private List<RegTonggaoList.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    /**
     * Paging cursor. Null means start from the first page and is sent as an empty time. Otherwise
     * it holds the value the server returned with the last page.
     */
    private Long nextTime = null;//下一次请求的参照时间
    /**
     * Updated on every scroll event and compared with the item count when scrolling stops.
     */
    private int lastVisibleItem = 0;//用来记录最后一个可见item的索引
    /**
     * True only after a non-empty page has arrived and no further load-more has been issued since.
     * It guards against repeated or pointless load-more calls.
     */
    private boolean isSlidingUpward = false;
    /**
     * Sent as reg_progress on every list request. It stays empty unless the arguments supplied a
     * value.
     */
    private String status = "";

    private ConfirmDialog confirmDialog;


    /**
     * The status travels in the arguments bundle, so it survives fragment recreation and is read
     * back in onCreateView.
     */
    public static MyRegTonggaoFragment newInstance(String status) {
        MyRegTonggaoFragment fragment = new MyRegTonggaoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is inflated once and reused when the fragment's view is recreated.
        // onDestroyView detaches it from its old parent so it can be returned again here.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_my_fabu_tonggao, container, false);
        }

        // Binding runs on every onCreateView because onDestroyView unbinds, which nulls all bound
        // fields.
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        initView();
        return rootView;
    }

    /**
     * Both flags must be true before lazyLoad fetches. They are set by separate callbacks that can
     * arrive in either order.
     */
    private boolean isUIVisible;
    private boolean isViewCreated;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    /**
     * Example: if the page becomes visible before the view exists, setUserVisibleHint sets
     * isUIVisible but the fetch waits; onViewCreated then sets isViewCreated and loads. Both flags
     * are reset afterwards. Hiding and showing the page again therefore does not fetch; that takes
     * a new view plus visibility.
     */
    private void lazyLoad() {
        if (isViewCreated && isUIVisible) {
            getData(true);
            // isVisible的情况下禁止重复请求数据：将变量值置初始值
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    public void initView() {
        confirmDialog = new ConfirmDialog(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滑动
                return false;
            }
        });

        // The adapter receives the shared tonggaoList and the current apiManager when it is built.
        adapter = new RegTonggaoListAdapter(getActivity(), tonggaoList, apiManager);
        adapter.setOnItemPerformClickListener(new RegTonggaoListAdapter.OnItemPerformClickListener() {

            @Override
            public void onMoreClick(TextView view, RegTonggaoList.DataBeanX.DataBean item, int pos) {
                showPop(view, item, pos);
            }

            @Override
            public void onStatus1Click(RegTonggaoList.DataBeanX.DataBean item, int pos) {
                // Only statuses 1 and 2 open a screen; any other value does nothing. The id and
                // category are passed as strings.
                if (item.getReg_progress_status().equals("1")) {
                    Intent intent = new Intent(getActivity(), SubmitTonggaoResultActivity.class);
                    intent.putExtra("reg_item_id", item.getReg_item_id() + "");
                    intent.putExtra("cate_id", item.getCate_id() + "");
                    // Started through the host activity, so the result is first delivered to the
                    // activity with this request code.
                    getActivity().startActivityForResult(intent, REQUEST_CODE_RESULT);
                } else if (item.getReg_progress_status().equals("2")) {
                    Intent intent = new Intent(getActivity(), SubmitTonggaoPingjiaActivity.class);
                    intent.putExtra("reg_item_id", item.getReg_item_id() + "");
                    intent.putExtra("cate_id", item.getCate_id() + "");
                    getActivity().startActivityForResult(intent, REQUEST_CODE_PINGJIA);
                }
            }

            @Override
            public void onStatus2Click(RegTonggaoList.DataBeanX.DataBean item, int pos) {

                // Status 3 deletes the record through the same confirm flow as the popup. Other
                // statuses toggle progress: 1 is sent as 4, and 4 as 1. For any other value no
                // progress_status key is added, so only reg_item_id and the common params are
                // sent.
                if (item.getReg_progress_status().equals("3")) {//删除记录
                    cancleTonggao(item, pos);
                    return;
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("reg_item_id", item.getReg_item_id() + "");
                    if (item.getReg_progress_status().equals("1")) {
                        map.put("progress_status", "4");
                    }
                    if (item.getReg_progress_status().equals("4")) {
                        map.put("progress_status", "1");
                    }
                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    // setCommonParams returns the map to send, so its result replaces the local
                    // map.
                    map = httpsUtil.setCommonParams(map);
                    // This reassigns the inherited apiManager field. Later requests from this
                    // fragment, including getData and removeTonggao, therefore use this instance
                    // too.
                    apiManager = HttpUtil.getInstance("https://api.sample-host.example/apim3/").getApiManager();
                    new ResponseProcess<GeneralResult>(getActivity(), true) {
                        @Override
                        public void onResult(GeneralResult result) {
                            if (result.getStatus() == 1) {
                                ShowToast.shortCenterTime(getActivity(), "处理成功");
                                // On success the row at pos is removed locally rather than the
                                // list being reloaded.
                                reflashData(item, pos);
                            } else {
                                ShowToast.shortCenterTime(getActivity(), result.getMessage());
                            }
                        }
                    }.processResult(apiManager.getTonggaoSetRegProgress(map));
                }
            }
        });
        // This replaces the non-scrolling manager set above. It must be the same layoutManager
        // object that onScrolled queries; otherwise lastVisibleItem would track a manager the list
        // no longer uses.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when scrolling stops within three items of the end and the
                // last page was non-empty. Example: with 20 items, stopping with item 17 last
                // visible gives 17 + 3 >= 20 and triggers a load. Clearing isSlidingUpward blocks
                // further loads until setFootView sees another non-empty page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 3 >= adapter.getItemCount() && isSlidingUpward) {
                    getData(false);
                    isSlidingUpward = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见的itemPosition
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void showPop(TextView view, RegTonggaoList.DataBeanX.DataBean item, int pos) {
        View popView = null;
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popView = inflater.inflate(R.layout.layout_tonggao_reg_pop, null, false);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // showAtLocation with TOP|LEFT takes screen coordinates. The popup's top is the anchor's
        // bottom edge: an anchor at y 800 with height 40 gives 840. x is half the anchor's width,
        // measured from the screen's left edge rather than from the anchor.
        popupWindow.showAtLocation(view, Gravity.TOP | Gravity.LEFT, view.getWidth() / 2, location[1] + view.getHeight());

        RoundRectLayout rlRect = popView.findViewById(R.id.rl_rect);
        rlRect.setBackground(0xFF5E5E5E);
        ImageView ivRight = popView.findViewById(R.id.iv_right);//获取popupwindow组件
        ImageView ivLeft = popView.findViewById(R.id.iv_left);//获取popupwindow组件
        LinearLayout llSeeContact = popView.findViewById(R.id.ll_see_contact);//取消报名
        TextView tvSeeContact = popView.findViewById(R.id.tv_see_contact);//取消报名
        LinearLayout llChat = popView.findViewById(R.id.ll_chat);//删除记录
        TextView tvChat = popView.findViewById(R.id.tv_chat);//删除记录
        ImageView ivLine = popView.findViewById(R.id.iv_line);
        LinearLayout llThird = popView.findViewById(R.id.ll_third);//第三个按钮
        TextView tvThird = popView.findViewById(R.id.tv_third);//第三个按钮
        ImageView ivLine1 = popView.findViewById(R.id.iv_line1);

        // Base state before the status checks: the left arrow and the third row are shown.
        ivRight.setVisibility(View.GONE);
        ivLeft.setVisibility(View.VISIBLE);
        llThird.setVisibility(View.VISIBLE);
        ivLine1.setVisibility(View.VISIBLE);

        // Status 3 leaves only the report row. Status 2 hides the cancel row but keeps delete and
        // report. Any other status shows all three rows with their separators.
        if (item.getReg_progress_status().equals("3")) {
            llSeeContact.setVisibility(View.GONE);
            ivLine.setVisibility(View.GONE);
            llChat.setVisibility(View.GONE);
            ivLine1.setVisibility(View.GONE);
        } else {
            if (item.getReg_progress_status().equals("2")) {
                llSeeContact.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
            } else {
                llSeeContact.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
            }
            llChat.setVisibility(View.VISIBLE);
            ivLine1.setVisibility(View.VISIBLE);
        }

        tvSeeContact.setText("取消报名");
        // The first row cancels the registration through removeTonggao, and the second deletes the
        // record through cancleTonggao. Both dismiss the popup before their confirm dialog opens.
        llSeeContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                removeTonggao(item, pos);
            }
        });
        tvChat.setText("删除记录");
        llChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                cancleTonggao(item, pos);
            }
        });
        tvThird.setText("投诉");
        llThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(getActivity(), ReportActivity.class);
                // The report screen gets the entry's user id, an empty contact id and item type 1.
                intent.putExtra("toUserId", item.getUser_id());
                intent.putExtra("contactId", "");
                intent.putExtra("itemType", 1);
                startActivity(intent);
            }
        });
    }

    /**
     * Calls the cancel-registration endpoint after confirmation. The dialog is shared, so each
     * call replaces its button listener and only the item of the latest call is acted on.
     */
    private void removeTonggao(RegTonggaoList.DataBeanX.DataBean item, int pos) {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定要取消报名吗");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                confirmDialog.dismiss();
                Map<String, String> map = new HashMap<>();
                map.put("reg_item_id", item.getReg_item_id() + "");
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                map = httpsUtil.setCommonParams(map);
                new ResponseProcess<GeneralResult>(getActivity(), false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            ShowToast.showSuccess(getActivity(), "取消成功", false);
                            reflashData(item, pos);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }
                }.processResult(apiManager.getTonggaoCancelReg(map));
            }
        });
    }


    /**
     * Calls the delete endpoint after confirmation. It uses its own HttpsUtil and a local
     * ApiManager that shadows the field and leaves it unchanged.
     */
    private void cancleTonggao(RegTonggaoList.DataBeanX.DataBean item, int pos) {
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定删除记录吗", "取消", "确定");
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                Map<String, String> map = new HashMap<>();
                map.put("reg_item_id", item.getReg_item_id() + "");
                map = new HttpsUtil().setCommonParams(map);
                ApiManager apiManager = HttpUtil.getInstance("https://api.sample-host.example/apim3/").getApiManager();
                new ResponseProcess<GeneralResult>(getActivity(), false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            ShowToast.shortCenterTime(getActivity(), "删除成功");
                            reflashData(item, pos);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), result.getMessage());
                        }
                    }
                }.processResult(apiManager.getTonggaoDel(map));
            }
        });
    }

    /**
     * Removes the row at pos from the shared list, then notifies a change from pos onward so the
     * positions bound into later rows are refreshed. The empty-state view replaces the list when
     * the last row goes.
     */
    private void reflashData(RegTonggaoList.DataBeanX.DataBean item, int pos) {
        tonggaoList.remove(pos);
        adapter.notifyItemRemoved(pos);
        adapter.notifyItemRangeChanged(pos, tonggaoList.size());
        if (tonggaoList.size() == 0) {
            llNoItem.setVisibility(View.VISIBLE);
            rvMain.setVisibility(View.GONE);
            tvPermissionContent.setVisibility(View.VISIBLE);
            tvPermissionContent.setText("当前暂无信息");
        } else {
            llNoItem.setVisibility(View.GONE);
            rvMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A refresh clears the cursor so the first page is requested, and hides the adapter's end
     * marker. A load-more keeps the cursor from the last page.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }
        Map<String, String> map = new HashMap<>();
        if (nextTime == null) {
            map.put("time", "");
        } else {
            map.put("time", nextTime + "");
        }
        map.put("reg_progress", status);
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        map = httpsUtil.setCommonParams(map);
        new ResponseProcess<RegTonggaoList>(getActivity(), false) {
            @Override
            public void onResult(RegTonggaoList regTonggaoList) {
                if (regTonggaoList.getStatus() == 1) {
                    if (isRefresh) {
                        tonggaoList.clear();
                    }
                    // Pages are appended in arrival order. A refresh clears the list only when its
                    // response arrives, so old rows stay on screen until then.
                    tonggaoList.addAll(regTonggaoList.getData().getData());
                    // Updates the cursor and the adapter's page and data counts before the rebind
                    // below.
                    setFootView(regTonggaoList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // After onDestroyView the bound views are null. Returning here skips the
                    // empty-state toggling when a response arrives late.
                    if (llNoItem == null) {
                        return;
                    }
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setVisibility(View.VISIBLE);
                        tvPermissionContent.setText("当前暂无信息");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    ShowToast.shortCenterTime(getActivity(), regTonggaoList.getMessage());
                }

            }
        }.processResult(apiManager.getTonggaoMineJoin(map));
    }

    /**
     * 设置脚布局
     */
    private void setFootView(RegTonggaoList clubInfoList) {
        // Stores the server's cursor for the next request. Load-more is re-enabled only for a
        // non-empty page, so an empty page stops further paging until a refresh.
        nextTime = clubInfoList.getData().getNexttime();
        int dataCount = clubInfoList.getData().getData().size();
        int pageCount = clubInfoList.getData().getCount();
        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);
        if (dataCount == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
    }

    /**
     * fragment销毁时解绑
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which getData detects through llNoItem.
        unbinder.unbind();
        // The cached root is removed from its parent so the next onCreateView can return it
        // without it already having a parent.
        if (null != rootView && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes trigger a full reload on RESULT_OK; other codes and results are
        // ignored.
        switch (requestCode) {
            case REQUEST_CODE_RESULT:
                if (resultCode == Activity.RESULT_OK) {
                    getData(true);
                }
                break;
            case REQUEST_CODE_PINGJIA:
                if (resultCode == Activity.RESULT_OK) {
                    getData(true);
                }
            default:
                break;
        }
    }
}

/*
 * Shows a paged list of PersonTonggaoList entries in a RecyclerView, with an empty-state panel
 * when the list has no entries. When edit is collect the entries come from the collected-list
 * endpoint; for any other value they come from the homepage list of userId. onResume starts a
 * refresh through getData(true), and each response goes to setData, which replaces or extends
 * personTonggaoList, updates the adapter and switches between the list and the empty panel.
 * setFootView stores the next time cursor and re-arms isSlidingUpward, and the scroll listener
 * uses that flag and lastVisibleItem to call getData(false) for the next page. Tapping an entry
 * opens TonggaoHongrenDetailActivity with its item_id.
 */
package com.valdevio.moka.ui.fragment.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.person.PersonTonggaoAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.PersonTonggaoList;
import com.valdevio.moka.http.BaseResponse;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class PersonHomeTonggaoFragment extends BaseFragment {
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    Unbinder unbinder;
    private int index;
    private View rootView;
    private LinearLayoutManager layoutManager;
    private PersonTonggaoAdapter adapter;
    private String userId;
    private String edit;
    /**
     * Given to the adapter in initView; setData only clears and appends to this same list and then
     * calls notifyDataSetChanged.
     */
    private List<PersonTonggaoList.DataBeanX.DataBean> personTonggaoList = new ArrayList<>();
    /**
     * Paging cursor taken from the last response; null means the first page, which getData sends
     * as an empty time parameter.
     */
    private Long nextTime = null;
    /**
     * Position of the last visible row, updated on every scroll callback and read when the scroll
     * state changes.
     */
    private int lastVisibleItem = 0;
    /**
     * Gate for load-more: setFootView sets it true when a page came back with entries, and it is
     * cleared as soon as a load-more fires, so further scroll-state changes send no duplicate
     * request before the response arrives.
     */
    private boolean isSlidingUpward = false;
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

    /**
     * The values are stored in the arguments Bundle under the keys i, userId and edit, which
     * onCreateView reads back; Android keeps fragment arguments when it recreates a fragment.
     */
    public static PersonHomeTonggaoFragment newInstance(int i, String userId, String edit) {
        PersonHomeTonggaoFragment fragment = new PersonHomeTonggaoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("i", i);
        bundle.putString("userId", userId);
        bundle.putString("edit", edit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An already inflated view is reused, but binding and initView still run on every call,
        // which creates a new adapter and scroll listener over the same list.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_person_moka, container, false);

        // The returned Unbinder is released in onDestroyView, and that call nulls every bound view
        // field.
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments, edit stays null, and getData and setData both call edit.equals, so
        // the fragment needs to be created through newInstance.
        if (getArguments() != null) {
            index = getArguments().getInt("i");
            userId = getArguments().getString("userId");
            edit = getArguments().getString("edit");
        }
        initView();
        return rootView;
    }


    public void initView() {
        layoutManager = new LinearLayoutManager(getActivity());
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new PersonTonggaoAdapter(getActivity(), personTonggaoList, edit);
        adapter.setOnItemClickListener(new PersonTonggaoAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, PersonTonggaoList.DataBeanX.DataBean dataBean) {

                Intent intent = new Intent(getActivity(), TonggaoHongrenDetailActivity.class);
                intent.putExtra("item_id", dataBean.getItem_id());
                startActivity(intent);

            }
        });
        // onScrolled asks layoutManager for findLastVisibleItemPosition, so this instance must be
        // the manager attached to rvMain for that position to mean anything.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setHasFixedSize(true);


        //设置RecyclerView 滑动监听事件
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads the next page when the last visible row is within three of the end while
                // the gate is open, e.g. lastVisibleItem 7 with 10 items gives 10 >= 10.
                if (lastVisibleItem + 3 >= adapter.getItemCount() && isSlidingUpward) {
                    //加载更多的数据
                    getData(false);
                    // Closed right after the request so that only one load-more is in flight;
                    // setFootView reopens it from the response.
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
        // Refreshes from the first page on each resume, but only while the shared flag
        // APPConstants.isGetMyPerson is true; otherwise nothing is fetched here.
        if (APPConstants.isGetMyPerson) {
            getData(true);
        }
    }

    public void getData(boolean isShuaXin) {
        // A refresh drops the cursor so that the first page is requested again.
        if (isShuaXin) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }

        Map<String, String> params = new HashMap<>();
        // A null cursor is sent as an empty string; otherwise the Long is sent as decimal text,
        // e.g. 42 becomes "42".
        if (nextTime == null) {
            params.put("time", "");
        } else {
            params.put("time", nextTime + "");
        }


        // edit must be non-null because equals is called on it; collect selects the collected
        // list, and any other value selects the homepage list.
        if (edit.equals("collect")) {//收藏列表
            if (httpsUtil == null) {
                httpsUtil = new HttpsUtil();
            }
            // The API call receives the map returned by setCommonParams, not params itself.
            Map<String, String> map = httpsUtil.setCommonParams(params);
            Observable<BaseResponse<PersonTonggaoList>> yuedanList = apiManager.getCollectTonggao(map);
            // isShuaXin is captured here, so the response is merged the same way the request was
            // started: replace on refresh, append on load-more.
            new ResponseProcess<PersonTonggaoList>(getActivity(), false) {
                @Override
                public void onResult(PersonTonggaoList personTonggaoList) {

                    setData(isShuaXin, personTonggaoList);
                }
            }.processResult(yuedanList);
        } else {//用户主页通告列表
            // String concatenation turns a null userId into the text null instead of throwing.
            params.put("show_user_id", "" + userId);
            if (httpsUtil == null) {

                httpsUtil = new HttpsUtil();
            }
            Map<String, String> map = httpsUtil.setCommonParams(params);
            Observable<BaseResponse<PersonTonggaoList>> yuedanList = apiManager.getUserHomeTonggao(map);
            new ResponseProcess<PersonTonggaoList>(getActivity(), false) {
                @Override
                public void onResult(PersonTonggaoList personTonggaoList) {

                    setData(isShuaXin, personTonggaoList);

                }
            }.processResult(yuedanList);
        }
    }

    /**
     * Only status 1 changes the list; any other status leaves the data and views as they are and
     * shows the server message as a toast.
     */
    private void setData(boolean isShuaXin, PersonTonggaoList personTonggaoList) {
        if (personTonggaoList.getStatus() == 1) {
            if (isShuaXin) {
                this.personTonggaoList.clear();
            }
            this.personTonggaoList.addAll(personTonggaoList.getData().getData());

            // Runs before notifyDataSetChanged so the adapter already has the new page and data
            // counts when it redraws.
            setFootView(personTonggaoList);
            //刷新当前页面
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // The unbind in onDestroyView nulls scrollViewNoItem, so a response that arrives after
            // the view is gone stops here instead of touching released views.
            if (scrollViewNoItem == null) {
                return;
            }
            if (this.personTonggaoList.size() == 0) {
                scrollViewNoItem.setVisibility(View.VISIBLE);
                llNoItem.setVisibility(View.VISIBLE);
                rvMain.setVisibility(View.GONE);
                tvPermissionContent.setText("暂无通告");
                // In "edit" mode the publish button is shown with its text.
                if (edit.equals("edit")) {
                    tvPermissionButton.setVisibility(View.VISIBLE);
                    tvPermissionButton.setText("马上发布");
                }
            } else {
                // The button is hidden here as well, so a button shown for an earlier empty list
                // does not stay visible.
                scrollViewNoItem.setVisibility(View.GONE);
                llNoItem.setVisibility(View.GONE);
                tvPermissionButton.setVisibility(View.GONE);
                rvMain.setVisibility(View.VISIBLE);
            }


        } else {
            ShowToast.shortCenterTime(getActivity(), personTonggaoList.getMessage());
        }
    }

    /**
     * Only the latest page is read: a page with entries reopens load-more and an empty page closes
     * it. The cursor is replaced even when it is null. dataCount is this page's size, not the
     * running total, e.g. a second page of 5 after 10 entries sets 5.
     */
    private void setFootView(PersonTonggaoList personTonggaoList) {
        //设置底部的显示数量
        if (personTonggaoList.getData().getData().size() == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        nextTime = personTonggaoList.getData().getNexttime();
        int dataCount = personTonggaoList.getData().getData().size();
        int pageCount = personTonggaoList.getData().getCount();
        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * ButterKnife binds this to tv_permission_button, which setData shows with its text only in
     * edit mode when the list is empty.
     */
    @OnClick(R.id.tv_permission_button)
    public void onViewClicked() {

        GoAction.goSeleteTonggaoType();
    }

}

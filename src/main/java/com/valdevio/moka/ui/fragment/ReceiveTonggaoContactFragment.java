/*
 * Shows the received sign-up contacts as a paged list backed by getMyRegReceive. A time cursor
 * drives paging: a refresh on resume or when the fragment is shown again restarts from the first
 * page, and an endless-scroll listener loads the next page when scrolling stops on the last item.
 * The inflated view is cached across view re-creation, and an empty-state layout is shown when the
 * list has no rows.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.ReceiveTonggaoContactAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.ReceiveTonggaoInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.ConfirmDialog2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReceiveTonggaoContactFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Cached root view; onCreateView reuses it instead of inflating again.
     */
    private View view;

    private ReceiveTonggaoContactAdapter adapter;

    private LinearLayoutManager layoutManager;

    private List<ReceiveTonggaoInfo.DataBean> contactList = new ArrayList<>();

    private ConfirmDialog2 confirmDialog;

    /**
     * Paging cursor; null means the first page and is sent as an empty "time" value.
     */
    private Long nexttime = null;

    /**
     * Updated on every scroll and read when scrolling stops.
     */
    private int lastVisibleItem = 0;

    private boolean isSlidingUpward = false;

    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view==null){
            view = inflater.inflate(R.layout.fragment_receive_tonggao_contact, container, false);
        }

        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    public void initView(){

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new ReceiveTonggaoContactAdapter(getActivity(),contactList);

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        confirmDialog = new ConfirmDialog2(getActivity());

        // The cached view keeps its RecyclerView, so each initView would otherwise add another
        // listener and trigger several loads per scroll stop.
        rvMain.clearOnScrollListeners();
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // With 20 items and last visible index 19, 19 + 1 equals 20; if scrolling has
                // stopped and the last movement had dy > 0, the next page is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    setData(false);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // A positive dy means the content moved toward later items.
                if (dy >0) {
                    isSlidingUpward = true;
                } else {
                    isSlidingUpward = false;
                }

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from the first page, replacing the list when the response arrives.
        setData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onHiddenChanged fires only for show and hide transactions, so a page revealed that way
        // also reloads.
        if(!hidden){
            setData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // A View can have only one parent, so the cached view is detached here before the next
        // onCreateView returns it to a new container.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * When true, the cursor is reset and the list is replaced when the response arrives, so old
     * rows stay visible meanwhile.
     */
    public void setData(boolean isFirst){

        if (isFirst) {
            nexttime = null;
        }

        new ResponseProcess<ReceiveTonggaoInfo>(getActivity(),true) {
            @Override
            public void onResult(ReceiveTonggaoInfo source) {
                if (isFirst) {
                    contactList.clear();
                }
                contactList.addAll(source.getData());
                nexttime = source.getNexttime();
                adapter.notifyDataSetChanged();
                // After onDestroyView unbinds, llNoItem is null; a response arriving then still
                // updates the list and adapter but leaves the views alone.
                if (llNoItem == null) {
                    return;
                }
                // Shows the empty-state layout only when no rows remain after the merge.
                if (contactList.size()>0){
                    llNoItem.setVisibility(View.GONE);
                } else {
                    llNoItem.setVisibility(View.VISIBLE);
                }


            }
        }.processResult(apiManager.getMyRegReceive(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime == null ? "" : nexttime + ""))));

    }



}

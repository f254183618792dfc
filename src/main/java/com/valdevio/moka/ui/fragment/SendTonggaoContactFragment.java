/*
 * Shows the sign-up contacts the user sent, as a paged list backed by getMyRegSub, with the same
 * cursor-based paging as the received list. A refresh on resume or when shown again empties the
 * list at once and reloads the first page. The scroll listener requests the next page when
 * scrolling stops on the last item after a forward scroll. The root view is cached across view
 * re-creation, and an empty-state layout with a message appears when no rows exist.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.SendTonggaoContactAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.SendTonggaoInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.ConfirmDialog2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SendTonggaoContactFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;

    /**
     * Cached root view, reused by onCreateView and detached from its parent in onDestroyView.
     */
    private View view;

    private SendTonggaoContactAdapter adapter;

    private LinearLayoutManager layoutManager;

    private List<SendTonggaoInfo.DataBean> contactList = new ArrayList<>();

    private ConfirmDialog2 confirmDialog;

    /**
     * Paging cursor; null means the first page and is sent as an empty "time" value.
     */
    private Long nexttime = null;

    private int lastVisibleItem = 0;

    /**
     * True when the last scroll event moved the content forward (dy > 0).
     */
    private boolean isSlidingUpward = false;

    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;

    @BindView(R.id.tv_no_item)
    TextView tvNoItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view==null){
            view = inflater.inflate(R.layout.fragment_send_work_contact, container, false);
        }

        unbinder = ButterKnife.bind(this, view);

        initView();
        return view;
    }

    public void initView(){

        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new SendTonggaoContactAdapter(getActivity(),contactList);

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        confirmDialog = new ConfirmDialog2(getActivity());

        // Clearing first keeps a single listener on the reused RecyclerView.
        rvMain.clearOnScrollListeners();
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Example: 10 rows, last visible index 9, scroll stopped after a forward scroll
                // gives 9 + 1 == 10, so the next page is fetched.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount() && isSlidingUpward) {
                    setData(false);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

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
        setData(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            setData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();

        // Detaches the cached view so the next onCreateView can hand it to a new container.
        if (view != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * A refresh empties the list and cursor before the request, so the screen shows no rows until
     * the response arrives; a page load leaves the rows in place and appends to them.
     */
    public void setData(boolean isFirst){

        if (isFirst) {
            contactList.clear();
            nexttime = null;
            adapter.notifyDataSetChanged();
        }

        new ResponseProcess<SendTonggaoInfo>(getActivity(),true) {
            @Override
            public void onResult(SendTonggaoInfo source) {
                contactList.addAll(source.getData());
                nexttime = source.getNexttime();
                adapter.notifyDataSetChanged();
                // Once the view is unbound, llNoItem is null, so the empty-state views are left
                // untouched.
                if (llNoItem == null) {
                    return;
                }
                if (contactList.size()>0){
                    llNoItem.setVisibility(View.GONE);
                } else {
                    // Both the empty layout and its text view are updated, since the message is
                    // set here and not in the layout.
                    llNoItem.setVisibility(View.VISIBLE);
                    tvNoItem.setText("你还没有发起的报名～");
                }


            }
        }.processResult(apiManager.getMyRegSub(httpsUtil.setCommonParams(Collections.singletonMap("time", nexttime == null ? "" : nexttime + ""))));

    }


}

/*
 * Loads a user's feed from the server page by page and appends each page to a list shown in a
 * RecyclerView. The user id comes from the arguments set by newInstance. feedTime holds the paging
 * cursor: it is null for the first request and then takes the next-page time from each response.
 * In the shown code only initView calls setData, so one page is loaded per view creation.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PersonIndexFeedAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.PersonIndexFeed;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonIndexFeedFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.rv_main)
    MyRecyclerView rvMain;

    private PersonIndexFeedAdapter adapter;

    private LinearLayoutManager layoutManager;

    private List<PersonIndexFeed.DataBean> feedList = new ArrayList<>();

    /**
     * Paging cursor sent as "time": null before the first response, then the server's next-page
     * time.
     */
    private Long feedTime = null;

    private String userId = "";

    /**
     * Stores the user id in the arguments under "userId", which initView reads.
     */
    public static PersonIndexFeedFragment newInstance(String userId) {
        PersonIndexFeedFragment newFragment = new PersonIndexFeedFragment();

        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        newFragment.setArguments(bundle);

        return newFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_index_feed, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView(){
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new PersonIndexFeedAdapter(getActivity(),feedList);

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setNestedScrollingEnabled(false);

        // Must be read before setData, because the request uses userId.
        userId = getArguments().getString("userId");

        setData();

    }

    /**
     * Builds a map of user_id and the current cursor, lets the inherited httpsUtil add common
     * parameters, and sends it through the inherited apiManager. The response appends its items
     * and moves the cursor, so each further call fetches the page after the last one.
     */
    public void setData(){

        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("time", feedTime);
        new ResponseProcess<PersonIndexFeed>(getActivity(),true) {
            @Override
            public void onResult(PersonIndexFeed source) {

                feedTime = source.getNexttime();
                feedList.addAll(source.getData());
                adapter.notifyDataSetChanged();

            }
        }.processResult(apiManager.getPersonIndexFeed(httpsUtil.setCommonParams(params)));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

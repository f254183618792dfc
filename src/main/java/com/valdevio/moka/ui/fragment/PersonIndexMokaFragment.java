/*
 * Shows a person's moka entries in a vertical list built with a LinearLayoutManager. The host can
 * push data through setData at any time. The entries live in mokaList, which becomes the adapter's
 * list when the view is created. The ButterKnife binding made in onCreateView is released in
 * onDestroyView.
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
import com.valdevio.moka.adapter.PersonIndexMyMokaAdapter;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页“模卡”页：显示用户的模卡；数据由页面通过 setData 传入。
 */
public class PersonIndexMokaFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.rv_main)
    MyRecyclerView rvMain;

    private PersonIndexMyMokaAdapter adapter;

    /**
     * This list is never reassigned, so the same instance goes to each adapter built in
     * onCreateView and is what setData refills.
     */
    private List<PersonIndex.MokaBeanX> mokaList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_index_moka, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new PersonIndexMyMokaAdapter(getActivity(), mokaList);
        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvMain.setAdapter(adapter);
        // Turning nested scrolling off leaves scroll gestures to an enclosing scrolling parent
        // instead of this list.
        rvMain.setNestedScrollingEnabled(false);
        return view;
    }

    /**
     * The list is copied; data that arrives before the view exists shows once it is created.
     */
    public void setData(List<PersonIndex.MokaBeanX> mokaBeanList) {
        // Null input leaves the list empty rather than failing.
        mokaList.clear();
        if (mokaBeanList != null) {
            mokaList.addAll(mokaBeanList);
        }
        // Before onCreateView runs there is no adapter yet to notify.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

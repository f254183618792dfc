/*
 * Shows a person's work experience and two tag lists in one RecyclerView driven by a single
 * adapter. The three lists are owned by the fragment and handed to the adapter in initView. The
 * caller then supplies data through setData, which must come after onCreateView because it uses
 * the adapter.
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
import com.valdevio.moka.adapter.PersonIndexDataAdapter;
import com.valdevio.moka.entity.PersonIndex;
import com.valdevio.moka.view.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PersonIndexDataFragment extends BaseFragment {

    Unbinder unbinder;

    @BindView(R.id.rv_main)
    MyRecyclerView rvMain;

    private PersonIndexDataAdapter adapter;

    private LinearLayoutManager layoutManager;

    /**
     * This list and the two below are shared with the adapter and only ever refilled in place, so
     * the adapter always reads current contents.
     */
    private List<PersonIndex.WorkexpBean> workexpList = new ArrayList<>();

    private List<PersonIndex.TgtagNameBean> tgtagList = new ArrayList<>();

    private List<PersonIndex.ZytagNameBean> zytagList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person_index_data, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView(){
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new PersonIndexDataAdapter(getActivity(),workexpList,tgtagList,zytagList);

        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);

        // Keeps the RecyclerView out of nested scrolling, so a scrolling parent receives the
        // scroll gestures.
        rvMain.setNestedScrollingEnabled(false);
    }

    /**
     * Replaces the contents of all three lists with copies of the given elements, then refreshes
     * once. A null list makes addAll throw, and calling this before onCreateView fails on the
     * still-null adapter.
     */
    public void setData(List<PersonIndex.WorkexpBean> workexpBeanList,List<PersonIndex.TgtagNameBean> tgtagBeanList,List<PersonIndex.ZytagNameBean> zytagBeanList){

        workexpList.clear();
        workexpList.addAll(workexpBeanList);

        tgtagList.clear();
        tgtagList.addAll(tgtagBeanList);

        zytagList.clear();
        zytagList.addAll(zytagBeanList);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

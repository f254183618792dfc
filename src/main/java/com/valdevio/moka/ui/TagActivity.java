/*
 * Lets the user pick tags of one of two kinds, chosen by the "type" extra (ZY_TAG by default, or
 * TG_TAG), and saves the choice to the server. initView fetches the tag list, keeps a copy in
 * zyTagList or tgTagList, builds a TagAdapter over it, preselects the positions whose ids appear
 * in the "selectedIds" extra, and caps the selection at 10. The save button calls submit, which
 * joins the selected tags' ids with commas and posts them. On status 1 it returns the selected tag
 * objects as JSON in the result intent and finishes. The flow layout's selected positions index
 * into the stored lists, so those lists must keep the same order as the adapter.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TgTagBean;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.ZyTagBean;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 标签
 */

public class TagActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    /**
     * Values of the "type" extra; any other value matches neither switch, so nothing is loaded and
     * saving sends nothing.
     */
    public static final int ZY_TAG = 1;
    public static final int TG_TAG = 2;

    private int type;
    private TagAdapter<ZyTagBean> zyAdapter;
    private TagAdapter<TgTagBean> tgAdapter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Holds tag ids, not positions; initView replaces it with the caller's extra and then turns
     * the ids into adapter positions.
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Index i here equals position i in the flow layout, because each list is filled from the same
     * list that backs its adapter; submit relies on this to turn positions back into tags.
     */
    private List<ZyTagBean> zyTagList = new ArrayList<>();
    private List<TgTagBean> tgTagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    public void initView() {
        // A missing extra defaults to 1, which is ZY_TAG.
        type = getIntent().getIntExtra("type", 1);
        selectedIds = getIntent().getIntegerArrayListExtra("selectedIds");
        switch (type) {
            case ZY_TAG:
                tvTitle.setText("专业标签");
                new ResponseProcess<ZyTagInfo>(TagActivity.this) {
                    @Override
                    public void onResult(ZyTagInfo info) {
                        // The tags come in named groups; this list holds them all, in order.
                        final List<ZyTagBean> zyTags = new ArrayList<>();
                        for (ZyTagInfo.DataBean.TagsBeanX group : info.getData().getTags()) {
                            // Serializing each group's tags and parsing them back with a TypeToken
                            // turns them into ZyTagBean objects whatever element type the response
                            // declares; the groups are then flattened into one list.
                            zyTags.addAll(new Gson().<List<ZyTagBean>>fromJson(new Gson().toJson(group.getTags()),
                                    new TypeToken<List<ZyTagBean>>() {
                                    }.getType()));
                        }
                        zyTagList.clear();
                        zyTagList.addAll(zyTags);
                        zyAdapter = new TagAdapter<ZyTagBean>(zyTags) {
                            @Override
                            public View getView(FlowLayout parent, int position, ZyTagBean zyTagBean) {
                                // The item layout's root is cast to CheckedTextView here but to
                                // TextView in the TG_TAG branch, so item_tag must inflate to a
                                // CheckedTextView for both to work.
                                CheckedTextView textView = (CheckedTextView) LayoutInflater.from(TagActivity.this).inflate(R.layout.item_tag, flowLayout, false);
                                textView.setText(zyTagBean.getName());
                                return textView;
                            }
                        };
                        // Turns ids into positions: for tags with ids [5, 8, 12] and selectedIds
                        // [12, 5], the preselected set is {0, 2}; ids not present in the list are
                        // ignored.
                        HashSet<Integer> selectSet = new HashSet<>();
                        for (int i = 0; i < zyTags.size(); i++) {
                            if (selectedIds.contains(zyTags.get(i).getId())){
                                selectSet.add(i);
                            }
                        }
                        zyAdapter.setSelectedList(selectSet);
                        flowLayout.setAdapter(zyAdapter);
                        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // When the selection grows past 10, the tapped position is removed
                                // from the set and the set is written back to the adapter, so the
                                // count stays at 10 and a toast explains the limit.
                                if (flowLayout.getSelectedList().size()>10){
                                    Set<Integer> selecteds = flowLayout.getSelectedList();
                                    selecteds.remove(position);
                                    zyAdapter.setSelectedList(selecteds);
                                    ShowToast.shortTime("最多选择10个标签");
                                }
                                return false;
                            }
                        });
                    }
                }.processResult(apiManager.getZytag(httpsUtil.setCommonParams(Collections.<String, String>emptyMap())));
                break;
            case TG_TAG:
                tvTitle.setText("通告范围");
                new ResponseProcess<TgTagInfo>(TagActivity.this) {
                    @Override
                    public void onResult(TgTagInfo info) {
                        // The same Gson round trip as for ZY tags, but the response holds a single
                        // flat list, so no groups are flattened.
                        final List<TgTagBean> tgTags = new Gson().fromJson(new Gson().toJson(info.getData().getTags()),
                                new TypeToken<List<TgTagBean>>() {
                                }.getType());
                        tgTagList.clear();
                        tgTagList.addAll(tgTags);
                        tgAdapter = new TagAdapter<TgTagBean>(tgTags) {

                            @Override
                            public View getView(FlowLayout parent, int position, TgTagBean tgTagBean) {
                                TextView textView = (TextView) LayoutInflater.from(TagActivity.this).inflate(R.layout.item_tag, flowLayout, false);
                                textView.setText(tgTagBean.getName());
                                return textView;
                            }
                        };
                        // Same id-to-position mapping as in the ZY_TAG branch, matched against
                        // TgTagBean ids.
                        HashSet<Integer> selectSet = new HashSet<>();
                        for (int i = 0; i < tgTags.size(); i++) {
                            if (selectedIds.contains(tgTags.get(i).getId())){
                                selectSet.add(i);
                            }
                        }
                        tgAdapter.setSelectedList(selectSet);
                        flowLayout.setAdapter(tgAdapter);
                        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                            @Override
                            public boolean onTagClick(View view, int position, FlowLayout parent) {
                                // Enforces the same limit of 10 as the ZY_TAG branch, trimming the
                                // tapped position and showing the same toast.
                                if (flowLayout.getSelectedList().size()>10){
                                    Set<Integer> selecteds = flowLayout.getSelectedList();
                                    selecteds.remove(position);
                                    tgAdapter.setSelectedList(selecteds);
                                    ShowToast.shortTime("最多选择10个标签");
                                }
                                return false;
                            }
                        });
                    }
                }.processResult(apiManager.getTgtag(httpsUtil.setCommonParams(Collections.<String, String>emptyMap())));
                break;
        }
    }

    public void submit() {
        switch (type) {
            case ZY_TAG:
                // Builds the "ids" value, for example positions holding ids 3 and 7 give "3,7,"
                // and then "3,7"; with nothing selected the string stays empty and is sent as an
                // empty value.
                String selectedZyTagIds = "";
                // The ids follow the iteration order of the selected set, not the order in which
                // the tags were tapped.
                for (int i : flowLayout.getSelectedList()) {
                    selectedZyTagIds += zyTagList.get(i).getId() + ",";
                }
                if (selectedZyTagIds.contains(",")) {
                    selectedZyTagIds = selectedZyTagIds.substring(0, selectedZyTagIds.length() - 1);
                }
                new ResponseProcess<GeneralResult>(TagActivity.this,false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        // Only status 1 counts as saved; any other status shows the server message
                        // and keeps the screen open so the user can try again.
                        if (result.getStatus() == 1) {
                            List<ZyTagBean> selectZyTagList = new ArrayList<>();
                            // The selection is read again when the reply arrives, so the returned
                            // tags match what is selected at that moment.
                            for (int i : flowLayout.getSelectedList()) {
                                selectZyTagList.add(zyTagList.get(i));
                            }
                            Intent intent = new Intent();
                            // The caller receives the chosen ZyTagBean list as a JSON string under
                            // "selectZyTagList" along with RESULT_OK.
                            intent.putExtra("selectZyTagList", new Gson().toJson(selectZyTagList));
                            setResult(RESULT_OK, intent);
                            TagActivity.this.finish();
                        } else {
                            ShowToast.shortCenterTime(TagActivity.this, result.getMessage());
                        }
                    }
                }.processResult(apiManager.getSaveZytag(httpsUtil.setCommonParams(Collections.singletonMap("ids", selectedZyTagIds))));

                break;
            case TG_TAG:
                // Same comma-joined id string as in the ZY_TAG branch, built from tgTagList.
                String selectedTgTagIds = "";
                for (int i : flowLayout.getSelectedList()) {
                    selectedTgTagIds += tgTagList.get(i).getId() + ",";
                }
                if (selectedTgTagIds.contains(",")) {
                    selectedTgTagIds = selectedTgTagIds.substring(0, selectedTgTagIds.length() - 1);
                }
                new ResponseProcess<GeneralResult>(this,false) {
                    @Override
                    public void onResult(GeneralResult result) {
                        if (result.getStatus() == 1) {
                            List<TgTagBean> selectTgTagList = new ArrayList<>();
                            for (int i : flowLayout.getSelectedList()) {
                                selectTgTagList.add(tgTagList.get(i));
                            }
                            Intent intent = new Intent();
                            // The caller receives the chosen TgTagBean list as JSON under
                            // "selectTgTagList".
                            intent.putExtra("selectTgTagList", new Gson().toJson(selectTgTagList));
                            setResult(RESULT_OK, intent);
                            TagActivity.this.finish();
                        } else {
                            ShowToast.shortCenterTime(TagActivity.this, result.getMessage());
                        }
                    }
                }.processResult(apiManager.getSaveTgtag(httpsUtil.setCommonParams(Collections.singletonMap("ids", selectedTgTagIds))));

                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_save:
                // Saving is asynchronous: the screen closes only after the server confirms the
                // save, while the back button closes it at once without saving.
                this.submit();
                break;
        }
    }
}

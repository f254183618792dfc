/*
 * Loads one tag catalogue chosen by the "type" extra and shows it as one or more TagFlowLayout
 * groups, with the tags in selectedIds already checked. The number of checked tags is capped at
 * MAX_SELECT over all groups together. flows and groups grow in step in addGroup, so index g in
 * one matches index g in the other, and submit walks both to collect the checked tags. Saving
 * sends their ids, and only a success reply returns the chosen tag beans as JSON and closes the
 * page.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.XxTagInfo;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 编辑标签：type 1 身份标签（按身份分组），2 接单通告，3 形象风格。
 * 进来时勾上 selectedIds 里的标签，保存到服务器后把选中的标签以 JSON 交回上一页
 * （selectZyTagList / selectTgTagList / selectXxTagList）。
 */
public class TagEditActivity extends BaseActivity {
    /**
     * Limit counted across every group, not per group.
     */
    private static final int MAX_SELECT = 10;

    private int type;
    /**
     * Only read in addGroup to pre-check tags; clicks change the flows' selections, not this list.
     */
    private List<Integer> selectedIds;
    private LinearLayout llGroups;
    /** 每组一个标签栏，与 groups 下标对应。 */
    private List<TagFlowLayout> flows = new ArrayList<>();
    /**
     * The tag beans of each group, in the order shown in the matching flow.
     */
    private List<List<?>> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_edit);
        setStatusBarColor(R.color.white);
        type = getIntent().getIntExtra("type", 1);
        // A missing extra becomes an empty list, so nothing starts checked.
        selectedIds = getIntent().getIntegerArrayListExtra("selectedIds");
        if (selectedIds == null) {
            selectedIds = new ArrayList<>();
        }
        llGroups = findViewById(R.id.ll_groups);
        TextView tvTitle = findViewById(R.id.tv_title);
        // Any type other than 1 or 2 is treated as 3 here, in getData and in submit.
        tvTitle.setText(type == 1 ? "身份标签" : type == 2 ? "接单通告" : "形象风格");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        getData();
    }

    /**
     * Creates httpsUtil on first use and adds the common parameters to map.
     */
    private Map<String, String> params(Map<String, String> map) {
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        return httpsUtil.setCommonParams(map);
    }

    public void getData() {
        Map<String, String> params = params(new HashMap<String, String>());
        // Type 1 builds one titled group per server group; types 2 and 3 build one untitled group.
        if (type == 1) {
            new ResponseProcess<ZyTagInfo>(this, false) {
                @Override
                public void onResult(ZyTagInfo result) {
                    // Groups appear in reply order, each with its own flow and its own checked
                    // set.
                    for (ZyTagInfo.DataBean.TagsBeanX group : result.getData().getTags()) {
                        addGroup(group.getName(), typed(group.getTags(),
                                new TypeToken<List<ZyTagInfo.DataBean.TagsBeanX.TagsBean>>() {
                                }));
                    }
                }
            }.processResult(apiManager.getZytag(params));
        } else if (type == 2) {
            new ResponseProcess<TgTagInfo>(this, false) {
                @Override
                public void onResult(TgTagInfo result) {
                    addGroup(null, typed(result.getData().getTags(), new TypeToken<List<TgTagInfo.DataBean.TagsBean>>() {
                    }));
                }
            }.processResult(apiManager.getTgtag(params));
        } else {
            new ResponseProcess<XxTagInfo>(this, false) {
                @Override
                public void onResult(XxTagInfo result) {
                    addGroup(null, typed(result.getData().getTags(), new TypeToken<List<XxTagInfo.DataBean.TagsBean>>() {
                    }));
                }
            }.processResult(apiManager.getXxtag(params));
        }
    }

    /** The tags as beans of their kind (the reply's lists are read untyped). */
    private static <T> List<T> typed(List<?> tags, TypeToken<List<T>> type) {
        // Converts by writing the list to JSON with Gson and reading it back as the TypeToken's
        // type, so untyped elements such as maps become beans of that class.
        return new Gson().fromJson(new Gson().toJson(tags), type.getType());
    }

    /**
     * Anything that is neither a Zy nor a Tg bean is cast as an Xx bean, so any other class throws
     * ClassCastException.
     */
    private static int tagId(Object tag) {
        if (tag instanceof ZyTagInfo.DataBean.TagsBeanX.TagsBean) {
            return ((ZyTagInfo.DataBean.TagsBeanX.TagsBean) tag).getId();
        } else if (tag instanceof TgTagInfo.DataBean.TagsBean) {
            return ((TgTagInfo.DataBean.TagsBean) tag).getId();
        }
        return ((XxTagInfo.DataBean.TagsBean) tag).getId();
    }

    /**
     * Same dispatch as tagId, for the label.
     */
    private static String tagName(Object tag) {
        if (tag instanceof ZyTagInfo.DataBean.TagsBeanX.TagsBean) {
            return ((ZyTagInfo.DataBean.TagsBeanX.TagsBean) tag).getName();
        } else if (tag instanceof TgTagInfo.DataBean.TagsBean) {
            return ((TgTagInfo.DataBean.TagsBean) tag).getName();
        }
        return ((XxTagInfo.DataBean.TagsBean) tag).getName();
    }

    /**
     * 加一组标签：有组名时先放组名，再放一栏可点选的标签。
     */
    private void addGroup(String title, final List<?> tags) {
        if (title != null) {
            TextView tvGroup = (TextView) LayoutInflater.from(this).inflate(R.layout.item_tag_group, llGroups, false);
            tvGroup.setText(title);
            llGroups.addView(tvGroup);
        }
        // A new flow per group keeps each group's selection separate; selectedCount sums them.
        final TagFlowLayout flow = new TagFlowLayout(this);
        // The adapter gets its own copy of the list, while groups keeps the list passed in;
        // positions match in both.
        final TagAdapter<Object> adapter = new TagAdapter<Object>(new ArrayList<Object>(tags)) {
            @Override
            public View getView(FlowLayout parent, int position, Object tag) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(TagEditActivity.this).inflate(R.layout.item_tag, parent, false);
                tv.setText(tagName(tag));
                return tv;
            }
        };
        // Collects the positions whose tag id is in selectedIds. Example: selectedIds [3, 7] and
        // tag ids 5, 3, 9 give {1}.
        Set<Integer> checked = new HashSet<>();
        for (int i = 0; i < tags.size(); i++) {
            if (selectedIds.contains(tagId(tags.get(i)))) {
                checked.add(i);
            }
        }
        adapter.setSelectedList(checked);
        flow.setAdapter(adapter);
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 点击已生效，超过上限就把这一个撤掉
                if (selectedCount() > MAX_SELECT) {
                    // Example: with 10 tags checked over all groups, an 11th click makes the count
                    // 11, so this position is dropped from the set, written back and the toast
                    // shows.
                    Set<Integer> selected = flow.getSelectedList();
                    selected.remove(position);
                    adapter.setSelectedList(selected);
                    ShowToast.shortCenterTime(TagEditActivity.this, "最多选择" + MAX_SELECT + "个标签");
                }
                return false;
            }
        });
        llGroups.addView(flow, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Added together so flows.get(g) always matches groups.get(g).
        flows.add(flow);
        groups.add(tags);
    }

    /**
     * Sum of checked positions over all flows, compared with MAX_SELECT after each click.
     */
    private int selectedCount() {
        int count = 0;
        for (TagFlowLayout flow : flows) {
            count += flow.getSelectedList().size();
        }
        return count;
    }

    /**
     * 保存选中的标签（id 以逗号连起，如 "3,7,12"），成功后交回上一页。
     */
    public void submit() {
        // Tags are collected group by group in display order; selected and the id string follow
        // the same order.
        final List<Object> selected = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (int g = 0; g < flows.size(); g++) {
            for (int i = 0; i < groups.get(g).size(); i++) {
                if (flows.get(g).getSelectedList().contains(i)) {
                    Object tag = groups.get(g).get(i);
                    selected.add(tag);
                    // The separator is added only before the second and later ids; with nothing
                    // checked, ids is sent as an empty string.
                    ids.append(ids.length() == 0 ? "" : ",").append(tagId(tag));
                }
            }
        }
        Map<String, String> map = new HashMap<>();
        map.put("ids", ids.toString());
        Map<String, String> params = params(map);
        // The result goes back only on status 1; otherwise the page stays open with the message
        // shown.
        ResponseProcess<GeneralResult> process = new ResponseProcess<GeneralResult>(this, true) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    Intent intent = new Intent();
                    // The extra key follows type, so the caller must read the key for the type it
                    // sent.
                    String key = type == 1 ? "selectZyTagList" : type == 2 ? "selectTgTagList" : "selectXxTagList";
                    // Serialises the tag beans themselves, not just their ids.
                    intent.putExtra(key, new Gson().toJson(selected));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ShowToast.shortCenterTime(TagEditActivity.this, result.getMessage());
                }
            }
        };
        // The save request matches the catalogue that was loaded for the same type.
        if (type == 1) {
            process.processResult(apiManager.getSaveZytag(params));
        } else if (type == 2) {
            process.processResult(apiManager.getSaveTgtag(params));
        } else {
            process.processResult(apiManager.getSaveXxtag(params));
        }
    }
}

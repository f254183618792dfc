/*
 * Shows the announcement tags of a parsed YuedanIndex in a TagFlowLayout and returns the chosen
 * ones. onCreate decodes the JSON extra into tagList and builds an adapter that inflates one
 * CheckedTextView per tag. It pre-selects the positions whose tag id appears in selectedIds. The
 * sure button then maps the layout's selected positions back to tagList entries. Selection is
 * tracked by position, so tagList's order must stay fixed between onCreate and the click.
 */
package com.valdevio.moka.ui.yuedan;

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
import com.valdevio.moka.R;
import com.valdevio.moka.entity.YuedanIndex;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 选择接单通告（约单标签）：标签来自发布页传来的 "yuedanIndex"，"selectedIds" 为已选的 id；
 * 确定后以 "selectTgTagList"（所选 TagsBean 的 JSON）返回 RESULT_OK。
 */
public class YuedanTagSelectActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Filled once in onCreate. The indices into this list are what TagFlowLayout reports as
     * selected.
     */
    private List<YuedanIndex.DataBean.TagsBean> tagList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yuedan_tag_select);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        tvTitle.setText("选择接单通告");

        // Gson returns null for a null extra, and the guard below turns that into an empty list
        // with no tags shown.
        YuedanIndex yuedanIndex = new Gson().fromJson(getIntent().getStringExtra("yuedanIndex"), YuedanIndex.class);
        if (yuedanIndex != null && yuedanIndex.getData() != null && yuedanIndex.getData().getTags() != null) {
            tagList.addAll(yuedanIndex.getData().getTags());
        }
        // May be null when the caller passed no selection; the loop below checks for that on each
        // tag.
        List<String> selectedIds = getIntent().getStringArrayListExtra("selectedIds");
        TagAdapter<YuedanIndex.DataBean.TagsBean> adapter = new TagAdapter<YuedanIndex.DataBean.TagsBean>(tagList) {
            @Override
            public View getView(FlowLayout parent, int position, YuedanIndex.DataBean.TagsBean tag) {
                // Inflated without attaching, so the returned view can be added by the flow layout
                // itself.
                CheckedTextView view = (CheckedTextView) LayoutInflater.from(YuedanTagSelectActivity.this)
                        .inflate(R.layout.item_tag, parent, false);
                view.setText(tag.getName());
                return view;
            }
        };
        // Example: if selectedIds holds the ids of the first and third tags, selected becomes {0,
        // 2}.
        Set<Integer> selected = new HashSet<>();
        for (int i = 0; i < tagList.size(); i++) {
            if (selectedIds != null && selectedIds.contains(tagList.get(i).getId())) {
                selected.add(i);
            }
        }
        // Set before the adapter is attached, so the layout can read the pre-checked positions
        // when it builds its views.
        adapter.setSelectedList(selected);
        flowLayout.setAdapter(adapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Walks tagList in order, so the result keeps display order whatever order the
                // user tapped in.
                List<YuedanIndex.DataBean.TagsBean> selectTgTagList = new ArrayList<>();
                for (int i = 0; i < tagList.size(); i++) {
                    if (flowLayout.getSelectedList().contains(i)) {
                        selectTgTagList.add(tagList.get(i));
                    }
                }
                // An empty choice keeps the page open with a toast instead of returning an empty
                // list.
                if (selectTgTagList.isEmpty()) {
                    ShowToast.shortCenterTime(this, "请选择接单通告");
                    return;
                }
                Intent intent = new Intent();
                // The caller gets back a JSON array of whole TagsBean objects, not ids, and must
                // parse it with that type.
                intent.putExtra("selectTgTagList", new Gson().toJson(selectTgTagList));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

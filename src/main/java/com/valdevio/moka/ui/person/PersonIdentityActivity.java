/*
 * Lets the user pick up to three identity tags from an artist group and a non-artist group, each
 * shown in its own TagFlowLayout, and keeps the chosen names in order in a horizontal, draggable
 * RecyclerView. On start it reads the mode and session id from the Intent and requests the
 * identity catalogue. The response fills both tag layouts and the ordered list from the starting
 * selection. Tag clicks and list delete clicks edit the same ordered name list and the two index
 * sets that mirror it, and drags are passed to the list adapter. On confirm, a dialog worded by
 * whether any artist tag is checked either returns the list to the caller as JSON ("base" mode) or
 * posts it to the server, with the first name as the main identity.
 */
package com.valdevio.moka.ui.person;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.person.PersonIndentityAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.PersonIdentityResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.infor.ItemMoveCallBackImpl;
import com.valdevio.moka.infor.ItemMoveHelperApi;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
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
 * Drag events from ItemMoveCallBackImpl come back through ItemMoveHelperApi and are handled by the
 * three overrides at the end of the class.
 */
public class PersonIdentityActivity extends BaseActivity implements ItemMoveHelperApi {

    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.flow_layout)
    TagFlowLayout flowLayout;
    @BindView(R.id.flow_layout1)
    TagFlowLayout flowLayout1;
    /**
     * Adapters for the artist (is_artist == 1) and non-artist (is_artist == 0) tag groups. Both
     * are rebuilt each time the identity response arrives, so they are null until then.
     */
    private TagAdapter<PersonIdentityResult.DataBean.IdentityDataBean> indentityAdapter;
    private TagAdapter<PersonIdentityResult.DataBean.IdentityDataBean> indentity1Adapter;
    /**
     * Starting selection, used only to seed the tag checks and the ordered list. In base mode it
     * holds names from the caller's JSON extra; otherwise it holds the server's current
     * identities.
     */
    private List<String> selectedList = new ArrayList<>();
    /**
     * Artist tags in response order; the indices in selecteds point into this list.
     */
    private List<PersonIdentityResult.DataBean.IdentityDataBean> indentityTagList = new ArrayList<>();
    /**
     * Non-artist tags in response order; selecteds1 indexes into this one.
     */
    private List<PersonIdentityResult.DataBean.IdentityDataBean> indentity1TagList = new ArrayList<>();
    /**
     * Checked positions for each tag layout. selecteds also decides which confirm text is shown:
     * when it is non-empty, an artist identity is chosen.
     */
    private Set<Integer> selecteds = new HashSet<>();
    private Set<Integer> selecteds1 = new HashSet<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_identity_tips)
    TextView tvIdentityTips;
    @BindView(R.id.ll_identity_tips)
    LinearLayout llIdentityTips;
    @BindView(R.id.ll_identity_done)
    LinearLayout llIdentityDone;
    @BindView(R.id.ll_identity_done_line)
    ImageView llIdentityDoneLine;
    @BindView(R.id.tv_identity_done)
    TextView tvIdentityDone;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_person_identity)
    RecyclerView rvPersonIdentity;
    private ConfirmDialog confirmDialog;
    /**
     * Ordered names the user has chosen, shown in the RecyclerView. Index 0 is sent as the main
     * identity, so order matters. Tag clicks append to the end, so entries keep their click order
     * unless dragged.
     */
    private List<String> PersonIndentityList = new ArrayList<>();
    /**
     * Mode from the Intent: "base" hands the choice back to the caller, and any other value saves
     * it to the server.
     */
    private String type;
    /**
     * Session id passed to setCommonParams when present; the Intent value replaces this default in
     * initView.
     */
    private String sId = "";

    /**
     * ButterKnife.bind must follow setContentView so the annotated views exist before initView
     * uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_identity);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }


    /**
     * Reads the Intent extras, sets the mode-specific texts, and wires the list adapter, delete
     * handling and drag helper, then starts the identity request. The adapter is attached before
     * the request so that notifyDataSetChanged in the response has a view to refresh.
     */
    private void initView() {
        type = getIntent().getStringExtra("type");
        sId = getIntent().getStringExtra("sId");
        confirmDialog = new ConfirmDialog(this);
        if (type.equals("base")) {
            selectedList.clear();
            // In base mode the caller's selection arrives as a JSON array of names. It is decoded
            // with a TypeToken so Gson produces a List<String>.
            selectedList = new Gson().fromJson(getIntent().getStringExtra("PersonIndentityList"), new TypeToken<List<String>>() {
            }.getType());
            tvTitle.setText("选择身份");
            tvFabu.setText("确定");
            llIdentityTips.setVisibility(View.GONE);
        } else {
            tvTitle.setText("修改身份");
            tvFabu.setText("保存");
            llIdentityTips.setVisibility(View.VISIBLE);
        }

        adapter = new PersonIndentityAdapter(PersonIdentityActivity.this, PersonIndentityList);
        rvPersonIdentity.setAdapter(adapter);
        // The chosen identities scroll sideways, one item per name.
        linearLayoutManager = new LinearLayoutManager(PersonIdentityActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonIdentity.setLayoutManager(linearLayoutManager);
        adapter.setOnItemSettingsClickListener(new PersonIndentityAdapter.OnItemSettingsClickListener() {
            // A delete must also uncheck the matching tag, or the tag would stay checked after its
            // name leaves the list. So each layout's checked indices are compared by name with the
            // removed entry.
            @Override
            public void onDeleteClick(final int position) {
                //删除了，这个名字也相同在两个TagFlowLayout里面反选
                for (int i : flowLayout.getSelectedList()) {
                    if (PersonIndentityList.get(position).equals(indentityTagList.get(i).getName())) {
                        selecteds.remove(i);
                        indentityAdapter.setSelectedList(selecteds);
                    }
                }
                for (int i : flowLayout1.getSelectedList()) {
                    if (PersonIndentityList.get(position).equals(indentity1TagList.get(i).getName())) {
                        selecteds1.remove(i);
                        indentity1Adapter.setSelectedList(selecteds1);
                    }
                }
                // The name is removed only after both layouts are checked, because the loops read
                // it through position.
                PersonIndentityList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        // ItemMoveCallBackImpl reports drags back to this activity via onItemMoved and onMoveEnd.
        mMoveCallBack = new ItemMoveCallBackImpl(this);
        new ItemTouchHelper(mMoveCallBack).attachToRecyclerView(rvPersonIdentity);

        getIdentity(type);


    }

    /**
     * Fetches the identity catalogue, the tips text and any verified identity, then rebuilds both
     * tag layouts and the ordered list. Each successful call clears the tag lists and index sets
     * first, so a repeated response replaces entries rather than appending them.
     */
    private void getIdentity(final String type) {
        Map<String, String> paramMap = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // TextUtils.isEmpty treats a missing extra (null) and an empty one alike, so in either
        // case the one-argument setCommonParams is used.
        Map<String, String> timesMap = TextUtils.isEmpty(sId) ? httpsUtil.setCommonParams(paramMap) : httpsUtil.setCommonParams(paramMap, sId);
        new ResponseProcess<PersonIdentityResult>(PersonIdentityActivity.this) {
            @Override
            public void onResult(PersonIdentityResult result) {
                if (result.getStatus() == 1) {
                    tvIdentityTips.setText(result.getData().getMsg());
                    // The verified-identity row and its divider line are shown only when
                    // realidentity is non-empty.
                    if (TextUtils.isEmpty(result.getData().getRealidentity())) {
                        llIdentityDone.setVisibility(View.GONE);
                        llIdentityDoneLine.setVisibility(View.GONE);

                    } else {
                        llIdentityDone.setVisibility(View.VISIBLE);
                        llIdentityDoneLine.setVisibility(View.VISIBLE);
                        tvIdentityDone.setText("您已认证身份：" + result.getData().getRealidentity());
                    }

                    // Outside base mode the server's current identities replace the starting
                    // selection; in base mode the caller's list is kept.
                    if (!type.equals("base")) {
                        selectedList = result.getData().getIdentity();
                    }
                    //传过来的集合  keep 第一次进来的顺序
                    PersonIndentityList.clear();
                    // Copying selectedList as is keeps the order in which identities were stored;
                    // for example, a stored [B, A] shows B first.
                    if (selectedList.size() > 0) {
                        PersonIndentityList.addAll(selectedList);
                    }
                    adapter.notifyDataSetChanged();

                    indentityTagList.clear();
                    selecteds.clear();
                    // Tags with is_artist == 1 go to the artist layout here, and tags with
                    // is_artist == 0 go to the non-artist layout below. Any other value lands in
                    // neither.
                    for (int i = 0; i < result.getData().getIdentity_data().size(); i++) {
                        if (result.getData().getIdentity_data().get(i).getIs_artist() == 1) {
                            indentityTagList.add(result.getData().getIdentity_data().get(i));
                        }
                    }
                    //艺人的TagLayout
                    indentityAdapter = new TagAdapter<PersonIdentityResult.DataBean.IdentityDataBean>(indentityTagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, PersonIdentityResult.DataBean.IdentityDataBean s) {
                            // Views start unchecked here; the checked state is applied through the
                            // adapter's selected set below.
                            final CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonIdentityActivity.this)
                                    .inflate(R.layout.item_tag, flowLayout, false);
                            tv.setText(s.getName());
                            tv.setChecked(false);
                            return tv;
                        }
                    };


                    // Preselects by name: the tag at index i is checked when its name is in
                    // selectedList. For example, selectedList [Singer] and artist tags [Actor,
                    // Singer] give {1}.
                    selecteds.clear();
                    for (int i = 0; i < indentityTagList.size(); i++) {
                        if (selectedList.contains(indentityTagList.get(i).getName())){
                            selecteds.add(i);
                        }
                    }
                    //设置默认值
                    indentityAdapter.setSelectedList(selecteds);
                    flowLayout.setAdapter(indentityAdapter);
                    flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            // selecteds is repointed at the layout's own selected set, and
                            // onViewClicked later reads it to decide the artist wording.
                            selecteds = flowLayout.getSelectedList();
                            // The count adds the selections in both layouts, so the limit of three
                            // spans artist and non-artist tags. Above three, the clicked position
                            // is removed, the selection is reset and the ordered list is left
                            // unchanged. For example, a fourth click with three already chosen
                            // gives 4 > 3 and is rolled back.
                            if ((flowLayout.getSelectedList().size() + flowLayout1.getSelectedList().size()) > 3) {
                                selecteds.remove(position);
                                indentityAdapter.setSelectedList(selecteds);
                                ShowToast.shortCenterTime(PersonIdentityActivity.this, "最多选择3个身份");
                            } else {
                                // Otherwise the name is toggled in the ordered list: removed if
                                // present (an uncheck), or appended at the end if not (a check).
                                if (PersonIndentityList.contains(indentityTagList.get(position).getName())) {
                                    PersonIndentityList.remove(indentityTagList.get(position).getName());
                                } else {
                                    PersonIndentityList.add(indentityTagList.get(position).getName());
                                }
                                adapter.notifyDataSetChanged();
                            }
                            // Returns false, leaving the click unconsumed.
                            return false;
                        }
                    });

                    indentity1TagList.clear();
                    selecteds1.clear();
                    for (int i = 0; i < result.getData().getIdentity_data().size(); i++) {
                        if (result.getData().getIdentity_data().get(i).getIs_artist() == 0) {
                            indentity1TagList.add(result.getData().getIdentity_data().get(i));
                        }
                    }

                    //非艺人的TagLayout
                    indentity1Adapter = new TagAdapter<PersonIdentityResult.DataBean.IdentityDataBean>(indentity1TagList) {
                        @Override
                        public View getView(FlowLayout parent, int position, PersonIdentityResult.DataBean.IdentityDataBean s) {
                            final CheckedTextView tv = (CheckedTextView) LayoutInflater.from(PersonIdentityActivity.this)
                                    .inflate(R.layout.item_tag, flowLayout, false);
                            tv.setText(s.getName());
                            tv.setChecked(false);
                            return tv;
                        }
                    };

                    // Same name-based preselection for the non-artist tags, stored in selecteds1.
                    selecteds1.clear();
                    for (int i = 0; i < indentity1TagList.size(); i++) {
                        if (selectedList.contains(indentity1TagList.get(i).getName())){
                            selecteds1.add(i);
                        }
                    }
                    //设置默认值
                    indentity1Adapter.setSelectedList(selecteds1);
                    flowLayout1.setAdapter(indentity1Adapter);
                    // Mirrors the artist handler for the non-artist layout, sharing the same
                    // three-tag limit and the same ordered list.
                    flowLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent) {
                            selecteds1 = flowLayout1.getSelectedList();
                            if ((flowLayout.getSelectedList().size() + flowLayout1.getSelectedList().size()) > 3) {
                                selecteds1.remove(position);
                                indentity1Adapter.setSelectedList(selecteds1);
                                ShowToast.shortCenterTime(PersonIdentityActivity.this, "最多选择3个身份");
                            } else {
                                if (PersonIndentityList.contains(indentity1TagList.get(position).getName())) {
                                    PersonIndentityList.remove(indentity1TagList.get(position).getName());
                                } else {
                                    PersonIndentityList.add(indentity1TagList.get(position).getName());
                                }
                                adapter.notifyDataSetChanged();
                            }
                            return false;
                        }
                    });

                } else {
                    // Any status other than 1 leaves the layouts untouched and only shows the
                    // server's message.
                    ShowToast.shortCenterTime(PersonIdentityActivity.this, result.getMessage());
                }

            }
        }.processResult(apiManager.getPersonIdentity(timesMap));
    }


    /**
     * Back finishes without setting a result. Confirm needs at least one chosen name; otherwise it
     * only shows a toast.
     */
    @OnClick({R.id.tv_fabu, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:

                if (type.equals("base")) {
                    if (PersonIndentityList.size() > 0) {
                        // A non-empty selecteds means at least one artist tag is checked, which
                        // picks the artist-homepage wording. Both branches return the same data.
                        if (selecteds.size() > 0) {
                            //如果点击的有选过艺人身份
                            confirmDialog.show();
                            // The dialog is shown first, then given its texts and listener. The
                            // listener is replaced on each confirm click, so only the latest
                            // action runs.
                            confirmDialog.setContext("温馨提示", "当前选择包含【艺人身份】，您的主页将会以【艺人主页】形式展示", "取消", "确定");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    confirmDialog.dismiss();
                                    Intent intent = new Intent();
                                    // The chosen names go back as a JSON array in their current
                                    // order, under the same extra key the caller uses to pass them
                                    // in.
                                    intent.putExtra("PersonIndentityList", new Gson().toJson(PersonIndentityList));
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                        } else {
                            //没有选过艺人身份
                            confirmDialog.show();
                            confirmDialog.setContext("温馨提示", "当前选择不包含【艺人身份】身份，您的主页将会以【非艺人】主页形式展示", "取消", "确定");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    confirmDialog.dismiss();
                                    Intent intent = new Intent();
                                    intent.putExtra("PersonIndentityList", new Gson().toJson(PersonIndentityList));
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });
                        }
                    } else {
                        ShowToast.shortCenterTime(PersonIdentityActivity.this, "请选择身份");
                    }
                } else {
                    if (PersonIndentityList.size() > 0) {
                        // In save mode both confirmations lead to saveIndentity; only the dialog
                        // text differs.
                        if (selecteds.size() > 0) {
                            confirmDialog.show();
                            confirmDialog.setContext("温馨提示", "当前选择包含【艺人身份】，您的主页将会以【艺人主页】形式展示", "取消", "确定");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    confirmDialog.dismiss();
                                    saveIndentity();
                                }
                            });
                        } else {
                            confirmDialog.show();
                            confirmDialog.setContext("温馨提示", "当前选择不包含【艺人身份】，您的主页将会以【非艺人】主页形式展示", "取消", "确定");
                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    confirmDialog.dismiss();
                                    saveIndentity();
                                }
                            });
                        }
                    } else {
                        ShowToast.shortCenterTime(PersonIdentityActivity.this, "请选择身份");
                    }
                }
                break;
        }
    }


    /**
     * Posts the ordered list, with the first name as identity and the following names as
     * sub_identity. It is only reached with a non-empty list, because onViewClicked checks the
     * size before offering the dialog.
     */
    private void saveIndentity() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("identity", PersonIndentityList.get(0));
        // Two names send the second alone; three send "second,third". For example, [A, B, C] gives
        // identity A and sub_identity "B,C". A single name sends no sub_identity.
        if (PersonIndentityList.size() == 2) {
            paramMap.put("sub_identity", PersonIndentityList.get(1));
        }
        if (PersonIndentityList.size() == 3) {
            paramMap.put("sub_identity", PersonIndentityList.get(1) + "," + PersonIndentityList.get(2));
        }

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // Same common-parameter choice as in getIdentity: sId is added only when non-empty.
        Map<String, String> timesMap = TextUtils.isEmpty(sId) ? httpsUtil.setCommonParams(paramMap) : httpsUtil.setCommonParams(paramMap, sId);
        new ResponseProcess<GeneralResult>(PersonIdentityActivity.this, false, "保存中...") {
            @Override
            public void onResult(GeneralResult result) {
                // On success the caller gets the saved list as the result, but the screen stays
                // open until the user leaves it.
                if (result.getStatus() == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("PersonIndentityList", new Gson().toJson(PersonIndentityList));
                    setResult(RESULT_OK, intent);
                    ShowToast.showSuccess(PersonIdentityActivity.this, "保存成功");
                } else {
                    ShowToast.shortCenterTime(PersonIdentityActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.setIdentity(timesMap));

    }

    //--------------------------Drag recyclerView Impl------------------------------
    private ItemMoveCallBackImpl mMoveCallBack;
    private LinearLayoutManager linearLayoutManager;
    private PersonIndentityAdapter adapter;
    /**
     * Last move reported during a drag; only this final pair reaches the adapter when the drag
     * ends.
     */
    private int fromPosition;
    private int toPosition;
    /**
     * Called as the item passes over positions. It only records them, so intermediate moves do not
     * touch the adapter.
     */
    @Override
    public void onItemMoved(int fromPosition, int toPosition) {
        this.fromPosition = fromPosition;
        this.toPosition = toPosition;

    }

    /**
     * Applies the recorded move once the drag finishes.
     */
    @Override
    public void onMoveEnd() {
        adapter.itemMove(fromPosition, toPosition);
    }

    /**
     * Nothing needs to happen when a drag begins.
     */
    @Override
    public void onMoveStart() {

    }
}

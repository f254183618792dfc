/*
 * Lets the user rate an item anonymously by picking one of four face levels, up to three tags from
 * the group that level maps to, and optional text, then posting them. onCreate binds the views and
 * calls initView, which reads cate_id and reg_item_id from the launching Intent, wires the tag
 * layout and starts getData. getData fetches the tag groups for reg_item_id, and face taps do
 * nothing until a status-1 response has arrived. Each face tap refills the shared name and id
 * lists, which stay index-aligned with the tag layout's positions, and check() maps the selected
 * positions back to ids for the submit request.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.AppraiseTagIndex;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public class SubmitTonggaoPingjiaActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.iv_face_bad)
    ImageView ivFaceBad;
    @BindView(R.id.ll_face_bad)
    LinearLayout llFaceBad;
    @BindView(R.id.iv_face_normal)
    ImageView ivFaceNormal;
    @BindView(R.id.ll_face_normal)
    LinearLayout llFaceNormal;
    @BindView(R.id.iv_face_smile)
    ImageView ivFaceSmile;
    @BindView(R.id.ll_face_smile)
    LinearLayout llFaceSmile;
    @BindView(R.id.fl_tonggao_pingjia)
    TagFlowLayout flTonggaoPingjia;
    @BindView(R.id.et_tonggao_content)
    EditText etTonggaoContent;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.iv_face_best)
    ImageView ivFaceBest;
    @BindView(R.id.ll_face_best)
    LinearLayout llFaceBest;
    /**
     * Adapter over appraiseTagList; that list object is only cleared and refilled, never replaced,
     * so notifyDataChanged is enough to show a new group.
     */
    private TagAdapter<String> appraiseAdapter;
    /**
     * Tag ids as strings, each at the same index as its name in appraiseTagList, so one selected
     * position in the layout indexes both lists.
     */
    private List<String> appraiseTagIdList = new ArrayList<>();
    private List<String> appraiseTagList = new ArrayList<>();
    /**
     * Tag groups from getData; stays null until a status-1 response arrives, and every face case
     * checks it first.
     */
    private AppraiseTagIndex appraiseTagIndex;
    private String reg_item_id = "";
    private String cate_id = "";
    /**
     * Rating sent with the submit: empty until a face is tapped, then "1" for bad, "2" normal, "3"
     * smile, "4" best; check() refuses to submit while it is empty.
     */
    private String appraise_level = "";
    private String appraise_content = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_tonggao_pingjia);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("匿名评价");
        tvFabu.setText("提交");
        // getStringExtra returns null when an extra is absent, and that null then goes into the
        // request maps as reg_item_id.
        cate_id = getIntent().getStringExtra("cate_id");
        reg_item_id = getIntent().getStringExtra("reg_item_id");
        appraiseAdapter = new TagAdapter<String>(appraiseTagList) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag gets a fresh TextView from item_tag, inflated against the flow layout
                // for its layout params but not attached, since the returned view is handed back
                // to the layout.
                TextView tv = (TextView) LayoutInflater.from(SubmitTonggaoPingjiaActivity.this).inflate(R.layout.item_tag,
                        flTonggaoPingjia, false);
                tv.setText(s);
                return tv;
            }
        };
        flTonggaoPingjia.setAdapter(appraiseAdapter);
        flTonggaoPingjia.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The count is taken from the layout's selection after this tap, so more than 3
                // means the tap made a fourth pick; e.g. {0,1,2} plus a tap on 5 gives {0,1,2,5},
                // and removing 5 and reapplying the set brings it back to {0,1,2}.
                if (flTonggaoPingjia.getSelectedList().size() > 3) {
                    Set<Integer> checkList = flTonggaoPingjia.getSelectedList();
                    checkList.remove(position);
                    appraiseAdapter.setSelectedList(checkList);
                    ShowToast.shortCenterTime(SubmitTonggaoPingjiaActivity.this, "最多选择3个评价标签");
                }
                return false;
            }
        });
        getData();
    }

    private void getData() {
        Map<String, String> pMap = new HashMap<>();
        pMap.put("reg_item_id", reg_item_id);
        // Created here if still null; check() calls httpsUtil without its own null check and
        // relies on this having run first from onCreate.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // setCommonParams returns the map to send, so its result replaces pMap.
        pMap = httpsUtil.setCommonParams(pMap);
        new ResponseProcess<AppraiseTagIndex>(this, false) {
            @Override
            public void onResult(AppraiseTagIndex result) {
                // Any other status leaves appraiseTagIndex null, so the faces stay unresponsive
                // and only the server message is shown.
                if (result.getStatus() == 1) {
                    appraiseTagIndex = result;
                } else {
                    ShowToast.shortCenterTime(SubmitTonggaoPingjiaActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaoAppraiseTag(pMap));
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu, R.id.ll_face_bad, R.id.ll_face_normal, R.id.ll_face_smile, R.id.ll_face_best})
    public void onViewClicked(View view) {
        // The four face cases share one shape: swap the icons so only the tapped face shows its
        // _yes image, refill both tag lists from one group, clear the selection and set
        // appraise_level; bad and normal fill from getBad(), smile and best from getGood().
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                check();
                break;
            case R.id.ll_face_bad:
                if (appraiseTagIndex != null) {
                    ivFaceBad.setImageResource(R.mipmap.icon_face_bad_yes);
                    ivFaceNormal.setImageResource(R.mipmap.icon_face_normal_no);
                    ivFaceSmile.setImageResource(R.mipmap.icon_face_smile_no);
                    ivFaceBest.setImageResource(R.mipmap.icon_face_best_no);
                    // Clearing both lists before the loop keeps them the same length and aligned;
                    // otherwise ids from the previous group would remain behind the new positions.
                    appraiseTagList.clear();
                    appraiseTagIdList.clear();
                    // When the group is empty notifyDataChanged is skipped here, but the selection
                    // reset below still refreshes the layout.
                    if (appraiseTagIndex.getData().getBad().size() > 0) {
                        for (int i = 0; i < appraiseTagIndex.getData().getBad().size(); i++) {
                            // The id becomes a string by concatenation with "", so an item_id of 7
                            // is stored as "7".
                            appraiseTagIdList.add(appraiseTagIndex.getData().getBad().get(i).getItem_id() + "");
                            appraiseTagList.add(appraiseTagIndex.getData().getBad().get(i).getName());
                        }
                        appraiseAdapter.notifyDataChanged();
                    }
                    // An empty set drops the previous face's selection, whose positions would now
                    // point at different tags.
                    appraiseAdapter.setSelectedList(new HashSet<Integer>());
                    appraise_level = "1";
                }
                break;
            case R.id.ll_face_best:
                if (appraiseTagIndex != null) {
                    ivFaceBad.setImageResource(R.mipmap.icon_face_bad_no);
                    ivFaceNormal.setImageResource(R.mipmap.icon_face_normal_no);
                    ivFaceSmile.setImageResource(R.mipmap.icon_face_smile_no);
                    ivFaceBest.setImageResource(R.mipmap.icon_face_best_yes);
                    appraiseTagList.clear();
                    appraiseTagIdList.clear();
                    if (appraiseTagIndex.getData().getGood().size() > 0) {
                        for (int i = 0; i < appraiseTagIndex.getData().getGood().size(); i++) {
                            appraiseTagIdList.add(appraiseTagIndex.getData().getGood().get(i).getItem_id() + "");
                            appraiseTagList.add(appraiseTagIndex.getData().getGood().get(i).getName());
                        }
                        appraiseAdapter.notifyDataChanged();
                    }
                    appraiseAdapter.setSelectedList(new HashSet<Integer>());
                    appraise_level = "4";
                }
                break;
            case R.id.ll_face_normal:
                if (appraiseTagIndex != null) {
                    ivFaceBad.setImageResource(R.mipmap.icon_face_bad_no);
                    ivFaceNormal.setImageResource(R.mipmap.icon_face_normal_yes);
                    ivFaceSmile.setImageResource(R.mipmap.icon_face_smile_no);
                    ivFaceBest.setImageResource(R.mipmap.icon_face_best_no);
                    appraiseTagList.clear();
                    appraiseTagIdList.clear();
                    if (appraiseTagIndex.getData().getBad().size() > 0) {
                        for (int i = 0; i < appraiseTagIndex.getData().getBad().size(); i++) {
                            appraiseTagIdList.add(appraiseTagIndex.getData().getBad().get(i).getItem_id() + "");
                            appraiseTagList.add(appraiseTagIndex.getData().getBad().get(i).getName());
                        }
                        appraiseAdapter.notifyDataChanged();
                    }
                    appraiseAdapter.setSelectedList(new HashSet<Integer>());
                    appraise_level = "2";
                }
                break;
            case R.id.ll_face_smile:
                if (appraiseTagIndex != null) {
                    ivFaceBad.setImageResource(R.mipmap.icon_face_bad_no);
                    ivFaceNormal.setImageResource(R.mipmap.icon_face_normal_no);
                    ivFaceSmile.setImageResource(R.mipmap.icon_face_smile_yes);
                    ivFaceBest.setImageResource(R.mipmap.icon_face_best_no);
                    appraiseTagList.clear();
                    appraiseTagIdList.clear();
                    if (appraiseTagIndex.getData().getGood().size() > 0) {
                        for (int i = 0; i < appraiseTagIndex.getData().getGood().size(); i++) {
                            appraiseTagIdList.add(appraiseTagIndex.getData().getGood().get(i).getItem_id() + "");
                            appraiseTagList.add(appraiseTagIndex.getData().getGood().get(i).getName());
                        }
                        appraiseAdapter.notifyDataChanged();
                    }
                    appraiseAdapter.setSelectedList(new HashSet<Integer>());
                    appraise_level = "3";
                }
                break;
            default:
                break;
        }
    }


    /**
     * Builds and posts the submit request; the level is the only required input, and tags and text
     * may both be empty.
     */
    private void check() {
        if (TextUtils.isEmpty(appraise_level)) {
            ShowToast.shortCenterTime(this, "请选择评价星级");
            return;
        }
        String tag_ids = "";
        // Each selected position indexes appraiseTagIdList, e.g. ids ["11","12","13"] with
        // positions {0,2} give "11,13," before the trailing comma is cut; the id order follows the
        // set's iteration order.
        for (int i : flTonggaoPingjia.getSelectedList()) {
            tag_ids += appraiseTagIdList.get(i) + ",";
        }
        // With no tag selected the string stays empty, has no comma to cut, and is sent as an
        // empty appraise_tag.
        if (tag_ids.contains(",")) {
            tag_ids = tag_ids.substring(0, tag_ids.length() - 1);
        }
        appraise_content = etTonggaoContent.getText().toString().trim();
        // Replace the submit listener so further taps do nothing while the request runs
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        Map<String, String> pMap = new HashMap<>();
        pMap.put("reg_item_id", reg_item_id);
        pMap.put("appraise_level", appraise_level);
        pMap.put("appraise_tag", tag_ids);
        pMap.put("appraise_content", appraise_content);
        // Uses the httpsUtil created in getData.
        pMap = httpsUtil.setCommonParams(pMap);
        new ResponseProcess<GeneralResult>(this, false) {
            @Override
            public void onResult(GeneralResult result) {
                if (result.getStatus() == 1) {
                    // On success the toast shows at once, while RESULT_OK is set about 800 ms
                    // later on the timer's own thread, after which the timer cancels itself;
                    // submit keeps its empty listener, so tapping it again does nothing.
                    final Timer t = new Timer();
                    t.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            t.cancel();
                        }
                    }, 800);
                    ShowToast.showSuccess(SubmitTonggaoPingjiaActivity.this,"提交成功");
                } else {
                    // A status other than 1 counts as refused, so submit is re-enabled before the
                    // server message is shown.
                    bindFabuClick();
                    ShowToast.shortCenterTime(SubmitTonggaoPingjiaActivity.this, result.getMessage());
                }
            }

            @Override
            public void onResultError(Throwable e, int errorCode, Object errorData) {
                // Request errors and network failures re-enable submit as well, adding no message
                // here.
                bindFabuClick();
            }

            @Override
            public void onResultNetError(String what) {
                bindFabuClick();
            }
        }.processResult(apiManager.getSaveAppraise(pMap));
    }

    // A refused or failed submit puts the submit listener back, so the user can try again.
    private void bindFabuClick() {
        // Passes tv_fabu to onViewClicked, whose switch on that id leads back to check(); unlike
        // the listener set at bind time, this one has no debouncing.
        tvFabu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
    }

}

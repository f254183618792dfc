/*
 * Loads one company's profile each time the screen resumes. It fills the title, name line, logo,
 * intro, photo strip, registration rows and open-notice count from the reply. onCreate binds the
 * views, points the horizontal photo list at photoList, and fades the title in with scrolling.
 * getData sends the request; on status 1 it hands the payload to show, which rebuilds photoList in
 * place for the shared adapter. The is_mine flag decides whether the edit links or the report icon
 * appear.
 */
package com.valdevio.moka.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;

import com.bumptech.glide.Glide;
import com.github.mmin18.widget.RealtimeBlurView;
import com.valdevio.moka.R;
import com.valdevio.moka.company.adapter.CompanyDetailPhotoAdapter;
import com.valdevio.moka.company.infor.CompanyInfo;
import com.valdevio.moka.company.view.FolderTextView;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.AdviceActivity;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ObservableScrollView;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司主页：名称、简称与行业/规模/融资、LOGO、简介、公司相册、工商信息与发布的通告数。
 * Extras: "company_id" (the company to show) and "is_preview" ("1" the owner previewing, "2" a
 * visitor). The owner's edit links lead to EditCompanyDetailActivity.
 */
public class CompanyDetailInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_jubao)
    ImageView ivJubao;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_base)
    TextView tvCompanyBase;
    @BindView(R.id.iv_logo_photo)
    RoundCornerImageView ivLogoPhoto;
    @BindView(R.id.tv_intor_edit)
    TextView tvIntorEdit;
    @BindView(R.id.rl_intor_edit)
    RelativeLayout rlIntorEdit;
    @BindView(R.id.tv_intor)
    FolderTextView tvIntor;
    @BindView(R.id.tv_photo_edit)
    TextView tvPhotoEdit;
    @BindView(R.id.rl_photo_edit)
    RelativeLayout rlPhotoEdit;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.rl_gongshang)
    RelativeLayout rlGongshang;
    @BindView(R.id.tv_quancheng)
    TextView tvQuancheng;
    @BindView(R.id.ll_quancheng)
    LinearLayout llQuancheng;
    @BindView(R.id.tv_faren)
    TextView tvFaren;
    @BindView(R.id.ll_faren)
    LinearLayout llFaren;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_gongshang)
    LinearLayout llGongshang;
    @BindView(R.id.content_view)
    ObservableScrollView contentView;
    @BindView(R.id.tv_tonggao_num)
    TextView tvTonggaoNum;
    @BindView(R.id.rv_tonggao)
    RecyclerView rvTonggao;
    @BindView(R.id.boss_bottom_sheet)
    FrameLayout bossBottomSheet;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_seen_bottom)
    LinearLayout llSeenBottom;
    @BindView(R.id.blurview)
    RealtimeBlurView blurview;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_defaut_bg)
    ImageView ivDefautBg;
    @BindView(R.id.rl_company_base_data)
    RelativeLayout rlCompanyBaseData;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.iv_title_line)
    ImageView ivTitleLine;

    /**
     * Read from the "company_id" extra; when it is absent, getData sends an empty string instead
     * of null.
     */
    private String companyId;
    /**
     * Final and shared with CompanyDetailPhotoAdapter, so show must refill this same list instead
     * of assigning a new one.
     */
    private final List<MediaBean> photoList = new ArrayList<>();
    private CompanyDetailPhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_detail_info);
        ButterKnife.bind(this);
        transparentStatusBar();
        companyId = getIntent().getStringExtra("company_id");
        photoAdapter = new CompanyDetailPhotoAdapter(this, photoList);
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPhoto.setAdapter(photoAdapter);
        // These sections start hidden, and show does not change their visibility.
        rvTonggao.setVisibility(View.GONE);
        llBottom.setVisibility(View.GONE);
        llSeenBottom.setVisibility(View.GONE);
        // The title bar fades in as the header scrolls away.
        final int fade = DensityUtil.dip2px(this, 150);
        contentView.setOnScrollListener(new ObservableScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // With fade at 450px, a scrollY of 225 gives alpha 0.5, and any scroll of 450 or
                // more stays at 1.
                tvTitle.setAlpha(Math.min(1f, scrollY / (float) fade));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes changes made in EditCompanyDetailActivity appear after
        // the user comes back.
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("company_id", companyId == null ? "" : companyId);
        new ResponseProcess<CompanyInfo>(this, false) {
            @Override
            public void onResult(CompanyInfo result) {
                // Status 1 means success; any other status shows the server's message as a toast
                // and leaves the views as they were.
                if (result.getStatus() == 1) {
                    show(result.getData());
                } else {
                    ShowToast.shortCenterTime(CompanyDetailInfoActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getCompanyInfo(httpsUtil.setCommonParams(params)));
    }

    private void show(CompanyInfo.DataBean data) {
        // The short name, when present, is used for both the title and the name line; otherwise
        // the full name is used.
        String name = TextUtils.isEmpty(data.getShort_name()) ? data.getCompany_name() : data.getShort_name();
        tvTitle.setText(name);
        tvCompanyName.setText(name);
        // For example, ("演出", null, "A轮") gives "演出 · A轮".
        tvCompanyBase.setText(join(data.getIndustry_title(), data.getStaff_num_level_title(), data.getFinancing_stage_title()));
        // A missing logo URL shows the default avatar image instead of a request.
        if (TextUtils.isEmpty(data.getLogo_url())) {
            ivLogoPhoto.setImageResource(R.mipmap.icon_avatar2);
        } else {
            Glide.with(this).load(data.getLogo_url()).placeholder(R.color.gray_bg5).into(ivLogoPhoto);
        }
        // Only is_mine == 1 counts as the owner: the owner gets the two edit links and no report
        // icon.
        boolean mine = data.getIs_mine() == 1;
        rlIntorEdit.setVisibility(mine ? View.VISIBLE : View.GONE);
        rlPhotoEdit.setVisibility(mine ? View.VISIBLE : View.GONE);
        ivJubao.setVisibility(mine ? View.GONE : View.VISIBLE);
        tvIntor.setText(TextUtils.isEmpty(data.getIntro()) ? "暂无公司简介" : data.getIntro());

        // Cleared first, so reloading on each resume does not pile up duplicate photos.
        photoList.clear();
        // A missing imgs list leaves the strip empty.
        if (data.getImgs() != null) {
            for (String url : data.getImgs()) {
                // Each URL is wrapped in a MediaBean with only its original path set, the form the
                // photo adapter takes.
                MediaBean bean = new MediaBean();
                bean.setOriginalPath(url);
                photoList.add(bean);
            }
        }
        photoAdapter.notifyDataSetChanged();
        // The photo section is hidden only when there are no photos and the viewer is not the
        // owner; the owner still sees it, even empty.
        rlPhoto.setVisibility(photoList.isEmpty() && !mine ? View.GONE : View.VISIBLE);

        tvQuancheng.setText(data.getCompany_name());
        tvFaren.setText(data.getLegal_person());
        tvTime.setText(data.getRegister_time());
        tvAddress.setText(data.getAddress());
        // Legal person, register time and address rows hide when empty; the full-name row always
        // stays visible.
        llFaren.setVisibility(TextUtils.isEmpty(data.getLegal_person()) ? View.GONE : View.VISIBLE);
        llTime.setVisibility(TextUtils.isEmpty(data.getRegister_time()) ? View.GONE : View.VISIBLE);
        llAddress.setVisibility(TextUtils.isEmpty(data.getAddress()) ? View.GONE : View.VISIBLE);
        // tonggao_count is a string shown as is, e.g. "3" gives "在招通告（3）".
        tvTonggaoNum.setText("在招通告（" + data.getTonggao_count() + "）");
    }

    /**
     * Joins the non-empty parts with " · ", skipping null and empty values, so no separator is
     * ever doubled or left at either end. If every part is empty, the result is "".
     */
    private static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) {
                    sb.append(" · ");
                }
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Back and ll_bottom both close the screen. Report opens AdviceActivity, and both edit areas
     * open EditCompanyDetailActivity; none of these intents carries extras.
     */
    @OnClick({R.id.iv_back, R.id.iv_jubao, R.id.rl_intor_edit, R.id.rl_photo_edit, R.id.ll_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_jubao:
                startActivity(new Intent(this, AdviceActivity.class));
                break;
            case R.id.rl_intor_edit:
            case R.id.rl_photo_edit:
                startActivity(new Intent(this, EditCompanyDetailActivity.class));
                break;
            case R.id.ll_bottom:
                finish();
                break;
        }
    }
}

/*
 * Shows the signed-in user's company page. Each time the screen resumes, it fetches the company
 * info and then does one of two things. It either fills in name, short name, logo and a joined
 * line of industry, size and financing, or shows the block leading to company verification. The
 * last good result is kept in index, and the edit and preview rows do nothing until it exists.
 * Clicks open the base-data editor with the parsed review status, the company preview with the
 * company id, or the certification screen.
 */
package com.valdevio.moka.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.EditCompanyDetailIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;

/**
 * 我的公司：公司名称、LOGO 与基本信息（简称、行业、规模、融资），进入编辑基本信息
 * （BaseDataCompanyActivity，带审核状态 "status"）或预览公司主页（CompanyDetailInfoActivity）。
 * 未通过企业认证时只提示去认证（CertificationActivity）。
 */
public class EditCompanyDetailActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCompanyName;
    private TextView tvShortName;
    private TextView tvBaseData;
    private ImageView ivLogo;
    private View llCompany;
    private View llNoCompany;
    /**
     * The last result with status 1; null before the first success, and kept as is when a later
     * reload fails.
     */
    private EditCompanyDetailIndex index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_detail);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("我的公司");
        tvCompanyName = findViewById(R.id.tv_company_name);
        tvShortName = findViewById(R.id.tv_short_name);
        tvBaseData = findViewById(R.id.tv_base_data);
        ivLogo = findViewById(R.id.iv_logo_photo);
        llCompany = findViewById(R.id.ll_company);
        llNoCompany = findViewById(R.id.ll_no_company);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.rl_base_data).setOnClickListener(this);
        findViewById(R.id.rl_preview).setOnClickListener(this);
        findViewById(R.id.tv_go_verify).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, so edits made in BaseDataCompanyActivity or a finished
        // verification show on return.
        super.onResume();
        new ResponseProcess<EditCompanyDetailIndex>(this, false) {
            @Override
            public void onResult(EditCompanyDetailIndex result) {
                // Only status 1 counts as success; any other status just toasts the server's
                // message and leaves the screen unchanged.
                if (result.getStatus() == 1) {
                    index = result;
                    show(result.getData());
                } else {
                    ShowToast.shortCenterTime(EditCompanyDetailActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getCommonCompanyInfo(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    private void show(EditCompanyDetailIndex.DataBean data) {
        // Only realcompany 4 shows the company block; every other value shows the verification
        // prompt and fills nothing in.
        boolean verified = data.getRealcompany() == 4;
        llCompany.setVisibility(verified ? View.VISIBLE : View.GONE);
        llNoCompany.setVisibility(verified ? View.GONE : View.VISIBLE);
        if (!verified) {
            return;
        }
        tvCompanyName.setText(data.getCompany_name());
        tvShortName.setText(data.getShort_name());
        StringBuilder base = new StringBuilder();
        // Null or empty parts are skipped and the rest joined with " · ". For example, industry
        // "A", an empty size and financing "C" give "A · C". With all three empty, the line reads
        // "未完善".
        for (String part : new String[]{data.getIndustry_title(), data.getStaff_num_level_title(), data.getFinancing_stage_title()}) {
            if (!TextUtils.isEmpty(part)) {
                base.append(base.length() > 0 ? " · " : "").append(part);
            }
        }
        tvBaseData.setText(base.length() > 0 ? base.toString() : "未完善");
        // With no logo URL nothing is loaded, so the view keeps whatever it showed before.
        if (!TextUtils.isEmpty(data.getLogo_url())) {
            Glide.with(this).load(data.getLogo_url()).placeholder(R.color.gray_bg5).into(ivLogo);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_base_data:
                // Taps before the first successful load are ignored.
                if (index != null) {
                    Intent intent = new Intent(this, BaseDataCompanyActivity.class);
                    // base_status arrives as a String and is passed on as an int extra, so it must
                    // hold a plain integer.
                    intent.putExtra("status", Integer.parseInt(index.getData().getBase_status()));
                    startActivity(intent);
                }
                break;
            case R.id.rl_preview:
                if (index != null) {
                    Intent intent = new Intent(this, CompanyDetailInfoActivity.class);
                    intent.putExtra("company_id", index.getData().getCompany_id());
                    // The preview flag travels as the string "1", not a boolean.
                    intent.putExtra("is_preview", "1");
                    startActivity(intent);
                }
                break;
            case R.id.tv_go_verify:
                startActivity(new Intent(this, CertificationActivity.class));
                break;
        }
    }
}

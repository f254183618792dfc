/*
 * Shows the user's personal and enterprise verification status and sends taps to the matching
 * verification flow. On creation, and again on every restart, it fetches a status summary, swaps
 * the two badge images and fills up to three rows of text from the returned list. The
 * person-verified flag set by that fetch decides what a tap on the enterprise badge does. Without
 * personal verification, a dialog steers the user to the personal flow; otherwise the enterprise
 * status is fetched. Each status request opens either a form screen or a result screen and hands
 * it the whole response serialized as JSON under the "statusInfo" extra.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.CompanyResult;
import com.valdevio.moka.entity.IdentityStatusInfo;
import com.valdevio.moka.entity.RealIndexInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.ConfirmDialog;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.img_business)
    ImageView imgBusiness;
    @BindView(R.id.tv01)
    TextView tv01;
    @BindView(R.id.tv02)
    TextView tv02;
    @BindView(R.id.tv03)
    TextView tv03;
    @BindView(R.id.tv04)
    TextView tv04;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv21)
    TextView tv21;
    @BindView(R.id.tv22)
    TextView tv22;
    @BindView(R.id.tv23)
    TextView tv23;
    @BindView(R.id.tv24)
    TextView tv24;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.tv31)
    TextView tv31;
    @BindView(R.id.tv32)
    TextView tv32;
    @BindView(R.id.tv33)
    TextView tv33;
    @BindView(R.id.tv34)
    TextView tv34;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.rl)
    RelativeLayout rl;


    /**
     * Updated only by a successful status fetch (top-level status 1): 0 when the server reports no
     * personal verification, 1 for any other value. It stays 0 until the first such fetch, so an
     * early tap on the enterprise badge shows the dialog.
     */
    private int isperson=0;//是否实名个人
    /**
     * Created once in initView and reused for every enterprise-badge tap; its sure-button listener
     * is replaced on each such tap.
     */
    private ConfirmDialog confirmDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        ButterKnife.bind(this);
        // The dialog is created before the first fetch, so onViewClicked always finds it non-null.
        initView();
        getRealIndexInfo();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches when the user comes back from a verification screen, so badges and rows
        // reflect any change made there.
        getRealIndexInfo();
    }

    public void initView(){
        confirmDialog = new ConfirmDialog(this);
    }
    public void getRealIndexInfo(){

        // The request uses apiManager and s_id, which are not declared in this class, plus the app
        // version and the platform string; the reply is handled in onResult.
        new ResponseProcess<RealIndexInfo>(this, false) {
            @Override
            public void onResult(RealIndexInfo realIndexInfo) {
                // A top-level status other than 1 leaves badges, rows and isperson as they were
                // and only shows the server message.
                if (realIndexInfo.getStatus() == 1) {
                    // 0 means not verified; any other value, for example 2, counts as verified and
                    // sets isperson to 1.
                    if (realIndexInfo.getData().getReal_person() == 0) {
                        isperson = 0;
                        imgPerson.setImageResource(R.mipmap.personal_certification);
                    } else {
                        isperson = 1;
                        imgPerson.setImageResource(R.mipmap.personal_certification_yes);
                    }
                    if (realIndexInfo.getData().getReal_company() == 0) {
                        imgBusiness.setImageResource(R.mipmap.enterprise_certification);
                    } else {
                        imgBusiness.setImageResource(R.mipmap.enterprise_certification_yes);
                    }

                    // The list length picks how many rows show: ll1 carries entry 0, ll2 entry 1
                    // and ll3 entry 2, with rl and ll0 shown whenever at least one row is. For
                    // size 2, ll1 and ll2 are visible and ll3 is hidden. Hidden rows keep whatever
                    // text they had.
                    if (realIndexInfo.getData().getRealright().size() == 1) {
                        rl.setVisibility(View.VISIBLE);
                        ll0.setVisibility(View.VISIBLE);
                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.GONE);
                        ll3.setVisibility(View.GONE);
                        tv11.setText(realIndexInfo.getData().getRealright().get(0).getTitle());
                        tv12.setText(realIndexInfo.getData().getRealright().get(0).getRealnot());
                        tv13.setText(realIndexInfo.getData().getRealright().get(0).getRealname());
                        tv14.setText(realIndexInfo.getData().getRealright().get(0).getRealcompany());
                    } else if (realIndexInfo.getData().getRealright().size() == 2) {
                        rl.setVisibility(View.VISIBLE);
                        ll0.setVisibility(View.VISIBLE);
                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.VISIBLE);
                        ll3.setVisibility(View.GONE);
                        tv11.setText(realIndexInfo.getData().getRealright().get(0).getTitle());
                        tv12.setText(realIndexInfo.getData().getRealright().get(0).getRealnot());
                        tv13.setText(realIndexInfo.getData().getRealright().get(0).getRealname());
                        tv14.setText(realIndexInfo.getData().getRealright().get(0).getRealcompany());

                        tv21.setText(realIndexInfo.getData().getRealright().get(1).getTitle());
                        tv22.setText(realIndexInfo.getData().getRealright().get(1).getRealnot());
                        tv23.setText(realIndexInfo.getData().getRealright().get(1).getRealname());
                        tv24.setText(realIndexInfo.getData().getRealright().get(1).getRealcompany());
                    } else if (realIndexInfo.getData().getRealright().size() == 3) {
                        rl.setVisibility(View.VISIBLE);
                        ll0.setVisibility(View.VISIBLE);
                        ll1.setVisibility(View.VISIBLE);
                        ll2.setVisibility(View.VISIBLE);
                        ll3.setVisibility(View.VISIBLE);
                        tv11.setText(realIndexInfo.getData().getRealright().get(0).getTitle());
                        tv12.setText(realIndexInfo.getData().getRealright().get(0).getRealnot());
                        tv13.setText(realIndexInfo.getData().getRealright().get(0).getRealname());
                        tv14.setText(realIndexInfo.getData().getRealright().get(0).getRealcompany());

                        tv21.setText(realIndexInfo.getData().getRealright().get(1).getTitle());
                        tv22.setText(realIndexInfo.getData().getRealright().get(1).getRealnot());
                        tv23.setText(realIndexInfo.getData().getRealright().get(1).getRealname());
                        tv24.setText(realIndexInfo.getData().getRealright().get(1).getRealcompany());

                        tv31.setText(realIndexInfo.getData().getRealright().get(2).getTitle());
                        tv32.setText(realIndexInfo.getData().getRealright().get(2).getRealnot());
                        tv33.setText(realIndexInfo.getData().getRealright().get(2).getRealname());
                        tv34.setText(realIndexInfo.getData().getRealright().get(2).getRealcompany());
                    } else {
                        rl.setVisibility(View.GONE);
                        ll0.setVisibility(View.GONE);
                        ll1.setVisibility(View.GONE);
                        ll2.setVisibility(View.GONE);
                        ll3.setVisibility(View.GONE);
                    }
                } else {
                    ShowToast.shortTime(realIndexInfo.getMessage());

                }
            }
        }.processResult(apiManager.getRealIndex(s_id, APPConstants.versionName, "android"));
    }

    /**
     * Butter Knife forwards clicks on these three views here, and the view ID selects the branch.
     */
    @OnClick({R.id.iv_back, R.id.img_person, R.id.img_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_person:
                getIdentityStatusInfo();
                break;
            case R.id.img_business:
                // Uses the flag from the last successful status fetch; 0 blocks the enterprise
                // flow until personal verification is done.
                if (isperson==0){
                    confirmDialog.show();
                    confirmDialog.setContext("温馨提示","您先进行个人实名认证，再进行企业实名认证");
                    // Confirming the dialog starts the personal flow instead of the enterprise one
                    // and then closes the dialog. A new listener is set on each tap and replaces
                    // the previous one.
                    confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onSure() {
                            getIdentityStatusInfo();
                            confirmDialog.dismiss();
                        }
                    });
                }else{
                    getRealcompanyIndex();
                }

                break;
        }
    }
    /**
     * Fetches the personal verification status. A data status of -9 opens the identity form, and
     * any other value opens the result screen. A top-level status other than 1 only shows the
     * server message.
     */
    public void getIdentityStatusInfo() {
        new ResponseProcess<IdentityStatusInfo>(this, false) {
            @Override
            public void onResult(IdentityStatusInfo identityStatusInfo) {
                if (identityStatusInfo.getStatus() == 1) {
                    if (identityStatusInfo.getData().getStatus() == -9) {
                        Intent intent = new Intent(CertificationActivity.this, VerifyIdentityActivity.class);
                        // The full response, not just its data part, is serialized with Gson so
                        // the next screen can rebuild it from the "statusInfo" extra.
                        intent.putExtra("statusInfo", new Gson().toJson(identityStatusInfo));
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(CertificationActivity.this, VerifyIdentityResultActivity.class);
                        intent.putExtra("statusInfo", new Gson().toJson(identityStatusInfo));
                        startActivity(intent);
                    }
                } else {
                    ShowToast.shortTime(identityStatusInfo.getMessage());

                }
            }
        }.processResult(apiManager.getIdentityStatusInfo(s_id, APPConstants.versionName, "android"));
    }


    /**
     * Opens the enterprise form when data status is 0 and the result screen for any other value;
     * a top-level status other than 1 only shows the server message.
     */
    public void getRealcompanyIndex() {
        new ResponseProcess<CompanyResult>(this, false) {
            @Override
            public void onResult(CompanyResult companyResult) {
                if (companyResult.getStatus() != 1) {
                    ShowToast.shortTime(companyResult.getMessage());
                } else if (companyResult.getData().getStatus() == 0) {
                    Intent intent = new Intent(CertificationActivity.this, BusinessVerifyIdentityActivity.class);
                    // This is the same handoff as the personal flow: either screen receives the
                    // whole response as JSON under "statusInfo".
                    intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CertificationActivity.this, BusinessVerifyIdentityResultActivity.class);
                    intent.putExtra("statusInfo", new Gson().toJson(companyResult));
                    startActivity(intent);
                }

            }
        }.processResult(apiManager.getRealcompanyIndex(s_id, APPConstants.versionName, "android"));
    }

}

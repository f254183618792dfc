/*
 * A screen of fifteen collapsible rows, each of which shows or hides one text block, plus entries
 * for going back, opening the kefu contact flow and opening feedback. onCreate inflates the
 * layout, binds the views, colours the status bar and calls initView, which starts every row
 * collapsed. Every tap goes through onViewClicked, which sends a row or its text to a matching
 * check method. That method flips the row's selected flag and then sets the row's arrow image and
 * text visibility to match. The only state kept across taps is each row's selected flag. The
 * feedback entry first checks s_id and sends the user to LoginActivity when it is empty.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.view.dialog.ConfirmDialog;

/**
 * BaseActivity supplies setStatusBarColor and the s_id field used by the feedback entry.
 */
public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    /**
     * Fifteen tappable rows. The selected flag on each row is the only record of whether its
     * section is open. Arrows and texts are set from that flag and never read back.
     */
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_ziliao)
    RelativeLayout rlZiliao;
    @BindView(R.id.rl_makemoka)
    RelativeLayout rlMakemoka;
    @BindView(R.id.rl_delete_moka)
    RelativeLayout rlDeleteMoka;
    @BindView(R.id.rl_delete_ewm)
    RelativeLayout rlDeleteEwm;
    @BindView(R.id.rl_change_ziliao)
    RelativeLayout rlChangeZiliao;
    @BindView(R.id.rl_work)
    RelativeLayout rlWork;
    @BindView(R.id.rl_work_tonggao)
    RelativeLayout rlWorkTonggao;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.rl_tonggao)
    RelativeLayout rlTonggao;
    @BindView(R.id.rl_zuopin)
    RelativeLayout rlZuopin;
    @BindView(R.id.rl_yinis)
    RelativeLayout rlYinis;
    @BindView(R.id.rl_bindphone)
    RelativeLayout rlBindphone;
    @BindView(R.id.rl_not_money)
    RelativeLayout rlNotMoney;
    @BindView(R.id.rl_money)
    RelativeLayout rlMoney;
    /**
     * Numbered triplets run from here. Arrow N, image N and text N belong to the Nth row in the
     * order the rows are declared above, and the unnumbered triplet belongs to rlAboutUs. For
     * example, imgArrow12 and tv12 go with rlYinis.
     */
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.img_arrow2)
    ImageView imgArrow2;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.img_arrow3)
    ImageView imgArrow3;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.img_arrow4)
    ImageView imgArrow4;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.img_arrow5)
    ImageView imgArrow5;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.img_arrow6)
    ImageView imgArrow6;
    @BindView(R.id.img6)
    ImageView img6;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.img_arrow7)
    ImageView imgArrow7;
    @BindView(R.id.img7)
    ImageView img7;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.img_arrow8)
    ImageView imgArrow8;
    @BindView(R.id.img8)
    ImageView img8;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.img_arrow9)
    ImageView imgArrow9;
    @BindView(R.id.img9)
    ImageView img9;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.img_arrow10)
    ImageView imgArrow10;
    @BindView(R.id.img10)
    ImageView img10;
    @BindView(R.id.tv10)
    TextView tv10;
    @BindView(R.id.img_arrow11)
    ImageView imgArrow11;
    @BindView(R.id.img11)
    ImageView img11;
    @BindView(R.id.tv11)
    TextView tv11;
    @BindView(R.id.img_arrow12)
    ImageView imgArrow12;
    @BindView(R.id.img12)
    ImageView img12;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.img_arrow13)
    ImageView imgArrow13;
    @BindView(R.id.img13)
    ImageView img13;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.img_arrow14)
    ImageView imgArrow14;
    @BindView(R.id.img14)
    ImageView img14;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.img_arrow15)
    ImageView imgArrow15;
    @BindView(R.id.img15)
    ImageView img15;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.rl_kefu)
    LinearLayout rlKefu;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.ll_fankui)
    LinearLayout llFankui;
    private IWXAPI api;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before binding, because ButterKnife looks up each id in the
        // current content view.
        setContentView(R.layout.activity_help_center);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        // initView dereferences the bound fields, so it has to come after ButterKnife.bind, or the
        // first setSelected call throws a NullPointerException.
        initView();
    }

    /**
     * Puts every row into its collapsed state and creates the WeChat API handle and the confirm
     * dialog. Calling it again recreates both objects and collapses any rows that were open.
     */
    public void initView(){
        // WXAPIFactory.createWXAPI builds an IWXAPI bound to this activity's context and the given
        // app id string. No registration call follows it here.
        api = WXAPIFactory.createWXAPI(HelpCenterActivity.this, "YOUR_WECHAT_APP_ID");

        // Constructed against this activity, so the dialog's lifetime is tied to this screen's
        // context.
        confirmDialog = new ConfirmDialog(this);
        // All fifteen flags are cleared first, so the fifteen if/else blocks below read a known
        // state.
        rlAboutUs.setSelected(false);
        rlZiliao.setSelected(false);
        rlMakemoka.setSelected(false);
        rlDeleteMoka.setSelected(false);
        rlDeleteEwm.setSelected(false);
        rlChangeZiliao.setSelected(false);
        rlWork.setSelected(false);
        rlWorkTonggao.setSelected(false);
        rlPhone.setSelected(false);
        rlTonggao.setSelected(false);
        rlZuopin.setSelected(false);
        rlYinis.setSelected(false);
        rlBindphone.setSelected(false);
        rlNotMoney.setSelected(false);
        rlMoney.setSelected(false);

        // Each block copies a row's flag onto its arrow and text. The flags were just cleared, so
        // every check here takes the else branch. For example, rlAboutUs is false, so imgArrow
        // gets help_down and tv becomes GONE, and the same happens for rows 2 through 15.
        if(rlAboutUs.isSelected()){
            imgArrow.setImageResource(R.mipmap.help_up);
            tv.setVisibility(View.VISIBLE);
        }else{
            imgArrow.setImageResource(R.mipmap.help_down);
            tv.setVisibility(View.GONE);
        }

        if(rlZiliao.isSelected()){
            imgArrow2.setImageResource(R.mipmap.help_up);
            tv2.setVisibility(View.VISIBLE);
        }else{
            imgArrow2.setImageResource(R.mipmap.help_down);
            tv2.setVisibility(View.GONE);
        }

        if(rlMakemoka.isSelected()){
            imgArrow3.setImageResource(R.mipmap.help_up);
            tv3.setVisibility(View.VISIBLE);
        }else{
            imgArrow3.setImageResource(R.mipmap.help_down);
            tv3.setVisibility(View.GONE);
        }

        if(rlDeleteMoka.isSelected()){
            imgArrow4.setImageResource(R.mipmap.help_up);
            tv4.setVisibility(View.VISIBLE);
        }else{
            imgArrow4.setImageResource(R.mipmap.help_down);
            tv4.setVisibility(View.GONE);
        }

        if(rlDeleteEwm.isSelected()){
            imgArrow5.setImageResource(R.mipmap.help_up);
            tv5.setVisibility(View.VISIBLE);
        }else{
            imgArrow5.setImageResource(R.mipmap.help_down);
            tv5.setVisibility(View.GONE);
        }

        if(rlChangeZiliao.isSelected()){
            imgArrow6.setImageResource(R.mipmap.help_up);
            tv6.setVisibility(View.VISIBLE);
        }else{
            imgArrow6.setImageResource(R.mipmap.help_down);
            tv6.setVisibility(View.GONE);
        }

        if(rlWork.isSelected()){
            imgArrow7.setImageResource(R.mipmap.help_up);
            tv7.setVisibility(View.VISIBLE);
        }else{
            imgArrow7.setImageResource(R.mipmap.help_down);
            tv7.setVisibility(View.GONE);
        }

        if(rlWorkTonggao.isSelected()){
            imgArrow8.setImageResource(R.mipmap.help_up);
            tv8.setVisibility(View.VISIBLE);
        }else{
            imgArrow8.setImageResource(R.mipmap.help_down);
            tv8.setVisibility(View.GONE);

        }

        if(rlPhone.isSelected()){
            imgArrow9.setImageResource(R.mipmap.help_up);
            tv9.setVisibility(View.VISIBLE);
        }else{
            imgArrow9.setImageResource(R.mipmap.help_down);
            tv9.setVisibility(View.GONE);
        }

        if(rlTonggao.isSelected()){
            imgArrow10.setImageResource(R.mipmap.help_up);
            tv10.setVisibility(View.VISIBLE);
        }else{
            imgArrow10.setImageResource(R.mipmap.help_down);
            tv10.setVisibility(View.GONE);
        }

        if(rlZuopin.isSelected()){
            imgArrow11.setImageResource(R.mipmap.help_up);
            tv11.setVisibility(View.VISIBLE);
        }else{
            imgArrow11.setImageResource(R.mipmap.help_down);
            tv11.setVisibility(View.GONE);
        }

        if(rlYinis.isSelected()){
            imgArrow12.setImageResource(R.mipmap.help_up);
            tv12.setVisibility(View.VISIBLE);
        }else{
            imgArrow12.setImageResource(R.mipmap.help_down);
            tv12.setVisibility(View.GONE);
        }

        if(rlBindphone.isSelected()){
            imgArrow13.setImageResource(R.mipmap.help_up);
            tv13.setVisibility(View.VISIBLE);
        }else{
            imgArrow13.setImageResource(R.mipmap.help_down);
            tv13.setVisibility(View.GONE);
        }

        if(rlNotMoney.isSelected()){
            imgArrow14.setImageResource(R.mipmap.help_up);
            tv14.setVisibility(View.VISIBLE);
        }else{
            imgArrow14.setImageResource(R.mipmap.help_down);
            tv14.setVisibility(View.GONE);
        }

        if(rlMoney.isSelected()){
            imgArrow15.setImageResource(R.mipmap.help_up);
            tv15.setVisibility(View.VISIBLE);
        }else{
            imgArrow15.setImageResource(R.mipmap.help_down);
            tv15.setVisibility(View.GONE);
        }

    }

    /**
     * Each row id and its text id are both bound to this one handler. Tapping an open section's
     * text therefore collapses it the same way tapping the row does. All thirty-three listed ids
     * have a matching case below.
     */
    @OnClick({R.id.iv_back, R.id.rl_about_us, R.id.rl_yinis, R.id.rl_zuopin, R.id.rl_ziliao, R.id.rl_makemoka,
            R.id.rl_delete_moka, R.id.rl_delete_ewm, R.id.rl_change_ziliao, R.id.rl_work, R.id.rl_work_tonggao,
            R.id.rl_phone, R.id.rl_tonggao, R.id.rl_bindphone, R.id.ll_kefu,
             R.id.rl_not_money, R.id.rl_money, R.id.ll_fankui,R.id.tv13,R.id.tv15, R.id.tv14,R.id.tv12,R.id.tv11, R.id.tv10, R.id.tv9, R.id.tv8, R.id.tv7, R.id.tv6, R.id.tv5, R.id.tv4, R.id.tv3, R.id.tv2, R.id.tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fankui:
                // TextUtils.isEmpty is true for both null and a zero-length s_id, and either one
                // sends the user to login instead of AdviceActivity.
                if (TextUtils.isEmpty(s_id)) {
                    startActivity(new Intent(HelpCenterActivity.this, LoginActivity.class));

                } else {
                    startActivity(new Intent(HelpCenterActivity.this,AdviceActivity.class));
                }
                break;

            case R.id.ll_kefu:
                // The kefu flow is handed entirely to GoAction with this activity as context.
                // Nothing on this screen changes afterwards.
                GoAction.goKefu(HelpCenterActivity.this);
                break;
            case R.id.iv_back:
                // finish() closes this screen. Row open and closed state is kept only in the
                // views, so none of it survives.
                finish();
                break;
            // The text and the row share one case through fall-through, so both run the same
            // toggle. This pattern repeats for every pair below.
            case R.id.tv:
            case R.id.rl_about_us:
                checkAboutUs();
                break;

            case R.id.tv2:
            case R.id.rl_ziliao:
                checkZiliao();
                break;

            case R.id.tv3:
            case R.id.rl_makemoka:
                checkMakemoka();
                break;

            case R.id.tv4:
            case R.id.rl_delete_moka:
                checkDeleteMoka();
                break;

            case R.id.tv5:
            case R.id.rl_delete_ewm:
                checkDeleteEwm();
                break;

            case R.id.tv6:
            case R.id.rl_change_ziliao:
                checkChangeZiliao();
                break;

            case R.id.tv7:
            case R.id.rl_work:
                checkWork();
                break;

            case R.id.tv8:
            case R.id.rl_work_tonggao:
                checkWorkTonggao();
                break;

            case R.id.tv9:
            case R.id.rl_phone:
                checkPhone();
                break;

            case R.id.tv10:
            case R.id.rl_tonggao:
                checkTonggao();
                break;
            case R.id.tv11:
            case R.id.rl_zuopin:
                checkZuopin();
                break;
            case R.id.tv12:
            case R.id.rl_yinis:
                checkYinsi();
                break;
            case R.id.tv13:
            case R.id.rl_bindphone:
                checkBindPhone();
                break;
            case R.id.tv14:
            case R.id.rl_not_money:
                checkNotMoney();
                break;
            case R.id.tv15:
            case R.id.rl_money:
                checkMoney();
                break;
        }
    }



    /**
     * Toggles the about-us section. Tap once from the collapsed start: the flag is false, so it
     * becomes true, the arrow changes to help_up and tv is shown. A second tap reverses all three.
     * Other sections are left as they are, so several can be open at once.
     */
    public void checkAboutUs(){
        if(rlAboutUs.isSelected()){
            rlAboutUs.setSelected(false);
            imgArrow.setImageResource(R.mipmap.help_down);
            tv.setVisibility(View.GONE);
        }else{
            rlAboutUs.setSelected(true);
            imgArrow.setImageResource(R.mipmap.help_up);
            tv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same toggle for rlZiliao, driving imgArrow2 and tv2. The flag is written before the views,
     * so the flag and the views agree after every call.
     */
    public void checkZiliao(){
        if(rlZiliao.isSelected()){
            rlZiliao.setSelected(false);
            imgArrow2.setImageResource(R.mipmap.help_down);
            tv2.setVisibility(View.GONE);
        }else{
            rlZiliao.setSelected(true);
            imgArrow2.setImageResource(R.mipmap.help_up);
            tv2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles the rlMakemoka section through imgArrow3 and tv3. Calling it twice in a row always
     * returns to the starting state.
     */
    public void checkMakemoka(){
        if(rlMakemoka.isSelected()){
            rlMakemoka.setSelected(false);
            imgArrow3.setImageResource(R.mipmap.help_down);
            tv3.setVisibility(View.GONE);
        }else{
            rlMakemoka.setSelected(true);
            imgArrow3.setImageResource(R.mipmap.help_up);
            tv3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles rlDeleteMoka with imgArrow4 and tv4. GONE, rather than INVISIBLE, removes the text
     * from layout, so the rows below move up when it collapses.
     */
    public void checkDeleteMoka(){
        if(rlDeleteMoka.isSelected()){
            rlDeleteMoka.setSelected(false);
            imgArrow4.setImageResource(R.mipmap.help_down);
            tv4.setVisibility(View.GONE);
        }else{
            rlDeleteMoka.setSelected(true);
            imgArrow4.setImageResource(R.mipmap.help_up);
            tv4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles rlDeleteEwm with imgArrow5 and tv5. It is reached from the row or from tv5 itself.
     */
    public void checkDeleteEwm(){
        if(rlDeleteEwm.isSelected()){
            rlDeleteEwm.setSelected(false);
            imgArrow5.setImageResource(R.mipmap.help_down);
            tv5.setVisibility(View.GONE);
        }else{
            rlDeleteEwm.setSelected(true);
            imgArrow5.setImageResource(R.mipmap.help_up);
            tv5.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles rlChangeZiliao with imgArrow6 and tv6. Setting the selected flag also updates the
     * row's drawable state, so any state_selected background on the row follows open and closed.
     */
    public void checkChangeZiliao(){
            if(rlChangeZiliao.isSelected()){
                rlChangeZiliao.setSelected(false);
                imgArrow6.setImageResource(R.mipmap.help_down);
                tv6.setVisibility(View.GONE);
            }else{
                rlChangeZiliao.setSelected(true);
                imgArrow6.setImageResource(R.mipmap.help_up);
                tv6.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlWork with imgArrow7 and tv7. Its flag is independent of rlWorkTonggao, which has
     * its own method.
     */
    public void checkWork(){
            if(rlWork.isSelected()){
                rlWork.setSelected(false);
                imgArrow7.setImageResource(R.mipmap.help_down);
                tv7.setVisibility(View.GONE);
            }else{
                rlWork.setSelected(true);
                imgArrow7.setImageResource(R.mipmap.help_up);
                tv7.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlWorkTonggao with imgArrow8 and tv8. This is the eighth row in declaration order,
     * which is why it uses the 8 suffix.
     */
    public void checkWorkTonggao(){
            if(rlWorkTonggao.isSelected()){
                rlWorkTonggao.setSelected(false);
                imgArrow8.setImageResource(R.mipmap.help_down);
                tv8.setVisibility(View.GONE);
            }else{
                rlWorkTonggao.setSelected(true);
                imgArrow8.setImageResource(R.mipmap.help_up);
                tv8.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlPhone with imgArrow9 and tv9. This is unrelated to rlBindphone, which drives
     * triplet 13.
     */
    public void checkPhone(){
            if(rlPhone.isSelected()){
                rlPhone.setSelected(false);
                imgArrow9.setImageResource(R.mipmap.help_down);
                tv9.setVisibility(View.GONE);
            }else{
                rlPhone.setSelected(true);
                imgArrow9.setImageResource(R.mipmap.help_up);
                tv9.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlTonggao with imgArrow10 and tv10. Opening it does not affect rlWorkTonggao's
     * section.
     */
    public void checkTonggao(){
            if(rlTonggao.isSelected()){
                rlTonggao.setSelected(false);
                imgArrow10.setImageResource(R.mipmap.help_down);
                tv10.setVisibility(View.GONE);
            }else{
                rlTonggao.setSelected(true);
                imgArrow10.setImageResource(R.mipmap.help_up);
                tv10.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlZuopin with imgArrow11 and tv11. It starts collapsed after initView, like every
     * row.
     */
    public void checkZuopin(){
            if(rlZuopin.isSelected()){
                rlZuopin.setSelected(false);
                imgArrow11.setImageResource(R.mipmap.help_down);
                tv11.setVisibility(View.GONE);
            }else{
                rlZuopin.setSelected(true);
                imgArrow11.setImageResource(R.mipmap.help_up);
                tv11.setVisibility(View.VISIBLE);
            }
    }

    /**
     * The method is named checkYinsi, but it toggles the row bound as rlYinis (id rl_yinis),
     * together with imgArrow12 and tv12.
     */
    public void checkYinsi(){
            if(rlYinis.isSelected()){
                rlYinis.setSelected(false);
                imgArrow12.setImageResource(R.mipmap.help_down);
                tv12.setVisibility(View.GONE);
            }else{
                rlYinis.setSelected(true);
                imgArrow12.setImageResource(R.mipmap.help_up);
                tv12.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlBindphone with imgArrow13 and tv13. It is reached from rl_bindphone or tv13.
     */
    public void checkBindPhone(){
            if(rlBindphone.isSelected()){
                rlBindphone.setSelected(false);
                imgArrow13.setImageResource(R.mipmap.help_down);
                tv13.setVisibility(View.GONE);
            }else{
                rlBindphone.setSelected(true);
                imgArrow13.setImageResource(R.mipmap.help_up);
                tv13.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Toggles rlNotMoney with imgArrow14 and tv14. Its state is separate from rlMoney, the next
     * row.
     */
    public void checkNotMoney(){
            if(rlNotMoney.isSelected()){
                rlNotMoney.setSelected(false);
                imgArrow14.setImageResource(R.mipmap.help_down);
                tv14.setVisibility(View.GONE);
            }else{
                rlNotMoney.setSelected(true);
                imgArrow14.setImageResource(R.mipmap.help_up);
                tv14.setVisibility(View.VISIBLE);
            }
    }

    public void checkMoney(){
            if(rlMoney.isSelected()){
                rlMoney.setSelected(false);
                imgArrow15.setImageResource(R.mipmap.help_down);
                tv15.setVisibility(View.GONE);
            }else{
                rlMoney.setSelected(true);
                imgArrow15.setImageResource(R.mipmap.help_up);
                tv15.setVisibility(View.VISIBLE);
            }
    }

}

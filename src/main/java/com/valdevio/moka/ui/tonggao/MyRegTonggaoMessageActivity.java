/*
 * Shows the current user's own registration for one announcement. It reads two ids from the
 * launching intent, asks the server for the registration record by reg_item_id, and fills a
 * scrollable page from the reply. The callback decides section by section what to show: a remark,
 * a price, an account card with up to three key/value rows and up to three tags, and a contact
 * address. item_id is only kept for the title tap, which opens TonggaoHongrenDetailActivity with
 * it. Control runs onCreate, then initView, then getData, then onResult.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.TonggaoRegItemRusult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * 通告报名信息(我的)
 */
public class MyRegTonggaoMessageActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_baoming_price)
    TextView tvBaomingPrice;
    @BindView(R.id.ll_baoming_price)
    LinearLayout llBaomingPrice;
    @BindView(R.id.tv_baoming_remark)
    TextView tvBaomingRemark;
    @BindView(R.id.ll_baoming_remark)
    LinearLayout llBaomingRemark;
    @BindView(R.id.iv_zmt_logo)
    ImageView ivZmtLogo;
    @BindView(R.id.tv_zmt_name)
    TextView tvZmtName;
    @BindView(R.id.tv_zmt_fans_number)
    TextView tvZmtFansNumber;
    @BindView(R.id.tv_zmt_store_name)
    TextView tvZmtStoreName;
    @BindView(R.id.tv_zmt_store_store)
    TextView tvZmtStoreStore;
    @BindView(R.id.ll_zmt_store_name)
    LinearLayout llZmtStoreName;
    @BindView(R.id.tv_zmt_first_price_name)
    TextView tvZmtFirstPriceName;
    @BindView(R.id.tv_zmt_first_price)
    TextView tvZmtFirstPrice;
    @BindView(R.id.ll_zmt_first_price)
    LinearLayout llZmtFirstPrice;
    @BindView(R.id.tv_zmt_second_price_name)
    TextView tvZmtSecondPriceName;
    @BindView(R.id.tv_zmt_second_price)
    TextView tvZmtSecondPrice;
    @BindView(R.id.ll_zmt_second_price)
    LinearLayout llZmtSecondPrice;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.tv_tag2)
    TextView tvTag2;
    @BindView(R.id.ll_zmt_tag)
    LinearLayout llZmtTag;
    @BindView(R.id.rl_rect1)
    RoundRectLayout rlRect1;
    @BindView(R.id.rl_hongren)
    RelativeLayout rlHongren;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.ll_address_phone)
    LinearLayout llAddressPhone;
    @BindView(R.id.tv_address_location)
    TextView tvAddressLocation;
    @BindView(R.id.ll_address_location)
    LinearLayout llAddressLocation;
    @BindView(R.id.rl_rect2)
    RoundRectLayout rlRect2;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;
    @BindView(R.id.myscroll_view)
    MyScrollView myscrollView;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_zmt_tag_name)
    TextView tvZmtTagName;
    @BindView(R.id.rl_rect)
    RoundRectLayout rlRect;

    /**
     * Both ids start as empty strings, but initView overwrites them with getStringExtra, which
     * returns null when the intent lacks that extra.
     */
    private String item_id = "";
    private String reg_item_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tonggao_reg_message);
        // ButterKnife.bind must come after setContentView because it looks up every @BindView id
        // in the inflated layout. Calling initView before it would leave the bound fields null.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("我的报名信息");
        // This screen reuses a shared title bar, so the publish action in it is hidden here.
        tvFabu.setVisibility(View.GONE);
        item_id = getIntent().getStringExtra("item_id");
        reg_item_id = getIntent().getStringExtra("reg_item_id");
        // The request runs only after both ids are read, since it sends reg_item_id.
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("reg_item_id", reg_item_id);
        // The request sends the map returned by HttpsUtil.setCommonParams, not the original
        // one-entry map.
        Map<String, String> stringStringMap = new HttpsUtil().setCommonParams(map);
        // This anonymous ResponseProcess subclass handles the parsed TonggaoRegItemRusult. The
        // processResult call at the end hands it the call built by
        // apiManager.getTonggaojobregItem.
        new ResponseProcess<TonggaoRegItemRusult>(MyRegTonggaoMessageActivity.this, true, 1) {
            @Override
            public void onResult(TonggaoRegItemRusult rusult) {
                // Only status 1 counts as success; any other status skips every section below and
                // just toasts the server message.
                if (rusult.getStatus() == 1) {
                    // The scroll view is made visible only on success, so a failed load leaves it
                    // as the layout set it.
                    myscrollView.setVisibility(View.VISIBLE);
                    tvTonggaoTitle.setText("来自通告："+rusult.getData().getTonggao_info().getTitle());
                    // TextUtils.isEmpty treats null and "" alike, so a missing remark hides the
                    // whole remark row.
                    if (TextUtils.isEmpty(rusult.getData().getReg_info().getContent())) {
                        llBaomingRemark.setVisibility(View.GONE);
                    } else {
                        llBaomingRemark.setVisibility(View.VISIBLE);
                        tvBaomingRemark.setText(rusult.getData().getReg_info().getContent());
                    }
                    // Only a show_price of 0 hides the price row and drops the price part from the
                    // section heading. Any other value, such as 2, shows the price.
                    if (rusult.getData().getReg_info().getShow_price() == 0) {
                        llBaomingPrice.setVisibility(View.GONE);
                        tvTitle1.setText("报名备注");
                    } else {
                        tvTitle1.setText("报名备注/本次报价");
                        llBaomingPrice.setVisibility(View.VISIBLE);
                        // Appending "" turns whatever type getPrice returns into text; for
                        // example, 120 becomes "120".
                        String price = rusult.getData().getReg_info().getPrice() + "";
                        // The price is prefixed with whatever Html.fromHtml makes of the entity
                        // text.
                        tvBaomingPrice.setText(Html.fromHtml("&yen") + price);
                    }
                    // The account card appears only when show_hongren is exactly 1 and the
                    // nickname is non-empty. Either check failing hides rlRect1.
                    if (rusult.getData().getReg_info().getShow_hongren() == 1) {
                        if (!TextUtils.isEmpty(rusult.getData().getReg_info().getMedia_info().getNickname())) {
                            rlRect1.setVisibility(View.VISIBLE);
                            // Glide loads the account icon at 25 dp converted to pixels by
                            // DensityUtil.dip2px, cross-fading it into ivZmtLogo.
                            Glide.with(MyRegTonggaoMessageActivity.this).load(rusult.getData().getReg_info().getMedia_info().getMedia_icon()).
                                    override(DensityUtil.dip2px(MyRegTonggaoMessageActivity.this, 25)).
                                    transition(DrawableTransitionOptions.withCrossFade()).
                                    into(ivZmtLogo);
                            tvZmtName.setText(rusult.getData().getReg_info().getMedia_info().getNickname() + "：");
                            // Appending "" turns the follower count into text for the view.
                            tvZmtFansNumber.setText(rusult.getData().getReg_info().getMedia_info().getFollow_count() + "");
                            //显示几个数据
                            if (rusult.getData().getReg_info().getMedia_info().getExtra().size() == 1) {
                                llZmtStoreName.setVisibility(View.VISIBLE);
                                llZmtFirstPrice.setVisibility(View.GONE);
                                llZmtSecondPrice.setVisibility(View.GONE);
                                // Each row shows the entry's key with a full-width colon appended,
                                // next to its value as text.
                                tvZmtStoreName.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(0).getKey() + "：");
                                tvZmtStoreStore.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(0).getValue() + "");
                            } else if (rusult.getData().getReg_info().getMedia_info().getExtra().size() == 2) {
                                llZmtStoreName.setVisibility(View.VISIBLE);
                                llZmtFirstPrice.setVisibility(View.VISIBLE);
                                llZmtSecondPrice.setVisibility(View.GONE);
                                tvZmtStoreName.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(0).getKey() + "：");
                                tvZmtStoreStore.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(0).getValue() + "");
                                tvZmtFirstPriceName.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(1).getKey() + "：");
                                tvZmtFirstPrice.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(1).getValue() + "");
                            } else if (rusult.getData().getReg_info().getMedia_info().getExtra().size() == 3) {
                                llZmtStoreName.setVisibility(View.VISIBLE);
                                llZmtFirstPrice.setVisibility(View.VISIBLE);
                                llZmtSecondPrice.setVisibility(View.VISIBLE);
                                tvZmtStoreName.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(0).getKey() + "：");
                                tvZmtStoreStore.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(0).getValue() + "");
                                tvZmtFirstPriceName.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(1).getKey() + "：");
                                tvZmtFirstPrice.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(1).getValue() + "");
                                tvZmtSecondPriceName.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(2).getKey() + "：");
                                tvZmtSecondPrice.setText(rusult.getData().getReg_info().getMedia_info().getExtra().get(2).getValue() + "");

                            }
                            // Tags follow the same pattern as the extra rows. An empty list hides
                            // the whole tag container, sizes 1 to 3 show that many tag views, and
                            // a longer list matches no branch.
                            if (rusult.getData().getReg_info().getMedia_info().getTags().size() == 0) {
                                llZmtTag.setVisibility(View.GONE);
                            } else if (rusult.getData().getReg_info().getMedia_info().getTags().size() == 1) {
                                llZmtTag.setVisibility(View.VISIBLE);
                                tvTag.setVisibility(View.VISIBLE);
                                tvTag1.setVisibility(View.GONE);
                                tvTag2.setVisibility(View.GONE);
                                // Only getTag_name is shown for each tag; each view takes the tag
                                // at its own index.
                                tvTag.setText(rusult.getData().getReg_info().getMedia_info().getTags().get(0).getTag_name());
                            } else if (rusult.getData().getReg_info().getMedia_info().getTags().size() == 2) {
                                llZmtTag.setVisibility(View.VISIBLE);
                                tvTag.setVisibility(View.VISIBLE);
                                tvTag1.setVisibility(View.VISIBLE);
                                tvTag2.setVisibility(View.GONE);
                                tvTag.setText(rusult.getData().getReg_info().getMedia_info().getTags().get(0).getTag_name());
                                tvTag1.setText(rusult.getData().getReg_info().getMedia_info().getTags().get(1).getTag_name());
                            } else if (rusult.getData().getReg_info().getMedia_info().getTags().size() == 3) {
                                llZmtTag.setVisibility(View.VISIBLE);
                                tvTag.setVisibility(View.VISIBLE);
                                tvTag1.setVisibility(View.VISIBLE);
                                tvTag2.setVisibility(View.VISIBLE);
                                tvTag.setText(rusult.getData().getReg_info().getMedia_info().getTags().get(0).getTag_name());
                                tvTag1.setText(rusult.getData().getReg_info().getMedia_info().getTags().get(1).getTag_name());
                                tvTag2.setText(rusult.getData().getReg_info().getMedia_info().getTags().get(2).getTag_name());
                            }
                        } else {
                            // A flag of 1 with an empty nickname still hides the card, so no image
                            // or text is loaded.
                            rlRect1.setVisibility(View.GONE);
                        }
                    } else {
                        rlRect1.setVisibility(View.GONE);
                    }
                    // The address card appears only when show_address is exactly 1 and
                    // contact_name is non-empty. Phone and full address are then set without their
                    // own emptiness check.
                    if (rusult.getData().getReg_info().getShow_address() == 1) {
                        if (!TextUtils.isEmpty(rusult.getData().getReg_info().getAddress().getContact_name())) {
                            rlRect2.setVisibility(View.VISIBLE);
                            tvAddressName.setText(rusult.getData().getReg_info().getAddress().getContact_name());
                            tvAddressPhone.setText(rusult.getData().getReg_info().getAddress().getPhone());
                            tvAddressLocation.setText(rusult.getData().getReg_info().getAddress().getFull_address());
                        } else {
                            rlRect2.setVisibility(View.GONE);
                        }

                    } else {
                        rlRect2.setVisibility(View.GONE);
                    }


                } else {
                    // The message comes straight from the reply, and the page content stays
                    // unfilled.
                    ShowToast.shortCenterTime(MyRegTonggaoMessageActivity.this, rusult.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaojobregItem(stringStringMap));
    }

    /**
     * Only the back icon and the announcement title line are wired to this handler.
     */
    @OnClick({R.id.iv_back, R.id.tv_tonggao_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes this screen and returns to whatever started it.
                finish();
                break;
            case R.id.tv_tonggao_title:
                //通告
                Intent intent = new Intent(this, TonggaoHongrenDetailActivity.class);
                // The detail screen receives item_id from the launching intent, not reg_item_id,
                // so it opens the announcement itself rather than this registration.
                intent.putExtra("item_id", item_id);
                startActivity(intent);
                break;
        }
    }
}

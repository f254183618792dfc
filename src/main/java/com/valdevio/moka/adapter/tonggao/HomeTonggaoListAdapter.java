/*
 * Binds a list of tonggao data beans to RecyclerView rows and adds one footer row after the last
 * bean. getItemViewType marks the index equal to the list size as the footer, and
 * onCreateViewHolder and onBindViewHolder branch on that type; each other row fills a
 * MyPhotoViewHolder with title, fee, cover, status badges, publisher info and counts. When
 * isCommon is true, row 0 also shows a banner carousel and a horizontal nav strip built by
 * setCommon, from AppSetInfor JSON in shared preferences or, when that cannot be parsed to an
 * object, from a network request. Footer state is passed through static fields of BaseListAdapter,
 * and row clicks go to an OnItemPerformClickListener that must be set before rows are clicked.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.ScaleInTransformer;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.entity.BannerBean;
import com.valdevio.moka.entity.HomeTonggaoHomeIndex;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.DialogUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundCornerImageView;
import com.valdevio.moka.view.RoundImgView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeTonggaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for bean rows; any position other than the footer index gets it.
     */
    public static final int TYPE_TONGGAOS = 2;
    /**
     * View type for the single footer row at index tonggaoList.size().
     */
    public static final int TYPE_FOOTER = 3;
    private Context context;

    /**
     * Stored by reference, so changes the caller makes to this list show up in the row count and
     * rows after a notify call.
     */
    private List<HomeTonggaoHomeIndex.DataBeanX.DataBean> tonggaoList;
    private OnItemPerformClickListener listener;
    /**
     * Only when true does row 0 carry the banner and nav strip; other rows hide them either way.
     */
    private boolean isCommon = false;
    /**
     * Replaced with a new CommonAdapter each time setCommon builds a non-empty nav strip.
     */
    private CommonAdapter adapter;

    public HomeTonggaoListAdapter(Context context, List<HomeTonggaoHomeIndex.DataBeanX.DataBean> tonggaos, boolean isCommon) {
        this.context = context;
        this.tonggaoList = tonggaos;
        this.isCommon = isCommon;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            return new BaseListAdapter.FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_new_home_tonggao, parent, false);
            return new MyPhotoViewHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(viewHolder, getItemViewType(position), context, TYPE_FOOTER);
        } else {
            final MyPhotoViewHolder holder = (MyPhotoViewHolder) viewHolder;
            if (isCommon) {
                // Only row 0 gets the banner and nav strip; its settings come from preferences
                // first and from the network only when none parse.
                if (position == 0) {
                    // A null result from Gson means no usable stored settings, which leads to the
                    // network branch below.
                    AppSetInfor appSetInfor = new Gson().fromJson(SharedPreferenceUtil.getSharedStringData(context, "AppSetInfor"),
                            new TypeToken<AppSetInfor>() {
                            }.getType());
                    if (appSetInfor == null) {
                        Map<String, String> params = new HashMap<>();
                        params = new HttpsUtil().setCommonParams(params);
                        String base_url = SharedPreferenceUtil.getSharedStringData(context, "base_url", "");
                        ApiManager mApiManager;
                        // An empty stored base_url falls back to a fixed default host; otherwise
                        // the stored URL picks the HttpUtil instance.
                        if ("".equals(base_url)) {
                            mApiManager = HttpUtil.getInstance("https://api.castingboard.example/apim3/").getApiManager();
                        } else {
                            mApiManager = HttpUtil.getInstance(base_url).getApiManager();
                        }
                        // The callback fills the holder it captured only while that holder still
                        // shows row 0 when the reply arrives.
                        new ResponseProcess<AppSetInfor>(context, true) {
                            // Status 1 builds the banner and nav strip; any other status shows the
                            // server message as a toast. The fetched settings are not stored here,
                            // so row 0 fetches again on each bind while preferences have none.
                            @Override
                            public void onResult(AppSetInfor appSetInfor) {
                                if (appSetInfor.getStatus() == 1) {
                                    if (holder.getAdapterPosition() == 0) {
                                        setCommon(holder, appSetInfor);
                                    }
                                } else {
                                    ShowToast.shortCenterTime(HomeTonggaoListAdapter.this.context, appSetInfor.getMessage());
                                }
                            }
                        }.processResult(mApiManager.getAppSetInfor(params));
                    } else {
                        setCommon(holder, appSetInfor);
                    }
                } else {
                    // A recycled holder may have shown row 0's banner and nav strip, so other rows
                    // must hide them explicitly.
                    holder.banner.setVisibility(View.GONE);
                    holder.rvCommon.setVisibility(View.GONE);
                }
            }

            HomeTonggaoHomeIndex.DataBeanX.DataBean tonggaoListBean = tonggaoList.get(position);
            // The type header is hidden on every row.
            holder.rlAllTonggaoType.setVisibility(View.GONE);
            // No platform icon hides the logo; otherwise it loads at 20dp with a gray placeholder.
            if (TextUtils.isEmpty(tonggaoListBean.getHongren_platform_icon())) {
                holder.ivTitleLogo.setVisibility(View.GONE);
            } else {
                holder.ivTitleLogo.setVisibility(View.VISIBLE);
                Glide.with(context).load(tonggaoListBean.getHongren_platform_icon()).transition(DrawableTransitionOptions.withCrossFade())
                        .override(DensityUtil.dip2px(context, 20)).placeholder(R.color.gray_bg5).into(holder.ivTitleLogo);
            }
            // The full-width yen sign is shown as the HTML "&yen" character
            if (TextUtils.isEmpty(tonggaoListBean.getTask_fee())) {
                // fee_desc is used only when task_fee is empty; with both empty the title is the
                // target name alone.
                if (!TextUtils.isEmpty(tonggaoListBean.getFee_desc())) {
                    if (tonggaoListBean.getFee_desc().contains("￥")) {
                        String money = tonggaoListBean.getFee_desc().replace("￥", "");
                        money = Html.fromHtml("&yen") + money;
                        holder.tvTitle.setText(tonggaoListBean.getTarget_name() + " · " + money);
                    } else {
                        holder.tvTitle.setText(tonggaoListBean.getTarget_name() + " · " + tonggaoListBean.getFee_desc());
                    }
                } else {
                    holder.tvTitle.setText(tonggaoListBean.getTarget_name());
                }
            } else {
                // task_fee wins over fee_desc. For target_name "Shoot" and task_fee "￥500", the
                // full-width sign is removed to leave "500", the Html.fromHtml yen character is
                // put in front, and the title reads "Shoot · " followed by that sign and 500.
                if (tonggaoListBean.getTask_fee().contains("￥")) {
                    String money = tonggaoListBean.getTask_fee().replace("￥", "");
                    money = Html.fromHtml("&yen") + money;
                    holder.tvTitle.setText(tonggaoListBean.getTarget_name() + " · " + money);
                } else {
                    holder.tvTitle.setText(tonggaoListBean.getTarget_name() + " · " + tonggaoListBean.getTask_fee());
                }
            }

            // Without a cover the content text may span the screen width minus 24dp and sits at
            // the top; with a cover it loses 168dp of width, leaving room for the 90dp image, and
            // is centered vertically.
            if (TextUtils.isEmpty(tonggaoListBean.getCover())) {
                holder.ivTonggaoBg.setVisibility(View.GONE);
                holder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 24));
                holder.tvContent.setGravity(Gravity.TOP);
                // Resetting the minimum height to 0 matters because a recycled holder may still
                // carry the 40dp minimum set for a row with a cover.
                holder.tvContent.setMinHeight(DensityUtil.dip2px(context, 0));
            } else {
                holder.ivTonggaoBg.setVisibility(View.VISIBLE);
                holder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 168));
                holder.tvContent.setGravity(Gravity.CENTER_VERTICAL);
                Glide.with(context).load(tonggaoListBean.getCover()).transition(DrawableTransitionOptions.withCrossFade())
                        .override(DensityUtil.dip2px(context, 90)).placeholder(R.color.gray_bg5).into(holder.ivTonggaoBg);
                holder.tvContent.setMinHeight(DensityUtil.dip2px(context, 40));
            }
            holder.tvContent.setText(tonggaoListBean.getContent());
            // is_read 1 shows the viewed badge, and is_reg 1 then overwrites it with the green
            // registered badge; a bean with is_read other than 1 leaves the badge INVISIBLE,
            // keeping its space, even when is_reg is 1.
            if (tonggaoListBean.getIs_read() == 1) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setBackgroundResource(R.drawable.shape_tonggao_sign);
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font4));
                holder.tvStatus.setText("已查看");
                if (tonggaoListBean.getIs_reg() == 1) {
                    holder.tvStatus.setVisibility(View.VISIBLE);
                    holder.tvStatus.setBackgroundResource(R.drawable.shape_tonggao_read);
                    holder.tvStatus.setTextColor(context.getResources().getColor(R.color.green_font));
                    holder.tvStatus.setText("已报名");
                }
            } else {
                holder.tvStatus.setVisibility(View.INVISIBLE);
            }

            // String concatenation turns whatever the getter returns into text for setText.
            holder.tvUpdatetime.setText("" + tonggaoListBean.getUpdatetime_text());
            // The location row is visible in both branches; an empty location shows the nationwide
            // label instead of hiding it.
            if (TextUtils.isEmpty(tonggaoListBean.getLocation_text())) {
                holder.llLocation.setVisibility(View.VISIBLE);
                holder.tvLocation.setText("全国");
            } else {
                holder.llLocation.setVisibility(View.VISIBLE);
                holder.tvLocation.setText(tonggaoListBean.getLocation_text());
            }
            if (TextUtils.isEmpty(tonggaoListBean.getCate_name())) {
                holder.tvTonggaoMode.setVisibility(View.GONE);
            } else {
                holder.tvTonggaoMode.setVisibility(View.VISIBLE);
                holder.tvTonggaoMode.setText(tonggaoListBean.getCate_name());
            }
            // A sex requirement takes precedence over a fan count requirement; at most one of the
            // two is shown, and the view is hidden when both are empty.
            if (TextUtils.isEmpty(tonggaoListBean.getNeed_sex())) {
                if (TextUtils.isEmpty(tonggaoListBean.getFans_num_need())) {
                    holder.tvTonggaoOther.setVisibility(View.GONE);
                } else {
                    holder.tvTonggaoOther.setVisibility(View.VISIBLE);
                    holder.tvTonggaoOther.setText("粉丝要求：" + tonggaoListBean.getFans_num_need());
                }
            } else {
                holder.tvTonggaoOther.setVisibility(View.VISIBLE);
                holder.tvTonggaoOther.setText("性别要求：" + tonggaoListBean.getNeed_sex());
            }

            // The avatar loads on every bean row, resized to 20dp with a gray placeholder.
            Glide.with(context).load(tonggaoListBean.getAvatar()).transition(DrawableTransitionOptions.withCrossFade())
                    .override(DensityUtil.dip2px(context, 20)).placeholder(R.color.gray_bg5).into(holder.ivAvatar);

            holder.tvName.setText(tonggaoListBean.getNickname());
            // ivPerson is shown when realname is 0 and hidden for any other value.
            if (tonggaoListBean.getRealname() == 0) {
                holder.ivPerson.setVisibility(View.VISIBLE);
            } else {
                holder.ivPerson.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tonggaoListBean.getRealidentity())) {
                holder.ivVerify.setVisibility(View.VISIBLE);
            } else {
                holder.ivVerify.setVisibility(View.GONE);
            }
            // The pledge badge and the company badge each show only for the value 1.
            if (tonggaoListBean.getIspledge() == 1) {
                holder.ivDanbao.setVisibility(View.VISIBLE);
            } else {
                holder.ivDanbao.setVisibility(View.GONE);
            }
            if (tonggaoListBean.getRealcompany() == 1) {
                holder.tvCompany.setVisibility(View.VISIBLE);
            } else {
                holder.tvCompany.setVisibility(View.GONE);
            }

            // The view count is shown as text without a check for empty values.
            holder.tvYueduliang.setText("" + tonggaoListBean.getView_count_text());
            // The empty test runs before the "0" test, so a null reg_count is caught by
            // TextUtils.isEmpty; an empty value or "0" hides the registration count.
            if (TextUtils.isEmpty(tonggaoListBean.getReg_count()) || tonggaoListBean.getReg_count().equals("0")) {
                holder.llTonggaoBaomingNumber.setVisibility(View.GONE);
            } else {
                holder.llTonggaoBaomingNumber.setVisibility(View.VISIBLE);
                holder.tvBaomingState.setText("" + tonggaoListBean.getReg_count());
            }

            // Tapping the verify badge opens the identity dialog with this bean's realidentity;
            // the pledge badge opens the same dialog with an empty string.
            holder.ivVerify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showRealidentityDialog(context, tonggaoListBean.getRealidentity());
                }
            });
            holder.ivDanbao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DialogUtil.showRealidentityDialog(context, "");
                }
            });

            // With a non-empty APPConstants.s_id and is_reg other than 1, a tap turns the badge
            // into the viewed badge at once. Only the views change, not the bean's is_read, so a
            // later rebind shows what the bean holds.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(APPConstants.s_id) && tonggaoListBean.getIs_reg() != 1) {
                        holder.tvStatus.setVisibility(View.VISIBLE);
                        holder.tvStatus.setBackgroundResource(R.drawable.shape_tonggao_sign);
                        holder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font4));
                        holder.tvStatus.setText("已查看");
                    }
                    // Passes the bean's item_id and the position captured when this row was bound.
                    listener.onClick(tonggaoListBean.getItem_id(), position);
                }
            });

        }
    }

    /**
     * Requires getData() and its banner list to be non-null; an empty banner list hides the
     * carousel.
     */
    private void setCommon(MyPhotoViewHolder holder, AppSetInfor appSetInfor) {
        if (appSetInfor.getData().getBanner().size() == 0) {
            holder.banner.setVisibility(View.GONE);
        } else {
            holder.banner.setVisibility(View.VISIBLE);
            // Copies the banner's current layout params into LinearLayout params, then sets width
            // and height from the screen size.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(holder.banner.getLayoutParams());
            layoutParams.width = DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 20);
            // Keeps a 355:90 aspect ratio with integer division; for a width of 1000px the height
            // is 90000 / 355 = 253px.
            layoutParams.height = (layoutParams.width * 90) / 355;
            layoutParams.setMargins(0, 0, 0, DensityUtil.dip2px(context, 8));
            holder.banner.setLayoutParams(layoutParams);
            // Each builder call returns the banner, so settings chain; the adapter goes last,
            // after turn interval, zero page margins and the scale transformer are set.
            holder.banner
                    .setAutoTurningTime(10000)
                    .setPageMargin(0, 0)
                    .addPageTransformer(new ScaleInTransformer())
                    .setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int position) {

                        }
                    })
                    .setAdapter(new ImageAdapter(appSetInfor.getData().getBanner()));
        }
        // A null app_nav leaves rvCommon's visibility as a recycled holder left it; show_visible
        // other than 1, or an empty list, hides it.
        if (appSetInfor.getData().getApp_nav() != null) {
            if (appSetInfor.getData().getApp_nav().getShow_visible() == 1) {
                if (appSetInfor.getData().getApp_nav().getList().size() == 0) {
                    holder.rvCommon.setVisibility(View.GONE);
                } else {
                    holder.rvCommon.setVisibility(View.VISIBLE);
                    adapter = new CommonAdapter(context, appSetInfor.getData().getApp_nav().getList());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    // The manager that blocks vertical scrolling is set first, then the adapter,
                    // then it is replaced by the horizontal manager, so rvCommon ends up with the
                    // horizontal one.
                    holder.rvCommon.setLayoutManager(new LinearLayoutManager(context) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    holder.rvCommon.setAdapter(adapter);
                    holder.rvCommon.setLayoutManager(linearLayoutManager);
                }
            } else {
                holder.rvCommon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * These three setters write static fields of BaseListAdapter, so their values are shared
     * process-wide rather than held by this adapter.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int count) {
        BaseListAdapter.page_count = count;
    }

    public void setDataCount(int count) {
        BaseListAdapter.data_count = count;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the footer; an empty list gives a count of 1, the footer alone.
        return tonggaoList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer index is the list size, one past the last bean.
        if (position == tonggaoList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_TONGGAOS;
        }
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener mItemPerformClickListener) {
        this.listener = mItemPerformClickListener;
    }

    /**
     * Receives the tapped bean's item_id and its adapter position at bind time.
     */
    public interface OnItemPerformClickListener {
        void onClick(String item_id, int index);
    }

    /**
     * Field names and types must match the generated _ViewBinding class, which assigns them by
     * name.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;
        @BindView(R.id.rv_common)
        RecyclerView rvCommon;
        @BindView(R.id.tv_tonggao_type)
        TextView tvTonggaoType;
        @BindView(R.id.iv_tonggao_type)
        ImageView ivTonggaoType;
        @BindView(R.id.rl_tonggao_type)
        LinearLayout rlTonggaoType;
        @BindView(R.id.rl_all_tonggao_type)
        RelativeLayout rlAllTonggaoType;
        @BindView(R.id.iv_title_logo)
        RoundCornerImageView ivTitleLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_staus)
        TextView tvStatus;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.ll_location)
        LinearLayout llLocation;
        @BindView(R.id.iv_tonggao_bg)
        RoundCornerImageView ivTonggaoBg;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_tonggao_mode)
        TextView tvTonggaoMode;
        @BindView(R.id.tv_tonggao_other)
        TextView tvTonggaoOther;
        @BindView(R.id.iv_avatar)
        RoundImgView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_person)
        ImageView ivPerson;
        @BindView(R.id.iv_verify)
        ImageView ivVerify;
        @BindView(R.id.iv_danbao)
        ImageView ivDanbao;
        @BindView(R.id.tv_company)
        ImageView tvCompany;
        @BindView(R.id.ll_person)
        LinearLayout llPerson;
        @BindView(R.id.tv_updatetime)
        TextView tvUpdatetime;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.tv_yueduliang)
        TextView tvYueduliang;
        @BindView(R.id.tv_baoming_state)
        TextView tvBaomingState;
        @BindView(R.id.ll_tonggao_baoming_number)
        LinearLayout llTonggaoBaomingNumber;

        /**
         * ButterKnife.bind runs the generated binding, which throws if any required view is absent
         * from the row layout.
         */
        public MyPhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the item id.
        return position;
    }

    /**
     * Supplies one banner page per BannerBean; the list is stored by reference.
     */
    private class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<BannerBean> items;

        ImageAdapter(List<BannerBean> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false);
            return new ImageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // Glide is scoped to the image view, and the image URL comes from the bean at this
            // position.
            Glide.with(viewHolder.image).load(items.get(position).getImgUrl()).into(viewHolder.image);

            viewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When the bean's data requires login and APPConstants.s_id is empty, the tap
                    // opens LoginActivity and stops there.
                    if (items.get(position).getData().getNeedlogin() == 1 && TextUtils.isEmpty(APPConstants.s_id)) {
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                        return;
                    }
                    // Type 1 opens a web page, 2 a mini app using appid, and 3 an in-app screen;
                    // any other type does nothing on tap.
                    if (items.get(position).getType() == 1) {
                        GoAction.gotoWeb(context, items.get(position).getUrl(), items.get(position).getData().getTitle());
                    } else if (items.get(position).getType() == 2) {
                        GoAction.gotoMiniApp(context, items.get(position).getAppid(), items.get(position).getUrl(), items.get(position).getData().getTitle());
                    } else if (items.get(position).getType() == 3) {
                        GoAction.gotoActivity(APPConstants.s_id, items.get(position).getUrl(), context, items.get(position).getData().getItem_id());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The page count equals the banner list size; setCommon only installs this adapter
            // when that size is non-zero.
            return items.size();
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private final RoundCornerImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            // The banner image layout must contain a RoundCornerImageView with id img.
            image = itemView.findViewById(R.id.img);
        }
    }
}

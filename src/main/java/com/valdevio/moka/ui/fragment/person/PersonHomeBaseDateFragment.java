/*
 * Shows another user's profile base data: body measurements, fan accounts, an intro, one video,
 * photos, three groups of tags and work experience. onCreateView inflates the layout once and
 * binds it, reads the arguments, then calls initView. initView picks the empty or content view,
 * sizes the video player, and builds adapters over the fragment's own lists. It ends by calling
 * getData, whose server callback clears and refills those lists in place, notifies the adapters
 * and shows or hides each section. The adapters must exist before the response arrives, which is
 * why getData is called last in initView.
 */
package com.valdevio.moka.ui.fragment.person;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.PhotoEditAdapter;
import com.valdevio.moka.adapter.person.PersonReleaseAdapter;
import com.valdevio.moka.entity.PersonBaseDataResult;
import com.valdevio.moka.entity.PersonImgInfo;
import com.valdevio.moka.entity.TgTagInfo;
import com.valdevio.moka.entity.XxTagInfo;
import com.valdevio.moka.entity.ZyTagInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyJzvdStd;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonHomeBaseDateFragment extends BaseFragment {

    /**
     * Views of the empty-state block; of these, only tvPermissionContent is written here, by
     * initView when state is 100.
     */
    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_permission_button)
    TextView tvPermissionButton;
    /**
     * Set by ButterKnife.bind on every onCreateView call and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Copied from the "i" argument; 100 switches initView to the empty-content view, and any other
     * value, including the default 0 when there are no arguments, shows the main scroll view.
     */
    private int state;
    /**
     * Sent to the server as show_user_id in getData; stays null if the fragment was created
     * without arguments.
     */
    private String userId;
    /**
     * When this is non-empty, getData hides the fan section even if the response contains fans.
     */
    private String type;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rv_person_photo)
    RecyclerView rvPersonPhoto;
    @BindView(R.id.line_person_photo)
    ImageView linePersonPhoto;
    @BindView(R.id.rl_image)
    LinearLayout rlImage;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.rv_zmt_fans)
    TagFlowLayout rvZmtFans;
    @BindView(R.id.line_zmt_fans)
    ImageView lineZmtFans;
    @BindView(R.id.rl_zmt_fans)
    RelativeLayout rlZmtFans;
    @BindView(R.id.tv_infor)
    TextView tvInfor;
    @BindView(R.id.line_infor)
    ImageView lineInfor;
    @BindView(R.id.rl_infor)
    RelativeLayout rlInfor;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.line_video)
    ImageView lineVideo;

    @BindView(R.id.rv_identity_photo)
    TagFlowLayout rvIdentityPhoto;
    @BindView(R.id.line_identity)
    ImageView lineIdentity;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.rv_order_report_list)
    TagFlowLayout rvOrderReportList;
    @BindView(R.id.line_order_report)
    ImageView lineOrderReport;
    @BindView(R.id.rl_order_report)
    RelativeLayout rlOrderReport;
    @BindView(R.id.rv_style_list)
    TagFlowLayout rvStyleList;
    @BindView(R.id.line_style)
    ImageView lineStyle;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.rv_information)
    RecyclerView rvInformation;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.scroll_view_no_item)
    NestedScrollView scrollViewNoItem;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Builds one fan row per position by reading fansBeanList directly, so that list must hold
     * what the layout should show before notifyDataChanged is called.
     */
    private TagAdapter<PersonBaseDataResult.DataBean.FansBean> editPersonZmtAdapter;
    /**
     * Shared with PersonReleaseAdapter; getData clears and refills it in place rather than
     * replacing it.
     */
    private List<PersonBaseDataResult.DataBean.WorkexpBean> workexpBeans = new ArrayList<>();
    private List<PersonBaseDataResult.DataBean.FansBean> fansBeanList = new ArrayList<>();
    private PhotoEditAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Rebuilt in getData from the response photos, copying url, bigurl and key into PersonImgInfo
     * beans for PhotoEditAdapter.
     */
    private List<PersonImgInfo.DataBean.PersonimgBean> personImgList = new ArrayList<>();
    private TagAdapter<ZyTagInfo.DataBean.TagsBeanX.TagsBean> zyTagAdapter;
    private TagAdapter<TgTagInfo.DataBean.TagsBean> tgTagAdapter;
    private TagAdapter<XxTagInfo.DataBean.TagsBean> fgTagAdapter;
    private PersonReleaseAdapter releaseMyPhotoAdapter;
    private LinearLayoutManager releaseLayoutManager;

    /**
     * Filled with the same parsed ids as the matching tag list and cleared together with it.
     */
    private List<Integer> zyTagIds = new ArrayList<>();
    private List<Integer> tgTagIds = new ArrayList<>();
    private List<Integer> fgTagIds = new ArrayList<>();

    /**
     * Display lists for the three tag adapters; getData clears and refills them before each
     * notifyDataChanged call.
     */
    private List<ZyTagInfo.DataBean.TagsBeanX.TagsBean> zyTagList = new ArrayList<>();
    private List<TgTagInfo.DataBean.TagsBean> tgTagList = new ArrayList<>();
    private List<XxTagInfo.DataBean.TagsBean> fgTagList = new ArrayList<>();

    /**
     * The bundle keys "i", "userId" and "type" must match the keys read back in onCreateView.
     */
    public static PersonHomeBaseDateFragment newInstance(int i, String userId, String type) {
        PersonHomeBaseDateFragment contentFragment = new PersonHomeBaseDateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("i", i);
        bundle.putString("userId", userId);
        bundle.putString("type", type);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }

    /**
     * Cached so the layout is inflated only on the first onCreateView; later calls reuse and
     * rebind the same view.
     */
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_person_base_data, container, false);
        }
        // Runs on every call, not only on first inflation, because onDestroyView unbinds the
        // fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments, state stays 0 (content view) and userId and type stay null.
        if (getArguments() != null) {
            state = getArguments().getInt("i");
            userId = getArguments().getString("userId");
            type = getArguments().getString("type");
        }
        initView();
        return rootView;
    }

    /**
     * Configures every list and tag view, then starts the request; it runs again on each
     * onCreateView, creating fresh adapters over the same lists.
     */
    public void initView() {
        // Only 100 is special here; the empty view gets a fixed message, but getData is still
        // called below.
        if (state == 100) {
            scrollView.setVisibility(View.GONE);
            scrollViewNoItem.setVisibility(View.VISIBLE);
            llNoItem.setVisibility(View.VISIBLE);
            tvPermissionContent.setText("TA还没有发布内容哦～");
        } else {
            scrollView.setVisibility(View.VISIBLE);
            scrollViewNoItem.setVisibility(View.GONE);
            llNoItem.setVisibility(View.GONE);
        }
        // Each row shows the avatar, the name followed by "粉丝：" and the follow count, and a status
        // label.
        editPersonZmtAdapter = new TagAdapter<PersonBaseDataResult.DataBean.FansBean>(fansBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, PersonBaseDataResult.DataBean.FansBean mealBean) {
                LinearLayout wxTv = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_zmt_fans, parent, false);
                RoundedImageView spaceIv = wxTv.findViewById(R.id.iv_avatar);
                TextView tv = wxTv.findViewById(R.id.tv_zmt_fans_number);
                TextView tvStatus = wxTv.findViewById(R.id.tv_status);
                Glide.with(getActivity())
                        .load(fansBeanList.get(position).getLogo_show()).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(spaceIv);
                tv.setText(fansBeanList.get(position).getName() + "粉丝：" + fansBeanList.get(position).getFollow_count());
                // The status label is shown only when status is exactly 0; any other value hides
                // it.
                if (fansBeanList.get(position).getStatus() == 0) {
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
                return wxTv;
            }
        };
        rvZmtFans.setAdapter(editPersonZmtAdapter);
        // The player spans the screen width minus 30dp, with 15dp side margins making up that gap,
        // at a 16:9 ratio; e.g. a 1080px screen at density 3 gives 1080 - 90 = 990px wide and 990
        // * 9 / 16 = 556px high, truncated by integer division.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(videoPlayer.getLayoutParams());
        layoutParams.width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 30);
        layoutParams.height = (layoutParams.width * 9) / 16;
        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), 0, DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 15));
        videoPlayer.setLayoutParams(layoutParams);
        // The third argument 1 is passed to PhotoEditAdapter unchanged.
        adapter = new PhotoEditAdapter(getActivity(), personImgList, 1);
        rvPersonPhoto.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // This horizontal manager replaces the one set just above, since each setLayoutManager
        // call replaces the previous one, so the photo strip lays out horizontally.
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonPhoto.setLayoutManager(layoutManager);
        rvPersonPhoto.setAdapter(adapter);
        // With nested scrolling off, the outer NestedScrollView drives vertical scrolling.
        rvPersonPhoto.setNestedScrollingEnabled(false);

        // Tags are read-only: each is an unchecked, disabled CheckedTextView showing only the tag
        // name.
        zyTagAdapter = new TagAdapter<ZyTagInfo.DataBean.TagsBeanX.TagsBean>(zyTagList) {

            @Override
            public View getView(FlowLayout parent, int position, ZyTagInfo.DataBean.TagsBeanX.TagsBean o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(o.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvIdentityPhoto.setAdapter(zyTagAdapter);

        // Same read-only tag view as above, built over tgTagList.
        tgTagAdapter = new TagAdapter<TgTagInfo.DataBean.TagsBean>(tgTagList) {

            @Override
            public View getView(FlowLayout parent, int position, TgTagInfo.DataBean.TagsBean o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(o.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvOrderReportList.setAdapter(tgTagAdapter);

        // Same read-only tag view again, built over fgTagList.
        fgTagAdapter = new TagAdapter<XxTagInfo.DataBean.TagsBean>(fgTagList) {

            @Override
            public View getView(FlowLayout parent, int position, XxTagInfo.DataBean.TagsBean o) {
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(o.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvStyleList.setAdapter(fgTagAdapter);
        // rvInformation lists the workexpBeans items through PersonReleaseAdapter.
        releaseLayoutManager = new LinearLayoutManager(getActivity());
        releaseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInformation.setLayoutManager(releaseLayoutManager);
        releaseMyPhotoAdapter = new PersonReleaseAdapter(getActivity(), workexpBeans, false);
        rvInformation.setAdapter(releaseMyPhotoAdapter);
        // Replaces the vertical manager set above with one that refuses vertical scrolling, so the
        // list lays out fully inside the outer scroll view.
        rvInformation.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvInformation.setNestedScrollingEnabled(false);
        // Called last because the response callback notifies every adapter created above.
        getData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Posts show_user_id plus common parameters to getUserHomeBaseData, and on status 1 fills
     * every section from the response; otherwise it shows the server message as a toast.
     */
    private void getData() {
        Map<String, String> RequestBean = new HashMap<>();
        RequestBean.put("show_user_id", userId);
        // httpsUtil is created lazily on first use and reused afterwards.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> header = httpsUtil.setCommonParams(RequestBean);
        new ResponseProcess<PersonBaseDataResult>(getActivity(), false) {
            @Override
            public void onResult(PersonBaseDataResult resultBean) {
                // Only status 1 counts as success; any other status goes to the toast branch.
                if (resultBean.getStatus() == 1) {
                    // A height of 0 hides the whole measurement block; the other values are not
                    // checked on their own. E.g. height 170, bust/waist/hip 84, 60, 88 and weight
                    // 50 show "170cm", "84-60-88" and "50kg".
                    if (resultBean.getData().getHeight() == 0) {
                        rlImage.setVisibility(View.GONE);
                    } else {
                        rlImage.setVisibility(View.VISIBLE);
                        tvHeight.setText(resultBean.getData().getHeight() + "cm");
                        tvShape.setText(resultBean.getData().getBwh_b() + "-" + resultBean.getData().getBwh_w() + "-" + resultBean.getData().getBwh_h());
                        tvShoes.setText( resultBean.getData().getShoe()+"");
                        tvWeight.setText(resultBean.getData().getWeight() + "kg");
                    }
                    // With fans present the list is cleared, but it is refilled and notified only
                    // when type is empty; otherwise all three fan views are hidden.
                    if (resultBean.getData().getFans().size() == 0) {
                        rvZmtFans.setVisibility(View.GONE);
                        lineZmtFans.setVisibility(View.GONE);
                        rlZmtFans.setVisibility(View.GONE);
                    } else {
                        rvZmtFans.setVisibility(View.VISIBLE);
                        lineZmtFans.setVisibility(View.VISIBLE);
                        rlZmtFans.setVisibility(View.VISIBLE);
                        //传入 type 时不显示粉丝圈
                        fansBeanList.clear();
                        if (TextUtils.isEmpty(type)){
                            fansBeanList.addAll(resultBean.getData().getFans());
                            editPersonZmtAdapter.notifyDataChanged();
                        }else {
                            rvZmtFans.setVisibility(View.GONE);
                            lineZmtFans.setVisibility(View.GONE);
                            rlZmtFans.setVisibility(View.GONE);
                        }
                    }
                    // An empty intro hides the intro views; equals is called on the returned
                    // value, so the intro must not be null.
                    if (resultBean.getData().getIntro().equals("")) {
                        rlInfor.setVisibility(View.GONE);
                        tvInfor.setVisibility(View.GONE);
                        lineInfor.setVisibility(View.GONE);
                    } else {
                        rlInfor.setVisibility(View.VISIBLE);
                        tvInfor.setVisibility(View.VISIBLE);
                        tvInfor.setText(resultBean.getData().getIntro());
                        lineInfor.setVisibility(View.VISIBLE);
                    }


                    // A video count of 0 hides the player; otherwise it is set up with the video
                    // URL, an empty title and 0, and the cover image is loaded into its thumbnail
                    // view.
                    if (resultBean.getData().getVideo().getVideo_count() == 0) {
                        rlVideo.setVisibility(View.GONE);
                        lineVideo.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.GONE);
                    } else {
                        rlVideo.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        lineVideo.setVisibility(View.VISIBLE);

                        videoPlayer.setUp(resultBean.getData().getVideo().getVideo_url(), "", 0);
                        Glide.with(getActivity()).load(resultBean.getData().getVideo().getCover_url()).into(videoPlayer.thumbImageView);
                    }

                    // An empty photo list hides the section and leaves personImgList as it was; a
                    // non-empty one rebuilds it item by item.
                    if (resultBean.getData().getPersonimg().size() == 0) {
                        rlPhoto.setVisibility(View.GONE);
                        rvPersonPhoto.setVisibility(View.GONE);
                        linePersonPhoto.setVisibility(View.GONE);
                    } else {
                        rlPhoto.setVisibility(View.VISIBLE);
                        rvPersonPhoto.setVisibility(View.VISIBLE);
                        linePersonPhoto.setVisibility(View.VISIBLE);
                        personImgList.clear();
                        for (int i = 0; i < resultBean.getData().getPersonimg().size(); i++) {
                            PersonImgInfo.DataBean.PersonimgBean personimgBean = new PersonImgInfo.DataBean.PersonimgBean();
                            personimgBean.setUrl(resultBean.getData().getPersonimg().get(i).getUrl());
                            personimgBean.setBigurl(resultBean.getData().getPersonimg().get(i).getBigurl());
                            personimgBean.setKey(resultBean.getData().getPersonimg().get(i).getKey());
                            personImgList.add(personimgBean);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // Tag ids arrive as strings and go through Integer.parseInt, so a non-numeric
                    // id throws NumberFormatException. The new params copy rvStyleList's params,
                    // then set 15dp left, -13dp top and 15dp bottom margins on rvIdentityPhoto.
                    if (resultBean.getData().getZytag_name().size() > 0) {
                        rlIdentity.setVisibility(View.VISIBLE);
                        lineIdentity.setVisibility(View.VISIBLE);
                        zyTagIds.clear();
                        zyTagList.clear();
                        for (int i = 0; i < resultBean.getData().getZytag_name().size(); i++) {
                            ZyTagInfo.DataBean.TagsBeanX.TagsBean tagList = new ZyTagInfo.DataBean.TagsBeanX.TagsBean();
                            tagList.setName(resultBean.getData().getZytag_name().get(i).getName());
                            tagList.setId(Integer.parseInt(resultBean.getData().getZytag_name().get(i).getId()));
                            zyTagIds.add(Integer.parseInt(resultBean.getData().getZytag_name().get(i).getId()));
                            zyTagList.add(tagList);
                        }
                        zyTagAdapter.notifyDataChanged();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), -13), 0, DensityUtil.dip2px(getActivity(), 15));
                        rvIdentityPhoto.setLayoutParams(layoutParams);
                    } else {
                        // With no tags the list is still cleared and notified, so the hidden
                        // layout holds no old tags, and the margins are reset to zero.
                        zyTagIds.clear();
                        zyTagList.clear();
                        zyTagAdapter.notifyDataChanged();
                        rlIdentity.setVisibility(View.GONE);
                        lineIdentity.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvIdentityPhoto.setLayoutParams(layoutParams);
                    }

                    // Same handling as the tags above, for the tgtag_name group shown in
                    // rvOrderReportList.
                    if (resultBean.getData().getTgtag_name().size() > 0) {
                        rlOrderReport.setVisibility(View.VISIBLE);
                        lineOrderReport.setVisibility(View.VISIBLE);
                        tgTagIds.clear();
                        tgTagList.clear();
                        for (int i = 0; i < resultBean.getData().getTgtag_name().size(); i++) {
                            TgTagInfo.DataBean.TagsBean tagList = new TgTagInfo.DataBean.TagsBean();
                            tagList.setName(resultBean.getData().getTgtag_name().get(i).getName());
                            tagList.setId(Integer.parseInt(resultBean.getData().getTgtag_name().get(i).getId()));
                            tgTagIds.add(Integer.parseInt(resultBean.getData().getTgtag_name().get(i).getId()));
                            tgTagList.add(tagList);
                        }
                        tgTagAdapter.notifyDataChanged();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), -13), 0, DensityUtil.dip2px(getActivity(), 15));
                        rvOrderReportList.setLayoutParams(layoutParams);
                    } else {
                        tgTagIds.clear();
                        tgTagList.clear();
                        tgTagAdapter.notifyDataChanged();
                        rlOrderReport.setVisibility(View.GONE);
                        lineOrderReport.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvOrderReportList.setLayoutParams(layoutParams);
                    }

                    // Same handling again, for the xxtag_name group shown in rvStyleList.
                    if (resultBean.getData().getXxtag_name().size() > 0) {
                        rlStyle.setVisibility(View.VISIBLE);
                        lineStyle.setVisibility(View.VISIBLE);
                        fgTagList.clear();
                        fgTagIds.clear();
                        for (int i = 0; i < resultBean.getData().getXxtag_name().size(); i++) {
                            XxTagInfo.DataBean.TagsBean tagList = new XxTagInfo.DataBean.TagsBean();
                            tagList.setName(resultBean.getData().getXxtag_name().get(i).getName());
                            tagList.setId(Integer.parseInt(resultBean.getData().getXxtag_name().get(i).getId()));
                            fgTagIds.add(Integer.parseInt(resultBean.getData().getXxtag_name().get(i).getId()));
                            fgTagList.add(tagList);
                        }
                        fgTagAdapter.notifyDataChanged();
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), -13), 0, DensityUtil.dip2px(getActivity(), 15));
                        rvStyleList.setLayoutParams(layoutParams);
                    } else {
                        fgTagList.clear();
                        fgTagIds.clear();
                        fgTagAdapter.notifyDataChanged();
                        rlStyle.setVisibility(View.GONE);
                        lineStyle.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvStyleList.setLayoutParams(layoutParams);
                    }

                    // A non-empty list replaces workexpBeans; an empty one only hides the section
                    // and leaves the previous items in the list.
                    if (resultBean.getData().getWorkexp().size() > 0) {
                        rlInformation.setVisibility(View.VISIBLE);
                        workexpBeans.clear();
                        workexpBeans.addAll(resultBean.getData().getWorkexp());
                        releaseMyPhotoAdapter.notifyDataSetChanged();
                    } else {
                        rlInformation.setVisibility(View.GONE);
                    }
                } else {
                    // Shows the server-provided message centered for a short time.
                    ShowToast.shortCenterTime(getActivity(), resultBean.getMessage());
                }
            }

        }.processResult(apiManager.getUserHomeBaseData(header));
    }

    /**
     * Unbinds the views, but rootView is kept, so the next onCreateView reuses it and binds again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

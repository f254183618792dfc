/*
 * Shows one user's profile sections with edit entry points: measurements, fan accounts, intro,
 * video, photos, three tag groups and work entries. newInstance stores the position and user id,
 * and onCreateView reads them back, binds the views and lets initView attach adapters to the field
 * lists. onResume calls getData while isFirst is true. getData fills those same list instances in
 * place, notifies the adapters and switches each section's label between "添加" and "编辑". Every tap
 * that opens an editing screen sets isFirst again, so the profile is fetched anew when the
 * fragment resumes.
 */
package com.valdevio.moka.ui.fragment.person;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.SdkVersionUtils;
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
import com.valdevio.moka.ui.ReleaseActivity;
import com.valdevio.moka.ui.ReleaseInforActivity;
import com.valdevio.moka.ui.TagEditActivity;
import com.valdevio.moka.ui.UpVideoActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.person.PersonEditXingxiangActivity;
import com.valdevio.moka.ui.setting.EditPhotoActivity;
import com.valdevio.moka.ui.zmt.EditZmtActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;
import com.valdevio.moka.view.MyJzvdStd;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonHomeEditBaseDateFragment extends BaseFragment {


    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_shape)
    TextView tvShape;
    @BindView(R.id.tv_shoes)
    TextView tvShoes;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_infor_edit)
    TextView tvInforEdit;
    @BindView(R.id.tv_infor)
    TextView tvInfor;
    @BindView(R.id.ll_infor)
    LinearLayout llInfor;
    @BindView(R.id.line_infor)
    ImageView lineInfor;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_video_player)
    LinearLayout llVideoPlayer;
    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;
    @BindView(R.id.line_video)
    ImageView lineVideo;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.rv_person_photo)
    RecyclerView rvPersonPhoto;
    @BindView(R.id.line_person_photo)
    ImageView linePersonPhoto;
    @BindView(R.id.tv_identity)
    TextView tvIdentity;
    @BindView(R.id.rv_identity_photo)
    TagFlowLayout rvIdentityPhoto;
    @BindView(R.id.line_identity)
    ImageView lineIdentity;
    @BindView(R.id.rv_information)
    RecyclerView rvInformation;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.rl_information)
    RelativeLayout rlInformation;
    /**
     * Set on every onCreateView and released in onDestroyView, so each view creation gets a fresh
     * binding.
     */
    Unbinder unbinder;
    @BindView(R.id.rl_infor)
    RelativeLayout rlInfor;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R.id.rl_base_data)
    RelativeLayout rlBaseData;
    @BindView(R.id.tv_base_data)
    TextView tvBaseData;
    @BindView(R.id.rl_identity)
    RelativeLayout rlIdentity;
    @BindView(R.id.tv_zmt_fans)
    TextView tvZmtFans;
    @BindView(R.id.rv_zmt_fans)
    TagFlowLayout rvZmtFans;
    @BindView(R.id.line_zmt_fans)
    ImageView lineZmtFans;
    @BindView(R.id.rl_zmt_fans)
    RelativeLayout rlZmtFans;
    @BindView(R.id.rv_order_report_list)
    TagFlowLayout rvOrderReportList;
    @BindView(R.id.line_order_report)
    ImageView lineOrderReport;
    @BindView(R.id.tv_order_report)
    TextView tvOrderReport;
    @BindView(R.id.rl_order_report)
    RelativeLayout rlOrderReport;
    @BindView(R.id.line_style)
    ImageView lineStyle;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.rl_style)
    RelativeLayout rlStyle;
    @BindView(R.id.rv_style_list)
    TagFlowLayout rvStyleList;

    /**
     * Request code for UpVideoActivity, which onActivityResult starts after a video is picked; a
     * RESULT_OK reply triggers getData.
     */
    public static final int REQUEST_CODE_VIDIO = 1000;
    /**
     * Request code passed with EditZmtActivity; the fan section reloads when a RESULT_OK reply
     * with this code reaches onActivityResult.
     */
    public static final int REQUEST_CODE_ZMT = 1001;

    /**
     * Copied from the "i" argument; within this class it is only stored.
     */
    private int index;
    private String userId;

    private LinearLayoutManager layoutManager;
    private PhotoEditAdapter adapter;
    private View rootView;

    /**
     * Each list below is created once and handed to its adapter in initView, so getData must clear
     * and refill it rather than assign a new list, or the adapter would keep showing the old
     * instance.
     */
    private List<PersonBaseDataResult.DataBean.WorkexpBean> workexpBeans = new ArrayList<>();
    private PersonReleaseAdapter releaseMyPhotoAdapter;
    private LinearLayoutManager releaseLayoutManager;
    private List<PersonBaseDataResult.DataBean.FansBean> fansBeanList = new ArrayList<>();
    private TagAdapter<PersonBaseDataResult.DataBean.FansBean> editPersonZmtAdapter;
    private List<PersonImgInfo.DataBean.PersonimgBean> personImgList = new ArrayList<>();
    /**
     * Kept in step with the matching tag lists by getData, one id per shown tag, and sent to
     * TagEditActivity by selectTag as the preselected ids.
     */
    private List<Integer> zyTagIds = new ArrayList<>();
    private List<Integer> tgTagIds = new ArrayList<>();
    private List<Integer> fgTagIds = new ArrayList<>();
    private TagAdapter<ZyTagInfo.DataBean.TagsBeanX.TagsBean> zyTagAdapter;
    private TagAdapter<TgTagInfo.DataBean.TagsBean> tgTagAdapter;
    private TagAdapter<XxTagInfo.DataBean.TagsBean> fgTagAdapter;
    private List<ZyTagInfo.DataBean.TagsBeanX.TagsBean> zyTagList = new ArrayList<>();
    private List<TgTagInfo.DataBean.TagsBean> tgTagList = new ArrayList<>();
    private List<XxTagInfo.DataBean.TagsBean> fgTagList = new ArrayList<>();

    /**
     * Packs the values under the keys "i" and "userId"; onCreateView reads them back with the same
     * keys, so the two places must agree.
     */
    public static PersonHomeEditBaseDateFragment newInstance(int i, String userId) {

        PersonHomeEditBaseDateFragment fragment = new PersonHomeEditBaseDateFragment();
        Bundle bundle =new Bundle();
        bundle.putInt("i",i);
        bundle.putString("userId",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view re-creation; onDestroyView detaches it from its
        // old parent so it can be returned here again.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.fragment_person_edit_base_data, container, false);


        // Binding must happen before initView, which dereferences the @BindView fields such as
        // rvZmtFans and videoPlayer.
        unbinder = ButterKnife.bind(this, rootView);
        // Without arguments, index stays 0 and userId stays null, and getData then sends a null
        // show_user_id.
        if(getArguments()!=null){
            index = getArguments().getInt("i");
            userId = getArguments().getString("userId");
        }
        // Only wires adapters and sizes views; no data is loaded here, which waits for onResume.
        initView();

        return rootView;
    }

    /**
     * Builds one adapter for each list section and sizes the video area. It is called from every
     * onCreateView, so the adapters are rebuilt around the same backing lists each time.
     */
    public void initView() {

        //自媒体粉丝标签
        editPersonZmtAdapter = new TagAdapter<PersonBaseDataResult.DataBean.FansBean>(fansBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, PersonBaseDataResult.DataBean.FansBean s) {

                LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_zmt_fans, parent, false);
                RoundedImageView ivAvatar = linearLayout.findViewById(R.id.iv_avatar);
                TextView tvZmtFansNumber = linearLayout.findViewById(R.id.tv_zmt_fans_number);
                TextView tvStatus = linearLayout.findViewById(R.id.tv_status);
                // Reads the item through fansBeanList rather than the s parameter; both refer to
                // the same element because the adapter was built on fansBeanList.
                Glide.with(getActivity())
                        .load(fansBeanList.get(position).getLogo_show())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(ivAvatar);
                // Shows the account name, the literal fan caption and the follow count in one
                // line.
                tvZmtFansNumber.setText(fansBeanList.get(position).getName() + "粉丝：" + fansBeanList.get(position).getFollow_count());
                // The status view appears only for status 0; any other value hides it.
                if (fansBeanList.get(position).getStatus() == 0) {
                    tvStatus.setVisibility(View.VISIBLE);
                } else {
                    tvStatus.setVisibility(View.GONE);
                }
                return linearLayout;
            }
        };
        rvZmtFans.setAdapter(editPersonZmtAdapter);



        //视频播放器控件
        LinearLayout.LayoutParams videoLayoutParams = new LinearLayout.LayoutParams(videoPlayer.getLayoutParams());
        // Width is the screen width minus 30dp, which the 15dp left and right margins below use
        // up. Example: a 1080px screen at density 3 gives 1080 - 90 = 990px.
        videoLayoutParams.width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 30);
        // Keeps a 16:9 frame with integer division, for example 990 * 9 / 16 = 556px.
        videoLayoutParams.height = videoLayoutParams.width*9/16;
        videoLayoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), 0, DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 15));
        videoPlayer.setLayoutParams(videoLayoutParams);

        LinearLayout.LayoutParams llVideoPlayerlayoutParams = new LinearLayout.LayoutParams(llVideoPlayer.getLayoutParams());
        llVideoPlayerlayoutParams.width = DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 30);
        // The placeholder takes its height from the player's width so the empty state and the
        // player occupy the same box.
        llVideoPlayerlayoutParams.height = videoLayoutParams.width*9/16;
        llVideoPlayerlayoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), 0, DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), 15));
        llVideoPlayer.setLayoutParams(llVideoPlayerlayoutParams);


        //用户照片列表
        adapter = new PhotoEditAdapter(getActivity(), personImgList, 1);
        // This non-scrolling manager is replaced two lines later, so the horizontal layoutManager
        // is the one the photo list ends up using.
        rvPersonPhoto.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPersonPhoto.setLayoutManager(layoutManager);
        rvPersonPhoto.setAdapter(adapter);
        rvPersonPhoto.setNestedScrollingEnabled(false);


        //职业标签
        zyTagAdapter = new TagAdapter<ZyTagInfo.DataBean.TagsBeanX.TagsBean>(zyTagList) {
            @Override
            public View getView(FlowLayout parent, int position, ZyTagInfo.DataBean.TagsBeanX.TagsBean s) {

                // The tag chips are display-only: never checked and disabled, so taps go to the
                // section's row and not to a chip. The two adapters below behave the same way.
                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(s.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvIdentityPhoto.setAdapter(zyTagAdapter);


        //通告标签
        tgTagAdapter = new TagAdapter<TgTagInfo.DataBean.TagsBean>(tgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, TgTagInfo.DataBean.TagsBean s) {

                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(s.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvOrderReportList.setAdapter(tgTagAdapter);

        //风格标签
        fgTagAdapter = new TagAdapter<XxTagInfo.DataBean.TagsBean>(fgTagList) {
            @Override
            public View getView(FlowLayout parent, int position, XxTagInfo.DataBean.TagsBean s) {

                CheckedTextView tv = (CheckedTextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_tag_person, parent, false);
                tv.setChecked(false);
                tv.setText(s.getName());
                tv.setEnabled(false);
                return tv;
            }
        };
        rvStyleList.setAdapter(fgTagAdapter);


        //用户资讯列表
        releaseLayoutManager = new LinearLayoutManager(getActivity());
        releaseLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInformation.setLayoutManager(releaseLayoutManager);
        releaseMyPhotoAdapter = new PersonReleaseAdapter(getActivity(), workexpBeans, true);
        // Tapping a work entry opens ReleaseActivity with type 2 and the entry as Gson JSON, and
        // sets isFirst so the list reloads on return.
        releaseMyPhotoAdapter.setOnItemClickListener(new PersonReleaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, PersonBaseDataResult.DataBean.WorkexpBean workexpBean) {
                isFirst = true;
                Intent intent = new Intent(getActivity(), ReleaseActivity.class);
                intent.putExtra("type",2);
                intent.putExtra("statusInfo",new Gson().toJson(workexpBean));
                getActivity().startActivity(intent);
            }
        });
        rvInformation.setAdapter(releaseMyPhotoAdapter);
        // Installed after releaseLayoutManager, so this non-scrolling vertical manager is the one
        // in effect. The list grows inside the page instead of scrolling on its own.
        rvInformation.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        rvInformation.setNestedScrollingEnabled(false);

    }



    /**
     * Reload flag shared by onResume, getData and every navigation path. It starts true so the
     * first resume loads. Only a status-1 response clears it, so a failed load is retried on the
     * next resume.
     */
    public boolean isFirst =true;
    @Override
    public void onResume() {
        super.onResume();
        // Without this guard, each return from any screen, such as a dialog or the home screen,
        // would refetch.
        if (isFirst){

            getData();
        }
    }

    /**
     * Sends show_user_id plus the common parameters from httpsUtil to
     * apiManager.getUserHomeBaseData and fills every section from the reply. It is safe to call
     * repeatedly because each list is cleared before it is refilled.
     */
    public void getData(){

        Map<String, String> paramsMap = new HashMap<>();
        // userId can be null if no arguments were supplied; the map stores it as is.
        paramsMap.put("show_user_id", userId);

        // Created lazily and then reused by later calls.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> headMap = httpsUtil.setCommonParams(paramsMap);
        new ResponseProcess<PersonBaseDataResult>(getActivity(),false) {

            @Override
            public void onResult(PersonBaseDataResult personBaseDataResult) {

                // Only status 1 updates the views; any other status leaves them as they were and
                // shows the server's message.
                if (personBaseDataResult.getStatus() == 1) {

                    // Zero stands for a missing value, so each measurement shows "--" instead of
                    // "0".
                    if (personBaseDataResult.getData().getHeight() == 0) {
                        tvHeight.setText("--");
                    } else {
                        tvHeight.setText(personBaseDataResult.getData().getHeight()+"cm");
                    }
                    if (personBaseDataResult.getData().getBwh_b() == 0) {
                        tvShape.setText("--");
                    } else {
                        // Only the first value is tested for zero. Values 86, 60 and 88 show as
                        // "86-60-88", but 86, 0 and 0 would still show "86-0-0".
                        tvShape.setText(personBaseDataResult.getData().getBwh_b() + "-" + personBaseDataResult.getData().getBwh_w() + "-" + personBaseDataResult.getData().getBwh_h());
                    }
                    if (personBaseDataResult.getData().getShoe() == 0) {
                        tvShoes.setText("--");
                    } else {
                        tvShoes.setText(personBaseDataResult.getData().getShoe() + "");
                    }
                    if (personBaseDataResult.getData().getWeight() == 0) {
                        tvWeight.setText("--");
                    } else {
                        tvWeight.setText(personBaseDataResult.getData().getWeight() + "kg");
                    }

                    // An empty fan list hides the flow layout without clearing fansBeanList, so
                    // the previous entries stay in the adapter while it is hidden.
                    if (personBaseDataResult.getData().getFans().size() == 0) {
                        tvZmtFans.setText("添加");
                        rvZmtFans.setVisibility(View.GONE);
                    } else {
                        tvZmtFans.setText("编辑");
                        rvZmtFans.setVisibility(View.VISIBLE);
                        fansBeanList.clear();
                        fansBeanList.addAll(personBaseDataResult.getData().getFans());
                        editPersonZmtAdapter.notifyDataChanged();
                    }

                    // An empty intro shows the llInfor placeholder; otherwise the text is shown
                    // and the placeholder is hidden.
                    if (personBaseDataResult.getData().getIntro().equals("")) {
                        tvInforEdit.setText("添加");
                        tvInfor.setVisibility(View.GONE);
                        llInfor.setVisibility(View.VISIBLE);
                    } else {
                        tvInforEdit.setText("编辑");
                        tvInfor.setVisibility(View.VISIBLE);
                        tvInfor.setText(personBaseDataResult.getData().getIntro());
                        llInfor.setVisibility(View.GONE);
                    }

                    // The label set here also decides what goVideoActivity does: "添加" opens the
                    // picker, and any other text opens UpVideoActivity.
                    if (personBaseDataResult.getData().getVideo().getVideo_count() == 0) {
                        tvVideo.setText("添加");
                        llVideoPlayer.setVisibility(View.VISIBLE);
                        videoPlayer.setVisibility(View.GONE);
                    } else {
                        tvVideo.setText("编辑");
                        llVideoPlayer.setVisibility(View.GONE);
                        videoPlayer.setVisibility(View.VISIBLE);
                        // Gives the player the video URL with an empty title and mode 0; the cover
                        // image is loaded separately into its thumbnail view.
                        videoPlayer.setUp(personBaseDataResult.getData().getVideo().getVideo_url(), "", 0);
                        Glide.with(getActivity()).load(personBaseDataResult.getData().getVideo().getCover_url()).into(videoPlayer.thumbImageView);
                    }

                    // As with fans, an empty photo list only hides the view and leaves
                    // personImgList as it was.
                    if (personBaseDataResult.getData().getPersonimg().size() == 0) {
                        tvPhoto.setText("添加");
                        rvPersonPhoto.setVisibility(View.GONE);
                    } else {
                        tvPhoto.setText("编辑");
                        rvPersonPhoto.setVisibility(View.VISIBLE);
                        personImgList.clear();
                        // Each server photo is copied into a PersonImgInfo bean carrying url,
                        // bigurl and key, the element type PhotoEditAdapter was built with.
                        for(int i = 0;i<personBaseDataResult.getData().getPersonimg().size();i++){
                            PersonImgInfo.DataBean.PersonimgBean personimgBean = new PersonImgInfo.DataBean.PersonimgBean();
                            personimgBean.setUrl(personBaseDataResult.getData().getPersonimg().get(i).getUrl());
                            personimgBean.setBigurl(personBaseDataResult.getData().getPersonimg().get(i).getBigurl());
                            personimgBean.setKey(personBaseDataResult.getData().getPersonimg().get(i).getKey());
                            personImgList.add(personimgBean);
                        }

                        adapter.notifyDataSetChanged();
                    }

                    if (personBaseDataResult.getData().getZytag_name().size()>0) {
                        tvIdentity.setText("编辑");
                        zyTagIds.clear();
                        zyTagList.clear();
                        for(int i = 0;i<personBaseDataResult.getData().getZytag_name().size();i++){
                            ZyTagInfo.DataBean.TagsBeanX.TagsBean tagsBean = new ZyTagInfo.DataBean.TagsBeanX.TagsBean();
                            tagsBean.setName(personBaseDataResult.getData().getZytag_name().get(i).getName());
                            // Ids arrive as strings and are parsed twice, once for the bean and
                            // once for zyTagIds. A non-numeric id throws NumberFormatException and
                            // stops the rest of this update.
                            tagsBean.setId(Integer.parseInt(personBaseDataResult.getData().getZytag_name().get(i).getId()));
                            zyTagIds.add(Integer.parseInt(personBaseDataResult.getData().getZytag_name().get(i).getId()));
                            zyTagList.add(tagsBean);
                        }
                        zyTagAdapter.notifyDataChanged();

                        // Copies rvStyleList's current params and applies them to rvIdentityPhoto,
                        // with a -13dp top margin that pulls the chips up under the header. At
                        // density 3 that is 45px left and bottom and -39px top.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), -13), 0, DensityUtil.dip2px(getActivity(), 15));
                        rvIdentityPhoto.setLayoutParams(layoutParams);
                    } else {
                        tvIdentity.setText("添加");
                        zyTagIds.clear();
                        zyTagList.clear();
                        zyTagAdapter.notifyDataChanged();

                        // With no tags, the margins drop to zero so the collapsed layout adds no
                        // gap.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvIdentityPhoto.setLayoutParams(layoutParams);
                    }

                    // Same pattern as the occupation tags: rebuild tgTagList and tgTagIds
                    // together, then set the margins on rvOrderReportList.
                    if (personBaseDataResult.getData().getTgtag_name().size()>0) {
                        tvOrderReport.setText("编辑");
                        tgTagIds.clear();
                        tgTagList.clear();
                        for(int i = 0;i<personBaseDataResult.getData().getTgtag_name().size();i++){
                            TgTagInfo.DataBean.TagsBean tagsBean = new TgTagInfo.DataBean.TagsBean();
                            tagsBean.setName(personBaseDataResult.getData().getTgtag_name().get(i).getName());
                            tagsBean.setId(Integer.parseInt(personBaseDataResult.getData().getTgtag_name().get(i).getId()));
                            tgTagIds.add(Integer.parseInt(personBaseDataResult.getData().getTgtag_name().get(i).getId()));
                            tgTagList.add(tagsBean);
                        }

                        tgTagAdapter.notifyDataChanged();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), -13), 0, DensityUtil.dip2px(getActivity(), 15));
                        rvOrderReportList.setLayoutParams(layoutParams);
                    } else {
                        tvOrderReport.setText("添加");
                        tgTagIds.clear();
                        tgTagList.clear();
                        tgTagAdapter.notifyDataChanged();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvOrderReportList.setLayoutParams(layoutParams);
                    }

                    // Same pattern for the third group, filling fgTagList and fgTagIds and
                    // adjusting rvStyleList's own margins.
                    if (personBaseDataResult.getData().getXxtag_name().size()>0) {
                        tvStyle.setText("编辑");
                        fgTagList.clear();
                        fgTagIds.clear();
                        for(int i = 0;i<personBaseDataResult.getData().getXxtag_name().size();i++){
                            XxTagInfo.DataBean.TagsBean tagsBean = new XxTagInfo.DataBean.TagsBean();
                            tagsBean.setName(personBaseDataResult.getData().getXxtag_name().get(i).getName());
                            tagsBean.setId(Integer.parseInt(personBaseDataResult.getData().getXxtag_name().get(i).getId()));
                            fgTagIds.add(Integer.parseInt(personBaseDataResult.getData().getXxtag_name().get(i).getId()));
                            fgTagList.add(tagsBean);
                        }
                        fgTagAdapter.notifyDataChanged();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(DensityUtil.dip2px(getActivity(), 15), DensityUtil.dip2px(getActivity(), -13), 0, DensityUtil.dip2px(getActivity(), 15));
                        rvStyleList.setLayoutParams(layoutParams);
                    } else {
                        tvStyle.setText("添加");
                        fgTagList.clear();
                        fgTagIds.clear();
                        fgTagAdapter.notifyDataChanged();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(rvStyleList.getLayoutParams());
                        layoutParams.setMargins(0, 0, 0, 0);
                        rvStyleList.setLayoutParams(layoutParams);
                    }

                    // Both branches clear workexpBeans, so an empty reply does empty this list,
                    // unlike the fan and photo sections.
                    if (personBaseDataResult.getData().getWorkexp().size() > 0) {
                        workexpBeans.clear();
                        workexpBeans.addAll(personBaseDataResult.getData().getWorkexp());
                        releaseMyPhotoAdapter.notifyDataSetChanged();
                    }else {
                        workexpBeans.clear();
                        releaseMyPhotoAdapter.notifyDataSetChanged();
                    }
                    // Cleared only after every section is updated, so an exception earlier in this
                    // method leaves the flag set and the next resume tries again.
                    isFirst =false;
                } else {
                    // The reply's message is shown as a short centred toast.
                    ShowToast.shortCenterTime(getActivity(), personBaseDataResult.getMessage());
                }
            }
        }.processResult(apiManager.getUserHomeBaseData(headMap));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings. rootView is kept, so the next onCreateView reuses it and
        // binds again.
        unbinder.unbind();
        // Detaches the kept rootView from its container so it can be attached to a new parent when
        // the view is recreated.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }


    /**
     * One handler for all section taps. Every path sets isFirst, directly or through selectTag, so
     * the profile reloads when the user comes back.
     */
    @OnClick({R.id.rl_base_data, R.id.ll_infor, R.id.rl_video, R.id.ll_video_player, R.id.rl_photo, R.id.rl_identity, R.id.tv_infor_edit, R.id.rl_information,R.id.rl_zmt_fans,R.id.rl_order_report,R.id.rl_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_infor:
                isFirst = true;
                goInfoActivity();
                break;
            case R.id.rl_video:
            // The header row and the empty placeholder share the same action.
            case R.id.ll_video_player:
                isFirst = true;
                goVideoActivity();
                break;
            case R.id.rl_photo:
                isFirst = true;
                // The photo editor gets type "1" as a String extra, unlike the integer type extras
                // used elsewhere in this class.
                Intent intent = new Intent(getActivity(), EditPhotoActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.rl_identity:
                // Type 1 goes with zyTagIds, 2 with tgTagIds and 3 with fgTagIds. TagEditActivity
                // receives the ids currently shown as its selection.
                selectTag(1,zyTagIds);
                break;
            case R.id.tv_infor_edit:
                isFirst = true;
                goInfoActivity();
                break;
            case R.id.rl_base_data:
                // isFirst is set after the start call; that is fine because onResume runs only
                // after this handler returns.
                startActivity(new Intent(getActivity(), PersonEditXingxiangActivity.class));
                isFirst = true;
                break;
            case R.id.rl_information:
                isFirst = true;
                Intent intent1 = new Intent(getActivity(), ReleaseActivity.class);
                intent1.putExtra("type",1);
                // A new entry gets type 1 and an empty statusInfo, while editing an existing item
                // sends type 2 with its JSON.
                intent1.putExtra("statusInfo","");
                startActivity(intent1);
                break;
            case R.id.rl_zmt_fans:
                isFirst = true;
                Intent zmtIntent = new Intent(getActivity(), EditZmtActivity.class);
                // Started from the host activity, so the reply goes to the activity's
                // onActivityResult. This fragment's REQUEST_CODE_ZMT case runs only if the
                // activity passes it on; the isFirst flag still reloads on resume.
                getActivity().startActivityForResult(zmtIntent, REQUEST_CODE_ZMT);
                break;
            case R.id.rl_order_report:
                selectTag(2,tgTagIds);
                break;
            case R.id.rl_style:
                selectTag(3,fgTagIds);
                break;
        }
    }

    /*跳转标签选择页*/
    public void selectTag(int type,List<Integer> idList){
        // All three known types start the same screen; any other type value starts nothing, though
        // isFirst is still set.
        isFirst = true;
        Intent tagIntent = new Intent(getActivity(), TagEditActivity.class);
        tagIntent.putExtra("type",type);
        // The cast holds because zyTagIds, tgTagIds and fgTagIds are all created as ArrayList; a
        // list of another type would throw ClassCastException.
        tagIntent.putIntegerArrayListExtra("selectedIds", (ArrayList<Integer>) idList);

        switch (type){
            case 1:
                startActivity(tagIntent);
                break;
            case 2:
                startActivity(tagIntent);
                break;
            case 3:
                startActivity(tagIntent);
                break;
        }
    }

    private void goVideoActivity() {
        // The label text set in getData acts as the state, so the comparison must use the exact
        // string written there.
        if (tvVideo.getText().equals("添加")) {
            // Opens a single-choice video picker limited to clips of 5 to 180 seconds. Its result
            // uses request code 190, which onActivityResult must match. Because the picker is
            // started from the activity, that result reaches this fragment only if the activity
            // forwards it.
            PictureSelector.create(getActivity())
                    .openGallery(PictureMimeType.ofVideo())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .theme(R.style.picture_Sina_style)
                    .maxSelectNum(1)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .previewVideo(false)
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true)
                    .synOrAsy(false)
                    .openClickSound(false)
                    .videoMaxSecond(180)
                    .videoMinSecond(5)
                    .videoQuality(1)
                    .recordVideoSecond(180)
                    .forResult(190);
        } else {
            // A video already exists, so its upload and edit screen opens directly with no path
            // extra.
            Intent intent = new Intent(getActivity(), UpVideoActivity.class);
            getActivity().startActivity(intent);
        }
    }

    private void goInfoActivity() {
        // Used both by the placeholder and by the edit label, so both entry points open the same
        // screen.
        Intent intent = new Intent(getActivity(), ReleaseInforActivity.class);
        getActivity().startActivity(intent);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip every case, so nothing is started or reloaded for them.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only the first picked item is used, matching the single-choice picker.
                case 190:
                    Intent intent = new Intent(getActivity(), UpVideoActivity.class);
                    if (SdkVersionUtils.checkedAndroid_Q()) {
                        // On Android Q and above the picker's Q-specific path is sent; older
                        // versions send the plain path.
                        intent.putExtra("videoPath", PictureSelector.obtainMultipleResult(data).get(0).getAndroidQToPath());
                    } else {
                        intent.putExtra("videoPath", PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    }

                    // Started from the fragment itself, so UpVideoActivity's reply arrives back
                    // here under REQUEST_CODE_VIDIO.
                    startActivityForResult(intent, REQUEST_CODE_VIDIO);
                    break;
                // A RESULT_OK reply from the upload screen refreshes the page directly, without
                // waiting for onResume.
                case REQUEST_CODE_VIDIO:
                    if (resultCode == RESULT_OK) {
                        getData();
                    }
                    break;
                // Reloads after the fan editor reports success, covering the fan section that
                // EditZmtActivity changes.
                case REQUEST_CODE_ZMT:
                    if (resultCode==RESULT_OK){
                        getData();
                    }
                    break;
            }
        }

    }
}

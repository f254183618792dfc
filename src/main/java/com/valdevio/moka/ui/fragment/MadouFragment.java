/*
 * Shows one of three lists in a single RecyclerView, chosen by the "type" argument given to
 * newInstance: a task list whose row buttons start sign-in requests, screens, WeChat mini-program
 * launches or a share, a usage list fetched once, or an income/expense record list that pages as
 * the user scrolls. initView builds the adapter that matches the type and starts that list's
 * request; ResponseProcess callbacks then fill the shared field lists and notify the adapter. Task
 * data is pushed in from outside through setTaskData. Record paging relies on nextTime as the
 * cursor and isSlidingUpward as the "more pages may follow" flag.
 */
package com.valdevio.moka.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MadouRecordAdapter;
import com.valdevio.moka.adapter.MadouTaskAdapter;
import com.valdevio.moka.adapter.MadouUsageAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.MadouRecord;
import com.valdevio.moka.entity.MadouTask;
import com.valdevio.moka.entity.MadouUsageResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.InviteActivity;
import com.valdevio.moka.ui.address.ReleaseNewAreaActivity;
import com.valdevio.moka.ui.login.LoginActivity;
import com.valdevio.moka.ui.person.PersonEditHomeActivity;
import com.valdevio.moka.ui.rate.RatingPassActivity;
import com.valdevio.moka.ui.verify.CertificationActivity;
import com.valdevio.moka.ui.verify.OpenVipActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShareUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.dialog.SignDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 模豆fragment
 */
public class MadouFragment extends BaseFragment {
    /**
     * Values read by the switch in initView; any other type leaves the RecyclerView with no
     * adapter and no layout manager.
     */
    public static final int TYPE_TASK = 1;//任务列表
    public static final int TYPE_USAGE = 2;//模豆用途
    public static final int TYPE_RECORD = 3;//模豆记录

    /**
     * One instance serves whichever list is shown, and the record scroll listener reads the last
     * visible position from it.
     */
    private LinearLayoutManager layoutManager;//列表布局管理器
    private int type;//对应不同的列表

    private MadouTaskAdapter madouTaskAdapter;//每日任务适配器
    private MadouUsageAdapter madouUsageAdapter;//模豆用途适配器
    private MadouRecordAdapter madouRecordAdapter;//收支记录适配器

    /**
     * These two lists are filled only by setTaskData; this fragment sends no request for tasks.
     */
    private List<MadouTask.DataBean.TasksBean> dailyTaskList = new ArrayList<>();//每日任务列表
    private List<MadouTask.DataBean.TasksBean> awardTaskList = new ArrayList<>();//奖励任务列表
    private List<MadouUsageResult.DataBean.CoinuseBean> usageList = new ArrayList<>();//模豆用途列表
    private List<MadouRecord.DataBeanX.DataBean> recordList = new ArrayList<>();//收支记录列表

    /**
     * Null means the first page, which is requested with an empty "time" value; after each
     * successful response it holds the server's next-page value.
     */
    private Long nextTime = null;//模豆列表翻页请求标识
    /**
     * Updated on every scroll of the record list and compared with the item count in getMoreData.
     */
    private int lastVisibleItem = 0;//最后一项可见
    /**
     * Despite its name, this is set only from the paging code: true after a record page came back
     * with items, false after an empty page or once a next page has been requested.
     */
    private boolean isSlidingUpward = false;//是否向上滑动
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    /**
     * Holds the ButterKnife binding so onDestroyView can release rvMain.
     */
    Unbinder unbinder;
    /**
     * 微信接口，用于打开小程序
     */
    private IWXAPI api;
    /**
     * Created once and reused; each "follow" tap registers a fresh listener on it before the user
     * can confirm.
     */
    private ConfirmDialog confirmDialog;//确认提示框

    /**
     * The type goes into the arguments Bundle rather than a field, so it is still there when
     * Android recreates the fragment; initView reads it back under the same "type" key.
     */
    public static MadouFragment newInstance(int type) {
        MadouFragment fragment = new MadouFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_madou, container, false);
        // Binding must come before initView, because initView configures rvMain.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * 初始化
     */
    public void initView() {
        type = getArguments().getInt("type");

        layoutManager = new LinearLayoutManager(getActivity());

        // The API object is kept in a field and used only when the user confirms the mini-program
        // dialog.
        api = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER");

        confirmDialog = new ConfirmDialog(getActivity());

        switch (type) {
            case TYPE_TASK:
                madouTaskAdapter = new MadouTaskAdapter(getActivity(), dailyTaskList, awardTaskList);
                // Each row button reports an action string and its adapter position; strings not
                // matched below do nothing.
                madouTaskAdapter.setOnItemButtonClickListener(new MadouTaskAdapter.OnItemButtonClickListener() {
                    @Override
                    public void onClick(String action, int position) {
                        // The sign request sends only the common parameters, with no fields of its
                        // own.
                        if ("sign".equals(action)) {
                            Map<String, String> stringMap = new HashMap<>();
                            // The inherited helper is created on first use; the same check appears
                            // before every request in this class.
                            if (httpsUtil == null) {
                                httpsUtil = new HttpsUtil();
                            }
                            Map<String, String> param = httpsUtil.setCommonParams(stringMap);
                            new ResponseProcess<GeneralResult>(getActivity()) {
                                @Override
                                public void onResult(GeneralResult res) {
                                    // Status 1 means the sign-in succeeded, so the dialog is shown
                                    // and the row is marked finished locally without reloading the
                                    // task list.
                                    if (res.getStatus() == 1) {
                                        SignDialog signDialog = new SignDialog(getActivity());
                                        signDialog.show();
                                        signDialog.setOnInviteListener(new SignDialog.OnInviteListener() {
                                            @Override
                                            public void onInvite() {
                                                // A null or empty s_id is treated as not logged in,
                                                // so the invite button leads to login instead.
                                                if (s_id == null || "".equals(s_id)) {
                                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                                    startActivity(intent);
                                                } else {
                                                    Intent intent = new Intent(getActivity(), InviteActivity.class);
                                                    startActivity(intent);
                                                }

                                            }
                                        });

                                        // The adapter position is one ahead of the index in
                                        // dailyTaskList: position 3 marks element 2 as finished,
                                        // then row 3 is redrawn.
                                        dailyTaskList.get((position - 1)).setIsfinish(1);
                                        madouTaskAdapter.notifyItemChanged(position);
                                    } else if (res.getStatus() == -4) {//非充值会员
                                        // Both failure codes show the server's message in a
                                        // one-button dialog whose button leads to the screen that
                                        // resolves that failure.
                                        OneButtonDialog oneButtonDialog = new OneButtonDialog(getActivity());
                                        oneButtonDialog.show();
                                        oneButtonDialog.setContent(1, "签到失败", res.getMessage(), "充值会员");
                                        oneButtonDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                                            @Override
                                            public void onClick() {
                                                oneButtonDialog.dismiss();
                                                Intent intent = new Intent(getActivity(), OpenVipActivity.class);
                                                getActivity().startActivity(intent);
                                            }
                                        });
                                    } else if (res.getStatus() == -5) {//实名验证
                                        OneButtonDialog oneButtonDialog = new OneButtonDialog(getActivity());
                                        oneButtonDialog.show();
                                        oneButtonDialog.setContent(1, "签到失败", res.getMessage(), "去实名");
                                        oneButtonDialog.setOnButtonClickListener(new OneButtonDialog.OnButtonClickListener() {
                                            @Override
                                            public void onClick() {
                                                oneButtonDialog.dismiss();
                                                Intent intent = new Intent(getActivity(), CertificationActivity.class);
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        // Concatenating with an empty string makes a null message
                                        // appear as the text "null" instead of being passed on as
                                        // null.
                                        ShowToast.shortCenterTime(getActivity(), res.getMessage() + "");
                                    }
                                }
                            }.processResult(apiManager.sign(param));
                        } else if("invite".equals(action)){//邀请
                            Intent intent = new Intent(getActivity(), InviteActivity.class);
                            startActivity(intent);
                        }else if("appstore".equals(action)){//去好评
                            Intent intent = new Intent(getActivity(), RatingPassActivity.class);
                            startActivity(intent);
                        }else if("follow".equals(action)){//关注公众号
                            confirmDialog.show();
                            // The mini program opens only after the user confirms this dialog.
                            confirmDialog.setContext("温馨提示","即将打开\"模卡\"小程序\n");

                            confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
                                @Override
                                public void onSure() {
                                    // The request names the mini program and the page to open
                                    // inside it; sendReq passes the request to the WeChat app.
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"; // 填小程序原始id
                                    req.path = "pages/index/tipsub/tipsub";
                                    req.miniprogramType = 0;// 正式版
                                    api.sendReq(req);
                                    confirmDialog.dismiss();
                                }
                            });
                        }else if("editbase".equals(action)){//完善个人信息
                            Intent intent = new Intent(getActivity(), PersonEditHomeActivity.class);
                            // The screen is opened with an empty userId extra rather than a real
                            // id.
                            intent.putExtra("userId", "");
                            startActivity(intent);
                        }else if("pubplace".equals(action)){//发布场景
                            Intent intent = new Intent(getActivity(), ReleaseNewAreaActivity.class);
                            // The "zhaojing" type value is passed through unchanged to the release
                            // screen.
                            intent.putExtra("type", "zhaojing");
                            startActivity(intent);
                        }else if("share".equals(action)){//分享名片
                            // The share needs a Bitmap, so the picture is loaded first and the
                            // share runs only inside onResourceReady; if the load never succeeds,
                            // nothing is shared.
                            Glide.with(getActivity()).asBitmap()
                                    .load("https://imgs.photocard.example/app/invitepic")
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            String desc = "这是我的模卡，请查收！";
                                            // The shared link is a mini-program page path carrying
                                            // the inherited userId as its query value.
                                            String webpageUrl = "pages/home/show/show?user_id=" + userId;//默认可以直接填写用户id
                                            ShareUtils.wxShareXcx(desc, webpageUrl, resource, "");
                                        }
                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }
                    }
                });
                rvMain.setAdapter(madouTaskAdapter);
                rvMain.setLayoutManager(layoutManager);
                break;
            case TYPE_USAGE:
                madouUsageAdapter = new MadouUsageAdapter(getActivity(), usageList);
                rvMain.setAdapter(madouUsageAdapter);
                rvMain.setLayoutManager(layoutManager);
                //模豆用途接口
                setUsageData();
                break;
            case TYPE_RECORD:
                madouRecordAdapter = new MadouRecordAdapter(getActivity(), recordList);
                rvMain.setAdapter(madouRecordAdapter);
                rvMain.setLayoutManager(layoutManager);
                //滚动监听，判断是否需要加载更多
                rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Both conditions are needed: the list has stopped and the last page
                        // returned items, so an empty page stops further requests.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
                            getMoreData();
                        }
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    }
                });
                //模豆收支接口
                setRecordData(true);
                break;
        }

    }

    /**
     * 是否需要拉取更多数据
     */
    private void getMoreData() {
        // Loads when the last visible row is within two of the end: with 20 items, stopping at
        // position 18 gives 20 >= 20 and requests the next page, while position 17 gives 19 and
        // does not.
        if (lastVisibleItem + 2 >= madouRecordAdapter.getItemCount()) {//加载更多
            setRecordData(false);
            // Cleared straight after the request starts, so further idle events cannot send
            // duplicate requests; the response sets it again if that page was not empty.
            isSlidingUpward = false;
        }
    }

    /**
     * 设置数据
     *
     * @param dailyTaskList 日常数据
     * @param awardTaskList 奖励数据
     */
    public void setTaskData(List<MadouTask.DataBean.TasksBean> dailyTaskList, List<MadouTask.DataBean.TasksBean> awardTaskList) {
        // Clears and refills the same list objects given to the adapter instead of replacing the
        // fields; it needs madouTaskAdapter, which exists only after initView ran with TYPE_TASK.
        this.dailyTaskList.clear();
        this.dailyTaskList.addAll(dailyTaskList);
        this.awardTaskList.clear();
        this.awardTaskList.addAll(awardTaskList);
        madouTaskAdapter.notifyDataSetChanged();
    }

    /**
     * 模豆用途接口
     */
    public void setUsageData() {
        // The list is emptied before the request, so it shows no rows until the response arrives,
        // and a repeated call cannot produce duplicates.
        usageList.clear();
        Map<String, String> stringMap = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> param = httpsUtil.setCommonParams(stringMap);
        new ResponseProcess<MadouUsageResult>(getActivity(), false) {
            @Override
            public void onResult(MadouUsageResult res) {
                if (res.getStatus() == 1) {
                    // Rows are appended to the list emptied above; on any other status the list
                    // stays empty and the message is shown.
                    usageList.addAll(res.getData().getCoinuse());
                    madouUsageAdapter.notifyDataSetChanged();
                } else {
                    ShowToast.shortCenterTime(getActivity(), res.getMessage());
                }
            }
        }.processResult(apiManager.getMadouUsageList(param));
    }

    /**
     * 模豆收支记录接口
     *
     * @param isRefresh true 重新加载，false 加载下一页
     */
    public void setRecordData(boolean isRefresh) {
        // A refresh drops the cursor so the request asks for the first page.
        if (isRefresh) {
            nextTime = null;
        }
        Map<String, String> stringMap = new HashMap<>();
        if (nextTime == null) {
            stringMap.put("time", "");
        } else {
            // The Long becomes its decimal text, for example 12345 is sent as "12345".
            stringMap.put("time", nextTime + "");
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> param = httpsUtil.setCommonParams(stringMap);
        new ResponseProcess<MadouRecord>(getActivity(), false) {
            @Override
            public void onResult(MadouRecord res) {
                if (res.getStatus() == 1) {
                    // Old rows are cleared only once the refresh response arrives, so they stay
                    // visible while the request is in flight.
                    if (isRefresh) {
                        recordList.clear();
                    }
                    // An empty page ends paging until the next refresh; a non-empty page allows
                    // another load when scrolling next settles near the end.
                    if (res.getData().getData().size() == 0) {
                        isSlidingUpward = false;
                    } else {
                        isSlidingUpward = true;
                    }
                    // The cursor comes from the server on every successful response, including an
                    // empty page.
                    nextTime = res.getData().getNexttime();
                    recordList.addAll(res.getData().getData());
                    madouRecordAdapter.notifyDataSetChanged();
                } else {
                    ShowToast.shortCenterTime(getActivity(), res.getMessage());
                }
            }
        }.processResult(apiManager.getMadouRecordList(param));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; rvMain must not be used after this point.
        unbinder.unbind();
    }
}

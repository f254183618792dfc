/*
 * Shows one status tab of a paged list of registration entries fetched from the server, and lets
 * the user change an entry's progress, delete it, add a remark, see contact details, start a chat
 * or file a report. Each instance is tied to one status value, sent as "progress", and writes the
 * server's per-status counts into badges on tabs 0 to 4 of the host's SlidingTabLayout. getData
 * either reloads from the first page or appends the next page using the nextTime cursor, and the
 * scroll listener calls it again through getMoreData when scrolling stops near the end. Progress
 * changes finish in setData, which refreshes the badges and drops the row locally, while deletion,
 * remark saving and an OK result from the detail screen reload from the first page.
 */
package com.valdevio.moka.ui.fragment.tonggao;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.TonggaoBaomingListAdapter;
import com.valdevio.moka.entity.GeneralResult;
import com.valdevio.moka.entity.TonggaoBaomingList;
import com.valdevio.moka.entity.UserContactInfo;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.ReportActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.ui.tonggao.TonggaoBaomingAllListActivity;
import com.valdevio.moka.ui.tonggao.TonggaoBaomingDetailActivity;
import com.valdevio.moka.ui.tonggao.TonggaoHongrenDetailActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;
import com.valdevio.moka.view.dialog.SetTonggaoRemarkDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通告报名列表
 */

public class TonggaoBaomingFragment extends BaseFragment {
    /**
     * ButterKnife binding handle, created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @BindView(R.id.iv_permission_icon)
    ImageView ivPermissionIcon;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Inflated once and kept for the life of the fragment instance; onCreateView reuses it, and
     * onDestroyView detaches it from its old parent so it can be attached again.
     */
    private View rootView;
    private TonggaoBaomingListAdapter adapter;
    /**
     * Rows shown by the adapter; getData and setData change this list in place and then notify the
     * adapter, and it outlives view recreation along with the fragment instance.
     */
    private List<TonggaoBaomingList.DataBeanX.DataBean> tonggaoList = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Paging cursor: null sends an empty "time" and so asks for the first page; otherwise it holds
     * the nexttime value of the last successful list response.
     */
    private Long nextTime = null;
    //最后显示的条目的位置
    private int lastVisibleItem = 0;
    //是否在上滑
    private boolean isSlidingUpward = false;
    /**
     * Set true after any successful list load; initView, which runs on every onCreateView, skips
     * its automatic first load once this is set.
     */
    protected boolean isFirst = false;
    /**
     * Sent as the "progress" filter on every list request; only the tab whose value is "1" loads
     * by itself in initView.
     */
    private String status = "";
    private ConfirmDialog confirmDialog;
    private OneButtonDialog resultDialog;
    private LoadingDialog loadingDialog;
    private SlidingTabLayout tabLayout;
    private ViewPager vpMain;
    /**
     * Switches behaviour: with 1, taps on the item and on the all-registrations link open their
     * screens; with 2, tabs 1 to 4 get count badges and all badges use the white style.
     */
    private int type;

    /**
     * Optional extra filter, added to list requests only when it is non-empty.
     */
    private String tonggao_id;


    /**
     * Used by the system to restore the fragment; onCreateView then reads status, type and
     * tonggao_id back from the arguments and the tab layout and pager from the host screen.
     */
    public TonggaoBaomingFragment() {
    }

    /**
     * The tab layout and pager cannot go into the argument Bundle, so only status, type and
     * tonggao_id are saved there; a restored instance starts with a null tabLayout and finds both
     * views by id in the host activity.
     */
    public TonggaoBaomingFragment(String status, SlidingTabLayout tabLayout, ViewPager vpMain, int type, String tonggao_id) {
        this.status = status;
        this.tabLayout = tabLayout;
        this.vpMain = vpMain;
        this.type = type;
        this.tonggao_id = tonggao_id;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putInt("type", type);
        bundle.putString("tonggao_id", tonggao_id);
        setArguments(bundle);
    }


    /**
     * Request code for the detail screen; onActivityResult reloads the list when that screen
     * returns RESULT_OK.
     */
    public static final int REQUEST_CODE_MANAGE = 1000;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_fabu_tonggao, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        // A null tabLayout marks an instance built by the no-argument constructor, so the fields
        // are rebuilt from the arguments and the host activity, which must contain views with the
        // ids tab_layout and vp_main.
        if (tabLayout == null) {
            status = getArguments().getString("status");
            type = getArguments().getInt("type");
            tonggao_id = getArguments().getString("tonggao_id");
            tabLayout = getActivity().findViewById(R.id.tab_layout);
            vpMain = getActivity().findViewById(R.id.vp_main);
        }
        initView();
        return rootView;
    }

    /**
     * Builds the dialogs, the adapter with its row callbacks and the paging scroll listener on
     * each view creation, then starts the first load only for status "1" and only if no load has
     * succeeded yet.
     */
    public void initView() {

        // Created anew with each view; confirmDialog is shared by every delete request and
        // loadingDialog by every image save.
        confirmDialog  = new ConfirmDialog(getActivity());
        resultDialog = new OneButtonDialog(getActivity());
        loadingDialog = new LoadingDialog(getActivity(),"保存中...");

        layoutManager = new LinearLayoutManager(getActivity());

        rvMain.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });

        adapter = new TonggaoBaomingListAdapter(getActivity(), tonggaoList, type);

        adapter.setOnItemPerformClickListener(new TonggaoBaomingListAdapter.OnItemPerformClickListener() {
            @Override
            public void onPersonClick(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                // Opens the tapped user's home screen, keyed by user id.
                Intent intent = new Intent(getActivity(), PersonHomeActivity.class);
                intent.putExtra("userId", item.getUser_id());
                startActivity(intent);
            }

            // Only type 1 opens the detail screen; for any other type the tap does nothing.
            @Override
            public void onTonggaoClick(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), TonggaoHongrenDetailActivity.class);
                    intent.putExtra("item_id", item.getTonggao_id());
                    startActivity(intent);
                }
            }

            // Only type 1 opens the full registration list, passing the row's title, tonggao id
            // and target id.
            @Override
            public void onAllBaomingClick(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), TonggaoBaomingAllListActivity.class);
                    intent.putExtra("tonggao_title", item.getTitle());
                    intent.putExtra("tonggao_id", item.getTonggao_id());
                    intent.putExtra("target_id", item.getTarget_id());

                    getActivity().startActivity(intent);
                }
            }

            // Started from the fragment rather than the activity so the result comes back to this
            // fragment's onActivityResult under REQUEST_CODE_MANAGE.
            @Override
            public void onBaomingDetailClick(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                Intent intent = new Intent(getActivity(), TonggaoBaomingDetailActivity.class);
                intent.putExtra("reg_item_id", "" + item.getReg_item_id());
                startActivityForResult(intent, REQUEST_CODE_MANAGE);
            }

            // Anchors the "right" menu on the tapped view, offering the contact details and a
            // chat.
            @Override
            public void onChart(TextView view, TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                showPop(view, item,"right");
            }

            // Anchors the "left" menu on the tapped view, offering delete and report.
            @Override
            public void onMoreClick(TextView view, TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                showPop(view, item,"left");
            }

            // Sends the first-button progress change for the row, then on success calls setData
            // with the row position to refresh the badges and drop that row.
            @Override
            public void onStatus1Click(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                Map<String, String> param = new HashMap<>();
                param.put("reg_item_id", "" + item.getReg_item_id());
                // Mapping: 1 becomes 2 and 2 becomes 4; for example a row at status 2 is sent
                // progress_status "4". Any other status sends only reg_item_id.
                if (item.getProgress_status() == 1) {
                    param.put("progress_status", "2");
                }
                if (item.getProgress_status() == 2) {
                    param.put("progress_status", "4");
                }

                // The shared httpsUtil is created on first use and reused by later requests that
                // find it set.
                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> params = httpsUtil.setCommonParams(param);
                // Writing the shared apiManager field matters beyond this request, because
                // setData, called from the success callback, sends its own request through that
                // same field.
                apiManager = HttpUtil.getInstance("https://api.sample-host.example/apim3/").getApiManager();

                new ResponseProcess<GeneralResult>(getActivity(), true) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        if (generalResult.getStatus() == 1) {
                            setData(position);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), generalResult.getMessage());
                        }
                    }
                }.processResult(apiManager.getTonggaoSetProgress(params));

            }

            // Second-button handler: status 4 opens the delete confirmation instead of a progress
            // change; other statuses are mapped and sent like the first button, with the same
            // setData follow-up on success.
            @Override
            public void onStatus2Click(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                if (item.getProgress_status() == 4) {
                    cancleTonggao(item);
                    return;
                }

                Map<String, String> param = new HashMap<>();
                param.put("reg_item_id", "" + item.getReg_item_id());

                if (item.getProgress_status() == 1) {
                    param.put("progress_status", "3");
                }

                if (item.getProgress_status() == 2) {
                    param.put("progress_status", "5");
                }


                // 3 maps back to 1 and 5 back to 2, the reverse of the 1 to 3 and 2 to 5 steps
                // above; for example a row at 5 is sent "2". Status values outside 1 to 5 send
                // only reg_item_id.
                if (item.getProgress_status() == 3) {
                    param.put("progress_status", "1");
                }

                if (item.getProgress_status() == 5) {
                    param.put("progress_status", "2");
                }

                if (httpsUtil == null) {
                    httpsUtil = new HttpsUtil();
                }
                Map<String, String> params = httpsUtil.setCommonParams(param);
                apiManager = HttpUtil.getInstance("https://api.sample-host.example/apim3/").getApiManager();

                new ResponseProcess<GeneralResult>(getActivity(), true) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        if (generalResult.getStatus() == 1) {
                            setData(position);
                        } else {
                            ShowToast.shortCenterTime(getActivity(), generalResult.getMessage());
                        }
                    }
                }.processResult(apiManager.getTonggaoSetProgress(params));

            }

            // Opens a remark dialog for the row that neither back press nor an outside touch can
            // dismiss; confirming it reloads the list from the first page through getData(true).
            @Override
            public void onRemarkClick(TonggaoBaomingList.DataBeanX.DataBean item, int position) {
                SetTonggaoRemarkDialog setTonggaoRemarkDialog = new SetTonggaoRemarkDialog(getActivity());
                setTonggaoRemarkDialog.show();
                setTonggaoRemarkDialog.setCanceledOnTouchOutside(false);
                setTonggaoRemarkDialog.setCancelable(false);
                setTonggaoRemarkDialog.setContext("添加备注信息", item);
                setTonggaoRemarkDialog.getWindow().setWindowAnimations(R.style.pop_animation);
                setTonggaoRemarkDialog.setOnButtonClickListener(new SetTonggaoRemarkDialog.OnButtonClickListener() {
                    @Override
                    public void onSure() {
                        getData(true);
                    }
                });
            }

        });

        // The scroll listener below reads the last visible position from layoutManager, so this
        // instance must stay the installed manager.
        rvMain.setLayoutManager(layoutManager);
        rvMain.setAdapter(adapter);
        rvMain.setNestedScrollingEnabled(false);

        // Paging trigger: onScrolled records the last visible position and onScrollStateChanged
        // asks for more once scrolling comes to rest.
        rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isSlidingUpward is true only after a response that returned at least one entry,
                // so a settled scroll after an empty page sends nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isSlidingUpward) {
                    getMoreData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });

        // Only the tab whose status is "1" loads by itself; tabs with other statuses stay empty
        // until getData is called.
        if (!isFirst && status.equals("1")) {
            getData(true);
        }

    }

    //加载更多
    private void getMoreData() {
        // Loads the next page when the last visible row is within three rows of the end. Example:
        // with an item count of 20, last visible position 17 gives 20 >= 20 and loads, while
        // position 16 gives 19 and does not.
        if ((lastVisibleItem + 3) >= adapter.getItemCount()) {
            getData(false);
            // Cleared right after sending so repeated settled scrolls do not send again;
            // setFootView sets it back when the response arrives with entries.
            isSlidingUpward = false;
        }
    }

    /**
     * Builds a small menu popup anchored below the tapped view; "right" gives the contact and chat
     * actions, any other value gives delete and report. Both menus use the same layout, with the
     * labels and click handlers of its two rows swapped.
     */
    private void showPop(TextView view, TonggaoBaomingList.DataBeanX.DataBean item, String gravity) {
        View contentView = ((LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_tonggao_reg_pop, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // The popup's top is the anchor's bottom on screen and its x offset is half the anchor's
        // width from the chosen window edge; for an anchor 200 px wide and 60 px tall whose top is
        // at y 800, the popup sits at y 860, 100 px in from that edge.
        if(gravity.equals("right")){
            popupWindow.showAtLocation(view,
                    Gravity.TOP | Gravity.RIGHT, view.getWidth() / 2, location[1] + view.getHeight());
        }
        else{
            popupWindow.showAtLocation(view,
                    Gravity.TOP | Gravity.LEFT, view.getWidth() / 2, location[1] + view.getHeight());

        }

        RoundRectLayout rl_rect = contentView.findViewById(R.id.rl_rect);
        rl_rect.setBackground(0xFF5E5E5E);

        ImageView ivRight = contentView.findViewById(R.id.iv_right);
        ImageView ivLeft = contentView.findViewById(R.id.iv_left);

        LinearLayout llSeeContact = contentView.findViewById(R.id.ll_see_contact);
        TextView tvSeeContact = contentView.findViewById(R.id.tv_see_contact);
        LinearLayout llChat = contentView.findViewById(R.id.ll_chat);
        TextView tvChat = contentView.findViewById(R.id.tv_chat);
        ImageView ivLine = contentView.findViewById(R.id.iv_line);
        if(gravity.equals("right")){
            ivRight.setVisibility(View.VISIBLE);
            ivLeft.setVisibility(View.GONE);
            tvSeeContact.setText("查看联系方式");
            llSeeContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    Map<String, String> param = new HashMap<>();
                    // Asks the server for the contact details of the row's user and, when the
                    // status is 1, shows them in a centered popup through showContact.
                    param.put("join_user_id", "" + item.getUser_id());


                    if (httpsUtil == null) {
                        httpsUtil = new HttpsUtil();
                    }
                    Map<String, String> params = httpsUtil.setCommonParams(param);
                    apiManager = HttpUtil.getInstance("https://api.sample-host.example/apim3/").getApiManager();

                    new ResponseProcess<UserContactInfo>(getActivity(), true) {
                        @Override
                        public void onResult(UserContactInfo userContactInfo) {
                            if (userContactInfo.getStatus() == 1) {
                                showContact(userContactInfo);
                            } else {
                                ShowToast.shortCenterTime(getActivity(), userContactInfo.getMessage());
                            }
                        }
                    }.processResult(apiManager.getTonggaoUserContact(params));
                }
            });

            tvChat.setText("发起沟通");
            llChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Starts a chat with the row's user, passing the label view, the user id and
                    // the nickname.
                    GoAction.goChart(tvChat, getActivity(), item.getUser_id(), item.getNickname());
                }
            });

        }
        else{

            ivRight.setVisibility(View.GONE);
            ivLeft.setVisibility(View.VISIBLE);
            // For status 4 the delete row and its divider are hidden; for that status the row's
            // second status button already opens the same delete confirmation.
            if(item.getProgress_status() == 4){
                llSeeContact.setVisibility(View.GONE);
                ivLine.setVisibility(View.GONE);
            }
            else{
                llSeeContact.setVisibility(View.VISIBLE);
                ivLine.setVisibility(View.VISIBLE);
            }

            tvSeeContact.setText("删除");
            llSeeContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    cancleTonggao(item);
                }
            });

            tvChat.setText("投诉");
            llChat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                   // Opens the report screen for the row's user, with an empty contactId and
                   // itemType 1.
                   Intent intent = new Intent(getActivity(), ReportActivity.class);
                    intent.putExtra("toUserId", item.getUser_id());
                    intent.putExtra("contactId", "");
                    intent.putExtra("itemType", 1);
                    startActivity(intent);
                }
            });
        }



    }

    /**
     * Asks for confirmation and, on OK, deletes the registration by reg_item_id, then reloads from
     * the first page so rows, badge counts and the cursor all come fresh from the server.
     */
    private void cancleTonggao(TonggaoBaomingList.DataBeanX.DataBean item){
        confirmDialog.show();
        confirmDialog.setContext("温馨提示", "确定删除该条通告报名吗？", "取消", "确定");
        // The shared confirmDialog gets a new listener on each call, so confirming always acts on
        // the item from the latest call.
        confirmDialog.setOnButtonClickListener(new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onSure() {
                Map<String, String> param = new HashMap<>();
                param.put("reg_item_id", "" + item.getReg_item_id());
                // Local HttpsUtil and ApiManager instances are used here, leaving the fragment's
                // shared fields as they were.
                HttpsUtil httpsUtil = new HttpsUtil();
                Map<String, String> params = httpsUtil.setCommonParams(param);
                ApiManager apiManager = HttpUtil.getInstance("https://api.sample-host.example/apim3/").getApiManager();

                new ResponseProcess<GeneralResult>(getActivity(), false) {
                    @Override
                    public void onResult(GeneralResult generalResult) {
                        if (generalResult.getStatus() == 1) {
                            ShowToast.shortCenterTime(getActivity(), "删除成功");
                            getData(true);

                        } else {
                            ShowToast.shortCenterTime(getActivity(), generalResult.getMessage());

                        }
                    }
                }.processResult(apiManager.getTonggaoDel(params));
            }
        });
    }

    /**
     * Shows the contact details in a centered popup over a dimmed window: a phone row, a wxid row
     * and a QR code row, each hidden when its value is empty, and each copy or save action closes
     * the popup.
     */
    private void showContact(UserContactInfo info) {

        // The window is dimmed to alpha 0.8 while the popup is open; the dismiss listener below
        // sets it back to 1, and the cancel icon, copy and save actions all close through dismiss.
        backgroundAlpha(getActivity(), 0.8f);
        View contentView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popupwindow_show_contact, null, false);
        // Width is the screen width less 105 dp; if 105 dp converts to 315 px, a 1080 px wide
        // screen gives a 765 px wide popup.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(getActivity(), 105), RadioGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(getActivity(), 1);
            }
        });

        RoundRectLayout rl_rect = contentView.findViewById(R.id.rl_rect);
        rl_rect.setCornerRadius(14);

        ImageView iv_cancle = contentView.findViewById(R.id.iv_cancle);
        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        RelativeLayout rl_phone = contentView.findViewById(R.id.rl_phone);
        // TextUtils.isEmpty treats null and an empty string alike, so a missing phone hides the
        // whole row.
        if (TextUtils.isEmpty(info.getData().getPhone())) {
            rl_phone.setVisibility(View.GONE);
        } else {
            rl_phone.setVisibility(View.VISIBLE);
            TextView tv_phone = contentView.findViewById(R.id.tv_phone);
            tv_phone.setText(info.getData().getPhone());

            TextView tv_phone_copy = contentView.findViewById(R.id.tv_phone_copy);
            tv_phone_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
                    // Copies the phone text to the clipboard as plain text, tells the user, and
                    // closes the popup.
                    ClipData clipData = ClipData.newPlainText("Label", info.getData().getPhone());
                    cm.setPrimaryClip(clipData);
                    ShowToast.shortCenterTime(getActivity(), "已将手机号复制到剪切板");
                    popupWindow.dismiss();
                }
            });
        }

        RelativeLayout rl_weixin = contentView.findViewById(R.id.rl_weixin);
        if (TextUtils.isEmpty(info.getData().getWxid())) {
            rl_weixin.setVisibility(View.GONE);
        } else {
            rl_weixin.setVisibility(View.VISIBLE);
            TextView tv_weixin = contentView.findViewById(R.id.tv_weixin);
            tv_weixin.setText(info.getData().getWxid());

            TextView tv_weixin_copy = contentView.findViewById(R.id.tv_weixin_copy);
            tv_weixin_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", info.getData().getWxid());
                    cm.setPrimaryClip(clipData);
                    ShowToast.shortCenterTime(getActivity(), "已将微信号复制到剪切板");
                    popupWindow.dismiss();
                }
            });
        }


        RelativeLayout rl_erweima = contentView.findViewById(R.id.rl_erweima);
        if (TextUtils.isEmpty(info.getData().getWxid_qrcode_url())) {
            rl_erweima.setVisibility(View.GONE);
        } else {
            rl_erweima.setVisibility(View.VISIBLE);

            ImageView iv_erweima = contentView.findViewById(R.id.iv_erweima);

            // The preview is requested at 85 dp square through override, with a cross-fade into
            // the image view.
            Glide.with(getActivity())
                    .load(info.getData().getWxid_qrcode_url())
                    .override(DensityUtil.dip2px(getActivity(), 85))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(iv_erweima);

            TextView tv_erweima_save = contentView.findViewById(R.id.tv_erweima_save);
            tv_erweima_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The download uses the same URL without the size override; the popup closes
                    // at once while the fragment's loading dialog stays up until the download
                    // ends.
                    downloadImg(info.getData().getWxid_qrcode_url());
                    popupWindow.dismiss();
                }
            });

        }
    }


    /**
     * Shows the loading dialog, fetches the image as a Bitmap through Glide and hands it to
     * MokaFileUtils.saveFile; both the success and the failure path close the dialog if it is
     * still showing.
     */
    public void downloadImg(String url) {
        loadingDialog.show();
        // Glide.with(this) ties the request to this fragment's lifecycle.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                try {
                    if(loadingDialog.isShowing()){
                        loadingDialog.dismiss();
                    }
                    // The dialog is closed before saving, and an IOException from saving is only
                    // printed.
                    MokaFileUtils.saveFile(getActivity(), resource);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets the host window's alpha, used to dim the screen behind showContact's popup;
     * FLAG_DIM_BEHIND is added on every call, including when alpha goes back to 1.
     */
    public void backgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs after a successful progress change: requests the list again but uses the response only
     * for the tab badges, then removes the row at position locally instead of reloading. It relies
     * on apiManager having been set by the status handler that calls it.
     */
    public void setData(int position) {


        Map<String, String> param = new HashMap<>();


        // Unlike getData(true), the cursor is not reset here, so the request carries the same
        // "time" a next-page load would, and the returned entries are not added.
        if (nextTime == null) {
            param.put("time", "");
        } else {
            param.put("time", "" + nextTime);
        }
        param.put("progress", "" + status);
        if (!TextUtils.isEmpty(tonggao_id)) {
            param.put("tonggao_id", "" + tonggao_id);
        }
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(param);


        new ResponseProcess<TonggaoBaomingList>(getActivity(), false) {
            @Override
            public void onResult(TonggaoBaomingList TonggaoBaomingList) {
                if (TonggaoBaomingList.getStatus() == 1) {

                    // Tab 0 shows the waiting count for every type; type 2 styles it white with
                    // dark text and margins of 3 and 0, other types use the red dot with 2 dp and
                    // 3 dp margins. The same badge code is repeated in getData, so both copies
                    // must change together.
                    if (TonggaoBaomingList.getData().getWaiting_count() == 0) {
                        tabLayout.hideMsg(0);
                    } else {
                        tabLayout.showMsg(0, TonggaoBaomingList.getData().getWaiting_count());


                        if (type == 2) {
                            tabLayout.getMsgView(0).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(0).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(0, 3, 0);
                        } else {
                            tabLayout.getMsgView(0).setBackgroundColor(getResources().getColor(R.color.red_dot));
                            tabLayout.setMsgMargin(0, DensityUtil.dip2px(getActivity(), 2), DensityUtil.dip2px(getActivity(), 3));
                        }
                    }

                    // Tabs 1 to 4 show the agree, done, disagree and fail counts only for type 2;
                    // for other types these badges are always hidden.
                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getAgree_count() == 0) {
                            tabLayout.hideMsg(1);
                        } else {
                            tabLayout.showMsg(1, TonggaoBaomingList.getData().getAgree_count());

                            tabLayout.getMsgView(1).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(1).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(1, 3, 0);
                        }

                    } else {
                        tabLayout.hideMsg(1);

                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getDone_count() == 0) {
                            tabLayout.hideMsg(2);
                        } else {
                            tabLayout.showMsg(2, TonggaoBaomingList.getData().getDone_count());
                            tabLayout.getMsgView(2).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(2).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(2, 3, 0);
                        }
                    } else {
                        tabLayout.hideMsg(2);
                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getDisagree_count() == 0) {
                            tabLayout.hideMsg(3);
                        } else {
                            tabLayout.showMsg(3, TonggaoBaomingList.getData().getDisagree_count());

                            tabLayout.getMsgView(3).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(3).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(3, 3, 0);
                        }
                    } else {
                        tabLayout.hideMsg(3);
                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getFail_count() == 0) {
                            tabLayout.hideMsg(4);
                        } else {
                            tabLayout.showMsg(4, TonggaoBaomingList.getData().getFail_count());
                            tabLayout.getMsgView(4).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(4).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(4, 3, 0);
                        }
                    } else {
                        tabLayout.hideMsg(4);
                    }

                    tonggaoList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinding the rows from the removed position onward gives them their shifted
                    // positions; for example, after removing position 2 from 6 rows, the range
                    // starts at 2 with a count of 5 and covers rows 2 to 4.
                    adapter.notifyItemRangeChanged(position, tonggaoList.size());
                    ShowToast.shortCenterTime(getActivity(), "处理成功");

                    // An empty list swaps the list area for the no-item panel and its message.
                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rlMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("暂无相关报名");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                    }
                    isFirst = true;
                } else {
                    ShowToast.shortCenterTime(getActivity(), TonggaoBaomingList.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaojobregList(params));
    }

    /**
     * Loads one page of the list for this status. refresh clears the cursor so the first page is
     * requested and, on success, replaces the rows; otherwise the page after nextTime is appended.
     * On success it also refreshes the tab badges, stores the new cursor through setFootView and
     * toggles the empty panel.
     */
    public void getData(boolean refresh) {

        // Resetting nextTime before the parameters are built is what makes the request ask for the
        // first page; the adapter's setEndGone receives the refresh flag.
        if (refresh) {
            nextTime = null;
            adapter.setEndGone(true);
        } else {
            adapter.setEndGone(false);
        }

        Map<String, String> param = new HashMap<>();


        if (nextTime == null) {
            param.put("time", "");
        } else {
            param.put("time", "" + nextTime);
        }
        param.put("progress", "" + status);
        if (!TextUtils.isEmpty(tonggao_id)) {
            param.put("tonggao_id", "" + tonggao_id);
        }

        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> params = httpsUtil.setCommonParams(param);


        new ResponseProcess<TonggaoBaomingList>(getActivity(), false) {
            @Override
            public void onResult(TonggaoBaomingList TonggaoBaomingList) {
                if (TonggaoBaomingList.getStatus() == 1) {

                    if (TonggaoBaomingList.getData().getWaiting_count() == 0) {
                        tabLayout.hideMsg(0);
                    } else {
                        tabLayout.showMsg(0, TonggaoBaomingList.getData().getWaiting_count());


                        if (type == 2) {
                            tabLayout.getMsgView(0).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(0).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(0, 3, 0);
                        } else {
                            tabLayout.getMsgView(0).setBackgroundColor(getResources().getColor(R.color.red_dot));
                            tabLayout.setMsgMargin(0, DensityUtil.dip2px(getActivity(), 2), DensityUtil.dip2px(getActivity(), 3));
                        }
                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getAgree_count() == 0) {
                            tabLayout.hideMsg(1);
                        } else {
                            tabLayout.showMsg(1, TonggaoBaomingList.getData().getAgree_count());

                            tabLayout.getMsgView(1).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(1).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(1, 3, 0);
                        }

                    } else {
                        tabLayout.hideMsg(1);

                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getDone_count() == 0) {
                            tabLayout.hideMsg(2);
                        } else {
                            tabLayout.showMsg(2, TonggaoBaomingList.getData().getDone_count());
                            tabLayout.getMsgView(2).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(2).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(2, 3, 0);
                        }
                    } else {
                        tabLayout.hideMsg(2);
                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getDisagree_count() == 0) {
                            tabLayout.hideMsg(3);
                        } else {
                            tabLayout.showMsg(3, TonggaoBaomingList.getData().getDisagree_count());

                            tabLayout.getMsgView(3).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(3).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(3, 3, 0);
                        }
                    } else {
                        tabLayout.hideMsg(3);
                    }

                    if (type == 2) {
                        if (TonggaoBaomingList.getData().getFail_count() == 0) {
                            tabLayout.hideMsg(4);
                        } else {
                            tabLayout.showMsg(4, TonggaoBaomingList.getData().getFail_count());
                            tabLayout.getMsgView(4).setBackgroundColor(getResources().getColor(R.color.white));
                            tabLayout.getMsgView(4).setTextColor(getResources().getColor(R.color.black_font9));
                            tabLayout.setMsgMargin(4, 3, 0);
                        }
                    } else {
                        tabLayout.hideMsg(4);
                    }


                    // Rows are cleared only once the refresh succeeds, so a failed refresh keeps
                    // the rows already shown.
                    if (refresh) {
                        tonggaoList.clear();
                    }

                    // Entries are appended as received, with no check against rows already loaded.
                    tonggaoList.addAll(TonggaoBaomingList.getData().getData());
                    // Runs before notifyDataSetChanged so the adapter already has the new page
                    // values when rows are rebound.
                    setFootView(TonggaoBaomingList);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }


                    if (tonggaoList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rlMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("暂无相关报名");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rlMain.setVisibility(View.VISIBLE);
                    }


                    isFirst = true;


                } else {
                    ShowToast.shortCenterTime(getActivity(), TonggaoBaomingList.getMessage());
                }
            }
        }.processResult(apiManager.getTonggaojobregList(params));
    }

    /**
     * Stores paging state from a list response: the cursor for the next request, whether a settled
     * scroll should ask for more, and the count values passed to the adapter.
     */
    private void setFootView(TonggaoBaomingList customerList) {

        // An empty page turns off automatic loading until a later response has entries; a page of
        // 10 entries sets the flag true and a page of 0 sets it false.
        if (customerList.getData().getData().size() == 0) {
            isSlidingUpward = false;
        } else {
            isSlidingUpward = true;
        }
        // The server's nexttime becomes the "time" sent by the next getData(false).
        nextTime = customerList.getData().getNexttime();

        int dataCount = customerList.getData().getData().size();
        // pageCount is the response's count and dataCount is the size of the page just received.
        int pageCount = customerList.getData().getCount();

        adapter.setPageCount(pageCount);
        adapter.setDataCount(dataCount);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // rootView is reused by the next onCreateView, and a view still attached to its old parent
        // cannot be added to a new one, so it is detached here.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen started with REQUEST_CODE_MANAGE reloads the
        // list from the first page; other results leave the list as it is.
        if (requestCode == REQUEST_CODE_MANAGE && resultCode == Activity.RESULT_OK) {
            getData(true);
        }
    }



}

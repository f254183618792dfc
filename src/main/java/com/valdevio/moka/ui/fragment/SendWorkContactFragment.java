/*
 * Shows a paged, pull-to-refresh list of contact requests the user has sent, filtered by the
 * status passed to newInstance. Rows let the user open a profile, start a chat, or fetch the other
 * party's contact details. setData loads the data: a refresh resets the nextTime cursor and
 * replaces the list, while a scroll near the end appends the next page using the cursor returned
 * by the previous response. setFootView stores that cursor and sets isSlidingUpward, which gates
 * the scroll listener so another page is requested only after a non-empty page. Contact details
 * appear in a centered popup over a dimmed window, with rows for copying values and saving a QR
 * image through downloadImg.
 */
package com.valdevio.moka.ui.fragment;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.SendContactAdapter;
import com.valdevio.moka.entity.JisuContactInfo;
import com.valdevio.moka.entity.SendContactResult;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.utils.GoAction;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.MokaFileUtils;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;
import com.valdevio.moka.view.dialog.LoadingDialog;
import com.valdevio.moka.view.dialog.OneButtonDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps its list data, cursor and cached root view across view recreation, since none of these
 * fields is reset in onDestroyView.
 */
public class SendWorkContactFragment extends BaseFragment {

  /**
   * Inflated once and reused, so a later onCreateView rebinds ButterKnife to the same view tree
   * instead of inflating again.
   */
  private View view;
  Unbinder unbinder;
  @BindView(R.id.rv_main) RecyclerView rvMain;
  @BindView(R.id.sl_main) SwipeRefreshLayout slMain;

  @BindView(R.id.ll_no_item) LinearLayout llNoItem;
  @BindView(R.id.iv_permission_icon) ImageView ivPermissionIcon;
  @BindView(R.id.tv_permission_content) TextView tvPermissionContent;
  @BindView(R.id.tv_permission_button) TextView tvPermissionButton;

  private List<SendContactResult.DataBean.DataBeanX> contactList = new ArrayList<>();
  private SendContactAdapter adapter;
  private OneButtonDialog resultDialog;
  private String status;
  private LinearLayoutManager layoutManager;
  private ConfirmDialog confirmDialog;
  /**
   * Paging cursor taken from the last response; null means the first page, which setData sends as
   * an empty time parameter.
   */
  private Long nextTime = null;
  private LoadingDialog loadingDialog;
  /**
   * Refreshed on every scroll event so the idle-state check compares against the latest
   * last-visible position.
   */
  private int lastVisibleItem = 0;
  private boolean isSlidingUpward = false;//上滑标识

  /**
   * Stores status in the fragment arguments, so the value is still available when the fragment is
   * recreated; onCreateView reads it back.
   */
  public static SendWorkContactFragment newInstance(String status) {
    SendWorkContactFragment fragment = new SendWorkContactFragment();
    Bundle bundle = new Bundle();
    bundle.putString("status", status);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    if (view == null) {
      view = inflater.inflate(R.layout.fragment_send_work_contact, container, false);
    }
    // Binding happens on every onCreateView, including when the cached view is reused, so the
    // unbind in onDestroyView is always matched.
    unbinder = ButterKnife.bind(this, view);
    if (getArguments() != null) {
      status = getArguments().getString("status");
    }
    // Runs on each onCreateView and creates new dialogs, adapter and listeners, while contactList
    // keeps its rows.
    initView();
    return view;
  }

  public void initView() {
    confirmDialog = new ConfirmDialog(getActivity());
    resultDialog = new OneButtonDialog(getActivity());
    loadingDialog = new LoadingDialog(getActivity(), "保存中...");
    layoutManager = new LinearLayoutManager(getActivity());
    // The adapter is given contactList; setData changes this same list and then calls
    // notifyDataSetChanged.
    adapter = new SendContactAdapter(getActivity(), contactList);
    rvMain.setLayoutManager(layoutManager);
    rvMain.setAdapter(adapter);
    adapter.setOnItemSettingsClickListener(new SendContactAdapter.OnItemSettingsClickListener() {
      @Override public void onHomeClick(SendContactResult.DataBean.DataBeanX dataBean, int pos) {
        Intent intent = new Intent(getActivity(), PersonHomeActivity.class);
        intent.putExtra("userId", dataBean.getTo_user_id());
        getActivity().startActivity(intent);
      }

      @Override public void onChatClick(TextView tv_second, SendContactResult.DataBean.DataBeanX dataBean, int pos) {
        GoAction.goChart(tv_second, getActivity(), dataBean.getTo_user_id(), dataBean.getNickname());
      }

      // Requests one request's contact details by its id plus the common parameters; a status of 1
      // opens the popup, and any other status shows the server message as a toast.
      @Override public void onSeenCantactClick(SendContactResult.DataBean.DataBeanX dataBean, int pos) {
        Map<String, String> param = new HashMap<>();
        param.put("contact_id", "" + dataBean.getId());
        if (httpsUtil == null) {
          httpsUtil = new HttpsUtil();
        }
        param = httpsUtil.setCommonParams(param);
        apiManager = HttpUtil.getInstance("https://api.contacts.example/apim3/").getApiManager();
        new ResponseProcess<JisuContactInfo>(getActivity(), true) {
          @Override public void onResult(JisuContactInfo jisuContactInfo) {
            if (jisuContactInfo.getStatus() == 1) {
              showContact(jisuContactInfo);
            } else {
              ShowToast.shortCenterTime(getActivity(), jisuContactInfo.getMessage());
            }
          }
        }.processResult(apiManager.getContactUserContact(param));
      }
    });
    slMain.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        setData(true);
      }
    });
    rvMain.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // For example, with 20 items and a last visible index of 17, 17 + 3 >= 20 holds, so the
        // next page loads once scrolling stops. The flag is cleared here so further idle events do
        // not send duplicate requests before the response arrives.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && lastVisibleItem + 3 >= adapter.getItemCount()
            && isSlidingUpward) {

          setData(false);
          isSlidingUpward = false;
        }
      }

      @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        lastVisibleItem = layoutManager.findLastVisibleItemPosition();
      }
    });
  }

  /**
   * Builds the contact popup from the response. Each of the three rows is hidden when its value is
   * empty.
   */
  private void showContact(JisuContactInfo jisuContactInfo) {
    // Dims the activity while the popup is open; the dismiss listener restores full opacity.
    backgroundAlpha(getActivity(), 0.8f);
    LayoutInflater layoutInflater =
        (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View popupView =
        layoutInflater.inflate(R.layout.popupwindow_show_contact, null, false);
    // Width is the screen width minus 105dp, so a 360dp-wide screen gives a 255dp popup, and the
    // height wraps its content.
    final PopupWindow popupWindow =
        new PopupWindow(popupView, DensityUtil.getScreenWidth(getActivity()) - DensityUtil.dip2px(
            getActivity(), 105), ViewGroup.LayoutParams.WRAP_CONTENT, true);
    // The popup is anchored to the decor view so it is centered over the whole window rather than
    // over this fragment's view.
    popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    //添加PopupWindow窗口关闭事件，主要是实现关闭时改变背景的透明度
    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override public void onDismiss() {
        backgroundAlpha(getActivity(), 1f);
      }
    });

    RoundRectLayout roundRectLayout = popupView.findViewById(R.id.rl_rect);
    roundRectLayout.setCornerRadius(14);
    ImageView iv_cancle = popupView.findViewById(R.id.iv_cancle);
    iv_cancle.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        popupWindow.dismiss();
      }
    });

    RelativeLayout rl_phone = popupView.findViewById(R.id.rl_phone);
    // TextUtils.isEmpty treats null and "" alike, so a missing phone hides the row.
    if (TextUtils.isEmpty(jisuContactInfo.getData().getContact().getPhone())) {
      rl_phone.setVisibility(View.GONE);
    } else {
      rl_phone.setVisibility(View.VISIBLE);
      TextView tv_phone = popupView.findViewById(R.id.tv_phone);
      tv_phone.setText(jisuContactInfo.getData().getContact().getPhone());
      TextView tv_phone_copy = popupView.findViewById(R.id.tv_phone_copy);
      tv_phone_copy.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          // Copies the phone value to the clipboard, confirms with a toast, and closes the popup.
          cmb.setPrimaryClip(ClipData.newPlainText("Label", jisuContactInfo.getData().getContact().getPhone()));
          ShowToast.shortCenterTime(getActivity(), "已将手机号复制到剪切板");
          popupWindow.dismiss();
        }
      });
    }

    RelativeLayout rl_weixin = popupView.findViewById(R.id.rl_weixin);
    // Same show-or-hide rule as the phone row, applied to the Wxid value.
    if (TextUtils.isEmpty(jisuContactInfo.getData().getContact().getWxid())) {
      rl_weixin.setVisibility(View.GONE);
    } else {
      rl_weixin.setVisibility(View.VISIBLE);
      TextView tv_weixin = popupView.findViewById(R.id.tv_weixin);
      tv_weixin.setText(jisuContactInfo.getData().getContact().getWxid());
      TextView tv_weixin_copy = popupView.findViewById(R.id.tv_weixin_copy);
      tv_weixin_copy.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
          cmb.setPrimaryClip(ClipData.newPlainText("Label", jisuContactInfo.getData().getContact().getWxid()));
          ShowToast.shortCenterTime(getActivity(), "已将微信号复制到剪切板");
          popupWindow.dismiss();
        }
      });
    }

    RelativeLayout rl_erweima = popupView.findViewById(R.id.rl_erweima);
    // Same show-or-hide rule, applied to the QR code URL.
    if (TextUtils.isEmpty(jisuContactInfo.getData().getContact().getWxid_qrcode_url())) {
      rl_erweima.setVisibility(View.GONE);
    } else {
      rl_erweima.setVisibility(View.VISIBLE);
      ImageView iv_erweima = popupView.findViewById(R.id.iv_erweima);
      // Loads a preview scaled to 85dp on each side, with a cross-fade when it arrives.
      Glide.with(getActivity())
          .load(jisuContactInfo.getData().getContact().getWxid_qrcode_url())
          .override(DensityUtil.dip2px(getActivity(), 85))
          .transition(DrawableTransitionOptions.withCrossFade())
          .into(iv_erweima);
      TextView tv_erweima_save = popupView.findViewById(R.id.tv_erweima_save);
      tv_erweima_save.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // Starts the download and then closes the popup right away. The download is tied to this
          // fragment's lifecycle, not to the popup.
          downloadImg(jisuContactInfo.getData().getContact().getWxid_qrcode_url());
          popupWindow.dismiss();
        }
      });
    }
  }

  /**
   * Fetches the image as a Bitmap and writes it out through MokaFileUtils, with the loading dialog
   * shown while this runs.
   */
  public void downloadImg(String url) {
    // The loading dialog is closed in onResourceReady, or in onLoadFailed if the download fails.
    loadingDialog.show();
    Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {

      @Override public void onResourceReady(@NonNull Bitmap bitmap,
          @Nullable Transition<? super Bitmap> transition) {
        try {
          // The dialog is dismissed before saving, so it does not stay open if saving throws. An
          // IOException is only logged, and the user sees no error.
          if (loadingDialog.isShowing()) loadingDialog.dismiss();
          MokaFileUtils.saveFile(getActivity(), bitmap);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

      @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
      }
    });
  }

  /**
   * Reloads the first page each time the fragment resumes, so returning from a profile or chat
   * shows current data.
   */
  @Override public void onResume() {
    super.onResume();
    setData(true);
  }

  @Override public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Covers show/hide switching, which does not call onResume, by refreshing whenever the
    // fragment becomes visible again.
    if (!hidden) {
      setData(true);
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Detaches the cached view from its old parent so the next onCreateView can return it to a new
    // container.
    unbinder.unbind();
    if (view != null) {
      ViewGroup parent = (ViewGroup) view.getParent();
      parent.removeView(view);
    }
  }

  /**
   * Changes the alpha of the whole activity window, from 0.0 to 1.0, and sets FLAG_DIM_BEHIND
   * before applying the attributes.
   */
  public void backgroundAlpha(Activity context, float bgAlpha) {
    WindowManager.LayoutParams lp = context.getWindow().getAttributes();
    lp.alpha = bgAlpha; //0.0-1.0
    context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    context.getWindow().setAttributes(lp);
  }

  /**
   * Loads one page. Pass true to start over from the first page and replace the list, or false to
   * append the page after nextTime.
   */
  public void setData(final boolean isRefresh) {
    // The end-gone flag is true for a refresh and false for a load-more.
    if (isRefresh) {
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
    param.put("status", status);
    if (httpsUtil == null) {
      httpsUtil = new HttpsUtil();
    }
    param = httpsUtil.setCommonParams(param);
    apiManager = HttpUtil.getInstance("https://api.contacts.example/apim3/").getApiManager();
    new ResponseProcess<SendContactResult>(getActivity(), false) {
      @Override public void onResult(SendContactResult sendContactInfo) {
        if (isRefresh) {
          // Rows are cleared only when the response arrives, so old rows stay visible during a
          // refresh.
          contactList.clear();
        }
        // The new page is appended in server order.
        contactList.addAll(sendContactInfo.getData().getData());

        setFootView(sendContactInfo);
        adapter.notifyDataSetChanged();
        // A null llNoItem means the view was unbound; the list and adapter are already updated,
        // but the empty-state and spinner views are skipped.
        if (llNoItem == null) {
          return;
        }

        // The empty state depends on the whole accumulated list, so an empty later page does not
        // bring it back.
        if (contactList.size() > 0) {
          llNoItem.setVisibility(View.GONE);
        } else {
          llNoItem.setVisibility(View.VISIBLE);
          tvPermissionContent.setText("还没有发起的极速联系～");
        }
        // Stops the pull-to-refresh spinner once data has arrived, whether the refresh was started
        // by a swipe or by code.
        if (slMain.isRefreshing()) {
          slMain.setRefreshing(false);
        }
      }
    }.processResult(apiManager.getSendContact(param));
  }

  /**
   * Records paging state from a response. An empty page turns off further load-more requests until
   * a refresh returns items.
   */
  private void setFootView(SendContactResult sendContactInfo) {
    if (sendContactInfo.getData().getData().size() == 0) {
      isSlidingUpward = false;
    } else {
      isSlidingUpward = true;
    }
    // The returned cursor replaces the old one and is sent as the time parameter on the next
    // load-more.
    nextTime = sendContactInfo.getData().getNexttime();
    int itemCount = sendContactInfo.getData().getData().size();
    int totalCount = sendContactInfo.getData().getCount();
    // Passes the server total and this page's size to the adapter as separate counts.
    adapter.setPageCount(totalCount);
    adapter.setDataCount(itemCount);
  }
}

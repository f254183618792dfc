/*
 * Feeds a RecyclerView with the beans in tonggaoList plus one trailing footer row. getItemCount
 * and getItemViewType treat the position equal to the list size as the footer, onCreateViewHolder
 * inflates the matching row, and onBindViewHolder either hands the footer to BaseListAdapter or
 * fills a MyPhotoViewHolder from the bean at that position. Binding runs in two stages: fields
 * common to every item (logo, title, cover, fee, requirement rows, time, read count, click
 * listeners), then a branch on the status code that picks colors, badge style and which bottom
 * buttons appear. Clicks are not handled here; they go to the single OnItemPerformClickListener,
 * which must be set before a row is tapped.
 */
package com.valdevio.moka.adapter.tonggao;

import android.content.Context;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.MyTonggaoListIndex;
import com.valdevio.moka.utils.DensityUtil;
import com.valdevio.moka.view.RoundCornerImageView;

import java.util.List;

public class MyTonggaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
	/**
	 * Used for inflating rows, Glide requests, dimension conversion and resource colors.
	 */
	private Context context;
	/**
	 * Held by reference as passed in; getItemCount reads its size on every call, so a caller that
	 * changes the list must notify the adapter.
	 */
	private List<MyTonggaoListIndex.DataBeanX.DataBean> tonggaoList;

	/**
	 * Only two view types exist; every position other than the footer's gets TYPE_TONGGAOS.
	 */
	public static final int TYPE_TONGGAOS = 2;    // 通告
	public static final int TYPE_FOOTER = 3;    // 底部footer

	public MyTonggaoListAdapter(Context context, List<MyTonggaoListIndex.DataBeanX.DataBean> tonggaoList)
	{
		this.context = context;
		this.tonggaoList = tonggaoList;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		// Footer rows reuse BaseListAdapter's FootViewHolder so setFootViewHolder can fill them;
		// every other type gets a status row.
		if(viewType == TYPE_FOOTER){
			View view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
			return new BaseListAdapter.FootViewHolder(view);
		}else{
			View view = LayoutInflater.from(context).inflate(R.layout.item_my_fabu_tonggao, parent, false);
			return new MyPhotoViewHolder(view);
		}
	}


	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position)
	{
		// The view type is recomputed from the position, keeping this check in step with
		// getItemViewType; the cast below relies on onCreateViewHolder returning a
		// MyPhotoViewHolder for every non-footer type.
		if (getItemViewType(position) == TYPE_FOOTER)
		{
			BaseListAdapter.setFootViewHolder(holder, getItemViewType(position), context, TYPE_FOOTER);
		}else {
			MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
			// position is always below tonggaoList.size() here, because the one position equal to
			// the size is the footer.
			final MyTonggaoListIndex.DataBeanX.DataBean myTonggaoBean = tonggaoList.get(position);

			// An empty or null icon hides the logo; otherwise Glide loads it at a square size of
			// dip2px(20) in both dimensions, showing the gray placeholder until it arrives.
			if (TextUtils.isEmpty(myTonggaoBean.getHongren_platform_icon())) {
				myPhotoViewHolder.ivTitleLogo.setVisibility(View.GONE);
			}else {
				myPhotoViewHolder.ivTitleLogo.setVisibility(View.VISIBLE);

				Glide.with(context)
						.load(myTonggaoBean.getHongren_platform_icon())
						.transition(DrawableTransitionOptions.withCrossFade())
						.override(DensityUtil.dip2px(context, 20))
						.placeholder(R.color.gray_bg5)
						.into(myPhotoViewHolder.ivTitleLogo);
			}
			myPhotoViewHolder.tvTitle.setText(myTonggaoBean.getTitle_name());


			// Both branches set width limit, gravity and minimum height so a recycled holder keeps
			// nothing of the other case; with a cover the text leaves room for the image. For
			// example, with a screen width of 1080 and dip2px giving 72 for 24 and 504 for 168,
			// the limit is 1008 without a cover and 576 with one.
			if (TextUtils.isEmpty(myTonggaoBean.getCover())) {
				myPhotoViewHolder.ivTonggaoBg.setVisibility(View.GONE);
				myPhotoViewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 24));
				myPhotoViewHolder.tvContent.setGravity(Gravity.TOP);
				// Resets a minimum height left behind by an earlier item that had a cover.
				myPhotoViewHolder.tvContent.setMinHeight(DensityUtil.dip2px(context, 0));
			}else {
				myPhotoViewHolder.ivTonggaoBg.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvContent.setMaxWidth(DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 168));
				myPhotoViewHolder.tvContent.setGravity(Gravity.CENTER_VERTICAL);

				Glide.with(context)
						.load(myTonggaoBean.getCover())
						.transition(DrawableTransitionOptions.withCrossFade())
						.override(DensityUtil.dip2px(context, 90))
						.placeholder(R.color.gray_bg5)
						.into(myPhotoViewHolder.ivTonggaoBg);
				myPhotoViewHolder.tvContent.setMinHeight(DensityUtil.dip2px(context, 40));
			}
			myPhotoViewHolder.tvContent.setText(myTonggaoBean.getContent());

			// Full-width yen signs are stripped and the text Html.fromHtml returns for "&yen" is
			// put in front, so "￥500" becomes that text followed by "500"; a fee without the sign
			// is shown unchanged.
			if (myTonggaoBean.getFee_desc().contains("￥")){
				String money = myTonggaoBean.getFee_desc().replace("￥", "");
				money = Html.fromHtml("&yen") + money;
				myPhotoViewHolder.tvMoney.setText(money);
			}else {
				myPhotoViewHolder.tvMoney.setText(myTonggaoBean.getFee_desc());
			}

			// Each requirement row (area, sex, reward, fans) is hidden when its value is null or
			// empty, and otherwise shown with its label prefixed.
			if (TextUtils.isEmpty(myTonggaoBean.getLocation_text())) {
				myPhotoViewHolder.llTonggaoArea.setVisibility(View.GONE);
			}else {
				myPhotoViewHolder.llTonggaoArea.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoArea.setText("面向地区：" + myTonggaoBean.getLocation_text());
			}
			if (TextUtils.isEmpty(myTonggaoBean.getNeed_sex())) {
				myPhotoViewHolder.llTonggaoSex.setVisibility(View.GONE);
			}else {
				myPhotoViewHolder.llTonggaoSex.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoSex.setText("性别要求：" + myTonggaoBean.getNeed_sex());
			}

			if (TextUtils.isEmpty(myTonggaoBean.getTask_fee())) {
				myPhotoViewHolder.llTonggaoReward.setVisibility(View.GONE);
			}else {
				myPhotoViewHolder.llTonggaoReward.setVisibility(View.VISIBLE);
				// Same yen replacement as the fee above, applied after the reward label.
				if (myTonggaoBean.getTask_fee().contains("￥")){
					String money = myTonggaoBean.getTask_fee().replace("￥", "");
					money = Html.fromHtml("&yen") + money;
					myPhotoViewHolder.tvTonggaoReward.setText("任务奖励：" + money);
				}else {
					myPhotoViewHolder.tvTonggaoReward.setText("任务奖励：" + myTonggaoBean.getTask_fee());
				}
			}
			if (TextUtils.isEmpty(myTonggaoBean.getFans_num_need())) {
				myPhotoViewHolder.llTonggaoFans.setVisibility(View.GONE);
			}else {
				myPhotoViewHolder.llTonggaoFans.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoFans.setText("粉丝要求：" + myTonggaoBean.getFans_num_need());
			}

			myPhotoViewHolder.tvTime.setText(myTonggaoBean.getTimetext());
			myPhotoViewHolder.tvReadNum.setText("阅读 " + myTonggaoBean.getView_count_text());

			// Listeners belong to views, not labels: a view reports the same callback in every
			// status although its text changes, so the receiver must read the bean's status to
			// know which action was meant.
			myPhotoViewHolder.tvTonggaoBottomStatus.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// bean and position are captured at bind time, while listener is read only
					// when the click happens, so it must have been set by then.
					listener.onDeleteClick(myTonggaoBean, position);
				}
			});

			// tvEndBaoming always reports onCloseClick, whether it reads "结束报名" in open, "删除" in
			// waiting or "重新打开" in close.
			myPhotoViewHolder.tvEndBaoming.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onCloseClick(myTonggaoBean, position);
				}
			});

			// tvTonggaoBottomStatus2 reads "刷新" in open, "管理报名" in waiting and "删除" in close, yet
			// always reports onfreshClick.
			myPhotoViewHolder.tvTonggaoBottomStatus2.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onfreshClick(myTonggaoBean, position);
				}
			});

			// tvTonggaoBottomStatus1 always reports onOpenClick, whether it reads "开放招募" in
			// waiting or "管理报名" in open and close.
			myPhotoViewHolder.tvTonggaoBottomStatus1.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onOpenClick(myTonggaoBean, position);
				}
			});

			// A tap anywhere else on the row goes to onClick.
			myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					listener.onClick(myTonggaoBean, position);
				}
			});

			/**
			 * 已下线 offline  红色   删除
			 * 审核中  auditing  蓝色  不显示按钮
			 * 已打开  open   绿色  结束报名 刷新 管理报名
			 * 待开放  waiting 蓝色  删除 开放招募 管理报名
			 * 不通过  fail   红色  删除
			 * 已关闭  close  灰色
			 */
			myPhotoViewHolder.rlTonggaoType.setOnClickListener(null);
			// View.setOnClickListener makes a view clickable even when given null, so clickability
			// is switched off explicitly; only the offline and fail branches make the badge
			// clickable again by attaching a listener.
			myPhotoViewHolder.rlTonggaoType.setClickable(false);
			// At most one branch runs per bind; each sets the badge background, text and color,
			// and the visibility of both bottom bars. getStatus_code is compared by calling equals
			// on the returned value, so it must not be null.
			if (myTonggaoBean.getStatus_code().equals("offline")){
				myPhotoViewHolder.ivTonggaoType.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_red);
				myPhotoViewHolder.tvTonggaoType.setText(myTonggaoBean.getStatus_desc());
				myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
				// setNormalText undoes the gray colors and icons a close binding may have left on
				// this recycled holder.
				setNormalText(myPhotoViewHolder);

				// rlBottom0 with line0 is shown and rlBottom with line1 hidden, leaving the delete
				// button as the only action.
				myPhotoViewHolder.line0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlBottom0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.line1.setVisibility(View.GONE);
				myPhotoViewHolder.rlBottom.setVisibility(View.GONE);
				myPhotoViewHolder.tvBaomingNumber.setVisibility(View.GONE);


				myPhotoViewHolder.tvTonggaoBottomStatus.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoBottomStatus.setBackgroundResource(R.drawable.shape_black_stroke_4);
				myPhotoViewHolder.tvTonggaoBottomStatus.setText("删除");

				// The status badge is clickable only in offline and fail; its listener is cleared
				// (and taps go to the row again) before the status branches, so a recycled holder
				// does not keep it.
				myPhotoViewHolder.rlTonggaoType.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						listener.onFailClick(myTonggaoBean, position);
					}
				});
				// Hidden here, so an edit listener left from an earlier open or waiting binding
				// cannot be reached.
				myPhotoViewHolder.tvTonggaoBottomEdit.setVisibility(View.GONE);
			}else if (myTonggaoBean.getStatus_code().equals("auditing")){
				myPhotoViewHolder.ivTonggaoType.setVisibility(View.GONE);
				myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_blue);
				myPhotoViewHolder.tvTonggaoType.setText(myTonggaoBean.getStatus_desc());
				myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.tonggao_type_blue_font));
				setNormalText(myPhotoViewHolder);

				myPhotoViewHolder.line0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlBottom0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.line1.setVisibility(View.GONE);
				myPhotoViewHolder.rlBottom.setVisibility(View.GONE);
				myPhotoViewHolder.tvBaomingNumber.setVisibility(View.GONE);


				// auditing shows the badge and rlBottom0 but hides every action button.
				myPhotoViewHolder.tvTonggaoBottomStatus.setVisibility(View.GONE);
				myPhotoViewHolder.tvTonggaoBottomStatus.setBackgroundResource(R.drawable.shape_black_stroke_4);
				myPhotoViewHolder.tvTonggaoBottomStatus.setText("删除");

				myPhotoViewHolder.tvTonggaoBottomEdit.setVisibility(View.GONE);
			}else if (myTonggaoBean.getStatus_code().equals("open")){
				myPhotoViewHolder.ivTonggaoType.setVisibility(View.GONE);
				myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_grean);
				myPhotoViewHolder.tvTonggaoType.setText(myTonggaoBean.getStatus_desc());
				myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.tonggao_type_green_font));
				setNormalText(myPhotoViewHolder);

				// open swaps the separators: line0 is hidden while line1 and rlBottom are shown,
				// along with the count line.
				myPhotoViewHolder.line0.setVisibility(View.GONE);
				myPhotoViewHolder.rlBottom0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.line1.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlBottom.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvBaomingNumber.setVisibility(View.VISIBLE);
				// The empty test runs before the "0" test, so a null reg_count is caught by
				// TextUtils.isEmpty.
				if (TextUtils.isEmpty(myTonggaoBean.getReg_count()) || myTonggaoBean.getReg_count().equals("0")) {
					myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
				}else {
					myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
				}
				// Unlike waiting, open keeps the count line visible even when there are no
				// sign-ups; only the manage button is hidden.
				myPhotoViewHolder.tvBaomingNumber.setText("已报名 " + myTonggaoBean.getReg_count() + " 人");


				myPhotoViewHolder.tvTonggaoBottomStatus.setVisibility(View.GONE);
				myPhotoViewHolder.tvEndBaoming.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvEndBaoming.setText("结束报名");
				myPhotoViewHolder.tvTonggaoBottomStatus1.setText("管理报名");
				myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoBottomStatus2.setText("刷新");

				myPhotoViewHolder.tvTonggaoBottomEdit.setVisibility(View.VISIBLE);
				// Only open and waiting attach an edit listener, and both report onEditClick.
				myPhotoViewHolder.tvTonggaoBottomEdit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						listener.onEditClick(myTonggaoBean, position);
					}
				});
			}else if (myTonggaoBean.getStatus_code().equals("waiting")){
				myPhotoViewHolder.ivTonggaoType.setVisibility(View.GONE);
				myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_blue);
				myPhotoViewHolder.tvTonggaoType.setText(myTonggaoBean.getStatus_desc());
				myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.tonggao_type_blue_font));
				setNormalText(myPhotoViewHolder);

				myPhotoViewHolder.line0.setVisibility(View.GONE);
				myPhotoViewHolder.rlBottom0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.line1.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlBottom.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvBaomingNumber.setVisibility(View.VISIBLE);
				// A zero or empty count hides the count line set visible just above and
				// tvTonggaoBottomStatus2; for example reg_count "3" shows "已报名 3 人" and that
				// button.
				if (TextUtils.isEmpty(myTonggaoBean.getReg_count()) || myTonggaoBean.getReg_count().equals("0")) {
					myPhotoViewHolder.tvBaomingNumber.setVisibility(View.GONE);
					myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.GONE);
				}else {
					myPhotoViewHolder.tvBaomingNumber.setVisibility(View.VISIBLE);
					myPhotoViewHolder.tvBaomingNumber.setText("已报名 " + myTonggaoBean.getReg_count() + " 人");
					myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
				}

				myPhotoViewHolder.tvTonggaoBottomStatus.setVisibility(View.GONE);
				myPhotoViewHolder.tvTonggaoBottomStatus.setBackgroundResource(R.drawable.shape_black_stroke_4);
				myPhotoViewHolder.tvTonggaoBottomStatus.setText("删除");

				myPhotoViewHolder.tvEndBaoming.setVisibility(View.VISIBLE);
				// Reads "删除" here but still reports onCloseClick.
				myPhotoViewHolder.tvEndBaoming.setText("删除");
				myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
				// Shown in waiting whatever the count.
				myPhotoViewHolder.tvTonggaoBottomStatus1.setText("开放招募");
				myPhotoViewHolder.tvTonggaoBottomStatus2.setText("管理报名");

				myPhotoViewHolder.tvTonggaoBottomEdit.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoBottomEdit.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						listener.onEditClick(myTonggaoBean, position);
					}
				});
			}else if (myTonggaoBean.getStatus_code().equals("fail")){
				// fail is laid out like offline, including the clickable badge that reports
				// onFailClick.
				myPhotoViewHolder.ivTonggaoType.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_red);
				myPhotoViewHolder.tvTonggaoType.setText(myTonggaoBean.getStatus_desc());
				myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
				setNormalText(myPhotoViewHolder);

				myPhotoViewHolder.line0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlBottom0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.line1.setVisibility(View.GONE);
				myPhotoViewHolder.rlBottom.setVisibility(View.GONE);
				myPhotoViewHolder.tvBaomingNumber.setVisibility(View.GONE);


				myPhotoViewHolder.tvTonggaoBottomStatus.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvTonggaoBottomStatus.setBackgroundResource(R.drawable.shape_black_stroke_4);
				myPhotoViewHolder.tvTonggaoBottomStatus.setText("删除");


				myPhotoViewHolder.rlTonggaoType.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						listener.onFailClick(myTonggaoBean, position);
					}
				});
				myPhotoViewHolder.tvTonggaoBottomEdit.setVisibility(View.GONE);
			}else if (myTonggaoBean.getStatus_code().equals("close")){
				myPhotoViewHolder.ivTonggaoType.setVisibility(View.GONE);
				myPhotoViewHolder.rlTonggaoType.setBackgroundResource(R.drawable.shape_tonggao_type_gray);
				myPhotoViewHolder.tvTonggaoType.setText(myTonggaoBean.getStatus_desc());
				// close sets its own gray badge color and, through setGrayText below, grays the
				// body texts and icons instead of calling setNormalText.
				myPhotoViewHolder.tvTonggaoType.setTextColor(context.getResources().getColor(R.color.black_font9));

				myPhotoViewHolder.line0.setVisibility(View.GONE);
				myPhotoViewHolder.rlBottom0.setVisibility(View.VISIBLE);
				myPhotoViewHolder.line1.setVisibility(View.VISIBLE);
				myPhotoViewHolder.rlBottom.setVisibility(View.VISIBLE);
				myPhotoViewHolder.tvBaomingNumber.setVisibility(View.VISIBLE);
				setGrayText(myPhotoViewHolder);
				if (TextUtils.isEmpty(myTonggaoBean.getReg_count()) || myTonggaoBean.getReg_count().equals("0")) {
					myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.GONE);
				}else {
					myPhotoViewHolder.tvTonggaoBottomStatus1.setVisibility(View.VISIBLE);
				}
				myPhotoViewHolder.tvBaomingNumber.setText("已报名 " + myTonggaoBean.getReg_count() + " 人");


				myPhotoViewHolder.tvTonggaoBottomStatus.setVisibility(View.GONE);
				myPhotoViewHolder.tvEndBaoming.setVisibility(View.GONE);
				// Only a reopen_visible of 0 hides the reopen button; any other value shows it,
				// wired to onCloseClick like the end button in open.
				if (myTonggaoBean.getReopen_visible() == 0) {
					myPhotoViewHolder.tvEndBaoming.setVisibility(View.GONE);
				}else {
					myPhotoViewHolder.tvEndBaoming.setVisibility(View.VISIBLE);
					myPhotoViewHolder.tvEndBaoming.setText("重新打开");
				}
				myPhotoViewHolder.tvTonggaoBottomStatus1.setText("管理报名");
				myPhotoViewHolder.tvTonggaoBottomStatus2.setVisibility(View.VISIBLE);
				// Delete sits on tvTonggaoBottomStatus2 here, so it reports onfreshClick, not
				// onDeleteClick.
				myPhotoViewHolder.tvTonggaoBottomStatus2.setText("删除");

				myPhotoViewHolder.tvTonggaoBottomEdit.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Single receiver for every click in every row; null until setOnItemPerformClickListener is
	 * called.
	 */
	private OnItemPerformClickListener listener;

	/**
	 * An inner, non-static class, so each holder also refers to its adapter. Fields are
	 * package-private because the binding class assigns them directly, and each id here has a
	 * matching lookup there.
	 */
	public class MyPhotoViewHolder extends RecyclerView.ViewHolder
	{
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
		@BindView(R.id.tv_money)
		TextView tvMoney;
		@BindView(R.id.iv_tonggao_bg)
		RoundCornerImageView ivTonggaoBg;
		@BindView(R.id.tv_content)
		TextView tvContent;
		@BindView(R.id.iv_tonggao_area)
		ImageView ivTonggaoArea;
		@BindView(R.id.tv_tonggao_area)
		TextView tvTonggaoArea;
		@BindView(R.id.ll_tonggao_area)
		LinearLayout llTonggaoArea;
		@BindView(R.id.iv_tonggao_sex)
		ImageView ivTonggaoSex;
		@BindView(R.id.tv_tonggao_sex)
		TextView tvTonggaoSex;
		@BindView(R.id.ll_tonggao_sex)
		LinearLayout llTonggaoSex;
		@BindView(R.id.iv_tonggao_reward)
		ImageView ivTonggaoReward;
		@BindView(R.id.tv_tonggao_reward)
		TextView tvTonggaoReward;
		@BindView(R.id.ll_tonggao_reward)
		LinearLayout llTonggaoReward;
		@BindView(R.id.iv_tonggao_fans)
		ImageView ivTonggaoFans;
		@BindView(R.id.tv_tonggao_fans)
		TextView tvTonggaoFans;
		@BindView(R.id.ll_tonggao_fans)
		LinearLayout llTonggaoFans;
		@BindView(R.id.line0)
		ImageView line0;
		@BindView(R.id.tv_time)
		TextView tvTime;
		@BindView(R.id.tv_read_num)
		TextView tvReadNum;
		@BindView(R.id.tv_baoming_number)
		TextView tvBaomingNumber;
		@BindView(R.id.tv_tonggao_bottom_status)
		TextView tvTonggaoBottomStatus;
		@BindView(R.id.rl_bottom0)
		RelativeLayout rlBottom0;
		@BindView(R.id.line1)
		ImageView line1;
		@BindView(R.id.tv_end_baoming)
		TextView tvEndBaoming;
		@BindView(R.id.tv_tonggao_bottom_edit)
		TextView tvTonggaoBottomEdit;
		@BindView(R.id.tv_tonggao_bottom_status2)
		TextView tvTonggaoBottomStatus2;
		@BindView(R.id.tv_tonggao_bottom_status1)
		TextView tvTonggaoBottomStatus1;
		@BindView(R.id.rl_bottom)
		RelativeLayout rlBottom;

		public MyPhotoViewHolder(View view)
		{
			super(view);
			// ButterKnife.bind creates the matching ViewBinding, which fills every field above;
			// the returned binding is not kept, so unbind is not called from here.
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Gray scheme for close items: one gray for all seven body texts including the fee, plus gray
	 * versions of the four requirement icons.
	 */
	private void setGrayText(MyPhotoViewHolder holder) {
		holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font9));
		holder.tvMoney.setTextColor(context.getResources().getColor(R.color.black_font9));
		holder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font9));
		holder.tvTonggaoArea.setTextColor(context.getResources().getColor(R.color.black_font9));
		holder.tvTonggaoSex.setTextColor(context.getResources().getColor(R.color.black_font9));
		holder.tvTonggaoReward.setTextColor(context.getResources().getColor(R.color.black_font9));
		holder.tvTonggaoFans.setTextColor(context.getResources().getColor(R.color.black_font9));

		holder.ivTonggaoArea.setImageResource(R.mipmap.icon_tonggao_area_gray);
		holder.ivTonggaoSex.setImageResource(R.mipmap.icon_tonggao_sex_gray);
		holder.ivTonggaoReward.setImageResource(R.mipmap.icon_tonggao_reword_gray);
		holder.ivTonggaoFans.setImageResource(R.mipmap.icon_tonggao_fans_gray);
	}

	/**
	 * Reverse of setGrayText over the same seven texts and four icons; the fee goes back to red,
	 * the rest to the normal black.
	 */
	private void setNormalText(MyPhotoViewHolder holder) {
		holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black_font));
		holder.tvMoney.setTextColor(context.getResources().getColor(R.color.red_font_tonggao));
		holder.tvContent.setTextColor(context.getResources().getColor(R.color.black_font));
		holder.tvTonggaoArea.setTextColor(context.getResources().getColor(R.color.black_font));
		holder.tvTonggaoSex.setTextColor(context.getResources().getColor(R.color.black_font));
		holder.tvTonggaoReward.setTextColor(context.getResources().getColor(R.color.black_font));
		holder.tvTonggaoFans.setTextColor(context.getResources().getColor(R.color.black_font));

		holder.ivTonggaoArea.setImageResource(R.mipmap.icon_tonggao_area);
		holder.ivTonggaoSex.setImageResource(R.mipmap.icon_tonggao_sex);
		holder.ivTonggaoReward.setImageResource(R.mipmap.icon_tonggao_reword);
		holder.ivTonggaoFans.setImageResource(R.mipmap.icon_tonggao_fans);
	}

	/**
	 * 以下是底部视图的一些状态的设置
	 */

	public void setEndGone(boolean isGone){
		// These three setters write static fields of BaseListAdapter, so the values are shared by
		// every adapter that reads them and the last write wins.
		BaseListAdapter.isEndGone = isGone;
	}

	public void setPageCount(int page_count) {
		BaseListAdapter.page_count = page_count;
	}

	public void setDataCount(int data_count) {
		BaseListAdapter.data_count = data_count;
	}


	@Override
	public int getItemCount()
	{
		// One row more than the list for the footer: three items give a count of 4, positions 0 to
		// 2 being items and 3 the footer; an empty list shows only the footer.
		return tonggaoList.size() + 1;
	}

	@Override
	public int getItemViewType(int position)
	{
		// Only the position equal to the list size is the footer, matching the extra row counted
		// in getItemCount.
		if(position == tonggaoList.size()){
			return TYPE_FOOTER;
		} else {
			return TYPE_TONGGAOS;
		}
	}


    public void setOnItemPerformClickListener(OnItemPerformClickListener listener)
    {
        // Replaces any earlier listener; rows already bound read this field at click time, so they
        // use the new one.
        this.listener = listener;
    }

	/**
	 * Every callback gets the bean and the position captured when its row was bound; which one
	 * fires depends only on the view tapped.
	 */
	public interface OnItemPerformClickListener
	{
		void onCloseClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);

		void onOpenClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);

		void onfreshClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);

		void onFailClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);

		void onClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);

		/**
		 * Reached only from tvTonggaoBottomStatus, which is visible only in offline and fail.
		 */
		void onDeleteClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);

		void onEditClick(MyTonggaoListIndex.DataBeanX.DataBean bean, int pos);
	}
}

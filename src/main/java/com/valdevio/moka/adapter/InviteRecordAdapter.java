/*
 * Lists invite records in a RecyclerView, one row per entry of recordList. Each row shows the
 * invited user's avatar, nickname and time text. Tapping the avatar opens PersonHomeActivity for
 * that user.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.InviteRecordResult;
import com.valdevio.moka.ui.person.PersonHomeActivity;
import com.valdevio.moka.view.RoundImgView;

import java.util.List;

public class InviteRecordAdapter extends RecyclerView.Adapter<InviteRecordAdapter.InviteRecordViewHolder> {

	private Context context;
	/**
	 * Held by reference; the row count is its size.
	 */
	private List<InviteRecordResult.DataBean.DataBeanX> recordList;

	public InviteRecordAdapter(Context context, List<InviteRecordResult.DataBean.DataBeanX> recordList) {
		this.context = context;
		this.recordList = recordList;
	}

	@NonNull
	@Override
	public InviteRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_invite_record, parent, false);
		return new InviteRecordViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull InviteRecordViewHolder holder, int position) {
		final InviteRecordResult.DataBean.DataBeanX item = recordList.get(position);
		// Glide loads the avatar with a cross-fade from the previous image.
		Glide.with(context).load(item.getAvatar()).transition(DrawableTransitionOptions.withCrossFade()).into(holder.ivAvatar);
		// Concatenating with an empty string hands setText a String built from whatever the getter
		// returns.
		holder.tvNickName.setText("" + item.getNickname());
		holder.tvDate.setText("" + item.getTimetext());
		holder.ivAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The profile screen receives an empty "type" extra and the record's to_user_id as
				// "userId". The item is captured at bind time.
				Intent intent = new Intent(context, PersonHomeActivity.class);
				intent.putExtra("type", "");
				intent.putExtra("userId", item.getTo_user_id());
				context.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		return recordList.size();
	}

	public class InviteRecordViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.iv_avatar)
		RoundImgView ivAvatar;
		@BindView(R.id.tv_nick_name)
		TextView tvNickName;
		@BindView(R.id.tv_date)
		TextView tvDate;

		public InviteRecordViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}

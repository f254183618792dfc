/*
 * Lists OtherMokaListInfo entries followed by one footer row. getItemCount reports the list size
 * plus one, and getItemViewType marks only the position equal to the size as the footer. From that
 * type, onCreateViewHolder picks the footer or the entry layout and onBindViewHolder casts the
 * holder to match. Entry rows show nickname, sex icon, card count, height, weight and update time,
 * and only the first entry shows the add area. Clicks, long presses and taps on the add area are
 * forwarded to an optional OnItemPerformClickListener, and each call is skipped while none is set.
 */
package com.valdevio.moka.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.OtherMokaListInfo;

import java.util.List;

public class OtherMokaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; onCreateViewHolder only tests for TYPE_FOOTER, so the values just need to
     * differ.
     */
    public static final int TYPE_OTHER_MOKA = 2;
    public static final int TYPE_FOOTER = 3;

    private Context context;
    /**
     * Held by reference; the footer's position moves with the list's current size.
     */
    private List<OtherMokaListInfo.DataBeanX.DataBean> otherMokaList;
    private OnItemPerformClickListener listener;


    public OtherMokaListAdapter(Context context, List<OtherMokaListInfo.DataBeanX.DataBean> otherMokaList) {
        this.context = context;
        this.otherMokaList = otherMokaList;
    }


    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Any viewType other than TYPE_FOOTER gets the entry layout.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot_othermoka, parent, false);
            holder = new FootViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_other_moka, parent, false);
            holder = new MyPhotoViewHolder(view);
        }

        return holder;
    }

    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Asking getItemViewType again gives the same answer that chose the holder class, so the
        // cast below matches.
        if (getItemViewType(i) == TYPE_FOOTER) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;

            // The footer sits at position 0 only when the list is empty, and then it is hidden
            // entirely.
            if (i == 0) {
                footViewHolder.rlMore.setVisibility(View.GONE);
            } else {
                // With 15 entries the footer is at 15 and 15 % 15 == 0, so rlMore shows but both
                // the text and the progress bar stay gone; with 7 entries the "all loaded" text is
                // shown instead.
                if (i % 15 == 0) {
                    footViewHolder.rlMore.setVisibility(View.VISIBLE);
                    footViewHolder.tvMore.setText("加载中...");
                    footViewHolder.tvMore.setVisibility(View.GONE);
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                } else {
                    footViewHolder.rlMore.setVisibility(View.VISIBLE);
                    footViewHolder.tvMore.setText("已经全部加载完毕");
                    footViewHolder.tvMore.setVisibility(View.VISIBLE);
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                }
            }


        } else {
            // Entries come before the footer, so position i maps straight to list index i.
            final OtherMokaListInfo.DataBeanX.DataBean item = otherMokaList.get(i);
            MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
            myPhotoViewHolder.tvNickName.setText(item.getNickname());
            if (item.getSex() == 1) {
                myPhotoViewHolder.ivSex.setImageResource(R.mipmap.icon_male);
            } else {
                myPhotoViewHolder.ivSex.setImageResource(R.mipmap.icon_female);
            }
            // Values are joined with fixed text, e.g. moka_num 3 gives "做过3张模卡" and height 170
            // gives "170cm".
            myPhotoViewHolder.tvMakeMokaNumber.setText("做过" + item.getMoka_num() + "张模卡");
            myPhotoViewHolder.tvHeight.setText(item.getHeight() + "cm");
            myPhotoViewHolder.tvWeight.setText(item.getWeight() + "kg");
            myPhotoViewHolder.tvTime.setText(item.getTimetext() + "更新");
            // Only position 0 shows line, line2 and the add area; the else branch hides them
            // because recycled holders keep earlier visibility.
            if (i == 0) {
                myPhotoViewHolder.line.setVisibility(View.VISIBLE);
                myPhotoViewHolder.line2.setVisibility(View.VISIBLE);
                myPhotoViewHolder.rlAddMoka.setVisibility(View.VISIBLE);
            } else {
                myPhotoViewHolder.line.setVisibility(View.GONE);
                myPhotoViewHolder.line2.setVisibility(View.GONE);
                myPhotoViewHolder.rlAddMoka.setVisibility(View.GONE);
            }
            myPhotoViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is checked when the click happens, so one set after binding
                    // still receives it.
                    if (listener != null) {
                        listener.onClick(item.getSub_user_id());
                    }
                }
            });

            // Returning true consumes the long press, so the normal click does not fire as well.
            myPhotoViewHolder.llItem.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        // The position passed is the one from this holder's last bind.
                        listener.onDeleteClick(item, i);
                    }
                    return true;
                }
            });
            myPhotoViewHolder.rlAddMoka.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        }
    }

    public int getItemCount() {
        // The extra item is the footer, so even an empty list yields one row.
        return otherMokaList.size() +1;
    }

    public int getItemViewType(int position) {

        // Only position == size is the footer; every lower position is an entry.
        if (position == otherMokaList.size()) return TYPE_FOOTER;
        return TYPE_OTHER_MOKA;
    }

    /**
     * Entry row holder; ButterKnife fills its fields in the constructor.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.line1)
        ImageView line1;
        @BindView(R.id.line2)
        ImageView line2;
        @BindView(R.id.tv_nick_name)
        TextView tvNickName;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_make_moka_number)
        TextView tvMakeMokaNumber;
        @BindView(R.id.tv_height)
        TextView tvHeight;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.rl_add_moka)
        RelativeLayout rlAddMoka;

        public MyPhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder whose views onBindViewHolder switches between the hidden, loading and
     * all-loaded states.
     */
    public class FootViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.pb_loading)
        ProgressBar pbLoading;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //自定义的接口，用于监听点击事件
    public interface OnItemPerformClickListener {
        /**
         * Receives the entry's sub_user_id from a plain click.
         */
        void onClick(String userId);

        /**
         * Receives the long-pressed entry and its bound position.
         */
        void onDeleteClick(OtherMokaListInfo.DataBeanX.DataBean data, int position);
        void onAddClick();
    }

    /**
     * Replaces any earlier listener; null turns all forwarding off.
     */
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Lists the TargetBean entries of a YuedanAllTargetIndex result in a RecyclerView, one row per
 * entry with no footer. Each row shows the entry's title and its icon loaded with Glide. A touch
 * listener swaps the row background on press and release, then returns false so the separate click
 * listener still gets the tap and passes the entry to the OnItemPerformClickListener. That
 * listener must be set before any tap, since it is called with no null check.
 */
package com.valdevio.moka.adapter.yuedan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.YuedanAllTargetIndex;
import com.valdevio.moka.utils.DensityUtil;

import java.util.List;

/**
 *
 *background:可选约单类型
 */

public class YuedanTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;


    /**
     * The constructor keeps the caller's list object itself, so changes the caller makes to it are
     * seen by getItemCount and binding.
     */
    private List<YuedanAllTargetIndex.DataBean.TargetBean> selectYuedanTypeList;


    public YuedanTypeAdapter(Context context, List<YuedanAllTargetIndex.DataBean.TargetBean> yuedanTypeList) {
        this.context = context;
        this.selectYuedanTypeList = yuedanTypeList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Every viewType gets the same layout and holder.
        view = LayoutInflater.from(context).inflate(R.layout.item_yuedan_select_type, parent, false);
        return new YuedanViewHolder(view);



    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final YuedanViewHolder yuedanHolder = (YuedanViewHolder) holder;
        final YuedanAllTargetIndex.DataBean.TargetBean item = selectYuedanTypeList.get(position);
        yuedanHolder.tvYuedanType.setText( item.getTitle());
        // Glide loads the icon at the pixel size DensityUtil.dip2px returns for 40 and cross-fades
        // it in over the previous image of the reused view.
        Glide.with(context)
                .load(item.getIcon())
                .override(DensityUtil.dip2px(context,40))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(yuedanHolder.ivYuedanType);

        holder.itemView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_DOWN and ACTION_UP change the background; any other action, such as
                // ACTION_CANCEL, leaves the background as it is.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //手指按下
                        yuedanHolder.rlMian.setBackgroundResource(R.drawable.shape_gray9_button);
                        break;
                    case MotionEvent.ACTION_UP:
                        //手指放开
                        yuedanHolder.rlMian.setBackgroundResource(R.drawable.shape_white_round_corner1);
                        break;
                }
                // Returning false leaves the event unconsumed, so the click listener set below
                // still receives the tap.
                return false;
            }
        });

        yuedanHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value from this bind call, captured by the final parameter.
                listener.onClick(item,position);
            }
        });
    }



    @Override
    public int getItemCount() {
        // No footer row, so the count is exactly the list size.
        return selectYuedanTypeList.size();
    }


    /**
     * Fields are filled by ButterKnife.bind through the
     * YuedanTypeAdapter$YuedanViewHolder_ViewBinding class; the Unbinder it returns is not kept.
     */
    public class YuedanViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_mian)
        LinearLayout rlMian;
        @BindView(R.id.iv_yuedan_type)
        ImageView ivYuedanType;
        @BindView(R.id.tv_yuedan_type)
        TextView tvYuedanType;
        public YuedanViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /*******************************************************************************/
    /******************************* 点击方法 ****************************************/

    //1.申明一个变量, 用来保存接口和给接口赋值的方法
    private OnItemPerformClickListener listener;

    //2.创建一个接口
    public interface OnItemPerformClickListener {
        void onClick(YuedanAllTargetIndex.DataBean.TargetBean item, int position);

    }

    //3.提供给外部的方法。将接口对象传进来, 保存给成员变量
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        // Click handlers read this field at tap time, so replacing the listener affects rows that
        // are already bound.
        this.listener = listener;
    }

    /*******************************************************************************/
    /******************************* 点击方法 ****************************************/


}

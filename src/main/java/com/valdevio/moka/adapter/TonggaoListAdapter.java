/*
 * A RecyclerView adapter that turns each HomeTonggaoInfo.DataBean into one row. A row shows the
 * title, content, publish time, view count, registration count and a status label. The status
 * label's colour depends on the item's end flag and status code. A tap on a row passes the item id
 * and its bind-time position to a listener, if one is set.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.HomeTonggaoInfo;

import java.util.List;

/**
 * 说明：通告列表
 */
public class TonggaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list is kept by reference, and the row count tracks its size.
     */
    private List<HomeTonggaoInfo.DataBean> tonggaoList;
    /**
     * This is null until set. Taps made while it is null are ignored.
     */
    private OnItemPerformClickListener listener;

    public TonggaoListAdapter(Context context, List<HomeTonggaoInfo.DataBean> tonggaoList) {
        this.context = context;
        this.tonggaoList = tonggaoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tonggao_home, parent, false);
        return new MyPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final HomeTonggaoInfo.DataBean dataBean = tonggaoList.get(position);
        MyPhotoViewHolder myPhotoViewHolder = (MyPhotoViewHolder) holder;
        myPhotoViewHolder.tgTitle.setText(dataBean.getTitle());//通告标题
        myPhotoViewHolder.tgContent.setText(dataBean.getContent());//通告内容
        myPhotoViewHolder.tgTime.setText(dataBean.getTimetext() + "发布");//通告日期
        myPhotoViewHolder.tgYueduliang.setText(dataBean.getView_count() + " 阅读");//阅读量
        myPhotoViewHolder.tgBaomingState.setText(dataBean.getReg_count() + "已报名");//报名
        myPhotoViewHolder.tvStatus.setText(dataBean.getStatus_text());
        // An ended item is always grey (black_font9). An item that has not ended is grey when its
        // status is 2 and blue otherwise. So isend=false with status=1 is blue, and isend=true
        // with status=1 is grey.
        if (!dataBean.isIsend()) {
            if (dataBean.getStatus() == 2) {
                myPhotoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font9));//黑色之间样式
            } else {
                myPhotoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));//蓝色字体样式
            }
        } else {
            myPhotoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font9));//黑色之间样式

        }

        // The listener is read when the tap happens, not when the row is bound, so setting it
        // after binding still works. The position passed on is the one given at bind time.
        myPhotoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dataBean.getItem_id(), position);
                }
            }
        });
    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter calls back through onClick. onCloseTonggao takes a row position.
     */
    public interface OnItemPerformClickListener {
        void onClick(String itemId, int position);

        void onCloseTonggao(int position);
    }

    @Override
    public int getItemCount() {
        // The count follows the list, so the caller must notify the adapter after changing that
        // list.
        return tonggaoList.size();
    }


    /**
     * Its six fields are filled by the generated TonggaoListAdapter$MyPhotoViewHolder_ViewBinding
     * when ButterKnife.bind runs.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tg_title)
        TextView tgTitle;
        @BindView(R.id.tg_content)
        TextView tgContent;
        @BindView(R.id.tg_baoming_state)
        TextView tgBaomingState;
        @BindView(R.id.tg_yueduliang)
        TextView tgYueduliang;
        @BindView(R.id.tg_time)
        TextView tgTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public MyPhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows a list of announcement items in a RecyclerView, with each row inflated from one layout and
 * filled from the DataBean at that index. addType, fixed at construction, decides whether the open
 * and close controls may appear at all; when they may, the item's end flag and numeric status
 * choose which one shows. Image entries are copied into ImageUrlBean objects and shown in a
 * horizontal nested list. Taps on the row, the open icon and the close label go to an optional
 * listener with the item id and position; each click reads the listener field at tap time, so it
 * can be set after binding.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.ImageUrlBean;
import com.valdevio.moka.entity.MyTonggaoInfo;

import java.util.ArrayList;
import java.util.List;

public class MyHomeTonggaoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read this same list.
     */
    private List<MyTonggaoInfo.DataBean> tonggaoList;
    /**
     * Only the value 1 enables the open/close controls; any other value hides both on every row.
     */
    private int addType = 0;

    public MyHomeTonggaoListAdapter(Context context, List<MyTonggaoInfo.DataBean> tonggaoList, int addType) {
        this.context = context;
        this.tonggaoList = tonggaoList;
        this.addType = addType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever the viewType, so the holder cast in
        // onBindViewHolder always holds.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tonggao, parent, false);
        return new MyPhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyTonggaoInfo.DataBean itemBean = tonggaoList.get(position);
        MyPhotoViewHolder myHolder = (MyPhotoViewHolder) holder;
        myHolder.tgTitle.setText(itemBean.getTitle());
        myHolder.tgContent.setText(itemBean.getContent());
        // Prefixing an empty string makes this the String overload of setText whatever type
        // getTimetext returns; a null value shows as the text null.
        myHolder.tgTime.setText("" + itemBean.getTimetext());
        myHolder.tgYueduliang.setText(itemBean.getView_count() + " 阅读");
        myHolder.tgBaomingState.setText(itemBean.getReg_count() + "已报名");
        myHolder.tvStatus.setText(itemBean.getStatus_text());
        //addType == 1 时按状态显示开启/关闭按钮
        if (addType == 1) {
            //isend 为 true 时隐藏开启和关闭按钮
            if (itemBean.isIsend()) {
                // On this path and the addType branch below, tvStatus keeps whatever text colour
                // the holder last had.
                myHolder.ivState.setVisibility(View.GONE);
                myHolder.tgState.setVisibility(View.GONE);
            } else {

                // Status 2 shows only the close label, with grey status text; status 0 hides both
                // controls, with blue text; status 1 shows only the open icon, with blue text. Any
                // other status leaves visibility and colour as the previous bind of this recycled
                // holder left them.
                if (itemBean.getStatus() == 2) {
                    myHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.black_font9));
                    myHolder.ivState.setVisibility(View.GONE);
                    myHolder.tgState.setVisibility(View.VISIBLE);
                } else if (itemBean.getStatus() == 0) {
                    myHolder.ivState.setVisibility(View.GONE);
                    myHolder.tgState.setVisibility(View.GONE);
                    myHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                } else if (itemBean.getStatus() == 1) {
                    myHolder.ivState.setVisibility(View.VISIBLE);
                    myHolder.tgState.setVisibility(View.GONE);
                    myHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
                }
            }
        } else {
            myHolder.ivState.setVisibility(View.GONE);
            myHolder.tgState.setVisibility(View.GONE);
        }
        if (itemBean.getImgurl().size() > 0) {
            myHolder.rvPhoto.setVisibility(View.VISIBLE);
            // A new ImageUrlBean list and a new HomePhotoAdapter are built on every bind, copying
            // only url and bigurl from each entry.
            List<ImageUrlBean> urlBeanList = new ArrayList<>();
            for (MyTonggaoInfo.DataBean.ImgurlBean imgurlBean : itemBean.getImgurl()) {
                ImageUrlBean urlBean = new ImageUrlBean();
                urlBean.setUrl(imgurlBean.getUrl());
                urlBean.setBigurl(imgurlBean.getBigurl());
                urlBeanList.add(urlBean);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            HomePhotoAdapter homePhotoAdapter = new HomePhotoAdapter(context, urlBeanList);
            myHolder.rvPhoto.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // This horizontal manager replaces the one set just above, so the nested list lays out
            // and scrolls sideways.
            myHolder.rvPhoto.setLayoutManager(linearLayoutManager);
            myHolder.rvPhoto.setAdapter(homePhotoAdapter);
        } else {
            // Hiding the nested list when there are no images stops a recycled row from showing
            // the previous item's photos.
            myHolder.rvPhoto.setVisibility(View.GONE);
        }
        //开启通告
        myHolder.ivState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does nothing until setOnItemPerformClickListener has supplied a
                // listener.
                if (listener != null) {
                    // itemBean and position are captured when the row is bound, so the callback
                    // reports the position the row had at its last bind.
                    listener.onOpenTonggao(itemBean.getItem_id(), position);
                }
            }
        });
        //关闭通告
        myHolder.tgState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseTonggao(itemBean.getItem_id(), position);
                }
            }
        });
        //item点击事件
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(itemBean.getItem_id(), position);
                }
            }
        });
    }

    private OnItemPerformClickListener listener;

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback gets the item id string and the adapter position: onOpenTonggao comes from the
     * open icon, onCloseTonggao from the close label, and onClick from the whole row.
     */
    public interface OnItemPerformClickListener {
        void onOpenTonggao(String pid, int pos);

        void onCloseTonggao(String pid, int pos);

        void onClick(String pid, int pos);
    }

    @Override
    public int getItemCount() {
        return tonggaoList.size();
    }

    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tg_title)
        TextView tgTitle;
        @BindView(R.id.tg_state)
        TextView tgState;
        @BindView(R.id.tg_content)
        TextView tgContent;
        @BindView(R.id.tg_baoming_state)
        TextView tgBaomingState;
        @BindView(R.id.tg_yueduliang)
        TextView tgYueduliang;
        @BindView(R.id.tg_time)
        TextView tgTime;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.rv_photo)
        RecyclerView rvPhoto;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public MyPhotoViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; binding fails if any listed id is
            // missing from the inflated layout.
            ButterKnife.bind(this, view);
        }
    }
}

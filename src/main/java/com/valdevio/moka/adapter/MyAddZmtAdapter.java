/*
 * Lists FansDataBean entries in a RecyclerView, each row showing a shared logo, a nickname, a
 * follower count, an update time and a status label. The type string switches modes: in "baoming"
 * mode the row at selectedIndex is drawn selected and stored as selectedItem, while in any other
 * mode no row is selected. Row clicks and edit-icon clicks go to an OnItemSettingsClickListener.
 * Both the listener and setLogo must be set before rows bind or are clicked, since binding reads
 * media_info and clicks call the listener without null checks.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.entity.FansDataBean;
import com.valdevio.moka.entity.UserFansMediaResult;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAddZmtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Compared with "baoming" on every bind by calling equals on it, so it must not be null.
     */
    private String type;
    private List<FansDataBean> zmtFansList;

    private List<MyAddZmtHolder> holderList = new ArrayList<>();

    /**
     * Defaults to 0, so in "baoming" mode the first row is drawn selected until setSelectedIndex
     * is called.
     */
    private int selectedIndex;
    /**
     * Written as a side effect of binding the selected row and of any row click, so it reflects
     * the last of those two events.
     */
    private FansDataBean selectedItem;

    private UserFansMediaResult.DataBean.MediaInfoBean media_info;

    public MyAddZmtAdapter(Context context, List<FansDataBean> zmtFansList, String type) {
        this.context = context;
        this.zmtFansList = zmtFansList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_zmt_list,parent,false);
        return new MyAddZmtHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final MyAddZmtHolder myAddZmtHolder = (MyAddZmtHolder) holder;
        // The item and position are captured at bind time; the click listeners below report those
        // captured values.
        final FansDataBean item = zmtFansList.get(position);

        if (type.equals("baoming")){
            if (selectedIndex == position){
                myAddZmtHolder.rlBg.setSelected(true);
                // Recording the item here means selectedItem follows selectedIndex only after that
                // row has actually been bound.
                selectedItem = item;
            }else {
                myAddZmtHolder.rlBg.setSelected(false);
            }
            myAddZmtHolder.tvStatus.setVisibility(View.GONE);
        }else {
            myAddZmtHolder.tvStatus.setVisibility(View.VISIBLE);
            myAddZmtHolder.rlBg.setSelected(false);

        }

        // The row click stores the item before notifying the listener, but does not change
        // selectedIndex; redrawing the selection is left to setSelectedIndex.
        myAddZmtHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem = item;
                listener.onClick(item,position);

            }
        });





        myAddZmtHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onEditClick(item,position);
            }
        });

        // Every row loads the same logo from media_info rather than from its own item; binding
        // throws NullPointerException if setLogo has not been called yet.
        Glide.with(context)
                .load(media_info.getLogo_show())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(myAddZmtHolder.ivZmtLogo);

        myAddZmtHolder.tvZmtNickname.setText(item.getNickname());

        myAddZmtHolder.tvZmtFensnumber.setText("粉丝: "+item.getFollow_count());
        myAddZmtHolder.tvTime.setText(item.getTimetext()+"更新");

        // This status check runs after the type check above and overrides its label visibility:
        // for example, in "baoming" mode a status of 0 still shows the blue label, and status -1
        // shows the red one; any other status hides it.
        if (item.getStatus() == 0){
            myAddZmtHolder.tvStatus.setVisibility(View.VISIBLE);
            myAddZmtHolder.tvStatus.setText("审核中");
            myAddZmtHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));

        }else if (item.getStatus() == -1){
            myAddZmtHolder.tvStatus.setVisibility(View.VISIBLE);
            myAddZmtHolder.tvStatus.setText("审核未通过");
            myAddZmtHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_font));

        }else {
            myAddZmtHolder.tvStatus.setVisibility(View.GONE);
        }
    }

    public void setLogo(UserFansMediaResult.DataBean.MediaInfoBean media_info) {
        this.media_info = media_info;

    }

    /**
     * Rebinding every row moves the selection, so the old row is cleared and the new row marked,
     * with selectedItem updated as it binds.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Clears the selected state only on holders stored in holderList; it does not reset
     * selectedIndex, so the next rebind restores the selection.
     */
    public void clearAllSelect(){
        for (MyAddZmtHolder holder : holderList){
            holder.rlBg.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return zmtFansList.size();
    }

    private OnItemSettingsClickListener listener;
    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemSettingsClickListener{
        void onClick(FansDataBean item, int position);
        void onEditClick(FansDataBean item, int position);
    }



    public class MyAddZmtHolder extends RecyclerView.ViewHolder{


        @BindView(R.id.iv_zmt_logo)
        ImageView ivZmtLogo;
        @BindView(R.id.tv_zmt_nickname)
        TextView tvZmtNickname;
        @BindView(R.id.tv_zmt_fensnumber)
        TextView tvZmtFensnumber;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;

        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;

        public MyAddZmtHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Shows a list of system messages in a RecyclerView, followed by one footer row. The item count is
 * one more than the list size, and getItemViewType marks that last position as the footer. View
 * creation and binding branch first on that type, then on the type string given at construction.
 * Rows of type "normal" fill in title, time, content and an action area whose click calls the
 * registered listener; any other type uses the Gzh layout. Paging state for the footer is written
 * to static fields of BaseListAdapter through three setters.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.SysMessageListResult;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.List;

public class SysMessageItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SysMessageListResult.DataBeanX.DataBean> sysList;
    private Context context;
    /**
     * Chosen once at construction, it fixes the layout of every message row in this adapter.
     */
    private String type;



    public static final int TYPE_SYS = 2;
    public static final int TYPE_FOOTER = 3;

    public SysMessageItemAdapter(Context context, List<SysMessageListResult.DataBeanX.DataBean> sysList, String type) {
        this.context = context;
        this.sysList = sysList;
        this.type = type;


    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id. Messages take ids 0 to n-1 and the footer takes
        // n, so ids shift whenever the list size changes.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_foot, viewGroup, false);
            return new BaseListAdapter.FootViewHolder(view);
        } else {
            // Any value other than "normal" falls through to the Gzh layout and holder.
            if (type.equals("normal")){
                View view = LayoutInflater.from(context).inflate(R.layout.item_sys_message_naomal, viewGroup, false);
                return new SysMessageItemAdapter.NormalViewHolder(view);
            }else{
                View view = LayoutInflater.from(context).inflate(R.layout.item_sys_message_gzh, viewGroup, false);
                return new SysMessageItemAdapter.GzhViewHolder(view);
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Footer rendering is handed to BaseListAdapter, which is given the TYPE_FOOTER constant
        // to compare against.
        if (getItemViewType(i) == TYPE_FOOTER) {
            BaseListAdapter.setFootViewHolder(viewHolder, getItemViewType(i), context, TYPE_FOOTER);
        } else {
            if (type.equals("normal")){
                NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;
                // Safe to index because the footer position, equal to the list size, was handled
                // above.
                SysMessageListResult.DataBeanX.DataBean item = sysList.get(i);

                // Prefixing "" turns each field into a String, so a null value shows as the text
                // null.
                normalViewHolder.tvSysTitle.setText(""+item.getTitle());
                normalViewHolder.tvSysTime.setText(""+item.getAddtime());
                normalViewHolder.tvSysContent.setText(""+item.getContent());
                normalViewHolder.tvSysStatus.setText(""+item.getAction_name());
                //关联操作   没有字段就隐藏部分
                if (TextUtils.isEmpty(item.getAction_name())){
                    normalViewHolder.rlSysStatus.setVisibility(View.GONE);
                }else{
                    normalViewHolder.rlSysStatus.setVisibility(View.VISIBLE);
                    normalViewHolder.rlSysStatus.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(item,i);
                        }
                    });
                }
                //是否是新的
                if (item.getViewtime() == 0){
                    normalViewHolder.ivNew.setVisibility(View.VISIBLE);
                }else{
                    normalViewHolder.ivNew.setVisibility(View.GONE);
                }


            }else{

                GzhViewHolder gzhViewHolder = (GzhViewHolder) viewHolder;
                SysMessageListResult.DataBeanX.DataBean item = sysList.get(i);


            }



        }

    }

    /**
     * These three setters write static fields of BaseListAdapter, so the values are shared rather
     * than kept per adapter.
     */
    public void setEndGone(boolean endGone) {
        BaseListAdapter.isEndGone = endGone;
    }

    public void setPageCount(int pageCount) {
        BaseListAdapter.page_count = pageCount;
    }

    public void setDataCount(int count) {
        BaseListAdapter.data_count = count;
    }

    /**
     * One extra slot is added for the footer, so an empty list still yields a single footer row at
     * position 0.
     */
    @Override
    public int getItemCount() {
        return sysList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // A position equal to the size is the extra slot added in getItemCount; every earlier
        // position is a message.
        if (position == sysList.size()) {
            return TYPE_FOOTER;
        }

        return TYPE_SYS;
    }



    public class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sys_title)
        TextView tvSysTitle;
        @BindView(R.id.tv_sys_time)
        TextView tvSysTime;
        @BindView(R.id.tv_sys_content)
        TextView tvSysContent;
        @BindView(R.id.tv_sys_status)
        TextView tvSysStatus;
        @BindView(R.id.rl_sys_status)
        RelativeLayout rlSysStatus;
        @BindView(R.id.iv_new)
        ImageView ivNew;
        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;

        public NormalViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);//butterknife库的使用
        }
    }



    /**
     * Set through setOnItemPerformClickListener and called from the action-area click.
     */
    private SysMessageItemAdapter.OnItemPerformClickListener listener;


    public void setOnItemPerformClickListener(SysMessageItemAdapter.OnItemPerformClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemPerformClickListener {
        void onClick(SysMessageListResult.DataBeanX.DataBean bean,int position);
    }



    public class GzhViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_gzh)
        ImageView ivGzh;
        @BindView(R.id.tv_sys_content)
        TextView tvSysContent;
        @BindView(R.id.tv_sys_time)
        TextView tvSysTime;
        @BindView(R.id.iv_new)
        ImageView ivNew;
        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;

        public GzhViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this, itemView);//butterknife库的使用
        }
    }

}

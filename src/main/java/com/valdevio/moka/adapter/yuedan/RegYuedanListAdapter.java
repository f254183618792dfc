/*
 * Shows entries of a RegYuedanList data list in a RecyclerView, followed by one footer row that is
 * always last. getItemViewType returns the footer type for the position equal to the list size,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the title, content,
 * city, optional remark, time and status, then wires taps to the listener. Footer state lives in
 * static fields of BaseListAdapter that setEndGone, setPageCount and setDataCount write, so every
 * reader of those fields shares it. setOnItemPerformClickListener must be called before any item
 * is tapped, because the click handlers call listener with no null check.
 */
package com.valdevio.moka.adapter.yuedan;

import android.content.Context;
import android.text.TextUtils;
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

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.BaseListAdapter;
import com.valdevio.moka.entity.RegYuedanList;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.List;

/**
 *
 *background:约单我的报名列表
 */

public class RegYuedanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The constructor stores the caller's list object itself, so later changes the caller makes to
     * it show up in getItemCount and binding.
     */
    private List<RegYuedanList.DataBeanX.DataBean> yuedanList;
    private ApiManager apiManager;
    /**
     * View type ids returned by getItemViewType; only TYPE_FOOTER is tested, and any other value
     * is treated as an entry row.
     */
    public final static int TYPE_YUEDAN = 2;
    public final static int TYPE_FOOTER = 3;//底部

    public RegYuedanListAdapter(Context context, List<RegYuedanList.DataBeanX.DataBean> yuedanList, ApiManager apiManager) {
        this.context = context;
        this.yuedanList = yuedanList;
        this.apiManager = apiManager;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Any viewType other than TYPE_FOOTER inflates the entry layout.
        if (viewType == TYPE_FOOTER){
            view = LayoutInflater.from(context).inflate(R.layout.item_foot, parent, false);
            // The footer holder type comes from BaseListAdapter, which also fills it in
            // setFootViewHolder.
            return new BaseListAdapter.FootViewHolder(view);
        }else {
            view = LayoutInflater.from(context).inflate(R.layout.item_mine_yuedan_baoming, parent, false);
            return new MyPhotoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // With 3 entries, positions 0 to 2 are entry rows and position 3 is the footer.
        if (getItemViewType(position) == TYPE_FOOTER){
            // Footer drawing is delegated; it depends on the static flags that setEndGone,
            // setPageCount and setDataCount store.
            BaseListAdapter.setFootViewHolder(holder,getItemViewType(position), context,TYPE_FOOTER);
        }else {
            final MyPhotoViewHolder messagePhotoViewHolder = (MyPhotoViewHolder) holder;
            // Only positions below the list size reach this branch, so get stays in range.
            final RegYuedanList.DataBeanX.DataBean item = yuedanList.get(position);
            messagePhotoViewHolder.tvTitle.setText(item.getTitle());
            messagePhotoViewHolder.tvContent.setText(item.getYuedan_content());
            messagePhotoViewHolder.tvLocation.setText(item.getTarget_city());
            messagePhotoViewHolder.rlRect.setBackgroundColor( context.getResources().getColor(R.color.gray_bg5));

            // Visibility is set in both branches because holders are reused; otherwise a recycled
            // row could keep showing an earlier entry's remark. A null or empty content hides the
            // whole remark row.
            if (TextUtils.isEmpty(item.getContent())){
                messagePhotoViewHolder.llBaomingRemark.setVisibility(View.GONE);
            }else {
                messagePhotoViewHolder.llBaomingRemark.setVisibility(View.VISIBLE);
                messagePhotoViewHolder.tvBaomingRemark.setText(item.getContent());
            }
            messagePhotoViewHolder.tvTime.setText(item.getTimetext());
            // Only statuses 0, 1 and 2 set text and color; any other value leaves whatever the
            // reused holder last showed.
            if (item.getStatus() == 0){
                messagePhotoViewHolder.tvStatus.setText( "已送达，等待对方查看");
                messagePhotoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
            }else if (item.getStatus() == 1){
                messagePhotoViewHolder.tvStatus.setText( "对方已查看，未获取我的联系方式");
                messagePhotoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
            }else if (item.getStatus() == 2){
                messagePhotoViewHolder.tvStatus.setText( "对方已获取我的联系方式");
                messagePhotoViewHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
            }

            // Taps on the title area and on the content both report onClick with the entry and its
            // position.
            messagePhotoViewHolder.rlTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value passed to this bind call, captured by the final
                    // parameter.
                    listener.onClick(item,position);
                }
            });
            messagePhotoViewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(item, position);
                }
            });
            messagePhotoViewHolder.tvBaomingState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap on the state image reports onDelectClick instead of onClick.
                    listener.onDelectClick(item, position);
                }
            });
        }
    }

    /**
     * These setters write static fields of BaseListAdapter, not fields of this adapter, so the
     * values apply wherever BaseListAdapter reads them.
     */
    public void setEndGone(boolean isEndGone) {
        BaseListAdapter.isEndGone = isEndGone;
    }

    public void setPageCount(int page_count) {
        BaseListAdapter.page_count = page_count;
    }

    public void setDataCount(int data_count) {
        BaseListAdapter.data_count = data_count;
    }

    @Override
    public int getItemCount() {
        // One more than the entry count for the footer; an empty list still gives 1 row, the
        // footer alone.
        return yuedanList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == yuedanList.size()){
            return TYPE_FOOTER;
        }else {
            return TYPE_YUEDAN;
        }
    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, through the
     * RegYuedanListAdapter$MyPhotoViewHolder_ViewBinding class.
     */
    public class MyPhotoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_location)
        TextView tvLocation;
        @BindView(R.id.rl_title)
        RelativeLayout rlTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_baoming_remark)
        TextView tvBaomingRemark;
        @BindView(R.id.ll_baoming_remark)
        LinearLayout llBaomingRemark;
        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;
        @BindView(R.id.tv_baoming_state)
        ImageView tvBaomingState;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;

        public MyPhotoViewHolder(View view) {
            super(view);
            // Binding runs once per holder when it is created; the returned Unbinder is not kept.
            ButterKnife.bind(this, view);
        }
    }

    /*******************************************************************************/
    /******************************* 点击方法 ****************************************/

    //1.申明一个变量, 用来保存接口和给接口赋值的方法
    private OnItemPerformClickListener listener;

    //2.创建一个接口
    public interface OnItemPerformClickListener {
        void onClick(RegYuedanList.DataBeanX.DataBean item, int position);

        void onDelectClick(RegYuedanList.DataBeanX.DataBean item, int position);
    }

    //3.提供给外部的方法。将接口对象传进来, 保存给成员变量
    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        // The handlers read this field at tap time, so a new listener takes effect on already
        // bound rows without rebinding.
        this.listener = listener;
    }

    /*******************************************************************************/
    /******************************* 点击方法 ****************************************/

}

/*
 * Lists a user's zmt accounts, one item_zmt_list row per FansDataBean, showing review status,
 * logo, nickname, fan count and update time. Each row's logo comes from zmtSameInfoList at the
 * same index, so the two lists are read side by side by position. A tap anywhere on a row goes to
 * the OnItemPerformClickListener set through setOnItemPerformClickListener, with that row's entry
 * and index.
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
import com.valdevio.moka.entity.ZmtSameInfo;
import com.valdevio.moka.view.RoundRectLayout;
import com.valdevio.moka.view.dialog.ConfirmDialog;

import java.util.List;

/**
 * zmt达人账号列表的Item adapter
 */
public class EditZmtItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<FansDataBean> fansDataBeanList;
    /**
     * Indexed by the same position as fansDataBeanList, so it needs at least as many elements or
     * binding throws IndexOutOfBoundsException.
     */
    private List<ZmtSameInfo> zmtSameInfoList;
    private Context context;
    private String TAG;
    private ConfirmDialog confirmDialog;
    public static final int REQUEST_CODE_INFOR = 1000;

    /**
     * Null until setOnItemPerformClickListener is called; the row click handler calls it with no
     * null check, so it must be set before rows can be tapped.
     */
    private OnItemPerformClickListener listener;

    public EditZmtItemAdapter(Context context,List<FansDataBean> fansDataBeanList,List<ZmtSameInfo>zmtSameInfoList ) {
        this.context = context;
        this.fansDataBeanList = fansDataBeanList;
        this.zmtSameInfoList = zmtSameInfoList;
        // TAG becomes the simple class name of the runtime class of the passed context; context
        // must be non-null here and is also needed to build the ConfirmDialog.
        this.TAG = context.getClass().getSimpleName();
        this.confirmDialog = new ConfirmDialog(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建图片的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_zmt_list, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
        // Each status branch sets the label's visibility, so a recycled holder never keeps a label
        // from its previous row; status 0 (under review) shows a blue "审核中" label and the normal
        // logo.
        if (fansDataBeanList.get(position).getStatus()==0){//审核中显示logo:logo
            photoHolder.tvStatus.setVisibility(View.VISIBLE);
            photoHolder.tvStatus.setText("审核中");
            photoHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.blue_font));
            Glide.with(context).load(zmtSameInfoList.get(position).getLogo())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(photoHolder.ivZmtLogo);
        }else if (fansDataBeanList.get(position).getStatus()==-1){//审核没通过显示logo_none：logo
            photoHolder.tvStatus.setVisibility(View.VISIBLE);
            photoHolder.tvStatus.setText("审核未通过");
            photoHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.red_font));
            Glide.with(context).load(zmtSameInfoList.get(position).getLogo_none())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(photoHolder.ivZmtLogo);
        }else {//审核通过
            photoHolder.tvStatus.setVisibility(View.GONE);
            Glide.with(context).load(zmtSameInfoList.get(position).getLogo())
                    .transition(DrawableTransitionOptions.withCrossFade()).into(photoHolder.ivZmtLogo);
        }

        photoHolder.tvZmtNickname.setText(fansDataBeanList.get(position).getNickname());
        // A follow count of 350 reads "粉丝: 350"; the time text T becomes "T更新" (T updated).
        photoHolder.tvZmtFensnumber.setText("粉丝: "+ fansDataBeanList.get(position).getFollow_count());
        photoHolder.tvTime.setText(fansDataBeanList.get(position).getTimetext()+"更新");
        // A fresh listener replaces the holder's old one on each bind and captures this bind's
        // position, which is passed on together with the entry read at click time.
        photoHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(fansDataBeanList.get(position),position );
            }
        });

    }

    public void setOnItemPerformClickListener(OnItemPerformClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemPerformClickListener {
        void onEditClick(FansDataBean fansDataBean, int adapterPosition);
    }

    @Override
    public int getItemCount() {
        return fansDataBeanList.size();
    }


    public class PhotoViewHolder extends RecyclerView.ViewHolder {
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

        public PhotoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

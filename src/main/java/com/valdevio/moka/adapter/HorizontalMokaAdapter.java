/*
 * Shows moka templates in a RecyclerView, one item per MokaModelBean in the given list. Each item
 * shows the template name and a preview image resolved from the template id at bind time. Tapping
 * the image passes the template to the OnMokaModelSelectListener, and the last item also shows an
 * extra bottom image.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.MokaModelBean;

import java.util.List;

public class HorizontalMokaAdapter extends RecyclerView.Adapter<HorizontalMokaAdapter.HorizontalMokaViewHolder> {

    /**
     * Held by reference; the item count and positions follow it directly.
     */
    private List<MokaModelBean> mokaModelList;
    private Context context;
    private OnMokaModelSelectListener listener;

    public HorizontalMokaAdapter(Context context, List<MokaModelBean> mokaModelList) {
        this.context = context;
        this.mokaModelList = mokaModelList;
    }

    @NonNull
    @Override
    public HorizontalMokaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal_moka_model,
                parent, false);
        return new HorizontalMokaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalMokaViewHolder holder, final int position) {
        final MokaModelBean mokaModelBean = mokaModelList.get(position);
        holder.tvTitle.setText(mokaModelBean.getName());
        // preview image is looked up by name: mipmap "moka_<id>"
        ApplicationInfo info = context.getApplicationInfo();
        // For id 3, this looks up the mipmap "moka_3" in the app's package. getIdentifier returns
        // 0 when no such resource exists.
        int resource = context.getResources().getIdentifier(
                "moka_" + mokaModelList.get(position).getId(), "mipmap", info.packageName);
        holder.ivMoka.setImageResource(resource);
        // The listener is read when the tap happens, so setOnMokaModelSelectListener must have
        // been called before any tap.
        holder.ivMoka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelect(mokaModelBean);
            }
        });
        // Only the final position shows imgBottom. Every other position hides it, so recycled
        // holders stay correct.
        if(position == mokaModelList.size() - 1) {
            holder.imgBottom.setVisibility(View.VISIBLE);
        } else {
            holder.imgBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mokaModelList.size();
    }

    public class HorizontalMokaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_max_imgs)
        TextView tvMaxImgs;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_moka)
        ImageView ivMoka;
        @BindView(R.id.img_bottom)
        ImageView imgBottom;

        public HorizontalMokaViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnMokaModelSelectListener(OnMokaModelSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMokaModelSelectListener {
        void onSelect(MokaModelBean mokaModel);
    }
}

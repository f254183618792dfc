/*
 * Shows a list of places in a RecyclerView, each row with a name, an address, a distance label and
 * a check mark for the one chosen row. The caller supplies the list, marks a row through
 * singleChoose, and registers a listener for row taps. A tap only reports the position and the
 * list to the listener, and the check mark moves only when singleChoose is called.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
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
import com.valdevio.moka.entity.LocationInfo;

import java.math.BigDecimal;
import java.util.List;

public class LocationListAdapter extends RecyclerView.Adapter<LocationListAdapter.LocationViewHolder> {

    private Context context ;

    private List<LocationInfo> locationInfos;

    /**
     * Position of the checked row; -1 means none is checked, since no row position equals it.
     */
    private int lastClickPosition = -1 ;


    public LocationListAdapter(Context context, List<LocationInfo> locationInfos) {
        this.context = context;
        this.locationInfos = locationInfos;
    }

    /**
     * Redraws every row so the old check mark is hidden and the new one shown.
     */
    public void singleChoose(int position){
        lastClickPosition = position ;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_location_list,parent,false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        // Visibility is set in both branches because holders are reused, and a recycled row could
        // otherwise keep an old check mark.
        if (position == lastClickPosition){
            holder.ivSelect.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelect.setVisibility(View.GONE);
        }
        LocationInfo info = locationInfos.get(position);
        holder.tvName.setText(info.getName());
        holder.tvAdress.setText(info.getContent());
        // Distances under 1000 are shown as whole metres, truncated: 850.7 gives 850.
        if (info.getDistance() < 1000){
            holder.tvJuli.setText((int)info.getDistance()+"m内");
        }else {
            // From 1000 up the value is divided into kilometres and rounded half-up to one
            // decimal: 1250 gives 1.25, then 1.3, and 12000 gives 12.0.
            double format = new BigDecimal(info.getDistance()/1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
            holder.tvJuli.setText(format+"km内");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's layout position at click time rather than the position
                // captured at bind time.
                listener.onClick(holder.getLayoutPosition(),locationInfos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return locationInfos.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_juli)
        TextView tvJuli;
        @BindView(R.id.tv_adress)
        TextView tvAdress;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        public LocationViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Callback that receives the tapped position together with the whole backing list.
     */
    public interface OnItemSettingsClickListener {
        void onClick(int position, List<LocationInfo> locationInfos);
    }

    private OnItemSettingsClickListener listener ;

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener onItemSettingsClickListener) {
        listener = onItemSettingsClickListener ;
    }
}

/*
 * Shows a list of addresses, each with name, phone, full address, a default badge and an optional
 * tag. Row taps and edit-icon taps are forwarded to an OnItemSettingsClickListener. When type is
 * "baoming", binding marks rlBg selected only on the row at selectedIndex; for any other type no
 * row is marked. setSelectedIndex moves the mark by rebinding all rows, while clearAllSelect
 * unmarks every holder ever created without rebinding.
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
import com.valdevio.moka.entity.AddressIndex;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every holder made in onCreateViewHolder is added here and never removed, so clearAllSelect
     * also reaches holders that are off screen or waiting for reuse.
     */
    private List<AddressViewHolder> holderList = new ArrayList<>();
    private Context context;
    private List<AddressIndex.DataBeanX.DataBean> addressList;
    private OnItemSettingsClickListener listener;
    /**
     * Starts at 0, so in "baoming" mode the first row is marked until setSelectedIndex is called.
     */
    private int selectedIndex;
    private String type;//baoming

    public AddressAdapter(Context context, List<AddressIndex.DataBeanX.DataBean> addressList, String type) {
        this.context = context;
        this.addressList = addressList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_adress, parent, false);
        AddressViewHolder addressViewHolder = new AddressViewHolder(view);
        holderList.add(addressViewHolder);
        return addressViewHolder;
    }

    /**
     * Holds the item last bound at selectedIndex in "baoming" mode, or the item last tapped,
     * whichever came later.
     */
    private AddressIndex.DataBeanX.DataBean selectedItem;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
        AddressIndex.DataBeanX.DataBean item = addressList.get(position);
        // type must not be null, since equals is called on it.
        if (type.equals("baoming")) {
            if (selectedIndex == position) {
                addressViewHolder.rlBg.setSelected(true);
                selectedItem = item;
            } else {
                addressViewHolder.rlBg.setSelected(false);
            }
        } else {
            addressViewHolder.rlBg.setSelected(false);
        }

        // The listener must be set through setOnItemSettingsClickListener before any tap, because
        // both handlers call it without a null check.
        addressViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedItem = item;
                listener.onClick(item, position);
            }
        });
        addressViewHolder.ivEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditClick(item, position);
            }
        });

        // The badge shows only when is_default is exactly 1. Both branches set visibility, so a
        // recycled row can't keep an old state.
        if (item.getIs_default() == 1) {
            addressViewHolder.tvDefauled.setVisibility(View.VISIBLE);
        } else {
            addressViewHolder.tvDefauled.setVisibility(View.GONE);
        }
        // A null or empty tag hides the tag view; otherwise the view is shown with the tag text.
        if (TextUtils.isEmpty(item.getTag())) {
            addressViewHolder.tvTag.setVisibility(View.GONE);
        } else {
            addressViewHolder.tvTag.setVisibility(View.VISIBLE);
            addressViewHolder.tvTag.setText(item.getTag());
        }



        addressViewHolder.tvName.setText(item.getContact_name());
        addressViewHolder.tvPhone.setText(item.getPhone());
        addressViewHolder.tvAdressContent.setText(item.getFull_address());
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // The full rebind is what clears the old mark and sets the new one.
        notifyDataSetChanged();
    }

    public void clearAllSelect() {
        // Only the backgrounds change here, and selectedIndex is kept. The next bind of that row
        // in "baoming" mode marks it again.
        for (AddressViewHolder viewHolder : holderList) {
            viewHolder.rlBg.setSelected(false);
        }
    }

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return addressList.size();

    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_defauled)
        TextView tvDefauled;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_adress_content)
        TextView tvAdressContent;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.rl_rect)
        RoundRectLayout rlRect;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSettingsClickListener {
        void onEditClick(AddressIndex.DataBeanX.DataBean item, int position);

        void onClick(AddressIndex.DataBeanX.DataBean item, int position);
    }

}

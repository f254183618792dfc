/*
 * Shows a reorderable list of strings, each as a tag with a delete icon; the first entry gets an
 * extra label and a different background. itemMove edits the caller's list in place, so reordering
 * and display share one list. Deletion is only reported to the listener, which must change the
 * list and notify the adapter itself.
 */
package com.valdevio.moka.adapter.person;

import android.content.Context;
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

import java.util.List;

public class PersonIndentityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> PersonIndentityList;

    private Context context;

    public PersonIndentityAdapter(Context context, List<String> PersonIndentityList) {
        this.context = context;
        this.PersonIndentityList = PersonIndentityList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_identity, parent, false);
        return new PersonIndentityAdapter.PersonIndentityViewHolder(view);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    /**
     * 将条目从fromPosition移动到toPosition
     *
     */
    public void itemMove(int fromPosition, int toPosition) {
        // A move to or from the index just past the end is ignored, e.g. with 3 entries a move to
        // index 3 returns without change.
        if(toPosition == PersonIndentityList.size()|| PersonIndentityList.size() == fromPosition){
            return;
        }
        // Removing and then inserting shifts the entries in between, e.g. moving 0 to 2 in [A,B,C]
        // yields [B,C,A].
        String card = PersonIndentityList.remove(fromPosition);
        PersonIndentityList.add(toPosition, card);
        notifyItemMoved(fromPosition, toPosition);
        // The full refresh makes every row rebind, so the first-entry label and background follow
        // whichever entry now sits at index 0.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PersonIndentityViewHolder viewHolder = (PersonIndentityViewHolder) holder;

        // Both branches set visibility and background because holders are recycled; only index 0
        // gets the label and the alternate background.
        if(position == 0) {
            viewHolder.tvIdentityHome.setVisibility(View.VISIBLE);
            viewHolder.tvIdentity.setBackgroundResource(R.drawable.shape_yellow_button_ban_2);
        }else {
            viewHolder.tvIdentityHome.setVisibility(View.GONE);
            viewHolder.tvIdentity.setBackgroundResource(R.drawable.shape_yellow_button2);
        }
        viewHolder.tvIdentity.setText(PersonIndentityList.get(position));

        viewHolder. ivIdentityCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the position; removing the entry is left to the listener.
                listener.onDeleteClick(position);
            }
        });
    }

    private OnItemSettingsClickListener listener;

    public void setOnItemSettingsClickListener(OnItemSettingsClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return PersonIndentityList.size();
    }

    public interface OnItemSettingsClickListener {
        void onDeleteClick(int position);
    }

    public class PersonIndentityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_identity_home)
        TextView tvIdentityHome;
        @BindView(R.id.tv_identity)
        TextView tvIdentity;
        @BindView(R.id.ll_identity_home)
        LinearLayout llIdentityHome;
        @BindView(R.id.iv_identity_cancle)
        ImageView ivIdentityCancle;
        @BindView(R.id.rl_identity_home)
        RelativeLayout rlIdentityHome;

        public PersonIndentityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

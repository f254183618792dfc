/*
 * Builds the profile data tab as a single list over three lists owned by the caller. With n work
 * experiences, positions 0 to n-1 show those experiences, position n shows the joined names from
 * tgtagList, and position n+1 shows the joined names from zytagList. Every position uses the same
 * row layout and holder type, so onBindViewHolder decides each row's title and text from its
 * position alone.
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
import com.valdevio.moka.entity.PersonIndex;

import java.util.List;

/**
 * 个人主页“资料”页：先是工作经历（每条一行），再是通告标签与职业标签各一行。三份列表按引用持有，
 * 调用方改动后通知适配器。
 */
public class PersonIndexDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PersonIndex.WorkexpBean> workexpList;
    private List<PersonIndex.TgtagNameBean> tgtagList;
    private List<PersonIndex.ZytagNameBean> zytagList;

    public PersonIndexDataAdapter(Context context, List<PersonIndex.WorkexpBean> workexpList,
                                  List<PersonIndex.TgtagNameBean> tgtagList, List<PersonIndex.ZytagNameBean> zytagList) {
        this.context = context;
        this.workexpList = workexpList;
        this.tgtagList = tgtagList;
        this.zytagList = zytagList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_index_data, parent, false);
        return new DataViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DataViewHolder dataViewHolder = (DataViewHolder) holder;
        // Example: with two experiences, positions 0 and 1 are experience rows, 2 is the first tag
        // row and 3 is the second. With no experiences, position 0 is already a tag row.
        if (position < workexpList.size()) {
            // The title shows once, above the first experience.
            dataViewHolder.tvTitle.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            dataViewHolder.tvTitle.setText("工作经历");
            dataViewHolder.tvContent.setText(workexpList.get(position).getContent());
        } else {
            StringBuilder names = new StringBuilder();
            // Set visible explicitly because a recycled holder may come from an experience row
            // whose title was hidden.
            dataViewHolder.tvTitle.setVisibility(View.VISIBLE);
            if (position == workexpList.size()) {
                dataViewHolder.tvTitle.setText("接单通告");
                for (PersonIndex.TgtagNameBean tag : tgtagList) {
                    // The separator is added only before the second and later names, so names A
                    // and B become "A / B".
                    names.append(names.length() > 0 ? " / " : "").append(tag.getName());
                }
            } else {
                dataViewHolder.tvTitle.setText("身份标签");
                for (PersonIndex.ZytagNameBean tag : zytagList) {
                    names.append(names.length() > 0 ? " / " : "").append(tag.getName());
                }
            }
            // An empty tag list, or names that are all empty strings, leave the builder empty, so
            // the placeholder text shows instead of a blank row.
            dataViewHolder.tvContent.setText(names.length() > 0 ? names.toString() : "暂无");
        }
    }

    @Override
    public int getItemCount() {
        // The experiences, then one row for each of the two tag lists.
        return workexpList.size() + 2;
    }

    public class DataViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

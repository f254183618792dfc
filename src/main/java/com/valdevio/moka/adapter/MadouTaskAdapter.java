/*
 * Builds one list of tasks in two sections: a header, the daily tasks, a second header, then the
 * award tasks. getItemViewType maps a flat position to a header or task type, and
 * onCreateViewHolder picks the header or task layout from that type. onBindViewHolder turns the
 * position back into an index in dailyList or awardList. Unfinished tasks show an action button
 * whose tap passes the task's page value and the flat position to the registered listener.
 * Finished tasks show a finished label instead.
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
import com.valdevio.moka.entity.MadouTask;

import java.util.List;

public class MadouTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context ;

    /**
     * The sizes of dailyList and awardList fix every section boundary, and both lists are read on
     * each count and type lookup.
     */
    private List<MadouTask.DataBean.TasksBean> dailyList ;

    private List<MadouTask.DataBean.TasksBean> awardList;

    /**
     * View type values. Both header types use the same layout and differ only in the title text
     * set at bind time.
     */
    public static final int TYPE_DAILY_HEAD = 1;

    public static final int TYPE_AWARD_HEAD = 2;

    public static final int TYPE_ITEM = 3;


    public MadouTaskAdapter(Context context, List<MadouTask.DataBean.TasksBean> dailyList, List<MadouTask.DataBean.TasksBean> awardList) {
        this.context = context;
        this.dailyList = dailyList;
        this.awardList = awardList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both header types inflate the same top layout, and every other type gets a task row.
        if (viewType == TYPE_AWARD_HEAD || viewType == TYPE_DAILY_HEAD) {
            View topView = LayoutInflater.from(context).inflate(R.layout.layout_madou_task_top, parent, false);
            return new HeadViewHolder(topView);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_madou_task,parent,false);
        return new TaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_DAILY_HEAD){
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.tvTitle.setText("日常任务");
        }else if (type == TYPE_AWARD_HEAD){
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.tvTitle.setText("奖励任务");
        }else {
            TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
            // Daily items sit at positions 1 to dailyList.size(). With 3 daily tasks, positions 1
            // to 3 map to indexes 0 to 2, and position 4 is the award header.
            if (position > 0 && position < dailyList.size() + 1){
                MadouTask.DataBean.TasksBean tasksBean = dailyList.get(position - 1) ;
                taskViewHolder.tvTitle.setText(tasksBean.getName());
                taskViewHolder.tvContent.setText(tasksBean.getIntro());
                taskViewHolder.tvValue.setText(tasksBean.getReward());
                taskViewHolder.tvButton.setText(tasksBean.getBtn_name());
                // isfinish equal to 1 hides the button and shows the finished label. Any other
                // value shows the button.
                if (tasksBean.getIsfinish() == 1){
                    taskViewHolder.tvButton.setVisibility(View.GONE);
                    taskViewHolder.tvFinish.setVisibility(View.VISIBLE);
                }else {
                    taskViewHolder.tvButton.setVisibility(View.VISIBLE);
                    // A new click listener is attached on each bind, so a recycled button reports
                    // the current row's task.
                    taskViewHolder.tvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(tasksBean.getBtn_page(),position);
                        }
                    });
                    taskViewHolder.tvFinish.setVisibility(View.GONE);
                }
            }else if (position > dailyList.size() + 1){
                // Award items start after the second header. With 3 daily tasks, position 5 maps
                // to awardList index 0, since 5 - (3 + 2) = 0.
                MadouTask.DataBean.TasksBean tasksBean = awardList.get(position - (dailyList.size() + 2));
                taskViewHolder.tvTitle.setText(tasksBean.getName());
                taskViewHolder.tvContent.setText(tasksBean.getIntro());
                taskViewHolder.tvValue.setText(tasksBean.getReward());
                taskViewHolder.tvButton.setText(tasksBean.getBtn_name());
                if (tasksBean.getIsfinish() == 1){
                    taskViewHolder.tvButton.setVisibility(View.GONE);
                    taskViewHolder.tvFinish.setVisibility(View.VISIBLE);
                }else {
                    taskViewHolder.tvButton.setVisibility(View.VISIBLE);
                    taskViewHolder.tvButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onClick(tasksBean.getBtn_page(),position);
                        }
                    });
                    taskViewHolder.tvFinish.setVisibility(View.GONE);
                }
                // The last award row, at daily + award + 1, swaps the inner divider for the bottom
                // line. With 3 daily and 2 award tasks that row is position 6.
                if (position == awardList.size() + dailyList.size() +1){
                    taskViewHolder.line.setVisibility(View.GONE);
                    taskViewHolder.bottomLine.setVisibility(View.VISIBLE);
                }else {
                    taskViewHolder.line.setVisibility(View.VISIBLE);
                    taskViewHolder.bottomLine.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus every task. With both lists empty the list still shows the two
        // headers.
        return dailyList.size() + awardList.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers sit at position 0 for daily tasks and at dailyList.size() + 1 for award tasks.
        // Every other position is a task row.
        if (position == 0) {
            return TYPE_DAILY_HEAD;
        }
        if (position == dailyList.size() + 1) {
            return TYPE_AWARD_HEAD;
        }
        return TYPE_ITEM;
    }


    /**
     * Row holder for a single task. Daily rows leave line and bottomLine as they are, and award
     * rows set them.
     */
    public class TaskViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_button)
        TextView tvButton;
        @BindView(R.id.tv_finish)
        TextView tvFinish;
        @BindView(R.id.line)
        ImageView line;
        @BindView(R.id.bottom_line)
        ImageView bottomLine;

        public TaskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the tapped task's page string and its flat adapter position, which counts the
     * header rows.
     */
    public interface OnItemButtonClickListener {
        void onClick(String url,int position);
    }

    private OnItemButtonClickListener listener ;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        listener = onItemButtonClickListener ;
    }


}

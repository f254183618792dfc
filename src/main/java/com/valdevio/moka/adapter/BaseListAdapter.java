/*
 * Holds footer holder types and the static state that drives a list's load-more footer. Callers
 * set data_count, page_count and isEndGone, then call setFootViewHolder from their own bind. These
 * fields are static, so every list in the process shares them. The footer's visibility, height,
 * spinner and text are chosen by comparing data_count with page_count and by isEndGone.
 */
package com.valdevio.moka.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.DensityUtil;

public class BaseListAdapter {

    /**
     * When true, a visible footer shrinks to a 20dp strip with no spinner or text.
     */
    public static boolean isEndGone = true;
    public static int data_count;
    public static int page_count;

    public static class TipViewHolder extends RecyclerView.ViewHolder {

        public TipViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_more)
        TextView tvMore;
        @BindView(R.id.pb_loading)
        ProgressBar pbLoading;
        @BindView(R.id.rl_more)
        RelativeLayout rlMore;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Acts only on the footer row, whose position p equals rv_count, the number of data rows. The
     * holder there must be a FootViewHolder or the cast fails. p == 0 means there are no data
     * rows, so the footer is hidden.
     */
    public static void setFootViewHolder(RecyclerView.ViewHolder holder, int p, Context context, int rv_count) {
        if (p == rv_count) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            if (p == 0) {
                footViewHolder.rlMore.setVisibility(View.GONE);
            } else {
                // A full page, such as page_count 10 and data_count 10, means more may come. The
                // footer shows, and unless isEndGone is set it is 80dp tall with the spinner.
                if (data_count >= page_count) {
                    footViewHolder.rlMore.setVisibility(View.VISIBLE);
                    footViewHolder.tvMore.setText("加载中...");
                    footViewHolder.tvMore.setVisibility(View.GONE);
                    // The current size is copied into LinearLayout params and the width forced to
                    // full, so only the height differs per branch.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(footViewHolder.rlMore.getLayoutParams());
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    if (isEndGone) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        footViewHolder.rlMore.setLayoutParams(layoutParams);
                        footViewHolder.tvMore.setVisibility(View.GONE);
                        footViewHolder.pbLoading.setVisibility(View.GONE);
                    } else {
                        layoutParams.height = DensityUtil.dip2px(context, 80);
                        footViewHolder.rlMore.setLayoutParams(layoutParams);
                        footViewHolder.tvMore.setVisibility(View.GONE);
                        footViewHolder.pbLoading.setVisibility(View.VISIBLE);
                    }

                } else {
                    // A short page, such as data_count 3 with page_count 10, means the end. The
                    // spinner is hidden in every case, and the footer is 20dp when isEndGone is
                    // set.
                    footViewHolder.rlMore.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(footViewHolder.rlMore.getLayoutParams());
                    layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    if (isEndGone) {
                        layoutParams.height = DensityUtil.dip2px(context, 20);
                        footViewHolder.rlMore.setLayoutParams(layoutParams);
                        footViewHolder.tvMore.setVisibility(View.GONE);
                    } else {

                        // The end message and 80dp height are set only when data_count is 0. For
                        // any other short count the footer keeps its earlier size and text.
                        if (data_count == 0) {
                            layoutParams.height = DensityUtil.dip2px(context, 80);
                            footViewHolder.rlMore.setLayoutParams(layoutParams);
                            footViewHolder.tvMore.setText("已经全部加载完毕");
                            footViewHolder.tvMore.setVisibility(View.VISIBLE);
                        }
                    }
                    footViewHolder.pbLoading.setVisibility(View.GONE);
                }

            }
        }
    }

    public static void setTipViewHolder(RecyclerView.ViewHolder holder, int p, Context context, int rv_count) {
    }


}

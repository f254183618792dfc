/*
 * Shows a full-width popup that lists choices under a title, in one of two modes chosen by the
 * constructor. The category mode uses the category name as the title and lays the children out two
 * per row; a tap is reported as onClick with the child and its position. The platform mode takes a
 * title string and lists the platform entries one per row, reporting only the position through
 * onPingtaiClick. Both modes inflate the same layout and set the same window options, and the
 * cancel icon dismisses the popup. The adapters' callbacks read listener at tap time, so it may be
 * set after construction.
 */
package com.valdevio.moka.view.tonggao;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.tonggao.SelectHongrenPingtaiTypeAdapter;
import com.valdevio.moka.adapter.tonggao.SelectTonggaoTypeChildAdapter;
import com.valdevio.moka.entity.TonggaoBeforeInfor;
import com.valdevio.moka.entity.TonggaoCateIndex;

import java.util.List;

public class SelectTonggaoTypeChildPw extends PopupWindow {
    private Context context;
    private OnItemClickListener listener;
    @BindView(R.id.iv_cancle)
    ImageView ivCancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_tonggao_type_child)
    RecyclerView rvTonggaoTypeChild;
    @BindView(R.id.contentView)
    LinearLayout contentView;
    /**
     * Only one adapter and layout-manager pair is filled per instance. The category constructor
     * fills adapter and layoutManager, and the platform constructor fills the other two.
     */
    private SelectTonggaoTypeChildAdapter adapter;
    private GridLayoutManager layoutManager;
    private SelectHongrenPingtaiTypeAdapter selectHongrenPingtaiTypeAdapter;
    private LinearLayoutManager linearLayoutManager;

    /**
     * catesBean supplies the title and child is the list shown; both are used immediately inside
     * init.
     */
    public SelectTonggaoTypeChildPw(Context context, TonggaoCateIndex.DataBean.CatesBean catesBean, List<TonggaoCateIndex.DataBean.CatesBean.ChildBean> child) {
        super(context);
        this.context = context;
        init(catesBean, child);

    }

    /**
     * Platform mode: name is shown as the title exactly as given.
     */
    public SelectTonggaoTypeChildPw(Context context, String name, List<TonggaoBeforeInfor.DataBean.HongrenPlatformBean> hongrenPlatformBeans) {

        super(context);
        this.context = context;
        initHongren(name, hongrenPlatformBeans);
    }

    public void init(TonggaoCateIndex.DataBean.CatesBean catesBean, List<TonggaoCateIndex.DataBean.CatesBean.ChildBean> child) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_tonggao_type_child, null);
        // Binding must come before tvTitle is used below, since this call is what fills that
        // field.
        ButterKnife.bind(this, contentView);
        this.setContentView(contentView);
        /* 设置弹出窗口特征 */
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // Lets the popup extend past the screen edges instead of being pushed back inside them.
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        tvTitle.setText(catesBean.getName());
        initTonggaoTypeChildVies(child);
    }

    public void initHongren(String name, List<TonggaoBeforeInfor.DataBean.HongrenPlatformBean> hongrenPlatformBeans) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_tonggao_type_child, null);
        ButterKnife.bind(this, contentView);
        // The window setup is the same as in init; only the title source and the list differ.
        this.setContentView(contentView);
        /* 设置弹出窗口特征 */
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        tvTitle.setText(name);
        initHongrenType(hongrenPlatformBeans);
    }


    /**
     * A vertical single-column list, unlike the two-column grid used for category children.
     */
    private void initHongrenType(List<TonggaoBeforeInfor.DataBean.HongrenPlatformBean> hongrenPlatformBeans) {
        linearLayoutManager = new LinearLayoutManager(context);
        selectHongrenPingtaiTypeAdapter = new SelectHongrenPingtaiTypeAdapter(context, hongrenPlatformBeans);
        rvTonggaoTypeChild.setLayoutManager(linearLayoutManager);
        rvTonggaoTypeChild.setAdapter(selectHongrenPingtaiTypeAdapter);
        selectHongrenPingtaiTypeAdapter.setOnItemPerformClickListener(new SelectHongrenPingtaiTypeAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(TonggaoBeforeInfor.DataBean.HongrenPlatformBean hongrenPlatformBean, int position) {
                // The tapped bean is dropped, so callers receive only its position.
                listener.onPingtaiClick(position);
            }
        });
    }

    private void initTonggaoTypeChildVies(List<TonggaoCateIndex.DataBean.CatesBean.ChildBean> child) {
        // Two columns, so, for example, five children fill rows of 2, 2 and 1.
        layoutManager = new GridLayoutManager(context, 2);
        adapter = new SelectTonggaoTypeChildAdapter(context, child);
        rvTonggaoTypeChild.setLayoutManager(layoutManager);
        rvTonggaoTypeChild.setAdapter(adapter);
        adapter.setOnItemPerformClickListener(new SelectTonggaoTypeChildAdapter.OnItemPerformClickListener() {
            @Override
            public void onClick(TonggaoCateIndex.DataBean.CatesBean.ChildBean childData, int position) {
                listener.onClick(childData, position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.iv_cancle)
    public void onViewClicked() {
        // Closing through the cancel icon reports nothing to the listener.
        this.dismiss();
    }

    public interface OnItemClickListener {
        void onClick(TonggaoCateIndex.DataBean.CatesBean.ChildBean childData, int position);

        void onPingtaiClick(int position);
    }
}

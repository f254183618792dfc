/*
 * Binds the views of a layout to fields of a PersonHomeEditBaseDateFragment and wires eleven of
 * those views to the fragment's single onViewClicked handler. The constructor looks up each view
 * in the given source view, assigns it to the matching fragment field, and for clickable rows also
 * keeps a private reference and installs a debouncing click listener. The unbind method reverses
 * this by nulling every fragment field and detaching each listener. A binding is meant to be
 * constructed once and unbound at most once; a second unbind throws.
 */
package com.valdevio.moka.ui.fragment.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyJzvdStd;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object and call unbind when the
 * fragment's views are torn down.
 */
public class PersonHomeEditBaseDateFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set in the constructor and nulled by unbind, which also serves as
     * the marker that the bindings were already cleared.
     */
    private PersonHomeEditBaseDateFragment target;

    /**
     * Private copies of the clickable views, kept here so unbind can still reach them to remove
     * listeners after the matching fragment fields have been set to null.
     */
    private View view7f09059c;
    private View view7f090584;
    private View view7f090542;
    private View view7f090508;
    private View view7f09053b;
    private View view7f090560;
    private View view7f09050e;
    private View view7f0904d5;
    private View view7f09073c;
    private View view7f09039c;
    private View view7f09042c;

    /**
     * Every lookup is required: if the source layout lacks one of these ids, or a view has a
     * different type than expected, ButterKnife throws an IllegalStateException whose message
     * includes the quoted field description, and binding stops at that view.
     */
    public PersonHomeEditBaseDateFragment_ViewBinding(final PersonHomeEditBaseDateFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so the looked-up view can be cast into
        // the field, stored privately and given a listener without a second lookup.
        View view;
        // The quoted text only feeds the error message on failure; it does not affect which view
        // is found.
        target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
        target.tvShape = Utils.findRequiredViewAsType(source, R.id.tv_shape, "field 'tvShape'", TextView.class);
        target.tvShoes = Utils.findRequiredViewAsType(source, R.id.tv_shoes, "field 'tvShoes'", TextView.class);
        // Clickable views take two steps, an untyped required lookup followed by a cast, because
        // the same View object is also needed below for the listener.
        view = Utils.findRequiredView(source, R.id.rl_zmt_fans, "field 'rlZmtFans' and method 'onViewClicked'");
        target.rlZmtFans = Utils.castView(view, R.id.rl_zmt_fans, "field 'rlZmtFans'", RelativeLayout.class);
        // Kept so unbind can later call setOnClickListener(null) on this exact view.
        view7f09059c = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier click from a bound
        // view is still pending, so a fast double tap reaches the fragment once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view forwards to the same method with the clicked view as
                // argument, so the fragment must tell the rows apart by which view was passed. The
                // anonymous listener captures target, which ties this view to the fragment until
                // the listener is removed.
                target.onViewClicked(clickedView);
            }
        });
        // TagFlowLayout is a third-party tag layout; only its type is checked here, and the
        // fragment fills it with content itself.
        target.rvZmtFans = Utils.findRequiredViewAsType(source, R.id.rv_zmt_fans, "field 'rvZmtFans'", TagFlowLayout.class);
        target.lineZmtFans = Utils.findRequiredViewAsType(source, R.id.line_zmt_fans, "field 'lineZmtFans'", ImageView.class);
        target.rlInfor = Utils.findRequiredViewAsType(source, R.id.rl_infor, "field 'rlInfor'", RelativeLayout.class);
        target.tvInfor = Utils.findRequiredViewAsType(source, R.id.tv_infor, "field 'tvInfor'", TextView.class);
        target.lineInfor = Utils.findRequiredViewAsType(source, R.id.line_infor, "field 'lineInfor'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_video, "field 'rlVideo' and method 'onViewClicked'");
        target.rlVideo = Utils.castView(view, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        view7f090584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The video player field is typed as MyJzvdStd, so the layout must declare that exact
        // class or a subclass for the cast to succeed.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJzvdStd.class);
        target.lineVideo = Utils.findRequiredViewAsType(source, R.id.line_video, "field 'lineVideo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_photo, "field 'rlPhoto' and method 'onViewClicked'");
        target.rlPhoto = Utils.castView(view, R.id.rl_photo, "field 'rlPhoto'", RelativeLayout.class);
        view7f090542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvPersonPhoto = Utils.findRequiredViewAsType(source, R.id.rv_person_photo, "field 'rvPersonPhoto'", RecyclerView.class);
        target.linePersonPhoto = Utils.findRequiredViewAsType(source, R.id.line_person_photo, "field 'linePersonPhoto'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
        target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
        view7f090508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvIdentityPhoto = Utils.findRequiredViewAsType(source, R.id.rv_identity_photo, "field 'rvIdentityPhoto'", TagFlowLayout.class);
        target.lineIdentity = Utils.findRequiredViewAsType(source, R.id.line_identity, "field 'lineIdentity'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_order_report, "field 'rlOrderReport' and method 'onViewClicked'");
        target.rlOrderReport = Utils.castView(view, R.id.rl_order_report, "field 'rlOrderReport'", RelativeLayout.class);
        view7f09053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvOrderReportList = Utils.findRequiredViewAsType(source, R.id.rv_order_report_list, "field 'rvOrderReportList'", TagFlowLayout.class);
        target.lineOrderReport = Utils.findRequiredViewAsType(source, R.id.line_order_report, "field 'lineOrderReport'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_style, "field 'rlStyle' and method 'onViewClicked'");
        target.rlStyle = Utils.castView(view, R.id.rl_style, "field 'rlStyle'", RelativeLayout.class);
        view7f090560 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvStyleList = Utils.findRequiredViewAsType(source, R.id.rv_style_list, "field 'rvStyleList'", TagFlowLayout.class);
        target.lineStyle = Utils.findRequiredViewAsType(source, R.id.line_style, "field 'lineStyle'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_information, "field 'rlInformation' and method 'onViewClicked'");
        target.rlInformation = Utils.castView(view, R.id.rl_information, "field 'rlInformation'", RelativeLayout.class);
        view7f09050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvInformation = Utils.findRequiredViewAsType(source, R.id.rv_information, "field 'rvInformation'", RecyclerView.class);
        target.tvBaseData = Utils.findRequiredViewAsType(source, R.id.tv_base_data, "field 'tvBaseData'", TextView.class);
        // The base-data row is clickable while its text view above is only assigned, so taps on
        // the text reach the handler through this parent row rather than through a listener of its
        // own.
        view = Utils.findRequiredView(source, R.id.rl_base_data, "field 'rlBaseData' and method 'onViewClicked'");
        target.rlBaseData = Utils.castView(view, R.id.rl_base_data, "field 'rlBaseData'", RelativeLayout.class);
        view7f0904d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvZmtFans = Utils.findRequiredViewAsType(source, R.id.tv_zmt_fans, "field 'tvZmtFans'", TextView.class);
        // A text view, not a row, is clickable here; a type change of this view in the layout
        // would make castView throw for the TextView cast.
        view = Utils.findRequiredView(source, R.id.tv_infor_edit, "field 'tvInforEdit' and method 'onViewClicked'");
        target.tvInforEdit = Utils.castView(view, R.id.tv_infor_edit, "field 'tvInforEdit'", TextView.class);
        view7f09073c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
        target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
        target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
        target.tvOrderReport = Utils.findRequiredViewAsType(source, R.id.tv_order_report, "field 'tvOrderReport'", TextView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
        // This LinearLayout and the video container below are bound only as clickable views; they
        // have no non-clickable partner fields.
        view = Utils.findRequiredView(source, R.id.ll_infor, "field 'llInfor' and method 'onViewClicked'");
        target.llInfor = Utils.castView(view, R.id.ll_infor, "field 'llInfor'", LinearLayout.class);
        view7f09039c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // This is the last clickable view; its private copy is the last one that unbind detaches.
        view = Utils.findRequiredView(source, R.id.ll_video_player, "field 'llVideoPlayer' and method 'onViewClicked'");
        target.llVideoPlayer = Utils.castView(view, R.id.ll_video_player, "field 'llVideoPlayer'", LinearLayout.class);
        view7f09042c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the rest of the method
        // can still null the fragment's fields.
        PersonHomeEditBaseDateFragment target = this.target;
        // A second call finds target already null and throws, so the owner must call unbind
        // exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field first means a failure while nulling fields still leaves this binding
        // marked as cleared.
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view hierarchy, so those
        // views can be collected while the fragment object lives on.
        target.tvHeight = null;
        target.tvWeight = null;
        target.tvShape = null;
        target.tvShoes = null;
        target.rlZmtFans = null;
        target.rvZmtFans = null;
        target.lineZmtFans = null;
        target.rlInfor = null;
        target.tvInfor = null;
        target.lineInfor = null;
        target.rlVideo = null;
        target.videoPlayer = null;
        target.lineVideo = null;
        target.rlPhoto = null;
        target.rvPersonPhoto = null;
        target.linePersonPhoto = null;
        target.rlIdentity = null;
        target.rvIdentityPhoto = null;
        target.lineIdentity = null;
        target.rlOrderReport = null;
        target.rvOrderReportList = null;
        target.lineOrderReport = null;
        target.rlStyle = null;
        target.rvStyleList = null;
        target.lineStyle = null;
        target.rlInformation = null;
        target.rvInformation = null;
        target.tvBaseData = null;
        target.rlBaseData = null;
        target.tvZmtFans = null;
        target.tvInforEdit = null;
        target.tvVideo = null;
        target.tvPhoto = null;
        target.tvIdentity = null;
        target.tvOrderReport = null;
        target.tvStyle = null;
        target.tvInformation = null;
        target.llInfor = null;
        target.llVideoPlayer = null;

        // Removing each listener drops the captured reference from the view back to the fragment;
        // the private field is then nulled so this binding holds no views either. The eleven pairs
        // mirror the eleven listeners installed in the constructor.
        view7f09059c.setOnClickListener(null);
        view7f09059c = null;
        view7f090584.setOnClickListener(null);
        view7f090584 = null;
        view7f090542.setOnClickListener(null);
        view7f090542 = null;
        view7f090508.setOnClickListener(null);
        view7f090508 = null;
        view7f09053b.setOnClickListener(null);
        view7f09053b = null;
        view7f090560.setOnClickListener(null);
        view7f090560 = null;
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
        view7f0904d5.setOnClickListener(null);
        view7f0904d5 = null;
        view7f09073c.setOnClickListener(null);
        view7f09073c = null;
        view7f09039c.setOnClickListener(null);
        view7f09039c = null;
        view7f09042c.setOnClickListener(null);
        view7f09042c = null;
    }
}

/*
 * Looks up the views of a company base-data screen by id, stores them in the target activity's
 * fields and sends clicks on seven of them to the activity's one onViewClicked handler. The
 * constructor searches a root view for each id, checks the view's type and assigns it. Clickable
 * views are also kept in this object's own fields so that unbind can later remove their listeners.
 * unbind clears every activity field and listener, and it works once only: a second call throws.
 */
package com.valdevio.moka.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valdevio.moka.R;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundCornerImageView;

public class BaseDataCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. It is set to null by unbind, and that null is what marks
     * the binding as cleared.
     */
    private BaseDataCompanyActivity target;

    /**
     * This and the six similar fields below hold the clickable views a second time. unbind nulls
     * the activity's fields first, so these copies are the only way left to reach the views and
     * detach their listeners.
     */
    private View ivBackView;
    
    private View tvFabuView;
    
    private View rlLogoView;
    
    private View rlHangyeView;
    
    private View rlGuimoView;
    
    private View rlRongziView;
    
    private View tvCompanyStatusButtonView;

    /**
     * Uses the window's decor view as the search root, so every id in the window's content can be
     * found. The activity's layout must already be set, or the first required lookup throws.
     */
    public BaseDataCompanyActivity_ViewBinding(BaseDataCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type.
     * The quoted string names the field, and the method where there is one, in the error message.
     */
    public BaseDataCompanyActivity_ViewBinding(final BaseDataCompanyActivity target, View source) {
        this.target = target;

        View view;
        // Fetched once as a plain View so that the same reference is cast into the field, saved
        // for unbind and given the listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a click that follows another too quickly, so a fast
        // double tap calls onViewClicked once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call this same handler. The activity has to tell the source
                // apart from the view passed in, for example by its id.
                target.onViewClicked(p0);
            }
        });
        // Views with no click handling are found and type-checked in one call, and nothing is kept
        // here for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
        target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
        tvFabuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        // The type check here is against the project's own view class. If the layout declares a
        // different class for this id, binding fails at this line.
        target.ivLogoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_logo_photo, "field 'ivLogoPhoto'", RoundCornerImageView.class);
        target.llLogo = Utils.findRequiredViewAsType(source, R.id.ll_logo, "field 'llLogo'", LinearLayout.class);
        target.llLogoPhoto = Utils.findRequiredViewAsType(source, R.id.ll_logo_photo, "field 'llLogoPhoto'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_logo, "field 'rlLogo' and method 'onViewClicked'");
        target.rlLogo = Utils.castView(view, R.id.rl_logo, "field 'rlLogo'", RelativeLayout.class);
        rlLogoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etIntor = Utils.findRequiredViewAsType(source, R.id.et_intor, "field 'etIntor'", EditText.class);
        target.rlIntor = Utils.findRequiredViewAsType(source, R.id.rl_intor, "field 'rlIntor'", RelativeLayout.class);
        target.tvHangye = Utils.findRequiredViewAsType(source, R.id.tv_hangye, "field 'tvHangye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_hangye, "field 'rlHangye' and method 'onViewClicked'");
        target.rlHangye = Utils.castView(view, R.id.rl_hangye, "field 'rlHangye'", RelativeLayout.class);
        rlHangyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGuimo = Utils.findRequiredViewAsType(source, R.id.tv_guimo, "field 'tvGuimo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_guimo, "field 'rlGuimo' and method 'onViewClicked'");
        target.rlGuimo = Utils.castView(view, R.id.rl_guimo, "field 'rlGuimo'", RelativeLayout.class);
        rlGuimoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRongzi = Utils.findRequiredViewAsType(source, R.id.tv_rongzi, "field 'tvRongzi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_rongzi, "field 'rlRongzi' and method 'onViewClicked'");
        target.rlRongzi = Utils.castView(view, R.id.rl_rongzi, "field 'rlRongzi'", RelativeLayout.class);
        rlRongziView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as the custom scroll view type, so the activity can use its own members without a
        // cast.
        target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
        target.tvAllIntor = Utils.findRequiredViewAsType(source, R.id.tv_all_intor, "field 'tvAllIntor'", TextView.class);
        target.tvCompanyStatusTitle = Utils.findRequiredViewAsType(source, R.id.tv_company_status_title, "field 'tvCompanyStatusTitle'", TextView.class);
        target.tvCompanyStatusContent = Utils.findRequiredViewAsType(source, R.id.tv_company_status_content, "field 'tvCompanyStatusContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_company_status_button, "field 'tvCompanyStatusButton' and method 'onViewClicked'");
        target.tvCompanyStatusButton = Utils.castView(view, R.id.tv_company_status_button, "field 'tvCompanyStatusButton'", TextView.class);
        tvCompanyStatusButtonView = view;
        // Last of the seven clickable views. Each one gets a separate listener instance, but all
        // of them call the same handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llCompanyStatus = Utils.findRequiredViewAsType(source, R.id.ll_company_status, "field 'llCompanyStatus'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after the binding's own
        // reference is set to null.
        BaseDataCompanyActivity target = this.target;
        // Guards against a second unbind. The first call nulled target, so calling unbind twice,
        // for example from two teardown paths, throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so this binding stops holding the activity even if one
        // of the later steps throws.
        this.target = null;

        // Nulls every view field on the activity so that it stops holding the view tree. Code that
        // reads these fields after unbind will find null.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvFabu = null;
        target.rlTitle = null;
        target.ivLogoPhoto = null;
        target.llLogo = null;
        target.llLogoPhoto = null;
        target.rlLogo = null;
        target.etIntor = null;
        target.rlIntor = null;
        target.tvHangye = null;
        target.rlHangye = null;
        target.tvGuimo = null;
        target.rlGuimo = null;
        target.tvRongzi = null;
        target.rlRongzi = null;
        target.myscrollView = null;
        target.tvAllIntor = null;
        target.tvCompanyStatusTitle = null;
        target.tvCompanyStatusContent = null;
        target.tvCompanyStatusButton = null;
        target.llCompanyStatus = null;

        // Listeners are removed through the saved copies because the activity fields are null by
        // now. The constructor sets all seven copies, so none of them is null at this point.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvFabuView.setOnClickListener(null);
        tvFabuView = null;
        rlLogoView.setOnClickListener(null);
        rlLogoView = null;
        rlHangyeView.setOnClickListener(null);
        rlHangyeView = null;
        rlGuimoView.setOnClickListener(null);
        rlGuimoView = null;
        rlRongziView.setOnClickListener(null);
        rlRongziView = null;
        tvCompanyStatusButtonView.setOnClickListener(null);
        tvCompanyStatusButtonView = null;
    }
}

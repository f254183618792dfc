/*
 * Binds TonggaoDetailActivity's layout to fifty view fields, ten of which also get a debounced
 * click listener forwarding to the activity's single onViewClicked method. All of the binding
 * happens in the constructor, which fills the activity's fields directly and keeps its own
 * reference to each clickable view. unbind is the only way to undo it: it refuses a second call,
 * nulls all fifty fields, then detaches and forgets the ten listeners. Because each listener calls
 * the same method, the clicked view passed in is onViewClicked's only way to tell the ten apart.
 */
package com.valdevio.moka.ui;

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
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundImgView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views of TonggaoDetailActivity to its fields and click handlers; every lookup is
 * required.
 */
public class TonggaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is what makes a repeated
   * unbind throw.
   */
  private TonggaoDetailActivity target;

  /**
   * One saved view per clickable view, ten in all; they are declared, bound and detached in
   * different orders, and each step is independent of the others.
   */
  private View viewIvBackClick;
  private View viewIvShareClick;
  private View viewLlBackClick;
  private View viewLlCollectClick;
  private View viewTvContactClick;
  private View viewRlPersonClick;
  private View viewTvFabuClick;
  private View viewRlTopPersonClick;
  private View viewLlTousuClick;
  private View viewTvGuanzhuClick;

  /**
   * The decor view covers the whole window, so the activity must have set its content view before
   * this runs.
   */
  public TonggaoDetailActivity_ViewBinding(TonggaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids. If a lookup fails, IllegalStateException
   * aborts construction partway, leaving earlier fields and listeners in place with no Unbinder
   * returned to clear them.
   */
  public TonggaoDetailActivity_ViewBinding(final TonggaoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Checked as RoundImgView, so the layout must place that class, or a subclass, at this id.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", RoundImgView.class);
    // Clickable views take three steps: find and cast into the activity field, remember the view
    // here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBackClick = view;
    // A second tap landing before the main thread re-enables clicks is dropped, on this view and
    // on any other debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target parameter, so this listener keeps the activity reachable until
        // unbind clears it.
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the back button, with its own saved view so unbind can detach this listener
    // separately.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views need just one call; a missing id or a wrong type throws with the field name
    // in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = Utils.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
    viewTvGuanzhuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    target.tvProfession = Utils.findRequiredViewAsType(source, R.id.tv_profession, "field 'tvProfession'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
    target.tvFabu = Utils.castView(view, R.id.tv_fabu, "field 'tvFabu'", TextView.class);
    viewTvFabuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Checked as AndroidX RecyclerView; a view of another class at this id fails the cast.
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_person, "field 'rlPerson' and method 'onViewClicked'");
    target.rlPerson = Utils.castView(view, R.id.rl_person, "field 'rlPerson'", RelativeLayout.class);
    viewRlPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    // The clickable container is bound after the icon and label inside it; those two only get
    // fields, so clicks on them reach no handler of their own here.
    view = Utils.findRequiredView(source, R.id.ll_collect, "field 'llCollect' and method 'onViewClicked'");
    target.llCollect = Utils.castView(view, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    viewLlCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
    viewTvContactClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as MyScrollView rather than a plain ScrollView, so the layout must use that class or a
    // subclass for this id.
    target.myscrollView = Utils.findRequiredViewAsType(source, R.id.myscroll_view, "field 'myscrollView'", MyScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_tousu, "field 'llTousu' and method 'onViewClicked'");
    target.llTousu = Utils.castView(view, R.id.ll_tousu, "field 'llTousu'", LinearLayout.class);
    viewLlTousuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_renzheng, "field 'tvRenzheng'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRenshu = Utils.findRequiredViewAsType(source, R.id.tv_renshu, "field 'tvRenshu'", TextView.class);
    target.tvDidian = Utils.findRequiredViewAsType(source, R.id.tv_didian, "field 'tvDidian'", TextView.class);
    target.tvBaoming = Utils.findRequiredViewAsType(source, R.id.tv_baoming, "field 'tvBaoming'", TextView.class);
    target.tvCameraman = Utils.findRequiredViewAsType(source, R.id.tv_cameraman, "field 'tvCameraman'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Checked as a TagFlowLayout from the flow-layout library; a view of any other class at this
    // id fails the cast.
    target.rvHead = Utils.findRequiredViewAsType(source, R.id.rv_head, "field 'rvHead'", TagFlowLayout.class);
    target.llShijian = Utils.findRequiredViewAsType(source, R.id.ll_shijian, "field 'llShijian'", LinearLayout.class);
    target.llRenshu = Utils.findRequiredViewAsType(source, R.id.ll_renshu, "field 'llRenshu'", LinearLayout.class);
    target.llDidian = Utils.findRequiredViewAsType(source, R.id.ll_didian, "field 'llDidian'", LinearLayout.class);
    target.llBaoming = Utils.findRequiredViewAsType(source, R.id.ll_baoming, "field 'llBaoming'", LinearLayout.class);
    target.llMoney = Utils.findRequiredViewAsType(source, R.id.ll_money, "field 'llMoney'", LinearLayout.class);
    target.llCameraman = Utils.findRequiredViewAsType(source, R.id.ll_cameraman, "field 'llCameraman'", LinearLayout.class);
    target.tvBaomingNumber = Utils.findRequiredViewAsType(source, R.id.tv_baoming_number, "field 'tvBaomingNumber'", TextView.class);
    target.llBaomingNumber = Utils.findRequiredViewAsType(source, R.id.ll_baoming_number, "field 'llBaomingNumber'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llOtherBottom = Utils.findRequiredViewAsType(source, R.id.ll_other_bottom, "field 'llOtherBottom'", LinearLayout.class);
    // Looked up and checked as an ImageView, like the other field-only views.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", ImageView.class);
    // The last of the ten clickable views; later lookups only fill fields.
    view = Utils.findRequiredView(source, R.id.rl_top_person, "field 'rlTopPerson' and method 'onViewClicked'");
    target.rlTopPerson = Utils.castView(view, R.id.rl_top_person, "field 'rlTopPerson'", RelativeLayout.class);
    viewRlTopPersonClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopName = Utils.findRequiredViewAsType(source, R.id.tv_top_name, "field 'tvTopName'", TextView.class);
    target.tvTopProfession = Utils.findRequiredViewAsType(source, R.id.tv_top_profession, "field 'tvTopProfession'", TextView.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivTopAvatar = Utils.findRequiredViewAsType(source, R.id.iv_top_avatar, "field 'ivTopAvatar'", RoundImgView.class);
    target.ivTopSex = Utils.findRequiredViewAsType(source, R.id.iv_top_sex, "field 'ivTopSex'", ImageView.class);
    target.ivTopRealname = Utils.findRequiredViewAsType(source, R.id.iv_top_realname, "field 'ivTopRealname'", ImageView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // Reaching the end means all fifty fields are set and all ten listeners attached.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  /**
   * Must run at most once per binding; it is expected to be paired with the activity's teardown,
   * and view access afterwards finds nulls.
   */
  @Override
  public void unbind() {
    TonggaoDetailActivity target = this.target;
    // The local copy is taken before target is cleared, so the nulling below still reaches the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled, so the activity no longer references the view
    // tree.
    target.ivAvatar = null;
    target.ivBack = null;
    target.ivShare = null;
    target.llBack = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvGuanzhu = null;
    target.ivRealname = null;
    target.tvProfession = null;
    target.tvFabu = null;
    target.tvTime = null;
    target.llLocation = null;
    target.tvContent = null;
    target.rvPhoto = null;
    target.rlPerson = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llCollect = null;
    target.tvContact = null;
    target.myscrollView = null;
    target.tvTitle = null;
    target.llTousu = null;
    target.tvRenzheng = null;
    target.tvMoney = null;
    target.tvRenshu = null;
    target.tvDidian = null;
    target.tvBaoming = null;
    target.tvCameraman = null;
    target.tvLocation = null;
    target.rvHead = null;
    target.llShijian = null;
    target.llRenshu = null;
    target.llDidian = null;
    target.llBaoming = null;
    target.llMoney = null;
    target.llCameraman = null;
    target.tvBaomingNumber = null;
    target.llBaomingNumber = null;
    target.llBottom = null;
    target.llOtherBottom = null;
    target.line = null;
    target.rlTopPerson = null;
    target.tvTopName = null;
    target.tvTopProfession = null;
    target.llMain = null;
    target.ivTopAvatar = null;
    target.ivTopSex = null;
    target.ivTopRealname = null;
    target.rlTitle = null;
    target.rlBottom = null;

    // Detaching uses the saved views, since the matching activity fields were already nulled
    // above; each view then drops its listener and with it the captured activity.
    viewIvBackClick.setOnClickListener(null);
    viewIvBackClick = null;
    viewIvShareClick.setOnClickListener(null);
    viewIvShareClick = null;
    viewLlBackClick.setOnClickListener(null);
    viewLlBackClick = null;
    viewLlCollectClick.setOnClickListener(null);
    viewLlCollectClick = null;
    viewTvContactClick.setOnClickListener(null);
    viewTvContactClick = null;
    viewRlPersonClick.setOnClickListener(null);
    viewRlPersonClick = null;
    viewTvFabuClick.setOnClickListener(null);
    viewTvFabuClick = null;
    viewRlTopPersonClick.setOnClickListener(null);
    viewRlTopPersonClick = null;
    viewLlTousuClick.setOnClickListener(null);
    viewLlTousuClick = null;
    viewTvGuanzhuClick.setOnClickListener(null);
    viewTvGuanzhuClick = null;
  }
}

/*
 * Shows the user's own yuedan as a four-tab pager and offers a button that opens
 * FabuYuedanTypeActivity. Each tab holds a YuedanManageFragment created with a status key: "all",
 * "opening", "closed" or "audit_fail". onCreate sets the layout, binds the annotated fields, and
 * then calls initView, which needs those fields bound. Titles and fragments are appended in the
 * same order, so title i labels fragment i. A page listener reapplies FontUtils.setTabFonts
 * whenever the selected page changes.
 */
package com.valdevio.moka.ui.yuedan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.MokaApplication;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.yuedan.YuedanManageFragment;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class YuedanManageActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rl_title)
  RelativeLayout rlTitle;
  @BindView(R.id.tab_layout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.vp_main)
  ViewPager vpMain;
  @BindView(R.id.rl_bottom1)
  RelativeLayout rlBottom1;
  @BindView(R.id.tv_fabu)
  TextView tvFabu;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  private HomeFragmentViewPagerAdapter adapter;

  /**
   * Shared with the adapter, which shows these fragments, and read by the page listener for the
   * tab count.
   */
  private List<BaseFragment> fragmentList = new ArrayList<>();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_fabu_yuedan);
    // Must follow setContentView so the @BindView lookups find their views.
    ButterKnife.bind(this);
    setStatusBarColor(R.color.white);
    initView();
  }

  public void initView() {
    tvTitle.setText("我发布的约单");
    tvSubmit.setText("发布新约单");
    tvFabu.setVisibility(View.GONE);
    // Replaces the pager's layout params with new RelativeLayout params, full width and
    // wrap-content height, built from the current ones.
    RelativeLayout.LayoutParams linearParmas = new RelativeLayout.LayoutParams(vpMain.getLayoutParams());
    linearParmas.width = RelativeLayout.LayoutParams.MATCH_PARENT;
    linearParmas.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    vpMain.setLayoutParams(linearParmas);
    rlBottom1.setVisibility(View.GONE);
    // Cleared first so a repeated initView call does not append a second set of four fragments.
    fragmentList.clear();
    List<String> titles = new ArrayList<>();
    titles.add("全部");
    fragmentList.add(YuedanManageFragment.newInstance("all"));
    titles.add("展示中");
    fragmentList.add(YuedanManageFragment.newInstance("opening"));
    titles.add("已关闭");
    fragmentList.add(YuedanManageFragment.newInstance("closed"));
    titles.add("审核失败");
    fragmentList.add(YuedanManageFragment.newInstance("audit_fail"));

    //设置适配器
    adapter = new HomeFragmentViewPagerAdapter(getSupportFragmentManager(), this, fragmentList);
    vpMain.setAdapter(adapter);
    vpMain.setOffscreenPageLimit(0);
    //绑定TabLayout 和  viewpager
    String[] arr = new String[titles.size()];
    // toArray fills the presized array in list order, giving SlidingTabLayout one title per
    // fragment page.
    tabLayout.setViewPager(vpMain, titles.toArray(arr));
    // The initial styling treats tab 0 as selected, matching the pager's starting page.
    FontUtils.setTabFonts(tabLayout, fragmentList.size(), 0);
    vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {

      }

      @Override public void onPageSelected(int i) {
        // Restyles all tabs with i as the selected one each time a new page is selected.
        FontUtils.setTabFonts(tabLayout, fragmentList.size(), i);
      }

      @Override public void onPageScrollStateChanged(int i) {

      }
    });
  }

  @OnClick({ R.id.iv_back, R.id.tv_submit }) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_submit:
        // Started from the application context rather than the activity, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK, hence the added flag.
        Intent intent = new Intent(MokaApplication.getInstance(), FabuYuedanTypeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MokaApplication.getInstance().startActivity(intent);
        break;
      default:
    }
  }
}

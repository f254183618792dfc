/*
 * Shows the applications received for postings as five swipeable pages, one TonggaoBaomingFragment
 * per status tab, using a ViewPager and a SlidingTabLayout. onCreate binds the views and then
 * initView builds the pages, reusing any fragment the fragment manager restored, gives them to the
 * pager adapter and ties the tab strip to the pager with five titles. Selecting a page reapplies
 * the tab fonts and asks that page's fragment to reload. Activity results are passed on to a
 * single page fragment. The five fragment fields are shared by initView, the page listener and
 * onActivityResult.
 */
package com.valdevio.moka.ui.tonggao;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.HomeFragmentViewPagerAdapter;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.ui.fragment.BaseFragment;
import com.valdevio.moka.ui.fragment.tonggao.TonggaoBaomingFragment;
import com.valdevio.moka.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class TonggaoBaomingListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tv_tonggao_title)
    TextView tvTonggaoTitle;

    private HomeFragmentViewPagerAdapter adapter;
    /**
     * One field per page, numbered to match its pager position. These let the page listener and
     * onActivityResult reach each fragment directly.
     */
    private TonggaoBaomingFragment tonggaoBaomingFragment;
    private TonggaoBaomingFragment tonggaoBaomingFragment1;
    private TonggaoBaomingFragment tonggaoBaomingFragment2;
    private TonggaoBaomingFragment tonggaoBaomingFragment3;
    private TonggaoBaomingFragment tonggaoBaomingFragment4;
    /**
     * Pages in pager order. Its size is also the tab count passed to FontUtils, so it has to match
     * the five titles built below.
     */
    private List<BaseFragment> fragmentList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_baoming_list);
        // Binding has to run before initView, which reads the bound views.
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView(){
        tvFabu.setText("通告管理");
        tvTitle.setText("收到的通告报名");
        // The posting title and the tv_fabu action are both hidden here, so the
        // MyFabuTonggaoActivity branch of onViewClicked cannot be reached by a tap while tv_fabu
        // stays gone.
        tvTonggaoTitle.setVisibility(View.GONE);
        tvFabu.setVisibility(View.GONE);
        // Clearing first keeps the list at exactly five pages if initView runs again.
        fragmentList.clear();
        // The first constructor argument is not in position order: position 2 gets "4" and
        // position 3 gets "3". Pages, fields and tab titles therefore have to be reordered
        // together.
        tonggaoBaomingFragment = page(0, new TonggaoBaomingFragment("1",tabLayout,vpMain,1,""));
        tonggaoBaomingFragment1 = page(1, new TonggaoBaomingFragment("2",tabLayout,vpMain,1,""));
        tonggaoBaomingFragment2 = page(2, new TonggaoBaomingFragment("4",tabLayout,vpMain,1,""));
        tonggaoBaomingFragment3 = page(3, new TonggaoBaomingFragment("3",tabLayout,vpMain,1,""));
        tonggaoBaomingFragment4 = page(4, new TonggaoBaomingFragment("5",tabLayout,vpMain,1,""));
        fragmentList.add(tonggaoBaomingFragment);
        fragmentList.add(tonggaoBaomingFragment1);
        fragmentList.add(tonggaoBaomingFragment2);
        fragmentList.add(tonggaoBaomingFragment3);
        fragmentList.add(tonggaoBaomingFragment4);

        // The adapter gets this same list, so positions 0 to 4 here are the pager positions whose
        // tags page() looks up.
        adapter=new HomeFragmentViewPagerAdapter(getSupportFragmentManager(),this,fragmentList);
        vpMain.setAdapter(adapter);
        /**
         * 添加ViewPager控件
         */
        List< String > list = new ArrayList<>();
        list.add("待定");
        list.add("合适");
        list.add("合作完成");
        list.add("不合适");
        list.add("未合作");
        String[] titles= list.toArray(new String[ 0 ]);
        // Titles are matched to pages by index, so 待定 labels position 0 and 未合作 labels position 4.
        tabLayout.setViewPager(vpMain,titles);
        // Styles the tabs for the starting selection, position 0, because the listener is attached
        // only afterwards.
        FontUtils.setTabFonts(tabLayout,fragmentList.size(),0);
        vpMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                FontUtils.setTabFonts(tabLayout,fragmentList.size(),position);
                // Only the newly selected page is reloaded, and a position outside 0 to 4 does
                // nothing. Once initView has run, none of these fields is null.
                if(position==0&&tonggaoBaomingFragment!=null){
                    tonggaoBaomingFragment.getData(true);
                }else if(position==1&&tonggaoBaomingFragment1!=null){
                    tonggaoBaomingFragment1.getData(true);
                }else if(position==2&&tonggaoBaomingFragment2!=null){
                    tonggaoBaomingFragment2.getData(true);
                }else if(position==3&&tonggaoBaomingFragment3!=null){
                    tonggaoBaomingFragment3.getData(true);
                }else if(position==4&&tonggaoBaomingFragment4!=null){
                    tonggaoBaomingFragment4.getData(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * After a recreation the pager keeps the pages the system restored (its adapter finds them by
     * this tag), so the screen must use those rather than the new fragment passed in.
     */
    private TonggaoBaomingFragment page(int position, TonggaoBaomingFragment fresh) {
        Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_main + ":" + position);
        // The cast assumes that every fragment stored under these tags is a
        // TonggaoBaomingFragment.
        return restored != null ? (TonggaoBaomingFragment) restored : fresh;
    }

    @OnClick({R.id.iv_back, R.id.tv_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_fabu:
                Intent myFabuIntent = new Intent(this, MyFabuTonggaoActivity.class);
                startActivity(myFabuIntent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chain stops at the first non-null field. Because initView assigns all five, the
        // result always goes to the page at position 0.
        if(tonggaoBaomingFragment!=null){
            tonggaoBaomingFragment.onActivityResult(requestCode,resultCode,data);
        }else if(tonggaoBaomingFragment1!=null){
            tonggaoBaomingFragment1.onActivityResult(requestCode,resultCode,data);
        }else if(tonggaoBaomingFragment2!=null){
            tonggaoBaomingFragment2.onActivityResult(requestCode,resultCode,data);
        }else if(tonggaoBaomingFragment3!=null){
            tonggaoBaomingFragment3.onActivityResult(requestCode,resultCode,data);
        }else if(tonggaoBaomingFragment4!=null){
            tonggaoBaomingFragment4.onActivityResult(requestCode,resultCode,data);
        }
    }
}

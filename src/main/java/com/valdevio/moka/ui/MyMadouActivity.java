/*
 * Hosts the coin balance and three tab pages in one container. onCreate adds or recovers the three
 * fragments, all hidden, then shows the first. switchTab hides the current page, shows the chosen
 * one and restyles the tab labels. Every onResume fetches the balance and task lists and hands the
 * lists to the task page, so that page must exist before the first reply; the order of steps in
 * onCreate ensures this.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.MadouTask;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.fragment.MadouFragment;
import com.valdevio.moka.utils.ShowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的金币：余额、去充值，以及三个页签：赚金币任务、金币用途、收支记录（各为一个 MadouFragment）。
 * 余额与任务在每次回到本页时重新读取（签到、好评等任务完成后会变化）。
 */
public class MyMadouActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvMadouCount;
    /**
     * Tab labels, indexed like fragments: 0 tasks, 1 usage, 2 records.
     */
    private TextView[] tabs;
    private Fragment[] fragments;
    private MadouFragment taskFragment;
    /**
     * -1 means no page is shown yet, so the first switchTab call neither returns early nor hides
     * anything.
     */
    private int current = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_madou);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("我的金币");
        tvMadouCount = findViewById(R.id.tv_madou_count);
        tabs = new TextView[]{findViewById(R.id.tv_task), findViewById(R.id.tv_usage), findViewById(R.id.tv_record)};
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_recharge).setOnClickListener(this);
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        taskFragment = MadouFragment.newInstance(MadouFragment.TYPE_TASK);
        fragments = new Fragment[]{taskFragment, MadouFragment.newInstance(MadouFragment.TYPE_USAGE),
                MadouFragment.newInstance(MadouFragment.TYPE_RECORD)};
        // All three pages are added (or taken back from saved state) now, all hidden until a tab is shown,
        // so the task list exists before its data arrives.
        String[] tags = {"madou_task", "madou_usage", "madou_record"};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After recreation the fragment manager has already brought back the pages under their
            // tags. Reusing them avoids adding a second copy, and the new instances made above are
            // then dropped.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(tags[i]);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.fl_madou, fragments[i], tags[i]);
            }
            // Every page is hidden, recovered ones too, so exactly one is visible after switchTab.
            transaction.hide(fragments[i]);
        }
        // commitNow runs the adds before switchTab builds its own transaction and before any reply
        // can reach the task page.
        transaction.commitNow();
        // Re-read from the array because it may hold the recovered instance, and setTaskData must
        // reach the page that is actually on screen.
        taskFragment = (MadouFragment) fragments[0];
        switchTab(0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getTaskData();
    }

    private void switchTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
        }
        // Committed at once, so current matches what is shown when the method returns.
        transaction.show(fragments[index]).commitNow();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // The selected tab gets black text, the others gray.
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.black_font : R.color.gray_font11));
        }
        current = index;
    }

    /**
     * 金币余额与任务列表
     */
    private void getTaskData() {
        Map<String, String> params = httpsUtil.setCommonParams(new HashMap<String, String>());
        new ResponseProcess<MadouTask>(this, false) {
            @Override
            public void onResult(MadouTask result) {
                if (result.getStatus() == 1) {
                    // The balance is turned into a String so setText does not treat it as a
                    // resource id.
                    tvMadouCount.setText(result.getData().getCoin() + "");
                    // The daily and award task lists go only to the task page; the usage and
                    // record pages get nothing from here.
                    taskFragment.setTaskData(result.getData().getDaily(), result.getData().getAward());
                } else {
                    // On failure, the old balance and task lists stay shown.
                    ShowToast.shortCenterTime(MyMadouActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getMadouTaskList(params));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_recharge:
                startActivity(new Intent(this, MadouRechargeActivity.class));
                break;
            case R.id.tv_task:
                switchTab(0);
                break;
            case R.id.tv_usage:
                switchTab(1);
                break;
            case R.id.tv_record:
                switchTab(2);
                break;
        }
    }
}

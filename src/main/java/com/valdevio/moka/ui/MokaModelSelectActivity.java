/*
 * Shows one of two template pages in the fl_main container and keeps the horizontal and vertical
 * tab labels in step with it. Tab clicks and both fragment listener callbacks all end in
 * changeVerticalValue. That method uses the current field to skip a switch to the page already
 * shown.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.valdevio.moka.R;
import com.valdevio.moka.ui.fragment.moka.HorizontalMokaFragment;
import com.valdevio.moka.ui.fragment.moka.VerticalMokaFragment;

/**
 * 选择模卡模板：横版、竖版两组模板（分类由上一页存下的 "moka_type" 决定）。
 * 横版翻过最后一页切到竖版，竖版在第一页往回翻切回横版，也可点顶部的横版/竖版切换。
 */
public class MokaModelSelectActivity extends BaseActivity implements HorizontalMokaFragment.MyListener,
        VerticalMokaFragment.MyListener {
    private TextView tvHorizontal;
    private TextView tvVertical;
    /** 当前显示的一组："horizontal" 或 "vertical"。 */
    private String current = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moka_model_select);
        setStatusBarColor(R.color.white);
        tvHorizontal = findViewById(R.id.tv_horizontal);
        tvVertical = findViewById(R.id.tv_vertical);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvHorizontal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVerticalValue("horizontal");
            }
        });
        tvVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeVerticalValue("vertical");
            }
        });
        // Only a fresh start picks the horizontal page. After recreation the fragment manager
        // restores the fragment that was shown, and current stays empty, so the next call of
        // either type replaces it.
        if (savedInstanceState == null) {
            changeVerticalValue("horizontal");
        }
    }

    /**
     * 切换横版/竖版模板页。
     */
    @Override
    public void changeVerticalValue(String type) {
        // Anything other than exactly "vertical", null included, selects the horizontal page.
        boolean vertical = "vertical".equals(type);
        // 翻页回调在一次拖动中会来多次，已在这一组就不再换
        if (current.equals(vertical ? "vertical" : "horizontal")) {
            return;
        }
        current = vertical ? "vertical" : "horizontal";
        // A new fragment is built on each switch, so going horizontal, then vertical, then
        // horizontal again shows a new fragment rather than the earlier one.
        Fragment fragment = vertical ? new VerticalMokaFragment() : new HorizontalMokaFragment();
        // commitAllowingStateLoss lets a callback that arrives after the state has been saved
        // still switch pages instead of throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_main, fragment).commitAllowingStateLoss();
        tvHorizontal.setSelected(!vertical);
        tvVertical.setSelected(vertical);
        tvHorizontal.setTextColor(getResources().getColor(vertical ? R.color.gray_font11 : R.color.black_font));
        tvVertical.setTextColor(getResources().getColor(vertical ? R.color.black_font : R.color.gray_font11));
    }

    @Override
    public void changeHorizontalValue(String flag) {
        // Both listener interfaces lead to the same switch, so a callback passing "vertical"
        // changes page just as a tab click does.
        changeVerticalValue(flag);
    }
}

/*
 * Menu screen with two layout choices. The back icon closes it, and the horizontal and vertical
 * icons open HorizontalMokaModelActivity or VerticalMokaModelActivity. ButterKnife binds the views
 * once the layout is set, and a single click handler switches on the clicked view's id.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

public class MokaModelIndexActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_horizontal)
    ImageView ivHorizontal;
    @BindView(R.id.iv_vertical)
    ImageView ivVertical;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moka_model_index);
        // Binding has to come after setContentView, because the annotated views are looked up in
        // the layout that was just set.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_horizontal, R.id.iv_vertical})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_horizontal:
                Intent  intent = new Intent(MokaModelIndexActivity.this, HorizontalMokaModelActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_vertical:
                Intent  intent1 = new Intent(MokaModelIndexActivity.this, VerticalMokaModelActivity.class);
                startActivity(intent1);
                break;
        }
    }
}

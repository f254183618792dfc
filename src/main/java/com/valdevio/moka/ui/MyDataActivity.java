/*
 * Hub screen that links to the user's own profile sections. After the layout is set and
 * ButterKnife binds the views, one click handler switches on the view id. Back finishes the
 * screen, and each of the six rows starts a separate activity, such as MyExperienceListActivity,
 * MyPhotoListActivity or MyVideoListActivity.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;

public class MyDataActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_data)
    LinearLayout llData;
    @BindView(R.id.ll_moka)
    LinearLayout llMoka;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_expirence)
    LinearLayout llExpirence;
    @BindView(R.id.ll_photo)
    LinearLayout llPhoto;
    @BindView(R.id.ll_video)
    LinearLayout llVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_data);
        ButterKnife.bind(this);
    }

    /**
     * Each id listed here needs a matching case below, and each case needs its id in this list. A
     * bound id with no case is ignored silently, and a case whose id is not listed never fires.
     */
    @OnClick({R.id.iv_back, R.id.ll_data, R.id.ll_moka, R.id.ll_contact, R.id.ll_expirence, R.id.ll_photo, R.id.ll_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_data:
                Intent intent = new Intent(MyDataActivity.this, DataEditMokaActivity.class);
                // DataEditMokaActivity receives the string extra "type" set to "1". Only this row
                // passes an extra; the other rows start their screens with a bare intent.
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.ll_moka:
                Intent moka = new Intent(MyDataActivity.this, MyMokaMyListActivity.class);
                startActivity(moka);
                break;
            case R.id.ll_contact:
                Intent contract = new Intent(MyDataActivity.this, MyContractActivity.class);
                startActivity(contract);
                break;
            case R.id.ll_expirence:
                Intent  intent4 = new Intent(MyDataActivity.this, MyExperienceListActivity.class);
                startActivity(intent4);
                break;
            case R.id.ll_photo:
                Intent  intent3 = new Intent(MyDataActivity.this, MyPhotoListActivity.class);
                startActivity(intent3);
                break;
            case R.id.ll_video:
                Intent  intent2 = new Intent(MyDataActivity.this, MyVideoListActivity.class);
                startActivity(intent2);
                break;
        }
    }
}

/*
 * Loads the self-media platforms from getUserFans into platformList and shows them through
 * AddZmtAdapter in a vertical RecyclerView. The adapter and list are created before the request is
 * sent. The response replaces the list's contents in place, so the adapter keeps the same list
 * object. While the page is alive, a receiver on the ADDZMT action relays each such broadcast as
 * an EDITZMT broadcast and then closes this page. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.valdevio.moka.ui.zmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.AddZmtAdapter;
import com.valdevio.moka.entity.ZmtListInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加自媒体账号：列出各平台，点一个平台进入 SaveZmtActivity 填写该平台的账号。
 * SaveZmtActivity announces a saved account with the "addzmt" broadcast; this page then asks the
 * account list (EditZmtActivity, action EDITZMT) to reload and closes.
 */
public class AddZmtActivity extends BaseActivity {

    /**
     * Action string matched by the receiver's IntentFilter; senders must use this exact value.
     */
    public static final String ADDZMT = "addzmt";
    /**
     * Shared with the adapter by reference, so it is cleared and refilled rather than reassigned.
     */
    private final List<ZmtListInfo.DataBean.fansBean> platformList = new ArrayList<>();
    private AddZmtAdapter adapter;

    private final BroadcastReceiver addZmtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The received intent's contents are ignored; only its arrival matters.
            sendBroadcast(new Intent(EditZmtActivity.EDITZMT));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zmt);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("添加账号");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvZmt = findViewById(R.id.rv_zmt);
        adapter = new AddZmtAdapter(this, platformList);
        rvZmt.setLayoutManager(new LinearLayoutManager(this));
        rvZmt.setAdapter(adapter);
        // Registered before the request, so a broadcast that arrives while the list is loading is
        // still handled.
        registerReceiver(addZmtReceiver, new IntentFilter(ADDZMT));
        getPlatforms();
    }

    private void getPlatforms() {
        new ResponseProcess<ZmtListInfo>(this, false) {
            @Override
            public void onResult(ZmtListInfo result) {
                // Status 1 means success. Any other status shows the server's message and leaves
                // the current list unchanged.
                if (result.getStatus() == 1) {
                    platformList.clear();
                    platformList.addAll(result.getData().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ShowToast.shortCenterTime(AddZmtActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getUserFans(httpsUtil.setCommonParams(new HashMap<String, String>())));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. A receiver left registered would keep the
        // destroyed activity referenced.
        unregisterReceiver(addZmtReceiver);
    }
}

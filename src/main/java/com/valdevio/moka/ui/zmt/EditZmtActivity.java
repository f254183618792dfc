/*
 * Shows the user's linked accounts, grouped by platform, as an editable list and keeps that list
 * in sync with the server. setData fetches the groups and flattens each group's fans_data entries
 * into two index-aligned lists that the adapter renders. It runs on creation, on any EDITZMT
 * broadcast, and when the save screen returns RESULT_OK. Tapping a row opens SaveZmtActivity with
 * ids taken from both lists at the same position. Leaving by the back icon or the back key hands
 * the last loaded response to the caller as JSON.
 */
package com.valdevio.moka.ui.zmt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.EditZmtItemAdapter;
import com.valdevio.moka.entity.FansDataBean;
import com.valdevio.moka.entity.ZmtListInfo;
import com.valdevio.moka.entity.ZmtSameInfo;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑自媒体账号
 */
public class EditZmtActivity extends BaseActivity {
    /**
     * Request code for SaveZmtActivity; onActivityResult reloads only when this code comes back
     * with RESULT_OK.
     */
    public static final int REQUEST_CODE_INFOR = 1000;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rv_zmt)
    RecyclerView rvZmt;
    @BindView(R.id.rl_add_zmt)
    RoundRectLayout rlAddZmt;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    private String TAG = getClass().getSimpleName();
    private View rootView;
    private LinearLayoutManager layoutManager;
    private EditZmtItemAdapter adapter;
    /**
     * Raw groups from the last successful response; each carries platform fields plus a fans_data
     * list of accounts.
     */
    private List<ZmtListInfo.DataBean.fansBean> zmtList = new ArrayList<>();
    /**
     * Last successful response, null until the first load succeeds; the back handlers return it
     * only when it is non-null.
     */
    private ZmtListInfo zmtListInfo;
    /**
     * Parallel to fansDataBeanList: entry i holds the platform fields for account i, so after
     * setData both lists always have the same length.
     */
    private List<ZmtSameInfo> zmtSameInfoList = new ArrayList<>();
    private List<FansDataBean> fansDataBeanList = new ArrayList<>();
    /**
     * Broadcast action that makes this screen reload its list.
     */
    public static final String EDITZMT = "editzmt";
    private EditZmtReceiver editZmtReceiver = new EditZmtReceiver();
    /**
     * True while editZmtReceiver is registered, so onCreate registers it once and onDestroy
     * unregisters it only if it was registered.
     */
    private boolean mReceiverTag = false;

    /**
     * Reloads from the server on any EDITZMT broadcast and ignores the intent's extras.
     */
    class EditZmtReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent arg1) {
            setData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_zmt);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_edit_zmt, null);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        if (!mReceiverTag) {
            mReceiverTag = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(EDITZMT);
            // Registered here and removed in onDestroy, so the list refreshes for as long as this
            // activity exists, even when it is not in front.
            registerReceiver(editZmtReceiver, filter);
        }
        initView();
    }


    private void initView() {
        layoutManager = new LinearLayoutManager(EditZmtActivity.this);
        adapter = new EditZmtItemAdapter(EditZmtActivity.this, fansDataBeanList, zmtSameInfoList);

        // position indexes both parallel lists: the platform id and name come from zmtSameInfoList
        // and the account id from fansDataBeanList, with type "2" sent along.
        adapter.setOnItemPerformClickListener(new EditZmtItemAdapter.OnItemPerformClickListener() {
            @Override
            public void onEditClick(FansDataBean item, int position) {
                Intent intent = new Intent(EditZmtActivity.this, SaveZmtActivity.class);
                intent.putExtra("type", "2");
                intent.putExtra("hongren_platform_id", zmtSameInfoList.get(position).getItem_id());
                intent.putExtra("item_id", fansDataBeanList.get(position).getItem_id());
                intent.putExtra("media_name", zmtSameInfoList.get(position).getName());
                intent.putExtra("position", position);
                startActivityForResult(intent, REQUEST_CODE_INFOR);
            }
        });
        rvZmt.setLayoutManager(layoutManager);
        rvZmt.setAdapter(adapter);
        // Replaces the manager set above with one that refuses vertical scrolling, so the list
        // does not scroll by itself.
        rvZmt.setLayoutManager(new LinearLayoutManager(EditZmtActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The adapter holds the same list instances that setData refills, so each load needs no
        // new adapter.
        setData();
    }

    /**
     * Requests the account groups with only the common parameters. On status 1 it rebuilds both
     * row lists. Any other status shows the server's message as a toast and leaves the lists
     * untouched.
     */
    public void setData() {
        Map<String, String> paramsMap = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        Map<String, String> commonParams = httpsUtil.setCommonParams(paramsMap);
        new ResponseProcess<ZmtListInfo>(EditZmtActivity.this, false) {
            @Override
            public void onResult(ZmtListInfo result) {
                // Only status 1 counts as success.
                if (result.getStatus() == 1) {
                    zmtListInfo = result;
                    zmtList.clear();
                    zmtList.addAll(result.getData().getData());
                    // Both lists are cleared together before rebuilding, which keeps them
                    // index-aligned.
                    fansDataBeanList.clear();
                    zmtSameInfoList.clear();
                    // Flattens groups into one row per account. For example, group A with 3
                    // accounts and group B with 1 give 4 rows: rows 0–2 carry A's platform fields
                    // and row 3 carries B's. A group with an empty fans_data adds no row.
                    for (int i = 0; i < zmtList.size(); i++) {
                        for (int j = 0; j < zmtList.get(i).getFans_data().size(); j++) {
                            // Copies each account's fields into a fresh bean rather than adding
                            // the response object itself.
                            FansDataBean item = new FansDataBean();
                            item.setUser_id(zmtList.get(i).getFans_data().get(j).getUser_id());
                            item.setUpdatetime(zmtList.get(i).getFans_data().get(j).getUpdatetime());
                            item.setUid(zmtList.get(i).getFans_data().get(j).getUid());
                            item.setNickname(zmtList.get(i).getFans_data().get(j).getNickname());
                            item.setMedia_item_id(zmtList.get(i).getFans_data().get(j).getMedia_item_id());
                            item.setItem_id(zmtList.get(i).getFans_data().get(j).getItem_id());
                            item.setId(zmtList.get(i).getFans_data().get(j).getId());
                            item.setFollow_count(zmtList.get(i).getFans_data().get(j).getFollow_count());
                            item.setAddtime(zmtList.get(i).getFans_data().get(j).getAddtime());
                            item.setStatus(zmtList.get(i).getFans_data().get(j).getStatus());
                            item.setTimetext(zmtList.get(i).getFans_data().get(j).getTimetext());
                            fansDataBeanList.add(item);
                            // A new platform record is made per account, so one platform's fields
                            // repeat once for each of its accounts.
                            ZmtSameInfo same = new ZmtSameInfo();
                            same.setItem_id(zmtList.get(i).getItem_id());
                            same.setLogo(zmtList.get(i).getLogo());
                            same.setLogo_none(zmtList.get(i).getLogo_none());
                            same.setName(zmtList.get(i).getName());
                            same.setName_uni(zmtList.get(i).getName_uni());
                            same.setHowget_img(zmtList.get(i).getHowget_img());
                            zmtSameInfoList.add(same);
                        }

                    }
                    // Rows are redrawn only here, after both lists are complete.
                    adapter.notifyDataSetChanged();
                } else {
                    ShowToast.shortCenterTime(EditZmtActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getUserFans(commonParams));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after a save; a cancel or any other request code leaves the list as it is.
        if (requestCode == REQUEST_CODE_INFOR && resultCode == RESULT_OK) {
            setData();
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_add_zmt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // When no response has loaded, no result is set and the caller gets the default
                // cancelled result.
                if (zmtListInfo != null){
                    Intent intent = new Intent();
                    intent.putExtra("zmtListInfo", new Gson().toJson(zmtListInfo));
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.rl_add_zmt:
                Intent intent = new Intent(EditZmtActivity.this, AddZmtActivity.class);
                // Not started for a result, so the list reloads on return only if an EDITZMT
                // broadcast arrives.
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back icon: returns the last response as JSON when there is one, then
        // finishes. Other keys go to the default handling.
        switch (keyCode) {
            //监听返回键
            case KeyEvent.KEYCODE_BACK:
                if (zmtListInfo != null){
                    Intent intent = new Intent();
                    intent.putExtra("zmtListInfo", new Gson().toJson(zmtListInfo));
                    setResult(RESULT_OK, intent);
                }
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag before unregistering so a later call does not try again.
        if (mReceiverTag && editZmtReceiver != null) {
            try {
                mReceiverTag = false;
                unregisterReceiver(editZmtReceiver);
            }catch (IllegalArgumentException e){
                // Swallows only the "Receiver not registered" error; any other
                // IllegalArgumentException is rethrown.
                if (!e.getMessage().contains("Receiver not registered")){
                    throw e;
                }
            }
        }
    }
}

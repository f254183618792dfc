/*
 * Shows the user's accounts on one platform, chosen by the hongren_platform_id extra, and lets the
 * user pick, edit or add one. onCreate binds the views and builds MyAddZmtAdapter over fansList,
 * with the stored index as the selected row. onResume reloads the list each time the page comes to
 * the front, so returning from SaveZmtActivity after an add or edit shows the change. Picking a
 * row writes its position and JSON to SharedPreferences and sets a static flag before finishing.
 * That is how the choice is handed back, rather than through setResult.
 */
package com.valdevio.moka.ui.zmt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdevio.moka.R;
import com.valdevio.moka.adapter.MyAddZmtAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.FansDataBean;
import com.valdevio.moka.entity.UserFansMediaResult;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的红人账号（报名时选择）：列出当前平台（hongren_platform_id）的账号，点选后存入
 * "select_position_zmt_item" 并置 APPConstants.isZmtSelect，返回报名页。
 */
public class MyZmtListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.ll_no_item)
    LinearLayout llNoItem;
    @BindView(R.id.tv_permission_content)
    TextView tvPermissionContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Passed to the adapter unchanged; this class does not read it otherwise.
     */
    private String type;
    /**
     * Sent as media_item_id in the request and forwarded to SaveZmtActivity, so new and edited
     * accounts stay on the same platform.
     */
    private String hongren_platform_id;
    /**
     * The adapter holds this list; getData clears and refills it in place.
     */
    private List<FansDataBean> fansList = new ArrayList<>();
    private MyAddZmtAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zmt_list);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        type = getIntent().getStringExtra("type");
        hongren_platform_id = getIntent().getStringExtra("hongren_platform_id");
        tvTitle.setText("选择红人账号");
        tvSubmit.setText("添加账号");
        adapter = new MyAddZmtAdapter(this, fansList, type);
        // The stored value is a row position, not an account id, and it defaults to 0 when none
        // was saved.
        adapter.setSelectedIndex(SharedPreferenceUtil.getSharedIntData(this, "select_position_zmt", 0));
        adapter.setOnItemSettingsClickListener(new MyAddZmtAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(FansDataBean item, int position) {
                // The position and the item's JSON are stored under two keys. The position is read
                // back in onCreate to highlight this row on the next visit.
                SharedPreferenceUtil.setSharedIntData(MyZmtListActivity.this, "select_position_zmt", position);
                SharedPreferenceUtil.setSharedStringData(MyZmtListActivity.this, "select_position_zmt_item", new Gson().toJson(item));
                // A static flag set just before finishing, so other code can see that a choice was
                // made.
                APPConstants.isZmtSelect = true;
                finish();
            }

            @Override
            public void onEditClick(FansDataBean item, int position) {
                Intent intent = new Intent(MyZmtListActivity.this, SaveZmtActivity.class);
                // Type "2" with item_id goes with the edit action, while the add button sends type
                // "1" without an item_id.
                intent.putExtra("type", "2");
                intent.putExtra("item_id", item.getItem_id());
                intent.putExtra("hongren_platform_id", hongren_platform_id);
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        rvMain.setLayoutManager(new LinearLayoutManager(this));
        rvMain.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate also covers the first display, since onResume
        // follows onCreate.
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("media_item_id", hongren_platform_id);
        // Created here if the base class has not set it, because setCommonParams is called on it
        // below.
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        new ResponseProcess<UserFansMediaResult>(this, false) {
            @Override
            public void onResult(UserFansMediaResult result) {
                if (result.getStatus() == 1) {
                    // The platform's media info reaches the adapter before notifyDataSetChanged,
                    // so the rebuilt rows use it.
                    adapter.setLogo(result.getData().getMedia_info());
                    fansList.clear();
                    fansList.addAll(result.getData().getFans_data());
                    adapter.notifyDataSetChanged();
                    // An empty list hides the RecyclerView and shows the empty panel with a prompt
                    // to add an account; a non-empty list reverses both.
                    if (fansList.size() == 0) {
                        llNoItem.setVisibility(View.VISIBLE);
                        rvMain.setVisibility(View.GONE);
                        tvPermissionContent.setText("还没有该平台的账号，请先添加");
                    } else {
                        llNoItem.setVisibility(View.GONE);
                        rvMain.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On a failed status the rows and the visibility of both panels stay as they
                    // were.
                    ShowToast.shortCenterTime(MyZmtListActivity.this, result.getMessage());
                }
            }
        }.processResult(apiManager.getUserFansMedia(httpsUtil.setCommonParams(params)));
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Adding sends only the platform id, with no item_id or position.
                Intent intent = new Intent(this, SaveZmtActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("hongren_platform_id", hongren_platform_id);
                startActivity(intent);
                break;
            default:
                break;
        }
    }
}

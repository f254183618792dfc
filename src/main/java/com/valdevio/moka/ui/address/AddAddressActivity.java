/*
 * Lists the user's saved shipping addresses and, when opened with the type extra "baoming", lets
 * the user pick one. A pick sets a selection flag in APPConstants, saves the row index and the
 * row's JSON in SharedPreferences, and closes the screen. Each onResume reloads the list from the
 * server, refreshes the stored JSON from the saved index and re-highlights that index in the
 * adapter. Adding and editing are handed to EditAddressActivity with type "add" or "edit", and the
 * reload on return shows their results.
 */
package com.valdevio.moka.ui.address;

import android.content.Intent;
import android.os.Bundle;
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
import com.valdevio.moka.adapter.AddressAdapter;
import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.entity.AddressIndex;
import com.valdevio.moka.http.ResponseProcess;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.view.MyScrollView;
import com.valdevio.moka.view.RoundRectLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAddressActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_fabu)
    TextView tvFabu;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.rl_add_address)
    RoundRectLayout rlAddAddress;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    private AddressAdapter adapter;
    private String type;
    private LinearLayoutManager layoutManager;
    private List<AddressIndex.DataBeanX.DataBean> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tonggao_address);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvFabu.setVisibility(View.GONE);
        // The type extra sets the title, is passed to the adapter and gates selection below; any
        // value other than "baoming" gives the plain list title.
        type = getIntent().getStringExtra("type");
        if (type.equals("baoming")) {
            tvTitle.setText("选择收货地址");
        } else {
            tvTitle.setText("收货地址");
        }
        layoutManager = new LinearLayoutManager(this);
        rvAddress.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new AddressAdapter(this, addressList, type);
        // Item taps act only in "baoming" mode and do nothing in any other mode, while the edit
        // action works in every mode.
        adapter.setOnItemSettingsClickListener(new AddressAdapter.OnItemSettingsClickListener() {
            @Override
            public void onClick(AddressIndex.DataBeanX.DataBean dataBean, int position) {
                if (type.equals("baoming")) {
                    APPConstants.isAddressSelect = true;
                    // The index is saved alongside the JSON so that a later reload can find the
                    // same row and refresh the stored copy.
                    SharedPreferenceUtil.setSharedIntData(AddAddressActivity.this, "select_position", position);
                    SharedPreferenceUtil.setSharedStringData(AddAddressActivity.this, "select_position_item", new Gson().toJson(dataBean));
                    adapter.setSelectedIndex(position);
                    finish();
                }
            }

            @Override
            public void onEditClick(AddressIndex.DataBeanX.DataBean dataBean, int position) {
                // The address goes to the editor as Gson JSON plus its list position. This screen
                // does not wait for a result, because onResume reloads everything when the user
                // returns.
                Intent intent = new Intent(AddAddressActivity.this, EditAddressActivity.class);
                intent.putExtra("type", "edit");
                intent.putExtra("item", new Gson().toJson(dataBean));
                intent.putExtra("position", position);
                startActivity(intent);
            }
        });
        rvAddress.setLayoutManager(layoutManager);
        rvAddress.setAdapter(adapter);
        rvAddress.setNestedScrollingEnabled(false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate makes additions and edits from EditAddressActivity
        // appear when the user comes back.
        getData();
    }

    public void getData() {
        // The list is emptied before the request so the reply replaces the old rows instead of
        // being appended to them.
        addressList.clear();
        HashMap<String, String> map = new HashMap<>();
        if (httpsUtil == null) {
            httpsUtil = new HttpsUtil();
        }
        // No screen-specific fields are sent, only the common parameters that HttpsUtil adds to
        // the empty map.
        Map<String, String> params = httpsUtil.setCommonParams(map);
        ResponseProcess<AddressIndex> process = new ResponseProcess<AddressIndex>(this, false) {
            @Override
            public void onResult(AddressIndex addressIndex) {
                // A status of 1 is the success case; any other status shows the server's message
                // as a toast and leaves the list empty.
                if (addressIndex.getStatus() == 1) {
                    int selectPosition = SharedPreferenceUtil.getSharedIntData(AddAddressActivity.this, "select_position", 0);
                    // Runs only after a pick has been made on this screen, because that is where
                    // the flag is set to true.
                    if (APPConstants.isAddressSelect && selectPosition >= 0 && selectPosition < addressIndex.getData().getData().size()) {
                        // Refreshes the stored selected item from new data using the saved index,
                        // for example to pick up edits to that address. If the list has shrunk so
                        // that the index is out of range, the stored item is left as it is.
                        SharedPreferenceUtil.setSharedStringData(AddAddressActivity.this, "select_position_item", new Gson().toJson(addressIndex.getData().getData().get(selectPosition)));
                    }
                    addressList.addAll(addressIndex.getData().getData());
                    if (adapter != null) {
                        // With no saved index the value falls back to 0, so the first address is
                        // highlighted; with a saved index of 2, the third row is highlighted.
                        adapter.clearAllSelect();
                        adapter.setSelectedIndex(SharedPreferenceUtil.getSharedIntData(AddAddressActivity.this, "select_position", 0));
                    }
                } else {
                    ShowToast.shortCenterTime(AddAddressActivity.this, addressIndex.getMessage());
                }
            }
        };
        process.processResult(apiManager.getUserAddress(params));
    }

    @OnClick({R.id.iv_back, R.id.rl_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_add_address:
                Intent intent = new Intent(AddAddressActivity.this, EditAddressActivity.class);
                intent.putExtra("type", "add");
                startActivity(intent);
                break;
        }
    }
}

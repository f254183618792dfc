/*
 * onCreate chooses the mode by whether desc is present. Viewing parses desc into the title and
 * address views and centers the map with showOnMap. Sending registers the activity as a location
 * listener; its first good fix is stored, shown on the map and unlocks the send button, and send
 * returns it as the result. The MapView lifecycle is forwarded in onResume, onPause and onDestroy.
 */
package com.valdevio.moka.tencentyun.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;

/**
 * 聊天里的位置。
 * 带 extra "desc"（点开的位置消息，另有 latitude、longitude）时在地图上显示该位置；
 * 不带时为发送位置：定位到当前位置，点"发送"把 address、xAddress、latitude、longitude（double）交回聊天页。
 */
public class ChartLocationActivity extends BaseActivity implements TencentLocationListener {

    private MapView mapView;
    private TencentMap tencentMap;
    private TextView tvLocationTitle;
    private TextView tvLocationAddress;
    private TextView tvSend;
    private TencentLocationManager locationManager;
    /** 发送模式下定到的位置，定到前为 null */
    private TencentLocation location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chart_location_activity);
        setStatusBarColor(R.color.white);

        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = findViewById(R.id.tv_title);
        tvSend = findViewById(R.id.tv_send);
        mapView = findViewById(R.id.map_view);
        tvLocationTitle = findViewById(R.id.tv_location_title);
        tvLocationAddress = findViewById(R.id.tv_location_address);
        // Must be fetched before showOnMap is reached in either mode.
        tencentMap = mapView.getMap();

        String desc = getIntent().getStringExtra("desc");
        if (desc != null) {
            tvTitle.setText("位置");
            tvSend.setVisibility(View.GONE);
            // 描述为"地点\n\n详细地址"
            int split = desc.indexOf("\n\n");
            // For desc "A\n\nB", split is 1, so the title is "A" and split + 2 skips both newlines
            // to give "B"; with no separator the whole text is the title and the address is empty.
            tvLocationTitle.setText(split < 0 ? desc : desc.substring(0, split));
            tvLocationAddress.setText(split < 0 ? "" : desc.substring(split + 2));
            // Missing coordinates default to 0, which puts the camera at latitude 0, longitude 0.
            showOnMap(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));
        } else {
            tvTitle.setText("发送位置");
            // Stays disabled until onLocationChanged gets a successful fix.
            tvSend.setEnabled(false);
            tvSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    send();
                }
            });
            tvLocationTitle.setText("定位中...");
            locationManager = TencentLocationManager.getInstance(this);
            // Updates go to this activity's onLocationChanged until removeUpdates is called.
            locationManager.requestLocationUpdates(TencentLocationRequest.create()
                    .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA), this);
        }
    }

    private void showOnMap(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // Camera position of zoom 16 with no tilt or bearing.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0)));
        // The marker takes its title from tvLocationTitle, so both callers set that text first.
        tencentMap.addMarker(new MarkerOptions().position(latLng).title(tvLocationTitle.getText().toString()));
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A failed fix leaves the request registered, so a later callback can still succeed.
        if (error != TencentLocation.ERROR_OK) {
            ShowToast.shortCenterTime(this, "定位失败：" + reason);
            return;
        }
        // 定到一次即可
        locationManager.removeUpdates(this);
        location = tencentLocation;
        tvLocationTitle.setText(location.getName());
        tvLocationAddress.setText(location.getAddress());
        tvSend.setEnabled(true);
        showOnMap(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    private void send() {
        // Guards a click before any fix, or a fix with an empty name, so the result never carries
        // a blank address.
        if (location == null || TextUtils.isEmpty(location.getName())) {
            ShowToast.shortCenterTime(this, "还没有定位到当前位置");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("address", location.getName());
        intent.putExtra("xAddress", location.getAddress());
        // Put as doubles, so the receiver must read them with getDoubleExtra.
        intent.putExtra("latitude", location.getLatitude());
        intent.putExtra("longitude", location.getLongitude());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Null in view mode, where no updates were requested.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        // Releases the map before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
    }
}

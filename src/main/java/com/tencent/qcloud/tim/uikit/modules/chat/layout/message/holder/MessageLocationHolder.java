/*
 * Renders a chat location message inside a recycled message holder. layoutVariableViews is the
 * entry point: it clears the frame background and passes location-type messages on to
 * performLocation. performLocation splits the location description into a title and a content line
 * at the first blank line. It then centres a non-interactive map on the coordinates, swaps the
 * live map for a bitmap snapshot once one is ready, and wires click and long-click on the snapshot
 * and text to the holder's listeners. tencentMap lives in a field, so the map is set up only once
 * per holder and reused on later binds.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class MessageLocationHolder extends MessageContentHolder {

    // Android SDK 的 MapView 控件
    // Android SDK's MapView
    private TextureMapView contentImageMv;

    // 腾讯地图的实例对象
    // Tencent Map's instance
    private TencentMap tencentMap;
    private ImageView contentImage;
    private TextView titleTv;
    private TextView contentTv;

    public MessageLocationHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_location;
    }

    @Override
    public void initVariableViews() {
        contentImageMv = rootView.findViewById(R.id.content_image_mv);
        contentImage = rootView.findViewById(R.id.content_image);
        titleTv = rootView.findViewById(R.id.title_tv);
        contentTv = rootView.findViewById(R.id.content_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        // Runs before the type check, so the background is cleared for every message bound here.
        msgContentFrame.setBackground(null);
        // location message types
        switch (msg.getMsgType()) {
            case MessageInfo.MSG_TYPE_LOCATION:
            // Type 97 is handled exactly like MSG_TYPE_LOCATION; any other type leaves the views
            // untouched.
            case 97:
                performLocation(msg, position);
                break;
        }
    }

    /**
     * Assumes the third ancestor of the map view is a FrameLayout, otherwise the cast throws
     * ClassCastException; the padding is 17 px on the left and 13 px on the right.
     */
    private void resetParentLayout() {
        ((FrameLayout) contentImageMv.getParent().getParent().getParent()).setPadding(17, 0, 13, 0);
    }

    /**
     * 展示位置信息
     *
     * @param msg      消息对象
     * @param position 消息位置索引
     */
    private void performLocation(final MessageInfo msg, final int position) {
        resetParentLayout();
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        // Any other element type returns here after the padding is reset, so the text views keep
        // whatever an earlier bind set.
        if (v2TIMMessage.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION) {
            return;
        }
        V2TIMLocationElem locationElem = v2TIMMessage.getLocationElem();

        // Example: "Office\n\nMain St" gives title "Office" and content "Main St". The content
        // substring starts at the separator, and replaceAll drops every "\n\n", so "A\n\nB\n\nC"
        // gives content "BC".
        if (locationElem.getDesc().indexOf("\n\n") != -1) {
            String title = locationElem.getDesc().substring(0, locationElem.getDesc().indexOf("\n\n"));
            String content = locationElem.getDesc().substring(locationElem.getDesc().indexOf("\n\n")).replaceAll("\n\n", "");
            if (TextUtils.isEmpty(title)) {
                titleTv.setText("");
                titleTv.setVisibility(View.GONE);
            } else {
                titleTv.setText(title);
                titleTv.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(content)) {
                contentTv.setText("");
                contentTv.setVisibility(View.GONE);
            } else {
                contentTv.setText(content);
                contentTv.setVisibility(View.VISIBLE);
            }
        }else{
            // Without a blank line, both views show the whole description, and their visibility is
            // left as an earlier bind set it.
            titleTv.setText(locationElem.getDesc());
            contentTv.setText(locationElem.getDesc());
        }

        // create a tencentMap for a mapView
        if (tencentMap == null) {
            tencentMap = contentImageMv.getMap();
            // configure tencentMap
            // set tencentMap type
            tencentMap.setMapType(TencentMap.MAP_TYPE_NORMAL);
            UiSettings uiSettings = tencentMap.getUiSettings();
            // hide the scale bar
            uiSettings.setScaleViewEnabled(false);
            // hide the compass
            uiSettings.setCompassEnabled(false);
            // disable all gestures
            uiSettings.setAllGesturesEnabled(false);
            //设置logo大小
            uiSettings.setLogoScale(0.7f);
            // set the logo position
            tencentMap.getUiSettings().setLogoPosition(0, new int[]{0, 0});
            // disable rotate gestures
            uiSettings.setRotateGesturesEnabled(false);
        }

        // The coordinates are used only when latitude is under 90 and longitude at least -180;
        // otherwise the default LatLng is used.
        LatLng location = new LatLng();
        // Example: a latitude of exactly 90 fails the strict check, while a longitude of exactly
        // -180 passes.
        if (locationElem.getLatitude() < 90 && locationElem.getLongitude() >= -180) {
            location.setLatitude(locationElem.getLatitude());
            location.setLongitude(locationElem.getLongitude());
        }
        // Uses a fixed zoom of 13, with the last two CameraPosition arguments set to 0.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(location, 13, 0, 0));
        tencentMap.moveCamera(cameraUpdate);

        //获取地图截图
        //Get a screenshot of the map.
        tencentMap.snapshot(new TencentMap.SnapshotReadyCallback() {
            @Override
            public void onSnapshotReady(Bitmap bitmap) {
                contentImageMv.onDestroy();
                contentImageMv.setVisibility(View.GONE);
                contentImage.setImageBitmap(bitmap);
            }
        }, Bitmap.Config.ARGB_8888);

        // Listeners are set again on every bind, so they capture this message and position rather
        // than those of a message previously shown by the recycled holder.
        contentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemLocationClickListener != null) {
                    onItemLocationClickListener.onMessageClick(contentImage, position, msg);
                }
            }
        });

        // Passes contentImageMv, not the tapped image, as the anchor; returning true consumes the
        // long press, so no click follows it.
        contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(contentImageMv, position, msg);
                }
                return true;
            }
        });

        // The content text passes itself as the anchor, and it also consumes the long press.
        contentTv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                }
                return true;
            }
        });
    }
}

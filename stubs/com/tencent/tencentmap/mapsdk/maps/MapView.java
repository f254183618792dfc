// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.MapView: a plain FrameLayout (map-grey
// background) that owns a stand-in TencentMap. There is no render engine, so the lifecycle calls have nothing
// to pause or resume; onDestroy drops the markers and the camera listener.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private TencentMap map;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFE9E5DC);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE9E5DC);
    }

    public TencentMap getMap() {
        if (map == null) {
            map = new TencentMap(this);
        }
        return map;
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        if (map != null) {
            map.clear();
        }
    }
}

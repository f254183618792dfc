// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.TextureMapView (a MapView drawn on a
// TextureView in the real SDK; here the same plain view as the stand-in MapView).
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

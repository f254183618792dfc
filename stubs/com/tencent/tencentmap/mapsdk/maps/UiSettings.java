// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.UiSettings: keeps the switches set on
// it. The stand-in map has no gestures, scale bar, compass or logo to apply them to.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {

    private boolean scaleViewEnabled = true;
    private boolean compassEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean allGesturesEnabled = true;
    private float logoScale = 1f;
    private int logoPosition;

    UiSettings() {
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
        rotateGesturesEnabled = enabled;
    }

    public void setLogoScale(float scale) {
        logoScale = scale;
    }

    /**
     * @param margins logo 边距（只记位置）
     */
    public void setLogoPosition(int position, int[] margins) {
        logoPosition = position;
    }
}

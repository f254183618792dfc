// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationUtils.
package com.tencent.map.geolocation;

public class TencentLocationUtils {

    /** 地球平均半径（米） */
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * 两点间的大圆距离（米），haversine 公式
     */
    public static double distanceBetween(double lat1, double lng1, double lat2, double lng2) {
        double phi1 = Math.toRadians(lat1);
        double phi2 = Math.toRadians(lat2);
        double dPhi = Math.toRadians(lat2 - lat1);
        double dLambda = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dPhi / 2) * Math.sin(dPhi / 2)
                + Math.cos(phi1) * Math.cos(phi2) * Math.sin(dLambda / 2) * Math.sin(dLambda / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}

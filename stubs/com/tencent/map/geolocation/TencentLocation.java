// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocation (a location fix).
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    /** 行政区划代码（6 位） */
    String getCityCode();

    String getName();

    String getAddress();
}

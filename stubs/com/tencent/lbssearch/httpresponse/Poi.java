// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.httpresponse.Poi (a place near a reverse-geocoded point).
package com.tencent.lbssearch.httpresponse;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class Poi {

    public String title;
    public String address;
    public LatLng latLng;
}

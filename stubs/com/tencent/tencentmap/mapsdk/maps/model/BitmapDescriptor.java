// Stand-in for the Tencent map SDK's com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor (a marker icon).
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {

    BitmapDescriptor() {
    }
}

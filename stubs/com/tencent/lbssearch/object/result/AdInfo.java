// Stand-in for the Tencent LBS search SDK's administrative-area part of a result (province, city, district, adcode).
package com.tencent.lbssearch.object.result;

public class AdInfo {

    public String adcode;
    public String province;
    public String city;
    public String district;
}

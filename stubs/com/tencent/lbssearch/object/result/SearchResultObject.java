// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.result.SearchResultObject (a place-search answer).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SearchResultObject extends BaseObject {

    public int count;
    public List<SearchResultData> data = new ArrayList<>();

    public static class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
        public AdInfo ad_info;
    }
}

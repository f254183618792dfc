// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.result.Geo2AddressResultObject (a
// reverse-geocode answer).
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class Geo2AddressResultObject extends BaseObject {

    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public LatLng location;
        public String address;
        public AddressComponent address_component;
        public AdInfo ad_info;
        public List<Poi> pois = new ArrayList<>();
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street_number;
    }
}

// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.TencentSearch.
// The real one asks Tencent's web service (needs a key and network). This one answers from the request
// itself and a fixed test area read from system properties:
//   moka.location.city (default 上海市), moka.location.province (default 上海市),
//   moka.location.citycode (adcode, default 310100), moka.location.lat / moka.location.lng
//   (defaults 31.2304, 121.4737; the centre of a search by city).
// geo2address echoes the given point, with the area's names and an address made of the area and the
// coordinates; asked for places, it gives one place at that point. search gives one place named by the
// keyword, at the centre of the given circle (or of the test area for a search by city). Pages after the
// first are empty. Answers reach the listener on the main thread.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.AdInfo;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.tools.net.http.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.Locale;

public class TencentSearch {

    private static final int HTTP_OK = 200;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<BaseObject> listener) {
        LatLng point = param.getLocation();
        AdInfo adInfo = testArea();
        String address = addressOf(adInfo, point.latitude, point.longitude);

        Geo2AddressResultObject.ReverseAddressResult result = new Geo2AddressResultObject.ReverseAddressResult();
        result.location = new LatLng(point.latitude, point.longitude);
        result.address = address;
        result.ad_info = adInfo;
        result.address_component = new Geo2AddressResultObject.AddressComponent();
        result.address_component.province = adInfo.province;
        result.address_component.city = adInfo.city;
        result.address_component.district = adInfo.district;
        result.address_component.street_number = "";
        Geo2AddressParam.PoiOptions options = param.getPoiOptions();
        if (param.isGetPoi() && options.getPageIndex() == 1 && options.getPageSize() > 0) {
            Poi poi = new Poi();
            poi.title = address;
            poi.address = address;
            poi.latLng = new LatLng(point.latitude, point.longitude);
            result.pois.add(poi);
        }
        Geo2AddressResultObject object = new Geo2AddressResultObject();
        object.result = result;
        deliver(listener, object);
    }

    public void search(SearchParam param, HttpResponseListener<BaseObject> listener) {
        AdInfo adInfo = testArea();
        LatLng centre = param.getNearby() != null ? param.getNearby().getPoint()
                : new LatLng(doubleProperty("moka.location.lat", 31.2304), doubleProperty("moka.location.lng", 121.4737));
        String city = param.getRegion() != null ? param.getRegion().getCity() : adInfo.city;

        SearchResultObject object = new SearchResultObject();
        if (param.getPageIndex() == 1 && param.getPageSize() > 0) {
            SearchResultObject.SearchResultData data = new SearchResultObject.SearchResultData();
            data.title = param.getKeyword();
            data.address = city + param.getKeyword();
            data.latLng = new LatLng(centre.latitude, centre.longitude);
            data.ad_info = adInfo;
            object.data.add(data);
        }
        object.count = object.data.size();
        deliver(listener, object);
    }

    /**
     * Every answer here reports success with code 200. The real client calls onFailure when the
     * request or the web service fails.
     */
    private void deliver(final HttpResponseListener<BaseObject> listener, final BaseObject object) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(HTTP_OK, object);
            }
        });
    }

    private static AdInfo testArea() {
        AdInfo adInfo = new AdInfo();
        adInfo.province = System.getProperty("moka.location.province", "上海市");
        adInfo.city = System.getProperty("moka.location.city", "上海市");
        adInfo.district = "";
        adInfo.adcode = System.getProperty("moka.location.citycode", "310100");
        return adInfo;
    }

    private static String addressOf(AdInfo adInfo, double latitude, double longitude) {
        String area = adInfo.province.equals(adInfo.city) ? adInfo.city : adInfo.province + adInfo.city;
        return String.format(Locale.US, "%s(%.6f,%.6f)", area, latitude, longitude);
    }

    private static double doubleProperty(String name, double def) {
        return Double.parseDouble(System.getProperty(name, String.valueOf(def)));
    }
}

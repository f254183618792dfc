// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager.
// The real SDK locates the device (native libraries, a key, GPS/network). This one delivers a fixed test
// location on the main looper: at once, then every request interval until removeUpdates. It is read from
// system properties at each fix:
//   moka.location.lat / moka.location.lng (defaults 31.2304, 121.4737), moka.location.city (default 上海市),
//   moka.location.province (default 上海市), moka.location.citycode (adcode, default 310100).
// The name is the city; the address is the area followed by the coordinates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TencentLocationManager {

    private static TencentLocationManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();

    private TencentLocationManager() {
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /**
     * 开始连续定位
     *
     * @return 0 表示注册成功
     */
    public int requestLocationUpdates(final TencentLocationRequest request, final TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable fix = new Runnable() {
            @Override
            public void run() {
                if (updates.get(listener) != this) {
                    return;
                }
                listener.onLocationChanged(new TestLocation(), TencentLocation.ERROR_OK, "OK");
                if (updates.get(listener) == this) {
                    mainHandler.postDelayed(this, request.getInterval());
                }
            }
        };
        updates.put(listener, fix);
        mainHandler.post(fix);
        // This is always 0 here. The real SDK returns a nonzero error code when it cannot register
        // the listener.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable fix = updates.remove(listener);
        if (fix != null) {
            mainHandler.removeCallbacks(fix);
        }
    }

    private static class TestLocation implements TencentLocation {

        private final double latitude = Double.parseDouble(System.getProperty("moka.location.lat", "31.2304"));
        private final double longitude = Double.parseDouble(System.getProperty("moka.location.lng", "121.4737"));
        private final String province = System.getProperty("moka.location.province", "上海市");
        private final String city = System.getProperty("moka.location.city", "上海市");
        private final String cityCode = System.getProperty("moka.location.citycode", "310100");

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getProvince() {
            return province;
        }

        @Override
        public String getCity() {
            return city;
        }

        @Override
        public String getCityCode() {
            return cityCode;
        }

        @Override
        public String getName() {
            return city;
        }

        @Override
        public String getAddress() {
            String area = province.equals(city) ? city : province + city;
            return String.format(Locale.US, "%s(%.6f,%.6f)", area, latitude, longitude);
        }
    }
}

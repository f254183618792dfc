// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationRequest (how often and how
// much to locate). The stand-in fix carries every level's fields, so the level is accepted and not kept.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private long interval = 10000;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /**
     * @param interval 定位间隔（毫秒）
     */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        return this;
    }
}

// Stand-in for the Tencent LBS search SDK's com.tencent.lbssearch.object.param.SearchParam (a place search:
// keyword within a circle (Nearby) or a city (Region), paged).
package com.tencent.lbssearch.object.param;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

public class SearchParam {

    private String keyword;
    private Nearby nearby;
    private Region region;
    private int pageSize = 10;
    private int pageIndex = 1;

    public SearchParam() {
    }

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public SearchParam keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchParam boundary(Nearby nearby) {
        this.nearby = nearby;
        this.region = null;
        return this;
    }

    /**
     * @param orderby true 时按距离排序（只回一条结果，无需排序）
     */
    public SearchParam orderby(boolean orderby) {
        return this;
    }

    public SearchParam pageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchParam pageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public String getKeyword() {
        return keyword;
    }

    public Nearby getNearby() {
        return nearby;
    }

    public Region getRegion() {
        return region;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public static class Nearby {

        private final LatLng point;

        /**
         * @param radius 半径（米）；结果就在中心点，总在半径内
         */
        public Nearby(LatLng point, int radius) {
            this.point = point;
        }

        public LatLng getPoint() {
            return point;
        }
    }

    public static class Region {

        private final String city;

        public Region(String city) {
            this.city = city;
        }

        /**
         * @param autoExtend 城市内无结果时是否扩大到全国；结果总在该城市，不起作用
         */
        public Region autoExtend(boolean autoExtend) {
            return this;
        }

        public String getCity() {
            return city;
        }
    }
}

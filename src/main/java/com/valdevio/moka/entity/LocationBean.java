/*
 * Holds a three-level place tree: each top entry has a name, a code and a citylist, each city has
 * a name, a code and an arealist, and each area has a code and a name. With no setters or
 * constructors, only reflection-based parsing fills the fields. The lists are null, not empty,
 * when absent, so walking down the tree needs a null check at each level.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class LocationBean {

    private String name;
    private List<CitylistBean> citylist;
    private String code;

    public String getName() {
        return name;
    }

    public List<CitylistBean> getCitylist() {
        return citylist;
    }

    public String getCode() {
        return code;
    }

    public static class CitylistBean {

        private String name;
        private String code;
        private List<ArealistBean> arealist;

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public List<ArealistBean> getArealist() {
            return arealist;
        }

        public static class ArealistBean {

            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }
}

/*
 * Describes one layout of a template through plain fields read by getters: its own size, a
 * background size, a user-info box, and a list of rectangles that each have a size and an x, y
 * position. With no setters and no constructor arguments, every field keeps its Java default
 * (null, 0 or 0.0) unless something writes it by reflection.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Data holder that the screens fill and read; it is no ApiManager result of its own.
 */
public class MokaModelBean {

    private String type;
    private int id;
    private int maxCount;
    private String name;
    private BgInfoBean bgInfo;
    private double height;
    private double width;
    private UserInfoBean userInfo;
    /**
     * Null, not empty, while never set, so a caller that loops over it should check for null
     * first.
     */
    private List<LayoutsBean> layouts;

    public String getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public String getName() {
        return name;
    }

    public BgInfoBean getBgInfo() {
        return bgInfo;
    }

    public double getHeight() {
        return height;
    }

    public double getWidth() {
        return width;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public List<LayoutsBean> getLayouts() {
        return layouts;
    }

    /**
     * One rectangle of the layout; x and y are doubles like width and height, so a position such
     * as 0.5 stays 0.5 instead of being cut to 0.
     */
    public static class LayoutsBean {

        private double width;
        private double height;
        private double x;
        private double y;

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }
    }

    public static class BgInfoBean {

        private double height;
        private double width;

        public double getHeight() {
            return height;
        }

        public double getWidth() {
            return width;
        }
    }

    public static class UserInfoBean {

        private double width;
        private double height;
        private double x;
        private double y;
        /**
         * An int rather than a boolean, so any whole value can arrive; left unset it reads 0.
         */
        private int alwaysShowShadow;

        public double getWidth() {
            return width;
        }

        public double getHeight() {
            return height;
        }

        public double getX() {
            return x;
        }

        public double getY() {
            return y;
        }

        public int getAlwaysShowShadow() {
            return alwaysShowShadow;
        }
    }
}

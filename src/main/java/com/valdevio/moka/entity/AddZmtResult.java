/*
 * Response with status, message and a data wrapper whose media object holds a name, display
 * strings, a tag list and an item id. Gson sets the private fields directly, so there are no
 * setters, and keys absent from the JSON leave null or 0.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getAddUserFansIndex (POST Userfans/apiAddUserFansIndex), parsed by Gson
 * from the response's result.
 */
public class AddZmtResult {

    private int status;
    private DataBean data;
    private String message;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class DataBean {

        private MediaBean media;

        public MediaBean getMedia() {
            return media;
        }

        public static class MediaBean {

            private String name;
            private String logo_show;
            private String howget_msg;
            /**
             * Each entry is a TagBean; the list is null, not empty, when the key is missing.
             */
            private List<TagBean> tag;
            /**
             * Read as an int, so Gson expects a JSON number for this key.
             */
            private int auto_get_visible;
            private String item_id;
            private String howget_img;

            public String getName() {
                return name;
            }

            public String getLogo_show() {
                return logo_show;
            }

            public String getHowget_msg() {
                return howget_msg;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            public int getAuto_get_visible() {
                return auto_get_visible;
            }

            public String getItem_id() {
                return item_id;
            }

            public String getHowget_img() {
                return howget_img;
            }
        }
    }
}

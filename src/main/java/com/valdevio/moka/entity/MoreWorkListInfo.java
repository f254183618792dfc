/*
 * Holds one page of work items as a list of rows plus a cursor for the page after it, filled by
 * matching field names to response keys. Each row carries text, a cover, image entries with url,
 * bigurl and key, tag entries, an int type and a video link. Nothing here picks which of these a
 * screen shows.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that PersonMokaEditActivity, PersonMokaHomeActivity reads;
 * ApiManager.getUserMoreZuopin returns it.
 */
public class MoreWorkListInfo {

    /** ResponseProcess reads the status of every result. */
    private int status;
    private List<DataBean> data;
    /**
     * Boxed, so a response without nexttime leaves it null instead of 0, letting a caller tell an
     * absent cursor from a zero one.
     */
    private Long nexttime;

    public List<DataBean> getData() {
        return data;
    }

    public Long getNexttime() {
        return nexttime;
    }

    public static class DataBean {

        private String content;
        private String cover;
        private List<ImgurlBean> imgurl;
        private String timetext;
        private List<TagBean> tag;
        private String title;
        private int type;
        private String video;
        private String updatetime;
        /**
         * Kept as text, like updatetime, so a caller must parse it before doing any arithmetic
         * with it.
         */
        private String view_count;
        private String item_id;

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public List<ImgurlBean> getImgurl() {
            return imgurl;
        }

        public String getTimetext() {
            return timetext;
        }

        public List<TagBean> getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getVideo() {
            return video;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getView_count() {
            return view_count;
        }

        public String getItem_id() {
            return item_id;
        }

        public static class ImgurlBean {

            private String bigurl;
            private String key;
            private String url;

            public String getBigurl() {
                return bigurl;
            }

            public String getKey() {
                return key;
            }

            public String getUrl() {
                return url;
            }
        }

        /**
         * Every tag field, id and status included, is a String, so comparing them with numbers
         * needs parsing first.
         */
        public static class TagBean {

            private String id;
            private String name;
            private String status;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}

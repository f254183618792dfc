/*
 * Maps a profile response: status and message at the top and one data object. That object holds
 * whole-number measurements, an intro, a single video object and several lists: fans entries,
 * person images, three tag lists and work entries. Each list has its own nested type, even the
 * three tag classes, which share the same name and id fields, so a screen must use the matching
 * type for each. A list or object missing from the response stays null, and an int stays 0.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getUserHomeBaseData (POST Userhome/apiGetHome), parsed by Gson from the
 * response's result.
 */
public class PersonBaseDataResult {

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

        /**
         * Whole numbers. A decimal value such as 170.5 in the response fails to parse into an int
         * rather than being rounded.
         */
        private int height;
        private int bwh_b;
        private int bwh_w;
        private int bwh_h;
        private int shoe;
        private int weight;
        private List<FansBean> fans;
        private String intro;
        /**
         * A single object, not a list: video_count sits next to one video_url and one cover_url.
         */
        private VideoBean video;
        private List<PersonimgBean> personimg;
        /**
         * The three tag lists use distinct classes with identical name and id fields; only the
         * field name decides which response key fills each list.
         */
        private List<Zytag_nameBean> zytag_name;
        private List<Tgtag_nameBean> tgtag_name;
        private List<Xxtag_nameBean> xxtag_name;
        /**
         * Close to a MyExperienceResult row, but its images also carry bigurl, and it is a
         * separate type, so one cannot be passed where the other is expected.
         */
        private List<WorkexpBean> workexp;

        public int getHeight() {
            return height;
        }

        public int getBwh_b() {
            return bwh_b;
        }

        public int getBwh_w() {
            return bwh_w;
        }

        public int getBwh_h() {
            return bwh_h;
        }

        public int getShoe() {
            return shoe;
        }

        public int getWeight() {
            return weight;
        }

        public List<FansBean> getFans() {
            return fans;
        }

        public String getIntro() {
            return intro;
        }

        public VideoBean getVideo() {
            return video;
        }

        public List<PersonimgBean> getPersonimg() {
            return personimg;
        }

        public List<Zytag_nameBean> getZytag_name() {
            return zytag_name;
        }

        public List<Tgtag_nameBean> getTgtag_name() {
            return tgtag_name;
        }

        public List<Xxtag_nameBean> getXxtag_name() {
            return xxtag_name;
        }

        public List<WorkexpBean> getWorkexp() {
            return workexp;
        }

        public static class WorkexpBean {

            private String item_id;
            private String content;
            private List<ImgurlBean> imgurl;

            public String getContent() {
                return content;
            }

            public List<ImgurlBean> getImgurl() {
                return imgurl;
            }

            public static class ImgurlBean {

                private String url;
                private String bigurl;

                public String getUrl() {
                    return url;
                }

                public String getBigurl() {
                    return bigurl;
                }
            }
        }

        /**
         * Each fans entry has a text name, logo and follow count plus an int status; the count is
         * text, so sorting by it needs parsing.
         */
        public static class FansBean {

            private String logo_show;
            private String name;
            private String follow_count;
            private int status;

            public String getLogo_show() {
                return logo_show;
            }

            public String getName() {
                return name;
            }

            public String getFollow_count() {
                return follow_count;
            }

            public int getStatus() {
                return status;
            }
        }

        public static class VideoBean {

            private int video_count;
            private String video_url;
            private String cover_url;

            /**
             * Reads 0 when absent, while the two links stay null.
             */
            public int getVideo_count() {
                return video_count;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getCover_url() {
                return cover_url;
            }
        }

        /**
         * Unlike the workexp images, each person image also carries a key beside url and bigurl.
         */
        public static class PersonimgBean {

            private String url;
            private String bigurl;
            private String key;

            public String getUrl() {
                return url;
            }

            public String getBigurl() {
                return bigurl;
            }

            public String getKey() {
                return key;
            }
        }

        public static class Zytag_nameBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class Tgtag_nameBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }

        public static class Xxtag_nameBean {

            private String name;
            private String id;

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }
        }
    }
}

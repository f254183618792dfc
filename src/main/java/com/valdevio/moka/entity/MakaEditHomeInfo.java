/*
 * Mirrors one home-page response as Gson builds it: status and message sit at the top, and data
 * holds the profile (identity, counts, height, shoe, weight and the bwh values as text, flags)
 * plus lists of images, moka entries, three tag kinds, workexp and zuopin items, each in its own
 * nested bean. Every field is matched by exact JSON key name, and keys with no matching field are
 * dropped. ZuopinBean and its two inner beans have setters, so code can build or edit them after
 * parsing; the rest expose getters only.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Response result that PersonMokaHomeActivity reads; ApiManager.getMokaHomeShow returns it.
 */
public class MakaEditHomeInfo {

    /**
     * Primitive int, so a response without status reads 0.
     */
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

    /**
     * Declared static, as is every nested bean here, so each is created without any link to an
     * outer instance.
     */
    public static class DataBean {

        /**
         * hometype is an int: a missing key gives 0, which cannot be told apart here from a sent
         * 0.
         */
        private int hometype;
        /**
         * Gson sets boolean fields from JSON true or false; the getters put is before the field
         * name, hence isIsself and isIsfollow.
         */
        private boolean isself;
        private String user_id;
        private int sex;
        /**
         * isfollow reads false when the key is absent, the same as a sent false.
         */
        private boolean isfollow;
        private String nickname;
        private String avatar;
        private String homeimg;
        private String identity;
        private String city_name;
        /**
         * followed_count, view_count and follow_count are text while feed_count and tonggao_count
         * are ints, so count handling differs by field.
         */
        private String followed_count;
        private String view_count;
        private String height;
        /**
         * bwh_b, bwh_w and bwh_h are three separate strings read as sent; nothing here combines or
         * checks them.
         */
        private String bwh_b;
        private String bwh_w;
        private String bwh_h;
        private String shoe;
        private String weight;
        private String intro;
        /**
         * A single object, not a list; null when the response has no video key.
         */
        private VideoBean video;
        /**
         * Each list getter returns the parsed list itself, so changes made through it change this
         * object; a missing key leaves null rather than an empty list.
         */
        private List<PersonimgBean> personimg;
        private List<MokaBean> moka;
        private List<Zytag_nameBean> zytag_name;
        private List<Tgtag_nameBean> tgtag_name;
        private List<Xxtag_nameBean> xxtag_name;
        private List<WorkexpBean> workexp;
        private List<ZuopinBean> zuopin;
        private String follow_count;
        private int realname;
        private String area_name;
        private String realcompany;
        private int feed_count;
        private int tonggao_count;

        /**
         * Getters return fields as stored; none derives or defaults a value.
         */
        public int getHometype() {
            return hometype;
        }

        public boolean isIsself() {
            return isself;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getSex() {
            return sex;
        }

        public boolean isIsfollow() {
            return isfollow;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getHomeimg() {
            return homeimg;
        }

        public String getIdentity() {
            return identity;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getFollowed_count() {
            return followed_count;
        }

        public String getView_count() {
            return view_count;
        }

        public String getHeight() {
            return height;
        }

        public String getBwh_b() {
            return bwh_b;
        }

        public String getBwh_w() {
            return bwh_w;
        }

        public String getBwh_h() {
            return bwh_h;
        }

        public String getShoe() {
            return shoe;
        }

        public String getWeight() {
            return weight;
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

        public List<MokaBean> getMoka() {
            return moka;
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

        public List<ZuopinBean> getZuopin() {
            return zuopin;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public int getRealname() {
            return realname;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getRealcompany() {
            return realcompany;
        }

        public int getFeed_count() {
            return feed_count;
        }

        public int getTonggao_count() {
            return tonggao_count;
        }

        /**
         * Entry of the workexp list: text plus images whose objects keep only bigurl; any other
         * keys in each image object are discarded by Gson.
         */
        public static class WorkexpBean {

            private String content;
            private List<ImgurlBean> imgurl;

            public String getContent() {
                return content;
            }

            public List<ImgurlBean> getImgurl() {
                return imgurl;
            }

            public static class ImgurlBean {

                private String bigurl;

                public String getBigurl() {
                    return bigurl;
                }
            }
        }

        /**
         * Entry of the zuopin list with a setter for every field, so code can fill or change an
         * item after parsing; every field but updatetime also has a getter.
         */
        public static class ZuopinBean {

            private String title;
            private String content;
            private String timetext;
            private String view_count;
            private List<TagBean> tag;
            private String video;
            private String cover;
            private String item_id;
            private List<ImgurlBeanX> imgurl;
            /**
             * type is the one int field in this bean; a missing key reads 0.
             */
            private int type;
            /**
             * Has a setter but no getter in this class; Gson still writes and reads the field
             * directly by name.
             */
            private String updatetime;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTimetext() {
                return timetext;
            }

            public void setTimetext(String timetext) {
                this.timetext = timetext;
            }

            public String getView_count() {
                return view_count;
            }

            public void setView_count(String view_count) {
                this.view_count = view_count;
            }

            public List<TagBean> getTag() {
                return tag;
            }

            /**
             * setTag and setImgurl store the list given, so the caller's list and this item share
             * one list afterward.
             */
            public void setTag(List<TagBean> tag) {
                this.tag = tag;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public List<ImgurlBeanX> getImgurl() {
                return imgurl;
            }

            public void setImgurl(List<ImgurlBeanX> imgurl) {
                this.imgurl = imgurl;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }

            /**
             * Image entry with bigurl and url both kept, plus key, which like updatetime can be
             * set but has no getter here.
             */
            public static class ImgurlBeanX {

                private String bigurl;
                private String url;
                private String key;

                public String getBigurl() {
                    return bigurl;
                }

                public void setBigurl(String bigurl) {
                    this.bigurl = bigurl;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setKey(String key) {
                    this.key = key;
                }
            }

            /**
             * Tag within a zuopin item; only name has a getter, while id and status have setters
             * only, and Gson fills all three.
             */
            public static class TagBean {

                private String name;
                private String id;
                private String status;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setStatus(String status) {
                    this.status = status;
                }
            }
        }

        /**
         * Holds logo_show, name and follow_count, each as text with getters only.
         */
        public static class FansBean {

            private String logo_show;
            private String name;
            private String follow_count;

            public String getLogo_show() {
                return logo_show;
            }

            public String getName() {
                return name;
            }

            public String getFollow_count() {
                return follow_count;
            }
        }

        /**
         * video_count is an int, so a missing key reads 0; video_url and cover_url are text and
         * null when absent.
         */
        public static class VideoBean {

            private int video_count;
            private String video_url;
            private String cover_url;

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
         * Image with url, bigurl and key, all three readable here, unlike the zuopin image bean
         * where key has no getter.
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

        /**
         * One moka entry keeps its images one level down: JSON like
         * {"moka":{"bigimg":...,"smallimg":...},"item_id":...} lands in getMoka().getBigimg(),
         * getMoka().getSmallimg() and getItem_id().
         */
        public static class MokaBean {

            private MokaBeanX moka;
            private String item_id;

            public MokaBeanX getMoka() {
                return moka;
            }

            public String getItem_id() {
                return item_id;
            }

            public static class MokaBeanX {

                private String bigimg;
                private String smallimg;

                public String getBigimg() {
                    return bigimg;
                }

                public String getSmallimg() {
                    return smallimg;
                }
            }
        }

        /**
         * Zytag_nameBean, Tgtag_nameBean and Xxtag_nameBean have the same name and id fields but
         * are distinct types, so a list of one cannot be assigned to a field of another.
         */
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

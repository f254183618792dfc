/*
 * Models one published work: its author (avatar, nickname, identity, city, sex, verification and
 * pledge flags, online time, published count, follow state), the work itself (title, content,
 * tags, time and view text, images, cover, video and its size), the viewer's collect, like, VIP
 * and self flags, share data and the item id. Gson sets each field by name from the JSON, and an
 * omitted key keeps the Java default: null for objects, 0 for ints, false for booleans.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getZuopinShow (POST Zuopin/apiGetItem), parsed by Gson from the response's
 * result.
 */
public class WorkDetailInfo {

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

        private String avatar;
        private String nickname;
        private String identity;
        private String u_city_name;
        private int sex;
        /**
         * The author checks realname, ispledge and realcompany are ints while isfollow, iscollect,
         * islike, isvip and isself are booleans; Gson converts by the declared type, so a type
         * change must match the server's values.
         */
        private int realname;
        private String realidentity;
        private int ispledge;
        private int realcompany;
        private String uonlinetime;
        /**
         * published_count and view_count_text are strings shown as received; no number is parsed
         * here.
         */
        private String published_count;
        private boolean isfollow;
        private String title;
        private String content;
        private String user_id;
        /**
         * tags and imgUrl are null when absent; each entry wraps one string, a tag name or a big
         * image URL.
         */
        private List<TagsBean> tags;
        private String timetext;
        private String view_count_text;
        private boolean iscollect;
        private boolean islike;
        private List<ImgUrlBean> imgUrl;
        private String cover;
        /**
         * Video width and height default to 0 when absent, so any aspect ratio taken from them
         * needs a zero check before dividing.
         */
        private int video_width;
        private int video_height;
        /**
         * video and cover stay null when their keys are absent, independent of whether imgUrl
         * holds images.
         */
        private String video;
        private boolean isvip;
        private boolean isself;
        private ShareDataBean share_data;
        private String item_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getIdentity() {
            return identity;
        }

        public String getU_city_name() {
            return u_city_name;
        }

        public int getSex() {
            return sex;
        }

        public int getRealname() {
            return realname;
        }

        public String getRealidentity() {
            return realidentity;
        }

        public int getIspledge() {
            return ispledge;
        }

        public int getRealcompany() {
            return realcompany;
        }

        public String getUonlinetime() {
            return uonlinetime;
        }

        public String getPublished_count() {
            return published_count;
        }

        public boolean isIsfollow() {
            return isfollow;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUser_id() {
            return user_id;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public String getTimetext() {
            return timetext;
        }

        public String getView_count_text() {
            return view_count_text;
        }

        public boolean isIscollect() {
            return iscollect;
        }

        public boolean isIslike() {
            return islike;
        }

        public List<ImgUrlBean> getImgUrl() {
            return imgUrl;
        }

        public String getCover() {
            return cover;
        }

        public int getVideo_width() {
            return video_width;
        }

        public int getVideo_height() {
            return video_height;
        }

        public String getVideo() {
            return video;
        }

        public boolean isIsvip() {
            return isvip;
        }

        public boolean isIsself() {
            return isself;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public String getItem_id() {
            return item_id;
        }

        /**
         * A tag carries only its name; no id is kept.
         */
        public static class TagsBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ImgUrlBean {

            private String bigurl;

            public String getBigurl() {
                return bigurl;
            }
        }
    }
}

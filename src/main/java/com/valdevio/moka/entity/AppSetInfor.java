/*
 * Settings response that groups many sections under one DataBean: tabs, current city, system
 * status, version, banners, app_nav entries, show_mcn, filter and kefu data. Each nested static
 * class mirrors one JSON object. Gson maps keys to field names, so field names must match the keys
 * exactly while class names are free. A section missing from the JSON is left null, and int fields
 * are left 0.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getAppSetInfor (POST Setinfor/getAppSetInfor), parsed by Gson from the
 * response's result.
 */
public class AppSetInfor {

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

        private List<TgtabBean> tgtab;
        private CurrentCityBean current_city;
        private System_statusBean system_status;
        private VersionBean version;
        private List<BannerBean> banner;
        /**
         * The field is named app_nav to match its key; the class name AppNavNean plays no part in
         * parsing.
         */
        private AppNavNean app_nav;
        /**
         * An int read from a JSON number; this class gives its values no meaning of its own.
         */
        private int show_mcn;
        private FilterBean filter;
        private KefuBean kefu;

        public List<TgtabBean> getTgtab() {
            return tgtab;
        }

        public CurrentCityBean getCurrent_city() {
            return current_city;
        }

        public System_statusBean getSystem_status() {
            return system_status;
        }

        public VersionBean getVersion() {
            return version;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public AppNavNean getApp_nav() {
            return app_nav;
        }

        public int getShow_mcn() {
            return show_mcn;
        }

        public FilterBean getFilter() {
            return filter;
        }

        public KefuBean getKefu() {
            return kefu;
        }

        /**
         * Holds newversion with intro, version and url strings, plus the ints must_update and
         * isnew, each 0 when absent.
         */
        public static class VersionBean {

            private NewversionBean newversion;
            private int must_update;
            private int isnew;

            public NewversionBean getNewversion() {
                return newversion;
            }

            public int getMust_update() {
                return must_update;
            }

            public int getIsnew() {
                return isnew;
            }

            public static class NewversionBean {

                private String intro;
                private String version;
                private String url;

                public String getIntro() {
                    return intro;
                }

                public String getVersion() {
                    return version;
                }

                public String getUrl() {
                    return url;
                }
            }
        }

        public static class AppNavNean {

            private int show_visible;
            /**
             * Each entry is a CommonList; show_visible is a separate int beside the list.
             */
            private List<CommonList> list;

            public int getShow_visible() {
                return show_visible;
            }

            public List<CommonList> getList() {
                return list;
            }

            public static class CommonList {

                private String title;
                private String icon_url;
                /**
                 * action_type is a plain string, while action_data is an object holding fields for
                 * several kinds of action at once; those not sent stay null.
                 */
                private String action_type;
                private ActionData action_data;

                public String getTitle() {
                    return title;
                }

                public String getIcon_url() {
                    return icon_url;
                }

                public String getAction_type() {
                    return action_type;
                }

                public ActionData getAction_data() {
                    return action_data;
                }

                /**
                 * Nests an App and a Wxminiapp object next to its string fields; either is null
                 * when its key is absent.
                 */
                public static class ActionData {

                    private Wxminiapp wxminiapp;
                    private String title;
                    private String web_url;
                    /**
                     * A string here, unlike the int is_need_login of TgtabBean, so the two cannot
                     * be compared as the same type.
                     */
                    private String need_login;
                    private String page;
                    private App app;
                    private String action_name;

                    public Wxminiapp getWxminiapp() {
                        return wxminiapp;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getWeb_url() {
                        return web_url;
                    }

                    public String getNeed_login() {
                        return need_login;
                    }

                    public String getPage() {
                        return page;
                    }

                    public App getApp() {
                        return app;
                    }

                    public String getAction_name() {
                        return action_name;
                    }

                    public static class App {

                        /**
                         * Only the Android url is kept; any other keys in app are dropped by Gson.
                         */
                        private String android_url;

                        public String getAndroid_url() {
                            return android_url;
                        }
                    }

                    /**
                     * Has origin_app_id and path, unlike KefuBean's WxminiappBean with app_id and
                     * page, so the two classes are not interchangeable.
                     */
                    public static class Wxminiapp {

                        private String origin_app_id;
                        private String path;

                        public String getOrigin_app_id() {
                            return origin_app_id;
                        }

                        public String getPath() {
                            return path;
                        }
                    }
                }
            }
        }

        /**
         * The only bean here with setters, so tab entries can be built or changed in code as well
         * as parsed; it keeps both an int id and a string item_id.
         */
        public static class TgtabBean {

            private String tab_name;
            private int id;
            private String item_id;
            private int is_need_location;
            private int is_need_login;
            private int sort;
            private int status;

            public String getTab_name() {
                return tab_name;
            }

            public void setTab_name(String tab_name) {
                this.tab_name = tab_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getItem_id() {
                return item_id;
            }

            public void setItem_id(String item_id) {
                this.item_id = item_id;
            }

            public int getIs_need_location() {
                return is_need_location;
            }

            public void setIs_need_location(int is_need_location) {
                this.is_need_location = is_need_location;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public void setIs_need_login(int is_need_login) {
                this.is_need_login = is_need_login;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * isupdate is an int and title and content are strings, all filled straight from the
         * system_status object.
         */
        public static class System_statusBean {

            private int isupdate;
            private String title;
            private String content;

            public int getIsupdate() {
                return isupdate;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static class FilterBean {

            private List<TonggaoBean> tonggao;

            public List<TonggaoBean> getTonggao() {
                return tonggao;
            }

            /**
             * Each filter entry pairs a title and field string with a source list typed as
             * SelecteCommonBean.SourceBean, a nested class of another bean reused here.
             */
            public static class TonggaoBean {

                private String title;
                private String field;
                private List<SelecteCommonBean.SourceBean> source;

                public String getTitle() {
                    return title;
                }

                public String getField() {
                    return field;
                }

                public List<SelecteCommonBean.SourceBean> getSource() {
                    return source;
                }
            }
        }

        /**
         * channel is a string beside two objects, wxminiapp with app_id and page and qywx with
         * corp_id and url; either object is null when absent.
         */
        public static class KefuBean {

            private String channel;
            private WxminiappBean wxminiapp;
            private QywxBean qywx;

            public String getChannel() {
                return channel;
            }

            public WxminiappBean getWxminiapp() {
                return wxminiapp;
            }

            public QywxBean getQywx() {
                return qywx;
            }

            public static class WxminiappBean {

                private String app_id;
                private String page;

                public String getApp_id() {
                    return app_id;
                }

                public String getPage() {
                    return page;
                }
            }

            public static class QywxBean {

                private String corp_id;
                private String url;

                public String getCorp_id() {
                    return corp_id;
                }

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}

/*
 * Describes a list of tabs and their filters: data holds tab_list and tag_list. Each tab carries
 * login and location flags, an item id, an identity id and a filter_config list. Each filter
 * config has a title, a field, a visible flag, a max_checked limit and a source list of key/value
 * options. tag_list maps an int key to a list of strings. Gson fills all fields by key name, and
 * the filter beans add setters so code can adjust them after parsing.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getKuTabList (POST Userku/apiGetTabList), parsed by Gson from the
 * response's result.
 */
public class TabListBean {

    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Either list is null, not empty, when its key is absent.
         */
        private List<TabListInfo> tab_list;
        private List<Tag_listBean> tag_list;

        public List<TabListInfo> getTab_list() {
            return tab_list;
        }

        public List<Tag_listBean> getTag_list() {
            return tag_list;
        }

        public static class TabListInfo {

            /**
             * Flags stored as raw ints; this class does not check them, so any login or location
             * gate is applied by callers.
             */
            private int is_need_location;
            private String item_id;
            private int is_need_login;
            private String tab_name;
            private List<FilterConfigBean> filter_config;
            private String identity_id;

            public int getIs_need_location() {
                return is_need_location;
            }

            public String getItem_id() {
                return item_id;
            }

            public int getIs_need_login() {
                return is_need_login;
            }

            public String getTab_name() {
                return tab_name;
            }

            public List<FilterConfigBean> getFilter_config() {
                return filter_config;
            }

            public String getIdentity_id() {
                return identity_id;
            }

            public static class FilterConfigBean {

                private List<SourceBean> source;
                private String field;
                private int visible;
                private String title;
                /**
                 * Int limit kept as parsed; nothing here compares it with the size of source.
                 */
                private int max_checked;

                public List<SourceBean> getSource() {
                    return source;
                }

                /**
                 * These setters, which TabListInfo lacks, let code replace the parsed options,
                 * field, title and limits in place.
                 */
                public void setSource(List<SourceBean> source) {
                    this.source = source;
                }

                public String getField() {
                    return field;
                }

                public void setField(String field) {
                    this.field = field;
                }

                public int getVisible() {
                    return visible;
                }

                public void setVisible(int visible) {
                    this.visible = visible;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getMax_checked() {
                    return max_checked;
                }

                public void setMax_checked(int max_checked) {
                    this.max_checked = max_checked;
                }

                /**
                 * Same key/value shape as SelecteCommonBean.SourceBean but a separate type, so
                 * instances are not interchangeable.
                 */
                public static class SourceBean {

                    private String key;
                    private String value;

                    public String getKey() {
                        return key;
                    }

                    public void setKey(String key) {
                        this.key = key;
                    }

                    public String getValue() {
                        return value;
                    }

                    public void setValue(String value) {
                        this.value = value;
                    }
                }
            }
        }

        public static class Tag_listBean {

            /**
             * Tag lists are keyed by an int, and each value is a list of strings; the key defaults
             * to 0 if absent.
             */
            private int key;
            private List<String> value;

            public int getKey() {
                return key;
            }

            public List<String> getValue() {
                return value;
            }
        }
    }
}

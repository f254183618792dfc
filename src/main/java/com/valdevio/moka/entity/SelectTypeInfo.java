/*
 * Carries filter choices: data splits into tags, which holds two picker-ready lists, and
 * tgcategory, which holds offline and online category lists. Gson fills the private fields by key
 * name. The tag entries implement IPickerViewData, so a picker can show them directly, and every
 * leaf bean has setters, so entries can also be built or changed in code.
 */
package com.valdevio.moka.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Response result that HomeV3Fragment reads; ApiManager.getSelectType returns it.
 */
public class SelectTypeInfo {

    /** ResponseProcess reads the status of every result. */
    private int status;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private TagsBean tags;
        private TgcategoryBean tgcategory;

        public TagsBean getTags() {
            return tags;
        }

        public TgcategoryBean getTgcategory() {
            return tgcategory;
        }

        public static class TgcategoryBean {

            /**
             * OfflineBean and OnlineBean have the same id and name shape but are separate types,
             * so a list of one cannot be passed where the other is expected.
             */
            private List<OfflineBean> offline;
            private List<OnlineBean> online;

            public List<OfflineBean> getOffline() {
                return offline;
            }

            public List<OnlineBean> getOnline() {
                return online;
            }

            public static class OfflineBean {

                /**
                 * Id defaults to 0 when absent, so 0 cannot be told apart from an unset entry.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                /**
                 * Setters let code build or change entries after parsing; Gson itself does not
                 * need them.
                 */
                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }

            public static class OnlineBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }

        public static class TagsBean {

            private List<TgtagBean> tgtag;
            private List<ZytagBean> zytag;

            public List<TgtagBean> getTgtag() {
                return tgtag;
            }

            public List<ZytagBean> getZytag() {
                return zytag;
            }

            /**
             * Picker-ready: the picker shows the text from getPickerViewText, which is the name
             * field.
             */
            public static class TgtagBean implements IPickerViewData {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String getPickerViewText() {
                    // Returns name unchanged, so a null name gives the picker null text.
                    return name;
                }
            }

            /**
             * Same shape and picker behaviour as TgtagBean, kept as its own type for the zytag
             * list.
             */
            public static class ZytagBean implements IPickerViewData {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                @Override
                public String getPickerViewText() {
                    // A null name reaches the picker as null text here as well.
                    return name;
                }
            }
        }
    }
}

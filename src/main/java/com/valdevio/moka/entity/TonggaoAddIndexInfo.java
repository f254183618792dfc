/*
 * Keeps its fields at the top level with no data wrapper: status, subable, subable_tip and message
 * sit beside two category objects. tgcategory splits into offline and online lists, and yrcategory
 * into mote, zhubo, yanyuan and qita lists, where each element carries only a name. Gson fills the
 * fields by reflection, and callers read them through getters only.
 */
package com.valdevio.moka.entity;

import java.util.List;

/**
 * Result of ApiManager.getTonggaoAddIndex (POST Tonggaojob/apiAddTonggaoIndex), parsed by Gson from
 * the response's result.
 */
public class TonggaoAddIndexInfo {

    private int status;
    /**
     * Read straight from the top-level subable key; Gson leaves it 0 when the key is absent, so a
     * real 0 cannot be told apart from a missing value.
     */
    private int subable;
    private String subable_tip;
    private String message;
    private TgcategoryBean tgcategory;
    private YrcategoryBean yrcategory;

    public int getStatus() {
        return status;
    }

    public int getSubable() {
        return subable;
    }

    public String getSubable_tip() {
        return subable_tip;
    }

    public String getMessage() {
        return message;
    }

    public TgcategoryBean getTgcategory() {
        return tgcategory;
    }

    public YrcategoryBean getYrcategory() {
        return yrcategory;
    }

    public static class TgcategoryBean {

        /**
         * A list field is null when its key is absent and empty when the JSON holds []; callers
         * that iterate must handle both cases.
         */
        private List<OfflineBean> offline;
        private List<OnlineBean> online;

        public List<OfflineBean> getOffline() {
            return offline;
        }

        public List<OnlineBean> getOnline() {
            return online;
        }

        /**
         * OfflineBean and OnlineBean have the same single field but are separate classes, so a
         * list of one cannot be assigned to the other.
         */
        public static class OfflineBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class OnlineBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }

    public static class YrcategoryBean {

        private List<MoteBean> mote;
        private List<ZhuboBean> zhubo;
        private List<YanyuanBean> yanyuan;
        private List<QitaBean> qita;

        public List<MoteBean> getMote() {
            return mote;
        }

        public List<ZhuboBean> getZhubo() {
            return zhubo;
        }

        public List<YanyuanBean> getYanyuan() {
            return yanyuan;
        }

        public List<QitaBean> getQita() {
            return qita;
        }

        public static class MoteBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class ZhuboBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class YanyuanBean {

            private String name;

            public String getName() {
                return name;
            }
        }

        public static class QitaBean {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}

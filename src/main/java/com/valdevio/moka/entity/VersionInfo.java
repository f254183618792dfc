/*
 * Holds settings and update info at two levels: phone, issetpwd, isnew and newversion sit at the
 * top level and again under data and data.version. Gson fills each copy only from the key at its
 * own level, so one may be filled while the other stays null, 0 or false.
 */
package com.valdevio.moka.entity;

/**
 * Result of several ApiManager calls (getSettingInfo, getUnloginSettingInfo), parsed by Gson from
 * the response's result.
 */
public class VersionInfo {
    /** The result status and message that ResponseProcess reads back from every result. */
    private int status;
    private String message;

    private String phone;
    private boolean issetpwd;
    private int isnew;
    /**
     * This NewversionBean carries only intro; the one under DataBean.VersionBean adds version and
     * url, and the two are separate types despite the same simple name.
     */
    private NewversionBean newversion;
    private DataBean data;

    public String getPhone() {
        return phone;
    }

    public boolean isIssetpwd() {
        return issetpwd;
    }

    public int getIsnew() {
        return isnew;
    }

    public NewversionBean getNewversion() {
        return newversion;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private VersionBean version;
        private String phone;
        private boolean issetpwd;

        public VersionBean getVersion() {
            return version;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isIssetpwd() {
            return issetpwd;
        }

        public static class VersionBean {

            private int isnew;
            private NewversionBean newversion;
            /**
             * Exists only at this nested level; reading it goes through
             * getData().getVersion().getMust_update(), where data and version may each be null.
             */
            private int must_update;

            public int getIsnew() {
                return isnew;
            }

            public NewversionBean getNewversion() {
                return newversion;
            }

            public int getMust_update() {
                return must_update;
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
    }

    public static class NewversionBean {

        private String intro;

        public String getIntro() {
            return intro;
        }
    }
}

/*
 * Holds one int status for the whole process in an eagerly created singleton; it starts at 0 and
 * changes only through setAppStatus.
 */
package com.valdevio.moka.utils;

/**
 * 记录应用状态（1 = 正常启动过主页）
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();
    private int appStatus = 0;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }

    public int getAppStatus() {
        return appStatus;
    }
}

/*
 * Flat result: the counts, a system message title and time, and two flags sit at the top level,
 * with no nested data object.
 */
package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getMessageIndex (POST Message/apiMessageIndex), parsed by Gson from the
 * response's result.
 */
public class MessageIndex {

    private int status;
    private String message;
    /**
     * Five int counters; any missing key reads 0, the same as a sent 0.
     */
    private int zan_count;
    private int view_count;
    private int tgreg_count;
    private int contact_count;
    private int sysmsg_count;
    private String sysmsg_title;
    private String sysmsg_time;
    /**
     * Booleans read false when absent; the getters put is before the field name, giving isIssub
     * and isIstipqun.
     */
    private boolean issub;
    private boolean istipqun;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getZan_count() {
        return zan_count;
    }

    public int getView_count() {
        return view_count;
    }

    public int getTgreg_count() {
        return tgreg_count;
    }

    public int getContact_count() {
        return contact_count;
    }

    public int getSysmsg_count() {
        return sysmsg_count;
    }

    public String getSysmsg_title() {
        return sysmsg_title;
    }

    public String getSysmsg_time() {
        return sysmsg_time;
    }

    public boolean isIssub() {
        return issub;
    }

    public boolean isIstipqun() {
        return istipqun;
    }
}

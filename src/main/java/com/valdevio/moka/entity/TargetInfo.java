/*
 * Carries six values for a single item: an integer item_id plus five strings, among them an audit
 * rule and two placeholder texts. Each setter overwrites its field without checks, and each getter
 * returns the field as stored.
 */
package com.valdevio.moka.entity;

public class TargetInfo {
    /**
     * Defaults to 0 until setItem_id is called, and the string fields below stay null until they
     * are set.
     */
    private int item_id;
    private String target_name;
    private String desc;
    private String audit_rule;
    /**
     * The title and content placeholders are independent, so setting one leaves the other as it
     * was.
     */
    private String title_placeholder;
    private String content_placeholder;

    public int getItem_id() {
        return item_id;
    }

    public void setItem_id(int item_id) {
        this.item_id = item_id;
    }

    public String getTarget_name() {
        return target_name;
    }

    public void setTarget_name(String target_name) {
        this.target_name = target_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getAudit_rule() {
        return audit_rule;
    }

    public void setAudit_rule(String audit_rule) {
        this.audit_rule = audit_rule;
    }

    public String getTitle_placeholder() {
        return title_placeholder;
    }

    public void setTitle_placeholder(String title_placeholder) {
        this.title_placeholder = title_placeholder;
    }

    public String getContent_placeholder() {
        return content_placeholder;
    }

    public void setContent_placeholder(String content_placeholder) {
        this.content_placeholder = content_placeholder;
    }
}

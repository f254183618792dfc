package com.valdevio.moka.entity;

/**
 * Result of ApiManager.getRegItem (POST Tonggaojobreg/apiGetRegItem), parsed by Gson from the
 * response's result.
 */
public class TonggaoMessageDetailInfo {

    /**
     * There is no data wrapper: status and message sit beside the payload fields on the same
     * object.
     */
    private int status;
    private String avatar;
    private String nickname;
    private String identity;
    private String city_name;
    private int sex;
    private int realname;
    private String timetext;
    private String content;
    private String tg_content;
    private String phone;
    private String wxid;
    private String message;
    /**
     * user_id, to_user_id and tonggao_id are Strings, so Gson turns a JSON number such as 7 into
     * "7". Each is null when its key is missing.
     */
    private String user_id;
    private String to_user_id;
    private String tonggao_id;

    public int getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCity_name() {
        return city_name;
    }

    public int getSex() {
        return sex;
    }

    public int getRealname() {
        return realname;
    }

    public String getTimetext() {
        return timetext;
    }

    public String getContent() {
        return content;
    }

    public String getTg_content() {
        return tg_content;
    }

    public String getPhone() {
        return phone;
    }

    public String getWxid() {
        return wxid;
    }

    public String getMessage() {
        return message;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public String getTonggao_id() {
        return tonggao_id;
    }
}

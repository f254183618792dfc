package com.valdevio.moka.constant;

/**
 * 当前用户的信息
 */
public class UserConstants {
    /** The user's app type (identity) from the user settings, read when a moka card is shared. */
    public static int TYPE_SEND_MOKA = 0;
}

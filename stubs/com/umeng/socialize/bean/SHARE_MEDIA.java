// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (the platforms).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}

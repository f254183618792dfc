// Stand-in for the com.youth.banner 1.4 API's com.youth.banner.BannerConfig.
package com.youth.banner;

public class BannerConfig {
    /** banner style: no page indicator */
    public static final int NOT_INDICATOR = 0;
}

// Stand-in for the Qiniu Android SDK's com.qiniu.android.common.FixedZone (the upload region).
// Here the upload always goes to the backend stand-in, so a zone only names the region it was built for.
package com.qiniu.android.common;

public class FixedZone {

    /** 华东 */
    public static final FixedZone zone0 = new FixedZone("z0");

    private final String name;

    private FixedZone(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in for the Tencent IM SDK's com.tencent.imsdk.v2.V2TIMUserFullInfo (a user's profile).
// The stand-in IM keeps no profiles, so an entry carries only the user id it was asked for.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {

    private final String userID;

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}

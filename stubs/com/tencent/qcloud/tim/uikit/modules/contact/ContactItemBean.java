// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean (one contact row; passed
// between screens as a Serializable extra).
package com.tencent.qcloud.tim.uikit.modules.contact;

import java.io.Serializable;

public class ContactItemBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

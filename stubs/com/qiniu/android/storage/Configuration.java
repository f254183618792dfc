// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.Configuration and its Builder.
// The upload target is not taken from here: UploadManager always posts to the backend stand-in.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public class Configuration {

    final FixedZone zone;
    final boolean useHttps;

    private Configuration(Builder builder) {
        this.zone = builder.zone;
        this.useHttps = builder.useHttps;
    }

    public static class Builder {
        private FixedZone zone;
        private boolean useHttps;

        public Builder zone(FixedZone zone) {
            this.zone = zone;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}

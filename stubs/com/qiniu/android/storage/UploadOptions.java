// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.UploadOptions.
// The code always passes null, so the type carries no options.
package com.qiniu.android.storage;

public class UploadOptions {
}

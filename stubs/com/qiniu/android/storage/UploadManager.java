// Stand-in for the Qiniu Android SDK's com.qiniu.android.storage.UploadManager.
// The real SDK uploads to Qiniu's cloud hosts, which can't be reached here. This one POSTs the file's
// bytes as the raw request body to the backend stand-in:
//   POST <moka.backend>upload?token=<token>[&key=<key>]
// where <moka.backend> is the Java system property "moka.backend" (default "http://127.0.0.1:8080/").
// The backend stores the bytes and answers {"key":..., "hash":...}; that JSON and the stored key are
// handed to the UpCompletionHandler on the main thread, as the real SDK does.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UploadManager {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration config) {
    }

    /**
     * Uploads the file in the background; key null lets the server choose the key.
     */
    public void put(final File file, final String key, final String token,
                    final UpCompletionHandler handler, UploadOptions options) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String storedKey = key;
                ResponseInfo info;
                JSONObject response = null;
                try {
                    String url = System.getProperty("moka.backend", "http://127.0.0.1:8080/") + "upload?token="
                            + URLEncoder.encode(token, "UTF-8");
                    if (key != null) {
                        url += "&key=" + URLEncoder.encode(key, "UTF-8");
                    }
                    // A zero-length file is posted like any other; the SDK answers such a file
                    // with an error and uploads nothing.
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setRequestProperty("Content-Type", "application/octet-stream");
                    conn.setFixedLengthStreamingMode(file.length());
                    try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                        copy(in, out);
                    }
                    int code = conn.getResponseCode();
                    InputStream body = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream text = new ByteArrayOutputStream();
                    if (body != null) {
                        try (InputStream in = body) {
                            copy(in, text);
                        }
                    }
                    conn.disconnect();
                    if (code == 200) {
                        response = new JSONObject(text.toString("UTF-8"));
                        storedKey = response.optString("key", key);
                        info = new ResponseInfo(code, null);
                    } else {
                        info = new ResponseInfo(code, text.toString("UTF-8"));
                    }
                } catch (IOException | JSONException e) {
                    info = new ResponseInfo(-1, e.toString());
                    response = null;
                }
                final String k = storedKey;
                final ResponseInfo i = info;
                final JSONObject r = response;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(k, i, r);
                    }
                });
            }
        }, "upload-" + file.getName());
        thread.setDaemon(true);
        thread.start();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}

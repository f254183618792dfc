// Stand-in for Mp4Composer-android's com.daasuu.mp4compose.composer.Mp4Composer. The real one
// re-encodes the video with the device's MediaCodec, which isn't here; this one copies the input
// file to the output path unchanged (the bitrate is not applied) on a background thread and tells
// the listener, as the real one does (onProgress, then onCompleted, onCanceled or onFailed).
package com.daasuu.mp4compose.composer;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Mp4Composer {

    public interface Listener {
        void onProgress(double progress);

        void onCompleted();

        void onCanceled();

        void onFailed(Exception exception);

        void onCurrentWrittenVideoTime(long timeUs);
    }

    private final String srcPath;
    private final String destPath;
    private Listener listener;
    private volatile boolean canceled;

    public Mp4Composer(String srcPath, String destPath) {
        this.srcPath = srcPath;
        this.destPath = destPath;
    }

    public Mp4Composer videoBitrate(int bitrate) {
        return this;
    }

    public Mp4Composer listener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public Mp4Composer start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new FileInputStream(srcPath); OutputStream out = new FileOutputStream(destPath)) {
                    byte[] buf = new byte[64 * 1024];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        if (canceled) {
                            break;
                        }
                        out.write(buf, 0, n);
                    }
                } catch (IOException e) {
                    listener.onFailed(e);
                    return;
                }
                if (canceled) {
                    listener.onCanceled();
                    return;
                }
                // Progress is reported once, at 1, and onCurrentWrittenVideoTime is never called;
                // the library reports both repeatedly while encoding.
                listener.onProgress(1);
                listener.onCompleted();
            }
        }, "Mp4Composer");
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public void cancel() {
        canceled = true;
    }
}

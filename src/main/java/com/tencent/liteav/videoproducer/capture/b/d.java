/*
 * Wraps a callback object and a Camera2 CaptureRequest into a Runnable. Running it passes both
 * unchanged to a$4.access$6200, so the call can be queued and executed later.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;

final class d implements Runnable
{

    private final a$4                           a_5;
    private final CaptureRequest                b;

    private d(final a$4 callback, final CaptureRequest request)
    {
        this.a_5 = callback;
        this.b = request;
    }

    @Override
    public final void run()
    {
        a$4.access$6200(a_5, b);
    }

    public static Runnable a(a$4 callback, CaptureRequest request)
    {
        return new d(callback, request);
    }
}

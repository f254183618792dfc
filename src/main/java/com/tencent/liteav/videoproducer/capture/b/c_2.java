/*
 * Wraps a callback object, a Camera2 TotalCaptureResult and the CaptureRequest it came from into a
 * Runnable. When the runnable is run, all three are passed unchanged to a$4.access$6700. This lets
 * the call be queued and executed later, on whatever executor or handler receives the runnable.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

final class c_2 implements Runnable
{

    private final a$4                           a_5;
    private final TotalCaptureResult            b;
    private final CaptureRequest                c;

    private c_2(final a$4 callback, final TotalCaptureResult result,
                final CaptureRequest request)
    {
        this.a_5 = callback;
        this.b = result;
        this.c = request;
    }

    @Override
    public final void run()
    {
        a$4.access$6700(a_5, b, c);
    }

    /**
     * Stands in for the private constructor; each call returns a new instance that keeps the given
     * references as they are, with no null checks.
     */
    public static Runnable a(a$4 callback, TotalCaptureResult result, CaptureRequest request)
    {
        return new c_2(callback, result, request);
    }
}

package com.valdevio.moka;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Test helpers: the backend stand-in on a free loopback port, and waiting on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Starts the backend stand-in and points every base URL of the app at it. */
    public static void startBackend() {
        // Port 0 lets the server take any free port, and the port it got goes into the URL.
        int port = BackendServer.start(0);
        System.setProperty("moka.backend", "http://127.0.0.1:" + port + "/");
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The limit is wall-clock time, not looper time.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The looper idles before each check so callbacks posted by background work run first.
            // The sleep gives that work time.
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

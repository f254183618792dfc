package com.valdevio.moka.http;

import android.content.Context;

/**
 * A save, publish or submit request whose failure gives its button back: onFail runs when the
 * server answers with an error code and when the request itself fails. A refusal in the result is
 * the caller's.
 */
public abstract class SaveProcess<T> extends ResponseProcess<T> {
    private final Runnable onFail;

    public SaveProcess(Context context, boolean firstLoad, String loadTitle, Runnable onFail) {
        super(context, firstLoad, loadTitle);
        this.onFail = onFail;
    }

    /** Shows no wait of its own. */
    public SaveProcess(Context context, Runnable onFail) {
        super(context);
        this.onFail = onFail;
    }

    @Override
    public void onResultError(Throwable e, int errorCode, Object errorData) {
        onFail.run();
    }

    @Override
    public void onResultNetError(String what) {
        onFail.run();
    }
}

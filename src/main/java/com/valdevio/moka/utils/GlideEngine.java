package com.valdevio.moka.utils;

/**
 * The older callers' name for the picture picker's Glide engine; createGlideEngine() (inherited)
 * returns the one engine of utils.imagesutil.GlideEngine.
 */
public class GlideEngine extends com.valdevio.moka.utils.imagesutil.GlideEngine {

    /**
     * Private, so this name is used only through the inherited createGlideEngine().
     */
    private GlideEngine() {
    }
}

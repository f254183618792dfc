/*
 * Holds one mutable video path per instance, starting empty.
 */
package com.valdevio.moka.utils;

/**
 * 视频处理：保存当前选中（或处理后）视频的本地路径。
 */
public class MediaCodecUtils {
    public String mediaPath = "";
}

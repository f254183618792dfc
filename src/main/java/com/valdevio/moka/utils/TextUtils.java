package com.valdevio.moka.utils;

/**
 * 文本工具
 */
public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** Collapses runs of empty lines into one line break, e.g. "a\n\n\nb" becomes "a\nb". */
    public static String StringFormat(String str) {
        if (str == null) {
            return "";
        }
        // Lines holding only spaces or tabs count as empty. A collapsed run always becomes a bare
        // "\n", even for "\r\n" input.
        return str.replaceAll("(\\r?\\n[ \\t]*)+\\r?\\n", "\n");
    }
}

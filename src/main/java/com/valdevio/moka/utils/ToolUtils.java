/*
 * Holds unrelated static helpers for lists, URLs, JSON, text, toasts, dates and process state.
 * They share no state except the static toast that show reuses.
 */
package com.valdevio.moka.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Patterns;
import android.webkit.URLUtil;
import android.widget.Toast;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ToolUtils {

    /**
     * 判断两个 list中的元素是否完全相同
     */
    public static boolean isListEqual(List list1, List list2) {
        // Returns true when both lists are the same object, which also covers the case where both
        // are null.
        if (list1 == list2) {
            return true;
        }
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        // Compares membership, not counts. [a, a, b] and [a, b, b] have equal size and each
        // element appears in the other list, so the result is true. The two passes cost O(n²)
        // contains calls.
        for (Object obj : list1) {
            if (!list2.contains(obj)) {
                return false;
            }
        }
        for (Object obj : list2) {
            if (!list1.contains(obj)) {
                return false;
            }
        }
        return true;
    }


    public static boolean isValid(String url) {
        try {
            // new URL throws MalformedURLException for null or an unknown protocol. Beyond that,
            // both the URLUtil check and the full Patterns.WEB_URL match must pass.
            new URL(url);
            if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
                return true;
            } else {

                return false;
            }
        } catch (MalformedURLException e) {
            return false;
        }
    }


    public static String getValueFromJson(String data, String key) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Returns null when data is not valid JSON or the key is missing, because both cases
            // throw JSONException and are caught.
            return jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;

    }

    //判断是不是包含中文
    public static int isChinese(String strName) {
        // Returns a count, not a flag, and throws NullPointerException for null. "ab中，" gives 2: 中
        // is a CJK unified ideograph and the full-width comma is in the half-width and full-width
        // forms block. General punctuation such as a dash also counts. Characters outside the BMP
        // arrive as surrogate halves, which fall outside every listed block.
        char[] ch = strName.toCharArray();
        int n = 0;
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
            if (ub == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS
                    || ub == Character.UnicodeBlock.VERTICAL_FORMS
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                    || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT
            ) {
                n++;
            }

        }
        return n;
    }
    /**
     * Created with the first ctx passed to show and reused afterwards, with only its text
     * replaced.
     */
    static Toast toast;

    /**
     * 显示toast提示
     *
     * @param ctx     context
     * @param content 显示内容
     */
    public static void show( Context ctx, String content) {
        try {
            if (toast != null) {
                toast.setText(content);
            } else {
                toast = Toast.makeText(ctx, content, Toast.LENGTH_SHORT);
            }
            // Any exception from the shared toast, such as being on a thread without a looper,
            // falls through to a fresh toast posted to the main thread.
            toast.show();
        } catch (Exception e) {
            // When showing the toast fails, for example on a thread without a looper, the toast is
            // posted to the main thread instead, so the calling thread carries on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(ctx, content, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    //获取明天的具体年月日
    public static String getTomoData(int dayOffset) {
         String[] longMonths={"1","3","5","7","8","10","12"};//31天的月
         String[] shortMonths={"4","6","9","11"};//30天的月
        List<String> longMonthList = Arrays.asList(longMonths);
        List<String> shortMonthList = Arrays.asList(shortMonths);
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR );//获取年
        // Calendar.MONTH is zero-based, with January as 0. This value is both checked against the
        // month lists and returned as it is.
        int mon = c.get(Calendar.MONTH)  ;//获取月
        // dayOffset is an offset in days added to today's date before the roll-over checks.
        int date = c.get(Calendar.DATE)+dayOffset;//获取日
        // With date = today + dayOffset, a 31 rolls to day 1 of the next month, and any value
        // other than 30 or 31 gets one added. For example, day 14 with offset 0 returns day 15. A
        // 30 becomes 31 when mon is in the long list, day 1 of the next month when it is in the
        // short list, and stays 30 otherwise.
        if (date==30){
            if (longMonthList.contains(String.valueOf(mon))){
                date=31;
            }
            if (shortMonthList.contains(String.valueOf(mon))){
                if (mon==12){
                     ++year;
                     mon=1;
                }else {
                     ++mon;
                }
                date=1;
            }

        }else if (date==31){
            if (mon==12){
                ++year;
                mon=1;
            }else {
                ++mon;
            }
            date=1;
        }else {
            ++date;
        }
        if (date<10){
            return year+","+mon+","+date;
        }
        return year+","+mon+","+date;
    }


    public static   boolean isAppForeground(Context context) {

        // Returns false when the system gives no process list. Only a process whose name equals
        // the package name counts as foreground, so other processes of the app are ignored.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        final String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;

    }
}

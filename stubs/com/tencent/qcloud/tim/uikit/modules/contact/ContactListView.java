// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.contact.ContactListView: a plain vertical list
// built in code. The real view loads friends, black list or groups from Tencent Cloud IM, where the app's
// server puts the users one blocks. Here the IM service is the backend stand-in: the black list (source 2) is
// asked of it at <moka.backend>/apichat/v1/im/black_list with the logged-in IM user and sign (the same
// "moka.backend" setting as the app's HttpUtil). The stand-in IM keeps no friends or groups, so the other
// sources load empty. An empty list shows a hint; a click on a row goes to the item click listener.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A vertical list of contact rows built in code, each labelled by nickname or else user id, with a
 * hint when empty. TUIKit's view gets friends, black list and groups from the IM SDK; this stub
 * loads only source 2, by a background HTTP form POST, and shows an empty list for any other
 * source or without a login user and sign. Only the newest load draws its result.
 */
public class ContactListView extends LinearLayout {

    /** 黑名单数据源 */
    private static final int DATA_SOURCE_BLACK_LIST = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnItemClickListener mOnItemClickListener;
    /** 每次加载加一，旧的加载结果不再显示 */
    private int loadSeq;

    public ContactListView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * 加载数据源（1 好友，2 黑名单，3 群组）；黑名单向 IM 服务查询，其余为空
     */
    public void loadDataSource(int dataSource) {
        final int seq = ++loadSeq;
        final String user = V2TIMManager.getInstance().getLoginUser();
        final String sig = TUIKit.getUserSig();
        if (dataSource != DATA_SOURCE_BLACK_LIST || user == null || sig == null) {
            show(new JSONArray());
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONArray list = null;
                String error = null;
                try {
                    JSONObject result = post("im/black_list", "user_id=" + enc(user) + "&user_sig=" + enc(sig));
                    if (result.getInt("status") == 1) {
                        list = result.getJSONArray("data");
                    } else {
                        error = result.getString("message");
                    }
                } catch (Exception e) {
                    error = "加载失败：" + e.getMessage();
                }
                final JSONArray rows = list == null ? new JSONArray() : list;
                final String message = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (seq != loadSeq) {
                            return;
                        }
                        if (message != null) {
                            ToastUtil.toastShortMessage(message);
                        }
                        show(rows);
                    }
                });
            }
        }, "contact-list").start();
    }

    private void show(JSONArray rows) {
        removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        if (rows.length() == 0) {
            TextView empty = new TextView(getContext());
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(pad, pad, pad, pad);
            empty.setText("暂无数据");
            addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return;
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            final ContactItemBean contact = new ContactItemBean();
            contact.setId(row.optString("user_id"));
            String nickname = row.optString("nickname");
            TextView item = new TextView(getContext());
            item.setPadding(pad, pad, pad, pad);
            item.setText(nickname.isEmpty() ? contact.getId() : nickname);
            final int position = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, contact);
                    }
                }
            });
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * 向 IM 服务发一个表单请求，返回其 result
     */
    private static JSONObject post(String name, String form) throws Exception {
        // The stub's server is the moka.backend system property, defaulting to local port 8080.
        // The reply's result object must hold status, and data when status is 1.
        String base = System.getProperty("moka.backend", "http://127.0.0.1:8080/");
        if (!base.endsWith("/")) {
            base += "/";
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(base + "apichat/v1/" + name).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (conn.getResponseCode() != 200) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    body.write(buf, 0, n);
                }
            }
            return new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8)).getJSONObject("result");
        } finally {
            conn.disconnect();
        }
    }

    private static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }
}

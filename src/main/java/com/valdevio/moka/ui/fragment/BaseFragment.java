/*
 * Gives subclasses an API client, the current session values and helpers for status-bar colour and
 * fragment navigation. On creation it builds the ApiManager through HttpUtil, using the URL saved
 * under "base_url" or a fixed default, and creates an HttpsUtil. The session id and user id are
 * read from shared preferences on create, on resume and whenever the fragment is shown again. Each
 * read also copies the session id into the static APPConstants.s_id, so code outside the fragment
 * sees the latest value.
 */
package com.valdevio.moka.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valdevio.moka.constant.APPConstants;
import com.valdevio.moka.http.ApiManager;
import com.valdevio.moka.http.HttpUtil;
import com.valdevio.moka.utils.HttpsUtil;
import com.valdevio.moka.utils.SharedPreferenceUtil;

public abstract class BaseFragment extends Fragment {
    public ApiManager apiManager;
    public HttpsUtil httpsUtil;
    public String s_id = "";
    public String userId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String base_url = SharedPreferenceUtil.getSharedStringData(getActivity(), "base_url", "");
        // The preference lookup defaults to an empty string, so an empty result means no URL has
        // been saved and the built-in default is used.
        if ("".equals(base_url)) {
            apiManager = HttpUtil.getInstance("https://api.sample-app.example/apim3/").getApiManager();
        } else {
            apiManager = HttpUtil.getInstance(base_url).getApiManager();
        }
        s_id = SharedPreferenceUtil.getSharedStringData(getActivity(), "s_id", "");
        userId = SharedPreferenceUtil.getSharedStringData(getActivity(), "user_id", "");
        // APPConstants.s_id is static and shared by the whole app, so the fragment that most
        // recently ran this overwrites it.
        APPConstants.s_id = s_id;
        httpsUtil = new HttpsUtil();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on resume so that values written to preferences while this fragment was paused
        // take effect.
        s_id = SharedPreferenceUtil.getSharedStringData(getActivity(), "s_id", "");
        userId = SharedPreferenceUtil.getSharedStringData(getActivity(), "user_id", "");
        APPConstants.s_id = s_id;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment in the same activity does not call onResume, so the
        // session values are refreshed here when it becomes visible again.
        if (!hidden) {
            s_id = SharedPreferenceUtil.getSharedStringData(getActivity(), "s_id", "");
            userId = SharedPreferenceUtil.getSharedStringData(getActivity(), "user_id", "");
            APPConstants.s_id = s_id;
        }
    }

    /**
     * color is a colour resource id, not an ARGB value, because it is resolved through
     * getResources().getColor.
     */
    public void setStatusBarColor(int color) {
        // 需要5.0及以上才能实现
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            // The status bar must not be translucent and the window must draw system bar
            // backgrounds, or setStatusBarColor has no visible effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getActivity().getResources().getColor(color));
        }
    }

    //前进，可叠加replace
    public void forward(Fragment toFragment, boolean isHide) {
        // getId() is this fragment's own container id, so the new fragment opens in the same
        // container, with an unnamed back stack entry.
        forward(getId(), toFragment, null, isHide);
    }

    public void forward(int resId, Fragment toFragment, String addToBackStackName, boolean isHide) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // With isHide this fragment stays added but hidden, keeping its view and state, and the
        // new one is added on top; otherwise replace removes this fragment from the container.
        if (isHide) {
            transaction.hide(this);
            transaction.add(resId, toFragment);
        } else {
            transaction.replace(resId, toFragment);
        }
        // Every forward adds a back stack entry, so backward() can undo either the hide-and-add or
        // the replace.
        transaction.addToBackStack(addToBackStackName);
        // The commit goes through even after the activity has saved its state, but the transaction
        // can then be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    //后退
    public void backward() {
        // Pops the most recent back stack entry, reversing the last forward; the pop runs
        // asynchronously.
        getFragmentManager().popBackStack();
    }
}

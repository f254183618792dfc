/*
 * Shows both VIP views when isVip is true and sets both to GONE otherwise. view may be null and is
 * then skipped, but img_header_enter is used without a null check.
 */
package com.valdevio.moka.utils;

import android.view.View;
import android.widget.ImageView;

import com.valdevio.moka.view.RoundImgView;

public class VipTools {
    public static void setVip(boolean isVip, RoundImgView view, ImageView img_header_enter) {

        if (isVip) {
            if (view != null)
                view.setVisibility(View.VISIBLE);
            img_header_enter.setVisibility(View.VISIBLE);
        } else {
            if (view != null)
                view.setVisibility(View.GONE);
            img_header_enter.setVisibility(View.GONE);


        }
    }
}

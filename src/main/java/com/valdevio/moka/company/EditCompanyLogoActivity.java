/*
 * Shows the company's current logo and lets the user pick one gallery image, cropped to a square
 * and compressed. Opening comes from the select text or the logo itself; the pick returns through
 * onActivityResult, which stores the chosen path and shows it. Confirming returns that local path
 * under "logoString" with RESULT_OK. Without a new pick, it refuses with a toast.
 */
package com.valdevio.moka.company;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valdevio.moka.R;
import com.valdevio.moka.ui.BaseActivity;
import com.valdevio.moka.utils.ShowToast;
import com.valdevio.moka.utils.imagesutil.GlideEngine;

import java.util.List;

/**
 * 品牌 LOGO：显示当前 LOGO（"logoString"：网址或本地路径），从相册选一张并裁成正方形；
 * “确定”把新图片的本地路径以 "logoString" 交回（RESULT_OK），由调用方上传。
 */
public class EditCompanyLogoActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivLogo;
    /**
     * Used only to show the logo passed in; it is never sent back.
     */
    private String logoString;
    /**
     * Stays "" until a pick succeeds; confirm checks this emptiness.
     */
    private String pickedPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_company_logo);
        setStatusBarColor(R.color.white);
        ((TextView) findViewById(R.id.tv_title)).setText("品牌LOGO");
        ((TextView) findViewById(R.id.tv_fabu)).setText("确定");
        ivLogo = findViewById(R.id.iv_logo_photo);
        logoString = getIntent().getStringExtra("logoString");
        // Nothing is loaded when no logo is passed in, so the view keeps its layout default.
        if (!TextUtils.isEmpty(logoString)) {
            Glide.with(this).load(logoString).placeholder(R.color.gray_bg5).into(ivLogo);
        }
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_fabu).setOnClickListener(this);
        findViewById(R.id.tv_select).setOnClickListener(this);
        ivLogo.setOnClickListener(this);
    }

    private void openGallery() {
        // One image only, with no camera option, a 1:1 crop and compression; the result comes back
        // with CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_Sina_style)
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for any other request, leaves the previous choice in
        // place.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> picked = PictureSelector.obtainMultipleResult(data);
            // An empty result list changes nothing.
            if (!picked.isEmpty()) {
                LocalMedia media = picked.get(0);
                // Prefers the cropped file, then the compressed one, then the original, so the
                // square crop is used whenever it exists.
                pickedPath = !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath()
                        : !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
                Glide.with(this).load(pickedPath).into(ivLogo);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select:
            case R.id.iv_logo_photo:
                openGallery();
                break;
            case R.id.tv_fabu:
                // Confirming without a new pick shows a toast, even when a logo was passed in, so
                // this screen never returns an unchanged logo.
                if (TextUtils.isEmpty(pickedPath)) {
                    ShowToast.shortCenterTime(this, "请选择LOGO图片");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("logoString", pickedPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }
}

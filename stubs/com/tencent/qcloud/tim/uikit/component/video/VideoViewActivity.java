// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.video.VideoViewActivity: plays the video
// whose Uri is the "camera_video_path" extra in a VideoView; a tap closes it.
package com.tencent.qcloud.tim.uikit.component.video;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class VideoViewActivity extends Activity {

    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        mVideoView = new VideoView(this);
        root.addView(mVideoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(root);
        Uri uri = getIntent().getParcelableExtra("camera_video_path");
        if (uri != null) {
            mVideoView.setVideoURI(uri);
            mVideoView.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoView.stopPlayback();
    }
}

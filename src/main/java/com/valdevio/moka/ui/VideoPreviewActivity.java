/*
 * Plays the video whose path arrives in the "videoPath" intent extra, and starts playback as soon
 * as the screen is created. Every back route lets Jzvd act on the press before the activity
 * closes. Pausing the activity releases every Jzvd player.
 */
package com.valdevio.moka.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;

import com.valdevio.moka.R;
import com.valdevio.moka.utils.StatusBarUtil;
import com.valdevio.moka.view.MyJzvdStd;

public class VideoPreviewActivity extends BaseActivity {

    @BindView(R.id.video_player)
    MyJzvdStd videoPlayer;

    private String videoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        ButterKnife.bind(this);
        StatusBarUtil.setStatusTextColor(false,this);
        initView();
    }

    public void initView() {
        videoPath = getIntent().getStringExtra("videoPath");
        videoPlayer.setUp(videoPath, "", 2);
        videoPlayer.startVideo();
        // The player's own back button also closes the screen, after Jzvd has handled the press.
        videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Jzvd.backPress();
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A true result means Jzvd consumed the press, so the activity stays open.
        if (Jzvd.backPress()){
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Handles the back key here and returns true, so the base handler does not also act on the
        // same key.
        if (keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()== KeyEvent.ACTION_UP){
            Jzvd.backPress();
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.releaseAllVideos();
    }
}

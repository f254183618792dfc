// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.component.AudioPlayer (voice message player).
// Nothing in the project starts playback, so only stopping is needed: it stops and frees the player if one runs.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

public class AudioPlayer {

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer mPlayer;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stopPlay() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }
}

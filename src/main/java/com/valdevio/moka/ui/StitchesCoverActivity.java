/*
 * Reads a picked video's duration, size, rotation and six evenly spaced frames, shows the frames
 * in a horizontal strip under a video view, and converts the ChoiceCover position into a cover
 * time in seconds. On confirm, the time goes either to ReleaseWorkActivity together with the size
 * and rotation, or back to the caller as the activity result. readVideo must finish before the
 * adapter is built, because frames is filled only there and the adapter is not notified
 * afterwards.
 */
package com.valdevio.moka.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdevio.moka.R;
import com.valdevio.moka.adapter.SelCoverAdapter;
import com.valdevio.moka.view.ChoiceCover;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择视频封面：从视频中取帧排成一条，拖动选框选定封面时间。
 * type "video"（首页发布作品）确定后进入 ReleaseWorkActivity；其他（"video_yuedan"）把所选时间 mVideoDuration（秒）返回给调用方。
 */
public class StitchesCoverActivity extends BaseActivity {
    /** 缩略图条上取的帧数 */
    private static final int FRAMES = 6;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.thumbnailSelTimeView)
    ChoiceCover thumbnailSelTimeView;
    @BindView(R.id.sel_cover_frame_layout)
    RelativeLayout selCoverFrameLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.videoView)
    VideoView videoView;

    /**
     * Stays null if the extra is absent; "video".equals handles that case.
     */
    private String type = "";
    private String videoPath = "";
    /**
     * Duration in milliseconds from the metadata; 0 when reading fails, which pins every chosen
     * time at 0.
     */
    private long durationMs;
    private int videoWidth;
    private int videoHeight;
    /**
     * Passed on as a string, defaulting to "0" when the metadata has none.
     */
    private String videoRotation = "0";
    /** 所选封面的时间，秒 */
    private float mVideoDuration = 0f;
    private final List<Bitmap> frames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stitches_cover);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.white);
        initView();
    }

    private void initView() {
        tvTitle.setText("选择封面");
        tvSure.setText("确定");
        type = getIntent().getStringExtra("type");
        videoPath = getIntent().getStringExtra("videoPath");
        readVideo();

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new SelCoverAdapter(this, frames));

        if (!TextUtils.isEmpty(videoPath)) {
            videoView.setVideoURI(Uri.parse(videoPath));
        }
        thumbnailSelTimeView.setOnChoiceListener(new ChoiceCover.OnChoiceListener() {
            @Override
            public void onChoice(float fraction, boolean finished) {
                // Maps the fraction to seconds. Example: fraction 0.25 of a 12000 ms video gives
                // 3.0 s, and the player seeks to 3000 ms.
                mVideoDuration = fraction * durationMs / 1000f;
                videoView.seekTo((int) (mVideoDuration * 1000));
            }
        });
    }

    /** 读出视频的时长、尺寸、旋转角度，并按时长均匀取 FRAMES 帧 */
    private void readVideo() {
        // Without a path the fields keep their defaults and the strip stays empty.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this, Uri.parse(videoPath));
            durationMs = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            videoWidth = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            videoRotation = rotation == null ? "0" : rotation;
            for (int i = 0; i < FRAMES; i++) {
                // getFrameAtTime takes microseconds, hence the factor 1000. Example: 6000 ms gives
                // 0, 1000000, ..., 5000000 µs, so the last frame is one step before the end; null
                // frames are skipped.
                Bitmap frame = retriever.getFrameAtTime(durationMs * 1000 * i / FRAMES, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame != null) {
                    frames.add(frame);
                }
            }
        } catch (RuntimeException e) {
            // A failure part way keeps whatever metadata and frames were read before it.
            e.printStackTrace();
        } finally {
            // release runs in every case, and its own failure is ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Null or non-numeric metadata both become 0.
     */
    private static long parse(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sure:
                // Only the exact type "video" goes to ReleaseWorkActivity; any other type,
                // including none, returns the time to the caller.
                if ("video".equals(type)) {
                    Intent intent = new Intent(this, ReleaseWorkActivity.class);
                    intent.putExtra("type", "video");
                    intent.putExtra("videoPath", videoPath);
                    intent.putExtra("mVideoDuration", mVideoDuration);
                    intent.putExtra("mVideoRotation", videoRotation);
                    intent.putExtra("mVideoWidth", videoWidth);
                    intent.putExtra("mVideoHeight", videoHeight);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mVideoDuration", mVideoDuration);
                    setResult(RESULT_OK, intent);
                }
                // Finishes in both branches, so the result must be set before this.
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops playback when the screen is left.
        videoView.pause();
    }
}

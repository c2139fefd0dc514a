/*
 * Builds a full-screen video screen in code: a black FrameLayout holds a VideoView, with a centred
 * placeholder of spinner and status text laid over it. onCreate reads the intent's data Uri. A
 * plain link goes straight to the VideoView. A link with a "list" or "v" id is wrapped in a
 * PlaylistSource or a VideoIdSource and given to a VideoUrlTask that holds this object. onPrepared
 * hides the placeholder, onCompletion closes the activity, and the lifecycle callbacks forward
 * resume, pause and destroy to the VideoView and the task.
 */
package com.weldano.tad.sdk.popup;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * 동영상 화면: VideoView 위에 준비가 끝날 때까지 스피너와 상태 문구를 보여준다.
 * The intent data names the video: its "list" parameter is a playlist id, its "v" parameter a
 * video id ("fmt" picks the format); a link with neither is played as it is.
 * @hide
 */
final class AdManager implements ActivityLifecycle, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {
    Activity activity;
    VideoView videoView;
    MediaController mediaController;
    View progressView;
    View placeholderView;
    private TextView statusView;
    /**
     * Null in the direct-link case, which is why onDestroy checks it before cancelling.
     */
    private VideoUrlTask task;

    /**
     * Korean status and alert texts kept as fields; showStatus is what puts a status message on
     * screen.
     */
    String loadingMessage = "동영상을 불러오는 중입니다.";
    String preparingMessage = "동영상을 준비하는 중입니다.";
    String checkingMessage = "네트워크를 확인하는 중입니다.";
    String playlistMessage = "재생 목록을 확인하는 중입니다.";
    String fetchingMessage = "동영상 정보를 가져오는 중입니다.";
    String standardMessage = "일반 화질로 재생합니다.";
    String hdMessage = "고화질로 재생합니다.";
    String alertTitle = "알림";
    String alertMessage = "동영상을 재생할 수 없습니다.";

    AdManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Valid only after onCreate, which creates statusView; called earlier, it throws a
     * NullPointerException.
     */
    void showStatus(String message) {
        statusView.setText(message);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The placeholder is added after the VideoView, so in the FrameLayout it draws on top and
        // hides the video until onPrepared.
        FrameLayout layout = new FrameLayout(activity);
        layout.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(activity);
        layout.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout placeholder = new LinearLayout(activity);
        placeholder.setOrientation(LinearLayout.VERTICAL);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.BLACK);
        progressView = new ProgressBar(activity);
        statusView = new TextView(activity);
        statusView.setTextColor(Color.WHITE);
        placeholder.addView(progressView);
        placeholder.addView(statusView);
        placeholderView = placeholder;
        layout.addView(placeholder, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(layout);

        Uri data = activity.getIntent().getData();
        String playlistId = data.getQueryParameter("list");
        String videoId = data.getQueryParameter("v");
        // With neither id, the Uri itself is the stream; only this branch sets the controller and
        // the prepared and completion listeners on the VideoView.
        if (playlistId == null && videoId == null) {
            mediaController = new MediaController(activity);
            videoView.setMediaController(mediaController);
            videoView.setOnPreparedListener(this);
            videoView.setOnCompletionListener(this);
            videoView.setVideoURI(data);
            videoView.requestFocus();
            videoView.start();
            return;
        }
        // For id links, "fmt" may be absent, and the null is passed to the source as it is.
        String format = data.getQueryParameter("fmt");
        VideoSource source;
        // A playlist id takes precedence, so a link carrying both list and v is resolved as a
        // playlist.
        if (playlistId != null) {
            source = new PlaylistSource(this, playlistId, format);
        } else {
            source = new VideoIdSource(this, videoId, format);
        }
        // The task receives this object and runs with the single source; nothing is started on the
        // VideoView here.
        task = new VideoUrlTask(this);
        task.execute((Object[]) new VideoSource[] { source });
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        // Hiding the spinner and then its container reveals the VideoView once the player is
        // ready.
        progressView.setVisibility(View.GONE);
        placeholderView.setVisibility(View.GONE);
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // Playing to the end closes the screen.
        activity.finish();
    }

    @Override
    public final void onResume() {
        // Restarts playback on every resume, including the first one after onCreate.
        videoView.start();
    }

    @Override
    public final void onPause() {
        videoView.pause();
    }

    @Override
    public final void onDestroy() {
        // Cancel the pending lookup before stopping playback; in the direct-link case task is null
        // and only playback stops.
        if (task != null) {
            task.cancel(true);
        }
        videoView.stopPlayback();
    }

    /**
     * Returns without work; the layout is not rebuilt on rotation.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        return;
    }

    /**
     * Touch and key callbacks return false so the event stays with the host activity.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public final void onStop() {
        return;
    }
}

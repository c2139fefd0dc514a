/*
 * Plays a video URL in a SurfaceView inside the host activity, under a horizontal bar whose
 * primary progress shows the playback position and whose secondary progress shows buffering. play
 * marks loading and starts a LoadTask. loadMedia opens and prepares a MediaPlayer and stores its
 * duration and size; initPlayer wires the listener objects, attaches the surface and sizes it.
 * startPlayback starts the player and this Runnable, which reposts itself every second through the
 * shared Handler. destroy stops playback, removes pending updates and releases the player, in that
 * order.
 */
package com.weldano.tad.vodplayer.activity.playback;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.vodplayer.data.ReportData;
import com.weldano.tad.vodplayer.data.RequestData;
import com.weldano.tad.vodplayer.report.ReportSender;

/**
 * VOD 플레이어 본체: 호스트 액티비티 화면에 SurfaceView와 진행 막대를 두고 MediaPlayer로 재생한다.
 * 재생이 끝나거나 에러가 나거나 Surface가 사라지면 호스트 액티비티를 닫는다. 끝까지 본 재생은
 * 요청 정보("request")가 있으면 시청 리포트(V)로 서버에 보낸다.
 */
public final class VodPlayerActivity implements Runnable {
    final Activity hostActivity;
    final Resources resources;
    /**
     * resume reads loading and completed; this class sets loading in play and never clears it, and
     * never sets completed.
     */
    boolean bufferingComplete;
    boolean completed;
    boolean loading;
    boolean surfaceResizePending;
    /**
     * In milliseconds, from getDuration; zero or less stops the progress updates in run.
     */
    int duration;
    int videoWidth;
    private int videoHeight;
    private MediaPlayer player;
    private final SurfaceView surface;
    private final ProgressBar progress;
    /**
     * Bound to the Looper of the thread that builds this object, so the posted runs and their
     * progress updates execute on that thread.
     */
    private final Handler handler = new Handler();

    public VodPlayerActivity(final Activity activity) {
        hostActivity = activity;
        resources = activity.getResources();
        FrameLayout layout = new FrameLayout(activity);
        layout.setBackgroundColor(Color.BLACK);
        surface = new SurfaceView(activity);
        surface.getHolder().addCallback(new SurfaceCallback(this));
        layout.addView(surface, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The horizontal style is needed because the default ProgressBar is a spinner with no
        // progress values.
        progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        layout.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        activity.setContentView(layout);
    }

    /** 영상 정보를 백그라운드에서 불러온 뒤 재생한다. */
    public void play(final String url) {
        // Set before the load starts, so a resume that arrives early does not start a player that
        // is not ready.
        loading = true;
        new LoadTask(this, url).execute();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        // Skipped while loading or after completion; player is also null until loadMedia succeeds.
        if (player != null && !loading && !completed) {
            player.start();
        }
    }

    /** 화면 방향이 바뀌면 다음 surfaceChanged 에서 화면 크기를 다시 맞춘다. */
    public void configurationChanged() {
        // Only landscape turns on fullscreen; returning to portrait leaves the flag set.
        surfaceResizePending = true;
        if (Configuration.ORIENTATION_LANDSCAPE == resources.getConfiguration().orientation) {
            applyLandscapeLayout();
        }
    }

    public void destroy() {
        stopPlayback();
        cancelUpdates();
        releasePlayer();
    }

    /** 백그라운드 스레드에서 실행: 데이터 소스를 열고 준비한다. 실패하면 player 는 null. */
    void loadMedia(final String url) {
        // prepare is synchronous and blocks the calling thread until the source is ready.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
            duration = mp.getDuration();
            videoWidth = mp.getVideoWidth();
            videoHeight = mp.getVideoHeight();
            // Assigned last, so player is non-null only for a fully prepared source.
            player = mp;
        } catch (Exception e) {
            Logger.error("!E1145: vod load failed " + url, e);
            // On failure the half-built player is released and player keeps its previous value,
            // null on a first load.
            mp.release();
        }
    }

    void initPlayer() {
        // A failed load leaves player null; nothing is wired, and startPlayback will finish the
        // activity.
        if (player == null) {
            return;
        }
        player.setOnBufferingUpdateListener(new BufferingListener(this));
        player.setOnCompletionListener(new CompletionListener(this));
        player.setOnErrorListener(new ErrorListener(this));
        player.setOnPreparedListener(new PreparedListener(this));
        // resizeSurface receives the video width that loadMedia stored.
        updateSurface();
        resizeSurface(videoWidth);
    }

    void applyLandscapeLayout() {
        hostActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    void startPlayback() {
        if (player == null) {
            // No prepared player means the load failed, so the screen closes instead of staying
            // black.
            hostActivity.finish();
            return;
        }
        player.start();
        // Starts the once-a-second progress loop right away.
        handler.post(this);
    }

    /** 재생 위치를 진행 막대에 1초마다 표시한다. */
    @Override
    public void run() {
        if (player != null && duration > 0) {
            // Example: at 45000 ms of a 180000 ms video, 45000 * 100 / 180000 = 25 percent; the
            // multiplication comes first so the integer division keeps its precision.
            progress.setProgress(player.getCurrentPosition() * 100 / duration);
            // Reposts only while a player exists and duration is positive; cancelUpdates removes
            // the pending post.
            handler.postDelayed(this, 1000);
        }
    }

    void updateBufferingProgress(final int percent) {
        // Secondary progress shows how much is buffered, on the bar's default 0 to 100 scale.
        progress.setSecondaryProgress(percent);
    }

    void onPlaybackCompleted() {
        // Stop the repost loop first, so run cannot overwrite the full bar.
        cancelUpdates();
        progress.setProgress(100);
        RequestData request = hostActivity.getIntent().getParcelableExtra("request");
        // Without a "request" extra no report is sent, but the activity still closes.
        if (request != null) {
            ReportData data = new ReportData();
            data.type = "V";
            data.contentId = hostActivity.getIntent().getStringExtra("content");
            // Milliseconds to whole seconds, truncated: 95500 becomes 95.
            data.duration = duration / 1000;
            // data.userId is not set here; the RequestData passed alongside carries the user id.
            new ReportSender(request, DisplayUtils.SERVER + "/vodReport.do").send(data);
        }
        hostActivity.finish();
    }

    void stopPlayback() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    void cancelUpdates() {
        handler.removeCallbacks(this);
    }

    void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** 영상 비율을 지키며 화면 안에 맞춘다. */
    void resizeSurface(final int width) {
        // A zero or negative width leaves the layout unchanged and avoids dividing by zero.
        if (width <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        int surfaceWidth = metrics.widthPixels;
        // The height follows the video's aspect ratio at full screen width: a 640x360 video on a
        // 1080-wide screen gives 1080 * 360 / 640 = 607.
        int surfaceHeight = surfaceWidth * videoHeight / width;
        // If that is too tall, fit the height instead: a 640x480 video on a 1920x1080 screen gives
        // a height of 1440, so the width becomes 1920 * 1080 / 1440 = 1440 and the height 1080.
        if (surfaceHeight > metrics.heightPixels) {
            surfaceWidth = surfaceWidth * metrics.heightPixels / surfaceHeight;
            surfaceHeight = metrics.heightPixels;
        }
        surface.setLayoutParams(new FrameLayout.LayoutParams(surfaceWidth, surfaceHeight, Gravity.CENTER));
    }

    /** 화면(Surface)이 아직 없으면 건너뛴다; surfaceChanged 가 다시 부른다. */
    void updateSurface() {
        Surface target = surface.getHolder().getSurface();
        // A null surface or a valid one lets the holder be attached; a surface that exists but is
        // not yet valid is skipped.
        if (player != null && (target == null || target.isValid())) {
            player.setDisplay(surface.getHolder());
        }
    }
}

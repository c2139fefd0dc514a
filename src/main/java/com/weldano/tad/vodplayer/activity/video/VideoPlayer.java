/*
 * Adapts the player delegate calls to a VodPlayerActivity, which start creates and then asks to
 * play the intent's "url". Every other call forwards to it, so start must come before them.
 */
package com.weldano.tad.vodplayer.activity.video;

import android.app.Activity;
import android.view.KeyEvent;

import com.weldano.tad.vodplayer.activity.PlayerDelegate;
import com.weldano.tad.vodplayer.activity.playback.VodPlayerActivity;

/** "Video" 플레이어: intent 의 "url" 영상을 VodPlayerActivity 로 재생한다. */
public class VideoPlayer implements PlayerDelegate {
    private final Activity activity;
    private VodPlayerActivity vod;

    public VideoPlayer(Activity activity) {
        this.activity = activity;
    }

    public void load(String url) {
        // Each call begins a new background load on the same screen.
        vod.play(url);
    }

    public void start() {
        vod = new VodPlayerActivity(activity);
        load(activity.getIntent().getStringExtra("url"));
    }

    public void resume() {
        vod.resume();
    }

    public void pause() {
        vod.pause();
    }

    public void destroy() {
        vod.destroy();
    }

    public void userInteraction() {
        // the VOD screen has no controls to show
    }

    public void configurationChanged() {
        vod.configurationChanged();
    }

    public boolean handleKeyDown(int keyCode, KeyEvent keyEvent) {
        // keys are left to the activity (BACK closes it)
        return false;
    }
}

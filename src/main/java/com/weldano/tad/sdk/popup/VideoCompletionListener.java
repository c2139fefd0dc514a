package com.weldano.tad.sdk.popup;

import android.media.MediaPlayer;

/** 동영상 완료 받기 */
final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
	/** task */
    final VideoLoadTask task;

    /**
     * 생성자 
     *
     * @param task the task 
     */
    VideoCompletionListener(VideoLoadTask task) {
        this.task = task;
    }

    /**
     * 완료되면 광고 닫기
     *
     * @param player 미디어 플레이어
     */
    @Override
    public final void onCompletion(MediaPlayer player) {
        // A cancelled task leaves the player and activity alone. Otherwise the player is released
        // before the activity finishes.
        if (!task.isCancelled()) {
            player.release();
            task.manager.activity.finish();
        }
    }
}

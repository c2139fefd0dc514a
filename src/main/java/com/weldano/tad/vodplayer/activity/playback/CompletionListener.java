package com.weldano.tad.vodplayer.activity.playback;

import android.media.MediaPlayer;

/**
 * 영상 재생 완료 시 처리를 위한 리스너 클래스
 */
final class CompletionListener implements MediaPlayer.OnCompletionListener {
    /** 영상 재생 완료 시 처리할 VOD Player 액티비티 */
    private final VodPlayerActivity activity;

    /**
     * 기본 생성자
     *
     * @param activity
     *            영상 재생 완료 시 처리할 VOD Player 액티비티
     */
    CompletionListener(final VodPlayerActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer.OnCompletionListener#onCompletion(android.media.MediaPlayer )
     */
    @Override
    public void onCompletion(final MediaPlayer mp) {
        activity.loading = false;

        // Duration is refreshed only when a player is passed; otherwise the last value stays.
        if (mp != null) {
            activity.duration = mp.getDuration();
        }

        // Set before onPlaybackCompleted so that callback sees playback as finished.
        activity.completed = true;

        activity.onPlaybackCompleted();
    }
}

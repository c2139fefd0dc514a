package com.weldano.tad.vodplayer.activity.playback;

import android.media.MediaPlayer;

/**
 * 영상 재생 시 에러 발생 시 처리를 위한 리스너 클래스
 */
final class ErrorListener implements MediaPlayer.OnErrorListener {
    /** 에러 발생 시 처리할 VOD Player 액티비티 */
    private final VodPlayerActivity activity;

    /**
     * 기본 생성자
     *
     * @param activity
     *            에러 발생 시 처리할 VOD Player 액티비티
     */
    ErrorListener(final VodPlayerActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer.OnErrorListener#onError(android.media.MediaPlayer, int, int)
     */
    @Override
    public boolean onError(final MediaPlayer mp, final int what,
            final int extra) {
        /* 에러 코드 -38 은 무시하고, 그 외에는 재생을 멈추고 종료한다. */
        if (what != -38) {
            // Teardown order is stop, cancel updates, release, then finish the host.
            activity.stopPlayback();
            activity.cancelUpdates();
            activity.releasePlayer();
            activity.hostActivity.finish();
        }

        // True marks the error handled, so MediaPlayer does not call the completion listener and
        // no viewing report follows an error.
        return true;
    }
}

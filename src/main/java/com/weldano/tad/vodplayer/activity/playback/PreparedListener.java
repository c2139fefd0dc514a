package com.weldano.tad.vodplayer.activity.playback;

import android.media.MediaPlayer;

/**
 * 영상 플레이어 사용 준비 시 처리를 위한 리스너 클래스
 */
final class PreparedListener implements MediaPlayer.OnPreparedListener {
    /** 영상 플레이어 사용 준비 시 처리할 VOD Player 액티비티 */
    private final VodPlayerActivity activity;

    /**
     * 기본 생성자
     *
     * @param activity
     *            영상 플레이어 사용 준비 시 처리할 VOD Player 액티비티
     */
    PreparedListener(final VodPlayerActivity activity) {
        // onPrepared does nothing, so playback is started from LoadTask.onPostExecute, not from
        // this listener.
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer.OnPreparedListener#onPrepared(android.media.MediaPlayer )
     */
    @Override
    public void onPrepared(final MediaPlayer mp) {
        /* do nothing */
    }
}

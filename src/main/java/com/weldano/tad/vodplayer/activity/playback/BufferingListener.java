package com.weldano.tad.vodplayer.activity.playback;

import android.media.MediaPlayer;

/**
 * 영상 재생 시 영상 버퍼 진행 정도에 따른 처리를 위한 리스너 클래스
 */
final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    /** 영상 버퍼 진행 정도에 따른 처리를 할 VOD Player 액티비티 */
    private final VodPlayerActivity activity;

    /**
     * 기본 생성자
     *
     * @param activity
     *            영상 버퍼 진행 정도에 따른 처리를 할 VOD Player 액티비티
     */
    BufferingListener(final VodPlayerActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.media.MediaPlayer.OnBufferingUpdateListener#onBufferingUpdate(android.media.MediaPlayer, int)
     */
    @Override
    public void onBufferingUpdate(final MediaPlayer mp, final int percent) {
        // Progress is forwarded until the first 100 percent report; after that the flag latches
        // and updates stop.
        if (!activity.bufferingComplete) {
            activity.updateBufferingProgress(percent);
            activity.bufferingComplete = percent == 100;
        }

        // A report below 99 percent clears the completed flag, marking playback as not finished
        // again.
        if (percent < 99 && activity.completed) {
            activity.completed = false;
        }
    }
}

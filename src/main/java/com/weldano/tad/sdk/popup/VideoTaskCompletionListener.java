/*
 * When playback ends and the owning VideoUrlTask was not cancelled, releases the MediaPlayer and
 * finishes the host activity. Otherwise it leaves both alone.
 */
package com.weldano.tad.sdk.popup;

import android.media.MediaPlayer;

/**
 * 동영상 플레이 종료시 리스너 클래스
 * @hide 
 */
final class VideoTaskCompletionListener implements MediaPlayer.OnCompletionListener {

	VideoTaskCompletionListener(VideoUrlTask aTask) {
		parentTask = aTask;
	}

	@Override
	public final void onCompletion(final MediaPlayer player) {
		if (!parentTask.isCancelled()) {
			player.release();
			parentTask.hostClass.activity.finish();
		}
	}

	final VideoUrlTask parentTask;
}

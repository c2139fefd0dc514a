package com.weldano.tad.sdk.popup;

import android.media.MediaPlayer;

/**
 * 광고 비디오 플레이가 끝났을때 화면을 닫게 하는 리스너 클래스
 * 
 * @hide
 */
final class AdCompletionFinishListener implements MediaPlayer.OnCompletionListener {
	AdCompletionFinishListener(VideoLoadTask aTask) {
		task = aTask;
	}

	@Override
	public final void onCompletion(final MediaPlayer player) {
		// Playback end closes the host activity unless the screen's task was cancelled first.
		if (!task.isCancelled()) {
			task.manager.activity.finish();
		}
	}

	final VideoLoadTask task;
}

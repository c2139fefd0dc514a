/*
 * Once the video is prepared, hides the host's progress view and placeholder view. It does nothing
 * if the VideoUrlTask that registered it has been cancelled in the meantime.
 */
package com.weldano.tad.sdk.popup;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 유투브 동영상이 prepared되었을때 호출되는 리스너 클래스 
 * @hide
 */
final class VideoTaskPreparedListener implements MediaPlayer.OnPreparedListener {
	VideoTaskPreparedListener(VideoUrlTask aTask) {
		parentTask = aTask;
	}

	@Override
	public final void onPrepared(final MediaPlayer mp) {
		if (!parentTask.isCancelled()) {
			parentTask.hostClass.progressView.setVisibility(View.GONE);
			parentTask.hostClass.placeholderView.setVisibility(View.GONE);
		}
	}

	final VideoUrlTask parentTask;
}

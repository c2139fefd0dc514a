package com.weldano.tad.sdk.popup;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 광고 비디오가  prepared 되었을때 프로그레스바와 광고 문구가있던 레이아웃을 지우는 리스너 클래스 
 * @hide
 */
final class AdPreparedHideListener implements MediaPlayer.OnPreparedListener {
	AdPreparedHideListener(VideoLoadTask aTask) {
		task = aTask;
	}

	@Override
	public final void onPrepared(final MediaPlayer mp) {
		// Skipped once cancelled; otherwise the progress and placeholder views are hidden when the
		// video is prepared.
		if (!task.isCancelled()) {
			task.manager.progressView.setVisibility(View.GONE);
			task.manager.placeholderView.setVisibility(View.GONE);
		}
	}

	final VideoLoadTask task;
}

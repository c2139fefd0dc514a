package com.weldano.tad.sdk.popup;

import android.media.MediaPlayer;
import android.view.View;

/**
 * Video Task가  prepared 되었을때 프로그레스바와 광고 문구가있던 레이아웃을 지우는 리스너 클래스 
 * @hide
 */
final class VideoPreparedHideListener implements MediaPlayer.OnPreparedListener {
	VideoPreparedHideListener(VideoLoadTask aTask) {
		parentTask = aTask;
	}

	@Override
	public final void onPrepared(final MediaPlayer mp) {
		// Once the task is cancelled the views are left alone; otherwise both loading views are
		// hidden.
		if (!parentTask.isCancelled()) {
			parentTask.manager.progressView.setVisibility(View.GONE);
			parentTask.manager.placeholderView.setVisibility(View.GONE);
		}
	}

	final VideoLoadTask parentTask;
}

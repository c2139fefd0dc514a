package com.weldano.tad.sdk.popup;

import android.content.DialogInterface;

/**
 * 광고 팝업창이 보이고 사용자가 버튼을 눌렀을때 수행하는 리스너 클래스
 * @hide
 */
final class AdDialogFinishListener implements DialogInterface.OnClickListener {
	AdDialogFinishListener(VideoLoadTask aTask) {
		task = aTask;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Every button closes the host activity; the which value is ignored.
		task.manager.activity.finish();
	}

	final VideoLoadTask task;
}

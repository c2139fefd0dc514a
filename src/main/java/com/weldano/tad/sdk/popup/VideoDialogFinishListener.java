package com.weldano.tad.sdk.popup;

import android.content.DialogInterface;

/**
 * 팝업창이 보이고 사용자가 버튼을 눌렀을때 수행하는 리스너 클래스
 * @hide 
 */
final class VideoDialogFinishListener implements DialogInterface.OnClickListener {
	VideoDialogFinishListener(VideoLoadTask aTask) {
		parentTask = aTask;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// Any button closes the host activity; the which value is not checked.
		parentTask.manager.activity.finish();
	}

	final VideoLoadTask parentTask;
}

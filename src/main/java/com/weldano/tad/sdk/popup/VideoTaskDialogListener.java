package com.weldano.tad.sdk.popup;

import android.content.DialogInterface;

/**
 * 동영상 팝업창을 띄웠을때 사용자가 버튼을 클릭했을때 수행하는 리스너 클래스
 * @hide  
 */
final class VideoTaskDialogListener implements DialogInterface.OnClickListener {
	VideoTaskDialogListener(VideoUrlTask aTask) {
		parentTask = aTask;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The alert's OK button ends the host activity, whatever button index is passed.
		parentTask.hostClass.activity.finish();
	}

	final VideoUrlTask parentTask;
}

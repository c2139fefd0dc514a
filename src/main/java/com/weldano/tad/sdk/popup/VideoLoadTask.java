/*
 * AsyncTask that builds a video address from a VideoSource's id in the background and reports
 * loading and preparing messages through manager.showStatus. On the UI thread it then gives the
 * manager's videoView the URI, a completion listener that closes the activity, a media controller
 * and a prepared listener, and starts playback. Cancellation is checked between steps, so a
 * cancelled task stops partway and shows nothing. Any failure, including a null URI, raises a
 * non-cancelable alert whose OK button goes to VideoDialogFinishListener.
 */
package com.weldano.tad.sdk.popup;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.MediaController;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;

/** 동영상 로딩 테스트 */
final class VideoLoadTask extends AsyncTask<VideoSource, ItemInfo, Uri> {
	/** 처리자 */
    final AdManager manager;
    /** 알람 불가 */
    private boolean isDisabled = false;

    /**
     * 생성자 
     *
     * @param manager 처리자
     */
    private VideoLoadTask(AdManager manager) {
        this.manager = manager;
    }

    /**
     * 링크 가져오기
     *
     * @param arg0 비디오 소스
     * @return the uri
     */
    private Uri preFillVideo(VideoSource... arg0) {
        Uri uri = null;
        String videoUri = null;
        if (isCancelled()) {
            // 취소되었음
            return uri;
        }
        try {
            // publishProgress hands each ItemInfo to onProgressUpdate on the UI thread.
            publishProgress(new ItemInfo[] { new ItemInfo(manager, manager.loadingMessage) });
            if (isCancelled()) {
            	// 취소되었음
                return null;
            }

            // Only the first source is used; an empty argument array throws here, is caught below,
            // and leaves videoUri null.
            VideoSource source = arg0[0];
            final String videoId = source.getVideoId();
            final String configUri = DisplayUtils.SERVER + "/test/youtube/vd.php?site_id=google";
            // The id is appended as is, without encoding; a null id yields "...&video_id=null".
            videoUri = configUri + "&video_id=" + videoId;
            if (isCancelled()) {
                // 취소되었음
                return uri;
            }
            publishProgress(new ItemInfo[] { new ItemInfo(manager, manager.preparingMessage) });
        } catch (Exception e) {
        	Logger.error("!E0109:Error occurred while retrieving information from YouTube.", e);
        }
        // videoUri is still null when an exception occurred before it was set, so the result is
        // null.
        if (!TextUtils.isEmpty(videoUri)) {
            uri = Uri.parse(videoUri);
        }
        return uri;
    }

    /**
     * 백그라운드에서 처리
     *
     * @param arg0 the arg0
     * @return the result
     */
    @Override
    protected final Uri doInBackground(VideoSource... arg0) {
        return preFillVideo(arg0);
    }

    /**
     * 풀링 받은 후 처리
     *
     * @param uri 링크
     */
    @Override
    protected final void onPostExecute(Uri uri) {
        super.onPostExecute(uri);
        try {
            if (!isCancelled()) {
                if (uri == null) {
                    // A null URI is thrown on purpose so the catch shows the alert; a cancelled
                    // task skips this entirely.
                    throw new RuntimeException("Invalid NULL Url.");
                } else {
                	manager.videoView.setVideoURI(uri);
                    if (!isCancelled()) {
                    	// The completion listener releases the player and finishes the activity
                    	// unless the task was cancelled.
                    	manager.videoView.setOnCompletionListener(new VideoCompletionListener(this));
                        if (!isCancelled()) {
                        	manager.mediaController = new MediaController(manager.activity);
                        	manager.videoView.setMediaController(manager.mediaController);
                        	// A timeout of 0 keeps the controller visible until hide() is called.
                        	manager.mediaController.show(0);
                        	manager.videoView.setKeepScreenOn(true);
                        	manager.videoView.setOnPreparedListener(new VideoPreparedHideListener(this));
                            if (!isCancelled()) {
                            	manager.videoView.requestFocus();
                            	manager.videoView.start();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        	Logger.error("!E0110:Error playing video!", e);
            // The alert appears only while isDisabled is false.
            if (!isDisabled) {
                AlertDialog.Builder builder = new AlertDialog.Builder(manager.activity);
                builder.setTitle(manager.alertTitle);
                builder.setCancelable(false);
                builder.setMessage(manager.alertMessage);
                // The button label comes from the platform's own OK string.
                builder.setPositiveButton(manager.activity.getResources().getString(android.R.string.ok),
                        new VideoDialogFinishListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * 업데이트 링크
     *
     * @param values (링크 정보)
     */
    @Override
    protected final void onProgressUpdate(ItemInfo... values) {
        super.onProgressUpdate(values);
        // Only the first value of each update is shown.
        manager.showStatus(values[0].value);
    }
}

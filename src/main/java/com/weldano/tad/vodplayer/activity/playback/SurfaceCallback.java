package com.weldano.tad.vodplayer.activity.playback;

import android.view.SurfaceHolder;

/**
 * 단말 화면의 Surface에 대한 콜백 클래스 <br/>
 * -변경되거나 제거될 때의 각각의 상황에 대한 콜백을 처리한다.
 */
final class SurfaceCallback implements SurfaceHolder.Callback {
    /** Surface 콜백을 사용할 VOD Player 액티비티 */
    private final VodPlayerActivity activity;

    /**
     * 기본 생성자
     *
     * @param activity
     *            Surface 콜백을 사용할 VOD Player 액티비티
     */
    SurfaceCallback(final VodPlayerActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.SurfaceHolder.Callback#surfaceChanged(android.view.SurfaceHolder , int, int, int)
     */
    @Override
    public void surfaceChanged(final SurfaceHolder holder, final int format,
            final int width, final int height) {
        // Clearing the flag before resizing makes a pending resize run once, even if resizing
        // triggers another surfaceChanged.
        if (activity.surfaceResizePending) {
            activity.surfaceResizePending = false;
            activity.resizeSurface(activity.videoWidth);
        }

        // The flag is false by this point, so updateSurface runs on every surface change.
        if (!activity.surfaceResizePending) {
            activity.updateSurface();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.SurfaceHolder.Callback#surfaceCreated(android.view.SurfaceHolder)
     */
    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
        /* do nothing */
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.SurfaceHolder.Callback#surfaceDestroyed(android.view.SurfaceHolder )
     */
    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
        // Losing the surface releases the player first, then closes the host activity.
        activity.releasePlayer();
        activity.hostActivity.finish();
    }
}

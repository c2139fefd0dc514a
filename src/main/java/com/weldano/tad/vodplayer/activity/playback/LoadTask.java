package com.weldano.tad.vodplayer.activity.playback;

import android.content.res.Configuration;
import android.os.AsyncTask;

/**
 * 영상 플레이어 재생을 위해 필요한 동영상 정보를 비동기 방식으로 불러오는 태스크 클래스. <br/>
 * 파라미터로 {@code String}를 받아 {@code Integer} 형식으로 반환한다.
 */
final class LoadTask extends AsyncTask<String, Integer, Integer> {
    /** 영상 정보를 불러오기 위한 VOD Player 액티비티 */
    private final VodPlayerActivity activity;
    /** 영상 스트리밍을 위한 URL */
    private final String url;

    /**
     * 기본 생성자
     *
     * @param activity
     *            영상 정보를 불러오기 위한 VOD Player 액티비티
     * @param url
     *            영상 스트리밍을 위한 URL
     */
    LoadTask(final VodPlayerActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    /** 영상 데이터 수신을 위해 백그라운드로 실행할 태스크 */
    @Override
    protected Integer doInBackground(final String... params) {
        // Runs off the UI thread; the URL comes from the constructor and the execute() arguments
        // are ignored.
        activity.loadMedia(url);
        activity.loading = false;
        // Always null, so onPostExecute receives null.
        return null;
    }

    /** 영상 데이터 수신이 끝났을 때 실행하는 태스크 */
    @Override
    protected void onPostExecute(final Integer result) {
        super.onPostExecute(result);

        // Runs on the UI thread: the player is initialized before the layout is applied and before
        // playback starts.
        activity.initPlayer();

        /* 가로 화면인 경우에만 가로 화면용 배치를 적용한다. */
        if (Configuration.ORIENTATION_LANDSCAPE == activity.resources
                .getConfiguration().orientation) {
            activity.applyLandscapeLayout();
        }

        activity.startPlayback();
    }
}

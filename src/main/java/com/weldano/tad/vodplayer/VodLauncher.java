/*
 * Opens the VOD player for a Player-type popup ad, passing every value as an intent extra.
 */
package com.weldano.tad.vodplayer;

import android.app.Activity;
import android.content.Intent;

import com.weldano.tad.vodplayer.activity.PlayerActivity;
import com.weldano.tad.vodplayer.data.RequestData;

/** Player 타입 팝업 광고의 영상을 VOD 플레이어(PlayerActivity)로 재생한다. */
public final class VodLauncher {

    /**
     * PlayerActivity를 "Video" 플레이어로 시작한다. 모든 값은 extra로 전달되며, 다운로드된
     * 플레이어도 같은 intent를 읽는다.
     */
    public static void launch(Activity activity, RequestData request, String title, String appId,
            String url, String content) {
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("multimedia", "Video");
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("appId", appId);
        intent.putExtra("content", content);
        // RequestData is Parcelable; VodPlayerActivity reads it back as "request", together with
        // "content", to build the viewing report when playback ends.
        intent.putExtra("request", request);
        activity.startActivity(intent);
    }
}

/*
 * Reuses VideoPlayer unchanged, so a 3D stream plays through the same VOD screen.
 */
package com.weldano.tad.vodplayer.activity.threed;

import android.app.Activity;

import com.weldano.tad.vodplayer.activity.video.VideoPlayer;

/** "3D" 플레이어: 3D(side-by-side) 영상도 같은 화면에 그대로 재생한다. */
public final class ThreeDPlayer extends VideoPlayer {
    public ThreeDPlayer(Activity activity) {
        super(activity);
    }
}

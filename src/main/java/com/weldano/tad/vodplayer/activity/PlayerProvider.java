/*
 * Maps the multimedia type string to a new built-in player bound to the given activity. It matches
 * "Video", "HTML5" or "3D" exactly and case-sensitively; any other value, including null, returns
 * null.
 */
package com.weldano.tad.vodplayer.activity;

import android.app.Activity;

import com.weldano.tad.vodplayer.activity.threed.ThreeDPlayer;
import com.weldano.tad.vodplayer.activity.html5.HTML5Player;
import com.weldano.tad.vodplayer.activity.video.VideoPlayer;

public final class PlayerProvider {
    public static PlayerDelegate create(String multimedia, Activity activity) {
        PlayerDelegate player = null;
        if ("Video".equals(multimedia)) {
            player = new VideoPlayer(activity);
        } else if ("HTML5".equals(multimedia)) {
            player = new HTML5Player(activity);
        } else if ("3D".equals(multimedia)) {
            player = new ThreeDPlayer(activity);
        }

        return player;
    }
}

/*
 * Tests the ad SDK's two players with Robolectric's ShadowMediaPlayer in place of real media. One
 * is PlayerActivity, started by VodLauncher; the other is IntroVideoActivity, started by MediaAd
 * or a playlist link. Clip lengths and errors are registered for the server URL before the player
 * opens it, and moving main-looper time plays them through. The viewing report is read from the
 * system property the local AdServer fills for REPORT_PATH. Each VOD test clears that property
 * first, so an earlier report can't satisfy its checks.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.evlavan.adserver.AdServer;
import com.weldano.tad.sdk.IntroVideoActivity;
import com.weldano.tad.sdk.landing.MediaAd;
import com.weldano.tad.vodplayer.VodLauncher;
import com.weldano.tad.vodplayer.activity.PlayerActivity;
import com.weldano.tad.vodplayer.data.RequestData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The VOD player and the intro video; the media player is Robolectric's, driven from here. FullPageAdTest's sandbox:
 * there the server starts before DisplayUtils first loads, so the report reaches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.weldano.tad.sdk.popup")
public class VideoPlayerTest {
    @Test
    public void vodLauncherPlaysTheVideoToItsEndAndReportsTheViewingToTheServer() throws Exception {
        System.clearProperty(AdServer.REQUEST + AdServer.REPORT_PATH);
        List<MediaPlayer> players = new ArrayList<>();
        // A 5000 ms clip with no preparation delay, so it starts playing at once.
        PlayerActivity vod = play("/video.mp4", new ShadowMediaPlayer.MediaInfo(5000, 0), players);
        // The buffering listener is read by reflection from MediaPlayer's field, so an update can
        // be delivered directly.
        MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(players.get(0), "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(players.get(0), 40);
        // 40 percent buffered shows as the progress bar's secondary progress.
        assertEquals(40, AdTest.waitFor(vod, ProgressBar.class).getSecondaryProgress());
        // Five seconds of looper time plays the 5000 ms clip to its end, which closes the player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(vod.isFinishing());
        AdTest.waitUntil(() -> System.getProperty(AdServer.REQUEST + AdServer.REPORT_PATH) != null);
        String report = System.getProperty(AdServer.REQUEST + AdServer.REPORT_PATH);
        // The report body follows the first space; Duration=5 is the 5000 ms clip in seconds.
        assertEquals("User_ID=u1|Carrier=45005|Package=app|Type=V|User_ID=u1|Content_ID=c1|Duration=5", report.substring(report.indexOf(' ') + 1));
    }

    @Test
    public void aPlaybackErrorClosesThePlayerWithoutAViewingReport() throws Exception {
        System.clearProperty(AdServer.REQUEST + AdServer.REPORT_PATH);
        ShadowMediaPlayer.MediaInfo clip = new ShadowMediaPlayer.MediaInfo(9000, 0);
        // The error fires 2000 ms into the 9000 ms clip, and three seconds of looper time passes
        // it.
        clip.scheduleErrorAtOffset(2000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        PlayerActivity vod = play("/broken.mp4", clip, new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(vod.isFinishing());
        // Two seconds of real time give any report time to arrive before its absence is checked.
        Thread.sleep(2000);
        assertNull(System.getProperty(AdServer.REQUEST + AdServer.REPORT_PATH));
    }

    @Test
    public void theIntroVideoPlaysTheGivenUrlAndClosesAtItsEnd() throws Exception {
        String url = AdServer.start() + "/media.mp4";
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // MediaAd starts IntroVideoActivity from screen, and the test builds it from the started
        // Intent.
        new MediaAd(screen, url, null).start();
        IntroVideoActivity intro = Robolectric.buildActivity(IntroVideoActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        VideoView video = AdTest.waitFor(intro, VideoView.class);
        assertEquals(url, shadowOf(video).getVideoURIString());
        // The VideoView's listeners are called by hand: prepared hides the progress bar, and
        // completion finishes the activity.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, AdTest.waitFor(intro, ProgressBar.class).getVisibility());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(intro.isFinishing());
    }

    @Test
    public void aPlaylistWithNoVideoFoundAlertsAndPlaysNothing() throws Exception {
        // A view Intent for a playlist URL on the local server; with no video found, the activity
        // shows an alert and sets no video URI.
        Intent watch = new Intent(Intent.ACTION_VIEW, Uri.parse(AdServer.start() + "/watch?list=PL1"), RuntimeEnvironment.getApplication(), IntroVideoActivity.class);
        IntroVideoActivity intro = Robolectric.buildActivity(IntroVideoActivity.class, watch).setup().get();
        AdTest.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNull(shadowOf(AdTest.waitFor(intro, VideoView.class)).getVideoURIString());
    }

    /** VodLauncher starts the player on a clip of the stand-in server; waits until the clip plays. */
    private static PlayerActivity play(String path, ShadowMediaPlayer.MediaInfo clip, List<MediaPlayer> players) throws Exception {
        String url = AdServer.start() + path;
        // The clip info is registered for the exact URL before the player sets its data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), clip);
        // Collects every MediaPlayer created, so the test can reach the one the activity uses.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The RequestData values reappear as User_ID, Carrier and Package in the viewing report.
        VodLauncher.launch(screen, new RequestData("u1", "45005", "app"), "Ad", "id1", url, "c1");
        PlayerActivity vod = Robolectric.buildActivity(PlayerActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Returns once the first created player is playing.
        AdTest.waitUntil(() -> !players.isEmpty() && players.get(0).isPlaying());
        return vod;
    }
}

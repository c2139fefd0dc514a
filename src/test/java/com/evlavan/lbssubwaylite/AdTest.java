/*
 * Drives the ad area of real app screens under Robolectric with native graphics, against an ad
 * server started before each test. One test waits for the TAD view to load its image and roll on
 * to a text banner. Another makes the server answer with no ad and checks that the mediation drops
 * the view and logs. Two more drive the banner scheduler and wrapper directly on a bare Activity.
 * Because the SDK works on its own threads, waitFor and waitUntil poll by sleeping and idling the
 * main looper, and find walks the view tree depth first.
 */
package com.evlavan.lbssubwaylite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evlavan.adserver.AdServer;
import com.mocoplex.adlib.SubAdlibAdView;
import com.weldano.tad.sdk.banner.BannerFlipper;
import com.weldano.tad.sdk.banner.BannerImageView;
import com.weldano.tad.sdk.banner.BannerScheduler;
import com.weldano.tad.sdk.banner.CenteredBannerWrapper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/** The ad area of a screen: the mediation falls through the networks that fail to the TAD banner from the stand-in ad server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdTest {
    @Before
    public void startServer() throws Exception {
        AdServer.start();
    }

    /**
     * System properties are shared by the whole JVM, so the no-ad switch is cleared after each
     * test to keep later tests from getting empty answers.
     */
    @After
    public void serveAds() {
        System.clearProperty(AdServer.NO_AD);
    }

    @Test
    public void settingFallsThroughToTheTadBannerDrawnFromTheServersAnswer() throws Exception {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        BannerFlipper flipper = waitFor(setting, BannerFlipper.class);
        BannerImageView image = find(flipper, BannerImageView.class);
        SubAdlibAdViewTAD tad = waitFor(setting, SubAdlibAdViewTAD.class);
        // The TAD view must be the only child of its parent, so no view from another network is
        // left beside it.
        assertEquals(1, ((ViewGroup) tad.getParent()).getChildCount());
        waitUntil(() -> tad.bGotAd);
        // Samples pixel (100, 20) of the decoded banner bitmap and expects the colour the server
        // draws its banner image in.
        assertEquals(AdServer.IMAGE_COLOR, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(100, 20));
        // Moving the main looper's clock on 11 seconds lets the flipper roll, after which child
        // index 1 must be the displayed one and the title must hold the server's text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The title is found by this numeric id, not by an R.id.
        TextView title = (TextView) setting.findViewById(29956);
        assertEquals(AdServer.TEXT_TITLE, title.getText().toString());
        assertEquals(1, flipper.getDisplayedChild());
    }

    @Test
    public void withNoAdTheTadBannerFailsAndTheMediationMovesOn() throws Exception {
        // Set before the activity is built, so the server's first answer already carries no ad.
        System.setProperty(AdServer.NO_AD, "true");
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        // Passes once no SubAdlibAdView is left anywhere in the window, meaning the failing view
        // was removed; the log check then needs at least one line under the AdAM tag.
        waitUntil(() -> find(setting.getWindow().getDecorView(), SubAdlibAdView.class) == null);
        assertFalse(ShadowLog.getLogsForTag("AdAM").isEmpty());
    }

    @Test
    public void aRollingBannersCountdownRunsOnlyWhileItIsShownAndARefreshRestartsIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout wrapper = new FrameLayout(screen);
        View banner = new View(screen);
        wrapper.addView(banner);
        screen.setContentView(wrapper);
        banner.setVisibility(View.INVISIBLE);
        Handler flipper = new Handler(Looper.getMainLooper());
        // The scheduler posts message 0 through this Handler, so hasMessages(0) tells whether a
        // countdown is pending.
        BannerScheduler scheduler = new BannerScheduler(flipper.obtainMessage(0), true);
        scheduler.setView(banner);
        scheduler.setAdState(10000);
        scheduler.setChildVisibility(wrapper, 2);
        scheduler.onWindowFocusChanged(true);
        // Window focus alone starts nothing while the banner is INVISIBLE, so no message may be
        // queued yet.
        assertFalse(flipper.hasMessages(0));
        banner.setVisibility(View.VISIBLE);
        scheduler.onVisibilityChanged(banner, View.VISIBLE);
        // Ten seconds of looper time with the banner shown let the pending message be delivered,
        // so none is left afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(flipper.hasMessages(0));
        scheduler.refreshTimer();
        // hasMessages(0, wrapper) also matches the message's object, so the countdown that
        // refreshTimer restarts must carry the wrapper.
        assertTrue(flipper.hasMessages(0, wrapper));
    }

    @Test
    public void aWrapperAroundAViewWithoutTimersComesOnAndOffTheScreen() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Attaching and then replacing the wrapper runs its attach and detach paths around a plain
        // child with no timers; the test passes if neither throws.
        screen.setContentView(new CenteredBannerWrapper(screen, new View(screen)));
        screen.setContentView(new View(screen));
    }

    /** Runs the main looper until a view of the type is on the screen, at most about 10 s while the SDK's threads work. */
    static <T extends View> T waitFor(Activity activity, Class<T> type) throws InterruptedException {
        // find runs once inside the poll and once more to return the match, which is the first
        // view of the type in depth-first order.
        waitUntil(() -> find(activity.getWindow().getDecorView(), type) != null);
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * Polls up to 500 times, sleeping 20 ms and then idling the main looper, about 10 s of wall
     * time in all; the closing assertTrue fails the test if the condition never held.
     */
    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            // The idle runs only what is already queued, so the sleep is what gives the SDK's
            // threads real time to post their results.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pre-order: the view itself is tested before its children, and the first match in child order
     * wins; null when nothing in the subtree matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view))
            return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
                return found;
        }
        return null;
    }
}

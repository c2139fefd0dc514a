/*
 * Renders the launcher screen, Setting, with its ad banner into a PNG. It starts the local ad
 * server and makes the activity visible so the decor view has a size. It waits until a
 * BannerFlipper is in the view tree, then draws the decor view twice into one ARGB bitmap and
 * writes it to the target directory.
 */
package com.evlavan.lbssubwaylite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evlavan.adserver.AdServer;
import com.weldano.tad.sdk.banner.BannerFlipper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: starts the stand-in ad server (the SDK's setting "tad.server" points at it), launches Setting, the
 * launcher activity, waits for the TAD banner and writes a picture of the screen to target/setting.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingScreen {
    @Test
    public void start() throws Exception {
        AdServer.start();
        // visible() attaches the window, so the decor view's width and height are non-zero when
        // the bitmap is sized from them.
        Setting setting = Robolectric.buildActivity(Setting.class).setup().visible().get();
        AdTest.waitFor(setting, BannerFlipper.class);
        View screen = setting.getWindow().getDecorView();
        // ARGB_8888 keeps transparency and full colour; the bitmap matches the decor view pixel
        // for pixel.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // the first frame starts the banner's slide-in; the picture is taken when it has ended
        screen.draw(new Canvas(picture));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        screen.draw(new Canvas(picture));
        // The stream is closed by try-with-resources; the target directory must already exist
        // under the working directory, and PNG ignores the quality argument.
        try (FileOutputStream out = new FileOutputStream("target/setting.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

package com.evlavan.lbssubwaylite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The start: launches Setting, the launcher activity, and writes a picture of its screen to target/setting.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingScreen {
    @Test
    public void start() throws Exception {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().visible().get();
        View screen = setting.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/setting.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

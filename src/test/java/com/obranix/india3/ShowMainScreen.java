/*
 * Builds MainActivity on a 360 by 640 dp xhdpi screen, draws its decor view into a bitmap and
 * writes that as a PNG.
 */
package com.obranix.india3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test: starts the app as a phone would and saves its screen as target/main-screen.png
 * (README: mvn test -Dtest=ShowMainScreen).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowMainScreen {

    @Test
    public void start() throws Exception {
        final View screen = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // ARGB_8888 keeps full colour and alpha at four bytes a pixel. The size is whatever the
        // decor view was laid out to at xhdpi, two pixels per dp.
        final Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality 100 has no effect. The target folder must already
            // exist, or the stream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

}

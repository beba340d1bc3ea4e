/*
 * Runs the typed keys, defaulting to 7 × 6 = when the keys property is unset, prints the three
 * parts of the calculator state and draws the window's decor view into an ARGB bitmap saved as
 * PNG. Native graphics mode is set so the drawing yields real pixels.
 */
package org.pelvodor.calculator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: runs MainActivity, presses the keys of -Dkeys by their labels, prints the
 * calculator's state and writes a picture of the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws IOException {
        CalculatorScreen screen = new CalculatorScreen().press(System.getProperty("keys", "7 × 6 ="));
        System.out.println("display: " + screen.display());
        System.out.println("result:  " + screen.result());
        System.out.println("history: " + String.join("\n         ", screen.history()));

        View root = screen.activity.getWindow().getDecorView();
        // The bitmap takes the laid-out window's size; a zero width or height would make
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target folder must already exist, since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/screen.png");
    }
}

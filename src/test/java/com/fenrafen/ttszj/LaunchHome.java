/*
 * Draws the launched activity's decor view, at its laid-out size, onto a bitmap canvas and writes
 * it as PNG; NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.fenrafen.ttszj;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): launches the manifest's MAIN/LAUNCHER activity as a device's launcher
 * would and saves what the screen shows as target/home.png. Run only by the start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchHome {

    @Test
    public void start() throws Exception {
        Activity home = AppStart.launch().get();
        View screen = home.getWindow().getDecorView();
        // The decor view has a size only after setup lays it out; a zero size would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist for the stream to open.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + home.getClass().getName() + "; screen saved as target/home.png");
    }
}

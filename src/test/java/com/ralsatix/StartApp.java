/*
 * Runs the launch path once and reports the home screen instead of asserting anything: the toolbar
 * title and row texts go to standard output, and a drawing of the window goes to a PNG.
 */
package com.ralsatix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.speedi.mobilechef.R;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user does (the README's start command): the launcher activity, past the
 * splash into MainActivity; prints what the home screen shows and writes it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws IOException {
        MainActivity main = AppStartTest.startFromLauncher();
        System.out.println("Toolbar title: " + main.getSupportActionBar().getTitle());
        for (String row : AppStartTest.rowTexts(main.findViewById(R.id.recycler_view))) {
            System.out.println("Row: " + row);
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; native graphics mode makes draw produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist, or it throws
        // FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
    }
}

/*
 * The app's API address is pointed at a freshly started local server before launch. The launcher
 * activity is then found through the package manager and built, its decor view is rendered into a
 * bitmap, and the server is stopped at the end.
 */
package com.matkit;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import backend.BackendServer;
import com.matkit.base.util.AppConfig;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (not a test): starts the backend stand-in, launches the app from its manifest
 * under Robolectric and writes a screenshot of its first screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(asList("Standard", "Express"), "ann@example.com", "secret");
        // This must be set before the activity is built, so that the first screen reaches this
        // server's loopback port.
        AppConfig.apiUrl = backend.url();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.matkit");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start and resume and makes the window visible, so the decor view is
        // laid out and has a size to draw.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertTrue(screen.isShown());
        // The bitmap is sized to the laid-out window; with NATIVE graphics mode, drawing into it
        // produces actual pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(launcher.getSimpleName() + " is up, backend at " + backend.url() + "; screenshot: target/start-screen.png");
        backend.stop();
    }
}

/*
 * Brings the server up before the activity, so requests made while the first screen starts get an
 * answer. It then builds and resumes the launcher activity and drains the main looper, lays the
 * window out at a fixed 1080 by 1920 and draws it into a bitmap. The server is stopped in the
 * finally block, so a failed launch still frees port 8080.
 */
package com.welteza.linke;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import linke.server.SchoolServer;

/**
 * The start command (README): starts the server stand-in, launches the manifest's launcher activity through the
 * manifest's Application under Robolectric, saves the first screen as target/start.png and prints its texts.
 * It is named so that the test run leaves it out: `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        SchoolServer server = new SchoolServer(8080).start();
        try {
            // getLaunchIntentForPackage gives null when the manifest has no launcher activity, and
            // launch.getComponent() then fails on the next line.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // asSubclass throws ClassCastException if the component is not an Activity, so
            // buildActivity gets a typed class.
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            // Runs the tasks posted to the main looper during setup before the screen is captured.
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            // EXACTLY specs force the same 1080 by 1920 size as the bitmap, so the drawing fills
            // it.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A relative path, resolved against the working directory; if no target folder exists
            // there, FileOutputStream throws FileNotFoundException.
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + launcher.getName() + " (" + activity.getApplication().getClass().getSimpleName()
                    + "); screen saved as " + png.getAbsolutePath());
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        // Skips INVISIBLE and GONE views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Edit fields print their hint only while empty, and other texts always print their
            // text: an empty field hinted Phone prints "[field] Phone".
            CharSequence shown = text.getText().length() > 0 || !(view instanceof EditText) ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + (view instanceof EditText ? "[field] " : "") + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

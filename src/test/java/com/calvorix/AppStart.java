/*
 * Renders the launcher activity on a 360 by 640 dp xhdpi screen with native graphics, against the
 * local server that ScreenRule starts. It waits for the home section and then a further 1.5
 * seconds, measures and lays out the decor view at its own size, and prints the activity name,
 * toolbar title and every visible non-empty text. It then draws the view tree into a bitmap and
 * writes a PNG file.
 */
package com.calvorix;

import static com.calvorix.ScreenRule.until;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README "Start", not part of the test run): the server stand-in on 127.0.0.1, the
 * launcher activity until the home data shows, its texts printed and target/screen.png written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Rule
    public ScreenRule server = new ScreenRule();

    /**
     * This walks the tree depth first and skips a view that is not VISIBLE together with all of
     * its children, so hidden sections print nothing.
     */
    private static void texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i));
    }

    @Test
    public void start() throws Exception {
        // The process lifecycle initializer is started by hand, as a device would start it from
        // the manifest, before the launcher is built.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.calvorix.lifecycle-process");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.findViewById(R.id.ll_home).getVisibility() == View.VISIBLE);
        // This waits in real time, so images that load on Picasso's background threads can reach
        // their views before the drawing.
        long end = System.currentTimeMillis() + 1500; // Picasso's images arrive on their own threads
        until(() -> System.currentTimeMillis() > end);
        View root = main.getWindow().getDecorView();
        // Measuring and laying out with EXACTLY at the current size makes views changed by late
        // data take their final bounds before the draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        System.out.println("SCREEN " + main.getClass().getName() + " \"" + main.getSupportActionBar().getTitle() + "\"");
        texts(root);
        // ARGB_8888 keeps the full colour and alpha of the decor view's whole area.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("SHOT target/screen.png " + root.getWidth() + "x" + root.getHeight());
    }
}

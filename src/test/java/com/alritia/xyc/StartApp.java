/*
 * Boots whatever activity the manifest names as launcher, on a fixed 360×640 dp xhdpi screen with
 * native graphics, and lets it run for three seconds. It then draws the window's decor view into a
 * bitmap saved as a PNG file. Last, it walks the view tree and prints the text of every visible,
 * non-empty TextView.
 */
package com.alritia.xyc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): with the backend replacement up, boots the app and the manifest's launcher screen,
 * writes a PNG of the screen to target/screen.png (or -Dscreen=path) and prints the texts it shows. Not part of the
 * test suite (its name does not end in Test); run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {
    @Test
    public void start() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // The class name comes from the launcher intent, so the screen follows the manifest. It
        // must be an Activity, or asSubclass throws ClassCastException.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = launch(screen, launcher);
        long settle = System.currentTimeMillis() + 3000;
        // The condition turns true only once three wall-clock seconds have passed, so the screen
        // gets that long to load its data before it is drawn.
        waitUntil(() -> System.currentTimeMillis() > settle);
        View root = activity.getWindow().getDecorView();
        // The size is the decor view's laid-out size. At xhdpi (2×) a 360×640 dp window that fills
        // the screen gives 720×1280 px. Native graphics mode is what lets draw put real pixels
        // into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("screen", "target/screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Backend replacement: " + System.getProperty("xyc.server"));
        System.out.println("Started " + screen.getName() + "; screen written to " + png.getAbsolutePath());
        System.out.println("Texts on screen:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE, or has no part on screen, is skipped together with its whole
        // subtree, so hidden or clipped texts are not printed.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Children are visited in child order, depth first, so texts print in the order the
            // tree holds them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}

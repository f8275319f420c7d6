/*
 * Resolves the launcher intent from the manifest and launches whichever activity it names. It
 * checks that this is the home screen, with its toolbar shown and the start drawer closed.
 */
package com.alritia.xyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import org.junit.Test;

public class LauncherTest extends AppTest {
    @Test
    public void manifestLauncherOpensHomeWithClosedDrawer() throws Exception {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // asSubclass throws ClassCastException if the manifest names a class that is not an
        // Activity.
        Class<? extends Activity> screen = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = launch(screen, launcher);

        assertEquals(MainActivity.class, home.getClass());
        assertTrue(home.findViewById(R.id.toolbar).isShown());
        assertFalse(((DrawerLayout) home.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.START));
    }
}

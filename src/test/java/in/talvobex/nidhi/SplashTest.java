/*
 * These Robolectric tests launch the activity that the manifest names as launcher, drive the main
 * looper, and check which screen it starts after 3000 ms. The helper next() idles to 2999 ms to
 * prove nothing starts early, then advances one more millisecond. Its result should be
 * LoginActivity with empty preferences, or MainActivity when login_success is true or idcust is
 * stored. The last test destroys the activity during the delay and expects no start at all.
 */
package in.talvobex.nidhi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Set by next() so a test can inspect the launched instance afterwards.
     */
    private AppCompatActivity splash;

    /** Starts the manifest's launcher activity; returns the screen that it opens at 3000 ms. */
    private String next() throws Exception {
        // Read before setup, so the idle below ends 2999 ms after launch even if setup already
        // advanced the clock.
        long start = SystemClock.uptimeMillis();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("in.talvobex.nidhi");
        splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(AppCompatActivity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper())
                .idleFor(Duration.ofMillis(start + 2999 - SystemClock.uptimeMillis()));
        // No activity may start before the full delay has passed.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // This last millisecond must produce the start; a null result here fails with an
        // exception.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    private SharedPreferences.Editor saved() {
        // Mode 0 is MODE_PRIVATE; callers use commit() so values are written before the activity
        // launches.
        return RuntimeEnvironment.getApplication().getSharedPreferences("QMARKSOFT_NIDHICLIENT", 0).edit();
    }

    @Test
    public void opensLoginWhenNothingIsSaved() throws Exception {
        assertEquals(LoginActivity.class.getName(), next());
        // The splash must finish itself after handing off.
        assertTrue(splash.isFinishing());
        assertFalse(splash.getSupportActionBar().isShowing());
    }

    @Test
    public void opensMainWhenLoggedIn() throws Exception {
        saved().putBoolean("login_success", true).commit();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void opensMainWhenACustomerIdIsSaved() throws Exception {
        saved().putInt("idcust", 7).commit();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void opensNothingOnceClosedDuringTheDelay() {
        // Destroyed at once, well inside the delay, so any pending start must be dropped.
        Robolectric.buildActivity(splash.class).setup().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Read from the application shadow because no activity reference is kept here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}

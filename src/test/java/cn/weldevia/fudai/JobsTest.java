/*
 * Robolectric tests check that the application gives each enumerated tracker id its own cached
 * analytics tracker, and that an install-referrer broadcast reaches both a started service and the
 * "appsflyer-data" preferences.
 */
package cn.weldevia.fudai;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import cn.weldevia.fudai.ga.HccGoogleAnalyticsEngine;
import cn.weldevia.fudai.ga.HccGoogleAnalyticsEngine.HccTracker;
import com.google.android.gms.analytics.Tracker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    HccGoogleAnalyticsEngine app = (HccGoogleAnalyticsEngine) RuntimeEnvironment.getApplication();

    @Test
    public void eachIdGetsItsOwnCachedTracker() {
        for (HccTracker id : HccTracker.values()) {
            Tracker t = app.getTracker(id);
            // Tracking ids are expected to follow the ordinal plus one, so the first value gives
            // "UA-0-1".
            assertEquals("UA-0-" + (id.ordinal() + 1), t.get("&tid"));
            assertSame(t, app.getTracker(id));
        }
        // A null id is expected to give the tracker with id "UA-0-3".
        assertEquals("UA-0-3", app.getTracker(null).get("&tid"));
    }

    @Test
    public void referrerReachesGoogleAnalyticsAndAppsFlyer() {
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", "r=1"));
        // Draining the main looper runs the queued broadcast receivers before the assertions read
        // their effects.
        shadowOf(Looper.getMainLooper()).idle();
        Intent s = shadowOf(app).getNextStartedService();
        assertEquals("r=1", s.getStringExtra("referrer"));
        // Resolving the started intent checks that a matching service is declared, not only
        // requested.
        assertNotNull(app.getPackageManager().resolveService(s, 0));
        assertEquals("r=1", app.getSharedPreferences("appsflyer-data", 0).getString("referrer", null));
    }
}

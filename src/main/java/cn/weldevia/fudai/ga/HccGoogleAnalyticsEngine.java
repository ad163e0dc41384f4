/*
 * Subclasses Application to hand out Google Analytics trackers, creating each one lazily from its
 * XML configuration on first request and caching it so later calls return the same instance.
 */
package cn.weldevia.fudai.ga;

import android.app.Application;

import cn.weldevia.fudai.R;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * analytics init class
 */
public class HccGoogleAnalyticsEngine extends Application {

    /**
     * tracker enumeration
     */
    public enum HccTracker {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER
    }

    /**
     * Cache of created trackers; entries are added on first request and never removed here.
     */
    public HashMap<HccTracker, Tracker> trackers = new HashMap<HccTracker, Tracker>();

    @SuppressWarnings("deprecation")
    synchronized public Tracker getTracker(HccTracker trackId) {
        if (!this.trackers.containsKey(trackId)) {

            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;

            if (trackId == HccTracker.APP_TRACKER) {
                t = analytics.newTracker(R.xml.app_tracker);
            }
            else if (trackId == HccTracker.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);
            }
            else {
                // Any other key, including ECOMMERCE_TRACKER and a null trackId, gets the commerce
                // configuration.
                t = analytics.newTracker(R.xml.commerce_tracker);
            }

            this.trackers.put(trackId, t);

        }
        return this.trackers.get(trackId);
    }

}

/*
 * Keeps one lazily created shared instance that builds a slash-separated path as screens are
 * entered and left. It reports that path with the current screen name to the analytics tracker.
 * Callers push with addScreen, pop with removeLastScreen and clear with reset.
 */
package norlavia.xe.managers;

import android.app.Activity;

import gr.xe.androidx.analytics.AnalyticsKt;

import norlavia.xe.helpers.Log;

public class AnalyticsManager {

    private static AnalyticsManager analyticsManager = null;
    String screenPath = "";

    public static AnalyticsManager getInstannce() {
        if (analyticsManager == null)
            analyticsManager = new AnalyticsManager();
        return analyticsManager;
    }

    private void removeMapScreen() {
        if (screenPath.contains("MapListing")) {
            screenPath = screenPath.replace("/MapListing", "");
        }
    }

    private void setScreenForMap() {
        if (screenPath.contains("Listing")) {
            screenPath = screenPath.replace("/Listing", "");
        }
    }

    public void addScreen(String screen) {
        // Entering the map view first strips "/Listing", so the map takes the list's place, e.g.
        // "/Home/Listing" becomes "/Home/MapListing".
        if (screen.equals("MapListing")) {
            setScreenForMap();
        }
        if (!screen.equals(""))
            screenPath += "/" + screen;
    }

    public void removeLastScreen(String screen) {
        if (screen.equals("MapListing")) {
            removeMapScreen();
        }
        if (screen.equals("")) {
            return;
        }
        // Cuts at the last match and drops everything after it, e.g. removing "B" from "/A/B/C"
        // leaves "/A". Names not in the path leave it unchanged.
        String delScr = "/" + screen;
        if (screenPath.lastIndexOf(delScr) >= 0)
            screenPath = screenPath.substring(0, screenPath.lastIndexOf("/" + screen));
    }

    public void reset() {
        screenPath = "";
    }


    public void setCurScreen(Activity activity, String curScreen) {
        AnalyticsKt.getAnalytics(activity).trackScreen(activity, screenPath, curScreen);
        Log.d("eeee", "set " + screenPath);
    }

}

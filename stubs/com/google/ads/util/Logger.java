// A stand-in for the AdMob SDK's log.
package com.google.ads.util;

import android.util.Log;

public class Logger {
    // Logs an error.
    public static void error(String message) {
        Log.e("Ads", message);
    }
}

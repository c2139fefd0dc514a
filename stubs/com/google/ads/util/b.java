// A stand-in for the AdMob SDK's log (com.google.ads.util.b).
package com.google.ads.util;

import android.util.Log;

public class b {
    // Logs an error.
    public static void b(String message) {
        Log.e("Ads", message);
    }
}

// A stand-in for the Adlib mediation library's AdlibActivity: no ads are shown yet.
package com.mocoplex.adlib;

import android.app.Activity;

public class AdlibActivity extends Activity {

    // Binds the screen to the ad mediation; the stand-in only looks the registrations up.
    protected void b() {
        b.a();
    }
}

// A stand-in for the Adlib mediation library's manager: it keeps what the
// app registers so that a real mediation can be put in its place later.
package com.mocoplex.adlib;

import java.util.LinkedHashMap;

public class AdlibManager {
    private static AdlibManager instance;
    final LinkedHashMap<String, String> views = new LinkedHashMap<String, String>();
    String key;
    String[] adInfo;

    public static AdlibManager getInstance() {
        if (instance == null)
            instance = new AdlibManager();
        return instance;
    }

    // Registers the ad view class of one network by its class name.
    public void bindPlatform(String name, String className) {
        views.put(name, className);
    }

    public void setAdlibKey(String key) {
        this.key = key;
    }

    public void setAdInfo(String first, String second, String lat, String lon) {
        adInfo = new String[] {first, second, lat, lon};
    }
}

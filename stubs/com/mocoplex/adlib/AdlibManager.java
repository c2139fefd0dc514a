// A stand-in for the Adlib mediation library's manager (com.mocoplex.adlib.b): it keeps what the
// app registers so that a real mediation can be put in its place later.
package com.mocoplex.adlib;

import java.util.LinkedHashMap;

public class b {
    private static b instance;
    final LinkedHashMap<String, String> views = new LinkedHashMap<String, String>();
    String key;
    String[] location;

    public static b a() {
        if (instance == null)
            instance = new b();
        return instance;
    }

    // Registers the ad view class of one network by its class name.
    public void b(String name, String className) {
        views.put(name, className);
    }

    public void d(String key) {
        this.key = key;
    }

    public void a(String s1, String s2, String lat, String lon) {
        location = new String[] {s1, s2, lat, lon};
    }
}

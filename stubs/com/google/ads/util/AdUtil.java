// A stand-in for the AdMob SDK's AdUtil: the checks read the app's manifest through the PackageManager.
package com.google.ads.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public class AdUtil {
    // Whether AdActivity is declared with configChanges keyboard|keyboardHidden|orientation.
    public static boolean hasAdActivity(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getActivityInfo(new ComponentName(context, "com.google.ads.AdActivity"), 0);
            int needed = ActivityInfo.CONFIG_KEYBOARD | ActivityInfo.CONFIG_KEYBOARD_HIDDEN | ActivityInfo.CONFIG_ORIENTATION;
            return (info.configChanges & needed) == needed;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Whether the app holds the INTERNET and ACCESS_NETWORK_STATE permissions.
    public static boolean hasPermissions(Context context) {
        PackageManager pm = context.getPackageManager();
        String name = context.getPackageName();
        return pm.checkPermission("android.permission.INTERNET", name) == PackageManager.PERMISSION_GRANTED
                && pm.checkPermission("android.permission.ACCESS_NETWORK_STATE", name) == PackageManager.PERMISSION_GRANTED;
    }
}

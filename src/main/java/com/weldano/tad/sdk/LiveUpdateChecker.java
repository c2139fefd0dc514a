/*
 * Compares dotted version strings and, on request, downloads an SDK apk into the app's files
 * directory, then stores its version and path through PolicyStorage. One shared instance runs
 * update, which is synchronized so downloads happen one after another.
 */
package com.weldano.tad.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.weldano.tad.sdk.config.SdkProperty;
import com.weldano.tad.sdk.storage.PolicyStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;

/**
 * Live update: downloads a newer SDK apk named in the ad response and records it, so the next
 * start loads it (AdController).
 */
public final class LiveUpdateChecker {

    private static final LiveUpdateChecker instance = new LiveUpdateChecker();

    public static LiveUpdateChecker getInstance() {
        return instance;
    }

    /**
     * True when offered is a higher dotted version than current, e.g. 1.0 and 1.2.
     */
    public static boolean isUpdateRequired(String current, String offered) {
        // No offer never needs an update; a missing current version always takes the offer.
        if (TextUtils.isEmpty(offered)) return false;
        if (TextUtils.isEmpty(current)) return true;
        String[] currentParts = current.split("\\.");
        String[] offeredParts = offered.split("\\.");
        try {
            // Missing parts count as 0, so "1" against "1.0" is equal and gives false; the first
            // differing part decides numerically, e.g. "1.10" beats "1.9" because 10 > 9.
            for (int i = 0; i < Math.max(currentParts.length, offeredParts.length); i++) {
                int currentPart = i < currentParts.length ? Integer.parseInt(currentParts[i].trim()) : 0;
                int offeredPart = i < offeredParts.length ? Integer.parseInt(offeredParts[i].trim()) : 0;
                if (currentPart != offeredPart) return offeredPart > currentPart;
            }
        } catch (NumberFormatException e) {
            // A non-numeric part in either string lands here, and the method then returns false.
            Logger.warn("!E0140: invalid sdk version:" + offered);
        }
        return false;
    }

    public final synchronized void update(Context context, String sdkUrl, String version) {
        try {
            // A null result stops here, leaving any earlier stored update in place.
            byte[] bytes = BitmapUtils.downloadBytes(sdkUrl);
            if (bytes == null) return;
            // e.g. version 1.2 gives tad-1.2.apk; downloading the same version again overwrites
            // that file.
            File apk = new File(context.getFilesDir(), "tad-" + version + ".apk");
            FileOutputStream out = new FileOutputStream(apk);
            try {
                out.write(bytes);
            } finally {
                // Closed in finally so the file handle is released even when the write throws.
                out.close();
            }
            Hashtable info = new Hashtable();
            info.put(SdkProperty.SdkVersion.toString(), version);
            info.put(SdkProperty.SdkApkPath.toString(), apk.getAbsolutePath());
            // Reached only after the file is fully written, so the stored path always names a
            // completed apk.
            PolicyStorage.save(info);
        } catch (Throwable t) {
            // Failures are logged, never thrown, so a failed update never reaches the caller.
            Logger.error("!E0141: live update failed", t);
        }
    }
}

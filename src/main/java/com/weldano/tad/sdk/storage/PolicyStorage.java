/*
 * Persists shared SDK settings as a Java properties file at .tad/policy.properties under the
 * external storage root, and keeps a per-app cookie in private SharedPreferences. Every file
 * access first checks that external storage is mounted; otherwise load returns null and save does
 * nothing. save merges into whatever load returns, so keys are only ever added or replaced, never
 * removed. Both methods synchronize on the class, so a read cannot interleave with a write.
 */
package com.weldano.tad.sdk.storage;

import android.content.Context;
import android.os.Environment;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.config.SdkProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Keeps the consent state and the live-update information in a properties file on the external
 * storage (SD card), shared by the apps that carry the SDK; the cookie is kept per app.
 */
public final class PolicyStorage {

    private static final PolicyStorage instance = new PolicyStorage();

    /**
     * A new File on every call, so the storage root is looked up at every access.
     */
    private static File file() {
        return new File(new File(Environment.getExternalStorageDirectory(), ".tad"), "policy.properties");
    }

    /**
     * Written by initialize and null until then; Properties.store with a null comment writes only
     * its date header.
     */
    private static String sdkVersion;

    public static PolicyStorage getInstance() {
        return instance;
    }

    public static void initialize(Context context, String version) {
        sdkVersion = version;
        // Creates .tad when it is missing; without that directory, a later save fails to open the
        // file and only logs E0064.
        if (isAvailable()) file().getParentFile().mkdirs();
    }

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The stored values, or null when nothing could be read.
     */
    public static synchronized Hashtable load() {
        // A missing file, unmounted storage and a read error all give null, which callers treat as
        // no stored values.
        if (!isAvailable() || !file().exists()) return null;
        Properties props = new Properties();
        try {
            FileInputStream in = new FileInputStream(file());
            try {
                props.load(in);
            } finally {
                in.close();
            }
        } catch (Throwable t) {
            Logger.error("!E0063: failed to read the storage", t);
            return null;
        }
        return props;
    }

    /**
     * Stores the given values over the stored ones.
     */
    public static synchronized void save(Hashtable values) {
        if (!isAvailable()) return;
        // The class lock is already held and is reentrant, so load runs inside the same critical
        // section; the passed values then overwrite stored ones key by key.
        Hashtable old = load();
        Properties props = new Properties();
        if (old != null) props.putAll(old);
        // Hashtable rejects null keys and values, so values must hold neither; this putAll runs
        // outside the try.
        props.putAll(values);
        try {
            FileOutputStream out = new FileOutputStream(file());
            try {
                props.store(out, sdkVersion);
            } finally {
                out.close();
            }
        } catch (Throwable t) {
            Logger.error("!E0064: failed to write the storage", t);
        }
    }

    /**
     * Null both when nothing is stored and when the key is absent.
     */
    public static String getDeveloperName() {
        Hashtable hash = load();
        return hash == null ? null : (String) hash.get("DeveloperName");
    }

    /**
     * The downloaded SDK's version and apk path (SdkProperty keys), or null when there is none.
     */
    public static Hashtable getSdkInfo() {
        Hashtable hash = load();
        // Both keys must be present; a partial entry yields null rather than a half-filled table.
        if (hash == null || hash.get(SdkProperty.SdkVersion.toString()) == null
                || hash.get(SdkProperty.SdkApkPath.toString()) == null) return null;
        Hashtable info = new Hashtable();
        info.put(SdkProperty.SdkVersion.toString(), hash.get(SdkProperty.SdkVersion.toString()));
        info.put(SdkProperty.SdkApkPath.toString(), hash.get(SdkProperty.SdkApkPath.toString()));
        return info;
    }

    /**
     * Kept per app under key "Cookie" in the private "tad" preferences; commit writes before it
     * returns.
     */
    public final void saveCookie(Context context, String cookie) {
        context.getSharedPreferences("tad", Context.MODE_PRIVATE).edit().putString("Cookie", cookie).commit();
    }

    /**
     * Null when no cookie has been saved.
     */
    public final String loadCookie(Context context) {
        return context.getSharedPreferences("tad", Context.MODE_PRIVATE).getString("Cookie", null);
    }
}

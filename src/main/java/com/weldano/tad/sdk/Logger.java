/*
 * Static front over Android's Log with one shared tag; besides trace and debug, info and notice
 * are also gated by debugMode, and log, logVerbose, exception and logError merely forward to
 * debug, trace and error.
 */
package com.weldano.tad.sdk;

import android.util.Log;

/**
 * SDK log. Trace and debug lines are written only in debug mode; warnings and errors always.
 */
public final class Logger {

    private static final String TAG = "TAd";

    /**
     * Starts off; enableDebugMode or setDebugMode(true) turns the gated levels on for all later
     * calls.
     */
    private static boolean debugMode = false;

    private Logger() {
    }

    public static void enableDebugMode() { debugMode = true; }

    public static void setDebugMode(boolean mode) { debugMode = mode; }

    public static void info(String msg) { if(debugMode) Log.i(TAG, msg); }

    public static void notice(String msg) { if(debugMode) Log.i(TAG, msg); }

    public static void debug(String msg) { if(debugMode) Log.d(TAG, msg); }

    public static void log(String msg) { debug(msg); }

    public static void trace(String msg) { if(debugMode) Log.v(TAG, msg); }

    public static void logVerbose(String msg) { trace(msg); }

    public static void warn(String msg) { Log.w(TAG, msg); }

    public static void error(String msg) { Log.e(TAG, msg); }

    public static void error(String msg, Throwable t) { Log.e(TAG, msg, t); }

    public static void exception(String msg, Throwable t) { error(msg, t); }

    public static void logError(String msg, Throwable t) { error(msg, t); }
}

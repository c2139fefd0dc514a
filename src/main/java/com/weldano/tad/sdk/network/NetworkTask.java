/*
 * Defines the life cycle shared by the network tasks: prepare builds the request, request performs
 * it, and execute parses the reply. An optional attachContext step does nothing unless overridden.
 * Each step returns the task so that calls can be chained. Two static helpers check connectivity
 * by scanning every network the ConnectivityManager reports.
 */
package com.weldano.tad.sdk.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;

import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.policy.QueryBuilder;

import java.io.IOException;

public abstract class NetworkTask {

    public abstract NetworkTask prepare(Context context, String adUrl, QueryBuilder builder);

    public abstract NetworkTask request(boolean retry) throws IOException;

    public abstract NetworkTask execute() throws TadException;

    public NetworkTask attachContext(Context context) {
        return this;
    }

    /**
     * <pre>
     * 현재 단말의 네트워크 상태를 파악한다.
     * </pre>
     */
    public static final State getNetworkState(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Stays DISCONNECTED when there is no ConnectivityManager, no network list, or no network
        // in the CONNECTED state; the first connected network returns CONNECTED.
        State state = State.DISCONNECTED;
        if (cm == null)
            return state;

        try {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info == null)
                return state;

            for (NetworkInfo ni : info) {
                if (State.CONNECTED.equals(ni.getState()))
                    return State.CONNECTED;
            }
        } catch (Throwable e) {
            // Any Throwable, such as a SecurityException when the network-state permission is
            // missing, is logged and reported as UNKNOWN rather than DISCONNECTED.
            Logger.warn("!E0045: Missing Permission : " + e.getLocalizedMessage());
            Logger.error("!E0045: ", e);
            return State.UNKNOWN;
        }

        return state;
    }

    /**
     * <pre>
     * 현재 단말이 네트워크 연결 상태인지 확인한다.
     * </pre>
     */
    public static final boolean isNetworkConnected(Context context) {

        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;

        try {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info == null)
                return false;

            for (NetworkInfo ni : info) {
                if (State.CONNECTED.equals(ni.getState()))
                    return true;
            }
        } catch (Throwable e) {
            // Unlike in getNetworkState, a failure here is reported as not connected.
            Logger.warn("!E0045: Missing Permission : " + e.getLocalizedMessage());
            Logger.error("!E0045: ", e);
        }

        return false;
    }

}

/*
 * Runs the promotion job off the calling thread. First comes a GET request that sends the user id
 * to the server. Only if that returns HTTP 200 does it request the latest policy through the SDK
 * context. Exactly one onToggle call on the owning controller reports whether both steps
 * succeeded, which closes the spinner and posts the result to the listener.
 */
package com.weldano.tad.sdk.banner.sensor;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.SdkContext;
import com.weldano.tad.sdk.TermsQueryMode;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.network.NetworkTask;
import com.weldano.tad.sdk.policy.AdResponse;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.GregorianCalendar;

final class PromotionThread extends Thread {

    final PromotionController owner;

    PromotionThread(PromotionController controller) {
        owner = controller;
    }

    private boolean authenticate() {
        boolean isConnected = false;
        boolean result = NetworkTask.isNetworkConnected(owner.context);
        if (!result) {
            Logger.warn("all networks closed");
        } else {
            String encodedMDN;

            try {
                // Any Throwable while encoding, such as one from a null id, ends the attempt with
                // false before any request is made.
                encodedMDN = URLEncoder.encode(SdkContext.getInstance().getUserId(), "utf-8");
            } catch (Throwable e) {
                return isConnected;
            }

            String params = "?mdn=" + encodedMDN;

            try {
                Logger.info("send msg:" + DisplayUtils.SERVER + "/promotion/PromotionLog");

                HttpURLConnection conn = (HttpURLConnection) new URL(DisplayUtils.SERVER + "/promotion/PromotionLog" + params).openConnection();
                // Connecting and reading each give up after 10 seconds; the response body is never
                // read, and only the status code decides success.
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
                conn.setRequestProperty("Accept-Charset", "UTF-8");
                conn.setRequestMethod("GET");
                int responseCode = conn.getResponseCode();
                conn.disconnect();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    isConnected = true;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return isConnected;
    }

    private boolean fetchLatestPolicy() {
        Logger.info("promotion - writeToSdcard");

        AdResponse response = null;

        SdkContext sdk = SdkContext.getInstance();
        // Before the request, the SDK context is set to the agreeing state with version 0, the
        // latest-policy URL, the current time as approval date and no last popup date, so the
        // approval request starts from these values.
        sdk.setMode(TermsQueryMode.AgreeingOnTerms);
        sdk.getPrivateInfo().setVersion("0");
        sdk.getPrivateInfo().setPolicyUrl(DisplayUtils.SERVER + "/getLatestPolicyInfo.do");

        long timeInMillis = new GregorianCalendar().getTimeInMillis();
        sdk.setApprovalDate(String.valueOf(timeInMillis));
        sdk.setLastPopupDate(null);

        try {
            // Either exception type fails this step before the terms flow sees any response.
            response = SdkContext.getInstance().requestApproval(owner.context, false, false);
        } catch (TadException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (owner.termsFlow != null) {
            owner.termsFlow.handleResult(response);
        }

        return true;
    }

    @Override
    public final void run() {
        Logger.info("* in PromotionAsynchronizer before state : " + SdkContext.getInstance().getMode());

        owner.authPassed = authenticate();
        Logger.info("in PromotionAsynchronizer Auth result : " + owner.authPassed);
        // The && skips the policy request whenever authentication failed.
        if (owner.authPassed && fetchLatestPolicy()) {
            owner.onToggle(true);
        } else {
            owner.onToggle(false);
        }
    }
}

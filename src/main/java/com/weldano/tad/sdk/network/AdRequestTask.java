/*
 * Sends an in-app ad request as a POST and turns the reply into an AdContainer. Callers run
 * prepare, then request, then execute, then getResult. prepare stores the query built by the
 * QueryBuilder in params, request posts it to DisplayUtils.AD_URL and keeps the raw reply in
 * responseBody, and execute parses that reply into result. The adUrl passed to prepare is not
 * used, because the target URL is resolved once in the constructor.
 */
package com.weldano.tad.sdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.weldano.tad.sdk.AdContainer;
import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.policy.ResponseXmlHandler;
import com.weldano.tad.sdk.policy.QueryBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * INAPP-AD request 인 경우 사용되는 saver.
 *
 */
public final class AdRequestTask extends AdResultTask {

    private String params;
    private String responseBody;
    private URL url;
    private AdContainer result;

    /**
     * Instantiates a new ad request task.
     */
    public AdRequestTask() {
        try {
            // A malformed DisplayUtils.AD_URL is logged and leaves url null instead of failing
            // construction.
            this.url = new URL(DisplayUtils.AD_URL);
        } catch (MalformedURLException e) {
            Logger.error(this.getClass().getName(), e);
            this.url = null;
        }
    }

    /**
     * Joins all lines of the reply with their line terminators dropped, decoding with the platform
     * default charset; the reader is closed even when reading fails.
     */
    private static String readStream(InputStream is) throws IOException {
        final StringBuilder buf = new StringBuilder();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(is));

        try {
            String line = null;
            while ((line = reader.readLine()) != null)
                buf.append(line);
        } finally {
            reader.close();
        }

        return buf.toString();
    }

    /**
     * Loops until an attempt succeeds or the method gives up. Each attempt posts params with
     * connect and read timeouts of timeout ms, and a non-200 status counts as an IOException. A
     * failure within the timeout, e.g. a refusal after 3000 ms with timeout 10000, is rethrown. A
     * slower one, e.g. after 10500 ms, ends with responseBody null when retry is false. When retry
     * is true it repeats with a 60000 ms timeout for as long as failures keep outlasting it.
     */
    private AdRequestTask connectWithRetry(boolean retry) throws IOException {

        int timeout = 10000;
        // Cleared first so that a failed or abandoned attempt leaves no earlier reply for
        // parseResponse.
        this.responseBody = null;
        long startTime = 0;
        IOException fastFailure = null;

        for (; ; ) {
            HttpURLConnection conn = null;
            try {
                // Taken before opening the connection so the elapsed time checked in the catch
                // covers connecting, writing and reading.
                startTime = System.currentTimeMillis();
                conn = (HttpURLConnection) this.url.openConnection();
                conn.setConnectTimeout(timeout);
                conn.setReadTimeout(timeout);
                conn.setDoOutput(true);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
                conn.setRequestProperty("Accept-Charset", "UTF-8");

                Logger.debug(">InappAd" + " url=" + DisplayUtils.AD_URL + ", timeout='" + timeout + "\", >InappAd message=" + this.params);
                Logger.trace(">InappAd");

                final OutputStream os = conn.getOutputStream();
                OutputStreamWriter osw = null;
                try {
                    osw = new OutputStreamWriter(os);
                    osw.write(this.params);
                    osw.flush();
                } finally {
                    if (osw != null)
                        osw.close();
                }

                final int responseCode = conn.getResponseCode();

                if (responseCode != HttpURLConnection.HTTP_OK)
                    throw new IOException("<response code=" + responseCode + ",response msg=" + conn.getResponseMessage());

                this.responseBody = readStream(conn.getInputStream());

                Logger.trace("<InappAd");
                Logger.debug("<InappAd message=" + this.responseBody + "responseCode:" + responseCode);

                break;
            } catch (IOException ioexception) {
                // 타임아웃 시간 안에 실패한 경우에만 오류로 처리하고, 타임아웃이면 재시도 여부를 따른다.
                if (System.currentTimeMillis() - startTime <= timeout)
                    fastFailure = new IOException("System.currentTimeMillis()-cur) <= timeout");
            } finally {
                if (conn != null)
                    conn.disconnect();
            }

            // fastFailure is set only by a fast failure, which ends the loop with an exception.
            if (fastFailure != null) {
                Logger.error("!E0087: connection(adRequest): failed to connect to the server", fastFailure);
                throw fastFailure;
            } else if (retry)
                timeout = 60000;
            else
                break;
        }

        return this;
    }

    /**
     * Parses the response.
     *
     * @return the inapp ad request task
     */
    private AdRequestTask parseResponse() throws TadException {

        // An empty reply, or the text null in any letter case, yields a null result. Otherwise the
        // reply is parsed into a new AdContainer. The finally block stores that container and
        // drops responseBody even when parsing throws, so result may hold a partly filled
        // container while the TadException propagates.
        this.result = null;

        if (TextUtils.isEmpty(this.responseBody) || this.responseBody.toLowerCase().equalsIgnoreCase("null")) {
            this.result = null;
        } else {
            AdContainer adContainer = new AdContainer();
            try {
                ResponseXmlHandler.getInstance().parse(this.responseBody, adContainer);
            } finally {
                this.responseBody = null;
                this.result = adContainer;
            }
        }

        return this;
    }

    @Override
    public final NetworkTask execute() throws TadException {
        return this.parseResponse();
    }

    @Override
    public final NetworkTask prepare(Context context, String adUrl, QueryBuilder builder) {
        // Only the built query string is kept, so request posts exactly this snapshot.
        this.params = builder.buildQuery(context).getQuery();
        return this;
    }

    @Override
    public final NetworkTask request(boolean retry) throws IOException {
        return this.connectWithRetry(retry);
    }

    /**
     * Gets the result.
     *
     * @return the result
     */
    @Override
    public final AdContainer getResult() {
        return this.result;
    }
}

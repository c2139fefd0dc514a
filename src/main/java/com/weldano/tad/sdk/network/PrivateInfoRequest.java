/*
 * Downloads private settings with a single GET and parses them into a policy response. prepare
 * builds the URL from the base URL, DisplayUtils.PRIVATE_INFO_URL and the builder's query. request
 * fetches the reply into responseBody and ignores its retry flag. execute parses the reply, and
 * getInfo returns the result.
 */
package com.weldano.tad.sdk.network;

import android.content.Context;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.policy.PolicyResponse;
import com.weldano.tad.sdk.policy.QueryBuilder;
import com.weldano.tad.sdk.policy.XmlPolicyResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * <pre>
 * 프라이빗 설정 정보 데이터를 받아 처리한다.
 * </pre>
 */
public final class PrivateInfoRequest extends NetworkTask {

	private String url;
	private String responseBody;
	private PolicyResponse info;

	@Override
	public final NetworkTask prepare(Context context, String url, QueryBuilder builder) {
		return this.buildUrl(context, url, builder);
	}

	@Override
	public final NetworkTask request(boolean retryAfterTimeoutRequired) throws IOException {
		return this.fetchInfo();
	}

	@Override
	public final NetworkTask execute() {
		return this.parseInfo();
	}

	/**
	 * <pre>
	 * 프라이빗 설정 정보를 요청한다.
	 * </pre>
	 */
	public final PrivateInfoRequest fetchInfo() throws IOException {
		HttpURLConnection conn = null;

		// Cleared before connecting so that a failed fetch leaves no earlier reply to be parsed.
		this.responseBody = null;

		Logger.debug(">PrivateInfo=" + this.url + "timeout='" + "10000" + "'");

		try {
			conn = (HttpURLConnection) new URL(this.url).openConnection();
			// Makes one attempt with 10000 ms connect and read timeouts. Any IOException,
			// including the one for a non-200 status, reaches the caller after the connection is
			// closed in finally.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
			conn.setRequestProperty("Accept-Charset", "utf-8");
			conn.setRequestMethod("GET");

			final int responseCode = conn.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK)
				throw new IOException("<response code=" + responseCode + ",response msg=" + conn.getResponseMessage());

			this.responseBody = readStream(conn.getInputStream());

			Logger.debug("<Private" + " responseCode=" + responseCode + " message=" + this.responseBody);

			return this;
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}

	/**
	 * Read stream.
	 * 
	 * @param is
	 *            the is
	 * @return the string
	 * @throws IOException
	 *             Signals that an I/O exception has occurred.
	 */
	private static String readStream(InputStream is) throws IOException {
		// Reads all lines into one string with their terminators dropped.
		final StringBuilder buf = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(is), 512);
		try {
			String line = null;

			while ((line = reader.readLine()) != null)
				buf.append(line);
		} finally {
			reader.close();
		}
		return buf.toString();
	}

	public final PrivateInfoRequest buildUrl(Context context, String baseUrl, QueryBuilder builder) {

		// The parts are concatenated with no separator added.
		this.url = new StringBuffer(baseUrl).append(DisplayUtils.PRIVATE_INFO_URL).append(builder.buildQuery(context).getQuery()).toString();
		return this;
	}

	public final PrivateInfoRequest parseInfo() {

		this.info = null;
		// Parse errors are logged, not thrown, and the finally block stores this XmlPolicyResponse
		// either way. After parseInfo, info is therefore never null, even if responseBody was null
		// or invalid.
		PolicyResponse resp = new XmlPolicyResponse();
		try {
			PolicyResponse.parse(resp, this.responseBody);
		} catch (Exception ex) {
			Logger.error("!E0161: parseMessage" + responseBody, ex);
		} finally {
			this.info = resp;
		}

		return this;
	}

	public final PolicyResponse getInfo() {
		return this.info;
	}
}

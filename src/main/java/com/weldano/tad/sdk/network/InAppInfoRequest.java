/*
 * Fetches in-app info with a GET and parses it into an InfoResponse. prepare builds the URL from
 * the base URL, DisplayUtils.INAPP_INFO_URL and the builder's query. request downloads the reply
 * into responseBody, optionally retrying after a timeout. execute parses the reply into info,
 * which getInfo returns. Checked IOExceptions leave request without being declared, through
 * sneakyThrow.
 */
package com.weldano.tad.sdk.network;

import android.content.Context;
import android.text.TextUtils;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.exception.TadException;
import com.weldano.tad.sdk.policy.AdResponse;
import com.weldano.tad.sdk.policy.InfoResponse;
import com.weldano.tad.sdk.policy.QueryBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * <pre>
 * 데이터를 처리한다.
 * </pre>
 */
public final class InAppInfoRequest extends NetworkTask {

	private String url;
	private String responseBody;
	private AdResponse info;

	@Override
	public final NetworkTask execute() throws TadException {
		return this.parseInfo();
	}

	@Override
	public final NetworkTask prepare(Context context, String baseUrl, QueryBuilder builder) {
		return buildUrl(context, baseUrl, builder);
	}

	@Override
	public final NetworkTask request(boolean retryAfterTimeoutRequired) {
		return fetchInfo(retryAfterTimeoutRequired);
	}

	/**
	 * <pre>
	 * 서버에 파라미터를 전송하고 내부 버퍼에 결과를 저장한다.
	 * </pre>
	 */
	public final InAppInfoRequest fetchInfo(final boolean retryAfterTimeoutRequired) {
		this.responseBody = null;

		// Starts at 10000 ms and becomes 60000 ms once a slow failure leads to a retry; the log
		// line below always prints 10000.
		int timeout = 10000;

		long startTime = 0;

		Logger.debug(">InappInfo=" + this.url + ", timeout=" + "10000\"");

		try {
			URL uri = new URL(this.url);

			do {
				HttpURLConnection conn = null;

				try {
					startTime = System.currentTimeMillis();

					conn = (HttpURLConnection) uri.openConnection();
					conn.setConnectTimeout(timeout);
					conn.setReadTimeout(timeout);
					conn.setDoInput(true);
					conn.setUseCaches(false);
					conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
					conn.setRequestProperty("Accept-Charset", "UTF-8");
					conn.setRequestMethod("GET");

					final int responseCode = conn.getResponseCode();

					if (responseCode != HttpURLConnection.HTTP_OK)
						throw new IOException("<response code=" + responseCode + ",response msg=" + conn.getResponseMessage());

					this.responseBody = readStream(conn.getInputStream());

					Logger.debug("<InappInfo" + " messageText=" + this.responseBody + ",responseCode" + responseCode);

					return this;

				} catch (IOException ex) {
					// A failure within the timeout, e.g. after 2000 ms of a 10000 ms limit,
					// becomes a new IOException that leaves the loop through the outer catch. A
					// slower failure falls through to the retry decision.
					if (System.currentTimeMillis() - startTime <= timeout)
						throw new IOException("System.currentTimeMillis()-cur) <= timeout");
				} finally {
					if (conn != null)
						conn.disconnect();
				}

				// Without retry, a timed-out fetch returns with responseBody null, which parseInfo
				// treats as an empty reply.
				if (!retryAfterTimeoutRequired)
					return this;
				timeout = 60000;
			} while (true);
		} catch (MalformedURLException e) {
			// MalformedURLException is itself an IOException, so this clause has to come before
			// the general one; it is rewrapped with its message.
			throw sneakyThrow(new IOException(e.getMessage()));
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
	}

	private static String readStream(InputStream is) throws IOException {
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

	public final InAppInfoRequest parseInfo() throws TadException {
		// Reset first, so an empty reply leaves info null. Otherwise the finally block stores the
		// InfoResponse and drops responseBody even if AdResponse.parse throws.
		this.info = null;

		if (TextUtils.isEmpty(this.responseBody)) {
			Logger.info("!E0198: the message about the inapp-info is null");
			return this;
		}

		InfoResponse inappInfo = new InfoResponse();
		try {
			AdResponse.parse(inappInfo, this.responseBody);
		} finally {
			this.info = inappInfo;
			this.responseBody = null;
		}

		return this;
	}

	public final InAppInfoRequest buildUrl(Context context, String baseUrl, QueryBuilder builder) {
		// The three parts are joined as they are, with no separator added, so baseUrl and
		// INAPP_INFO_URL have to carry any slash or '?' themselves.
		StringBuffer urlBuffer = new StringBuffer(baseUrl);
		urlBuffer.append(DisplayUtils.INAPP_INFO_URL);
		urlBuffer.append(builder.buildQuery(context).getQuery());
		this.url = urlBuffer.toString();

		return this;
	}

	public final AdResponse getInfo() {
		return info;
	}

	/**
	 * 선언하지 않은 검사 예외를 그대로 던진다.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the checked exception is thrown unchanged. The
		// RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
		// compiler.
		throw (T) thrown;
	}
}

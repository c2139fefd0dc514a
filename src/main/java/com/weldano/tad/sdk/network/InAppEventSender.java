/*
 * Performs one event delivery. run posts eventBody to eventUrl with 10-second connect and read
 * timeouts. For event types C and X it also parses the reply as cookie XML, so that the queue can
 * read the result through getCookie afterwards. Network failures and non-200 statuses are logged
 * and swallowed, and cookie keeps its previous value.
 */
package com.weldano.tad.sdk.network;

import com.weldano.tad.sdk.CookieHolder;
import com.weldano.tad.sdk.Logger;
import com.weldano.tad.sdk.event.EventType;
import com.weldano.tad.sdk.policy.CookieXmlHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 실제 전송을 담당하는 worker
 * 
 */
final class InAppEventSender implements Runnable {

	final InAppEventQueue owner;
	private String eventUrl;
	private String eventBody;
	private EventType eventType;
	private String cookie;

	public InAppEventSender(InAppEventQueue anOwner, String url, String body, EventType type) {
		owner = anOwner;
		eventUrl = url;
		eventBody = body;
		eventType = type;
	}

	/**
	 * Reads the reply like the other tasks do: line terminators are dropped, a 512-char buffer is
	 * used, and the reader is closed in all cases.
	 */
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

	/**
	 * Holds null until run parses a cookie from a non-empty reply to a C or X event.
	 */
	final String getCookie() {
		return this.cookie;
	}

	@Override
	public final void run() {
		HttpURLConnection conn = null;

		Logger.debug(">InAppEvent url=" + eventUrl);
		Logger.debug(">InAppEvent message=" + eventBody);

		try {

			final int timeout = 10000;
			conn = (HttpURLConnection) new URL(eventUrl).openConnection();
			conn.setConnectTimeout(timeout);
			conn.setReadTimeout(timeout);
			conn.setDoOutput(true);
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml");
			conn.setRequestProperty("Accept-Charset", "UTF-8");

			final OutputStream os = conn.getOutputStream();

			OutputStreamWriter osw = null;
			try {
				osw = new OutputStreamWriter(os);
				osw.write(eventBody);
				osw.flush();
			} finally {
				if (osw != null)
					osw.close();
			}

			final int responseCode = conn.getResponseCode();

			// A non-200 status is turned into an IOException so it reaches the same log line as
			// connection errors.
			if (responseCode != HttpURLConnection.HTTP_OK)
				throw new IOException("<response code=" + responseCode + ",response msg=" + conn.getResponseMessage());

			// Only C and X events read the reply body; the reply to any other type is never read.
			if (EventType.C.equals(eventType) || EventType.X.equals(eventType)) {

				String body = readStream(conn.getInputStream());

				if (body.length() > 0) {

					CookieHolder resp = new CookieHolder();
					Logger.info("Cookie:" + body);
					// CookieXmlHandler fills the CookieHolder from the XML, and its cookie value,
					// possibly null, replaces this.cookie.
					CookieXmlHandler.getInstance().parse(body, resp);
					this.cookie = resp.getCookie();
					Logger.info("<InAppEvent cookie=" + cookie);
				} else {
					Logger.trace("Cookie is null");
				}
			}

		} catch (IOException ioException) {
			Logger.error("!E0086: connection(event): failed to connect to the server", ioException);
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}

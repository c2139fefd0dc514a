/*
 * Sends one HTTP request with an optional text body and returns the response as a single string,
 * never null. The body is read for success and error responses alike, with lines joined without
 * separators.
 */
package com.weldano.tad.vodplayer.report;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpUtil {
	public static String request(String requestUrl, String method, final String sendData) {
		String responseData = "";
		URL url = null;
		HttpURLConnection connection = null;
		BufferedReader reader = null;
		int resCode = 0;

		try {
			url = new URL(requestUrl);

			// Connection and Connection Method
			connection = (HttpURLConnection)url.openConnection();
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.setUseCaches(false);
			connection.setRequestMethod(method);
			// Connect and read timeouts: 10 seconds each
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);

			// Set body if given
			if(sendData != null && !sendData.equals("")) {
				OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream());
				os.write(sendData);
				os.flush();
				os.close();
			}

			// ResponseCode and Response Data
			resCode = connection.getResponseCode();

			InputStream is = null;

			// Any status other than 200 reads the error stream, so an error body comes back just
			// like a success body and callers must inspect the content. When there is no error
			// stream it is null, reading fails, and the catch leads to "error".
			if(resCode == HttpURLConnection.HTTP_OK){
				is = connection.getInputStream();
			}else{
				is = connection.getErrorStream();
			}

			reader = new BufferedReader(new InputStreamReader(is));

			String line = "";
			StringBuilder responseBuilder = new StringBuilder();

			while((line = reader.readLine()) != null) {
				responseBuilder.append(line);
			}

			if(responseBuilder.length() > 0) {
				responseData = responseBuilder.toString();
			}else{
				// A response with an empty body returns its status code as text, for example
				// "204".
				responseData = String.valueOf(resCode);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			if(reader != null){
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if(connection != null){
				connection.disconnect();
			}
		}

		// "error" is returned when an exception occurred before any data was recorded.
		return responseData.equals("") ? "error":responseData;

	}
}

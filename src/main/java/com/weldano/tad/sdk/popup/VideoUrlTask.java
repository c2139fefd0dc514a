/*
 * Resolves a playback URL in the background from a VideoSource and plays it in the host's
 * videoView. doInBackground builds the URL, resolving a playlist source to one video id over HTTP
 * first. Status text goes through publishProgress to onProgressUpdate, which calls
 * hostClass.showStatus on the UI thread. onPostExecute sets the URI, attaches the controller and
 * listeners, then starts playback. If that fails, it shows a non-cancelable alert whose OK button
 * finishes the activity. Cancellation is checked again between most steps.
 */
package com.weldano.tad.sdk.popup;

import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.widget.MediaController;

import com.weldano.tad.sdk.DisplayUtils;
import com.weldano.tad.sdk.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 백그라운드에서 HTTP 호출을 하는 AsyncTask 클래스
 * 
 * @hide
 */
final class VideoUrlTask extends AsyncTask {

	/**
	 * When true, onPostExecute only logs a playback error and shows no alert dialog.
	 */
	private boolean blockAlert = false;
	final AdManager hostClass;

	VideoUrlTask(AdManager adClass) {
		hostClass = adClass;
	}

	/**
	 * Builds the playback URL from the first source only. Returns null if cancelled at the start
	 * or if no video id was found. An exception is logged, and any URL already built is still
	 * returned.
	 */
	private Uri getDirectUrlFromYouTube(VideoSource... source) {
		Uri directUrl = null;
		String videoId = null;
		String fmtPref = null;
		String requestUrl = null;

		if (isCancelled()) {
			return null;
		}
		try {
			// Each status call sends a one-item ItemInfo array; onProgressUpdate displays only
			// item[0].value.
			publishProgress(new ItemInfo[] { new ItemInfo(hostClass, hostClass.checkingMessage) });

			WifiManager wifiManager = (WifiManager) hostClass.activity.getSystemService(Context.WIFI_SERVICE);
			TelephonyManager telephonyManager = (TelephonyManager) hostClass.activity
					.getSystemService(Context.TELEPHONY_SERVICE);
			boolean wifiUsed = (wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo() != null && wifiManager
					.getConnectionInfo().getIpAddress() != 0);

			if (wifiUsed || (telephonyManager.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS && telephonyManager
					.getDataState() == TelephonyManager.DATA_CONNECTED)) {
				// the connection type has no effect here
			}

			// For a playlist source, the stored id is a playlist id that must be resolved to a
			// video id. A source that is neither a playlist nor a VideoIdSource leaves videoId
			// null, which makes the result null.
			if (source[0] instanceof PlaylistSource) {
				publishProgress(new ItemInfo[] { new ItemInfo(hostClass, hostClass.playlistMessage) });
				videoId = fetchPlaylistVideoId((PlaylistSource) source[0]);

			} else {
				videoId = (source[0] instanceof VideoIdSource) ? source[0].getVideoId() : null;
			}

			// The format defaults to "18" when the source has none. The status shown later is
			// standardMessage for "18" and hdMessage for any other format.
			fmtPref = (source[0].getFormat() != null) ? source[0].getFormat() : "18";

			publishProgress(new ItemInfo[] { new ItemInfo(hostClass, hostClass.fetchingMessage) });
			if (isCancelled()) {
				return null;
			}

			// With video id abc and no format, the result is SERVER +
			// "/test/youtube/vd.php?site_id=youtube&video_id=abc&yt_fmt=18". The id is appended
			// without encoding.
			requestUrl = DisplayUtils.SERVER + "/test/youtube/vd.php?site_id=";
			requestUrl = requestUrl + "youtube";
			requestUrl = requestUrl + "&video_id=" + videoId;
			requestUrl = requestUrl + "&yt_fmt=" + fmtPref;

			if (isCancelled()) {
				return null;
			}

			if (fmtPref.equals("18")) {
				publishProgress(new ItemInfo[] { new ItemInfo(hostClass, hostClass.standardMessage) });

			} else {
				publishProgress(new ItemInfo[] { new ItemInfo(hostClass, hostClass.hdMessage) });
			}

		} catch (Exception e) {
			Logger.error("!E0111:Error occurred while retrieving information from YouTube.", e);
		}

		// A playlist with no matching link leaves videoId null, so null is returned even though
		// requestUrl was built.
		directUrl = (requestUrl != null && videoId != null) ? Uri.parse(requestUrl) : null;
		return directUrl;
	}

	/**
	 * If the task is already cancelled, no request is made and null is returned. An IOException
	 * from execute propagates to the caller's catch block. Read and parse errors are logged here
	 * instead, and whatever id was found so far is returned.
	 */
	private String fetchPlaylistVideoId(PlaylistSource playlist) throws IOException {
		String videoId = null;
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httpget = new HttpGet(DisplayUtils.SERVER + "/feeds/api/playlists/" + playlist.getVideoId()
				+ "?v=2&max-results=50&alt=json");

		if (!isCancelled()) {
			HttpResponse response = httpclient.execute(httpget);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			try {
				response.getEntity().writeTo(baos);
				String json = baos.toString("UTF-8");
				JSONObject jObj = new JSONObject(json);

				jObj = jObj.getJSONObject("feed");
				JSONArray jArr = jObj.getJSONArray("entry");

				// Only the last entry of the feed is used; an empty entry array asks for index -1,
				// which raises a JSONException that is caught below.
				jObj = jArr.getJSONObject(jArr.length() - 1);
				jArr = jObj.getJSONArray("link");

				// The first link whose rel is "alternate" supplies the id, taken from its href's
				// "v" query parameter.
				for (int i = 0; i < jArr.length(); i++) {
					jObj = jArr.getJSONObject(i);

					String rel = jObj.optString("rel", null);
					if (rel != null && rel.equals("alternate")) {
						videoId = Uri.parse(jObj.optString("href", null)).getQueryParameter("v");
						break;
					}
				}

			} catch (IllegalStateException ise) {
				Logger.error("!E0112:Error retrieving content from YouTube", ise);
			} catch (IOException ioe) {
				Logger.error("!E0113:Error retrieving content from YouTube", ioe);
			} catch (JSONException jsone) {
				Logger.error("!E0114:Error retrieving content from YouTube", jsone);
			}
		}

		return videoId;
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// The cast works only if execute received an array whose runtime type is VideoSource[]; a
		// plain Object[] holding sources would throw ClassCastException.
		return getDirectUrlFromYouTube((VideoSource[]) params);
	}

	@Override
	protected final void onPostExecute(final Object result) {
		final Uri uri = (Uri) result;
		super.onPostExecute(uri);

		try {
			if (!isCancelled()) {
				if (uri != null) {
					hostClass.videoView.setVideoURI(uri);

				} else {
					// A null URL is thrown as an exception so that it takes the same alert path as
					// a playback failure.
					throw new RuntimeException("Invalid NULL Url.");
				}

				if (!isCancelled()) {
					hostClass.videoView.setOnCompletionListener(new VideoTaskCompletionListener(VideoUrlTask.this));

					if (!isCancelled()) {
						// The new controller is stored on the host; show(0) keeps it on screen
						// until it is explicitly hidden.
						hostClass.mediaController = new MediaController(hostClass.activity);
						hostClass.videoView.setMediaController(hostClass.mediaController);

						hostClass.mediaController.show(0);
						hostClass.videoView.setKeepScreenOn(true);

						// This listener hides the progress views once the video is ready; the
						// completion listener registered above releases the player and finishes
						// the activity.
						hostClass.videoView.setOnPreparedListener(new VideoTaskPreparedListener(VideoUrlTask.this));
						if (!isCancelled()) {
							hostClass.videoView.requestFocus();
							hostClass.videoView.start();
						}
					}
				}
			}

		} catch (Exception e) {
			Logger.error("!E0116:Error playing video!", e);

			if (blockAlert == false) {
				AlertDialog.Builder builder = new AlertDialog.Builder(hostClass.activity);

				builder.setTitle(hostClass.alertTitle);
				// Because the dialog cannot be cancelled, it can only be closed with OK, and
				// VideoTaskDialogListener then finishes the host activity.
				builder.setCancelable(false);
				builder.setMessage(hostClass.alertMessage);
				builder.setPositiveButton(hostClass.activity.getResources().getString(android.R.string.ok),
						new VideoTaskDialogListener(VideoUrlTask.this));

				AlertDialog errorAlert = builder.create();
				errorAlert.show();
			}
		}
	}

	@Override
	protected final void onProgressUpdate(final Object... values) {
		final ItemInfo[] item = (ItemInfo[]) values;
		super.onProgressUpdate(item);

		hostClass.showStatus(item[0].value);
	}
}

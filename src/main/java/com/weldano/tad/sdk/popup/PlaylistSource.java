package com.weldano.tad.sdk.popup;

/**
 * 동영상 play list 생성자 클래스
 * @hide
 */
public final class PlaylistSource extends VideoSource {

	/**
	 * 동영상 play list 생성자
	 * @param adClass - AdManager
	 * @param videoId - 동영상 ID
	 */
	public PlaylistSource(AdManager adClass, String videoId) {
		// Here videoId holds the playlist id; VideoUrlTask looks up the actual video id from it.
		super(adClass, videoId);
		hostClass = adClass;
	}

	/**
	 * 동영상 play list 생성자
	 * @param adClass - AdManager
	 * @param videoId - 동영상 ID
	 * @param format - 동영상 format
	 */
	public PlaylistSource(AdManager adClass, String videoId, String format) {
		super(adClass, videoId, format);
		hostClass = adClass;
	}

	final AdManager hostClass;
}

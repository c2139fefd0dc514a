package com.weldano.tad.sdk.popup;

/**
 * 전면광고 Video Activity 및 AsyncTask를 지원하는 클래스  
 * @hide
 */
public class VideoSource {

	final AdManager hostClass;

	/**
	 * 동영상 ID String
	 */
	protected String videoId;
	/**
	 * 동영상 포멧 String
	 */
	protected String format;

	/**
	 * VideoSource생성자
	 * @param adClass - AdManager
	 * @param videoId - 동영상 ID
	 */
	public VideoSource(AdManager adClass, String videoId) {
		// With this constructor, format stays null, and VideoUrlTask then falls back to "18".
		hostClass = adClass;
		this.videoId = videoId;
	}

	/**
	 * VideoSource생성자
	 * @param adClass - AdManager
	 * @param videoId - 동영상 ID
	 * @param format - 동영상 format
	 */
	public VideoSource(AdManager adClass, String videoId, String format) {
		// Passing a null format here behaves the same as the two-argument constructor.
		hostClass = adClass;
		this.videoId = videoId;
		this.format = format;
	}

	/**
	 * getVideoId()
	 * @return 동영상 ID
	 */
	public final String getVideoId() {
		return videoId;
	}

	/**
	 * getFormat()
	 * @return 동영상 format
	 */
	public final String getFormat() {
		return format;
	}
}

package com.weldano.tad.sdk.popup;

/**
 * 전면 광고 동영상 ID 클래스
 * @hide
 */
public final class VideoIdSource extends VideoSource {

	/**
	 * VideoIdSource 생성자
	 * @param adClass - AdManager
	 * @param videoId - 동영상 ID
	 */
	public VideoIdSource(AdManager adClass, String videoId) {
		super(adClass, videoId);
		// This sets the subclass's own hostClass, which hides the one in VideoSource; both refer
		// to the same adClass.
		hostClass = adClass;
	}

	/**
	 * VideoIdSource의 생성자
	 * @param adClass - AdManager
	 * @param videoId - 동영상 ID
	 * @param format - 동영상 format
	 */
	public VideoIdSource(AdManager adClass, String videoId, String format) {
		super(adClass, videoId, format);
		hostClass = adClass;
	}

	final AdManager hostClass;
}

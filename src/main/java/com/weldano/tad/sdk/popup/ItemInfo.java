package com.weldano.tad.sdk.popup;

/** 항목구조 */
final class ItemInfo {
	/** 소유자 */
    final AdManager owner;
    /** 값 */
    public String value;

    /**
     * 생성자 
     *
     * @param host 소유자
     * @param value 값
     */
    public ItemInfo(AdManager host, String value) {
        this.owner = host;
        // Holds text passed to AdManager.showStatus as loading progress.
        this.value = value;
    }
}

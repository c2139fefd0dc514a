package com.weldano.tad.sdk;

/**
 * 광고 쿠키 정보를 저장하기 위한 클래스.
 */
public final class CookieHolder
{
    /**
     * 광고 쿠키 정보가 담겨 있다.
     */
    private String cookie;

    /**
     * Cookie 값을 반환한다.
     * 
     * @return 쿠키 문자
     */

    public final String getCookie()
    {
        // Returns null until setCookie has been called.
        return this.cookie;
    }

    /**
     * 쿠키값을 설정한다.
     * 
     * @param cookieStr
     *            쿠키값
     */
    public final void setCookie(final String cookieStr)
    {
        // Any value, including null, replaces the previous cookie.
        this.cookie = cookieStr;
    }
}

package com.weldano.tad.sdk;

import android.content.Context;

import com.weldano.tad.sdk.banner.AnimationType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * 배너 정보를 담기 위한 컨테이너 클래스이다.
 */
public final class AdContainer
{
    /**
     * 쿠키값.
     */
    private String cookie;

    /**
     * 노출 시간.
     */
    private int durationTime = 10;

    /**
     * 롤링 배너 여부를 나타낸다.
     */
    private boolean rollingBanner;

    /**
     * Rolling 배너 일때 사용되는 애니메이션 타입이다.
     */
    private AnimationType rollingAnimationType = AnimationType.SlideInFromRightToLeft;

    /**
     * 광고 배너 목록.
     */
    private final ArrayList banners = new ArrayList(1);

    /**
     * 인덱스
     */
    private int index;

    /**
     * sdk url이다.
     */
    private String sdkUrl;

    /**
     * sdk-version이다.
     */
    private String sdkVersion = "1.0";

    /**
     * 롤링 애니메이션 타입을 반환한다.
     */
    public final AnimationType getRollingAnimationType()
    {
        return this.rollingAnimationType;
    }

    public final void setIndex(final int indexCount)
    {
        this.index = indexCount;
    }

    /**
     * 상세 내용을 로딩한다.
     * 
     * @param context
     *            Context 정보
     * @throws IOException
     *             I/O 예외
     * @throws InterruptedException
     *             InterruptedException 예외
     */
    public final void loadAll(final Context context) throws IOException, InterruptedException
    {
        // Null entries are skipped. The first banner that throws ends the loop, so later banners
        // stay unloaded and the exception reaches the caller.
        final Iterator iterator = this.banners.iterator();

        while (iterator.hasNext())
        {
            final BaseBanner banner = (BaseBanner) iterator.next();

            if (banner == null)
            {
                continue;
            }

            banner.load(context);
        }
    }

    /**
     * 배너를 추가한다.
     * 
     * @param banner
     *            BaseBanner 타입의 배너 정보
     */
    public final void addBanner(final BaseBanner banner)
    {
        // Null is accepted here; loadAll and applyPosition skip null entries.
        this.banners.add(banner);
    }

    /**
     * 배너 위치를 넣는다.
     * 
     * @param position
     *            ScreenPosition 타입의 배너 포지션 정보
     */
    public final void applyPosition(final ScreenPosition position)
    {
        // Every non-null banner gets the same position object.
        final Iterator iterator = this.banners.iterator();

        while (iterator.hasNext())
        {
            final BaseBanner bannerInfo = (BaseBanner) iterator.next();

            if (bannerInfo == null)
            {
                continue;
            }

            bannerInfo.position = position;
        }
    }

    /**
     * 사용할 애니메이션 타입을 저장한다.
     * 
     * @param rollingAnimation
     *            애니메이션 타입
     */

    public final void setRollingAnimationType(final AnimationType rollingAnimation)
    {
        this.rollingAnimationType = rollingAnimation;
    }

    /**
     * sdk url을 설정한다.
     * 
     * @param theSdkUrl
     *            sdkUrl
     */
    public final void setSdkUrl(final String theSdkUrl)
    {
        this.sdkUrl = theSdkUrl;
    }

    public final void setRollingBanner(final boolean isRolling)
    {
        this.rollingBanner = isRolling;
    }

    public final int getIndex()
    {
        return this.index;
    }

    /**
     * 노출 시간을 설정한다.
     * 
     * @param duration
     *            노출 시간
     */

    public final void setDurationTime(final int duration)
    {
        this.durationTime = duration;
    }

    /**
     * sdk 버전을 설정한다.
     * 
     * @param sdkVer
     *            sdk-version이다.
     */

    public final void setSdkVersion(final String sdkVer)
    {
        this.sdkVersion = sdkVer;
    }

    /**
     * @return sdkUrl
     */

    public final String getSdkUrl()
    {
        return this.sdkUrl;
    }

    /**
     * 배너 쿠키값을 설정한다.
     * 
     * @param theCookie
     *            쿠키값
     */

    public final void setCookie(final String theCookie)
    {
        this.cookie = theCookie;
    }

    /**
     * Container에 들어있는 sdk-version을 가져온다.
     * 
     * @return sdk의 버전
     */

    public final String getSdkVersion()
    {
        return this.sdkVersion;
    }

    /**
     * Container에 들어있는 광고 갯수를 가져온다.
     * 
     * @return 광고 컨터이너에 들어있는 광고 수.
     */

    public final int bannerCount()
    {
        return this.banners.size();
    }

    public final BaseBanner getFirstBanner()
    {
        // Throws IndexOutOfBoundsException when no banner has been added, so check bannerCount
        // first.
        return (BaseBanner) this.banners.get(0);
    }

    /**
     * List에 들어 있는 배너를 바인딩 한다.
     * 
     * @return ArrayList의 Iterator.
     */

    public final Iterator iterator()
    {
        // This is the list's own iterator, so calling remove() on it takes the banner out of this
        // container.
        return banners.iterator();
    }

    /**
     * @return the mCookie
     */

    public final String getCookie()
    {
        return this.cookie;
    }

    /**
     * mDurationTime을 가져온다.
     * 
     * @return 노출 시간
     */

    public final int getDurationTime()
    {
        return this.durationTime;
    }

    /**
     * 광고 Container에 들어 있는 정보
     */

    @Override
    public final String toString()
    {

        // Prints the container fields, then one entry per banner in insertion order.
        final StringBuffer str = new StringBuffer();

        str.append("mCookie:").append(this.cookie).append('\n');
        str.append("mDurationTime:").append(this.durationTime).append('\n');
        str.append("mIsRollingBanner:").append(this.rollingBanner).append('\n');
        str.append("mRollingAnimationType:").append(this.rollingAnimationType).append('\n');
        str.append("mSdkUrl:").append(this.sdkUrl).append('\n');
        str.append("mSdkVersion:").append(this.sdkVersion).append('\n');
        str.append("banners:").append(this.banners.size()).append('\n');

        final Iterator iterator = this.banners.iterator();

        while (iterator.hasNext())
        {
            final BaseBanner banner = (BaseBanner) iterator.next();
            str.append(banner).append('\n');
        }

        return str.toString();
    }
}

package com.weldano.tad.sdk;

import android.content.Context;

import com.weldano.tad.sdk.banner.AnimationType;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 배너의 기본 클래스
 */
public abstract class BaseBanner
{
    /**
     * 배너 애니메이션 타입.
     */
    AnimationType animation = AnimationType.SlideInFromRightToLeft;

    /**
     * 배너 닫힘 애니메이션 타입.
     */
    AnimationType closeAnimation = AnimationType.SlideInFromRightToLeft;

    /**
     * 배너 광고 타입.
     */
    private BannerType type;

    /**
     * 배너 인덱스 번호.
     */
    private int index;

    /**
     * 제목 문자열
     */
    private String title;

    /**
     * 배너 표시 시간
     */
    private int duration;

    /**
     * 배너 표시에 사용할 URL
     */
    private String url;

    /**
     * 광고 상세 클릭에 사용할 URL
     */
    private String landingUrl;

    /**
     * 부가 정보
     */
    private String extra;

    /**
     * 배너 위치(상/하)
     */
    ScreenPosition position;

    /**
     * 광고 상세 저장에 사용할 배열
     */
    private final ArrayList details = new ArrayList(1);

    /**
     * 인스턴스 생성자
     * 
     * @param adType
     *            광고 타입
     */
    public BaseBanner(BannerType adType)
    {
        // The banner type is fixed here, and there is no setter to change it.
        this.type = adType;
    }

    /**
     * 광고 타입 반환
     * 
     * @return 광고 타입
     */
    public final BannerType getType()
    {
        return this.type;
    }

    /**
     * 인덱스 설정 함수
     * 
     * @param indexCount
     *            인덱스 번호
     */
    public final void setIndex(int indexCount)
    {
        this.index = indexCount;
    }

    /**
     * 광고 상세 내용을 로딩함수.
     * 
     * @param context
     *            Context 정보
     * @throws IOException
     *             I/O 예외
     * @throws InterruptedException
     *             InterruptedException 예외
     */
    public abstract void load(Context context) throws IOException, InterruptedException;

    /**
     * 광고 상세 저장 메소드
     * 
     * @param ad
     *            광고 상세 정보
     */
    public final void addDetail(BannerDetail ad)
    {
        // Null details are dropped, so every stored detail is non-null and getDetailCount counts
        // only real ones.
        if (ad != null)
        {
            this.details.add(ad);
        }
    }

    /**
     * 할당받은 리소스를 해제한다.
     *
     */
    public abstract void recycle();

    /**
     * 광고 표시 애니메이션 설정 함수
     * 
     * @param t
     *            광고 애니메이션 타입
     */
    public final void setAnimation(AnimationType t)
    {

        // Only the show animation is set here. closeAnimation keeps its default unless code in
        // this package assigns it.
        this.animation = t;
    }

    public final void setTitle(String string)
    {
        this.title = string;
    }

    /**
     * 광고 표시 시간 값을 반환한다.
     * 
     * @return 광고 표시 시간
     */
    public final int getDuration()
    {
        return this.duration;
    }

    /**
     * 광고 표시 시간을 설정한다.
     * 
     * @param duration
     *            광고 표시 시간
     */
    public final void setDuration(int duration)
    {
        this.duration = duration;
    }

    /**
     * 광고 URL을 설정한다.
     * 
     * @param theURL
     *            <code>String</code> 형식의 광고 URL
     */
    public final void setUrl(String theURL)
    {
        this.url = theURL;
    }

    /**
     * 제목을 반환한다.
     * 
     * @return 제목 문자열
     */
    public final String getTitle()
    {
        return this.title;
    }

    public final void setExtra(String theExtra)
    {
        this.extra = theExtra;
    }

    /**
     * 광고 URL을 반환한다.
     * 
     * @return 광고 URL
     */
    public final String getUrl()
    {
        return this.url;
    }

    public final void setLandingUrl(String landingURL)
    {
        this.landingUrl = landingURL;
    }

    /**
     * 첫번째 광고 상세를 반환
     * 
     * @return BannerDetail 광고 상세
     */
    public final BannerDetail getFirstDetail()
    {
        // Throws IndexOutOfBoundsException when no detail was added, so check getDetailCount
        // first.
        return (BannerDetail) this.details.get(0);
    }

    /**
     * 광고 상세 개수를 반환한다.
     * 
     * @return int 광고 상세 개수
     */
    public final int getDetailCount()
    {
        return this.details.size();
    }

    /**
     * 광고 애니메이션 타입을 반환한다.
     * 
     * @return 광고 애니메이션 타입
     */
    public final AnimationType getAnimation()
    {
        return this.animation;
    }

}

package com.weldano.tad.sdk;

import com.weldano.tad.sdk.type.AdType;

/**
 * 광고 상세 정보
 * 
 */
public abstract class BannerDetail
{
    /**
     * 광고 타입
     */
    AdType type;

    public BannerDetail(AdType adType)
    {
        // The type is set once here; each subclass passes its own fixed AdType.
        this.type = adType;
    }

    /**
     * 광고 타입 반환
     * 
     * @return 광고 타입
     */
    public final AdType getType()
    {
        return this.type;
    }
}

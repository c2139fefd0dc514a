package com.weldano.tad.vodplayer.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcel 로부터 {@link RequestData} 를 생성하는 Creator 클래스 */
final class RequestDataCreator implements Parcelable.Creator {

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     */
    @Override
    public Object createFromParcel(final Parcel in) {
        // RequestData must read values back in the order they were written.
        return new RequestData(in);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    @Override
    public Object[] newArray(final int size) {
        // Every slot starts as null.
        return new RequestData[size];
    }

}

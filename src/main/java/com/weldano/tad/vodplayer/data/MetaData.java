/*
 * Video meta information, carried between components as a parcel of two strings.
 */
package com.weldano.tad.vodplayer.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 영상 메타 정보 (콘텐츠 ID, 제목) */
public final class MetaData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MetaDataCreator();

    public String contentId;
    public String title;

    MetaData(final Parcel in) {
        contentId = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The write order must match the read order in the parcel constructor: contentId first,
        // then title.
        out.writeString(contentId);
        out.writeString(title);
    }
}

/*
 * Identifies the requesting user, carrier and package; it travels as a Parcelable intent extra and
 * formats the prefix that all reports share.
 */
package com.weldano.tad.vodplayer.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 재생 요청 정보 (사용자, 통신사, 앱). 모든 리포트의 앞부분이 된다. */
public final class RequestData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RequestDataCreator();

    public String userId;
    public String carrier;
    public String packageName;

    public RequestData(final String userId, final String carrier, final String packageName) {
        this.userId = userId;
        this.carrier = carrier;
        this.packageName = packageName;
    }

    RequestData(final Parcel in) {
        // Java evaluates arguments left to right, so the three reads arrive in the order
        // writeToParcel writes them: user, carrier, package.
        this(in.readString(), in.readString(), in.readString());
    }

    /** 리포트 공통 항목, 예: User_ID=u|Carrier=45005|Package=com.example */
    public String commonParams() {
        // A null field is printed as the text "null".
        return "User_ID=" + userId + "|" + "Carrier=" + carrier + "|" + "Package=" + packageName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(userId);
        out.writeString(carrier);
        out.writeString(packageName);
    }
}

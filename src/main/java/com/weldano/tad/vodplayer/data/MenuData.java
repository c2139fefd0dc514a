/*
 * A player menu entry, carried between components as a parcel of two strings.
 */
package com.weldano.tad.vodplayer.data;

import android.os.Parcel;
import android.os.Parcelable;

/** 플레이어 메뉴 항목 (코드와 이름) */
public final class MenuData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MenuDataCreator();

    public String code;
    public String name;

    MenuData(final Parcel in) {
        code = in.readString();
        name = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // The write order must match the read order in the parcel constructor: code first, then
        // name.
        out.writeString(code);
        out.writeString(name);
    }
}

package com.mivorio.dev545270.app511194;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The parcel is not read. Every result is a fresh AudioItem.
        return new AudioItem();
    }

    @Override
    public final Object[] newArray(int index) {
        // The argument is the array length.
        return new AudioItem[index];
    }
}

package com.mivorio.dev545270.app511194;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An audio entry that carries no state of its own, so nothing is written to or read from a Parcel.
 */
public final class AudioItem implements Parcelable {

    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    AudioItem() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}

/*
 * Parcelable creator for AudioItem. createFromParcel reads nothing from the parcel and returns a
 * new default AudioItem.
 */
package com.mivorio.dev545270.app511194;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    @Override
    public final AudioItem createFromParcel(Parcel parcel) {
        return new AudioItem();
    }

    @Override
    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }
}

/*
 * Parcelable record of transfer progress: bytes so far, total content length and a done flag.
 * writeToParcel and the Parcel constructor must use the same order, two longs and then one byte,
 * because fields are read back by position. CREATOR rebuilds instances through that constructor.
 */
package com.dortefen.wbtown.components.cheetah;

import android.os.Parcel;
import android.os.Parcelable;

public class CheetahProgress implements Parcelable {
    public long currentBytes;
    public long contentLength;
    public boolean done;

    /**
     * Leaves every field at its default: 0, 0 and false.
     */
    public CheetahProgress() {
    }

    @Override
    public String toString() {
        return "CheetahProgress{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        // The boolean is written as a byte, 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(done ? (byte) 1 : (byte) 0);
    }

    protected CheetahProgress(Parcel in) {
        this.currentBytes = in.readLong();
        this.contentLength = in.readLong();
        this.done = in.readByte() != 0;
    }

    /**
     * The standard createFromParcel and newArray delegate to parseParcel and newArrayOf, which
     * build the object and the sized array.
     */
    public static final Parcelable.Creator<CheetahProgress> CREATOR = new Parcelable.Creator<CheetahProgress>() {
        public CheetahProgress parseParcel(Parcel source) {
            return new CheetahProgress(source);
        }

        public CheetahProgress[] newArrayOf(int size) {
            return new CheetahProgress[size];
        }

        @Override
        public CheetahProgress createFromParcel(Parcel source) {
            return parseParcel(source);
        }

        @Override
        public CheetahProgress[] newArray(int size) {
            return newArrayOf(size);
        }
    };
}

/*
 * Value object for transfer progress that derives an integer percent. It can be written to an
 * Android Parcel and rebuilt through CREATOR.
 */
package com.dortefen.commons.network.cheetah;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 进度更新对象
 *
 */
public class CheetahProgress implements Parcelable {
    public long currentBytes; // 已经下载或上传字节数
    public long contentLength; // 总字节数
    public boolean done; // 是否完成

    /**
     * 获取当前进度的百分比
     *
     * @return <b>0~100</b>
     */
    public int getPercent() {
        // Guards the division below: a zero total yields 0 instead of an ArithmeticException.
        if (contentLength == 0) {
            return 0;
        }
        if (currentBytes == 0) {
            return 0;
        }
        // Integer division truncates: 512 of 2048 bytes gives 51200 / 2048 = 25, and 2047 of 2048
        // gives 99.
        return (int) ((currentBytes * 100) / contentLength);
    }

    @Override
    public String toString() {
        return "CheetahProgress{" +
                "currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", done=" + done +
                '}';
    }

    /**
     * Parcelable requires this field; createFromParcel delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<CheetahProgress> CREATOR = new Creator<CheetahProgress>() {

        @Override
        public CheetahProgress createFromParcel(Parcel source) {
            return newProgress(source);
        }

        public CheetahProgress newProgress(Parcel source) {
            return new CheetahProgress(source);
        }

        @Override
        public CheetahProgress[] newArray(int size) {
            return newProgressArray(size);
        }

        public CheetahProgress[] newProgressArray(int size) {
            return new CheetahProgress[size];
        }
    };

    public CheetahProgress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: two longs, then done as a single byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        dest.writeByte(this.done ? (byte) 1 : (byte) 0);
    }

    protected CheetahProgress(Parcel in) {
        this.currentBytes = in.readLong();
        this.contentLength = in.readLong();
        // Any non-zero byte reads back as true.
        this.done = in.readByte() != 0;
    }
}

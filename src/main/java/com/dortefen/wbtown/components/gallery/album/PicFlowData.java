package com.dortefen.wbtown.components.gallery.album;

import android.os.Parcel;
import android.os.Parcelable;

import com.dortefen.wbtown.components.gallery.FunctionType;

/**
 * What one pass through the album may do: how many pictures can be picked, for which kind of
 * publish, and whether originals are allowed. Travels between the album screens in the intent
 * (see AlbumHelper).
 */
public class PicFlowData implements Parcelable {

    private int maxCount;
    private FunctionType functionType = FunctionType.NormalPublish;
    private boolean allowOriginal;

    public PicFlowData() {
    }

    protected PicFlowData(Parcel in) {
        maxCount = in.readInt();
        functionType = FunctionType.getFunctionType(in.readInt());
        allowOriginal = in.readByte() != 0;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * The most pictures that can be picked: the same limit as setMaxCount.
     */
    public void setMaxSelectCount(int maxSelectCount) {
        setMaxCount(maxSelectCount);
    }

    /**
     * More than one picture may be picked.
     */
    public boolean isMultiSelect() {
        return maxCount > 1;
    }

    public FunctionType getFunctionType() {
        return functionType;
    }

    public void setFunctionType(FunctionType functionType) {
        this.functionType = functionType == null ? FunctionType.NormalPublish : functionType;
    }

    public boolean isAllowOriginal() {
        return allowOriginal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxCount);
        dest.writeInt(functionType.ordinal());
        dest.writeByte((byte) (allowOriginal ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PicFlowData> CREATOR = new Creator<PicFlowData>() {
        @Override
        public PicFlowData createFromParcel(Parcel in) {
            return new PicFlowData(in);
        }

        @Override
        public PicFlowData[] newArray(int size) {
            return new PicFlowData[size];
        }
    };
}

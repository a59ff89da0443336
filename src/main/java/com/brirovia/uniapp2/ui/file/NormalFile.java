/*
 * Selectable file entry identified by its path alone. Equality and hash ignore the selected flag,
 * so a selected and an unselected entry for one path are equal. As a Parcelable it writes the path
 * and then the selected flag as one byte, and reads them back in the same order.
 */
package com.brirovia.uniapp2.ui.file;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个可选文件；同一路径即同一文件
 */
public class NormalFile implements Parcelable {
    private String path;
    private boolean selected;

    public NormalFile(String path) {
        this.path = path;
    }

    protected NormalFile(Parcel in) {
        path = in.readString();
        selected = in.readByte() != 0;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // A null path equals nothing, not even the same object.
        return o instanceof NormalFile && path != null && path.equals(((NormalFile) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // Stored as 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public static final Creator<NormalFile> CREATOR = new Creator<NormalFile>() {
        @Override
        public NormalFile createFromParcel(Parcel in) {
            return new NormalFile(in);
        }

        @Override
        public NormalFile[] newArray(int size) {
            return new NormalFile[size];
        }
    };
}

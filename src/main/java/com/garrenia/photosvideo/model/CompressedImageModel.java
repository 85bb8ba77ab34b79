/*
 * Pairs an ImageModel with a String for its compressed copy and carries both through a Parcel.
 * writeToParcel writes the original first and then the string, and the Parcel constructor reads
 * them back in that same order.
 */
package com.garrenia.photosvideo.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A photo and its compressed copy; the list travels as the "FileList" extra. */
public class CompressedImageModel implements Parcelable {
    private final ImageModel originalFile;
    private final String compressedFile;

    public CompressedImageModel(ImageModel originalFile, String compressedFile) {
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
    }

    protected CompressedImageModel(Parcel in) {
        // ImageModel's class loader is used to rebuild the nested parcelable. The reads must
        // follow writeToParcel's order, or the fields come back wrong.
        originalFile = in.readParcelable(ImageModel.class.getClassLoader());
        compressedFile = in.readString();
    }

    public static final Creator<CompressedImageModel> CREATOR = new Creator<CompressedImageModel>() {
        @Override
        public CompressedImageModel createFromParcel(Parcel in) {
            return new CompressedImageModel(in);
        }

        @Override
        public CompressedImageModel[] newArray(int size) {
            return new CompressedImageModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(originalFile, flags);
        dest.writeString(compressedFile);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public ImageModel getOriginalFile() {
        return originalFile;
    }

    public String getCompressedFile() {
        return compressedFile;
    }
}

package com.garrenia.photosvideo.model;

/** Free and total bytes of a storage volume. */
public class StorageModel {
    public long free;
    public long total;
}

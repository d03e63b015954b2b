/*
 * Holds a media file's id, path and reference; the no-argument constructor starts MediaFileId as
 * an empty string.
 */
package com.dalrodor.nsposventa.entities;

public class MediaFileModel {
    public String MediaFileId;
    public String Path;
    public String Reference;

    public MediaFileModel() {
        MediaFileId = "";
    }

    public MediaFileModel(String MediaFileId, String Path, String Reference) {
        this.MediaFileId = MediaFileId;
        this.Path = Path;
        this.Reference = Reference;
    }
}

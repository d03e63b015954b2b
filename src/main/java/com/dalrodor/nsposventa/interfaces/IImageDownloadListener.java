/*
 * Callback that receives the path of an image once it has downloaded.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IImageDownloadListener {
    void onImageDownloaded(String path);
}

/*
 * Downloads an invoice PDF through the invoice service, stores it in shared storage, and reports
 * the resulting Uri to a listener. downloadFile waits for the response through
 * LoadDataHelper.withCallback and then chooses a writer by API level. Above 28 it inserts a
 * MediaStore entry under Downloads/NSPOS/Invoice; otherwise it writes a file directly under
 * NSPOS/Invoice on external storage. Both saveFile variants return null on failure, which becomes
 * GENERIC_ERROR. When the listener is null, the outcome is dropped.
 */
package com.dalrodor.nsposventa.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.interfaces.IServiceListener;
import com.dalrodor.nsposventa.network.interfaces.IInvoiceService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

public class DownloadHelper {

    /**
     * filename goes to the server request, while shortFileName names the stored copy.
     * resolverContent is only used on the MediaStore path.
     */
    public static void downloadFile(IInvoiceService invoiceService, String filename, ContentResolver resolverContent, String shortFileName, IServiceListener<Uri> serviceCallback) {
        LoadDataHelper.withCallback(invoiceService.downloadPDF(filename), response -> {
            // A null response, a non-success status or a missing body are all reported as the same
            // GENERIC_ERROR, with no detail from the server.
            if (response != null && response.isSuccessful() && response.body() != null) {
                try {
                    InputStream is = response.body().byteStream();
                    Uri uri = null;
                    // The RELATIVE_PATH and IS_PENDING columns used by the MediaStore writer exist
                    // only from API 29.
                    if (Build.VERSION.SDK_INT > 28) {
                        uri = saveFile(is, resolverContent, shortFileName);
                    } else {
                        uri = saveFile(is, shortFileName);
                    }
                    if (serviceCallback != null) {
                        if(uri == null) {
                            serviceCallback.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
                        } else {
                            serviceCallback.onSuccess(uri);
                        }
                    }
                } catch (Exception ex) {
                    // Both saveFile variants catch their own failures, so this mainly covers
                    // exceptions from opening the body stream.
                    Timber.e(ex);
                    if (serviceCallback != null) {
                        serviceCallback.onError(ErrorHandler.getError(ex));
                    }
                }
            } else if (serviceCallback != null) {
                serviceCallback.onError(new ErrorHandler(ErrorCode.GENERIC_ERROR));
            }
        });
    }

    /**
     * Legacy writer that copies the stream into NSPOS/Invoice/<fileName> under external storage
     * and returns a file Uri.
     */
    private static Uri saveFile(InputStream is, String fileName) {
        InputStream input = is;
        OutputStream output;
        boolean wasOk = false;
        Uri uri = null;
        try {
            String filePath = Environment.getExternalStorageDirectory() + "/NSPOS";

            File dir = new File(filePath);
            if (!dir.exists()) {
                // The mkdir results are not checked; if a directory cannot be created,
                // FileOutputStream throws below and the method returns null.
                dir.mkdir();
            }

            File subDir = new File(filePath, "Invoice");
            if (!subDir.exists()) {
                subDir.mkdir();
            }

            String strFilePath = subDir.getPath() + File.separator + fileName;
            File file = new File(strFilePath);
            // A file with the same name is deleted first, so a repeated download replaces the old
            // copy.
            if (file.exists()) {
                file.delete();
            }
            output = new FileOutputStream(strFilePath);
            byte[] data = new byte[1024];
            int count;
            // Copies in 1 KB chunks until read returns -1, which marks the end of the stream.
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            wasOk = true;
            // wasOk only says the copy finished; the Uri is still null if the file is missing
            // afterwards, and callers treat both cases as failure.
            if (file.exists()) {
                uri = Uri.fromFile(file);
            }
        } catch (IOException e) {
            Timber.e(e);
        }
        if(!wasOk) {
            return null;
        }
        return uri;
    }

    /**
     * Scoped-storage writer that creates a MediaStore row, streams the PDF into it, and returns
     * that row's content Uri.
     */
    private static Uri saveFile(InputStream is, ContentResolver resolver, String fileName) {
        InputStream inputStream = is;
        OutputStream outputStream;
        Uri imageUri = null;
        ContentValues values = null;
        try {
            String path = Environment.DIRECTORY_DOWNLOADS + "/NSPOS/Invoice";
            values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, path);
            // IS_PENDING = 1 keeps the row hidden from other apps while it is written, until the
            // update below clears it.
            values.put(MediaStore.MediaColumns.IS_PENDING, 1);

            // The row is inserted into the Files collection of the primary external volume, with
            // RELATIVE_PATH placing it under Downloads.
            imageUri = resolver.insert(MediaStore.Files.getContentUri("external_primary"), values);
            if (imageUri == null) {
                // Both null checks throw, so the shared catch deletes any half-created row.
                throw new IOException("Failed to create new MediaStore record.");
            }
            outputStream = resolver.openOutputStream(imageUri);
            if (outputStream == null) {
                throw new IOException("Failed to get output stream.");
            }
            byte[] data = new byte[1024];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }
            outputStream.flush();
            outputStream.close();

            // values is cleared so that the update changes only IS_PENDING and leaves the name,
            // type and path alone.
            values.clear();
            values.put(MediaStore.MediaColumns.IS_PENDING, 0);
            resolver.update(imageUri, values, null, null);
        } catch (Exception ex) {
            Timber.e(ex);
            if (imageUri != null) {
                // Removes a row whose write failed, so no empty or partial PDF is left visible.
                resolver.delete(imageUri, null, null);
            }
            return null;
        }
        return imageUri;
    }
}

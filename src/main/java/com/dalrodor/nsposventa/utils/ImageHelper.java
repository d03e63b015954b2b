/*
 * Moves images between remote sources, local storage, on-screen views and Azure blob storage.
 * Downloads come either from a raw URL connection or from the IPosService download call; both
 * decode the stream, shrink it with resizeBitmap and then save it, through MediaStore on Android
 * 10 and later or as a PNG file under Pictures/NSPOS on older versions. Views are filled through
 * Glide, from a URL or from a stored background record whose id comes from AppPreferences. Uploads
 * read bytes with getImageBytes and push them to a blob container that is created when missing.
 */
package com.dalrodor.nsposventa.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;

import com.bumptech.glide.Glide;
import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.CloudBlobClient;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.database.PosDatabase;
import com.dalrodor.nsposventa.entities.BackgroundModel;
import com.dalrodor.nsposventa.enums.EBackground;
import com.dalrodor.nsposventa.interfaces.IImageDownloadListener;
import com.dalrodor.nsposventa.network.HttpClient;
import com.dalrodor.nsposventa.network.interfaces.IPosService;

import io.reactivex.Completable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

import timber.log.Timber;

public class ImageHelper {

    /**
     * Writes the bitmap as a lossless PNG named after imageId into the public Pictures/NSPOS
     * folder, replacing any earlier file of that name; the absolute path is returned whether or
     * not the write succeeded.
     */
    public static String saveImage(Bitmap bitMap, String imageId) {
        String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        + File.separator + "NSPOS";
        File file = new File(root);
        // The folder is created on first use; mkdirs simply returns false when it already exists.
        file.mkdirs();
        String imageName = imageId + ".png";
        File myFile = new File(root, imageName);

        boolean canWrite = true;
        // An existing file is removed first, and if that deletion fails nothing is written,
        // leaving the old image in place.
        if (myFile.exists())
            canWrite = myFile.delete() ;
        if (canWrite) {
            try {
                FileOutputStream out = new FileOutputStream(myFile);
                bitMap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
                out.close();
            } catch (IOException e) {
                Timber.e(e);
            }
        }

        return myFile.getAbsolutePath();
    }

    /**
     * Saves through MediaStore under Pictures/NSPOS and returns the new content URI as a string,
     * or null on any failure.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    public static String saveImage(ContentResolver contentResolver, Bitmap image, String fileId) {
        String relativeLocation = Environment.DIRECTORY_PICTURES + "/NSPOS";
        String fileName = fileId;
        final String mimeType = "image/png";

        final ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileId);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation);
        // IS_PENDING 1 keeps the record hidden from other apps until the bitmap is fully written;
        // it is reset to 0 at the end.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        Uri uri = null;

        try {
            uri = contentResolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values);
            if (uri == null) throw new IOException("Failed to create new MediaStore record.");

            OutputStream os = contentResolver.openOutputStream(uri);
            if (os == null) throw new IOException("Failed to get output stream.");

            if (!image.compress(Bitmap.CompressFormat.PNG, 100, os))
                throw new IOException("Failed to save bitmap.");

            os.close();

            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentResolver.update(uri, values, null, null);

            return uri.toString();
        } catch (Exception e) {
            Timber.e(e);

            // A half-created record is deleted so no empty or pending entry stays in the gallery.
            if (uri != null) contentResolver.delete(uri, null, null);
            return null;
        }
    }

    /**
     * Remote backgrounds load from the stored file path, while local ones map ImageType to a
     * bundled drawable; any type not listed in the switch, such as MOUNTAIN, keeps the default
     * drawable.
     */
    public static void setBackground(BackgroundModel background, ImageView imageView) {
        try {
            if (!background.IsLocal) {
                Glide.with(imageView.getContext())
                        .load("file:////" + background.Uri)
                        .into(imageView);
            } else {
                int image = R.drawable.fondo_app;

                switch (background.ImageType) {
                    case OCEAN:
                        image = R.drawable.back_ocean;
                        break;
                    case FLOWER:
                        image = R.drawable.back_flower;
                        break;
                    case CAT:
                        image = R.drawable.back_cat;
                        break;
                }

                Glide
                        .with(imageView.getContext())
                        .load(image)
                        .placeholder(R.drawable.placeholder_300)
                        .error(R.drawable.placeholder_300)
                        .into(imageView);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * An empty URL returns without touching the view, so whatever image it already shows stays;
     * otherwise the placeholder covers loading, errors and null models, with optional circular
     * cropping.
     */
    public static void setImage(String imageUrl, ImageView imageView, boolean isRound) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        try {
            if (isRound) {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder_300)
                        .error(R.drawable.placeholder_300)
                        .fallback(R.drawable.placeholder_300)
                        .circleCrop()
                        .into(imageView);

            } else {
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder_300)
                        .error(R.drawable.placeholder_300)
                        .fallback(R.drawable.placeholder_300)
                        .into(imageView);
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Nothing happens when no background id is stored. When the id is not found in the database, a
     * local MOUNTAIN model is built instead, which ends up showing the default drawable.
     */
    public static void setBackgroundApp(Context context, ImageView image) {
        String id = AppPreferences.getBackground(context);

        if (FormatTextUtility.isNullOrEmpty(id))
            return;

        PosDatabase db = PosDatabase.getInstance(context);
        LoadDataHelper.withCallback(db.backgroundDao().findById(id),
                (backgroundModel -> {
                    if (backgroundModel == null) {
                        backgroundModel = new BackgroundModel();
                        backgroundModel.BackgroundId = "bd8dbb4e-5cb2-4e71-96af-f97f913b2b36";
                        backgroundModel.IsLocal = true;
                        backgroundModel.ImageType = EBackground.MOUNTAIN;
                    }

                    setBackground(backgroundModel, image);
                }));
    }

    /**
     * The work runs inside the Completable, so nothing happens until it is subscribed. It
     * completes even when the download or save throws IOException, which is only logged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static Completable downloadImageUrl(
            String url,
            ContentResolver contentResolver,
            String id
    ) {
        return Completable.create(emitter -> {
            try {
                URL url1 = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) url1.openConnection();
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap myBitmap = BitmapFactory.decodeStream(input);

                myBitmap = resizeBitmap(myBitmap, 300, 300);

                // SDK versions above P, that is Android 10 and later, use the MediaStore overload;
                // older ones write the file directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    ImageHelper.saveImage(contentResolver, myBitmap, id);
                } else {
                    ImageHelper.saveImage(myBitmap, id);
                }
            } catch (IOException e) {
                Timber.e(e);
            }

            emitter.onComplete();
        });
    }

    /**
     * The listener receives "" when the response is missing, unsuccessful or throws while
     * decoding. It receives null when the MediaStore save fails, and otherwise the saved path or
     * URI string.
     */
    public static void downloadImage(
            IPosService catalogService,
            String url,
            ContentResolver contentResolver,
            String id,
            IImageDownloadListener listener
    ) {
        LoadDataHelper.withCallback(catalogService.downloadFile(url), response -> {
            String path = "";

            if (response != null && response.isSuccessful()) {
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    bitmap = resizeBitmap(bitmap, 300, 300);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        path = ImageHelper.saveImage(contentResolver, bitmap, id);
                    } else {
                        path = ImageHelper.saveImage(bitmap, id);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                }
            } else {
                Timber.e("ImageSync - %s %s",
                        response != null ? response.message() : "Ocurrió un error al intentar descargar la imagen",
                        url
                );
            }

            if (listener != null) {
                listener.onImageDownloaded(path);
            }
        });
    }


    /**
     * Uses the larger of the two scale ratios, so the shorter side lands on its bound and the
     * other may stay above it. For 600x400 with bounds 300x300 the ratios are 0.5 and 0.75, giving
     * 450x300. For 200x500 the ratio is 1.5, so the original is returned unchanged.
     */
    public static Bitmap resizeBitmap(Bitmap original, int maxWidth, int maxheight) {
        int width = original.getWidth();
        int height = original.getHeight();

        float ratio = Math.max(
                (float) maxWidth / width,
                (float) maxheight / height);

        // Only downscales; a ratio of exactly 1 still produces a same-size copy.
        if (ratio > 1) {
            return original;
        }

        float finalWidth = (float) width * ratio;
        float finalHeight = (float) height * ratio;

        Bitmap background = Bitmap.createBitmap((int) finalWidth, (int) finalHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        float scaleX = finalWidth / (float) width;
        float scaleY = scaleX;
        float xTranslation = 0.0f;
        // finalHeight equals height times scaleY, so this offset works out to zero and the image
        // is drawn from the top-left corner.
        float yTranslation = (finalHeight - height * scaleY) / 2.0f;

        Matrix transformation = new Matrix();
        transformation.postTranslate(xTranslation, yTranslation);
        transformation.preScale(scaleX, scaleY);

        Paint paint = new Paint();
        // Filtering smooths the downscaled pixels instead of picking the nearest pixel.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(original, transformation, paint);

        return background;
    }

    /**
     * Reads the first column of the first row as a document id, keeps only the text after its last
     * colon, then looks up that _ID in MediaStore images and returns its DATA file path. Any
     * exception yields null.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        try {
            Cursor cursor = context.getContentResolver().query(contentUri, null, null, null, null);
            cursor.moveToFirst();

            String document_id = cursor.getString(0);
            document_id = document_id.substring(document_id.lastIndexOf(":") + 1);

            Cursor imageCursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Images.Media._ID + " =? ", new String[]{document_id}, null);

            if (imageCursor == null) {
                return null;
            } else {
                int column_index = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                imageCursor.moveToFirst();
                String path = imageCursor.getString(column_index);
                imageCursor.close();
                cursor.close();
                return path;
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return null;
    }

    /**
     * Decodes the content URI into an ARGB_8888 bitmap; an IOException from opening the stream
     * goes to the caller.
     */
    public static Bitmap getBitmap(Context context, Uri selectedImage) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        InputStream imageStream = context.getContentResolver().openInputStream(selectedImage);
        Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);
        imageStream.close();
        return bitmap;
    }

    /**
     * The connection string is passed through HttpClient.storage before being parsed into an
     * account.
     */
    private static CloudBlobContainer getContainer(String connectionString, String containerName) throws Exception {
        CloudStorageAccount storageAccount = CloudStorageAccount.parse(HttpClient.storage(connectionString));
        CloudBlobClient blobClient = storageAccount.createCloudBlobClient();
        CloudBlobContainer container = blobClient.getContainerReference(containerName);
        return container;
    }

    /**
     * Stores the bytes under a fresh random UUID name, so each call creates a new blob, and
     * returns that name.
     */
    public static String uploadImageToAzure(String connectionString, String containerName, byte[] imageBytes) throws Exception {

        CloudBlobContainer container = getContainer(connectionString, containerName);

        container.createIfNotExists();

        String fileName = UUID.randomUUID().toString();

        CloudBlockBlob blockBlob = container.getBlockBlobReference(fileName);

        blockBlob.uploadFromByteArray(imageBytes, 0, imageBytes.length);

        return fileName;
    }

    /**
     * Overwrites a blob of the given name by deleting any existing one before uploading, and
     * returns the same name.
     */
    public static String uploadImageToAzure(String connectionString, String containerName, String fileName, byte[] imageBytes) throws Exception {

        CloudBlobContainer container = getContainer(connectionString, containerName);

        container.createIfNotExists();

        CloudBlockBlob blockBlob = container.getBlockBlobReference(fileName);

        blockBlob.deleteIfExists();

        blockBlob.uploadFromByteArray(imageBytes, 0, imageBytes.length);

        return fileName;
    }

    /**
     * Copies the stream in 1 KB chunks until read returns -1; the stream itself is left open for
     * the caller to close.
     */
    public static byte[] getImageBytes(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        byte[] buffer = new byte[1024];
        int len;
        while ((len = in.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }

        return bos.toByteArray();
    }

}

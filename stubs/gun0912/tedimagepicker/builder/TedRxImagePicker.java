/*
 * Stand-in for gun0912's tedimagepicker, which no registry here serves. There is no picker screen:
 * start() gives the Uri handed to setPickedUri (once), or completes empty when none was given.
 */
package gun0912.tedimagepicker.builder;

import android.content.Context;
import android.net.Uri;

import io.reactivex.Maybe;

public class TedRxImagePicker {

    private static Uri pickedUri;

    public static synchronized void setPickedUri(Uri uri) {
        pickedUri = uri;
    }

    private static synchronized Uri takePickedUri() {
        Uri uri = pickedUri;
        pickedUri = null;
        return uri;
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static class Builder {

        public Builder title(int titleResId) {
            return this;
        }

        public Builder showCameraTile(boolean show) {
            return this;
        }

        public Maybe<Uri> start() {
            return Maybe.fromCallable(TedRxImagePicker::takePickedUri);
        }
    }
}

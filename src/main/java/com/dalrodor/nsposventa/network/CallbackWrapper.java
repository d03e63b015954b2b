/*
 * Adapts RxJava single results from Retrofit into two subclass callbacks, onServiceSuccess and
 * onServiceError. When isModelResult is set, onSuccess unwraps the body as a ModelResult and
 * accepts it only for an Ok status, or for Warning when warnings are allowed. Otherwise it passes
 * the response straight through. Every failure path, including exceptions thrown by a subclass
 * success handler, funnels into onError. onError builds an ErrorHandler holding a message, a
 * string resource or a code, chosen by the exception type.
 */
package com.dalrodor.nsposventa.network;

import android.text.TextUtils;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.enums.CodeResponse;
import com.dalrodor.nsposventa.enums.ErrorCode;
import com.dalrodor.nsposventa.models.ModelResult;
import com.dalrodor.nsposventa.utils.ErrorHandler;

import io.reactivex.observers.DisposableSingleObserver;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

public abstract class CallbackWrapper<T extends Response> extends DisposableSingleObserver<T> {

    /**
     * When true, a ModelResult whose status is Warning counts as success; it defaults to false.
     */
    private boolean allowWarnings = false;
    /**
     * Defaults to true, so every body is cast to ModelResult. Set it to false for endpoints whose
     * body is not a ModelResult, because the cast would otherwise throw.
     */
    public boolean isModelResult = true;

    public CallbackWrapper() {
    }

    /**
     * @param allowWarnings param used to include request with Status equal to CodeResponse.Warning.
     **/
    public CallbackWrapper(boolean allowWarnings) {
        this.allowWarnings = allowWarnings;
    }

    /**
     * @param allowWarnings param used to include request with Status equal to CodeResponse.Warning.
     **/
    public CallbackWrapper(boolean allowWarnings, boolean modelResult) {
        this.allowWarnings = allowWarnings;
        isModelResult = modelResult;
    }

    protected abstract void onServiceSuccess(T data);

    protected abstract void onServiceError(ErrorHandler error);

    @Override
    public void onSuccess(T data) {
        // Catching here sends exceptions from validation or from the subclass's onServiceSuccess
        // to onError instead of letting them escape the observer. A ClassCastException from a
        // non-ModelResult body is one example.
        try {
            if (isModelResult) {
                validateModelResult(data);
            } else {
                onServiceSuccess(data);
            }
        } catch (Exception e) {
            onError(e);
        }
    }

    private void validateModelResult(T data) {
        if (data.isSuccessful() && data.body() != null) {
            ModelResult result = (ModelResult) data.body();
            CodeResponse code = result.Message.Status;
            if (code == CodeResponse.Ok || (allowWarnings && code == CodeResponse.Warning)) {
                onServiceSuccess(data);
            } else {
                onError(new Throwable(result.Message.ErrorMessage));
            }
        } else {
            // Prefers the HTTP status message. When that is empty, it reads the error body's
            // Message field: a 400 response with body {"Message":"Invalid user"} reports "Invalid
            // user".
            String message = !TextUtils.isEmpty(data.message()) ? data.message() : getErrorMessage(data.errorBody());
            onError(new Throwable(message));
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorHandler error = new ErrorHandler();
        error.error = e;

        // Order matters here. SocketTimeoutException is a subclass of IOException, so testing it
        // first keeps timeouts from being reported as the generic server error.
        if (e instanceof HttpException) {
            error.errorMessage = getErrorMessage(Objects.requireNonNull(((HttpException) e).response()).errorBody());
            Timber.e(e);
        } else if (e instanceof SocketTimeoutException) {
            error.resourceError = R.string.error_timeout;
        } else if (e instanceof IOException) {
            error.resourceError = R.string.error_server;
        } else {
            Timber.e(e);
            error.code = ErrorCode.UNDEFINED;
        }
        onServiceError(error);
    }

    /**
     * Returns the Message string of a JSON error body. On any failure, including a null body,
     * invalid JSON or a missing key, it returns the exception's message instead.
     * errorBody.string() consumes the body, so it can be read only once.
     */
    public static String getErrorMessage(ResponseBody errorBody) {
        try {
            JSONObject jsonObject = new JSONObject(errorBody.string());
            return jsonObject.getString("Message");
        } catch (Exception e) {
            return e.getMessage();
        }
    }
}

/*
 * Carries an error as a Throwable, an ErrorCode, a literal message or a string resource id, and
 * turns it into display text. getErrorMessage checks these in a fixed order: resource id, then a
 * non-empty message, then the code mapped to a string resource. As a last resort it uses the
 * throwable's message or a generic load-data string. showError shows that text in an error dialog.
 */
package com.dalrodor.nsposventa.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalrodor.nsposventa.R;
import com.dalrodor.nsposventa.dialogs.DialogControl;
import com.dalrodor.nsposventa.enums.ErrorCode;

public class ErrorHandler {

    public Throwable error;
    /**
     * The default UNDEFINED has no case of its own, so it reaches the default branch, which uses
     * the throwable or the generic text.
     */
    public ErrorCode code = ErrorCode.UNDEFINED;
    public String errorMessage;
    /**
     * 0 means no resource; any other value takes priority over every other field.
     */
    public int resourceError = 0;

    public ErrorHandler() {
    }

    public ErrorHandler(ErrorCode code) {
        this.code = code;
    }

    public ErrorHandler(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * code stays UNDEFINED, so the text shown is the throwable's own message.
     */
    public static ErrorHandler getError(Throwable throwable) {
        ErrorHandler errorHandler = new ErrorHandler();
        errorHandler.error = throwable;
        return errorHandler;
    }

    public String getErrorMessage(Context context){
        if(resourceError != 0) {
            return context.getString(resourceError);
        }
        if(!TextUtils.isEmpty(errorMessage)){
            return errorMessage;
        }
        // code is a public field and can be set to null, which skips the switch.
        if(code != null) {
            switch (code){
                case NO_STAMP:
                    return context.getString(R.string.dialog_no_stamp);
                case SALE_INVOICED:
                    return context.getString(R.string.dialog_invoice_message_invoiced);
                case SALE_CANCELED:
                    return context.getString(R.string.dialog_invoice_message_canceled);
                case SERVER_UNAVAILABLE:
                    return context.getString(R.string.error_server);
                case ERROR_SEND_EMAIL:
                    return context.getString(R.string.email_error);
                case GENERIC_ERROR:
                    return context.getString(R.string.error_loaddata);
                case NO_RESULT:
                    return context.getString(R.string.sale_no_information);
                // Both codes show the same no-internet text.
                case NETWORK_UNAVAILABLE:
                case SYNC_SERVICE_RUNNING:
                    return context.getString(R.string.error_no_internet);
                case OK:
                    return context.getString(R.string.dialog_ok);
                default:
                    // If the throwable's message is null, this returns null rather than the
                    // generic text.
                    return error != null ? error.getMessage() : context.getString(R.string.error_loaddata);
            }
        }
        return error != null ? error.getMessage() : context.getString(R.string.error_loaddata);
    }

    public void showError(Context context){
        // A null context makes this a no-op, with no dialog and no log.
        if(context == null) {
            return;
        }
        DialogControl.showErrorDialog(context,getErrorMessage(context));
    }
}

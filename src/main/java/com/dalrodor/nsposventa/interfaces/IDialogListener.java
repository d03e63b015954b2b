/*
 * Dialog callback that receives the confirmed value of type T.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IDialogListener<T> {
    void onDialogConfirm(T object);
}

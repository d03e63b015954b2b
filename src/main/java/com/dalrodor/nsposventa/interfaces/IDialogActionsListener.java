/*
 * Dialog callback where confirm carries a value of type T and cancel carries nothing.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IDialogActionsListener<T> {
    void OnConfirmAction(T object);
    void OnCancelAction();
}

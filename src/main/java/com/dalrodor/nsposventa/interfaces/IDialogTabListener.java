/*
 * Tabbed dialog callback that either confirms with an enabled flag or closes.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IDialogTabListener {
    void onConfirm(boolean isEnabled);
    void onTabClose();
}

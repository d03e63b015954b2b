/*
 * Contract for a drag-and-swipe list adapter: move returns a boolean, and selection and left or
 * right swipes are reported by position.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IItemTouchHelperAdapter {

    boolean onItemMove(int fromPosition, int toPosition);

    void onItemSelected(int position);

    void onItemSwipeLeft(int position);

    void onItemSwipeRight(int position);
}

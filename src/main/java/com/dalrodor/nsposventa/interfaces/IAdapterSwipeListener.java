/*
 * Callback that receives a swiped item together with its list position.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IAdapterSwipeListener<T> {
    void onSwipeListener(T object, int position);
}

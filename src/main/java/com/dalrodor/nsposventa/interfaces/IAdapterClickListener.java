/*
 * Generic callback that receives the clicked item of type T.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IAdapterClickListener<T> {
    void OnItemClickListener(T object);
}

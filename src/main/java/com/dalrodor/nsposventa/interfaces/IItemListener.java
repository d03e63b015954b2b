/*
 * Generic item callback with separate click, delete and edit events.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IItemListener<T> {
    void onItemClickListener(T object);
    void onItemDeleteListener(T object);
    void onItemEditListener(T object);
}

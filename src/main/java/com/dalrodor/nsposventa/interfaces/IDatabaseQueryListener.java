/*
 * Generic callback that delivers one database query result of type T.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IDatabaseQueryListener<T>
{
    void onQueryResult(T result);
}

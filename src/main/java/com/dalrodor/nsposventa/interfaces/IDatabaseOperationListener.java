/*
 * Completion callback that receives a Throwable when a database operation ends.
 */
package com.dalrodor.nsposventa.interfaces;

public interface IDatabaseOperationListener
{
    void onComplete(Throwable throwable);
}

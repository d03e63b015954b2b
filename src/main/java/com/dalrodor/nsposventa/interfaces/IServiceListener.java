/*
 * Service result callback that delivers a value of type T on success or an ErrorHandler on error.
 */
package com.dalrodor.nsposventa.interfaces;

import com.dalrodor.nsposventa.utils.ErrorHandler;

public interface IServiceListener<T> {
    void onSuccess(T object);
    void onError(ErrorHandler errorHandler);
}

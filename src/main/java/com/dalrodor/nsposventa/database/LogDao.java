/*
 * Declares write-only access to LogModel rows: insert one or many, update and delete, each as a
 * Completable.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.LogModel;

import io.reactivex.Completable;

import java.util.List;

public interface LogDao {
    Completable insertAll(List<LogModel> logModels);

    Completable insert(LogModel logModel);

    Completable delete(LogModel logModel);

    Completable update(LogModel logModel);
}

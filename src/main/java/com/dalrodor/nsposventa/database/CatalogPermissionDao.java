/*
 * Declares the Room data-access contract for CatalogPermissionModel rows. Inserts replace rows on
 * conflict, updates and deletes match by primary key, and reads cover the whole table or a lookup
 * by PermissionId or by CatalogId. Writes are Completables that run only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CatalogPermissionModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CatalogPermissionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CatalogPermissionModel> CatalogPermissionModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CatalogPermissionModel CatalogPermissionModel);

    @Delete
    Completable delete(CatalogPermissionModel CatalogPermissionModel);

    @Update
    Completable updateAll(List<CatalogPermissionModel> CatalogPermissionModels);

    @Update
    Completable update(CatalogPermissionModel CatalogPermissionModel);

    @Query("Delete from CatalogPermissionModel")
    Completable deleteAll();

    @Query("Select * from CatalogPermissionModel")
    Single<List<CatalogPermissionModel>> getAll();

    /**
     * The Maybe carries at most one model. If several rows share the PermissionId only one is
     * emitted, and when none matches it completes empty.
     */
    @Query("Select * from CatalogPermissionModel where PermissionId=:id")
    Maybe<CatalogPermissionModel> findByPermissionId(String id);

    /**
     * The same single-row rule applies here, so a CatalogId held by several permission rows still
     * yields just one of them.
     */
    @Query("Select * from CatalogPermissionModel where CatalogId=:id")
    Maybe<CatalogPermissionModel> findByCatalogId(String id);
}

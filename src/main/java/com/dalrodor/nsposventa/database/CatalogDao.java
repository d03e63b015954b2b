/*
 * Declares the Room data-access contract for CatalogModel rows keyed by CatalogId. Inserts replace
 * rows on conflict, updates and deletes match by key, and reads return the full table or a single
 * row by id. Writes are Completables that run only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.CatalogModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface CatalogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<CatalogModel> CatalogModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(CatalogModel CatalogModel);

    @Delete
    Completable delete(CatalogModel CatalogModel);

    @Update
    Completable updateAll(List<CatalogModel> CatalogModels);

    @Update
    Completable update(CatalogModel CatalogModel);

    @Query("Delete from CatalogModel")
    Completable deleteAll();

    @Query("Select * from CatalogModel")
    Single<List<CatalogModel>> getAll();

    /**
     * The Maybe completes empty, rather than failing, when no catalog has the given id.
     */
    @Query("Select * from CatalogModel where CatalogId=:id")
    Maybe<CatalogModel> findById(String id);
}

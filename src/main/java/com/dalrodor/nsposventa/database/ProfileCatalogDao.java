/*
 * Declares the Room reads and writes for ProfileCatalogModel rows, which tie a profile to a
 * catalog, as RxJava types. The lookups by profile or by catalog each return at most one row, the
 * first match, and complete empty when nothing matches. Inserts keep Room's default conflict
 * strategy, so a clash with a stored key fails the write.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.ProfileCatalogModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ProfileCatalogDao {

    @Query("SELECT * FROM ProfileCatalogModel")
    Single<List<ProfileCatalogModel>> getAll();

    /**
     * If a profile has several catalog rows, only the first one found is emitted.
     */
    @Query("SELECT * FROM ProfileCatalogModel WHERE ProfileId=:profileId")
    Maybe<ProfileCatalogModel> findByProfileId(String profileId);

    @Query("SELECT * FROM ProfileCatalogModel WHERE CatalogId=:catalogId")
    Maybe<ProfileCatalogModel> findByCatalogId(String catalogId);

    @Insert
    Completable insertAll(List<ProfileCatalogModel> profileCatalogs);

    @Insert
    Completable insert(ProfileCatalogModel profileCatalog);

    /**
     * Rows are matched by their key, and list elements with no stored row change nothing.
     */
    @Update
    Completable updateAll(List<ProfileCatalogModel> profileCatalogs);

    @Update
    Completable update(ProfileCatalogModel profileCatalog);

    @Delete
    Completable delete(ProfileCatalogModel profileCatalog);

    /**
     * Removes every profile-catalog row in a single statement.
     */
    @Query("DELETE FROM ProfileCatalogModel")
    Completable deleteAll();
}

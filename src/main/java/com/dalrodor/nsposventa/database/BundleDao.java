/*
 * Declares Room data access for BundleModel rows: plain reads and writes, lookups by BundleId,
 * BundleProductId or ProductId, and a transactional read of BundleWithProduct. The list queries
 * return Flowables, and single or one-off reads return Maybes.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.BundleWithProduct;
import com.dalrodor.nsposventa.entities.BundleModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface BundleDao {
    @Query("SELECT * FROM BundleModel")
    Flowable<List<BundleModel>> getAll();

    /**
     * insertAll replaces rows on key conflict, but insert below keeps Room's default ABORT, so a
     * duplicate key there fails the Completable.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<BundleModel> bundles);

    @Insert
    Completable insert(BundleModel product);

    @Delete
    Completable delete(BundleModel product);

    @Update
    Completable updateAll(BundleModel... products);

    @Update
    Completable update(BundleModel product);

    @Query("DELETE FROM BundleModel")
    Completable deleteAll();

    @Query("SELECT * FROM BundleModel WHERE BundleId=:id")
    Maybe<BundleModel> findById(String id);

    /**
     * Filters on BundleProductId; findByProductId below filters on ProductId instead.
     */
    @Query("SELECT * FROM BundleModel WHERE BundleProductId=:id")
    Flowable<List<BundleModel>> findByProductBundleId(String id);

    @Transaction
    @Query("SELECT * FROM BundleModel WHERE BundleProductId=:id")
    Maybe<List<BundleWithProduct>> getBundlesWithProduct(String id);

    @Query("SELECT * FROM BundleModel WHERE ProductId=:id")
    Flowable<List<BundleModel>> findByProductId(String id);
}

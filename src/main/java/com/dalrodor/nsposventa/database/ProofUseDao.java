/*
 * Declares Room access to the ProofUseModel table: a bulk insert that replaces rows on key
 * conflict, a delete of every row, and a read of all rows, each run lazily through RxJava.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dalrodor.nsposventa.entities.ProofUseModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ProofUseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<ProofUseModel> proofUses);

    @Query("DELETE FROM ProofUseModel")
    Completable deleteAll();

    @Query("SELECT * FROM ProofUseModel")
    Maybe<List<ProofUseModel>> getAll();
}

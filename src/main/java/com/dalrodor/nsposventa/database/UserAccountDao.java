/*
 * Declares Room access to UserAccountModel rows. Lookups return a Flowable list that re-emits on
 * table changes or a Maybe that completes empty when nothing matches, and writes return a
 * Completable that does its work only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.UserAccountModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface UserAccountDao {

    @Query("SELECT * FROM UserAccountModel")
    Flowable<List<UserAccountModel>> getAll();

    @Query("SELECT * FROM UserAccountModel WHERE Id=:id")
    Maybe<UserAccountModel> findById(String id);

    @Query("SELECT * FROM UserAccountModel WHERE Id=:accountId")
    Maybe<UserAccountModel> findByAccountId(String accountId);

    /**
     * REPLACE makes an account with an existing key overwrite the stored row. insert below uses
     * Room's default ABORT strategy and fails on a duplicate key instead.
     */
    @Insert( onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(UserAccountModel... accounts);

    @Insert
    Completable insert(UserAccountModel account);

    @Delete
    Completable delete(UserAccountModel account);

    /**
     * REPLACE lets the update remove another row whose unique key the new values would collide
     * with.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(UserAccountModel... accounts);

    @Update
    Completable update(UserAccountModel account);

    /**
     * Has no WHERE clause, so it removes every account row.
     */
    @Query("DELETE FROM UserAccountModel")
    Completable deleteAll();

}

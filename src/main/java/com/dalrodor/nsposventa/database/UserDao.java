/*
 * Declares Room access to UserModel rows. List queries return a Single that emits one list, which
 * may be empty. Single-row lookups return a Maybe that completes empty when nothing matches, and
 * writes return a Completable that runs only when subscribed.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.UserWithProfile;
import com.dalrodor.nsposventa.entities.UserModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface UserDao {
    @Query("SELECT * FROM UserModel")
    Single<List<UserModel>> getAll();

    @Query("SELECT * FROM UserModel WHERE CompanyId=:companyId")
    Single<List<UserModel>> findByCompanyId(String companyId);

    @Query("SELECT * FROM UserModel WHERE Id=:id")
    Maybe<UserModel> findById(String id);

    @Transaction
    @Query("SELECT * FROM UserModel")
    Maybe<List<UserWithProfile>> getActiveUsers();

    @Transaction
    @Query("SELECT * FROM UserModel WHERE id=:userId")
    Maybe<UserWithProfile> getUser(String userId);

    @Insert
    Completable insertAll(List<UserModel> users);

    @Insert
    Completable insert(UserModel user);

    @Delete
    Completable delete(UserModel user);

    /**
     * Each user is matched by its primary key; users with no stored row are skipped without error.
     */
    @Update()
    Completable updateAll(List<UserModel> users);

    @Update
    Completable update(UserModel user);

    @Query("DELETE FROM UserModel")
    Completable deleteAll();

}

/*
 * Declares the Room operations on the DateControl table for DateControlModel entities. Room builds
 * the SQL for the annotated insert, delete and update methods and runs the given query strings for
 * the rest. Every method returns an RxJava type, so the work runs only on subscription.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.licencingentities.DateControlModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface DateControlDao {

    /**
     * With REPLACE, inserting a key that already exists overwrites that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(DateControlModel... dateFormatModels);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(DateControlModel dateFormatModel);

    @Delete
    Completable delete(DateControlModel dateFormatModel);


    @Update
    Completable updateAll(DateControlModel... dateFormatModels);

    @Update()
    Completable update(DateControlModel dateFormatModel);

    @Query("DELETE FROM DateControl")
    Completable deleteAll();

    @Query("SELECT * FROM DateControl")
    Flowable<List<DateControlModel>> getAll();

    @Query("SELECT * FROM DateControl WHERE DateControlId=:id")
    Maybe<DateControlModel>  findById(String id);

    /**
     * The query has no filter, so with several rows the Maybe holds whichever row comes first, and
     * with none it completes empty.
     */
    @Query("SELECT * FROM DateControl ")
    Maybe<DateControlModel>  getDateControl();
 }

/*
 * Declares the Room DAO for ProfilePermissionsModel rows, each linking a ProfileId to a
 * PermissionId; Room supplies the implementation of each annotated method. Writes return
 * Completables, list queries return Flowables that re-emit when the table changes, and findById
 * returns a Maybe for one link.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.ProfilePermissionsModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ProfilePermissionsDao {
    /**
     * REPLACE makes an insert that conflicts with an existing link overwrite it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Completable insertAll(List<ProfilePermissionsModel> profilePermissions);

    @Query("SELECT * FROM ProfilePermissionsModel")
    public Flowable<List<ProfilePermissionsModel>> getAll();

    /**
     * Both ids are needed to pick one link; with no match the Maybe completes empty.
     */
    @Query("SELECT * FROM ProfilePermissionsModel WHERE ProfileId=:id AND PermissionId=:permissionId")
    public Maybe<ProfilePermissionsModel> findById(String id, String permissionId);

    @Query("SELECT * FROM ProfilePermissionsModel WHERE ProfileId=:profileId")
    public Flowable<List<ProfilePermissionsModel>> findByProfileId(String profileId);

    @Query("SELECT * FROM ProfilePermissionsModel WHERE PermissionId=:permissionId")
    public Flowable<List<ProfilePermissionsModel>> findByPermissionId(String permissionId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public Completable insert(ProfilePermissionsModel profileUser);

    @Delete
    public Completable delete(ProfilePermissionsModel profileUser);

    /**
     * Removes every link row, with no filter.
     */
    @Query("DELETE FROM ProfilePermissionsModel")
    public Completable deleteAll();

    /**
     * Rows are matched by their primary key; links that match no row are left unchanged.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    public Completable updateAll(List<ProfilePermissionsModel> permissions);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public Completable update(ProfilePermissionsModel profileUser);
}

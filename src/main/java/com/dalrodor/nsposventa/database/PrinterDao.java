/*
 * Declares the Room reads and writes for PrinterModel, returned as RxJava types so that callers
 * pick the thread when they subscribe. Inserts use Room's default conflict strategy, so a row that
 * clashes with a stored key makes the Completable fail instead of overwriting.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.PrinterModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface PrinterDao {

    @Query("SELECT * FROM PrinterModel")
    Maybe<List<PrinterModel>> getAll();

    /**
     * If several printers share a name, only the first row found is emitted; if none match, the
     * Maybe completes empty.
     */
    @Query("SELECT * FROM PrinterModel WHERE Name=:name")
    Maybe<PrinterModel> findByName(String name);

    @Query("SELECT * FROM PrinterModel WHERE PrinterId=:id")
    Maybe<PrinterModel> findById(String id);

    @Insert
    Completable insertAll(PrinterModel... printers);

    @Insert
    Completable insert(PrinterModel printer);

    @Update
    Completable updateAll(PrinterModel... printers);

    @Update
    Completable update(PrinterModel printer);

    @Delete
    Completable delete(PrinterModel printer);

    /**
     * Removes every printer row, unlike delete, which matches a single object.
     */
    @Query("DELETE FROM PrinterModel")
    Completable deleteAll();
}

package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.SaleCancelledWithRelations;
import com.dalrodor.nsposventa.entities.SaleCancelledModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Tabla de cancelaciones.
 * Data Access Object.
 */
@Dao
public interface SaleCancelledDao {
    /**
     * Obtener el listado completo de cancelaciones.
     */
    @Query("SELECT * FROM sale_cancelled_table")
    Flowable<List<SaleCancelledModel>> getAll();

    /**
     * Obtiene una cancelación con todas sus relaciones.
     *
     * @param id Identificador de una cancelación.
     * @return Una cancelación con sus relaciones.
     */
    @Transaction
    @Query("SELECT * FROM sale_cancelled_table WHERE id LIKE :id LIMIT 1")
    Maybe<SaleCancelledWithRelations> getOneSaleCancelledWithRelations(String id);

    /**
     * Obtener todas las cancelaciones que no han sido sincronizadas.
     *
     * @return Cancelaciones sin sincronizar.
     */
    @Transaction
    @Query("SELECT * FROM sale_cancelled_table WHERE synchronized LIKE 0")
    Single<List<SaleCancelledWithRelations>> getUnsynchronized();

    /**
     * Obtiene una cancelación por su identificador.
     *
     * @param id Identificador del elemento.
     * @return El elemento filtrado.
     */
    @Query("SELECT * FROM sale_cancelled_table WHERE id LIKE :id LIMIT 1")
    Maybe<SaleCancelledModel> findById(String id);

    /**
     * Filtrar cancelaciones por venta.
     *
     * @param saleId Identificador de una venta.
     * @return Cancelaciones encontradas.
     */
    @Query("SELECT * FROM sale_cancelled_table WHERE sale_id LIKE :saleId")
    Maybe<List<SaleCancelledModel>> findBySaleId(String saleId);

    /**
     * Insertar una cancelación en la tabla.
     *
     * @param saleCancelled Elemento a insertar.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SaleCancelledModel saleCancelled);

    /**
     * Insertar múltiples cancelaciones en la tabla.
     *
     * @param saleCancelledList Elementos a insertar.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SaleCancelledModel> saleCancelledList);

    /**
     * Actualizar una cancelación en la tabla.
     *
     * @param saleCancelled Elemento a modificar.
     */
    @Update
    Completable update(SaleCancelledModel saleCancelled);

    /**
     * Actualiza múltiples cancelaciones en la tabla.
     *
     * @param saleCancelledList Elementos a modificar.
     */
    @Update
    Completable updateAll(SaleCancelledModel... saleCancelledList);

    /**
     * Elimina una cancelación de la tabla.
     *
     * @param saleCancelled Elemento a eliminar.
     */
    @Delete
    Completable delete(SaleCancelledModel saleCancelled);

    /**
     * Elimina una cancelación de la tabla por su id.
     *
     * @param saleCancelledId Identificador único del elemento a eliminar.
     */
    @Query("DELETE FROM sale_cancelled_table WHERE id=:saleCancelledId")
    Completable delete(String saleCancelledId);

    /**
     * Elimina todas las cancelaciones de la tabla.
     */
    @Query("DELETE FROM sale_cancelled_table")
    Completable deleteAll();
}

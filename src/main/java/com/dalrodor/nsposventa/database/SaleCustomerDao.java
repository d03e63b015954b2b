package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

/**
 * Tabla de cliente de la venta.
 * Data Access Object.
 */
@Dao
public interface SaleCustomerDao {
    /**
     * Obtiene todos los clientes de la venta de la tabla.
     */
    @Query("SELECT * FROM sale_customers_table")
    Flowable<List<SaleCustomerModel>> getAll();

    /**
     * Obtiene todos los clientes de la venta filtrados por algún id.
     *
     * @param itemIds Identificadores
     */
    @Query("SELECT * FROM sale_customers_table WHERE id in (:itemIds)")
    Single<List<SaleCustomerModel>> getAllByIds(String itemIds);

    /**
     * Obtiene los clientes de la venta por su identificador.
     *
     * @param itemId Identificador del elemento.
     */
    @Query("SELECT * FROM sale_customers_table WHERE id LIKE :itemId LIMIT 1")
    Maybe<SaleCustomerModel> findById(String itemId);

    /**
     * Obtiene los clientes de la venta en una venta.
     *
     * @param saleId Identificador de una venta.
     * @return Observable con la información correspondiente.
     */
    @Query("SELECT * FROM sale_customers_table WHERE sale_id LIKE :saleId")
    Maybe<List<SaleCustomerModel>> findBySaleId(String saleId);

    /**
     * Obtiene los registros de clientes de la venta de un cliente.
     *
     * @param customerId Identificador de un cliente.
     * @return Observable con la información correspondiente.
     */
    @Query("SELECT * FROM sale_customers_table WHERE customer_id LIKE :customerId")
    Flowable<List<SaleCustomerModel>> findByCustomerId(String customerId);

    /**
     * Inserta un cliente de la venta en la tabla.
     *
     * @param saleCustomer Elemento a insertar.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(SaleCustomerModel saleCustomer);

    /**
     * Inserta múltiples clientes de la venta en la tabla.
     *
     * @param saleCustomerList Elementos a insertar.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<SaleCustomerModel> saleCustomerList);

    /**
     * Actualiza un cliente de la venta en la tabla.
     *
     * @param saleCustomer Elemento a modificar.
     */
    @Update
    Completable update(SaleCustomerModel saleCustomer);

    /**
     * Actualiza múltiples clientes de la venta en la tabla.
     *
     * @param saleCustomerList Elementos a modificar.
     */
    @Update
    Completable updateAll(SaleCustomerModel... saleCustomerList);

    /**
     * Elimina un cliente de la venta de la tabla.
     *
     * @param saleCustomer Elemento a eliminar.
     */
    @Delete
    Completable delete(SaleCustomerModel saleCustomer);

    /**
     * Elimina todos los registros de clientes de la venta de un cliente.
     *
     * @param customerId Identificador de un cliente.
     */
    @Query("DELETE FROM sale_customers_table WHERE customer_id=:customerId")
    Completable deleteAllForCustomer(String customerId);

    /**
     * Elimina todos los clientes de la tabla.
     */
    @Query("DELETE FROM sale_customers_table")
    Completable deleteAll();

    /**
     * Elimina un cliente de la venta de la tabla por su id.
     *
     * @param itemId Identificador único del elemento a eliminar.
     */
    @Query("DELETE FROM sale_customers_table WHERE id=:itemId")
    Completable delete(String itemId);
}

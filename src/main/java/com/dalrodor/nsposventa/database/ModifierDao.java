/*
 * Declares Room access to modifiers. It can fetch all of them, those reachable from a company's or
 * a product's modifier groups, or one by id, and it provides writes. List queries come back as
 * Flowable streams that re-emit when the queried tables change, single lookups as Maybe, and
 * writes as Completable.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.entities.ModifierModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ModifierDao {

    @Query("SELECT * FROM ModifierModel")
    Flowable<List<ModifierModel>> getAll();

    /**
     * Joins products to their modifier groups and then to the modifiers in those groups. DISTINCT
     * makes a modifier shared by several of the company's products appear once.
     */
    @Query("SELECT DISTINCT pcom.* from ProductModel p INNER JOIN it_ProductsGroupModel gro ON p.ProductId=gro.ProductId INNER JOIN ModifierModel pcom ON gro.GroupModifiersId=pcom.GroupId WHERE p.CompanyId=:companyId")
    Flowable<List<ModifierModel>> findByCompanyId(String companyId);

    /**
     * Without DISTINCT, a modifier appears once for each matching link row between this product
     * and its group in it_ProductsGroupModel.
     */
    @Query("SELECT pcom.* from ProductModel p INNER JOIN it_ProductsGroupModel gro ON p.ProductId=gro.ProductId INNER JOIN ModifierModel pcom ON gro.GroupModifiersId=pcom.GroupId WHERE p.ProductId=:productId")
    Flowable<List<ModifierModel>> findByProductId(String productId);

    @Query("SELECT * FROM ModifierModel WHERE ModifierId=:id")
    Maybe<ModifierModel> findById(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<ModifierModel> objects);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(ModifierModel object);

    @Delete
    Completable delete(ModifierModel object);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable updateAll(ModifierModel... objects);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    Completable update(ModifierModel object);

    @Query("DELETE FROM ModifierModel")
    Completable deleteAll();
}

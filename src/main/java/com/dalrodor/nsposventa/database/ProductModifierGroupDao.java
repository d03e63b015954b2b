/*
 * Declares the Room reads and writes for ProductModifierGroupModel rows. The Flowable queries emit
 * again whenever this table changes, while the Maybe queries emit at most once per subscription.
 * getModifiers and findByProductId run the same filter, but getModifiers returns
 * ProductModifierGroupWithRelations objects, so Room also loads the rows that type relates to.
 * Inserts use the default conflict strategy, so a clash with a stored key fails the whole write.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.ProductModifierGroupWithRelations;
import com.dalrodor.nsposventa.entities.ProductModifierGroupModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

@Dao
public interface ProductModifierGroupDao {

    @Query("SELECT * FROM ProductModifierGroupModel")
    Flowable<List<ProductModifierGroupModel>> getAll();

    /**
     * The same WHERE clause as findByProductId, but each row is returned with its related data
     * attached as ProductModifierGroupWithRelations defines it.
     */
    @Query("SELECT * FROM ProductModifierGroupModel WHERE ProductId=:productId")
    Maybe<List<ProductModifierGroupWithRelations>> getModifiers(String productId);

    /**
     * Completes empty when no row has this id.
     */
    @Query("SELECT * FROM ProductModifierGroupModel WHERE ProductModifierGroupId=:id")
    Maybe<ProductModifierGroupModel> findById(String id);

    @Query("SELECT * FROM ProductModifierGroupModel WHERE ModifierGroupId=:modifierGroupId")
    Flowable<List<ProductModifierGroupModel>> findByModifierGroupId(String modifierGroupId);

    @Query("SELECT * FROM ProductModifierGroupModel WHERE ProductId=:productId")
    Flowable<List<ProductModifierGroupModel>> findByProductId(String productId);

    /**
     * The whole list is inserted as one call, so a key conflict on any element fails the
     * Completable.
     */
    @Insert
    Completable insertAll(List<ProductModifierGroupModel> productModifierGroups);

    @Insert
    Completable insert(ProductModifierGroupModel productModifierGroup);

    @Update
    Completable updateAll(ProductModifierGroupModel... productModifierGroups);

    @Update
    Completable update(ProductModifierGroupModel productModifierGroup);

    @Delete
    Completable delete(ProductModifierGroupModel productModifierGroup);

    /**
     * Clears the whole table; subscribers of the Flowable queries above will receive new results.
     */
    @Query("DELETE FROM ProductModifierGroupModel")
    Completable deleteAll();
}

/*
 * Declares the Room queries over ProductViewPOS rows for the point-of-sale product screens. Most
 * reads return ProductWithTaxes, so each product comes with the related tax data that type
 * defines; findByCompanyId returns plain rows. Several queries come in pairs: one returns every
 * match, and an overload adds LIMIT and OFFSET for paging. Name searches wrap the term in '%'
 * wildcards for a substring LIKE match. Single list queries emit an empty list when nothing
 * matches. insertAll overwrites conflicting rows, while insert keeps Room's default and fails on a
 * conflict.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dalrodor.nsposventa.database.relations.ProductWithGroupTax;
import com.dalrodor.nsposventa.database.relations.ProductWithTaxes;
import com.dalrodor.nsposventa.entities.ProductViewPOS;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface ProductViewPOSDao {

    @Query("SELECT * FROM ProductViewPOS WHERE CompanyId=:companyId")
    Single<List<ProductViewPOS>> findByCompanyId(String companyId);

    /**
     * Runs the same query as getProduct further down; both complete empty when the id is absent.
     */
    @Query("SELECT * FROM ProductViewPOS WHERE ProductId=:id")
    Maybe<ProductWithTaxes> findById(String id);

    @Query("SELECT * FROM ProductViewPOS WHERE Barcode=:barcode")
    Maybe<ProductWithTaxes> getProductByBarcode(String barcode);

    @Query("SELECT * FROM ProductViewPOS")
    Single<List<ProductWithTaxes>> getAll();

    /**
     * Skips offset rows and then returns up to limit rows; for example, limit 20 with offset 40
     * gives the 41st to 60th rows of the result.
     */
    @Query("SELECT * FROM ProductViewPOS LIMIT :limit OFFSET :offset")
    Single<List<ProductWithTaxes>> getAll(int limit,int offset);

    /**
     * The term is wrapped as '%' || param || '%', so "cola" matches any name containing it.
     * SQLite's LIKE ignores case for ASCII letters, an empty term matches every non-null name, and
     * % or _ typed by the user act as wildcards.
     */
    @Query("SELECT * FROM ProductViewPOS WHERE Name like '%' || :param || '%'")
    Single<List<ProductWithTaxes>> filter(String param);

    @Query("SELECT * FROM ProductViewPOS WHERE Name like '%' || :param || '%' LIMIT :limit OFFSET :offset")
    Single<List<ProductWithTaxes>> filter(String param,int limit,int offset);

    @Query("SELECT * FROM ProductViewPOS WHERE ProductGroupId = :groupId")
    Single<List<ProductWithTaxes>> findByGroupId(String groupId);

    @Query("SELECT * FROM ProductViewPOS WHERE ProductGroupId = :groupId LIMIT :limit OFFSET :offset")
    Single<List<ProductWithTaxes>> findByGroupId(String groupId, int limit, int offset);

    /**
     * Both conditions must hold: the product belongs to the group, and its name contains the term.
     */
    @Query("SELECT * FROM ProductViewPOS WHERE (ProductGroupId = :groupId) " +
            "AND (Name like '%' || :param || '%')")
    Single<List<ProductWithTaxes>> filterByGroupId(String groupId, String param);

    @Query("SELECT * FROM ProductViewPOS WHERE (ProductGroupId = :groupId) " +
            "AND (Name like '%' || :param || '%') LIMIT :limit OFFSET :offset")
    Single<List<ProductWithTaxes>> filterByGroupId(String groupId, String param, int limit, int offset);

    /**
     * Only rows whose IsFavorite is stored as 1 for the given company are returned.
     */
    @Query("SELECT * FROM ProductViewPOS WHERE IsFavorite = 1 AND CompanyId = :companyId")
    Single<List<ProductWithTaxes>> getFavoriteProducts(String companyId);

    /**
     * REPLACE lets a resync overwrite existing products with the same key instead of failing,
     * unlike the single insert below.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<ProductViewPOS> products);

    @Insert
    Completable insert(ProductViewPOS product);

    @Update
    Completable updateAll(ProductViewPOS... products);

    @Update
    Completable update(ProductViewPOS product);

    @Delete
    Completable delete(ProductViewPOS product);

    @Query("DELETE FROM ProductViewPOS")
    Completable deleteAll();

    @Query("select * from ProductViewPOS where ProductId = :id")
    Maybe<ProductWithTaxes> getProduct(String id);

    /**
     * status is compared directly with the stored IsActive value, so the caller must pass it in
     * the form that column holds.
     */
    @Query("select * from ProductViewPOS where CompanyId = :companyId and ProductGroupId = :groupId and IsActive = :status")
    Maybe<List<ProductWithGroupTax>> getProducts(String companyId, String groupId, int status);
}

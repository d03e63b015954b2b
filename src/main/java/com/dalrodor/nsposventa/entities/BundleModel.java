/*
 * Links one product to a product in its bundle with a quantity, under a company id, and can hold
 * the bundled product's POS view.
 */
package com.dalrodor.nsposventa.entities;

public class BundleModel {

    //#region properties
    public String ProductBundleId;
    public double Quantity;

    public String FKProduct;
    public String FKProductBundle;
    public String CompanyId;

    /**
     * No constructor here fills this; it stays null until it is assigned directly.
     */
    public ProductViewPOS Product;
    //#endregion

    public BundleModel() {
        // Only the bundle id is set, to the empty string; quantity is 0.0 and the foreign keys are
        // null.
        ProductBundleId = "";
    }

    public BundleModel(String productBundleId, double quantity, String FKProduct, String FKProductBundle, String companyId) {
        ProductBundleId = productBundleId;
        Quantity = quantity;
        this.FKProduct = FKProduct;
        this.FKProductBundle = FKProductBundle;
        CompanyId = companyId;
    }
}

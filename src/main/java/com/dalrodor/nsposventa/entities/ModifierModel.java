/*
 * Holds a modifier line with its price, quantity, selection flags and the product it stands on.
 * GetPriceWithTax adds the taxes of the product's tax scheme on top of Price, and clone rebuilds
 * the modifier through the nine-argument constructor, duplicating Product through its copy method.
 */
package com.dalrodor.nsposventa.entities;

public class ModifierModel  {

    public String ModifierId = "";
    public double Quantity = 0.0;
    public double Price;
    public String CompanyId;
    public String ProductId;
    public String ProductModifierGroupId;
    public boolean IsSelected;
    public boolean IsIncluded;
    public ProductViewPOS Product;

    public ModifierModel() { }

    /**
     * Leaves Quantity at 0.0, IsSelected and IsIncluded false and Product null, so GetPriceWithTax
     * on such an instance returns Price unchanged.
     */
    public ModifierModel(String modifierId, double price, String companyId,
        String productId, String productModifierGroupId) {
        this.ModifierId = modifierId;
        this.Price = price;
        this.CompanyId = companyId;
        this.ProductId = productId;
        this.ProductModifierGroupId = productModifierGroupId;
    }

    public ModifierModel(String modifierId, double price, String companyId,
                         String productId, String productModifierGroupId, boolean isSelected, boolean isIncluded, double qty, ProductViewPOS product) {
        this.ModifierId = modifierId;
        this.Price = price;
        this.CompanyId = companyId;
        this.ProductId = productId;
        this.ProductModifierGroupId = productModifierGroupId;
        this.IsSelected = isSelected;
        this.IsIncluded = isIncluded;
        this.Quantity = qty;
        this.Product = product;
    }

    /**
     * Scalar fields are copied by value; a null Product stays null rather than being copied.
     */
    public ModifierModel clone() {
        return new ModifierModel(ModifierId, Price, CompanyId, ProductId, ProductModifierGroupId, IsSelected, IsIncluded, Quantity, Product != null ? Product.copy() : null);
    }

    /**
     * Returns Price plus every tax in the product's scheme, each computed from Price. For example,
     * Price 10.0 with taxes whose Amount gives 1.6 and 0.5 returns 12.1. With no product, scheme
     * or taxes, the result is Price. A zero Price returns 0.0 before any tax is evaluated.
     */
    public double GetPriceWithTax(){
        double totalTaxes = 0.0;
        if(Product != null && Product.TaxScheme != null && Product.TaxScheme.TaxSchemesTaxes != null && Product.TaxScheme.TaxSchemesTaxes.size() != 0){
            if (Price == 0.0) {
                return 0.0;
            }

            for(TaxSchemesTaxesModel taxe: Product.TaxScheme.TaxSchemesTaxes){
                // Each tax receives the untaxed Price, not a running total, so one tax's amount
                // never feeds into another's.
                totalTaxes += taxe.Amount(this.Price);
            }

            return Price + totalTaxes;
        }

        return Price;
    }
}

/*
 * Models one line of a sale (a product, or a modifier or bundle child of one) and computes its
 * money amounts. Per-unit amounts start from PriceWitouthTax, take off Disccount and optionally
 * the SaleDiscount percentage, then add the SaleDetailTaxes amounts; results are multiplied by
 * Quantity, and modifier lines in Modifier can be added on. GetSaleDetailFromProduct builds a line
 * and its tax rows from a product. ToDetailsModel flattens parents and their Modifier children
 * into one ordered list with stored Subtotal, Taxes, Disccount and Total. GetChildrens and
 * GetSaleDetailsWithChildren recover the parent of each child from its position in such a flat
 * list.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.SaleDetailWithRelations;
import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.utils.MathUtils;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SaleDetailsModel {
    /**
     * Defaults to an empty string, so a line built with the no-argument constructor never has a
     * null id.
     */
    public String SaleDetailsId = "";
    public String Comments;

    /**
     * Per-unit discount amount while the line is being edited; ToDetailsModel multiplies it by
     * Quantity, so stored lines hold the line total instead.
     */
    public double Disccount;
    public boolean IsModifier;
    public int Order;
    /**
     * Unit price including tax; GetSaleDetailFromProduct fills it from item.GetPriceWithTax() and
     * fills PriceWitouthTax from item.Price.
     */
    public double Price;
    public double Quantity;
    public double Subtotal;
    public double Taxes;
    public double Total;
    public boolean IsAmountDiscount;
    public boolean IsBundle;
    public double QuantityBase;
    public String SaleId;
    public String ProductId;
    public ProductViewPOS Product;
    public List<SaleDetailTaxModel> SaleDetailTaxes;
    /**
     * Set by GetChildrens and GetSaleDetailsWithChildren to the SaleDetailsId of the parent line.
     */
    public String MainProductId;
    public double PriceWitouthTax;
    public boolean IsIncluded;
    public double OpenPrice;
    /**
     * Percentage, not an amount: GetProductSubtotal divides it by 100.
     */
    public double SaleDiscount;
    /**
     * Percentage of PriceWitouthTax read by GetProductAmountDiscount.
     */
    public double DiscountPercent;
    /**
     * Child lines of this product; the total and price helpers add their amounts to this line's
     * own.
     */
    public List<SaleDetailsModel> Modifier;
    public SaleEntityModel Sale;

    public SaleDetailsModel() {
    }

    /**
     * Copies the persisted columns; a null model leaves every field at its default.
     * PriceWitouthTax, MainProductId and the other fields not read from the relation keep their
     * defaults, and Product and SaleDetailTaxes reference the relation's objects rather than
     * copies.
     */
    public SaleDetailsModel(SaleDetailWithRelations model) {
        if (model != null) {
            SaleDetailsId = model.saleDetail.SaleDetailsId;
            Comments = model.saleDetail.Comments;
            Disccount = model.saleDetail.Disccount;
            IsModifier = model.saleDetail.IsModifier;
            Order = model.saleDetail.Order;
            Price = model.saleDetail.Price;
            Quantity = model.saleDetail.Quantity;
            Subtotal = model.saleDetail.Subtotal;
            Taxes = model.saleDetail.Taxes;
            Total = model.saleDetail.Total;
            IsAmountDiscount = model.saleDetail.IsAmountDiscount;
            IsBundle = model.saleDetail.IsBundle;
            QuantityBase = model.saleDetail.QuantityBase;
            SaleId = model.saleDetail.SaleId;
            ProductId = model.saleDetail.ProductId;

            if (model.product != null)
                Product = model.product;

            if (model.saleDetailTaxes != null)
                SaleDetailTaxes = model.saleDetailTaxes;

        }

    }

    /**
     * Used by GetSaleDetailFromProduct; amounts such as Subtotal, Taxes and Total stay zero until
     * computed.
     */
    public SaleDetailsModel( String _SaleDetailsId, boolean _IsModifier, double _Price,
                             double _Quantity, boolean _IsBundle
                            , String _ProductId, double priceWIthoutTax, ProductViewPOS product) {
        SaleDetailsId = _SaleDetailsId;
        IsModifier = _IsModifier;
        Price = _Price;
        Quantity = _Quantity;
        IsBundle = _IsBundle;
        ProductId = _ProductId;
        PriceWitouthTax = priceWIthoutTax;
        Product = product;
    }

    public SaleDetailsModel( String _SaleDetailsId,  String _Comments, double _Disccount,
                              boolean _IsModifier,   int _Order, double _Price,
                              double _Quantity, double _Subtotal, double _Taxes,
                              double _Total,   boolean _IsAmountDiscount, boolean _IsBundle, double _QuantityBase,
                              String _SaleId, String _ProductId) {
        SaleDetailsId = _SaleDetailsId;
        Comments = _Comments;
        Disccount = _Disccount;
        IsModifier = _IsModifier;
        Order = _Order;
        Price = _Price;
        Quantity = _Quantity;
        Subtotal = _Subtotal;
        Taxes = _Taxes;
        Total = _Total;
        IsAmountDiscount = _IsAmountDiscount;
        IsBundle = _IsBundle;
        QuantityBase = _QuantityBase;
        SaleId = _SaleId;
        ProductId = _ProductId;
    }
    public SaleDetailsModel(String _SaleDetailsId, String _Comments, double _Disccount,
                            boolean _IsModifier, int _Order, double _Price, double _Quantity,
                            double _Subtotal, double _Taxes, double _Total, boolean _IsDisccountSaleAmount,
                            boolean _IsBundle, double _QuantityBase, String _SaleId, String _ProductId,
                            String _MainProductId, double _PriceWitouthTax, boolean _IsIncluded,
                            double _OpenPrice, double _SaleDiscount, double _ProductDiscount, List<SaleDetailsModel> _Modifier) {
        SaleDetailsId = _SaleDetailsId;
        Comments = _Comments;
        Disccount = _Disccount;
        IsModifier = _IsModifier;
        Order = _Order;
        Price = _Price;
        Quantity = _Quantity;
        Subtotal = _Subtotal;
        Taxes = _Taxes;
        Total = _Total;
        IsAmountDiscount = _IsDisccountSaleAmount;
        IsBundle = _IsBundle;
        QuantityBase = _QuantityBase;
        SaleId = _SaleId;
        ProductId = _ProductId;
        MainProductId = _MainProductId;
        PriceWitouthTax = _PriceWitouthTax;
        IsIncluded = _IsIncluded;
        OpenPrice = _OpenPrice;
        SaleDiscount = _SaleDiscount;
        DiscountPercent = _ProductDiscount;

        // A null or empty list leaves Modifier null; otherwise each child is cloned, so the new
        // line shares no modifier objects with the caller.
        if(_Modifier != null && _Modifier.size() > 0) {
            Modifier = new ArrayList<SaleDetailsModel>();
            for (SaleDetailsModel item: _Modifier) {
                Modifier.add(item.clone());
            }
        }

    }
    /**
     * Stores every reference exactly as passed. clone relies on this and hands in lists it has
     * already cloned.
     */
    public SaleDetailsModel(String _SaleDetailsId, String _Comments, double _Disccount,
                            boolean _IsModifier, int _Order, double _Price, double _Quantity,
                            double _Subtotal, double _Taxes, double _Total, boolean _IsDisccountSaleAmount,
                            boolean _IsBundle, double _QuantityBase, String _SaleId, String _ProductId,
                            String _MainProductId, double _PriceWitouthTax, boolean _IsIncluded,
                            double _OpenPrice, double _SaleDiscount, double _ProductDiscount, List<SaleDetailsModel> _Modifier,
                            SaleEntityModel _Sale, ProductViewPOS _Product, List<SaleDetailTaxModel> _SaleDetailTaxes) {
        SaleDetailsId = _SaleDetailsId;
        Comments = _Comments;
        Disccount = _Disccount;
        IsModifier = _IsModifier;
        Order = _Order;
        Price = _Price;
        Quantity = _Quantity;
        Subtotal = _Subtotal;
        Taxes = _Taxes;
        Total = _Total;
        IsAmountDiscount = _IsDisccountSaleAmount;
        IsBundle = _IsBundle;
        QuantityBase = _QuantityBase;
        SaleId = _SaleId;
        ProductId = _ProductId;
        MainProductId = _MainProductId;
        PriceWitouthTax = _PriceWitouthTax;
        IsIncluded = _IsIncluded;
        OpenPrice = _OpenPrice;
        SaleDiscount = _SaleDiscount;
        DiscountPercent = _ProductDiscount;
        Modifier = _Modifier;
        Sale = _Sale;
        Product = _Product;
        SaleDetailTaxes = _SaleDetailTaxes;

    }

    /**
     * Empty Modifier or SaleDetailTaxes lists come out as null in the copy; Sale and Product are
     * copied through their own clone methods.
     */
    @Override
    public SaleDetailsModel clone() {
        return new SaleDetailsModel(this.SaleDetailsId, this.Comments, this.Disccount,
                this.IsModifier, this.Order, this.Price, this.Quantity,
                this.Subtotal, this.Taxes, this.Total,
                this.IsAmountDiscount, this.IsBundle, this.QuantityBase,
                this.SaleId, this.ProductId, this.MainProductId, this.PriceWitouthTax,
                this.IsIncluded, this.OpenPrice, this.SaleDiscount, this.DiscountPercent, this.Modifier != null && !this.Modifier.isEmpty() ? generateModifiersClone(this.Modifier) : null,
                this.Sale != null ? this.Sale.clone() : null, this.Product != null ? this.Product.clone() : null, this.SaleDetailTaxes != null && !this.SaleDetailTaxes.isEmpty() ? generateSaleDetailsTaxesClone(this.SaleDetailTaxes) : null
        );
    }

    private List<SaleDetailsModel> generateModifiersClone(List<SaleDetailsModel> originalList) {
        List<SaleDetailsModel> cloneList = new ArrayList<>();

        for (SaleDetailsModel detial : originalList) {
            cloneList.add(detial.clone());
        }

        return cloneList;
    }
    private List<SaleDetailTaxModel> generateSaleDetailsTaxesClone(List<SaleDetailTaxModel> originalList) {
        List<SaleDetailTaxModel> cloneList = new ArrayList<>();

        for (SaleDetailTaxModel detial : originalList) {
            cloneList.add(detial.clone());
        }

        return cloneList;
    }


    /**
     * Gross (Quantity × tax-inclusive Price plus modifier prices with tax) minus the computed
     * total without sale discount. Because that total is raised to 0 when negative, the result can
     * be larger than the gross.
     */
    public double GetProductDiscount(){
        double priceModifiers = this.GetProductModifiersPrice(true);
        double priceWithoudDiscount = (Quantity * Price) + priceModifiers;
        double priceWithDiscount = this.GetProductTotalWithModifiers(false);
        return priceWithoudDiscount - priceWithDiscount;
    }

    /**
     * Treats Subtotal as the amount after the discount: Subtotal 90 and Disccount 10 give 100 × 10
     * / 100 = 10%. The guard returns 0 when either value is not positive, which also avoids
     * dividing by zero.
     */
    public double GetDiscountPercent(){
        double discountPercent = 0;
        if(Subtotal > 0 && Disccount > 0){
            discountPercent = 100*(Disccount/(Subtotal + Disccount));
        }
        return discountPercent;
    }

    /**
     * Per-unit result. The fixed Disccount is taken off before the percentage: PriceWitouthTax
     * 100, Disccount 10, SaleDiscount 5 gives 90 − 4.5 = 85.5.
     */
    public double GetProductSubtotal(boolean isWithSaleDiscount){
        double subtotal = PriceWitouthTax ;
        subtotal = subtotal - Disccount ;
        if (isWithSaleDiscount)
            subtotal = subtotal - (subtotal * (SaleDiscount / 100)) ;

        return subtotal;
    }
    /**
     * Per-unit tax on the given subtotal, summed over all tax rows through Amount; 0 when there
     * are no rows.
     */
    public double GetProductTax(double subtotal){
        double productImpuesto = 0;
        if(SaleDetailTaxes != null && SaleDetailTaxes.size() > 0)
            for (SaleDetailTaxModel item : SaleDetailTaxes) {
                    productImpuesto = productImpuesto + (item.Amount(subtotal));
            }
        return productImpuesto;
    }

    /**
     * Divides Price by one plus the sum of the percentage taxes' TaxValue, so TaxValue is read as
     * a fraction: Price 116 with TaxValue 0.16 gives 100. The result also overwrites
     * PriceWitouthTax.
     */
    public double GetPriceWithoutTax(){
        double priceWithoutTax = 0;
        if(SaleDetailTaxes != null && SaleDetailTaxes.size() > 0) {
            // only percentage taxes are removed from the price
            List<SaleDetailTaxModel> taxes = (List<SaleDetailTaxModel>) mLinq.Where(SaleDetailTaxes, x-> x.TaxType == ETaxType.Percentage);
            double AmountTaxes = mLinq.Sum(taxes, x -> x != null ? x.TaxValue : 0);
            priceWithoutTax = Price / (1 + AmountTaxes);
        }
        else{
            priceWithoutTax = Price;
        }
        PriceWitouthTax = priceWithoutTax;
        return priceWithoutTax;
    }


    /**
     * Returns null for a null product. The line is built first so that its new random id can be
     * written into every tax row it gets.
     */
    public static SaleDetailsModel GetSaleDetailFromProduct(ProductViewPOS item, double quantity, boolean isModifier, boolean isBundle){
        if(item == null){
            return null;
        }
        SaleDetailsModel saleDetail = new SaleDetailsModel(UUID.randomUUID().toString(), isModifier, item.GetPriceWithTax(), quantity, isBundle, item.ProductId, item.Price, item);
        // With no tax scheme or no scheme taxes, SaleDetailTaxes stays null and the tax helpers
        // return 0.
        if(item.TaxScheme != null && item.TaxScheme.TaxSchemesTaxes != null && item.TaxScheme.TaxSchemesTaxes.size() > 0) {
            saleDetail.SaleDetailTaxes = new ArrayList<>();
            for (TaxSchemesTaxesModel itemTax : item.TaxScheme.TaxSchemesTaxes) {
                SaleDetailTaxModel saleDetailTax = new SaleDetailTaxModel(UUID.randomUUID().toString(),itemTax.TaxType,itemTax.TaxSchemeType, itemTax.TaxValue , itemTax.TaxId, saleDetail.SaleDetailsId, itemTax.OperationType, itemTax.OrderPriority);
                saleDetail.SaleDetailTaxes.add(saleDetailTax);
            }
        }

        return saleDetail;

    }


    /**
     * Ignores SaleDiscount. For PriceWitouthTax 100, Disccount 10 and Quantity 2, if the taxes on
     * 90 come to 14.4, the result is 2 × 104.4 = 208.8.
     */
    public double GetProductTotal(){
        double subtotal = GetProductSubtotal(false);
        double taxes = GetProductTax(subtotal);

        return Quantity * (subtotal + taxes);
    };
    /**
     * Per unit: PriceWitouthTax 100 with DiscountPercent 10 gives 10.
     */
    public double GetProductAmountDiscount(){
        return PriceWitouthTax * (DiscountPercent / 100);
    };

    /**
     * Measures Disccount against the tax-inclusive gross including modifiers, and returns 0
     * instead of dividing by zero when there is no positive gross.
     */
    public double GetProductPercentDiscount(){

        double totalWithoudDiscount = (Quantity * Price) +GetProductModifiersPrice(true);

        if (totalWithoudDiscount > 0)
            return (Disccount / totalWithoudDiscount) * 100;
        else
            return 0;

    };


    /**
     * Orders lines consecutively, with children right after their parent: parent A with two
     * modifiers followed by B gives A=0, the modifiers 1 and 2, and B=3.
     */
    public static List<SaleDetailsModel> ToDetailsModel(String SaleId, List<SaleDetailsModel> saleDetails){

        int saleOrder = 0;

        List<SaleDetailsModel> details = new ArrayList<>();

        for (SaleDetailsModel item : saleDetails ) {

            //se hace un clone del item
            SaleDetailsModel detail = item.clone();
            detail.SaleId = SaleId;
            // Replaces the cloned tax list with the original list, so the stored line and the
            // input line share the same tax rows; modifiers keep their cloned rows.
            detail.SaleDetailTaxes = item.SaleDetailTaxes;
            detail.Order = saleOrder;
            double productImpuesto;
            // The subtotal is computed while Disccount still holds the per-unit value; scaling
            // Disccount first would subtract the line total from each unit.
            double productSubtotal = detail.GetProductSubtotal(false);

            detail.Subtotal = MathUtils.Round(productSubtotal * detail.Quantity, 6);
            productImpuesto = detail.GetProductTax(productSubtotal);

            detail.Taxes = MathUtils.Round(productImpuesto * detail.Quantity, 6);
            double productDiscount = detail.Disccount;
            detail.Disccount = MathUtils.Round(productDiscount * detail.Quantity , 6);

            // Sum of the two already-rounded parts, not rounded again.
            detail.Total = detail.Subtotal + detail.Taxes;
            // Product is dropped from the flattened line; only ProductId identifies the product.
            detail.Product = null;
            details.add(detail);
            if(item.Modifier != null && item.Modifier.size() > 0){
                for(SaleDetailsModel modifierItem : item.Modifier){
                    SaleDetailsModel modifier = modifierItem.clone();
                    modifier.SaleId = SaleId;
                    saleOrder++;
                    modifier.Order = saleOrder;

                    productSubtotal = modifier.GetProductSubtotal(false);
                    modifier.Subtotal = MathUtils.Round(productSubtotal * modifier.Quantity, 6);
                    productImpuesto = modifier.GetProductTax(productSubtotal);

                    modifier.Taxes = MathUtils.Round(productImpuesto * modifier.Quantity, 6);
                    double modifierDiscount = modifier.Disccount;
                    modifier.Disccount = MathUtils.Round(modifierDiscount* modifier.Quantity , 6);

                    modifier.Total = modifier.Subtotal + modifier.Taxes;
                    modifier.Product = null;
                    details.add(modifier);
                }
                // Children now sit as separate entries in the list, so the parent no longer
                // carries them; only the direct modifiers of each item are flattened.
                detail.Modifier = null;
            }
            saleOrder++;

        }
        return details;
    }


    /**
     * Walks an ordered flat list: each run of IsModifier or IsBundle entries belongs to the entry
     * just before the run. For [A, m1, m2, B, m3], m1 and m2 get A's id and m3 gets B's. A flagged
     * entry at index 0 is never treated as a child. MainProductId is set on the input objects
     * themselves.
     */
    public static List<SaleDetailsModel> GetChildrens (List<SaleDetailsModel> saleDetails){

        List<SaleDetailsModel> childrens = new ArrayList<>();
        SaleDetailsModel product = null;
        for (int i = 0; i < saleDetails.size(); i++) {
            SaleDetailsModel item = saleDetails.get(i);

            if((item.IsModifier || item.IsBundle) && i > 0){
                if (product == null) {
                    product = saleDetails.get((i -1));
                }
                item.MainProductId = product.SaleDetailsId;
                childrens.add(item);
            }
            else {
                if (product != null) {
                    product = null;
                }
            }
        }
        return childrens;

    }

    /**
     * Same grouping as GetChildrens, but each child is appended to its parent's Modifier list,
     * after any entries already there. The result keeps only entries that are neither modifier nor
     * bundle, so a flagged entry at index 0 is neither attached nor returned.
     */
    public static List<SaleDetailsModel>  GetSaleDetailsWithChildren (List<SaleDetailsModel> saleDetailsParents){

        SaleDetailsModel product = null;
        for (int i = 0; i < saleDetailsParents.size(); i++) {
            SaleDetailsModel item = saleDetailsParents.get(i);

            if((item.IsModifier || item.IsBundle) && i > 0){
                if (product == null) {
                    product = saleDetailsParents.get((i -1));
                }
                item.MainProductId = product.SaleDetailsId;

                if (product.Modifier == null)
                    product.Modifier = new ArrayList<>();

                product.Modifier.add(item);
            }
            else {
                if (product != null) {
                    product = null;
                }
            }
        }
        List<SaleDetailsModel> saleDetails = mLinq.Where(saleDetailsParents, x->!x.IsModifier && !x.IsBundle );

        return saleDetails;

    }

    /**
     * Both the parent and each modifier use the same discount mode; modifiers nested under
     * modifiers are not included. A negative sum is returned as 0.
     */
    public double GetProductTotalWithModifiers(boolean isWithSaleDiscount){
        double total = 0;
        if(isWithSaleDiscount){
            total = GetProductTotalWithSaleDiscount();
        }
        else{
            total = GetProductTotal();
        }

        if(Modifier != null && Modifier.size() > 0){
            for(SaleDetailsModel item :Modifier){
                total += isWithSaleDiscount? item.GetProductTotalWithSaleDiscount() : item.GetProductTotal();
            }
        }

        return total < 0 ?  0 : total;
    };

    /**
     * Like GetProductTotal, but the SaleDiscount percentage lowers the subtotal first, so the tax
     * is computed on the reduced base.
     */
    public double GetProductTotalWithSaleDiscount(){
        double subtotal = GetProductSubtotal(true);
        double taxes = GetProductTax(subtotal);

        return Quantity * (subtotal + taxes);
    };

    /**
     * Sums unit price × quantity of the direct modifiers, using Price or PriceWitouthTax; 0 with
     * no modifiers.
     */
    public double GetProductModifiersPrice(boolean IsPriceWithTax){
        double total = 0d;
        if(Modifier != null && Modifier.size() > 0){
            for(SaleDetailsModel item : Modifier){
                total += (IsPriceWithTax? item.Price * item.Quantity: item.PriceWitouthTax * item.Quantity);
            }
        }
        return total;
    }

}

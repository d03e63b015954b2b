/*
 * Holds a sale's totals (delivery charge, discount, subtotal, tax, tips and total) as plain
 * values.
 */
package com.dalrodor.nsposventa.entities;

public class SaleTotalsModel {

    public String SaleTotalId = "";
    public double DeliveryCharge;

    public double Disccount;
    public double Subtotal;
    public double Tax;

    public double Tips;
    public double Total;
    public boolean IsAmountDiscount;
    public String SaleId;


    public SaleTotalsModel(){

    }
    public SaleTotalsModel(String _SaleTotalId, double _DeliveryCharge, double _Disccount,
                            double _Subtotal, double _Tax, double _Tips, double _Total,
                            boolean _IsAmountDiscount, String _SaleId){
        SaleTotalId = _SaleTotalId;
        DeliveryCharge = _DeliveryCharge;
        Disccount = _Disccount;
        Subtotal = _Subtotal;
        Tax = _Tax;
        Tips = _Tips;
        Total = _Total;
        IsAmountDiscount = _IsAmountDiscount;
        SaleId = _SaleId;
    }

    /**
     * Every field is a primitive or an immutable String, so the copy shares nothing that can
     * change with the original.
     */
    @Override
    public SaleTotalsModel clone(){
        return new SaleTotalsModel(this.SaleTotalId, this.DeliveryCharge, this.Disccount,
                this.Subtotal, this.Tax, this.Tips, this.Total,
                this.IsAmountDiscount, this.SaleId);
    }

}

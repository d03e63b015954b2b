/*
 * Stores one tax applied to a sale detail line: its kind (fixed amount or percentage), scheme
 * type, value and ordering fields, plus the IDs and optional models of the tax and the line.
 * Amount hands a base, together with this tax's type and value, to MathUtils.GetTaxAmount. clone
 * rebuilds the object with the tax and line models cloned.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.enums.TaxSchemeType;
import com.dalrodor.nsposventa.utils.MathUtils;

public class SaleDetailTaxModel {
    public String SaleDetailsTaxId;
    public ETaxType TaxType; //Amount - Percentage
    public TaxSchemeType TaxSchemeType;
    public double TaxValue;
    public String TaxId;
    public String SaleDetailsId;
    public TaxModel Tax;
    public SaleDetailsModel SaleDetails;
    public int OperationType;
    public int OrderPriority;

    /**
     * Only the ID is set, to empty; TaxType stays null until assigned, and Amount passes it on as
     * it is.
     */
    public SaleDetailTaxModel() {
        SaleDetailsTaxId = "";
    }

    /**
     * Leaves Tax and SaleDetails null, so only the IDs link this tax to its tax and its line.
     */
    public SaleDetailTaxModel(String saleDetailsTaxId, ETaxType taxType, TaxSchemeType taxSchemeType, double taxValue, String taxId, String saleDetailsId, int operationType, int orderPriority) {
        SaleDetailsTaxId = saleDetailsTaxId;
        TaxType = taxType;
        TaxSchemeType = taxSchemeType;
        TaxValue = taxValue;
        TaxId = taxId;
        SaleDetailsId = saleDetailsId;
        OperationType = operationType;
        OrderPriority = orderPriority;
    }

    public SaleDetailTaxModel(String saleDetailsTaxId, ETaxType taxType, TaxSchemeType taxSchemeType, double taxValue, String taxId, String saleDetailsId, TaxModel taxModel, SaleDetailsModel saleDetailsModel, int operationType, int orderPriority) {
        SaleDetailsTaxId = saleDetailsTaxId;
        TaxType = taxType;
        TaxSchemeType = taxSchemeType;
        TaxValue = taxValue;
        TaxId = taxId;
        SaleDetailsId = saleDetailsId;
        Tax = taxModel;
        SaleDetails = saleDetailsModel;
        OperationType = operationType;
        OrderPriority = orderPriority;
    }

    /**
     * OperationType and OrderPriority are not read here, so any ordering among several taxes on a
     * line must be applied by the caller.
     */
    public double Amount(double Base) {
        return MathUtils.GetTaxAmount(Base, TaxType, TaxValue);
    }

    @Override
    public SaleDetailTaxModel clone() {
        // Tax and SaleDetails are cloned through their own clone methods, and null stays null.
        return new SaleDetailTaxModel(SaleDetailsTaxId, TaxType, TaxSchemeType, TaxValue, TaxId,
                SaleDetailsId, Tax != null ? Tax.clone() : null, SaleDetails != null ? SaleDetails.clone() : null, OperationType, OrderPriority);
    }
}

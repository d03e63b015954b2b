/*
 * Copies one tax line of a tax scheme field by field, either from arguments or from a
 * TaxSchemesTaxesModel. The line covers ids, value, tax type, scheme type, priority, formula and
 * operation type.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.enums.TaxSchemeType;

public class TaxSchemeTaxSyncModel {

    public String TaxSchemesTaxesId;
    public String TaxId;
    public String TaxSchemeId;
    public double TaxValue;
    public ETaxType TaxType;
    /**
     * This field shares its name with the enum type. Where an expression is expected, the simple
     * name TaxSchemeType means this field rather than the type.
     */
    public TaxSchemeType TaxSchemeType;
    public int OrderPriority;
    public String Formula;
    public int OperationType;

    public TaxSchemeTaxSyncModel() {
    }

    public TaxSchemeTaxSyncModel(String taxSchemesTaxesId, String taxId, String taxSchemeId, double taxValue, ETaxType taxType, com.dalrodor.nsposventa.enums.TaxSchemeType taxSchemeType, int orderPriority, String formula, int operationType) {
        TaxSchemesTaxesId = taxSchemesTaxesId;
        TaxId = taxId;
        TaxSchemeId = taxSchemeId;
        TaxValue = taxValue;
        TaxType = taxType;
        TaxSchemeType = taxSchemeType;
        OrderPriority = orderPriority;
        Formula = formula;
        OperationType = operationType;
    }

    /**
     * Takes every value from the source without conversion. TaxSchemeSyncModel calls this once per
     * tax line. A null source throws NullPointerException on the first field read.
     */
    public TaxSchemeTaxSyncModel(TaxSchemesTaxesModel taxSchemeTaxes) {
        TaxSchemesTaxesId = taxSchemeTaxes.TaxSchemesTaxesId;
        TaxId = taxSchemeTaxes.TaxId;
        TaxSchemeId = taxSchemeTaxes.TaxSchemeId;
        TaxValue = taxSchemeTaxes.TaxValue;
        TaxType = taxSchemeTaxes.TaxType;
        TaxSchemeType = taxSchemeTaxes.TaxSchemeType;
        OrderPriority = taxSchemeTaxes.OrderPriority;
        Formula = taxSchemeTaxes.Formula;
        OperationType = taxSchemeTaxes.OperationType;
    }
}

/*
 * Links one tax to one tax scheme with its value, type, priority, formula and operation type. It
 * holds both the string ids and optional Tax and TaxScheme objects. Amount turns a base into a tax
 * amount through MathUtils, and clone copies every field, cloning the linked objects when present.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.enums.TaxSchemeType;
import com.dalrodor.nsposventa.utils.MathUtils;

public class TaxSchemesTaxesModel {


	public String TaxSchemesTaxesId;
	public double TaxValue;
	public ETaxType TaxType;
	public TaxSchemeType TaxSchemeType;
	public int OrderPriority;
	public String Formula;
	public int OperationType;
	/**
	 * TaxId and TaxSchemeId are set separately from Tax and TaxScheme; nothing here keeps the ids
	 * and the objects in step.
	 */
	public String TaxId;
	public String TaxSchemeId;
	public TaxModel Tax;
	public TaxSchemeModel TaxScheme;

	/**
	 * Only TaxSchemesTaxesId is preset, to the empty string; TaxType and TaxSchemeType stay null.
	 */
	public TaxSchemesTaxesModel() {
		TaxSchemesTaxesId = "";
	}

	public TaxSchemesTaxesModel(String TaxSchemesTaxesId, double TaxValue, ETaxType TaxType, TaxSchemeType TaxSchemeType, int OrderPriority, String Formula, int OperationType, String TaxId, String TaxSchemeId) {
		this.TaxSchemesTaxesId = TaxSchemesTaxesId;
		this.TaxValue = TaxValue;
		this.TaxType = TaxType;
		this.TaxSchemeType = TaxSchemeType;
		this.OrderPriority = OrderPriority;
		this.Formula = Formula;
		this.OperationType = OperationType;
		this.TaxId = TaxId;
		this.TaxSchemeId = TaxSchemeId;
	}

	public TaxSchemesTaxesModel(String TaxSchemesTaxesId, double TaxValue, ETaxType TaxType, TaxSchemeType TaxSchemeType, int OrderPriority, String Formula, int OperationType, String TaxId, String TaxSchemeId, TaxModel Tax, TaxSchemeModel TaxScheme) {
		this.TaxSchemesTaxesId = TaxSchemesTaxesId;
		this.TaxValue = TaxValue;
		this.TaxType = TaxType;
		this.TaxSchemeType = TaxSchemeType;
		this.OrderPriority = OrderPriority;
		this.Formula = Formula;
		this.OperationType = OperationType;
		this.TaxId = TaxId;
		this.TaxSchemeId = TaxSchemeId;
		this.Tax = Tax;
		this.TaxScheme = TaxScheme;
	}

    /**
     * The result comes entirely from MathUtils.GetTaxAmount, given the base together with this
     * entry's TaxType and TaxValue.
     */
    public double Amount(double Base) {
		return MathUtils.GetTaxAmount(Base,TaxType,TaxValue);
    }

	/**
	 * Scalars and strings are copied as they are; Tax and TaxScheme are replaced by their own
	 * clone() results, or null when unset.
	 */
	public TaxSchemesTaxesModel clone(){
		return new TaxSchemesTaxesModel(TaxSchemesTaxesId, TaxValue, TaxType, TaxSchemeType, OrderPriority, Formula, OperationType, TaxId, TaxSchemeId, Tax != null ? Tax.clone() : null, TaxScheme != null ? TaxScheme.clone() : null);
	}
}

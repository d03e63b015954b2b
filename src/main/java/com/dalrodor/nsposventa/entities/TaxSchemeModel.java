/*
 * Plain data holder for a tax scheme and its list of TaxSchemesTaxesModel entries. Its copy method
 * rebuilds that list by cloning each entry, so the copy holds separate entry objects.
 */
package com.dalrodor.nsposventa.entities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaxSchemeModel {


	public String TaxSchemeId;
	public String Name;
	public boolean IsEnabled;
	public String Code;
	public List<TaxSchemesTaxesModel> TaxSchemesTaxes;
	public String SyncId;
	public Date LastUpdate;
	public boolean UpdateRequired;

	/**
	 * Only TaxSchemeId is preset to the empty string; TaxSchemesTaxes stays null.
	 */
	public TaxSchemeModel() {
		TaxSchemeId = "";
	}

	public TaxSchemeModel(String TaxSchemeId, String Name, boolean IsEnabled, String Code) {
		this.TaxSchemeId = TaxSchemeId;
		this.Name = Name;
		this.IsEnabled = IsEnabled;
		this.Code = Code;
	}

	public TaxSchemeModel(String TaxSchemeId, String Name, boolean IsEnabled, String Code, List<TaxSchemesTaxesModel> TaxSchemesTaxes) {
		this.TaxSchemeId = TaxSchemeId;
		this.Name = Name;
		this.IsEnabled = IsEnabled;
		this.Code = Code;
		this.TaxSchemesTaxes = TaxSchemesTaxes;
	}

	/**
	 * A null or empty TaxSchemesTaxes list gives the copy null, not an empty list; SyncId,
	 * LastUpdate and UpdateRequired are not carried over.
	 */
	public TaxSchemeModel clone(){
		return new TaxSchemeModel(TaxSchemeId, Name, IsEnabled, Code, TaxSchemesTaxes != null && !TaxSchemesTaxes.isEmpty() ? generateTexSchemeTaxesClone(TaxSchemesTaxes) : null);
	}

	/**
	 * Builds a new ArrayList in the same order, holding each entry's clone() result.
	 */
	private List<TaxSchemesTaxesModel> generateTexSchemeTaxesClone(List<TaxSchemesTaxesModel> taxSchemesTaxesModelList) {

		List<TaxSchemesTaxesModel> clone = new ArrayList<>();

		for (TaxSchemesTaxesModel taxSchemesTaxesModel : taxSchemesTaxesModelList){
			clone.add(taxSchemesTaxesModel.clone());
		}
		return clone;
	}
}

/*
 * Plain data holder for one tax: id, name, acronym, enabled and default flags, an optional TaxSAT
 * and sync fields, plus a copy method.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.models.TaxSAT;

import java.util.Date;

public class TaxModel {

	public String TaxId;
	public String Name;
	public String Acronim;
	public boolean IsEnabled;
	public boolean IsDefault;
	public TaxSAT TaxSAT;
	public String SyncId;
	public Date LastUpdate;
	public boolean UpdateRequired;


	/**
	 * Only TaxId gets a value here, the empty string; every other field keeps its Java default.
	 */
	public TaxModel() {
		TaxId = "";
	}

	public TaxModel(String TaxId, String Name, String Acronim, boolean IsEnabled, boolean IsDefault) {
		this.TaxId = TaxId;
		this.Name = Name;
		this.Acronim = Acronim;
		this.IsEnabled = IsEnabled;
		this.IsDefault = IsDefault;
	}

	public TaxModel(String TaxId, String Name, String Acronim, boolean IsEnabled, boolean IsDefault, TaxSAT TaxSAT) {
		this.TaxId = TaxId;
		this.Name = Name;
		this.Acronim = Acronim;
		this.IsEnabled = IsEnabled;
		this.IsDefault = IsDefault;
		this.TaxSAT = TaxSAT;
	}

	/**
	 * The copy carries TaxId through TaxSAT and calls TaxSAT.clone() only when one is set; SyncId,
	 * LastUpdate and UpdateRequired stay at their defaults in the copy.
	 */
	public TaxModel clone(){
		return new TaxModel(TaxId, Name, Acronim, IsEnabled, IsDefault, TaxSAT != null ? TaxSAT.clone() : null);
	}
}

/*
 * Plain data holder for a tax regime: an int id, a code, a name and two flags for use by legal
 * entities and by legal persons.
 */
package com.dalrodor.nsposventa.entities;

public class TaxRegimeModel {


	public int TaxRegimeId;
	public String Code;
	public boolean IsUsedByLegalEntity;
	public boolean IsUsedByLegalPerson;
	public String Name;

	/**
	 * Unlike the other entities, no id is preset, so TaxRegimeId stays 0.
	 */
	public TaxRegimeModel() {
	}

	public TaxRegimeModel(int TaxRegimeId, String Code, boolean IsUsedByLegalEntity, boolean IsUsedByLegalPerson, String Name) {
		this.TaxRegimeId = TaxRegimeId;
		this.Code = Code;
		this.IsUsedByLegalEntity = IsUsedByLegalEntity;
		this.IsUsedByLegalPerson = IsUsedByLegalPerson;
		this.Name = Name;
	}
}

/*
 * Room result object: a company with an address and a company-information row, both matched on
 * company_id, plus a second address held in fiscalAddress.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.AddressModel;
import com.dalrodor.nsposventa.entities.CompanyInformationModel;
import com.dalrodor.nsposventa.entities.CompanyModel;

public class CompanyWithAddress {
    @Embedded
    public CompanyModel company;

    /**
     * If several address rows share the company_id, this single field holds just one of them.
     */
    @Relation(parentColumn = "company_id",
            entityColumn = "company_id")
    public AddressModel address;

    @Relation(parentColumn = "company_id",
            entityColumn = "company_id")
    public CompanyInformationModel companyInformation;

    @Relation(parentColumn = "company_id",
            entityColumn = "address_id")
    public AddressModel fiscalAddress;
}

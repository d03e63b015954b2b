/*
 * Room result object: a customer with its MXFiscalInformationModel record, its addresses and its
 * contacts, all matched on customer_id.
 */
package com.dalrodor.nsposventa.database.relations;

import androidx.room.Embedded;
import androidx.room.Relation;

import com.dalrodor.nsposventa.entities.customer.ContactModel;
import com.dalrodor.nsposventa.entities.customer.CustomerAddressModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel;

import java.util.List;

public class CustomerWithRelations {
    @Embedded
    public CustomerModel customer;

    /**
     * A single object, so it is null when the customer has no such row.
     */
    @Relation(parentColumn = "customer_id",
            entityColumn = "customer_id")
    public MXFiscalInformationModel mxFiscalInformationModel;

    /**
     * This list and the contacts list come back empty, not null, when the customer has no matching
     * rows.
     */
    @Relation(parentColumn = "customer_id",
            entityColumn = "customer_id")
    public List<CustomerAddressModel> address;

    @Relation(parentColumn = "customer_id",
            entityColumn = "customer_id")
    public List<ContactModel> contacts;
}

/*
 * Holds a payment detail reference with two ids and a description; clone passes the three String
 * fields to the constructor, so the copy shares nothing mutable with the original.
 */
package com.dalrodor.nsposventa.entities;

public class PaymentDetailReference {
    public String PaymentDetailReferenceID = "";
    public String PaymentReferenceID;
    public String Description;

    public PaymentDetailReference() { }

    public PaymentDetailReference(String paymentDetailReferenceID, String paymentReferenceID, String description){
        this.PaymentDetailReferenceID = paymentDetailReferenceID;
        this.PaymentReferenceID = paymentReferenceID;
        this.Description = description;
    }

    public PaymentDetailReference clone(){
        return new PaymentDetailReference(PaymentDetailReferenceID, PaymentReferenceID, Description);
    }
}

/*
 * Plain data holder for a payment transaction: provider ids, cryptogram data, installments, card
 * label, location, status, type, commission, a devolution flag and a signature URL. Its copy
 * method rebuilds the object from all nineteen fields.
 */
package com.dalrodor.nsposventa.entities;

/**
 * Entidad de Transaccion.
 */
public class TransactionModel {

    public String TransactionId;
    public String Token;
    public String Method;
    public String CryptogramType;
    public String CryptogramValue;
    public String ProviderTransactionId;
    /**
     * Left at 0 by the no-argument constructor, like Commision; HasDevolution starts false.
     */
    public int MonthlyInstallments;
    public String PaymentMethod;
    public String Status;
    public String CardLabel;
    /**
     * Coordinates are kept as text, not numbers, so no parsing or range check happens here.
     */
    public String Latitude;
    public String Longitude;
    public String Affiliation;
    public String Arqc;
    public String Aid;
    public String TransactionType;
    public double Commision;
    public boolean HasDevolution;
    public String UrlSignature;

    /**
     * Only TransactionId is preset, to the empty string; every other reference field stays null.
     */
    public TransactionModel() {
        TransactionId = "";
    }

    /**
     * Takes every field in declaration order; since all are strings or primitives, the caller's
     * values are stored directly.
     */
    public TransactionModel(String TransactionId, String Token, String Method, String CryptogramType, String CryptogramValue, String ProviderTransactionId, int MonthlyInstallments, String PaymentMethod, String Status, String CardLabel, String Latitude, String Longitude, String Affiliation, String Arqc, String Aid, String TransactionType, double Commision, boolean HasDevolution, String UrlSignature) {
        this.TransactionId = TransactionId;
        this.Token = Token;
        this.Method = Method;
        this.CryptogramType = CryptogramType;
        this.CryptogramValue = CryptogramValue;
        this.ProviderTransactionId = ProviderTransactionId;
        this.MonthlyInstallments = MonthlyInstallments;
        this.PaymentMethod = PaymentMethod;
        this.Status = Status;
        this.CardLabel = CardLabel;
        this.Latitude = Latitude;
        this.Longitude = Longitude;
        this.Affiliation = Affiliation;
        this.Arqc = Arqc;
        this.Aid = Aid;
        this.TransactionType = TransactionType;
        this.Commision = Commision;
        this.HasDevolution = HasDevolution;
        this.UrlSignature = UrlSignature;
    }

    /**
     * Overrides Object.clone as public but builds the copy through the full constructor instead of
     * super.clone(), so no Cloneable interface is needed and no CloneNotSupportedException can
     * arise. All fields are immutable strings or primitives, so the copy shares no mutable state
     * with the source.
     */
    @Override
    public TransactionModel clone(){
        return new TransactionModel(TransactionId, Token, Method, CryptogramType, CryptogramValue,ProviderTransactionId,MonthlyInstallments, PaymentMethod,Status,CardLabel,Latitude,Longitude, Affiliation, Arqc, Aid, TransactionType,Commision,HasDevolution,UrlSignature);
    }




}

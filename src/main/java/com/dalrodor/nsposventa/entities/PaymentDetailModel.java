/*
 * Holds one payment applied to a sale: amount, change, tip, card and transaction data, plus the
 * related currency, payment method, reference, transaction and sale objects next to their ids. Its
 * constructors cover an empty entry, entries keyed by currency or payment method, entries built
 * from a database row with its relations, and fully specified entries; most of them set BrandType
 * to EBrand.NONE. clone copies every field through the widest constructor and clones each related
 * object.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.PaymentDetailWithRelations;
import com.dalrodor.nsposventa.enums.EBrand;

import java.util.Date;

public class PaymentDetailModel {
    /**
     * Starts as an empty string; the relation constructor leaves it so when given null, and the
     * currency-based constructors never set it.
     */
    public String PaymentDetailsId = "";
    public double Amount;
    public double Change;
    public String Reference;
    /**
     * The currency-based constructors copy this from the currency at creation time, so later
     * changes to Currency.ExchangeRate do not reach it.
     */
    public double ExchangeRate;
    public String AuthCode;
    public String CardHolder;
    public String CardNumber;
    public Date TransactionDate;
    public EBrand BrandType;
    public double Tip;
    public int PaymentMethodId;
    public String SaleId;
    /**
     * Ids such as this one, TransactionId and CurrencyId are kept alongside the matching objects
     * below; only the two currency-based constructors derive an id (CurrencyId) from its object,
     * elsewhere each is set on its own.
     */
    public String PaymentDetailReferenceID;
    public String TransactionId;
    public String CurrencyId;
    public CurrencyModel Currency;
    public PaymentDetailReference PaymentDetailReference;
    public TransactionModel Transaction;
    public PaymentMethodModel PaymentMethod;
    public String Name;
    /**
     * The relation constructor never sets IsSelected or Name from the stored row; IsSelected stays
     * false and Name comes only from the payment method.
     */
    public boolean IsSelected;
    public SaleEntityModel Sale;

    /**
     * Leaves every field at its default except PaymentDetailsId, which starts empty, and
     * BrandType.
     */
    public PaymentDetailModel() {
        BrandType = EBrand.NONE;
    }

    public PaymentDetailModel(String currencyId) {
        this.CurrencyId = currencyId;
        BrandType = EBrand.NONE;
    }

    /**
     * Copies the stored row's scalar fields one by one and takes the related objects by reference,
     * so the model shares them with the wrapper. With a null argument nothing is set:
     * PaymentDetailsId stays empty and, unlike the other short constructors, BrandType stays null.
     */
    public PaymentDetailModel(PaymentDetailWithRelations paymentDetailWithRelations){
        if(paymentDetailWithRelations != null){
            this.PaymentDetailsId = paymentDetailWithRelations.paymentDetail.PaymentDetailsId;
            this.Amount = paymentDetailWithRelations.paymentDetail.Amount;
            this.Change = paymentDetailWithRelations.paymentDetail.Change;
            this.Reference = paymentDetailWithRelations.paymentDetail.Reference;
            this.ExchangeRate = paymentDetailWithRelations.paymentDetail.ExchangeRate;
            this.AuthCode = paymentDetailWithRelations.paymentDetail.AuthCode;
            this.CardHolder = paymentDetailWithRelations.paymentDetail.CardHolder;
            this.CardNumber = paymentDetailWithRelations.paymentDetail.CardNumber;
            this.TransactionDate = paymentDetailWithRelations.paymentDetail.TransactionDate;
            this.BrandType = paymentDetailWithRelations.paymentDetail.BrandType;
            this.Tip = paymentDetailWithRelations.paymentDetail.Tip;
            this.PaymentMethodId = paymentDetailWithRelations.paymentDetail.PaymentMethodId;
            this.SaleId = paymentDetailWithRelations.paymentDetail.SaleId;
            this.PaymentDetailReferenceID = paymentDetailWithRelations.paymentDetail.PaymentDetailReferenceID;
            this.TransactionId = paymentDetailWithRelations.paymentDetail.TransactionId;
            this.CurrencyId = paymentDetailWithRelations.paymentDetail.CurrencyId;

            if (paymentDetailWithRelations.currency != null) {
                this.Currency = paymentDetailWithRelations.currency;
            }

            if (paymentDetailWithRelations.paymentDetailReference != null) {
                this.PaymentDetailReference = paymentDetailWithRelations.paymentDetailReference;
            }

            if (paymentDetailWithRelations.transaction != null) {
                this.Transaction = paymentDetailWithRelations.transaction;
            }

            // Name is taken from the payment method only here; with no payment method relation
            // Name stays null.
            if(paymentDetailWithRelations.paymentMethod != null) {
                this.PaymentMethod = paymentDetailWithRelations.paymentMethod;
                this.Name = this.PaymentMethod.Name;
            }
        }
    }

    public PaymentDetailModel(int paymentMethodId, String currencyId) {
        this.PaymentMethodId = paymentMethodId;
        this.CurrencyId = currencyId;
        BrandType = EBrand.NONE;
    }

    public PaymentDetailModel(double amount, double exchangeRate,
        int paymentMethodId, String paymentDetailsId) {
        this.Amount = amount;
        this.ExchangeRate = exchangeRate;
        this.PaymentMethodId = paymentMethodId;
        this.PaymentDetailsId = paymentDetailsId;
        BrandType = EBrand.NONE;
    }

    /**
     * ExchangeRate and CurrencyId come from currency: a null currency gives ExchangeRate 1.0 and
     * CurrencyId null, while a currency with ExchangeRate 17.5 gives 17.5 and that currency's id.
     */
    public PaymentDetailModel(String saleId,
                              double amount, double change, boolean isSelected,
                              PaymentMethodModel paymentMethod, int paymentMethodId, CurrencyModel currency) {
        this.SaleId = saleId;
        this.Amount = amount;
        this.Change = change;
        this.ExchangeRate = currency != null ? currency.ExchangeRate : 1.0;
        this.IsSelected = isSelected;
        this.PaymentMethod = paymentMethod;
        this.PaymentMethodId = paymentMethodId;
        this.Currency = currency;
        this.CurrencyId = currency != null? currency.CurrencyId : null;
        BrandType = EBrand.NONE;
    }

    /**
     * Same as the constructor above, plus Name; PaymentMethodModel.toPaymentDetailModel calls both
     * with zero amount and change.
     */
    public PaymentDetailModel(String saleId,
                              double amount, double change, boolean isSelected,
                              PaymentMethodModel paymentMethod, int paymentMethodId, CurrencyModel currency, String name) {
        this.SaleId = saleId;
        this.Amount = amount;
        this.Change = change;
        this.ExchangeRate = currency != null ? currency.ExchangeRate : 1.0;
        this.IsSelected = isSelected;
        this.PaymentMethod = paymentMethod;
        this.PaymentMethodId = paymentMethodId;
        this.Currency = currency;
        this.CurrencyId = currency != null? currency.CurrencyId : null;
        BrandType = EBrand.NONE;
        this.Name = name;
    }

    /**
     * Sets only the sixteen scalar fields, taking BrandType from the caller, so it can be null;
     * the related objects, IsSelected and Name keep their defaults.
     */
    public PaymentDetailModel(String paymentDetailsId, double amount,
                              double change, String reference, double exchangeRate, String authCode,
                              String cardHolder, String cardNumber, Date transactionDate,
                              EBrand brandType, double tip, int paymentMethodId,
                              String saleId, String paymentDetailReferenceID,
                              String transactionId, String currencyId) {
        this.PaymentDetailsId = paymentDetailsId;
        this.Amount = amount;
        this.Change = change;
        this.Reference = reference;
        this.ExchangeRate = exchangeRate;
        this.AuthCode = authCode;
        this.CardHolder = cardHolder;
        this.CardNumber = cardNumber;
        this.TransactionDate = transactionDate;
        this.BrandType = brandType;
        this.Tip = tip;
        this.PaymentMethodId = paymentMethodId;
        this.SaleId = saleId;
        this.PaymentDetailReferenceID = paymentDetailReferenceID;
        this.TransactionId = transactionId;
        this.CurrencyId = currencyId;
    }

    /**
     * Sets every field from its argument with no defaults or derivation; clone relies on it to
     * carry all twenty-three fields over.
     */
    public PaymentDetailModel(String paymentDetailsId, double amount,
                              double change, String reference, double exchangeRate, String authCode,
                              String cardHolder, String cardNumber, Date transactionDate,
                              EBrand brandType, double tip, int paymentMethodId,
                              String saleId, String paymentDetailReferenceID,
                              String transactionId, String currencyId, boolean isSelected,
                              String name, PaymentMethodModel paymentMethod, CurrencyModel currency,
                              TransactionModel transaction, PaymentDetailReference paymentDetailReference,
                              SaleEntityModel sale) {
        this.PaymentDetailsId = paymentDetailsId;
        this.Amount = amount;
        this.Change = change;
        this.Reference = reference;
        this.ExchangeRate = exchangeRate;
        this.AuthCode = authCode;
        this.CardHolder = cardHolder;
        this.CardNumber = cardNumber;
        this.TransactionDate = transactionDate;
        this.BrandType = brandType;
        this.Tip = tip;
        this.PaymentMethodId = paymentMethodId;
        this.SaleId = saleId;
        this.PaymentDetailReferenceID = paymentDetailReferenceID;
        this.TransactionId = transactionId;
        this.CurrencyId = currencyId;
        this.IsSelected = isSelected;
        this.Name = name;
        this.PaymentMethod = paymentMethod;
        this.Currency = currency;
        this.Transaction = transaction;
        this.PaymentDetailReference = paymentDetailReference;
        this.Sale = sale;
    }

    /**
     * Sum of the amount and the change recorded on the entry, e.g. Amount 100.0 and Change 20.0
     * give 120.0.
     */
    public double getAmountWithChange() {
        return Amount + Change;
    }

    /**
     * Related objects are cloned through their own clone methods and nulls stay null;
     * TransactionDate is passed as is, so original and clone share the same Date object.
     */
    public PaymentDetailModel clone(){
        return new PaymentDetailModel(
                PaymentDetailsId,
                Amount,
                Change,
                Reference,
                ExchangeRate,
                AuthCode,
                CardHolder,
                CardNumber,
                TransactionDate,
                BrandType,
                Tip,
                PaymentMethodId,
                SaleId,
                PaymentDetailReferenceID,
                TransactionId,
                CurrencyId, IsSelected, Name, PaymentMethod != null ? PaymentMethod.clone() : null,
                Currency != null ? Currency.clone() : null, Transaction != null ? Transaction.clone() : null,
                PaymentDetailReference != null ? PaymentDetailReference.clone() : null,
                Sale != null ? Sale.clone() : null
        );
    }
}

/*
 * Holds a payment provider's transaction result as public fields and converts it into a
 * TransactionModel entity. ToTransactionModel copies most scalar fields, turns the coordinates
 * into strings, and reads the card label and type from the nested Card when one is present. Card
 * classifies its brand text into an EBrand by substring. Document carries a typed description and
 * image entry.
 */
package com.dalrodor.nsposventa.models;

import android.text.TextUtils;

import com.dalrodor.nsposventa.entities.TransactionModel;
import com.dalrodor.nsposventa.enums.EBrand;

import java.util.Date;
import java.util.List;

public class TransactionPaymentModel {

   public String providerTransactionId;
   public String paymentId;
   public String authorizationCode;
   public String status;
   public String description;
   public String currency;
   public String companyId;
   public String provider;
   public String reference;
   public int monthlyInstallments;
   public String url;
   public Date operationDate;
   public String paymentServiceId;

   public String cryptogramType;
   public String cryptogramValue;
   public boolean hasDevolution;

   public Card card;
   public List<Document> documents;

   public double latitude;
   public double longitude;

   public double amount;
   public double comission;
   public String paymentMethod;
   public String method;
   public String token;
   public String account;
   public String affiliation;
   public String aid;
   public String arqc;

   /**
    * Builds the entity with an anonymous subclass whose instance initializer assigns the inherited
    * fields, so the returned object's runtime class is an anonymous subclass of TransactionModel.
    * paymentId, amount, reference, currency, operationDate and documents are not copied here.
    */
   public TransactionModel ToTransactionModel() {
      return new TransactionModel() {
         {
            Affiliation = affiliation;
            Aid = aid;
            Arqc = arqc;
            Commision = comission;
            CryptogramType = cryptogramType;
            CryptogramValue = cryptogramValue;
            HasDevolution = hasDevolution;
            // String.valueOf on a double gives text such as "19.4326" for 19.4326, and "0.0" when
            // no location was set.
            Latitude = String.valueOf(latitude);
            Longitude = String.valueOf(longitude);
            PaymentMethod = paymentMethod;
            Method = method;
            Status = status;
            Token = token;
            ProviderTransactionId = providerTransactionId;
            MonthlyInstallments = monthlyInstallments;
            // A null card yields empty strings for both CardLabel and TransactionType, so no null
            // dereference happens.
            CardLabel = card != null ? card.cardLabel : "";
            TransactionType = card != null ? card.type : "";
            UrlSignature = url;
         }
      };
   }

   public static class Card {
      public String number;
      public String type;
      public String brand;
      public String holderName;
      public String cardLabel;
      /**
       * Returns null for a null or empty brand. Otherwise it checks the substrings MAST, VISA and
       * AME in that order, and the first match wins. Matching is case-sensitive: "MASTERCARD"
       * gives MC, but "visa" falls through to CUSTOM.
       */
      public EBrand GetBrand(){
         if(TextUtils.isEmpty(brand))
            return null;

         if(brand.contains("MAST"))
            return EBrand.MC;
         if(brand.contains("VISA"))
            return EBrand.VISA;
         if(brand.contains("AME"))
            return EBrand.AMERICAN_EXPRESS;

         return EBrand.CUSTOM;
      }
   }

   public static class Document {
      public int type;
      public String description;
      public String image;
   }
}

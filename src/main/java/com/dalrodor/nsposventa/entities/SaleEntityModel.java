/*
 * Models one point-of-sale sale as scalar columns plus optional nested models for its information,
 * customer, totals, cancellation, line details, shift, payments, application and restaurant data.
 * Each constructor that takes a SaleWithRelationsN wrapper copies the same scalar columns from its
 * sale, then adopts only the relations that wrapper carries, rebuilding list relations element by
 * element. GetSale assembles a new pending sale and writes the sale's ID into the totals and
 * information models it is given, so all three share one key. ToShiftItem turns a sale into a
 * shift list row with a derived status and print flag, and clone makes a deep copy through the
 * all-fields constructor.
 */
package com.dalrodor.nsposventa.entities;

import android.text.TextUtils;

import com.dalrodor.nsposventa.database.relations.PaymentDetailWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleDetailWithRelations;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations1;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations10;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations2;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations3;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations4;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations5;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations6;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations7;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations8;
import com.dalrodor.nsposventa.database.relations.SaleWithRelations9;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;
import com.dalrodor.nsposventa.entities.customer.SaleCustomerModel;
import com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel;
import com.dalrodor.nsposventa.enums.EPaymentType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.models.ShiftItemModel;
import com.dalrodor.nsposventa.utils.Constants;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.IdentifierUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All state is public and mutable, and no setter guards it, so the only consistency between the ID
 * fields and the nested models is whatever the chosen constructor or GetSale wrote.
 */
public class SaleEntityModel{


    /**
     * Starts as an empty string rather than null. The relation constructors overwrite it only when
     * their argument is non-null, so a null wrapper leaves a model whose ID is empty.
     */
    public String SaleEntityModelId = "";
    /**
     * GetSale fills this from its branchOfficeId argument, not from a separate company value.
     */
    public String CompanyId;
    public Date Date;
    /**
     * Joined directly after Serie in ToShiftItem to build the displayed folio text.
     */
    public long Folio;
    /**
     * Takes precedence over HasInvoiced and ESaleStatus_2 when ToShiftItem derives a status. It
     * also switches the print rule to depend on the SaleCancelled model.
     */
    public boolean IsCanceled;
    public boolean IsPaid;
    public String Serie;
    public boolean HasInvoiced;
    /**
     * GetSale sets this to a new short ID when isInvoice is true and null otherwise. HasInvoiced
     * stays false in both cases.
     */
    public String InvoiceReference;
    public EPaymentType PaymentType;
    /**
     * GetSale fills this from Constants.getAuthorizedApp and uses the same key for the attached
     * ApplicationModel.
     */
    public String AppKey;
    /**
     * Stored status. ToShiftItem reads it only when the sale is neither cancelled nor invoiced,
     * and then only distinguishes PENDING from every other value.
     */
    public ESaleStatus ESaleStatus_2;
    public String ShiftId;

    public boolean IsToGo;
    public Date ExpirationDate;
    /**
     * Link IDs to the related rows. GetSale makes SaleTotalId and SaleInformationId equal to
     * SaleEntityModelId. SaleCustomerId is set only when a customer model is built.
     */
    public String SaleTotalId;
    public String SaleCustomerId;
    public String SaleCancelledId;
    public String SaleInformationId;
    public String SaleRestaurantId;
    public String Comments;
    public boolean IsFail;
    public int SyncTry;
    /**
     * None of the SaleWithRelations constructors copy ApplicationId or IsSelected. After loading
     * from a relation these stay null and false, and only the all-fields constructor (and
     * therefore clone) sets them.
     */
    public String ApplicationId;
    public boolean IsTempSale;
    /**
     * ToShiftItem treats a non-null SaleId as the print condition for a sale that is not
     * cancelled. GetSale never sets it, so a freshly built sale starts as not printable.
     */
    public String SaleId;
    public boolean IsSelected;

    /**
     * Nested models stay null unless the constructor used fills them. getTotal and ToShiftItem
     * null-check SaleTotals and SaleCancelled, and other readers must check the rest themselves.
     */
    public SaleInformationModel SaleInformation;
    public SaleCustomerModel SaleCustomer;
    public SaleTotalsModel SaleTotals;
    public SaleCancelledModel SaleCancelled;
    /**
     * Can be null, empty or filled. clone turns an empty list into null, so a copy never holds an
     * empty list.
     */
    public List<SaleDetailsModel> SaleDetails;
    public ShiftModel Shift;
    public List<PaymentDetailModel> PaymentDetails;
    public ApplicationModel Application;
    public SaleRestaurantModel SaleRestaurant;

    /**
     * Leaves every field at its Java default except SaleEntityModelId, which is the empty string.
     */
    public SaleEntityModel() {

    }

    /**
     * Adopts all nine relations of the widest wrapper. When data is non-null, data.sale must also
     * be non-null, because every scalar copy dereferences it. The same precondition holds for
     * every SaleWithRelations constructor.
     */
    public SaleEntityModel(SaleWithRelations10 data) {
        // A null wrapper yields the same state as the no-arg constructor.
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;


            // Only SaleInformation is wrapped in a new model here. Customer, totals, cancellation,
            // shift, application and restaurant are assigned by reference, so this model and the
            // relation object share those instances.
            if (data.saleInformation != null) {
                this.SaleInformation = new SaleInformationModel(data.saleInformation);
            }

            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }

            if (data.saleCancelled!=null){
                this.SaleCancelled=data.saleCancelled;
            }

            // Details are rebuilt into a new list, one SaleDetailsModel per relation row and in
            // the same order. A null relation list leaves SaleDetails null, while an empty one
            // gives an empty list.
            if (data.saleDetails != null) {
                this.SaleDetails = new ArrayList<>();
                for (SaleDetailWithRelations detais : data.saleDetails) {
                    this.SaleDetails.add(new SaleDetailsModel(detais));
                }
            }
            // Shift is adopted only by this wrapper type. Every other relation constructor leaves
            // Shift null.
            if (data.shift != null) {
                this.Shift = data.shift;
            }


            // Payment rows are wrapped one by one into PaymentDetailModel, following the same
            // null-versus-empty rule as the details above.
            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }

            if (data.application != null) {
                this.Application=data.application;
            }

            if (data.saleRestaurant!=null){
                this.SaleRestaurant=data.saleRestaurant;
            }
        }
    }

    /**
     * Fills totals, payments, customer, restaurant and line details. SaleInformation,
     * SaleCancelled, Shift and Application stay null.
     */
    public SaleEntityModel(SaleWithRelations9 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }
            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }
            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }
            if (data.saleRestaurant!=null){
                this.SaleRestaurant=data.saleRestaurant;
            }
            if (data.saleDetails != null) {
                this.SaleDetails = new ArrayList<>();
                for (SaleDetailWithRelations detais : data.saleDetails) {
                    this.SaleDetails.add(new SaleDetailsModel(detais));
                }
            }
        }

    }

    /**
     * Fills totals, customer, payments and cancellation. SaleInformation, SaleDetails,
     * SaleRestaurant, Shift and Application stay null, so a getTotal call works but no line items
     * are available.
     */
    public SaleEntityModel(SaleWithRelations8 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }
            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }
            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }
            if (data.saleCancelled!=null){
                this.SaleCancelled=data.saleCancelled;
            }
        }

    }

    /**
     * Adopts only SaleInformation, wrapped in a new model. Every other nested relation stays null,
     * so getTotal on this result returns 0 regardless of the stored totals.
     */
    public SaleEntityModel(SaleWithRelations7 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleInformation != null) {
                this.SaleInformation = new SaleInformationModel(data.saleInformation);
            }


        }

    }

    /**
     * Fills totals, information, customer, payments, details, application and cancellation. Shift
     * and SaleRestaurant stay null.
     */
    public SaleEntityModel(SaleWithRelations6 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }

            if (data.saleInformation != null) {
                this.SaleInformation = new SaleInformationModel(data.saleInformation);
            }
            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }

            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }

            if (data.saleDetails != null) {
                this.SaleDetails = new ArrayList<>();
                for (SaleDetailWithRelations detais : data.saleDetails) {
                    this.SaleDetails.add(new SaleDetailsModel(detais));
                }
            }
            if (data.application != null) {
                this.Application = data.application;
            }

            if (data.saleCancelled!=null){
                this.SaleCancelled=data.saleCancelled;
            }

        }
    }

    /**
     * Adopts only the customer relation by reference. Totals are absent, so getTotal and the
     * ToShiftItem total are 0.
     */
    public SaleEntityModel(SaleWithRelations5 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;


            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }

        }
    }

    /**
     * Fills totals, information, customer, payments and line details. Cancellation, shift,
     * application and restaurant stay null, so for a cancelled sale loaded this way ToShiftItem
     * reports it as not printable.
     */
    public SaleEntityModel(SaleWithRelations4 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }

            if (data.saleInformation != null) {
                this.SaleInformation = new SaleInformationModel(data.saleInformation);
            }
            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }
            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }

            if (data.saleDetails != null) {
                this.SaleDetails = new ArrayList<>();
                for (SaleDetailWithRelations detais : data.saleDetails) {
                    this.SaleDetails.add(new SaleDetailsModel(detais));
                }
            }

        }
    }

    /**
     * Fills totals, information, customer and cancellation, without line details or payments. This
     * is enough for ToShiftItem to compute both the total and the cancelled-sale print flag.
     */
    public SaleEntityModel(SaleWithRelations3 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }


            if (data.saleInformation != null) {
                this.SaleInformation = new SaleInformationModel(data.saleInformation);
            }
            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }
            if (data.saleCancelled!=null){
                this.SaleCancelled=data.saleCancelled;
            }

        }
    }

    /**
     * Fills only totals and payment details. Customer, information and line details stay null.
     */
    public SaleEntityModel(SaleWithRelations2 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }

            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }

        }
    }

    /**
     * Fills totals, information, payments and customer. Line details, cancellation, shift,
     * application and restaurant stay null.
     */
    public SaleEntityModel(SaleWithRelations1 data) {
        if (data != null) {
            this.SaleEntityModelId = data.sale.SaleEntityModelId;
            this.SaleId = data.sale.SaleId;
            this.CompanyId = data.sale.CompanyId;
            this.Date = data.sale.Date;
            this.Comments = data.sale.Comments;
            this.Folio = data.sale.Folio;
            this.IsCanceled = data.sale.IsCanceled;
            this.IsPaid = data.sale.IsPaid;
            this.IsToGo = data.sale.IsToGo;
            this.Serie = data.sale.Serie;
            this.HasInvoiced = data.sale.HasInvoiced;
            this.InvoiceReference = data.sale.InvoiceReference;
            this.IsTempSale = data.sale.IsTempSale;
            this.ESaleStatus_2 = data.sale.ESaleStatus_2;
            this.PaymentType = data.sale.PaymentType;
            this.ExpirationDate = data.sale.ExpirationDate;
            this.AppKey = data.sale.AppKey;
            this.SaleTotalId = data.sale.SaleTotalId;
            this.SaleCustomerId = data.sale.SaleCustomerId;
            this.SaleCancelledId = data.sale.SaleCancelledId;
            this.ShiftId = data.sale.ShiftId;
            this.SaleInformationId = data.sale.SaleInformationId;
            this.SaleRestaurantId = data.sale.SaleRestaurantId;
            this.SyncTry = data.sale.SyncTry;
            this.IsFail = data.sale.IsFail;

            if (data.saleTotal != null) {
                this.SaleTotals = data.saleTotal;
            }

            if (data.saleInformation != null) {
                this.SaleInformation = new SaleInformationModel(data.saleInformation);
            }

            if (data.paymentDetails != null) {
                this.PaymentDetails = new ArrayList<>();
                for (PaymentDetailWithRelations p : data.paymentDetails) {
                    this.PaymentDetails.add(new PaymentDetailModel(p));
                }
            }
            if (data.saleCustomer != null) {
                this.SaleCustomer = data.saleCustomer;
            }

        }
    }

    /**
     * Sets the 25 scalar columns in the same order the relation constructors copy them. All nested
     * models, ApplicationId and IsSelected keep their defaults.
     */
    public SaleEntityModel(
            String SaleEntityModelId,
            String SaleId,
            String CompanyId,
            Date Date,
            String Comments,
            long Folio,
            boolean IsCanceled,
            boolean IsPaid,
            boolean IsToGo,
            String Serie,
            boolean HasInvoiced,
            String InvoiceReference,
            boolean IsTempSale,
            ESaleStatus ESaleStatus_2,
            EPaymentType PaymentType,
            Date ExpirationDate,
            String AppKey,
            String SaleTotalId,
            String SaleCustomerId,
            String SaleCancelledId,
            String ShiftId,
            String SaleInformationId,
            String SaleRestaurantId,
            int SyncTry,
            boolean IsFail) {

        this.SaleEntityModelId = SaleEntityModelId;
        this.SaleId = SaleId;
        this.CompanyId = CompanyId;
        this.Date = Date;
        this.Comments = Comments;
        this.Folio = Folio;
        this.IsCanceled = IsCanceled;
        this.IsPaid = IsPaid;
        this.IsToGo = IsToGo;
        this.Serie = Serie;
        this.HasInvoiced = HasInvoiced;
        this.InvoiceReference = InvoiceReference;
        this.IsTempSale = IsTempSale;
        this.ESaleStatus_2 = ESaleStatus_2;
        this.PaymentType = PaymentType;
        this.ExpirationDate = ExpirationDate;
        this.AppKey = AppKey;
        this.SaleTotalId = SaleTotalId;
        this.SaleCustomerId = SaleCustomerId;
        this.SaleCancelledId = SaleCancelledId;
        this.ShiftId = ShiftId;
        this.SaleInformationId = SaleInformationId;
        this.SaleRestaurantId = SaleRestaurantId;
        this.SyncTry = SyncTry;
        this.IsFail = IsFail;

    }

    /**
     * Builds a sale together with its information, totals, details, shift and application. SaleId,
     * Comments, IsToGo, IsTempSale, ExpirationDate, every link ID except ShiftId, and the
     * customer, payment, cancellation and restaurant models stay at their defaults.
     */
    public SaleEntityModel(
            String SaleEntityModelId,
            String CompanyId,
            Date Date,
            long Folio,
            boolean IsCanceled,
            boolean IsPaid,
            String Serie,
            boolean HasInvoiced,
            String InvoiceReference,
            ESaleStatus ESaleStatus_2,
            EPaymentType PaymentType,
            String AppKey,
            String ShiftId,
            SaleInformationModel SaleInformation,
            SaleTotalsModel SaleTotals,
            List<SaleDetailsModel> SaleDetails,
            ShiftModel Shift,
            ApplicationModel Application) {

        this.SaleEntityModelId = SaleEntityModelId;
        this.CompanyId = CompanyId;
        this.Date = Date;
        this.Folio = Folio;
        this.IsCanceled = IsCanceled;
        this.IsPaid = IsPaid;
        this.Serie = Serie;
        this.HasInvoiced = HasInvoiced;
        this.InvoiceReference = InvoiceReference;
        this.ESaleStatus_2 = ESaleStatus_2;
        this.PaymentType = PaymentType;
        this.AppKey = AppKey;
        this.ShiftId = ShiftId;
        this.SaleInformation = SaleInformation;
        this.SaleTotals = SaleTotals;
        this.SaleDetails = SaleDetails;
        this.Shift = Shift;
        this.Application = Application;


    }

    /**
     * Assigns every field, including all nested models, exactly as passed, with no copying or null
     * checks. clone relies on this and passes already-cloned children.
     */
    public SaleEntityModel(String SaleEntityModelId,
                           String SaleId,
                           String CompanyId,
                           Date Date,
                           String Comments,
                           long Folio,
                           boolean IsCanceled,
                           boolean IsPaid,
                           boolean IsToGo,
                           String Serie,
                           boolean HasInvoiced,
                           String InvoiceReference,
                           boolean IsTempSale,
                           ESaleStatus ESaleStatus_2,
                           EPaymentType PaymentType,
                           Date ExpirationDate,
                           String AppKey,
                           String SaleTotalId,
                           String SaleCustomerId,
                           String SaleCancelledId,
                           String ShiftId,
                           String SaleInformationId,
                           String SaleRestaurantId,
                           int SyncTry,
                           boolean IsFail,
                           String ApplicationId,
                           boolean IsSelected,
                           SaleInformationModel SaleInformation,
                           SaleCustomerModel SaleCustomer,
                           SaleTotalsModel SaleTotals,
                           SaleCancelledModel SaleCancelled,
                           List<SaleDetailsModel> SaleDetails,
                           ShiftModel Shift,
                           List<PaymentDetailModel> PaymentDetails,
                           ApplicationModel Application,
                           SaleRestaurantModel SaleRestaurant) {
        this.SaleEntityModelId = SaleEntityModelId;
        this.SaleId = SaleId;
        this.CompanyId = CompanyId;
        this.Date = Date;
        this.Comments = Comments;
        this.Folio = Folio;
        this.IsCanceled = IsCanceled;
        this.IsPaid = IsPaid;
        this.IsToGo = IsToGo;
        this.Serie = Serie;
        this.HasInvoiced = HasInvoiced;
        this.InvoiceReference = InvoiceReference;
        this.IsTempSale = IsTempSale;
        this.ESaleStatus_2 = ESaleStatus_2;
        this.PaymentType = PaymentType;
        this.ExpirationDate = ExpirationDate;
        this.AppKey = AppKey;
        this.SaleTotalId = SaleTotalId;
        this.SaleCustomerId = SaleCustomerId;
        this.SaleCancelledId = SaleCancelledId;
        this.ShiftId = ShiftId;
        this.SaleInformationId = SaleInformationId;
        this.SaleRestaurantId = SaleRestaurantId;
        this.SyncTry = SyncTry;
        this.IsFail = IsFail;
        this.ApplicationId = ApplicationId;
        this.IsSelected = IsSelected;
        this.SaleInformation = SaleInformation;
        this.SaleCustomer = SaleCustomer;
        this.SaleTotals = SaleTotals;
        this.SaleCancelled = SaleCancelled;
        this.SaleDetails = SaleDetails;
        this.Shift = Shift;
        this.PaymentDetails = PaymentDetails;
        this.Application = Application;
        this.SaleRestaurant=SaleRestaurant;

    }

    /**
     * Creates a new unpaid, uncancelled, uninvoiced sale dated now, with status PENDING and
     * payment type PUE. shift, saleInformationModel and saleTotal must be non-null because they
     * are dereferenced. The latter two are modified in place, so the caller's objects carry the
     * new IDs afterwards.
     */
    public static SaleEntityModel GetSale(String SaleEntityId, String branchOfficeId, long folio, String serie, List<SaleDetailsModel> saleDetails, ShiftModel shift, SaleInformationModel saleInformationModel, SaleTotalsModel saleTotal, CustomerModel customer, boolean isInvoice) {

        /* Generamos el Application */
        String appKey = Constants.getAuthorizedApp();
        // Builds the application with the authorized key and a fixed name. The same key is passed
        // again as the sale's AppKey in the next statement.
        ApplicationModel application = new ApplicationModel(appKey, "NSPOS");

        /* Generamos la venta */
        SaleEntityModel sale = new SaleEntityModel(SaleEntityId, branchOfficeId, new Date(), folio, false, false, serie, false, null, ESaleStatus.PENDING, EPaymentType.PUE, appKey, shift.ShiftId, saleInformationModel, saleTotal, saleDetails, shift, application);

        /* Generamos la referencia de factura */
        sale.InvoiceReference = isInvoice ? IdentifierUtilities.GetShortID() : null;

        /* Definimos si generaremos un SaleCustomer */
        SaleCustomerModel saleCustomer = null;
        // TextUtils.isEmpty treats both null and "" as empty. A customer without a usable
        // CustomerId produces no SaleCustomer, and SaleCustomerId stays null.
        if (customer != null && !TextUtils.isEmpty(customer.CustomerId)) {
            // The customer model is converted with the sale's ID, so the resulting SaleCustomer is
            // created against this sale.
            saleCustomer = customer.toSaleCustomer(sale.SaleEntityModelId);
        }

        /* Agregamos el cliente a la venta */
        sale.SaleCustomer = saleCustomer;
        // SaleCustomerId is only written when a customer model exists. Otherwise the null from the
        // constructor is kept alongside the null SaleCustomer.
        if (saleCustomer != null) {
            sale.SaleCustomerId = saleCustomer.SaleCustomerId;
        }

        /* Asignamos la id de la venta a la informacion de venta y a los totales */
        saleInformationModel.SaleInformationId = sale.SaleEntityModelId;
        // The chained assignment sets sale.SaleInformationId first and then copies that same value
        // into saleTotal.SaleTotalId. For example, with SaleEntityId "A", the information model,
        // the totals model and both link IDs on the sale all become "A".
        saleTotal.SaleTotalId = sale.SaleInformationId = sale.SaleEntityModelId;

        /* Asignamos la id de la venta a la informacion de totales */
        saleTotal.SaleId = sale.SaleEntityModelId;
        // The totals link on the sale reuses the sale's own ID, matching saleTotal.SaleTotalId set
        // above.
        sale.SaleTotalId = sale.SaleEntityModelId;

        /* Asignamos la aplicacion autorizada */
        sale.AppKey = Constants.getAuthorizedApp();

        // The returned sale has a null SaleId and Comments. Nothing in GetSale assigns
        // PaymentDetails, so it stays null too.
        return sale;
    }

    /**
     * Delegates with a null currency, leaving how a missing currency is formatted to
     * FormatTextUtility.
     */
    public ShiftItemModel ToShiftItem(String customerName) {
        return ToShiftItem(customerName, null);
    }

    public ShiftItemModel ToShiftItem(String customerName, CurrencyModel currency) {
        // A missing totals model counts as a zero total rather than failing.
        double total = SaleTotals != null ? SaleTotals.Total : 0;
        // A cancelled sale is printable only if its cancellation model exists and IsSyncronize is
        // true; otherwise it is printable only if SaleId is set. For example, IsCanceled false
        // with SaleId "X" gives true, while IsCanceled true with a null SaleCancelled gives false.
        boolean canPrint = (IsCanceled) ? ((SaleCancelled != null) ? SaleCancelled.IsSyncronize : false) : SaleId != null;
        // The folio is the plain concatenation of series and number. For example, Serie "A" and
        // Folio 125 give "A125".
        String folio = Serie + Folio;
        ESaleStatus status2;

        // Status precedence is cancelled, then invoiced, then stored status. A sale that is both
        // cancelled and invoiced shows CANCELLED. Any stored value other than PENDING, including
        // null, is shown as CONFIRMED.
        if(IsCanceled) {
            status2 = ESaleStatus.CANCELLED;
        } else if(HasInvoiced){
            status2 = ESaleStatus.INVOICED;
        } else {
            status2 = ESaleStatus_2 == ESaleStatus.PENDING ? ESaleStatus.PENDING : ESaleStatus.CONFIRMED;
        }
        // The total and currency are formatted by FormatTextUtility with fixed flag values.
        // Changing a flag changes how every sale row's total is rendered.
        String totalText = FormatTextUtility.formatDecimal(total, true, true, false, currency, true, false);
        // The row is keyed by SaleEntityModelId and typed as SALE, so consumers of the shift list
        // locate the sale by that ID.
        ShiftItemModel shiftItem = new ShiftItemModel(SaleEntityModelId, totalText, folio, customerName, Date, EShiftItemType.SALE, canPrint, status2);
        return shiftItem;

    }

    /**
     * Uses the same zero-when-missing rule as ToShiftItem, so both report 0 for a sale loaded
     * without its totals relation.
     */
    public double getTotal(){
        return SaleTotals != null ? SaleTotals.Total : 0;
    }

    /* Override Methods */
    @Override
    public SaleEntityModel clone() {
        // Makes a deep copy: each nested model is copied through its own clone, and both lists are
        // rebuilt from cloned elements. The two Date values are passed as references, so the copy
        // shares those Date objects with the original. A null or empty list becomes null in the
        // copy.
        SaleEntityModel cloned = new SaleEntityModel(
                this.SaleEntityModelId,
                this.SaleId,
                this.CompanyId,
                this.Date,
                this.Comments,
                this.Folio,
                this.IsCanceled,
                this.IsPaid,
                this.IsToGo,
                this.Serie,
                this.HasInvoiced,
                this.InvoiceReference,
                this.IsTempSale,
                this.ESaleStatus_2,
                this.PaymentType,
                this.ExpirationDate,
                this.AppKey,
                this.SaleTotalId,
                this.SaleCustomerId,
                this.SaleCancelledId,
                this.ShiftId,
                this.SaleInformationId,
                this.SaleRestaurantId,
                this.SyncTry,
                this.IsFail,
                this.ApplicationId,
                this.IsSelected,
                this.SaleInformation != null ? this.SaleInformation.clone() : null,
                this.SaleCustomer != null ? this.SaleCustomer.clone() : null,
                this.SaleTotals != null ? this.SaleTotals.clone() : null,
                this.SaleCancelled != null ? this.SaleCancelled.clone() : null,
                this.SaleDetails != null && !this.SaleDetails.isEmpty() ? this.generateSaleDetailsClone(this.SaleDetails) : null,
                this.Shift != null ? this.Shift.clone() : null,
                this.PaymentDetails != null && !this.PaymentDetails.isEmpty() ? this.generatePaymentDetailsClone(this.PaymentDetails) : null,
                this.Application != null ? this.Application.clone() : null,
                this.SaleRestaurant != null ? this.SaleRestaurant.clone() : null
        );
        // The copy is built through the all-fields constructor rather than super.clone, so no
        // CloneNotSupportedException can arise and ApplicationId and IsSelected are carried over.
        return cloned;
    }

    /**
     * Returns a new list holding each detail's clone in the original order. clone only calls this
     * with a non-null, non-empty list.
     */
    private List<SaleDetailsModel> generateSaleDetailsClone(List<SaleDetailsModel> saleDetails) {
        List<SaleDetailsModel> clones = new ArrayList<>();
        for (SaleDetailsModel detail : saleDetails) {
            clones.add(detail.clone());
        }
        return clones;
    }

    /**
     * Same element-by-element copy for payment rows. Entries are not filtered, so the copy has
     * exactly as many rows as the source.
     */
    private List<PaymentDetailModel> generatePaymentDetailsClone(List<PaymentDetailModel> paymentDetails) {
        List<PaymentDetailModel> clones = new ArrayList<>();
        for (PaymentDetailModel payment : paymentDetails) {
            clones.add(payment.clone());
        }
        return clones;
    }
}

/*
 * Carries a sale's payment detail lines, optionally together with the SaleEntityModel they belong
 * to.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.PaymentDetailModel;
import com.dalrodor.nsposventa.entities.SaleEntityModel;

import java.util.List;

public class SalePaymentDataModel {

    public  List<PaymentDetailModel> PaymentDetail;

    public SaleEntityModel Sale;

    /**
     * Leaves Sale null. There is no no-argument constructor, so one of the two constructors taking
     * the detail list must be used.
     */
    public SalePaymentDataModel(List<PaymentDetailModel> paymentDetail){
        PaymentDetail = paymentDetail;
    }

    public SalePaymentDataModel(List<PaymentDetailModel> paymentDetail,  SaleEntityModel sale) {
        PaymentDetail = paymentDetail;
        Sale = sale;
    }
}

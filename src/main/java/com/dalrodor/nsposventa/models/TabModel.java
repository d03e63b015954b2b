/*
 * Holds one sales tab's state: a tab number, its sale detail lines, an attached customer, a
 * sale-level discount kept both as an amount and as a percent, and the isAmountDiscount flag.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.entities.SaleDetailsModel;
import com.dalrodor.nsposventa.entities.customer.CustomerModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Clase para los tabs de las ventas
 */
public class TabModel {

    public int tabId;
    public List<SaleDetailsModel> details;
    public double saleDiscount;
    public double saleDiscountPercent;
    public boolean isAmountDiscount;
    public boolean isSelected;
    public CustomerModel customer;

    /**
     * Stores the given list and customer by reference, so later changes to them show in this tab;
     * isSelected starts false.
     */
    public TabModel(int tabId, List<SaleDetailsModel> details, CustomerModel customer, double saleDiscount,double saleDiscountPercent, boolean isAmountDiscount) {
        this.tabId = tabId;
        this.details = details;
        this.customer = customer;
        this.saleDiscount = saleDiscount;
        this.saleDiscountPercent = saleDiscountPercent;
        this.isAmountDiscount = isAmountDiscount;
    }

    /**
     * Opens an empty tab with a fresh list, a new blank customer and zero discounts, so details
     * and customer are non-null.
     */
    public TabModel(int tabId) {
        this.tabId = tabId;
        this.details = new ArrayList<>();
        this.saleDiscount = 0;
        this.saleDiscountPercent = 0;
        this.isAmountDiscount = false;
        this.isSelected = false;
        this.customer = new CustomerModel();
    }


}

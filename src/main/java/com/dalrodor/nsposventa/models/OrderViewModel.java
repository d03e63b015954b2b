/*
 * Holds one order's values for display, with order number, customer, address and total kept as
 * strings and Status as a raw int; the full constructor sets all nine fields, and the empty one
 * leaves them at defaults.
 */
package com.dalrodor.nsposventa.models;

/**
 * Clase para mostrar la información de las ordenes
 */
public class OrderViewModel {

    public String SaleId;
    public String NumberOrder;
    public int Status;
    public String Customer;
    public String Address;
    public String Total;
    public boolean IsSelected;
    public boolean IsToGo;
    public boolean IsPay;

    public OrderViewModel() {}

    public OrderViewModel(String saleId, String numberOrder, int status, String customer, String address, String total, boolean isSelected, boolean isToGo, boolean isPay) {
        SaleId = saleId;
        NumberOrder = numberOrder;
        Status = status;
        Customer = customer;
        Address = address;
        Total = total;
        IsSelected = isSelected;
        IsToGo = isToGo;
        IsPay = isPay;
    }
}

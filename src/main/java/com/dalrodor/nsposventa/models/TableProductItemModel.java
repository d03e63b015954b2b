/*
 * Holds one product row's quantity, name, price and total, all as Strings; nothing here computes
 * the total from quantity and price.
 */
package com.dalrodor.nsposventa.models;

public class TableProductItemModel {

    public String Quantity;
    public String ProductName;
    public String Price;
    public String Total;

    public TableProductItemModel() {}

    public TableProductItemModel(String quantity, String productName, String price, String total) {
        Quantity = quantity;
        ProductName = productName;
        Price = price;
        Total = total;
    }
}

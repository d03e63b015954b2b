/*
 * Describes a product entry with name, quantity, price, position, id and a selection flag;
 * ProductPrice is a boxed Double, so the empty constructor leaves it null.
 */
package com.dalrodor.nsposventa.models;

public class ProductModifierModel {

    public String ProductName;
    public int ProductQuantity;
    public Double ProductPrice;
    public int ProductPosition;
    public String ProductId;
    public boolean IsSelected;

    public ProductModifierModel() { }

    public ProductModifierModel(String productName, int productQuantity, Double productPrice, int productPosition, String productId, boolean isSelected) {
        ProductName = productName;
        ProductQuantity = productQuantity;
        ProductPrice = productPrice;
        ProductPosition = productPosition;
        ProductId = productId;
        IsSelected = isSelected;
    }
}

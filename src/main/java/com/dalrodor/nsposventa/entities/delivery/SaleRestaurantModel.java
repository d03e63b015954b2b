/*
 * Carries the delivery data attached to one sale: order number, reference, phone, delivery charge,
 * cash amount, address id, a to-go flag and the diner. clone copies the diner as well, so editing
 * the copy's diner leaves the source alone.
 */
package com.dalrodor.nsposventa.entities.delivery;

import java.util.UUID;

public class SaleRestaurantModel
{
    public String SaleRestaurantModelId;
    public String SaleRestaurantId;
    public long FoodOrder;
    public String OrderReference;
    public String Phone;
    public Double DeliveryCharge;
    public Double CashPaymentWith;
    public String DinerAddressId;
    public boolean IsToGoOrder;
    public ConsumerInternalModel Diner;

    /**
     * Creates a fresh random UUID string as SaleRestaurantModelId. All other fields keep their
     * defaults: null, 0 or false.
     */
    public SaleRestaurantModel() {
        SaleRestaurantModelId = UUID.randomUUID().toString();
    }

    /**
     * Leaves IsToGoOrder false and Diner null, so it suits a record whose diner is attached later.
     */
    public SaleRestaurantModel(String saleRestaurantModelId, String saleRestaurantId, long foodOrder, String orderReference, String phone, Double deliveryCharge, Double cashPaymentWith, String dinerAddressId) {
        SaleRestaurantModelId = saleRestaurantModelId;
        SaleRestaurantId = saleRestaurantId;
        FoodOrder = foodOrder;
        OrderReference = orderReference;
        Phone = phone;
        DeliveryCharge = deliveryCharge;
        CashPaymentWith = cashPaymentWith;
        DinerAddressId = dinerAddressId;
    }

    public SaleRestaurantModel(String saleRestaurantModelId, String saleRestaurantId, long foodOrder, String orderReference, String phone, Double deliveryCharge, Double cashPaymentWith, String dinerAddressId,boolean isToGoOrder, ConsumerInternalModel diner) {
        SaleRestaurantModelId = saleRestaurantModelId;
        SaleRestaurantId = saleRestaurantId;
        FoodOrder = foodOrder;
        OrderReference = orderReference;
        Phone = phone;
        DeliveryCharge = deliveryCharge;
        CashPaymentWith = cashPaymentWith;
        DinerAddressId = dinerAddressId;
        IsToGoOrder = isToGoOrder;
        Diner = diner;
    }
    /**
     * Uses the ten-argument constructor, so the copy keeps the same SaleRestaurantModelId instead
     * of getting a new UUID. Diner is copied through ConsumerInternalModel.clone, which also
     * copies its address, and a null diner stays null.
     */
    @Override
    public SaleRestaurantModel clone()
    {
        return new SaleRestaurantModel(
                SaleRestaurantModelId,
                SaleRestaurantId,
                FoodOrder,
                OrderReference,
                Phone,
                DeliveryCharge,
                CashPaymentWith,
                DinerAddressId,
                IsToGoOrder,
                Diner != null ? Diner.clone() : null);
    }
}

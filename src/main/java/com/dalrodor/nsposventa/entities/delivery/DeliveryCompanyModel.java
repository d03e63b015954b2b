/*
 * Holds one restaurant's delivery settings: booking, delivery and to-go flags, position, distance,
 * minimum purchase, preparation time, change amount and a payment client id. It links to its
 * company by CompanyId and, when set, by the Company object.
 */
package com.dalrodor.nsposventa.entities.delivery;

import com.dalrodor.nsposventa.entities.CompanyModel;

import java.util.UUID;

public class DeliveryCompanyModel
{
    public String RestaurantId;
    public String Description;
    public boolean CanBooking;
    public boolean CanUseDeliveryService;
    public boolean CanUseToGoService;
    public boolean IsEnabled;
    public boolean IsPublished;
    public Double Latitude;
    public Double Longitude;
    public Double Distance;
    public Double MininumPurchaseForDelivery;
    public String TimeOfPreparation;
    public Double DealerChange;
    public String CientIDPayPal;
    public String CompanyId;
    public CompanyModel Company;

    /**
     * Gives each new instance a fresh random UUID string as RestaurantId, so a new record has an
     * identifier at once. Every other field starts at its default: null or false.
     */
    public DeliveryCompanyModel() {
        RestaurantId = UUID.randomUUID().toString();
    }

    /**
     * Sets every field except Company, which stays null until it is assigned. The Double fields
     * may be passed as null, so readers must check them before unboxing.
     */
    public DeliveryCompanyModel(String restaurantId, String description, boolean canBooking, boolean canUseDeliveryService, boolean canUseToGoService, boolean isEnabled, boolean isPublished, Double latitude, Double longitude, Double distance, Double mininumPurchaseForDelivery, String timeOfPreparation, Double dealerChange, String cientIDPayPal, String companyId) {
        RestaurantId = restaurantId;
        Description = description;
        CanBooking = canBooking;
        CanUseDeliveryService = canUseDeliveryService;
        CanUseToGoService = canUseToGoService;
        IsEnabled = isEnabled;
        IsPublished = isPublished;
        Latitude = latitude;
        Longitude = longitude;
        Distance = distance;
        MininumPurchaseForDelivery = mininumPurchaseForDelivery;
        TimeOfPreparation = timeOfPreparation;
        DealerChange = dealerChange;
        CientIDPayPal = cientIDPayPal;
        CompanyId = companyId;
    }
}

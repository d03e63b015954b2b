/*
 * Describes one entry in a shift listing: an id, long and short titles, an optional description, a
 * timestamp, an EShiftItemType, a sync flag and an ESaleStatus, plus an optional amount and
 * currency. The three constructors add fields cumulatively, so the shorter ones leave the omitted
 * values at their defaults.
 */
package com.dalrodor.nsposventa.models;

import com.dalrodor.nsposventa.entities.CurrencyModel;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;

import java.util.Date;

public class ShiftItemModel {
    public String ShiftItemId;
    public String Title;
    public String ShortTitle;
    public String Description;
    /**
     * Named like its type; in expressions Date means this field, while in type positions it still
     * names java.util.Date.
     */
    public Date Date;
    public EShiftItemType Type;
    public boolean IsSync;
    public ESaleStatus Status;
    public double Amount;
    public CurrencyModel Currency;

    public ShiftItemModel() {}

    /**
     * Description and Currency stay null and Amount stays 0.0.
     */
    public ShiftItemModel(String shiftItemId, String title, String shortTitle, Date date, EShiftItemType type, boolean isSync, ESaleStatus status) {
        ShiftItemId = shiftItemId;
        Title = title;
        ShortTitle = shortTitle;
        this.Date = date;
        Type = type;
        IsSync = isSync;
        Status = status;
    }

    public ShiftItemModel(String shiftItemId, String title, String shortTitle, String description, Date date, EShiftItemType type, boolean isSync, ESaleStatus status) {
        ShiftItemId = shiftItemId;
        Title = title;
        ShortTitle = shortTitle;
        Description = description;
        this.Date = date;
        Type = type;
        IsSync = isSync;
        Status = status;
    }

    /**
     * Only this constructor sets Amount and Currency.
     */
    public ShiftItemModel(String shiftItemId, String title, String shortTitle, String description, Date date, EShiftItemType type, boolean isSync, ESaleStatus status, double amount, CurrencyModel currency) {
        ShiftItemId = shiftItemId;
        Title = title;
        ShortTitle = shortTitle;
        Description = description;
        this.Date = date;
        Type = type;
        IsSync = isSync;
        Status = status;
        Amount = amount;
        Currency = currency;
    }

}

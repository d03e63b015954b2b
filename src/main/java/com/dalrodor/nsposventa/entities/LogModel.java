/*
 * Holds one log entry of a given shift item type, with its creation date and comment; the
 * no-argument constructor starts LogId as an empty string instead of null.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.enums.EShiftItemType;

import java.util.Date;

public class LogModel {

    public String LogId;
    public EShiftItemType ItemType;
    public Date CreatedDate;
    public String Comment;

    public LogModel() {
        LogId = "";
    }

    public LogModel(String logId, EShiftItemType itemType, Date createdDate, String comment) {
        this.LogId = logId;
        this.ItemType = itemType;
        this.CreatedDate = createdDate;
        this.Comment = comment;
    }
}

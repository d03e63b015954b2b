/*
 * Holds an activity id, name and enabled flag as public fields.
 */
package com.dalrodor.nsposventa.entities.apimodel;

public class AccountCompanyActivity {
    public String TurnOfCompanyId;
    public String Name;
    public boolean IsEnabled;
}

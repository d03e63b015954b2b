/*
 * Holds a device record as public fields, and clone builds a new instance from the same six field
 * values; as every field is an immutable String, the copy shares no mutable state with the
 * original.
 */
package com.dalrodor.nsposventa.entities;

public class DeviceModel {
    public String DeviceId = "";
    public String Name;
    public String DeviceIdentifier;
    public String CompanyId;
    public String Serie;
    public String FirebaseId;

    public DeviceModel() { }

    public DeviceModel(String deviceId, String name, String deviceIdentifier, String companyId,
       String serie, String firebaseId) {
        this.DeviceId = deviceId;
        this.Name = name;
        this.DeviceIdentifier = deviceIdentifier;
        this.CompanyId = companyId;
        this.Serie = serie;
        this.FirebaseId = firebaseId;
    }

    public DeviceModel clone(){
        return new DeviceModel(DeviceId, Name, DeviceIdentifier, CompanyId, Serie,
                FirebaseId);
    }
}

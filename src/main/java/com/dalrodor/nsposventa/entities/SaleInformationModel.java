/*
 * Holds the ids of the user and device tied to a sale, built from a stored relation or from plain
 * values, with clone copying the user and device objects.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.SaleInformationWithUser;

public class SaleInformationModel {
    public String SaleInformationId = "";
    public String UserId;
    public String DeviceId;

    public UserModel User;
    public DeviceModel Device;

    public SaleInformationModel() {
    }

    /**
     * A null model leaves the id as an empty string. Device is never filled from the relation, and
     * User refers to the relation's object.
     */
    public SaleInformationModel(SaleInformationWithUser model) {
        if(model != null) {
            SaleInformationId = model.saleInformation.SaleInformationId;
            UserId = model.saleInformation.UserId;
            DeviceId = model.saleInformation.DeviceId;

            if (model.user != null)
                User = model.user;
        }
    }


    public SaleInformationModel(String _SaleInformationId, String _UserId, String _DeviceId){
        SaleInformationId = _SaleInformationId;
        UserId = _UserId;
        DeviceId = _DeviceId;
    }
    public SaleInformationModel(String _SaleInformationId, String _UserId, String _DeviceId,
                                DeviceModel _Device, UserModel _User){

        SaleInformationId = _SaleInformationId;
        UserId = _UserId;
        DeviceId = _DeviceId;
        Device = _Device;
        User = _User;
    }

    /**
     * Device and User are copied through their own clone methods; the id strings are immutable and
     * can be shared.
     */
    @Override
    public SaleInformationModel clone(){
        return new SaleInformationModel(this.SaleInformationId, this.UserId, this.DeviceId,
                this.Device != null ? this.Device.clone() : null, this.User != null ? this.User.clone() : null);
    }

}

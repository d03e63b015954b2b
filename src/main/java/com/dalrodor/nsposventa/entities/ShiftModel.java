/*
 * Models a cash shift with its start and end dates, initial fund, closed flag and the balances
 * recorded in it. It is filled from one of two stored relation shapes or from plain values.
 * ToShiftItemModelStart and ToShiftItemModelEnd turn a shift into list entries for its opening and
 * closing events, each with a sync flag. clone copies the device, user and balances through their
 * own clone methods.
 */
package com.dalrodor.nsposventa.entities;

import com.dalrodor.nsposventa.database.relations.BalanceWithRelations;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations;
import com.dalrodor.nsposventa.database.relations.ShiftWithRelations2;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.models.ShiftItemModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShiftModel {

    public String ShiftId = "";
    public String ShiftSyncId;
    public String CompanyId;
    public Date EndDate;
    public Date StartDate;
    /**
     * Gates ToShiftItemModelEnd: an open shift produces no closing entry.
     */
    public boolean IsClosedShift;
    public boolean IsUpdateShift;
    public double InitialFund;

    public boolean SearchByInitDate;

    public String DeviceId;
    public String UserId;
    public List<BalanceModel> Balance;
    public DeviceModel Device;
    public UserModel User;

    /**
     * Never read from the stored relations; only the full constructor and clone set it.
     */
    public boolean IsSelected;

    public ShiftModel(){
    }

    /**
     * Unlike the ShiftWithRelations constructor, this one leaves Device and User null. Each
     * balance relation is wrapped in a new BalanceModel, and a null balance list leaves Balance
     * null.
     */
    public ShiftModel(ShiftWithRelations2 model){
        if(model != null) {
            ShiftId = model.shift.ShiftId;
            ShiftSyncId = model.shift.ShiftSyncId;
            CompanyId = model.shift.CompanyId;
            EndDate = model.shift.EndDate;
            StartDate = model.shift.StartDate;
            IsClosedShift = model.shift.IsClosedShift;
            IsUpdateShift = model.shift.IsUpdateShift;

            InitialFund = model.shift.InitialFund;
            SearchByInitDate = model.shift.SearchByInitDate;

            DeviceId = model.shift.DeviceId;
            UserId = model.shift.UserId;

            if (model.balance != null) {
                Balance = new ArrayList<>();

                for (BalanceWithRelations item : model.balance
                ) {
                    Balance.add(new BalanceModel(item));
                }
            }
        }
    }

    /**
     * A null model leaves the id as an empty string. Device and User refer to the relation's
     * objects.
     */
    public ShiftModel(ShiftWithRelations model){
        if(model != null) {
            ShiftId = model.shift.ShiftId;
            ShiftSyncId = model.shift.ShiftSyncId;
            CompanyId = model.shift.CompanyId;
            EndDate = model.shift.EndDate;
            StartDate = model.shift.StartDate;
            IsClosedShift = model.shift.IsClosedShift;
            IsUpdateShift = model.shift.IsUpdateShift;

            InitialFund = model.shift.InitialFund;
            SearchByInitDate = model.shift.SearchByInitDate;

            DeviceId = model.shift.DeviceId;
            UserId = model.shift.UserId;

            if(model.device != null)
                Device = model.device;

            if(model.user != null)
                User = model.user;

            if (model.balance != null) {
                Balance = new ArrayList<>();

                for (BalanceWithRelations item : model.balance
                ) {
                    Balance.add(new BalanceModel(item));
                }
            }
        }
    }


    /**
     * Leaves Balance, Device and User null.
     */
    public ShiftModel(String _ShiftId, String _ShiftSyncId, String _CompanyId, Date _EndDate, Date _StartDate,
                       boolean _IsClosedShift, boolean _IsUpdateShift, double _InitialFund, boolean _SearchByInitDate,
                       String _DeviceId, String _UserId){
        ShiftId = _ShiftId;
        ShiftSyncId = _ShiftSyncId;
        CompanyId = _CompanyId;
        EndDate = _EndDate;
        StartDate = _StartDate;
        IsClosedShift = _IsClosedShift;
        IsUpdateShift = _IsUpdateShift;

        InitialFund = _InitialFund;
        SearchByInitDate = _SearchByInitDate;

        DeviceId = _DeviceId;
        UserId = _UserId;
    }


    /**
     * Stores Device, User and the Balance list as given, without copying them.
     */
    public ShiftModel(String _ShiftId, String _ShiftSyncId, String _CompanyId, Date _EndDate, Date _StartDate,
                      boolean _IsClosedShift, boolean _IsUpdateShift, double _InitialFund, boolean _SearchByInitDate,
                      String _DeviceId, String _UserId,

                      boolean _IsSelected, DeviceModel _Device, UserModel _User, List<BalanceModel> _Balance){
        ShiftId = _ShiftId;
        ShiftSyncId = _ShiftSyncId;
        CompanyId = _CompanyId;
        EndDate = _EndDate;
        StartDate = _StartDate;
        IsClosedShift = _IsClosedShift;
        IsUpdateShift = _IsUpdateShift;

        InitialFund = _InitialFund;
        SearchByInitDate = _SearchByInitDate;

        DeviceId = _DeviceId;
        UserId = _UserId;

        IsSelected = _IsSelected;
        Device = _Device;
        User = _User;
        Balance = _Balance;
    }


    /**
     * The title needs at least two characters, because substring(0,2) throws otherwise. The entry
     * counts as synced once ShiftSyncId is not null.
     */
    public ShiftItemModel ToShiftItemModelStart(String title){
        return new ShiftItemModel(this.ShiftId, title, title.substring(0,2), this.StartDate,EShiftItemType.SHIFT_OPEN,this.ShiftSyncId != null, ESaleStatus.CONFIRMED);
    }

    /**
     * Balance must not be null once the shift is closed. The entry counts as synced only when
     * there is at least one balance and every BalanceSync is set: two balances with one unsynced
     * give false, and no balances also give false.
     */
    public ShiftItemModel ToShiftItemModelEnd(String title){

        if(!this.IsClosedShift)
            return null;

        boolean isSync = false;
        if(this.Balance.size()>0){
            isSync = true;
            for (BalanceModel item : this.Balance) {
                if(item.BalanceSync == null){
                    isSync = false;
                }
            }
        }

        return new ShiftItemModel(this.ShiftId, title, title.substring(0,2), this.EndDate,EShiftItemType.SHIFT_CLOSE, isSync, ESaleStatus.CONFIRMED);
    }


    /**
     * An empty Balance list comes out as null. The Date references are passed on as they are, not
     * copied.
     */
    @Override
    public ShiftModel clone(){
        return new ShiftModel(   this.ShiftId, this.ShiftSyncId, this.CompanyId, this.EndDate,
                this.StartDate,   this.IsClosedShift, this.IsUpdateShift,
                this.InitialFund, this.SearchByInitDate,this.DeviceId, this.UserId,

                this.IsSelected,
                this.Device != null ? this.Device.clone() : null,
                this.User != null ? this.User.clone() : null,
                this.Balance != null && !this.Balance.isEmpty() ? generateCloneBalances(this.Balance) : null
                );
    }


    /**
     * Copies each balance through its own clone, so the original's list and its entries are not
     * shared.
     */
    private List<BalanceModel> generateCloneBalances(List<BalanceModel> balancesOriginal) {

        List<BalanceModel> cloneList = new ArrayList<>();

        for (BalanceModel balance : balancesOriginal) {
            cloneList.add(balance.clone());
        }

        return cloneList;
    }

}

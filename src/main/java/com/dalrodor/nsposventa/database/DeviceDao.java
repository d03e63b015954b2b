/*
 * Declares the reactive device store: writes return Completable, whole-table and company lookups
 * return Single lists, and getDevice returns a Maybe that can complete without a device.
 */
package com.dalrodor.nsposventa.database;

import com.dalrodor.nsposventa.entities.DeviceModel;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface DeviceDao {
    Completable insertAll(DeviceModel... devices);

    Completable insert(DeviceModel device);

    Completable delete(DeviceModel device);

    Completable updateAll(DeviceModel... devices);

    Completable update(DeviceModel device);

    Completable deleteAll();

    Single<List<DeviceModel>> getAll();

    Maybe<DeviceModel> getDevice(String DeviceId);

    Single<List<DeviceModel>> findByCompanyId(String companyId);
}

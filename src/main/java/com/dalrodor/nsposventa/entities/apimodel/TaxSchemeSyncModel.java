/*
 * Converts a local TaxSchemeModel and its tax lines into the sync form, or takes every field
 * directly. The conversion picks the id from the code and sync id and keeps the local id as
 * ExternalId. It forces IsVisible to true and turns each TaxSchemesTaxesModel into a
 * TaxSchemeTaxSyncModel.
 */
package com.dalrodor.nsposventa.entities.apimodel;

import com.dalrodor.nsposventa.entities.TaxSchemeModel;
import com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel;
import com.dalrodor.nsposventa.utils.FormatTextUtility;
import com.dalrodor.nsposventa.utils.mLinq;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaxSchemeSyncModel {
    public String TaxSchemeId;
    public String Code;
    public String Name;
    public boolean IsEnabled;
    public boolean IsVisible;
    public String ExternalId;
    public Date LastModifiedUTC;
    public List<TaxSchemeTaxSyncModel> TaxSchemeTaxes;

    public TaxSchemeSyncModel() {
    }

    public TaxSchemeSyncModel(String taxSchemeId, String code, String name, boolean isEnabled, boolean isVisible, String externalId, Date lastModifiedUTC, List<TaxSchemeTaxSyncModel> taxSchemeTaxes) {
        TaxSchemeId = taxSchemeId;
        Code = code;
        Name = name;
        IsEnabled = isEnabled;
        IsVisible = isVisible;
        ExternalId = externalId;
        LastModifiedUTC = lastModifiedUTC;
        TaxSchemeTaxes = taxSchemeTaxes;
    }

    public TaxSchemeSyncModel(final TaxSchemeModel taxScheme) {
        // With no code the result is "". Otherwise it is the SyncId if present, and if not, the
        // local TaxSchemeId.
        TaxSchemeId = (FormatTextUtility.isNullOrEmpty(taxScheme.Code)
                ? ""
                : FormatTextUtility.isNullOrEmpty(taxScheme.SyncId)
                ? taxScheme.TaxSchemeId
                : taxScheme.SyncId);
        Code = taxScheme.Code;
        Name = taxScheme.Name;
        IsEnabled = taxScheme.IsEnabled;
        IsVisible = true;
        ExternalId = taxScheme.TaxSchemeId;
        LastModifiedUTC = taxScheme.LastUpdate;
        // Starts as an empty list, so after this constructor TaxSchemeTaxes is never null, even
        // when the source has no tax lines.
        TaxSchemeTaxes = new ArrayList<>();

        if (mLinq.Any(taxScheme.TaxSchemesTaxes)) {
            // Lines are copied in the source list's order, with one sync model per entry.
            for (final TaxSchemesTaxesModel taxSchemeTaxesModel: taxScheme.TaxSchemesTaxes) {
                TaxSchemeTaxes.add(new TaxSchemeTaxSyncModel(taxSchemeTaxesModel));
            }
        }
    }
}

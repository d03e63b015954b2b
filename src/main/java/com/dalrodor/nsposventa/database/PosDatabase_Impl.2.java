package com.dalrodor.nsposventa.database;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.Set;

/**
 * Holds the cached DAO fields, the invalidation tracker setup, the table-clearing routine,
 * and the lazy DAO accessors.
 */
public final class PosDatabase_Impl extends PosDatabase {
  /**
   * Every DAO field is volatile so the unlocked read in its accessor sees either null or a fully
   * constructed instance, never a partly built one.
   */
  private volatile AccountDao _accountDao;

  private volatile AddressDao _addressDao;

  private volatile ApplicationDao _applicationDao;

  private volatile BackgroundDao _backgroundDao;

  private volatile BalanceDao _balanceDao;

  private volatile BundleDao _bundleDao;

  private volatile CancellationReasonDao _cancellationReasonDao;

  private volatile CashMovementCancelDao _cashMovementCancelDao;

  private volatile CashMovementDao _cashMovementDao;

  private volatile CategoryDao _categoryDao;

  private volatile CompanyDao _companyDao;

  private volatile CompanyInformationDao _companyInformationDao;

  private volatile CompanyPaymentDao _companyPaymentDao;

  private volatile CompanyPaymentMethodDao _companyPaymentMethodDao;

  private volatile CompanySettingsDao _companySettingsDao;

  private volatile ContactDao _contactDao;

  private volatile CurrencyDao _currencyDao;

  private volatile CustomerAddressDao _customerAddressDao;

  private volatile CustomerDao _customerDao;

  private volatile DatabaseVersionDao _databaseVersionDao;

  private volatile DateControlDao _dateControlDao;

  private volatile DeliveryCompanyDao _deliveryCompanyDao;

  private volatile DenominationDao _denominationDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The empty map means no tables are treated as shadow tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The empty map means no view is linked to underlying tables, so no view-based invalidation is
    // set up.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers of a table get change notifications only if its name is in this list. It covers
    // every table that clearAllTables empties, including ones with no cached DAO field in this
    // class, such as CatalogModel and LogModel. A table added to the schema must be added here and
    // to clearAllTables as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AccountModel","AddressModel","ApplicationModel","BackgroundModel","BalanceModel","BundleModel","CancellationReasonModel","CashMovementCancel","CashMovement","CatalogModel","CatalogPermissionModel","CategoryModel","CompanyModel","CompanyInformationModel","CompanyPaymentModel","CompanyPaymentMethodModel","CompanySettingsModel","ContactModel","CurrencyModel","CustomerAddressModel","CustomerModel","DatabaseVersion","DateControlModel","DeliveryCompanyModel","DenominationModel","DeviceCompanyApplicationModel","DeviceModel","GroupModel","LicenseModel","MeasureUnitModel","MediaFileModel","ModifierModel","ModifierGroupModel","MXFiscalInformationModel","PaymentDetailModel","PaymentDetailReference","PaymentMethodModel","PermissionsModel","PrinterModel","ProductModifierGroupModel","ProductViewPOS","ProfileCatalogModel","ProfileModel","ProfilePermissionsModel","ProofUseModel","SaleCancelledModel","SaleCustomerModel","SaleDetailsModel","SaleDetailTaxModel","SaleEntityModel","SaleInformationModel","SaleRestaurantModel","SaleTotalsModel","SatPaymentMethodModel","ShiftModel","TaxModel","TaxRegimeModel","TaxSchemeModel","TaxSchemesTaxesModel","TimeZoneModel","TransactionModel","UserAccountModel","UserModel","LogModel");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed for
    // this database. The deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    // This is declared outside the try so the finally block can use the same handle for the
    // checkpoint and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than straight to _db, so
      // Room's own transaction bookkeeping sees it. All deletes then commit together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AccountModel`");
      _db.execSQL("DELETE FROM `AddressModel`");
      _db.execSQL("DELETE FROM `ApplicationModel`");
      _db.execSQL("DELETE FROM `BackgroundModel`");
      _db.execSQL("DELETE FROM `BalanceModel`");
      _db.execSQL("DELETE FROM `BundleModel`");
      _db.execSQL("DELETE FROM `CancellationReasonModel`");
      _db.execSQL("DELETE FROM `CashMovementCancel`");
      _db.execSQL("DELETE FROM `CashMovement`");
      _db.execSQL("DELETE FROM `CatalogModel`");
      _db.execSQL("DELETE FROM `CatalogPermissionModel`");
      _db.execSQL("DELETE FROM `CategoryModel`");
      _db.execSQL("DELETE FROM `CompanyModel`");
      _db.execSQL("DELETE FROM `CompanyInformationModel`");
      _db.execSQL("DELETE FROM `CompanyPaymentModel`");
      _db.execSQL("DELETE FROM `CompanyPaymentMethodModel`");
      _db.execSQL("DELETE FROM `CompanySettingsModel`");
      _db.execSQL("DELETE FROM `ContactModel`");
      _db.execSQL("DELETE FROM `CurrencyModel`");
      _db.execSQL("DELETE FROM `CustomerAddressModel`");
      _db.execSQL("DELETE FROM `CustomerModel`");
      _db.execSQL("DELETE FROM `DatabaseVersion`");
      _db.execSQL("DELETE FROM `DateControlModel`");
      _db.execSQL("DELETE FROM `DeliveryCompanyModel`");
      _db.execSQL("DELETE FROM `DenominationModel`");
      _db.execSQL("DELETE FROM `DeviceCompanyApplicationModel`");
      _db.execSQL("DELETE FROM `DeviceModel`");
      _db.execSQL("DELETE FROM `GroupModel`");
      _db.execSQL("DELETE FROM `LicenseModel`");
      _db.execSQL("DELETE FROM `MeasureUnitModel`");
      _db.execSQL("DELETE FROM `MediaFileModel`");
      _db.execSQL("DELETE FROM `ModifierModel`");
      _db.execSQL("DELETE FROM `ModifierGroupModel`");
      _db.execSQL("DELETE FROM `MXFiscalInformationModel`");
      _db.execSQL("DELETE FROM `PaymentDetailModel`");
      _db.execSQL("DELETE FROM `PaymentDetailReference`");
      _db.execSQL("DELETE FROM `PaymentMethodModel`");
      _db.execSQL("DELETE FROM `PermissionsModel`");
      _db.execSQL("DELETE FROM `PrinterModel`");
      _db.execSQL("DELETE FROM `ProductModifierGroupModel`");
      _db.execSQL("DELETE FROM `ProductViewPOS`");
      _db.execSQL("DELETE FROM `ProfileCatalogModel`");
      _db.execSQL("DELETE FROM `ProfileModel`");
      _db.execSQL("DELETE FROM `ProfilePermissionsModel`");
      _db.execSQL("DELETE FROM `ProofUseModel`");
      _db.execSQL("DELETE FROM `SaleCancelledModel`");
      _db.execSQL("DELETE FROM `SaleCustomerModel`");
      _db.execSQL("DELETE FROM `SaleDetailsModel`");
      _db.execSQL("DELETE FROM `SaleDetailTaxModel`");
      _db.execSQL("DELETE FROM `SaleEntityModel`");
      _db.execSQL("DELETE FROM `SaleInformationModel`");
      _db.execSQL("DELETE FROM `SaleRestaurantModel`");
      _db.execSQL("DELETE FROM `SaleTotalsModel`");
      _db.execSQL("DELETE FROM `SatPaymentMethodModel`");
      _db.execSQL("DELETE FROM `ShiftModel`");
      _db.execSQL("DELETE FROM `TaxModel`");
      _db.execSQL("DELETE FROM `TaxRegimeModel`");
      _db.execSQL("DELETE FROM `TaxSchemeModel`");
      _db.execSQL("DELETE FROM `TaxSchemesTaxesModel`");
      _db.execSQL("DELETE FROM `TimeZoneModel`");
      _db.execSQL("DELETE FROM `TransactionModel`");
      _db.execSQL("DELETE FROM `UserAccountModel`");
      _db.execSQL("DELETE FROM `UserModel`");
      _db.execSQL("DELETE FROM `LogModel`");
      // This is reached only if every DELETE succeeded. An exception skips it, so endTransaction
      // rolls back all deletes and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction and in the finally block, so it happens even when a DELETE
      // failed. A FULL checkpoint copies the write-ahead log into the main database file. The
      // cursor it returns is closed right away because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction. If the caller had already opened an outer
      // transaction, endTransaction above only closed the nested level. In that case the file is
      // not compacted and the call still returns normally.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the single AccountDao for this database and creates it on first use with
   * double-checked locking. Every other accessor below follows the same pattern with its own
   * field, and all of them lock on this.
   */
  @Override
  public AccountDao accountDao() {
    // This is the fast path without the lock, used once the instance exists. Its correctness
    // depends on the field being volatile.
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        // This is checked again under the lock because another thread may have created the DAO
        // between the unlocked check and acquiring the lock. Without it, two instances could be
        // built and one of them lost.
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public AddressDao addressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public ApplicationDao applicationDao() {
    if (_applicationDao != null) {
      return _applicationDao;
    } else {
      synchronized(this) {
        if(_applicationDao == null) {
          _applicationDao = new ApplicationDao_Impl(this);
        }
        return _applicationDao;
      }
    }
  }

  @Override
  public BackgroundDao backgroundDao() {
    if (_backgroundDao != null) {
      return _backgroundDao;
    } else {
      synchronized(this) {
        if(_backgroundDao == null) {
          _backgroundDao = new BackgroundDao_Impl(this);
        }
        return _backgroundDao;
      }
    }
  }

  @Override
  public BalanceDao balanceDao() {
    if (_balanceDao != null) {
      return _balanceDao;
    } else {
      synchronized(this) {
        if(_balanceDao == null) {
          _balanceDao = new BalanceDao_Impl(this);
        }
        return _balanceDao;
      }
    }
  }

  @Override
  public BundleDao bundleDao() {
    if (_bundleDao != null) {
      return _bundleDao;
    } else {
      synchronized(this) {
        if(_bundleDao == null) {
          _bundleDao = new BundleDao_Impl(this);
        }
        return _bundleDao;
      }
    }
  }

  @Override
  public CancellationReasonDao cancellationReasonDao() {
    if (_cancellationReasonDao != null) {
      return _cancellationReasonDao;
    } else {
      synchronized(this) {
        if(_cancellationReasonDao == null) {
          _cancellationReasonDao = new CancellationReasonDao_Impl(this);
        }
        return _cancellationReasonDao;
      }
    }
  }

  @Override
  public CashMovementCancelDao cashMovementCancelDao() {
    if (_cashMovementCancelDao != null) {
      return _cashMovementCancelDao;
    } else {
      synchronized(this) {
        if(_cashMovementCancelDao == null) {
          _cashMovementCancelDao = new CashMovementCancelDao_Impl(this);
        }
        return _cashMovementCancelDao;
      }
    }
  }

  @Override
  public CashMovementDao cashMovementDao() {
    if (_cashMovementDao != null) {
      return _cashMovementDao;
    } else {
      synchronized(this) {
        if(_cashMovementDao == null) {
          _cashMovementDao = new CashMovementDao_Impl(this);
        }
        return _cashMovementDao;
      }
    }
  }

  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  @Override
  public CompanyInformationDao companyInformationDao() {
    if (_companyInformationDao != null) {
      return _companyInformationDao;
    } else {
      synchronized(this) {
        if(_companyInformationDao == null) {
          _companyInformationDao = new CompanyInformationDao_Impl(this);
        }
        return _companyInformationDao;
      }
    }
  }

  @Override
  public CompanyPaymentDao companyPaymentDao() {
    if (_companyPaymentDao != null) {
      return _companyPaymentDao;
    } else {
      synchronized(this) {
        if(_companyPaymentDao == null) {
          _companyPaymentDao = new CompanyPaymentDao_Impl(this);
        }
        return _companyPaymentDao;
      }
    }
  }

  @Override
  public CompanyPaymentMethodDao companyPaymentMethodDao() {
    if (_companyPaymentMethodDao != null) {
      return _companyPaymentMethodDao;
    } else {
      synchronized(this) {
        if(_companyPaymentMethodDao == null) {
          _companyPaymentMethodDao = new CompanyPaymentMethodDao_Impl(this);
        }
        return _companyPaymentMethodDao;
      }
    }
  }

  @Override
  public CompanySettingsDao companySettingsDao() {
    if (_companySettingsDao != null) {
      return _companySettingsDao;
    } else {
      synchronized(this) {
        if(_companySettingsDao == null) {
          _companySettingsDao = new CompanySettingsDao_Impl(this);
        }
        return _companySettingsDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public CurrencyDao currencyDao() {
    if (_currencyDao != null) {
      return _currencyDao;
    } else {
      synchronized(this) {
        if(_currencyDao == null) {
          _currencyDao = new CurrencyDao_Impl(this);
        }
        return _currencyDao;
      }
    }
  }

  @Override
  public CustomerAddressDao customerAddressDao() {
    if (_customerAddressDao != null) {
      return _customerAddressDao;
    } else {
      synchronized(this) {
        if(_customerAddressDao == null) {
          _customerAddressDao = new CustomerAddressDao_Impl(this);
        }
        return _customerAddressDao;
      }
    }
  }

  @Override
  public CustomerDao customerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public DatabaseVersionDao databaseVersionDao() {
    if (_databaseVersionDao != null) {
      return _databaseVersionDao;
    } else {
      synchronized(this) {
        if(_databaseVersionDao == null) {
          _databaseVersionDao = new DatabaseVersionDao_Impl(this);
        }
        return _databaseVersionDao;
      }
    }
  }

  @Override
  public DateControlDao dateControlDao() {
    if (_dateControlDao != null) {
      return _dateControlDao;
    } else {
      synchronized(this) {
        if(_dateControlDao == null) {
          _dateControlDao = new DateControlDao_Impl(this);
        }
        return _dateControlDao;
      }
    }
  }

  @Override
  public DeliveryCompanyDao deliveryCompanyDao() {
    if (_deliveryCompanyDao != null) {
      return _deliveryCompanyDao;
    } else {
      synchronized(this) {
        if(_deliveryCompanyDao == null) {
          _deliveryCompanyDao = new DeliveryCompanyDao_Impl(this);
        }
        return _deliveryCompanyDao;
      }
    }
  }

  @Override
  public DenominationDao denominationDao() {
    if (_denominationDao != null) {
      return _denominationDao;
    } else {
      synchronized(this) {
        if(_denominationDao == null) {
          _denominationDao = new DenominationDao_Impl(this);
        }
        return _denominationDao;
      }
    }
  }
}

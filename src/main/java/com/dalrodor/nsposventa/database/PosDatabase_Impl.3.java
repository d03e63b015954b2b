package com.dalrodor.nsposventa.database;

/*
 * Cached DAO accessors: each one creates its DAO implementation on first use and
 * returns it afterwards, using double-checked locking on the matching field.
 */
@SuppressWarnings("unchecked")
public final class PosDatabase_Impl extends PosDatabase {
  /**
   * All DAO fields are volatile because the accessors read them without holding the lock. Without
   * volatile, the Java memory model would let a thread on the fast path see a non-null reference
   * before the DAO constructor's writes are visible, and then use a half-built object. Any field
   * added to this pattern needs volatile too.
   */
  private volatile DeviceCompanyApplicationDao _deviceCompanyApplicationDao;

  private volatile DeviceDao _deviceDao;

  private volatile GroupDao _groupDao;

  private volatile LicenseDao _licenseDao;

  private volatile MeasureUnitDao _measureUnitDao;

  private volatile MediaFileDao _mediaFileDao;

  private volatile ModifierDao _modifierDao;

  private volatile ModifierGroupDao _modifierGroupDao;

  private volatile MXFiscalInformationDao _mXFiscalInformationDao;

  private volatile PaymentDetailDao _paymentDetailDao;

  private volatile PaymentDetailReferenceDao _paymentDetailReferenceDao;

  private volatile PaymentMethodDao _paymentMethodDao;

  private volatile PermissionsDao _permissionsDao;

  private volatile PrinterDao _printerDao;

  private volatile ProductModifierGroupDao _productModifierGroupDao;

  private volatile ProductViewPOSDao _productViewPOSDao;

  private volatile ProfileDao _profileDao;

  private volatile ProfilePermissionsDao _profilePermissionsDao;

  private volatile ProofUseDao _proofUseDao;

  private volatile SaleCancelledDao _saleCancelledDao;

  private volatile SaleCustomerDao _saleCustomerDao;

  private volatile SaleDetailsDao _saleDetailsDao;

  private volatile SaleDetailTaxDao _saleDetailTaxDao;

  private volatile SaleEntityDao _saleEntityDao;

  private volatile SaleInformationDao _saleInformationDao;

  private volatile SaleRestaurantDao _saleRestaurantDao;

  private volatile SaleTotalsDao _saleTotalsDao;

  private volatile SatPaymentMethodDao _satPaymentMethodDao;

  private volatile ShiftDao _shiftDao;

  private volatile TaxDao _taxDao;

  private volatile TaxRegimeDao _taxRegimeDao;

  private volatile TaxSchemeDao _taxSchemeDao;

  private volatile TaxSchemesTaxesDao _taxSchemesTaxesDao;

  private volatile TimeZoneDao _timeZoneDao;

  private volatile TransactionDao _transactionDao;

  private volatile UserAccountDao _userAccountDao;

  private volatile UserDao _userDao;

  private volatile CatalogDao _catalogDao;

  private volatile CatalogPermissionDao _catalogPermissionDao;

  private volatile ProfileCatalogDao _profileCatalogDao;

  private volatile LogDao _logDao;

  /**
   * If the DAO constructor throws, the field stays null and the exception reaches the caller. The
   * lock is released on the way out, and the next call tries the construction again.
   */
  @Override
  public DeviceCompanyApplicationDao deviceCompanyApplicationDao() {
    // Once the field is non-null, nothing in this class clears it. Every later call therefore
    // returns the same DAO instance for the lifetime of this database object, without touching the
    // lock.
    if (_deviceCompanyApplicationDao != null) {
      return _deviceCompanyApplicationDao;
    } else {
      // Every accessor locks on this same database object. So the first calls of two different
      // accessors wait for each other, and also for any other code that synchronises on this
      // instance. The lock is only taken while the field is still null; after that the fast path
      // returns without locking.
      synchronized(this) {
        // This second null check inside the lock is what keeps creation to at most once. Two
        // threads can both see null on the fast path. Only the first to enter the block constructs
        // the DAO; the second finds the field already set and reuses that instance.
        if(_deviceCompanyApplicationDao == null) {
          // The DAO is built with this database instance, so each cached DAO belongs to exactly
          // one database object. A second PosDatabase_Impl gets its own separate set of DAOs.
          _deviceCompanyApplicationDao = new DeviceCompanyApplicationDao_Impl(this);
        }
        // Returning from inside the block reads the field after it is known to be set. The caller
        // never gets null, whether this thread created the DAO or another thread did.
        return _deviceCompanyApplicationDao;
      }
    }
  }

  @Override
  public DeviceDao deviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDao_Impl(this);
        }
        return _deviceDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public LicenseDao licenseDao() {
    if (_licenseDao != null) {
      return _licenseDao;
    } else {
      synchronized(this) {
        if(_licenseDao == null) {
          _licenseDao = new LicenseDao_Impl(this);
        }
        return _licenseDao;
      }
    }
  }

  @Override
  public MeasureUnitDao measureUnitDao() {
    if (_measureUnitDao != null) {
      return _measureUnitDao;
    } else {
      synchronized(this) {
        if(_measureUnitDao == null) {
          _measureUnitDao = new MeasureUnitDao_Impl(this);
        }
        return _measureUnitDao;
      }
    }
  }

  @Override
  public MediaFileDao mediaFileDao() {
    if (_mediaFileDao != null) {
      return _mediaFileDao;
    } else {
      synchronized(this) {
        if(_mediaFileDao == null) {
          _mediaFileDao = new MediaFileDao_Impl(this);
        }
        return _mediaFileDao;
      }
    }
  }

  @Override
  public ModifierDao modifierDao() {
    if (_modifierDao != null) {
      return _modifierDao;
    } else {
      synchronized(this) {
        if(_modifierDao == null) {
          _modifierDao = new ModifierDao_Impl(this);
        }
        return _modifierDao;
      }
    }
  }

  @Override
  public ModifierGroupDao modifierGroupDao() {
    if (_modifierGroupDao != null) {
      return _modifierGroupDao;
    } else {
      synchronized(this) {
        if(_modifierGroupDao == null) {
          _modifierGroupDao = new ModifierGroupDao_Impl(this);
        }
        return _modifierGroupDao;
      }
    }
  }

  /**
   * The accessor name starts with a lowercase mx, while the field and the implementation class
   * keep MX. Both refer to the same cached instance, which matters when searching for usages.
   */
  @Override
  public MXFiscalInformationDao mxFiscalInformationDao() {
    if (_mXFiscalInformationDao != null) {
      return _mXFiscalInformationDao;
    } else {
      synchronized(this) {
        if(_mXFiscalInformationDao == null) {
          _mXFiscalInformationDao = new MXFiscalInformationDao_Impl(this);
        }
        return _mXFiscalInformationDao;
      }
    }
  }

  @Override
  public PaymentDetailDao paymentDetailDao() {
    if (_paymentDetailDao != null) {
      return _paymentDetailDao;
    } else {
      synchronized(this) {
        if(_paymentDetailDao == null) {
          _paymentDetailDao = new PaymentDetailDao_Impl(this);
        }
        return _paymentDetailDao;
      }
    }
  }

  @Override
  public PaymentDetailReferenceDao paymentDetailReferenceDao() {
    if (_paymentDetailReferenceDao != null) {
      return _paymentDetailReferenceDao;
    } else {
      synchronized(this) {
        if(_paymentDetailReferenceDao == null) {
          _paymentDetailReferenceDao = new PaymentDetailReferenceDao_Impl(this);
        }
        return _paymentDetailReferenceDao;
      }
    }
  }

  @Override
  public PaymentMethodDao paymentMethodDao() {
    if (_paymentMethodDao != null) {
      return _paymentMethodDao;
    } else {
      synchronized(this) {
        if(_paymentMethodDao == null) {
          _paymentMethodDao = new PaymentMethodDao_Impl(this);
        }
        return _paymentMethodDao;
      }
    }
  }

  @Override
  public PermissionsDao permissionsDao() {
    if (_permissionsDao != null) {
      return _permissionsDao;
    } else {
      synchronized(this) {
        if(_permissionsDao == null) {
          _permissionsDao = new PermissionsDao_Impl(this);
        }
        return _permissionsDao;
      }
    }
  }

  @Override
  public PrinterDao printerDao() {
    if (_printerDao != null) {
      return _printerDao;
    } else {
      synchronized(this) {
        if(_printerDao == null) {
          _printerDao = new PrinterDao_Impl(this);
        }
        return _printerDao;
      }
    }
  }

  @Override
  public ProductModifierGroupDao productModifierGroupDao() {
    if (_productModifierGroupDao != null) {
      return _productModifierGroupDao;
    } else {
      synchronized(this) {
        if(_productModifierGroupDao == null) {
          _productModifierGroupDao = new ProductModifierGroupDao_Impl(this);
        }
        return _productModifierGroupDao;
      }
    }
  }

  @Override
  public ProductViewPOSDao productViewPOSDao() {
    if (_productViewPOSDao != null) {
      return _productViewPOSDao;
    } else {
      synchronized(this) {
        if(_productViewPOSDao == null) {
          _productViewPOSDao = new ProductViewPOSDao_Impl(this);
        }
        return _productViewPOSDao;
      }
    }
  }

  @Override
  public ProfileDao profileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  @Override
  public ProfilePermissionsDao profilePermissionsDao() {
    if (_profilePermissionsDao != null) {
      return _profilePermissionsDao;
    } else {
      synchronized(this) {
        if(_profilePermissionsDao == null) {
          _profilePermissionsDao = new ProfilePermissionsDao_Impl(this);
        }
        return _profilePermissionsDao;
      }
    }
  }

  @Override
  public ProofUseDao proofUseDao() {
    if (_proofUseDao != null) {
      return _proofUseDao;
    } else {
      synchronized(this) {
        if(_proofUseDao == null) {
          _proofUseDao = new ProofUseDao_Impl(this);
        }
        return _proofUseDao;
      }
    }
  }

  @Override
  public SaleCancelledDao saleCancelledDao() {
    if (_saleCancelledDao != null) {
      return _saleCancelledDao;
    } else {
      synchronized(this) {
        if(_saleCancelledDao == null) {
          _saleCancelledDao = new SaleCancelledDao_Impl(this);
        }
        return _saleCancelledDao;
      }
    }
  }

  @Override
  public SaleCustomerDao saleCustomerDao() {
    if (_saleCustomerDao != null) {
      return _saleCustomerDao;
    } else {
      synchronized(this) {
        if(_saleCustomerDao == null) {
          _saleCustomerDao = new SaleCustomerDao_Impl(this);
        }
        return _saleCustomerDao;
      }
    }
  }

  @Override
  public SaleDetailsDao saleDetailsDao() {
    if (_saleDetailsDao != null) {
      return _saleDetailsDao;
    } else {
      synchronized(this) {
        if(_saleDetailsDao == null) {
          _saleDetailsDao = new SaleDetailsDao_Impl(this);
        }
        return _saleDetailsDao;
      }
    }
  }

  @Override
  public SaleDetailTaxDao saleDetailTaxDao() {
    if (_saleDetailTaxDao != null) {
      return _saleDetailTaxDao;
    } else {
      synchronized(this) {
        if(_saleDetailTaxDao == null) {
          _saleDetailTaxDao = new SaleDetailTaxDao_Impl(this);
        }
        return _saleDetailTaxDao;
      }
    }
  }

  @Override
  public SaleEntityDao saleEntityDao() {
    if (_saleEntityDao != null) {
      return _saleEntityDao;
    } else {
      synchronized(this) {
        if(_saleEntityDao == null) {
          _saleEntityDao = new SaleEntityDao_Impl(this);
        }
        return _saleEntityDao;
      }
    }
  }

  @Override
  public SaleInformationDao saleInformationDao() {
    if (_saleInformationDao != null) {
      return _saleInformationDao;
    } else {
      synchronized(this) {
        if(_saleInformationDao == null) {
          _saleInformationDao = new SaleInformationDao_Impl(this);
        }
        return _saleInformationDao;
      }
    }
  }

  @Override
  public SaleRestaurantDao saleRestaurantDao() {
    if (_saleRestaurantDao != null) {
      return _saleRestaurantDao;
    } else {
      synchronized(this) {
        if(_saleRestaurantDao == null) {
          _saleRestaurantDao = new SaleRestaurantDao_Impl(this);
        }
        return _saleRestaurantDao;
      }
    }
  }

  @Override
  public SaleTotalsDao saleTotalsDao() {
    if (_saleTotalsDao != null) {
      return _saleTotalsDao;
    } else {
      synchronized(this) {
        if(_saleTotalsDao == null) {
          _saleTotalsDao = new SaleTotalsDao_Impl(this);
        }
        return _saleTotalsDao;
      }
    }
  }

  @Override
  public SatPaymentMethodDao satPaymentMethodDao() {
    if (_satPaymentMethodDao != null) {
      return _satPaymentMethodDao;
    } else {
      synchronized(this) {
        if(_satPaymentMethodDao == null) {
          _satPaymentMethodDao = new SatPaymentMethodDao_Impl(this);
        }
        return _satPaymentMethodDao;
      }
    }
  }

  @Override
  public ShiftDao shiftDao() {
    if (_shiftDao != null) {
      return _shiftDao;
    } else {
      synchronized(this) {
        if(_shiftDao == null) {
          _shiftDao = new ShiftDao_Impl(this);
        }
        return _shiftDao;
      }
    }
  }

  @Override
  public TaxDao taxDao() {
    if (_taxDao != null) {
      return _taxDao;
    } else {
      synchronized(this) {
        if(_taxDao == null) {
          _taxDao = new TaxDao_Impl(this);
        }
        return _taxDao;
      }
    }
  }

  @Override
  public TaxRegimeDao taxRegimeDao() {
    if (_taxRegimeDao != null) {
      return _taxRegimeDao;
    } else {
      synchronized(this) {
        if(_taxRegimeDao == null) {
          _taxRegimeDao = new TaxRegimeDao_Impl(this);
        }
        return _taxRegimeDao;
      }
    }
  }

  @Override
  public TaxSchemeDao taxSchemeDao() {
    if (_taxSchemeDao != null) {
      return _taxSchemeDao;
    } else {
      synchronized(this) {
        if(_taxSchemeDao == null) {
          _taxSchemeDao = new TaxSchemeDao_Impl(this);
        }
        return _taxSchemeDao;
      }
    }
  }

  @Override
  public TaxSchemesTaxesDao taxSchemesTaxesDao() {
    if (_taxSchemesTaxesDao != null) {
      return _taxSchemesTaxesDao;
    } else {
      synchronized(this) {
        if(_taxSchemesTaxesDao == null) {
          _taxSchemesTaxesDao = new TaxSchemesTaxesDao_Impl(this);
        }
        return _taxSchemesTaxesDao;
      }
    }
  }

  @Override
  public TimeZoneDao timeZoneDao() {
    if (_timeZoneDao != null) {
      return _timeZoneDao;
    } else {
      synchronized(this) {
        if(_timeZoneDao == null) {
          _timeZoneDao = new TimeZoneDao_Impl(this);
        }
        return _timeZoneDao;
      }
    }
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public UserAccountDao userAccountDao() {
    if (_userAccountDao != null) {
      return _userAccountDao;
    } else {
      synchronized(this) {
        if(_userAccountDao == null) {
          _userAccountDao = new UserAccountDao_Impl(this);
        }
        return _userAccountDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CatalogDao catalogDao() {
    if (_catalogDao != null) {
      return _catalogDao;
    } else {
      synchronized(this) {
        if(_catalogDao == null) {
          _catalogDao = new CatalogDao_Impl(this);
        }
        return _catalogDao;
      }
    }
  }

  @Override
  public CatalogPermissionDao catalogPermissionDao() {
    if (_catalogPermissionDao != null) {
      return _catalogPermissionDao;
    } else {
      synchronized(this) {
        if(_catalogPermissionDao == null) {
          _catalogPermissionDao = new CatalogPermissionDao_Impl(this);
        }
        return _catalogPermissionDao;
      }
    }
  }

  @Override
  public ProfileCatalogDao profileCatalogDao() {
    if (_profileCatalogDao != null) {
      return _profileCatalogDao;
    } else {
      synchronized(this) {
        if(_profileCatalogDao == null) {
          _profileCatalogDao = new ProfileCatalogDao_Impl(this);
        }
        return _profileCatalogDao;
      }
    }
  }

  /**
   * Each field is written by exactly one accessor. Adding a DAO means adding both a volatile field
   * and an accessor of this same shape.
   */
  @Override
  public LogDao logDao() {
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }
}

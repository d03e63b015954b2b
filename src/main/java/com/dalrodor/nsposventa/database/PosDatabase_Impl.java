/*
 * Implements the Room database: createOpenHelper wires a RoomOpenHelper whose delegate creates,
 * drops and validates 64 tables at schema version 14 and stores an identity hash in
 * room_master_table. On every open, onOpen saves the connection in mDatabase and initialises the
 * invalidation tracker before user callbacks run, and that tracker watches the table names listed
 * in createInvalidationTracker. clearAllTables empties the same 64 tables in one transaction, then
 * checkpoints and compacts the file. Each DAO accessor builds its implementation at most once per
 * database object and caches it in a volatile field.
 */
package com.dalrodor.nsposventa.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * SuppressWarnings only changes which warnings are reported for this class. It has no effect at
 * run time.
 */
@SuppressWarnings("unchecked")
public final class PosDatabase_Impl extends PosDatabase {
  /**
   * Room calls this while setting up the database object to get the helper that owns the SQLite
   * file. The anonymous delegate built here decides what happens on first creation, on a version
   * change and on every open. The method returns the helper unopened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 14 passed to Delegate is the schema version. Room compares it with the version recorded
    // in the file to choose between creating the tables, running migrations and a plain open. The
    // two strings passed after the delegate are the identity hash and the legacy hash. The first
    // must equal the value createAllTables writes into room_master_table, or Room refuses to open
    // the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(14) {
      // Builds the whole schema. Every statement uses IF NOT EXISTS, so a table that already
      // exists is left as it is even if its columns differ, and such a difference only shows up
      // later in onValidateSchema. No statement declares a FOREIGN KEY or an index, so creation
      // order does not affect the result, and only primary keys are indexed.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AccountId is a TEXT key declared NOT NULL. Without that clause SQLite would accept NULL
        // in a non-integer primary key, so the clause is what makes a missing id fail.
        // IsAccountConfirmed, IsEnabled and MaxLevelCompanyGroup are NOT NULL as well, while
        // CreateDate and UserKey may hold null. The matching TableInfo in onValidateSchema lists
        // the same six columns with the same flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AccountModel` (`AccountId` TEXT NOT NULL, `CreateDate` INTEGER, `IsAccountConfirmed` INTEGER NOT NULL, `IsEnabled` INTEGER NOT NULL, `MaxLevelCompanyGroup` INTEGER NOT NULL, `UserKey` TEXT, PRIMARY KEY(`AccountId`))");
        // Only AddressId and CountryId are NOT NULL, so a row that carries just those two values
        // inserts without error and every other part of the address reads back as null.
        // CountryName sits beside CountryId, and nothing in the schema keeps the two consistent
        // with each other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressModel` (`AddressId` TEXT NOT NULL, `Street` TEXT, `Number` TEXT, `InternalNumber` TEXT, `City` TEXT, `District` TEXT, `Municipality` TEXT, `State` TEXT, `Code` TEXT, `CountryId` INTEGER NOT NULL, `CountryName` TEXT, PRIMARY KEY(`AddressId`))");
        // With AppKeyId as the primary key, a second insert with an existing AppKeyId fails with a
        // constraint error unless the statement itself asks SQLite to replace or ignore the
        // conflicting row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ApplicationModel` (`AppKeyId` TEXT NOT NULL, `ApplicationName` TEXT, PRIMARY KEY(`AppKeyId`))");
        // ImageType is a nullable INTEGER, so "no value" and 0 stay distinct when read back.
        // IsLocal is NOT NULL and must always be supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BackgroundModel` (`BackgroundId` TEXT NOT NULL, `Uri` TEXT, `ImageType` INTEGER, `IsLocal` INTEGER NOT NULL, PRIMARY KEY(`BackgroundId`))");
        // Amount and ExchangeRate are REAL NOT NULL and PaymentMethodId is INTEGER NOT NULL, so a
        // balance row always has all three. ShiftId and CurrencyId are nullable TEXT with no
        // constraint, so nothing checks PaymentMethodId, ShiftId or CurrencyId against the tables
        // that use those names as keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BalanceModel` (`BalanceId` TEXT NOT NULL, `BalanceSync` TEXT, `Amount` REAL NOT NULL, `IsOpenShift` INTEGER NOT NULL, `ExchangeRate` REAL NOT NULL, `PaymentMethodId` INTEGER NOT NULL, `ShiftId` TEXT, `CurrencyId` TEXT, PRIMARY KEY(`BalanceId`))");
        // FKProduct and FKProductBundle are plain nullable TEXT columns despite their names. There
        // is no FOREIGN KEY clause, so deleting a product row leaves any bundle row that names it
        // unchanged. Quantity is REAL NOT NULL, so a fractional quantity such as 0.5 is stored as
        // given.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BundleModel` (`ProductBundleId` TEXT NOT NULL, `Quantity` REAL NOT NULL, `FKProduct` TEXT, `FKProductBundle` TEXT, `CompanyId` TEXT, PRIMARY KEY(`ProductBundleId`))");
        // The key is an INTEGER here rather than TEXT as in most tables, and it carries no
        // AUTOINCREMENT. Code and Name are both nullable, and neither is declared unique, so two
        // reasons may share a Code.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CancellationReasonModel` (`CancellationReasonId` INTEGER NOT NULL, `Code` TEXT, `Name` TEXT, PRIMARY KEY(`CancellationReasonId`))");
        // The spelling isSyncronize, with a lowercase i, is repeated exactly in the validation map
        // keys. SQLite would accept other letter case in queries, but the Java string keys in
        // onValidateSchema must match this text. CashMovementId records which movement was
        // cancelled. It is nullable and unconstrained.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CashMovementCancel` (`CashMovementCancelId` TEXT NOT NULL, `CashMovementCancelIdSync` TEXT, `Reason` TEXT, `CancelledDate` INTEGER, `isSyncronize` INTEGER NOT NULL, `UserId` TEXT, `CashMovementId` TEXT, PRIMARY KEY(`CashMovementCancelId`))");
        // Of 17 columns, six are NOT NULL: the key, Amount, ExchangeRate, IsCancelled, Folio and
        // isSyncronize. This table stores CashMovementCancelId while CashMovementCancel stores
        // CashMovementId. Both links are nullable and nothing in the schema keeps the two sides in
        // step, so each side must be updated explicitly.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CashMovement` (`CashMovementId` TEXT NOT NULL, `CashMovementIdSync` TEXT, `CompanyId` TEXT, `ECashMovementType` INTEGER, `Description` TEXT, `Concept` TEXT, `Amount` REAL NOT NULL, `ExchangeRate` REAL NOT NULL, `IsCancelled` INTEGER NOT NULL, `Date` INTEGER, `Folio` INTEGER NOT NULL, `Serie` TEXT, `isSyncronize` INTEGER NOT NULL, `UserId` TEXT, `ShiftId` TEXT, `CurrencyId` TEXT, `CashMovementCancelId` TEXT, PRIMARY KEY(`CashMovementId`))");
        // CatalogModel has just a TEXT key and a nullable Name. Its rows are linked from
        // CatalogPermissionModel and ProfileCatalogModel only by matching CatalogId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogModel` (`CatalogId` TEXT NOT NULL, `Name` TEXT, PRIMARY KEY(`CatalogId`))");
        // The composite key makes each (CatalogId, PermissionId) pair unique. The same
        // PermissionId may still appear with many catalogs, and the same catalog with many
        // permissions. Both columns are NOT NULL, so a half-filled pair is rejected rather than
        // stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CatalogPermissionModel` (`CatalogId` TEXT NOT NULL, `PermissionId` TEXT NOT NULL, PRIMARY KEY(`CatalogId`, `PermissionId`))");
        // CategoryModel holds a TEXT key and a nullable Name. GroupModel refers to it through its
        // own nullable CategoryId column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryModel` (`CategoryId` TEXT NOT NULL, `Name` TEXT, PRIMARY KEY(`CategoryId`))");
        // Of 16 columns, seven are NOT NULL: the key and the six flag-like INTEGER columns.
        // FiscalAddressId and AddressId are two separate nullable TEXT ids, so a company may carry
        // either, both or neither.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyModel` (`CompanyId` TEXT NOT NULL, `Name` TEXT, `ShortName` TEXT, `TradeName` TEXT, `Description` TEXT, `IsEnabled` INTEGER NOT NULL, `CanUseDeliveryService` INTEGER NOT NULL, `CanUseToGoService` INTEGER NOT NULL, `Logo` TEXT, `LogoUrl` TEXT, `IsSelect` INTEGER NOT NULL, `IsVisible` INTEGER NOT NULL, `TaxIdentifier` TEXT, `IsBranch` INTEGER NOT NULL, `FiscalAddressId` TEXT, `AddressId` TEXT, PRIMARY KEY(`CompanyId`))");
        // CompanyId is the key here, so there can be at most one information row per CompanyId
        // value. The schema does not require a matching CompanyModel row to exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyInformationModel` (`CompanyId` TEXT NOT NULL, `Email` TEXT, `FacebookLink` TEXT, `Web` TEXT, `Phone1` TEXT, `Phone2` TEXT, PRIMARY KEY(`CompanyId`))");
        // Only CompanyPaymentId is NOT NULL, so a row can be stored with every other field empty.
        // PaymentProvider is a nullable INTEGER, which keeps "unset" apart from 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyPaymentModel` (`CompanyPaymentId` TEXT NOT NULL, `ProviderId` TEXT, `CompanyId` TEXT, `Email` TEXT, `Password` TEXT, `PaymentProvider` INTEGER, PRIMARY KEY(`CompanyPaymentId`))");
        // The key is the pair CompanyId plus PaymentMethodID. IsActive comes first in the column
        // list but is not part of the key, so in the validation map it has key position 0 while
        // the later two columns have 1 and 2. PaymentMethodID is written with a capital ID here,
        // and the validation key uses the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanyPaymentMethodModel` (`IsActive` INTEGER NOT NULL, `CompanyId` TEXT NOT NULL, `PaymentMethodID` INTEGER NOT NULL, PRIMARY KEY(`CompanyId`, `PaymentMethodID`))");
        // The key is SettingId, not CompanyId. CompanyId is an ordinary nullable column, so
        // several settings rows may share one CompanyId, and any lookup by company gets whichever
        // rows match. NumberDayTicketExpires and IsEndMonthExpire are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CompanySettingsModel` (`SettingId` TEXT NOT NULL, `NumberDayTicketExpires` INTEGER NOT NULL, `TicketExpirationTime` TEXT, `IsEndMonthExpire` INTEGER NOT NULL, `CompanyId` TEXT, `ProductSATCode` TEXT, `ProductSATName` TEXT, `UrlName` TEXT, PRIMARY KEY(`SettingId`))");
        // CustomerId is nullable and not unique, so one customer may own many contacts. IsDefault
        // is NOT NULL, but nothing limits a customer to one row with it set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactModel` (`ContactId` TEXT NOT NULL, `Phone` TEXT, `IsDefault` INTEGER NOT NULL, `Name` TEXT, `ContactType` INTEGER, `CustomerId` TEXT, PRIMARY KEY(`ContactId`))");
        // ExchangeRate is REAL NOT NULL, so every currency carries a rate. Code has no unique
        // constraint, and nothing limits how many rows have IsDefault set. Code that treats the
        // default currency as one row has to enforce that itself.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CurrencyModel` (`CurrencyId` TEXT NOT NULL, `Name` TEXT, `Symbol` TEXT, `ExchangeRate` REAL NOT NULL, `Code` TEXT, `IsEnabled` INTEGER NOT NULL, `IsDefault` INTEGER NOT NULL, PRIMARY KEY(`CurrencyId`))");
        // Uses AddressId as its key, the same column name as AddressModel, but it is a separate
        // table with its own values. IsDefault is the only NOT NULL column besides the key.
        // FullAddress is stored next to the individual parts, and the schema does not rebuild or
        // check it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerAddressModel` (`AddressId` TEXT NOT NULL, `Street` TEXT, `Country` TEXT, `State` TEXT, `District` TEXT, `City` TEXT, `InternalNumber` TEXT, `ExternalNumber` TEXT, `IsDefault` INTEGER NOT NULL, `Reference` TEXT, `ZipCode` TEXT, `CustomerId` TEXT, `FullAddress` TEXT, PRIMARY KEY(`AddressId`))");
        // COLLATE NOCASE on Email, Name and LastName makes =, ORDER BY and GROUP BY on those
        // columns ignore ASCII letter case. For example, WHERE Name = 'ANA' matches a row holding
        // 'ana'. Non-ASCII letters such as 'É' and 'é' still compare as different. FullName has no
        // collation, so matching on it stays case-sensitive.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CustomerModel` (`CustomerId` TEXT NOT NULL, `Email` TEXT COLLATE NOCASE, `Name` TEXT COLLATE NOCASE, `LastName` TEXT COLLATE NOCASE, `BirthDay` INTEGER, `PhotoUrl` TEXT, `IsEnabled` INTEGER NOT NULL, `Gender` INTEGER, `CompanyId` TEXT, `AccountId` TEXT, `LastUpdateDate` INTEGER, `Phone` TEXT, `MXFiscalInformationId` TEXT, `IsSync` INTEGER NOT NULL, `FullName` TEXT, PRIMARY KEY(`CustomerId`))");
        // DatabaseVersionId is an INTEGER PRIMARY KEY with AUTOINCREMENT. When an insert leaves it
        // null, SQLite picks a value larger than any id this table has ever used, tracked in
        // sqlite_sequence, so ids of deleted rows are never handed out again. Version is REAL NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseVersion` (`DatabaseVersionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Version` REAL NOT NULL, `LastUpdate` INTEGER)");
        // Five of seven columns are NOT NULL: the key, both update flags and both sync counters.
        // LastUpdate and LicenseLastUpdate are nullable INTEGER, so a row can exist before either
        // time has been stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DateControlModel` (`DateControlModelId` TEXT NOT NULL, `IsDateControlUpdateRequired` INTEGER NOT NULL, `IsLicenseUpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, `LicenseLastUpdate` INTEGER, `ServerDateSyncCount` INTEGER NOT NULL, `LicenseSyncCount` INTEGER NOT NULL, PRIMARY KEY(`DateControlModelId`))");
        // The key is RestaurantId, and CompanyId is a separate nullable column. Latitude,
        // Longitude, Distance, MininumPurchaseForDelivery and DealerChange are nullable REAL, so
        // an unset value reads back as null rather than 0.0. The names must stay spelled exactly
        // as here to match the validation map.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryCompanyModel` (`RestaurantId` TEXT NOT NULL, `Description` TEXT, `CanBooking` INTEGER NOT NULL, `CanUseDeliveryService` INTEGER NOT NULL, `CanUseToGoService` INTEGER NOT NULL, `IsEnabled` INTEGER NOT NULL, `IsPublished` INTEGER NOT NULL, `Latitude` REAL, `Longitude` REAL, `Distance` REAL, `MininumPurchaseForDelivery` REAL, `TimeOfPreparation` TEXT, `DealerChange` REAL, `CientIDPayPal` TEXT, `CompanyId` TEXT, PRIMARY KEY(`RestaurantId`))");
        // Like DatabaseVersion, the key is AUTOINCREMENT. Worked example: if ids 1 to 12 were
        // inserted, clearAllTables deletes the rows but leaves sqlite_sequence at 12, so the next
        // inserted denomination gets id 13, not 1. Amount and IsEmpty are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DenominationModel` (`DenominationId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Name` TEXT, `Amount` REAL NOT NULL, `IsEmpty` INTEGER NOT NULL)");
        // The key is its own TEXT id, while CompanyId, ApplicationId and DeviceId are nullable.
        // Nothing stops two rows from holding the same company, application and device triple.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceCompanyApplicationModel` (`DeviceCompanyApplicationModelId` TEXT NOT NULL, `CompanyId` TEXT, `ApplicationId` TEXT, `DeviceId` TEXT, PRIMARY KEY(`DeviceCompanyApplicationModelId`))");
        // Only DeviceId is NOT NULL. DeviceIdentifier and Serie are ordinary nullable TEXT with no
        // uniqueness, so two device rows may carry the same identifier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DeviceModel` (`DeviceId` TEXT NOT NULL, `Name` TEXT, `DeviceIdentifier` TEXT, `CompanyId` TEXT, `Serie` TEXT, `FirebaseId` TEXT, PRIMARY KEY(`DeviceId`))");
        // FkGroupId is a nullable TEXT holding another group's id, with no constraint, so a group
        // may name a parent that does not exist. The SyncId TEXT, UpdateRequired INTEGER NOT NULL
        // and LastUpdate INTEGER trio recurs with identical types in ModifierGroupModel,
        // PaymentMethodModel, ProductViewPOS, TaxModel and TaxSchemeModel.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GroupModel` (`GroupId` TEXT NOT NULL, `FkGroupId` TEXT, `Code` TEXT, `CompanyId` TEXT, `Description` TEXT, `IsEnabled` INTEGER NOT NULL, `Name` TEXT, `Priority` INTEGER NOT NULL, `ButtonColorPOS` TEXT, `TextColorPOS` TEXT, `CategoryId` TEXT, `SyncId` TEXT, `UpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, PRIMARY KEY(`GroupId`))");
        // StartDate and EndDate are TEXT, unlike the INTEGER date columns elsewhere. Comparisons
        // and ORDER BY on them therefore compare strings, so '10' sorts before '9' unless every
        // value has the same fixed-width layout. Days and IsInclude are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LicenseModel` (`LicenseId` TEXT NOT NULL, `StartDate` TEXT, `EndDate` TEXT, `LicenseCode` TEXT, `Name` TEXT, `Days` INTEGER NOT NULL, `Module` INTEGER, `ModuleName` TEXT, `CompanyId` TEXT, `IsInclude` INTEGER NOT NULL, PRIMARY KEY(`LicenseId`))");
        // EquivalenceWithBaseUnit is a nullable REAL, so a unit with no equivalence stored reads
        // back null rather than 0.0. Units carry an AccountId column rather than a CompanyId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MeasureUnitModel` (`MeasureUnitId` TEXT NOT NULL, `Description` TEXT, `EquivalenceWithBaseUnit` REAL, `IsEnabled` INTEGER NOT NULL, `AccountId` TEXT, PRIMARY KEY(`MeasureUnitId`))");
        // Only MediaFileId is required. Path and Reference are free nullable TEXT with no
        // uniqueness.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MediaFileModel` (`MediaFileId` TEXT NOT NULL, `Path` TEXT, `Reference` TEXT, PRIMARY KEY(`MediaFileId`))");
        // Price is REAL NOT NULL, so every modifier row has a price, even if that price is 0.0.
        // ProductId and ProductModifierGroupId are nullable, unconstrained links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModifierModel` (`ModifierId` TEXT NOT NULL, `Price` REAL NOT NULL, `CompanyId` TEXT, `ProductId` TEXT, `ProductModifierGroupId` TEXT, PRIMARY KEY(`ModifierId`))");
        // Three of eight columns are NOT NULL: the key, IsEnabled and UpdateRequired. Code is not
        // unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModifierGroupModel` (`ModifierGroupId` TEXT NOT NULL, `Code` TEXT, `CompanyId` TEXT, `IsEnabled` INTEGER NOT NULL, `Name` TEXT, `SyncId` TEXT, `UpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, PRIMARY KEY(`ModifierGroupId`))");
        // RFC uses COLLATE NOCASE, so a lookup for a lowercase value finds a row stored in
        // uppercase, for ASCII letters only. This table stores CustomerId while CustomerModel
        // stores MXFiscalInformationId, and nothing ties the two directions together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MXFiscalInformationModel` (`MXFiscalInformationId` TEXT NOT NULL, `RFC` TEXT COLLATE NOCASE, `IsForeign` INTEGER NOT NULL, `UseCode` TEXT, `TaxRegimeCode` TEXT, `CustomerId` TEXT, PRIMARY KEY(`MXFiscalInformationId`))");
        // Of 16 columns, six are NOT NULL: the key, Amount, Change, ExchangeRate, Tip and
        // PaymentMethodId. The key column is PaymentDetailsId, with an s, and the validation map
        // repeats that exact spelling. SaleId, TransactionId, CurrencyId and
        // PaymentDetailReferenceID are nullable, unconstrained links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentDetailModel` (`PaymentDetailsId` TEXT NOT NULL, `Amount` REAL NOT NULL, `Change` REAL NOT NULL, `Reference` TEXT, `ExchangeRate` REAL NOT NULL, `AuthCode` TEXT, `CardHolder` TEXT, `CardNumber` TEXT, `TransactionDate` INTEGER, `BrandType` INTEGER, `Tip` REAL NOT NULL, `PaymentMethodId` INTEGER NOT NULL, `SaleId` TEXT, `PaymentDetailReferenceID` TEXT, `TransactionId` TEXT, `CurrencyId` TEXT, PRIMARY KEY(`PaymentDetailsId`))");
        // The key is PaymentDetailReferenceID with a capital ID, the same spelling used by the
        // link column in PaymentDetailModel. Both columns besides the key are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentDetailReference` (`PaymentDetailReferenceID` TEXT NOT NULL, `PaymentReferenceID` TEXT, `Description` TEXT, PRIMARY KEY(`PaymentDetailReferenceID`))");
        // PaymentMethodId is AUTOINCREMENT here, so ids are assigned by SQLite when left null and
        // are never reused after deletion. Seven of 13 columns are NOT NULL. Other tables store
        // this id in INTEGER columns named PaymentMethodId or PaymentMethodID, with no constraint
        // checking them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PaymentMethodModel` (`PaymentMethodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Description` TEXT, `Name` TEXT, `SATCode` TEXT, `IsEnabled` INTEGER NOT NULL, `CompanyPaymentMethodId` TEXT, `IsNew` INTEGER NOT NULL, `AllowChange` INTEGER NOT NULL, `AutoCaptureShiftEnd` INTEGER NOT NULL, `SyncId` TEXT, `UpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, `IsSync` INTEGER NOT NULL)");
        // Code is INTEGER NOT NULL but not unique, so two permissions can share a Code. IsActive
        // is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PermissionsModel` (`PermissionId` TEXT NOT NULL, `Name` TEXT, `Description` TEXT, `IsActive` INTEGER NOT NULL, `Code` INTEGER NOT NULL, PRIMARY KEY(`PermissionId`))");
        // Three columns have DEFAULT clauses. An INSERT that leaves out CashMovementCopies stores
        // 1, and one that leaves out IsAutoCutCashMovement or HasCashDrawerInCashMovement stores
        // 0. An INSERT that names them with an explicit null still fails, because they are also
        // NOT NULL. In total 17 of 28 columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PrinterModel` (`PrinterID` TEXT NOT NULL, `Name` TEXT, `Address` TEXT, `Model` TEXT, `DeviceModel` INTEGER, `Brand` TEXT, `Port` INTEGER NOT NULL, `IsAutoCutInvoice` INTEGER NOT NULL, `IsAutoCutShiftBalance` INTEGER NOT NULL, `IsAutoCutOrder` INTEGER NOT NULL, `InvoiceCopies` INTEGER NOT NULL, `ShiftBalanceCopies` INTEGER NOT NULL, `OrderCopies` INTEGER NOT NULL, `PaperSize` INTEGER NOT NULL, `IsPrintServiceRequired` INTEGER NOT NULL, `Type` INTEGER, `HasCFD` INTEGER NOT NULL, `CFDLineLength` INTEGER NOT NULL, `HasBarcodeScanner` INTEGER NOT NULL, `HasCashDrawer` INTEGER NOT NULL, `CashDrawerCode` TEXT, `AutoCutType` INTEGER, `Manufacturer` INTEGER, `PrintMethod` INTEGER, `CashMovementCopies` INTEGER NOT NULL DEFAULT 1, `IsAutoCutCashMovement` INTEGER NOT NULL DEFAULT 0, `HasCashDrawerInCashMovement` INTEGER NOT NULL DEFAULT 0, `Caption` TEXT, PRIMARY KEY(`PrinterID`))");
        // QuantityModifiersCaptured is REAL while QuantityModifiersInPrice is INTEGER, so only the
        // first keeps fractions. Six of nine columns are NOT NULL, including HasForcedEntry,
        // MaximumModifier and Priority.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductModifierGroupModel` (`ProductModifierGroupId` TEXT NOT NULL, `HasForcedEntry` INTEGER NOT NULL, `MaximumModifier` INTEGER NOT NULL, `Priority` INTEGER NOT NULL, `QuantityModifiersInPrice` INTEGER NOT NULL, `CompanyId` TEXT, `ProductId` TEXT, `ModifierGroupId` TEXT, `QuantityModifiersCaptured` REAL NOT NULL, PRIMARY KEY(`ProductModifierGroupId`))");
        // Created with CREATE TABLE, so despite its name this is an ordinary table that Room
        // tracks like the rest. The view map in createInvalidationTracker is empty. IsFavorite is
        // a nullable INTEGER, unlike the other flag-like columns, so it can be unset. Twelve of 30
        // columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductViewPOS` (`ProductId` TEXT NOT NULL, `CompanyId` TEXT, `ParentGroupId` TEXT, `IsBlockedInSr` INTEGER NOT NULL, `GroupName` TEXT, `Code` TEXT, `Name` TEXT, `Description` TEXT, `Price` REAL NOT NULL, `Image` TEXT, `IsSuspended` INTEGER NOT NULL, `ParentPriorityGroup` INTEGER NOT NULL, `ParentGroupName` TEXT, `Comments` TEXT, `EProductType` INTEGER NOT NULL, `MeasureUnit` TEXT, `IsEnabled` INTEGER NOT NULL, `PriorityGroup` INTEGER NOT NULL, `IsOpenPrice` INTEGER NOT NULL, `BarCode` TEXT, `ShortName` TEXT, `IsFavorite` INTEGER, `IsCompound` INTEGER NOT NULL, `IsBundle` INTEGER NOT NULL, `TaxSchemeId` TEXT, `MeasureUnitId` TEXT, `GroupId` TEXT, `SyncId` TEXT, `UpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, PRIMARY KEY(`ProductId`))");
        // The composite key allows each (ProfileId, CatalogId) pair only once. Neither half may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileCatalogModel` (`ProfileId` TEXT NOT NULL, `CatalogId` TEXT NOT NULL, PRIMARY KEY(`ProfileId`, `CatalogId`))");
        // Only ProfileId and IsActive are NOT NULL. Name is not unique, and AccountId and
        // CompanyId are nullable, unconstrained links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileModel` (`ProfileId` TEXT NOT NULL, `Name` TEXT, `Description` TEXT, `IsActive` INTEGER NOT NULL, `AccountId` TEXT, `CompanyId` TEXT, PRIMARY KEY(`ProfileId`))");
        // Same shape as ProfileCatalogModel: a two-column key, so a profile can hold a given
        // PermissionId at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfilePermissionsModel` (`ProfileId` TEXT NOT NULL, `PermissionId` TEXT NOT NULL, PRIMARY KEY(`ProfileId`, `PermissionId`))");
        // The key is INTEGER, as in CancellationReasonModel, TaxRegimeModel and
        // SatPaymentMethodModel. IsUsedByLegalEntity and IsUsedByLegalPerson are NOT NULL, so each
        // row states both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProofUseModel` (`ProofUseId` INTEGER NOT NULL, `Code` TEXT, `IsUsedByLegalEntity` INTEGER NOT NULL, `IsUsedByLegalPerson` INTEGER NOT NULL, `Name` TEXT, PRIMARY KEY(`ProofUseId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleCancelledModel` (`SaleCancelledId` TEXT NOT NULL, `SaleCancelledSyncId` TEXT, `Reason` TEXT, `TimeMarkCancelled` INTEGER, `IsSyncronize` INTEGER NOT NULL, `SaleId` TEXT, `CompanyId` TEXT, `AccountId` TEXT, PRIMARY KEY(`SaleCancelledId`))");
        // Only SaleCustomerId is required. The customer's Name, Address, Phone and Email are
        // stored on the row itself, so later changes to CustomerModel do not alter them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleCustomerModel` (`SaleCustomerId` TEXT NOT NULL, `CustomerId` TEXT, `Name` TEXT, `TaxIdentifierId` TEXT, `Address` TEXT, `Phone` TEXT, `SaleId` TEXT, `Email` TEXT, PRIMARY KEY(`SaleCustomerId`))");
        // The column named Order is a reserved SQL word. The backticks make it legal here, and any
        // raw query naming it must quote it the same way or SQLite reports a syntax error.
        // Disccount keeps that exact spelling, as in SaleTotalsModel. Twelve of 15 columns are NOT
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleDetailsModel` (`SaleDetailsId` TEXT NOT NULL, `Comments` TEXT, `Disccount` REAL NOT NULL, `IsModifier` INTEGER NOT NULL, `Order` INTEGER NOT NULL, `Price` REAL NOT NULL, `Quantity` REAL NOT NULL, `Subtotal` REAL NOT NULL, `Taxes` REAL NOT NULL, `Total` REAL NOT NULL, `IsAmountDiscount` INTEGER NOT NULL, `IsBundle` INTEGER NOT NULL, `QuantityBase` REAL NOT NULL, `SaleId` TEXT, `ProductId` TEXT, PRIMARY KEY(`SaleDetailsId`))");
        // The key is SaleDetailsTaxId, and SaleDetailsId is a nullable link back to
        // SaleDetailsModel, so one sale line can have many tax rows. TaxValue, OperationType and
        // OrderPriority are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleDetailTaxModel` (`SaleDetailsTaxId` TEXT NOT NULL, `TaxType` INTEGER, `TaxSchemeType` INTEGER, `TaxValue` REAL NOT NULL, `TaxId` TEXT, `OperationType` INTEGER NOT NULL, `OrderPriority` INTEGER NOT NULL, `SaleDetailsId` TEXT, PRIMARY KEY(`SaleDetailsTaxId`))");
        // The key is SaleEntityModelId, separate from SaleId. The schema therefore does not stop
        // two rows from sharing one SaleId. Nine of 25 columns are NOT NULL, among them Folio,
        // SyncTry and IsFail. The Sale*Id columns are nullable links with no constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleEntityModel` (`SaleEntityModelId` TEXT NOT NULL, `SaleId` TEXT, `CompanyId` TEXT, `Date` INTEGER, `Comments` TEXT, `Folio` INTEGER NOT NULL, `IsCanceled` INTEGER NOT NULL, `IsPaid` INTEGER NOT NULL, `IsToGo` INTEGER NOT NULL, `Serie` TEXT, `HasInvoiced` INTEGER NOT NULL, `InvoiceReference` TEXT, `IsTempSale` INTEGER NOT NULL, `ESaleStatus` INTEGER, `PaymentType` INTEGER, `ExpirationDate` INTEGER, `AppKey` TEXT, `SaleTotalId` TEXT, `SaleCustomerId` TEXT, `SaleCancelledId` TEXT, `ShiftId` TEXT, `SaleInformationId` TEXT, `SaleRestaurantId` TEXT, `SyncTry` INTEGER NOT NULL, `IsFail` INTEGER NOT NULL, PRIMARY KEY(`SaleEntityModelId`))");
        // Stores only two nullable links besides its key, UserId and DeviceId. SaleEntityModel
        // refers to it through SaleInformationId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleInformationModel` (`SaleInformationId` TEXT NOT NULL, `UserId` TEXT, `DeviceId` TEXT, PRIMARY KEY(`SaleInformationId`))");
        // The key is SaleRestaurantModelId and SaleRestaurantId is a separate nullable column.
        // DeliveryCharge is nullable here but NOT NULL in SaleTotalsModel, so copying a null
        // charge into a totals row fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleRestaurantModel` (`SaleRestaurantModelId` TEXT NOT NULL, `SaleRestaurantId` TEXT, `FoodOrder` INTEGER NOT NULL, `OrderReference` TEXT, `Phone` TEXT, `DeliveryCharge` REAL, `CashPaymentWith` REAL, `DinerAddressId` TEXT, PRIMARY KEY(`SaleRestaurantModelId`))");
        // Every money column is REAL NOT NULL, eight of nine columns in all. Only SaleId may be
        // null, and it is not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SaleTotalsModel` (`SaleTotalId` TEXT NOT NULL, `DeliveryCharge` REAL NOT NULL, `Disccount` REAL NOT NULL, `Subtotal` REAL NOT NULL, `Tax` REAL NOT NULL, `Tips` REAL NOT NULL, `Total` REAL NOT NULL, `IsAmountDiscount` INTEGER NOT NULL, `SaleId` TEXT, PRIMARY KEY(`SaleTotalId`))");
        // Reuses the column name PaymentMethodId for its INTEGER key, but without AUTOINCREMENT
        // and in a separate table from PaymentMethodModel. Equal numbers in the two tables are not
        // linked by the schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SatPaymentMethodModel` (`PaymentMethodId` INTEGER NOT NULL, `Description` TEXT, `Name` TEXT, `Code` TEXT, PRIMARY KEY(`PaymentMethodId`))");
        // InitialFund is REAL NOT NULL. EndDate and StartDate are nullable INTEGER, so an
        // unfinished shift can have EndDate null. Five of 11 columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShiftModel` (`ShiftId` TEXT NOT NULL, `ShiftSyncId` TEXT, `CompanyId` TEXT, `EndDate` INTEGER, `StartDate` INTEGER, `IsClosedShift` INTEGER NOT NULL, `IsUpdateShift` INTEGER NOT NULL, `InitialFund` REAL NOT NULL, `SearchByInitDate` INTEGER NOT NULL, `DeviceId` TEXT, `UserId` TEXT, PRIMARY KEY(`ShiftId`))");
        // Acronim keeps that exact spelling in both the table and the validation map. IsDefault is
        // NOT NULL, but nothing limits how many taxes have it set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxModel` (`TaxId` TEXT NOT NULL, `Name` TEXT, `Acronim` TEXT, `IsEnabled` INTEGER NOT NULL, `IsDefault` INTEGER NOT NULL, `SyncId` TEXT, `UpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, PRIMARY KEY(`TaxId`))");
        // Same layout as ProofUseModel apart from names: an INTEGER key, nullable Code and Name,
        // and two NOT NULL usage columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxRegimeModel` (`TaxRegimeId` INTEGER NOT NULL, `Code` TEXT, `Name` TEXT, `IsUsedByLegalEntity` INTEGER NOT NULL, `IsUsedByLegalPerson` INTEGER NOT NULL, PRIMARY KEY(`TaxRegimeId`))");
        // Carries the recurring SyncId, UpdateRequired and LastUpdate trio. IsEnabled and
        // UpdateRequired are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxSchemeModel` (`TaxSchemeId` TEXT NOT NULL, `Name` TEXT, `IsEnabled` INTEGER NOT NULL, `Code` TEXT, `SyncId` TEXT, `UpdateRequired` INTEGER NOT NULL, `LastUpdate` INTEGER, PRIMARY KEY(`TaxSchemeId`))");
        // TaxSchemesTaxesId is the key, so a scheme can list the same TaxId twice. TaxValue,
        // OrderPriority and OperationType are NOT NULL. Formula is free TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaxSchemesTaxesModel` (`TaxSchemesTaxesId` TEXT NOT NULL, `TaxValue` REAL NOT NULL, `TaxType` INTEGER, `TaxSchemeType` INTEGER, `OrderPriority` INTEGER NOT NULL, `Formula` TEXT, `OperationType` INTEGER NOT NULL, `TaxId` TEXT, `TaxSchemeId` TEXT, PRIMARY KEY(`TaxSchemesTaxesId`))");
        // TimeZoneOffset is TEXT, so sorting by it compares strings character by character rather
        // than numeric offsets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TimeZoneModel` (`TimeZoneId` TEXT NOT NULL, `TimeZoneOffset` TEXT, PRIMARY KEY(`TimeZoneId`))");
        // Latitude and Longitude are TEXT here but REAL in DeliveryCompanyModel, so values moved
        // between them change type and sort differently. Only four of 19 columns are NOT NULL: the
        // key, MonthlyInstallments, Commision and HasDevolution.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransactionModel` (`TransactionId` TEXT NOT NULL, `Token` TEXT, `Method` TEXT, `CryptogramType` TEXT, `CryptogramValue` TEXT, `ProviderTransactionId` TEXT, `MonthlyInstallments` INTEGER NOT NULL, `PaymentMethod` TEXT, `Status` TEXT, `CardLabel` TEXT, `Latitude` TEXT, `Longitude` TEXT, `Affiliation` TEXT, `Arqc` TEXT, `Aid` TEXT, `TransactionType` TEXT, `Commision` REAL NOT NULL, `HasDevolution` INTEGER NOT NULL, `UrlSignature` TEXT, PRIMARY KEY(`TransactionId`))");
        // Four of 19 columns are NOT NULL: the key, IsEnabled, IsSuperAdmin and IsLogged. Nothing
        // makes UserName or Email unique, and nothing limits how many rows have IsLogged set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserAccountModel` (`UserId` TEXT NOT NULL, `FirstName` TEXT, `LastName` TEXT, `Language` TEXT, `UserName` TEXT, `Password` TEXT, `Email` TEXT, `CreateDate` INTEGER, `UrlOrchestation` TEXT, `Photo` TEXT, `TokenSecurity` TEXT, `IsEnabled` INTEGER NOT NULL, `ExpirationKey` TEXT, `ExpirationDate` INTEGER, `IsSuperAdmin` INTEGER NOT NULL, `Application` TEXT, `UserKey` TEXT, `AccountId` TEXT, `IsLogged` INTEGER NOT NULL, PRIMARY KEY(`UserId`))");
        // Only UserId, IsActive and IsAdmin are NOT NULL. Email, ProfileId, AccountProfileId and
        // AccountUserId are nullable, and none is unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserModel` (`UserId` TEXT NOT NULL, `FirstName` TEXT, `LastName` TEXT, `Email` TEXT, `Phone` TEXT, `Password` TEXT, `IsActive` INTEGER NOT NULL, `Photo` TEXT, `MediaFile` TEXT, `LicenseCode` TEXT, `IsAdmin` INTEGER NOT NULL, `CompanyId` TEXT, `ProfileId` TEXT, `AccountProfileId` TEXT, `AccountUserId` TEXT, PRIMARY KEY(`UserId`))");
        // The last entity table. It is also last in dropAllTables, in the tracker list and in
        // clearAllTables, and these four lists must keep the same 64 names.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LogModel` (`LogId` TEXT NOT NULL, `ItemType` INTEGER, `CreatedDate` INTEGER, `Comment` TEXT, PRIMARY KEY(`LogId`))");
        // Room's own bookkeeping table. It is absent from dropAllTables, the tracker list and
        // clearAllTables, so clearing data never removes the identity row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, so running this again
        // overwrites the hash instead of adding a second row. The string written is the same one
        // passed as the first hash to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a5a8bf9ca8465d6d859c05a967b63a59')");
      }

      // Room calls this when it discards the existing schema instead of migrating, and then
      // rebuilds it through createAllTables. Every row in the 64 tables is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Tables are dropped in creation order. With no foreign keys between them, any order
        // succeeds.
        _db.execSQL("DROP TABLE IF EXISTS `AccountModel`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ApplicationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BackgroundModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BalanceModel`");
        _db.execSQL("DROP TABLE IF EXISTS `BundleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CancellationReasonModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CashMovementCancel`");
        _db.execSQL("DROP TABLE IF EXISTS `CashMovement`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CatalogPermissionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CompanyModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CompanyInformationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CompanyPaymentModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CompanyPaymentMethodModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CompanySettingsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CurrencyModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerAddressModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CustomerModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DatabaseVersion`");
        _db.execSQL("DROP TABLE IF EXISTS `DateControlModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeliveryCompanyModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DenominationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceCompanyApplicationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `DeviceModel`");
        _db.execSQL("DROP TABLE IF EXISTS `GroupModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LicenseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MeasureUnitModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MediaFileModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ModifierModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ModifierGroupModel`");
        _db.execSQL("DROP TABLE IF EXISTS `MXFiscalInformationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentDetailModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentDetailReference`");
        _db.execSQL("DROP TABLE IF EXISTS `PaymentMethodModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PermissionsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `PrinterModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductModifierGroupModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductViewPOS`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileCatalogModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfilePermissionsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ProofUseModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleCancelledModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleCustomerModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleDetailsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleDetailTaxModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleEntityModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleInformationModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleRestaurantModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SaleTotalsModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SatPaymentMethodModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ShiftModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxRegimeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxSchemeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TaxSchemesTaxesModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TimeZoneModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TransactionModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserAccountModel`");
        _db.execSQL("DROP TABLE IF EXISTS `UserModel`");
        // room_master_table is not dropped, so the old identity row stays until createAllTables
        // replaces it.
        _db.execSQL("DROP TABLE IF EXISTS `LogModel`");
        // mCallbacks comes from the RoomDatabase base class and is null when no callback was
        // registered. The guard keeps the loop from throwing in that case.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told only after every table is gone, so a callback sees the emptied
            // file. They are called in the order they were registered.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only when the file is brand new, and forwards to each registered callback. The tables
      // already exist by then, so a callback may insert seed rows.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned first, because RoomDatabase reports itself open only when this
        // field is set to an open connection. Later steps and callbacks may rely on that.
        mDatabase = _db;
        // Hooks the invalidation tracker to this connection so that writes to the tables listed in
        // createInvalidationTracker reach observers. It must follow the assignment above.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, so they already see a fully set up database and tracker.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations on an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers so a migration can alter tables freely. No
        // table here is declared as FTS.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Room calls this to confirm that the file matches the expected schema, for example after
      // migrations. For each table in turn it builds the expected TableInfo, reads the actual one
      // from the file and compares them. The first mismatch returns false with a message, and
      // later tables are not checked. So if AccountModel and LogModel both differ, only
      // AccountModel is reported.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map capacity equals the column count, 6 here. Each Column takes name, type, notNull,
        // primary key position, default value and origin. Position 0 means the column is not part
        // of the key, and 1 and up give its place in the key.
        final HashMap<String, TableInfo.Column> _columnsAccountModel = new HashMap<String, TableInfo.Column>(6);
        // Position 1 marks AccountId as the first and only key column, matching PRIMARY
        // KEY(`AccountId`).
        _columnsAccountModel.put("AccountId", new TableInfo.Column("AccountId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountModel.put("CreateDate", new TableInfo.Column("CreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountModel.put("IsAccountConfirmed", new TableInfo.Column("IsAccountConfirmed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountModel.put("MaxLevelCompanyGroup", new TableInfo.Column("MaxLevelCompanyGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountModel.put("UserKey", new TableInfo.Column("UserKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no CREATE statement declares a foreign key or an index.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccountModel = new TableInfo("AccountModel", _columnsAccountModel, _foreignKeysAccountModel, _indicesAccountModel);
        // Reads the live table's columns, foreign keys and indices from the file. A missing table
        // reads back with no columns, so the comparison fails with a message rather than throwing.
        final TableInfo _existingAccountModel = TableInfo.read(_db, "AccountModel");
        // A column added, removed, retyped or with a changed NOT NULL flag in the file makes this
        // comparison false.
        if (!_infoAccountModel.equals(_existingAccountModel)) {
          // The message names the table and the entity class, then prints the expected and the
          // found descriptions so the difference can be spotted.
          return new RoomOpenHelper.ValidationResult(false, "AccountModel(com.dalrodor.nsposventa.entities.AccountModel).\n"
                  + " Expected:\n" + _infoAccountModel + "\n"
                  + " Found:\n" + _existingAccountModel);
        }
        // Eleven columns, of which only AddressId and CountryId are marked notNull, matching the
        // two NOT NULL clauses in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAddressModel = new HashMap<String, TableInfo.Column>(11);
        _columnsAddressModel.put("AddressId", new TableInfo.Column("AddressId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("Number", new TableInfo.Column("Number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("InternalNumber", new TableInfo.Column("InternalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("District", new TableInfo.Column("District", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("Municipality", new TableInfo.Column("Municipality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("CountryId", new TableInfo.Column("CountryId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressModel.put("CountryName", new TableInfo.Column("CountryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressModel = new TableInfo("AddressModel", _columnsAddressModel, _foreignKeysAddressModel, _indicesAddressModel);
        final TableInfo _existingAddressModel = TableInfo.read(_db, "AddressModel");
        if (!_infoAddressModel.equals(_existingAddressModel)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressModel(com.dalrodor.nsposventa.entities.AddressModel).\n"
                  + " Expected:\n" + _infoAddressModel + "\n"
                  + " Found:\n" + _existingAddressModel);
        }
        // Two columns. AppKeyId is both notNull and key position 1.
        final HashMap<String, TableInfo.Column> _columnsApplicationModel = new HashMap<String, TableInfo.Column>(2);
        _columnsApplicationModel.put("AppKeyId", new TableInfo.Column("AppKeyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApplicationModel.put("ApplicationName", new TableInfo.Column("ApplicationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApplicationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApplicationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApplicationModel = new TableInfo("ApplicationModel", _columnsApplicationModel, _foreignKeysApplicationModel, _indicesApplicationModel);
        final TableInfo _existingApplicationModel = TableInfo.read(_db, "ApplicationModel");
        if (!_infoApplicationModel.equals(_existingApplicationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ApplicationModel(com.dalrodor.nsposventa.entities.ApplicationModel).\n"
                  + " Expected:\n" + _infoApplicationModel + "\n"
                  + " Found:\n" + _existingApplicationModel);
        }
        // Four columns. BackgroundId and IsLocal are notNull, while Uri and ImageType are not.
        final HashMap<String, TableInfo.Column> _columnsBackgroundModel = new HashMap<String, TableInfo.Column>(4);
        _columnsBackgroundModel.put("BackgroundId", new TableInfo.Column("BackgroundId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundModel.put("Uri", new TableInfo.Column("Uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundModel.put("ImageType", new TableInfo.Column("ImageType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBackgroundModel.put("IsLocal", new TableInfo.Column("IsLocal", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBackgroundModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBackgroundModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBackgroundModel = new TableInfo("BackgroundModel", _columnsBackgroundModel, _foreignKeysBackgroundModel, _indicesBackgroundModel);
        final TableInfo _existingBackgroundModel = TableInfo.read(_db, "BackgroundModel");
        if (!_infoBackgroundModel.equals(_existingBackgroundModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BackgroundModel(com.dalrodor.nsposventa.entities.BackgroundModel).\n"
                  + " Expected:\n" + _infoBackgroundModel + "\n"
                  + " Found:\n" + _existingBackgroundModel);
        }
        // Eight columns, five marked notNull: BalanceId, Amount, IsOpenShift, ExchangeRate and
        // PaymentMethodId. Changing the NOT NULL clause in createAllTables without changing the
        // flag here, or the reverse, makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsBalanceModel = new HashMap<String, TableInfo.Column>(8);
        _columnsBalanceModel.put("BalanceId", new TableInfo.Column("BalanceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("BalanceSync", new TableInfo.Column("BalanceSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("IsOpenShift", new TableInfo.Column("IsOpenShift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("ExchangeRate", new TableInfo.Column("ExchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("PaymentMethodId", new TableInfo.Column("PaymentMethodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("ShiftId", new TableInfo.Column("ShiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBalanceModel.put("CurrencyId", new TableInfo.Column("CurrencyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBalanceModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBalanceModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBalanceModel = new TableInfo("BalanceModel", _columnsBalanceModel, _foreignKeysBalanceModel, _indicesBalanceModel);
        final TableInfo _existingBalanceModel = TableInfo.read(_db, "BalanceModel");
        if (!_infoBalanceModel.equals(_existingBalanceModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BalanceModel(com.dalrodor.nsposventa.entities.BalanceModel).\n"
                  + " Expected:\n" + _infoBalanceModel + "\n"
                  + " Found:\n" + _existingBalanceModel);
        }
        // Five columns, with ProductBundleId and Quantity notNull. Quantity is expected as REAL.
        final HashMap<String, TableInfo.Column> _columnsBundleModel = new HashMap<String, TableInfo.Column>(5);
        _columnsBundleModel.put("ProductBundleId", new TableInfo.Column("ProductBundleId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleModel.put("Quantity", new TableInfo.Column("Quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleModel.put("FKProduct", new TableInfo.Column("FKProduct", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleModel.put("FKProductBundle", new TableInfo.Column("FKProductBundle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBundleModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBundleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBundleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBundleModel = new TableInfo("BundleModel", _columnsBundleModel, _foreignKeysBundleModel, _indicesBundleModel);
        final TableInfo _existingBundleModel = TableInfo.read(_db, "BundleModel");
        if (!_infoBundleModel.equals(_existingBundleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "BundleModel(com.dalrodor.nsposventa.entities.BundleModel).\n"
                  + " Expected:\n" + _infoBundleModel + "\n"
                  + " Found:\n" + _existingBundleModel);
        }
        // Three columns. The key is expected with type INTEGER, so a file where it was created as
        // TEXT fails here.
        final HashMap<String, TableInfo.Column> _columnsCancellationReasonModel = new HashMap<String, TableInfo.Column>(3);
        _columnsCancellationReasonModel.put("CancellationReasonId", new TableInfo.Column("CancellationReasonId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReasonModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCancellationReasonModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCancellationReasonModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCancellationReasonModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCancellationReasonModel = new TableInfo("CancellationReasonModel", _columnsCancellationReasonModel, _foreignKeysCancellationReasonModel, _indicesCancellationReasonModel);
        final TableInfo _existingCancellationReasonModel = TableInfo.read(_db, "CancellationReasonModel");
        if (!_infoCancellationReasonModel.equals(_existingCancellationReasonModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CancellationReasonModel(com.dalrodor.nsposventa.entities.CancellationReasonModel).\n"
                  + " Expected:\n" + _infoCancellationReasonModel + "\n"
                  + " Found:\n" + _existingCancellationReasonModel);
        }
        // Seven columns. The key isSyncronize is written exactly as in the CREATE statement, and
        // it and the id are the only notNull entries.
        final HashMap<String, TableInfo.Column> _columnsCashMovementCancel = new HashMap<String, TableInfo.Column>(7);
        _columnsCashMovementCancel.put("CashMovementCancelId", new TableInfo.Column("CashMovementCancelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovementCancel.put("CashMovementCancelIdSync", new TableInfo.Column("CashMovementCancelIdSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovementCancel.put("Reason", new TableInfo.Column("Reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovementCancel.put("CancelledDate", new TableInfo.Column("CancelledDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovementCancel.put("isSyncronize", new TableInfo.Column("isSyncronize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovementCancel.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovementCancel.put("CashMovementId", new TableInfo.Column("CashMovementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashMovementCancel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashMovementCancel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashMovementCancel = new TableInfo("CashMovementCancel", _columnsCashMovementCancel, _foreignKeysCashMovementCancel, _indicesCashMovementCancel);
        final TableInfo _existingCashMovementCancel = TableInfo.read(_db, "CashMovementCancel");
        if (!_infoCashMovementCancel.equals(_existingCashMovementCancel)) {
          return new RoomOpenHelper.ValidationResult(false, "CashMovementCancel(com.dalrodor.nsposventa.entities.cashmovement.CashMovementCancel).\n"
                  + " Expected:\n" + _infoCashMovementCancel + "\n"
                  + " Found:\n" + _existingCashMovementCancel);
        }
        // Seventeen columns, six notNull: the key, Amount, ExchangeRate, IsCancelled, Folio and
        // isSyncronize.
        final HashMap<String, TableInfo.Column> _columnsCashMovement = new HashMap<String, TableInfo.Column>(17);
        _columnsCashMovement.put("CashMovementId", new TableInfo.Column("CashMovementId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("CashMovementIdSync", new TableInfo.Column("CashMovementIdSync", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("ECashMovementType", new TableInfo.Column("ECashMovementType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("Concept", new TableInfo.Column("Concept", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("ExchangeRate", new TableInfo.Column("ExchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("IsCancelled", new TableInfo.Column("IsCancelled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("Date", new TableInfo.Column("Date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("Folio", new TableInfo.Column("Folio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("Serie", new TableInfo.Column("Serie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("isSyncronize", new TableInfo.Column("isSyncronize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("ShiftId", new TableInfo.Column("ShiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("CurrencyId", new TableInfo.Column("CurrencyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCashMovement.put("CashMovementCancelId", new TableInfo.Column("CashMovementCancelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCashMovement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCashMovement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCashMovement = new TableInfo("CashMovement", _columnsCashMovement, _foreignKeysCashMovement, _indicesCashMovement);
        final TableInfo _existingCashMovement = TableInfo.read(_db, "CashMovement");
        if (!_infoCashMovement.equals(_existingCashMovement)) {
          return new RoomOpenHelper.ValidationResult(false, "CashMovement(com.dalrodor.nsposventa.entities.cashmovement.CashMovement).\n"
                  + " Expected:\n" + _infoCashMovement + "\n"
                  + " Found:\n" + _existingCashMovement);
        }
        // Two columns, with only the key notNull.
        final HashMap<String, TableInfo.Column> _columnsCatalogModel = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogModel.put("CatalogId", new TableInfo.Column("CatalogId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogModel = new TableInfo("CatalogModel", _columnsCatalogModel, _foreignKeysCatalogModel, _indicesCatalogModel);
        final TableInfo _existingCatalogModel = TableInfo.read(_db, "CatalogModel");
        if (!_infoCatalogModel.equals(_existingCatalogModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogModel(com.dalrodor.nsposventa.entities.CatalogModel).\n"
                  + " Expected:\n" + _infoCatalogModel + "\n"
                  + " Found:\n" + _existingCatalogModel);
        }
        // Worked example of a composite key: CatalogId has position 1 and PermissionId position 2,
        // matching PRIMARY KEY(`CatalogId`, `PermissionId`). Swapping the positions would describe
        // a different key order and fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsCatalogPermissionModel = new HashMap<String, TableInfo.Column>(2);
        _columnsCatalogPermissionModel.put("CatalogId", new TableInfo.Column("CatalogId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatalogPermissionModel.put("PermissionId", new TableInfo.Column("PermissionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatalogPermissionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatalogPermissionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatalogPermissionModel = new TableInfo("CatalogPermissionModel", _columnsCatalogPermissionModel, _foreignKeysCatalogPermissionModel, _indicesCatalogPermissionModel);
        final TableInfo _existingCatalogPermissionModel = TableInfo.read(_db, "CatalogPermissionModel");
        if (!_infoCatalogPermissionModel.equals(_existingCatalogPermissionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CatalogPermissionModel(com.dalrodor.nsposventa.entities.CatalogPermissionModel).\n"
                  + " Expected:\n" + _infoCatalogPermissionModel + "\n"
                  + " Found:\n" + _existingCatalogPermissionModel);
        }
        // Two columns, with only CategoryId notNull.
        final HashMap<String, TableInfo.Column> _columnsCategoryModel = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryModel.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryModel = new TableInfo("CategoryModel", _columnsCategoryModel, _foreignKeysCategoryModel, _indicesCategoryModel);
        final TableInfo _existingCategoryModel = TableInfo.read(_db, "CategoryModel");
        if (!_infoCategoryModel.equals(_existingCategoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryModel(com.dalrodor.nsposventa.entities.CategoryModel).\n"
                  + " Expected:\n" + _infoCategoryModel + "\n"
                  + " Found:\n" + _existingCategoryModel);
        }
        // Sixteen columns, seven notNull: the key and the six flag-like INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsCompanyModel = new HashMap<String, TableInfo.Column>(16);
        _columnsCompanyModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("ShortName", new TableInfo.Column("ShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("TradeName", new TableInfo.Column("TradeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("CanUseDeliveryService", new TableInfo.Column("CanUseDeliveryService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("CanUseToGoService", new TableInfo.Column("CanUseToGoService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("Logo", new TableInfo.Column("Logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("LogoUrl", new TableInfo.Column("LogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("IsSelect", new TableInfo.Column("IsSelect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("IsVisible", new TableInfo.Column("IsVisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("TaxIdentifier", new TableInfo.Column("TaxIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("IsBranch", new TableInfo.Column("IsBranch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("FiscalAddressId", new TableInfo.Column("FiscalAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyModel.put("AddressId", new TableInfo.Column("AddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyModel = new TableInfo("CompanyModel", _columnsCompanyModel, _foreignKeysCompanyModel, _indicesCompanyModel);
        final TableInfo _existingCompanyModel = TableInfo.read(_db, "CompanyModel");
        if (!_infoCompanyModel.equals(_existingCompanyModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CompanyModel(com.dalrodor.nsposventa.entities.CompanyModel).\n"
                  + " Expected:\n" + _infoCompanyModel + "\n"
                  + " Found:\n" + _existingCompanyModel);
        }
        // Six columns, and only CompanyId is notNull.
        final HashMap<String, TableInfo.Column> _columnsCompanyInformationModel = new HashMap<String, TableInfo.Column>(6);
        _columnsCompanyInformationModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyInformationModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyInformationModel.put("FacebookLink", new TableInfo.Column("FacebookLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyInformationModel.put("Web", new TableInfo.Column("Web", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyInformationModel.put("Phone1", new TableInfo.Column("Phone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyInformationModel.put("Phone2", new TableInfo.Column("Phone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyInformationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyInformationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyInformationModel = new TableInfo("CompanyInformationModel", _columnsCompanyInformationModel, _foreignKeysCompanyInformationModel, _indicesCompanyInformationModel);
        final TableInfo _existingCompanyInformationModel = TableInfo.read(_db, "CompanyInformationModel");
        if (!_infoCompanyInformationModel.equals(_existingCompanyInformationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CompanyInformationModel(com.dalrodor.nsposventa.entities.CompanyInformationModel).\n"
                  + " Expected:\n" + _infoCompanyInformationModel + "\n"
                  + " Found:\n" + _existingCompanyInformationModel);
        }
        // Six columns, and only CompanyPaymentId is notNull. PaymentProvider is expected as
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsCompanyPaymentModel = new HashMap<String, TableInfo.Column>(6);
        _columnsCompanyPaymentModel.put("CompanyPaymentId", new TableInfo.Column("CompanyPaymentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentModel.put("ProviderId", new TableInfo.Column("ProviderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentModel.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentModel.put("PaymentProvider", new TableInfo.Column("PaymentProvider", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyPaymentModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyPaymentModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyPaymentModel = new TableInfo("CompanyPaymentModel", _columnsCompanyPaymentModel, _foreignKeysCompanyPaymentModel, _indicesCompanyPaymentModel);
        final TableInfo _existingCompanyPaymentModel = TableInfo.read(_db, "CompanyPaymentModel");
        if (!_infoCompanyPaymentModel.equals(_existingCompanyPaymentModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CompanyPaymentModel(com.dalrodor.nsposventa.entities.CompanyPaymentModel).\n"
                  + " Expected:\n" + _infoCompanyPaymentModel + "\n"
                  + " Found:\n" + _existingCompanyPaymentModel);
        }
        // Three columns, all notNull. IsActive gets position 0 even though it comes first in the
        // table, while CompanyId and PaymentMethodID get 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsCompanyPaymentMethodModel = new HashMap<String, TableInfo.Column>(3);
        _columnsCompanyPaymentMethodModel.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentMethodModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyPaymentMethodModel.put("PaymentMethodID", new TableInfo.Column("PaymentMethodID", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyPaymentMethodModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyPaymentMethodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyPaymentMethodModel = new TableInfo("CompanyPaymentMethodModel", _columnsCompanyPaymentMethodModel, _foreignKeysCompanyPaymentMethodModel, _indicesCompanyPaymentMethodModel);
        final TableInfo _existingCompanyPaymentMethodModel = TableInfo.read(_db, "CompanyPaymentMethodModel");
        if (!_infoCompanyPaymentMethodModel.equals(_existingCompanyPaymentMethodModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CompanyPaymentMethodModel(com.dalrodor.nsposventa.entities.CompanyPaymentMethodModel).\n"
                  + " Expected:\n" + _infoCompanyPaymentMethodModel + "\n"
                  + " Found:\n" + _existingCompanyPaymentMethodModel);
        }
        // Eight columns, three notNull: SettingId, NumberDayTicketExpires and IsEndMonthExpire.
        final HashMap<String, TableInfo.Column> _columnsCompanySettingsModel = new HashMap<String, TableInfo.Column>(8);
        _columnsCompanySettingsModel.put("SettingId", new TableInfo.Column("SettingId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("NumberDayTicketExpires", new TableInfo.Column("NumberDayTicketExpires", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("TicketExpirationTime", new TableInfo.Column("TicketExpirationTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("IsEndMonthExpire", new TableInfo.Column("IsEndMonthExpire", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("ProductSATCode", new TableInfo.Column("ProductSATCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("ProductSATName", new TableInfo.Column("ProductSATName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanySettingsModel.put("UrlName", new TableInfo.Column("UrlName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanySettingsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanySettingsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanySettingsModel = new TableInfo("CompanySettingsModel", _columnsCompanySettingsModel, _foreignKeysCompanySettingsModel, _indicesCompanySettingsModel);
        final TableInfo _existingCompanySettingsModel = TableInfo.read(_db, "CompanySettingsModel");
        if (!_infoCompanySettingsModel.equals(_existingCompanySettingsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CompanySettingsModel(com.dalrodor.nsposventa.entities.CompanySettingsModel).\n"
                  + " Expected:\n" + _infoCompanySettingsModel + "\n"
                  + " Found:\n" + _existingCompanySettingsModel);
        }
        // Six columns. ContactId and IsDefault are notNull.
        final HashMap<String, TableInfo.Column> _columnsContactModel = new HashMap<String, TableInfo.Column>(6);
        _columnsContactModel.put("ContactId", new TableInfo.Column("ContactId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModel.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModel.put("IsDefault", new TableInfo.Column("IsDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModel.put("ContactType", new TableInfo.Column("ContactType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactModel.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactModel = new TableInfo("ContactModel", _columnsContactModel, _foreignKeysContactModel, _indicesContactModel);
        final TableInfo _existingContactModel = TableInfo.read(_db, "ContactModel");
        if (!_infoContactModel.equals(_existingContactModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactModel(com.dalrodor.nsposventa.entities.customer.ContactModel).\n"
                  + " Expected:\n" + _infoContactModel + "\n"
                  + " Found:\n" + _existingContactModel);
        }
        // Seven columns, four notNull: CurrencyId, ExchangeRate, IsEnabled and IsDefault.
        final HashMap<String, TableInfo.Column> _columnsCurrencyModel = new HashMap<String, TableInfo.Column>(7);
        _columnsCurrencyModel.put("CurrencyId", new TableInfo.Column("CurrencyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyModel.put("Symbol", new TableInfo.Column("Symbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyModel.put("ExchangeRate", new TableInfo.Column("ExchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCurrencyModel.put("IsDefault", new TableInfo.Column("IsDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCurrencyModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCurrencyModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCurrencyModel = new TableInfo("CurrencyModel", _columnsCurrencyModel, _foreignKeysCurrencyModel, _indicesCurrencyModel);
        final TableInfo _existingCurrencyModel = TableInfo.read(_db, "CurrencyModel");
        if (!_infoCurrencyModel.equals(_existingCurrencyModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CurrencyModel(com.dalrodor.nsposventa.entities.CurrencyModel).\n"
                  + " Expected:\n" + _infoCurrencyModel + "\n"
                  + " Found:\n" + _existingCurrencyModel);
        }
        // Thirteen columns, with AddressId and IsDefault notNull.
        final HashMap<String, TableInfo.Column> _columnsCustomerAddressModel = new HashMap<String, TableInfo.Column>(13);
        _columnsCustomerAddressModel.put("AddressId", new TableInfo.Column("AddressId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("Street", new TableInfo.Column("Street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("Country", new TableInfo.Column("Country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("State", new TableInfo.Column("State", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("District", new TableInfo.Column("District", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("City", new TableInfo.Column("City", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("InternalNumber", new TableInfo.Column("InternalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("ExternalNumber", new TableInfo.Column("ExternalNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("IsDefault", new TableInfo.Column("IsDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("ZipCode", new TableInfo.Column("ZipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerAddressModel.put("FullAddress", new TableInfo.Column("FullAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerAddressModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerAddressModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerAddressModel = new TableInfo("CustomerAddressModel", _columnsCustomerAddressModel, _foreignKeysCustomerAddressModel, _indicesCustomerAddressModel);
        final TableInfo _existingCustomerAddressModel = TableInfo.read(_db, "CustomerAddressModel");
        if (!_infoCustomerAddressModel.equals(_existingCustomerAddressModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerAddressModel(com.dalrodor.nsposventa.entities.customer.CustomerAddressModel).\n"
                  + " Expected:\n" + _infoCustomerAddressModel + "\n"
                  + " Found:\n" + _existingCustomerAddressModel);
        }
        // Fifteen columns, three notNull: CustomerId, IsEnabled and IsSync. The NOCASE collation
        // on Email, Name and LastName is not described in these Column entries.
        final HashMap<String, TableInfo.Column> _columnsCustomerModel = new HashMap<String, TableInfo.Column>(15);
        _columnsCustomerModel.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("BirthDay", new TableInfo.Column("BirthDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("PhotoUrl", new TableInfo.Column("PhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("Gender", new TableInfo.Column("Gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("LastUpdateDate", new TableInfo.Column("LastUpdateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("MXFiscalInformationId", new TableInfo.Column("MXFiscalInformationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("IsSync", new TableInfo.Column("IsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCustomerModel.put("FullName", new TableInfo.Column("FullName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomerModel = new TableInfo("CustomerModel", _columnsCustomerModel, _foreignKeysCustomerModel, _indicesCustomerModel);
        final TableInfo _existingCustomerModel = TableInfo.read(_db, "CustomerModel");
        if (!_infoCustomerModel.equals(_existingCustomerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomerModel(com.dalrodor.nsposventa.entities.customer.CustomerModel).\n"
                  + " Expected:\n" + _infoCustomerModel + "\n"
                  + " Found:\n" + _existingCustomerModel);
        }
        // Three columns. The AUTOINCREMENT keyword has no entry of its own here, so the key is
        // described only as an INTEGER at position 1.
        final HashMap<String, TableInfo.Column> _columnsDatabaseVersion = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseVersion.put("DatabaseVersionId", new TableInfo.Column("DatabaseVersionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseVersion.put("Version", new TableInfo.Column("Version", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDatabaseVersion.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseVersion = new TableInfo("DatabaseVersion", _columnsDatabaseVersion, _foreignKeysDatabaseVersion, _indicesDatabaseVersion);
        final TableInfo _existingDatabaseVersion = TableInfo.read(_db, "DatabaseVersion");
        if (!_infoDatabaseVersion.equals(_existingDatabaseVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseVersion(com.dalrodor.nsposventa.entities.DatabaseVersion).\n"
                  + " Expected:\n" + _infoDatabaseVersion + "\n"
                  + " Found:\n" + _existingDatabaseVersion);
        }
        // Seven columns, five notNull: the key, both update flags and both sync counters.
        final HashMap<String, TableInfo.Column> _columnsDateControlModel = new HashMap<String, TableInfo.Column>(7);
        _columnsDateControlModel.put("DateControlModelId", new TableInfo.Column("DateControlModelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateControlModel.put("IsDateControlUpdateRequired", new TableInfo.Column("IsDateControlUpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateControlModel.put("IsLicenseUpdateRequired", new TableInfo.Column("IsLicenseUpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateControlModel.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateControlModel.put("LicenseLastUpdate", new TableInfo.Column("LicenseLastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateControlModel.put("ServerDateSyncCount", new TableInfo.Column("ServerDateSyncCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDateControlModel.put("LicenseSyncCount", new TableInfo.Column("LicenseSyncCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDateControlModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDateControlModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDateControlModel = new TableInfo("DateControlModel", _columnsDateControlModel, _foreignKeysDateControlModel, _indicesDateControlModel);
        final TableInfo _existingDateControlModel = TableInfo.read(_db, "DateControlModel");
        if (!_infoDateControlModel.equals(_existingDateControlModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DateControlModel(com.dalrodor.nsposventa.entities.licencingentities.DateControlModel).\n"
                  + " Expected:\n" + _infoDateControlModel + "\n"
                  + " Found:\n" + _existingDateControlModel);
        }
        // Fifteen columns, six notNull: RestaurantId and the five INTEGER service flags. The REAL
        // columns are expected nullable.
        final HashMap<String, TableInfo.Column> _columnsDeliveryCompanyModel = new HashMap<String, TableInfo.Column>(15);
        _columnsDeliveryCompanyModel.put("RestaurantId", new TableInfo.Column("RestaurantId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("CanBooking", new TableInfo.Column("CanBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("CanUseDeliveryService", new TableInfo.Column("CanUseDeliveryService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("CanUseToGoService", new TableInfo.Column("CanUseToGoService", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("IsPublished", new TableInfo.Column("IsPublished", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("Latitude", new TableInfo.Column("Latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("Longitude", new TableInfo.Column("Longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("Distance", new TableInfo.Column("Distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("MininumPurchaseForDelivery", new TableInfo.Column("MininumPurchaseForDelivery", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("TimeOfPreparation", new TableInfo.Column("TimeOfPreparation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("DealerChange", new TableInfo.Column("DealerChange", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("CientIDPayPal", new TableInfo.Column("CientIDPayPal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeliveryCompanyModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryCompanyModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeliveryCompanyModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeliveryCompanyModel = new TableInfo("DeliveryCompanyModel", _columnsDeliveryCompanyModel, _foreignKeysDeliveryCompanyModel, _indicesDeliveryCompanyModel);
        final TableInfo _existingDeliveryCompanyModel = TableInfo.read(_db, "DeliveryCompanyModel");
        if (!_infoDeliveryCompanyModel.equals(_existingDeliveryCompanyModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeliveryCompanyModel(com.dalrodor.nsposventa.entities.delivery.DeliveryCompanyModel).\n"
                  + " Expected:\n" + _infoDeliveryCompanyModel + "\n"
                  + " Found:\n" + _existingDeliveryCompanyModel);
        }
        // Four columns, three notNull: DenominationId, Amount and IsEmpty.
        final HashMap<String, TableInfo.Column> _columnsDenominationModel = new HashMap<String, TableInfo.Column>(4);
        _columnsDenominationModel.put("DenominationId", new TableInfo.Column("DenominationId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDenominationModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDenominationModel.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDenominationModel.put("IsEmpty", new TableInfo.Column("IsEmpty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDenominationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDenominationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDenominationModel = new TableInfo("DenominationModel", _columnsDenominationModel, _foreignKeysDenominationModel, _indicesDenominationModel);
        final TableInfo _existingDenominationModel = TableInfo.read(_db, "DenominationModel");
        if (!_infoDenominationModel.equals(_existingDenominationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DenominationModel(com.dalrodor.nsposventa.entities.DenominationModel).\n"
                  + " Expected:\n" + _infoDenominationModel + "\n"
                  + " Found:\n" + _existingDenominationModel);
        }
        // Four columns, and only the key is notNull.
        final HashMap<String, TableInfo.Column> _columnsDeviceCompanyApplicationModel = new HashMap<String, TableInfo.Column>(4);
        _columnsDeviceCompanyApplicationModel.put("DeviceCompanyApplicationModelId", new TableInfo.Column("DeviceCompanyApplicationModelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCompanyApplicationModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCompanyApplicationModel.put("ApplicationId", new TableInfo.Column("ApplicationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceCompanyApplicationModel.put("DeviceId", new TableInfo.Column("DeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceCompanyApplicationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceCompanyApplicationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceCompanyApplicationModel = new TableInfo("DeviceCompanyApplicationModel", _columnsDeviceCompanyApplicationModel, _foreignKeysDeviceCompanyApplicationModel, _indicesDeviceCompanyApplicationModel);
        final TableInfo _existingDeviceCompanyApplicationModel = TableInfo.read(_db, "DeviceCompanyApplicationModel");
        if (!_infoDeviceCompanyApplicationModel.equals(_existingDeviceCompanyApplicationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceCompanyApplicationModel(com.dalrodor.nsposventa.entities.DeviceCompanyApplicationModel).\n"
                  + " Expected:\n" + _infoDeviceCompanyApplicationModel + "\n"
                  + " Found:\n" + _existingDeviceCompanyApplicationModel);
        }
        // Six columns, and only DeviceId is notNull.
        final HashMap<String, TableInfo.Column> _columnsDeviceModel = new HashMap<String, TableInfo.Column>(6);
        _columnsDeviceModel.put("DeviceId", new TableInfo.Column("DeviceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("DeviceIdentifier", new TableInfo.Column("DeviceIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("Serie", new TableInfo.Column("Serie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceModel.put("FirebaseId", new TableInfo.Column("FirebaseId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceModel = new TableInfo("DeviceModel", _columnsDeviceModel, _foreignKeysDeviceModel, _indicesDeviceModel);
        final TableInfo _existingDeviceModel = TableInfo.read(_db, "DeviceModel");
        if (!_infoDeviceModel.equals(_existingDeviceModel)) {
          return new RoomOpenHelper.ValidationResult(false, "DeviceModel(com.dalrodor.nsposventa.entities.DeviceModel).\n"
                  + " Expected:\n" + _infoDeviceModel + "\n"
                  + " Found:\n" + _existingDeviceModel);
        }
        // Fourteen columns, four notNull: GroupId, IsEnabled, Priority and UpdateRequired.
        final HashMap<String, TableInfo.Column> _columnsGroupModel = new HashMap<String, TableInfo.Column>(14);
        _columnsGroupModel.put("GroupId", new TableInfo.Column("GroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("FkGroupId", new TableInfo.Column("FkGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("ButtonColorPOS", new TableInfo.Column("ButtonColorPOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("TextColorPOS", new TableInfo.Column("TextColorPOS", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("CategoryId", new TableInfo.Column("CategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("SyncId", new TableInfo.Column("SyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("UpdateRequired", new TableInfo.Column("UpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupModel.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupModel = new TableInfo("GroupModel", _columnsGroupModel, _foreignKeysGroupModel, _indicesGroupModel);
        final TableInfo _existingGroupModel = TableInfo.read(_db, "GroupModel");
        if (!_infoGroupModel.equals(_existingGroupModel)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupModel(com.dalrodor.nsposventa.entities.GroupModel).\n"
                  + " Expected:\n" + _infoGroupModel + "\n"
                  + " Found:\n" + _existingGroupModel);
        }
        // Ten columns, three notNull: LicenseId, Days and IsInclude. StartDate and EndDate are
        // expected as TEXT.
        final HashMap<String, TableInfo.Column> _columnsLicenseModel = new HashMap<String, TableInfo.Column>(10);
        _columnsLicenseModel.put("LicenseId", new TableInfo.Column("LicenseId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("StartDate", new TableInfo.Column("StartDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("EndDate", new TableInfo.Column("EndDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("LicenseCode", new TableInfo.Column("LicenseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("Days", new TableInfo.Column("Days", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("Module", new TableInfo.Column("Module", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("ModuleName", new TableInfo.Column("ModuleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLicenseModel.put("IsInclude", new TableInfo.Column("IsInclude", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLicenseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLicenseModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLicenseModel = new TableInfo("LicenseModel", _columnsLicenseModel, _foreignKeysLicenseModel, _indicesLicenseModel);
        final TableInfo _existingLicenseModel = TableInfo.read(_db, "LicenseModel");
        if (!_infoLicenseModel.equals(_existingLicenseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LicenseModel(com.dalrodor.nsposventa.entities.licencingentities.LicenseModel).\n"
                  + " Expected:\n" + _infoLicenseModel + "\n"
                  + " Found:\n" + _existingLicenseModel);
        }
        // Five columns, with MeasureUnitId and IsEnabled notNull.
        final HashMap<String, TableInfo.Column> _columnsMeasureUnitModel = new HashMap<String, TableInfo.Column>(5);
        _columnsMeasureUnitModel.put("MeasureUnitId", new TableInfo.Column("MeasureUnitId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureUnitModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureUnitModel.put("EquivalenceWithBaseUnit", new TableInfo.Column("EquivalenceWithBaseUnit", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureUnitModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasureUnitModel.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasureUnitModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasureUnitModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasureUnitModel = new TableInfo("MeasureUnitModel", _columnsMeasureUnitModel, _foreignKeysMeasureUnitModel, _indicesMeasureUnitModel);
        final TableInfo _existingMeasureUnitModel = TableInfo.read(_db, "MeasureUnitModel");
        if (!_infoMeasureUnitModel.equals(_existingMeasureUnitModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MeasureUnitModel(com.dalrodor.nsposventa.entities.MeasureUnitModel).\n"
                  + " Expected:\n" + _infoMeasureUnitModel + "\n"
                  + " Found:\n" + _existingMeasureUnitModel);
        }
        // Three columns, and only MediaFileId is notNull.
        final HashMap<String, TableInfo.Column> _columnsMediaFileModel = new HashMap<String, TableInfo.Column>(3);
        _columnsMediaFileModel.put("MediaFileId", new TableInfo.Column("MediaFileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileModel.put("Path", new TableInfo.Column("Path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileModel.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaFileModel = new TableInfo("MediaFileModel", _columnsMediaFileModel, _foreignKeysMediaFileModel, _indicesMediaFileModel);
        final TableInfo _existingMediaFileModel = TableInfo.read(_db, "MediaFileModel");
        if (!_infoMediaFileModel.equals(_existingMediaFileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MediaFileModel(com.dalrodor.nsposventa.entities.MediaFileModel).\n"
                  + " Expected:\n" + _infoMediaFileModel + "\n"
                  + " Found:\n" + _existingMediaFileModel);
        }
        // Five columns, with ModifierId and Price notNull.
        final HashMap<String, TableInfo.Column> _columnsModifierModel = new HashMap<String, TableInfo.Column>(5);
        _columnsModifierModel.put("ModifierId", new TableInfo.Column("ModifierId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierModel.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierModel.put("ProductId", new TableInfo.Column("ProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierModel.put("ProductModifierGroupId", new TableInfo.Column("ProductModifierGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModifierModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModifierModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModifierModel = new TableInfo("ModifierModel", _columnsModifierModel, _foreignKeysModifierModel, _indicesModifierModel);
        final TableInfo _existingModifierModel = TableInfo.read(_db, "ModifierModel");
        if (!_infoModifierModel.equals(_existingModifierModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ModifierModel(com.dalrodor.nsposventa.entities.ModifierModel).\n"
                  + " Expected:\n" + _infoModifierModel + "\n"
                  + " Found:\n" + _existingModifierModel);
        }
        // Eight columns, three notNull: the key, IsEnabled and UpdateRequired.
        final HashMap<String, TableInfo.Column> _columnsModifierGroupModel = new HashMap<String, TableInfo.Column>(8);
        _columnsModifierGroupModel.put("ModifierGroupId", new TableInfo.Column("ModifierGroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("SyncId", new TableInfo.Column("SyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("UpdateRequired", new TableInfo.Column("UpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsModifierGroupModel.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModifierGroupModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModifierGroupModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModifierGroupModel = new TableInfo("ModifierGroupModel", _columnsModifierGroupModel, _foreignKeysModifierGroupModel, _indicesModifierGroupModel);
        final TableInfo _existingModifierGroupModel = TableInfo.read(_db, "ModifierGroupModel");
        if (!_infoModifierGroupModel.equals(_existingModifierGroupModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ModifierGroupModel(com.dalrodor.nsposventa.entities.ModifierGroupModel).\n"
                  + " Expected:\n" + _infoModifierGroupModel + "\n"
                  + " Found:\n" + _existingModifierGroupModel);
        }
        // Six columns, with the key and IsForeign notNull. The NOCASE collation on RFC is not
        // described in these entries.
        final HashMap<String, TableInfo.Column> _columnsMXFiscalInformationModel = new HashMap<String, TableInfo.Column>(6);
        _columnsMXFiscalInformationModel.put("MXFiscalInformationId", new TableInfo.Column("MXFiscalInformationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMXFiscalInformationModel.put("RFC", new TableInfo.Column("RFC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMXFiscalInformationModel.put("IsForeign", new TableInfo.Column("IsForeign", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMXFiscalInformationModel.put("UseCode", new TableInfo.Column("UseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMXFiscalInformationModel.put("TaxRegimeCode", new TableInfo.Column("TaxRegimeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMXFiscalInformationModel.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMXFiscalInformationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMXFiscalInformationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMXFiscalInformationModel = new TableInfo("MXFiscalInformationModel", _columnsMXFiscalInformationModel, _foreignKeysMXFiscalInformationModel, _indicesMXFiscalInformationModel);
        final TableInfo _existingMXFiscalInformationModel = TableInfo.read(_db, "MXFiscalInformationModel");
        if (!_infoMXFiscalInformationModel.equals(_existingMXFiscalInformationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "MXFiscalInformationModel(com.dalrodor.nsposventa.entities.customer.MXFiscalInformationModel).\n"
                  + " Expected:\n" + _infoMXFiscalInformationModel + "\n"
                  + " Found:\n" + _existingMXFiscalInformationModel);
        }
        // Sixteen columns, six notNull: PaymentDetailsId, Amount, Change, ExchangeRate, Tip and
        // PaymentMethodId.
        final HashMap<String, TableInfo.Column> _columnsPaymentDetailModel = new HashMap<String, TableInfo.Column>(16);
        _columnsPaymentDetailModel.put("PaymentDetailsId", new TableInfo.Column("PaymentDetailsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("Amount", new TableInfo.Column("Amount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("Change", new TableInfo.Column("Change", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("Reference", new TableInfo.Column("Reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("ExchangeRate", new TableInfo.Column("ExchangeRate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("AuthCode", new TableInfo.Column("AuthCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("CardHolder", new TableInfo.Column("CardHolder", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("CardNumber", new TableInfo.Column("CardNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("TransactionDate", new TableInfo.Column("TransactionDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("BrandType", new TableInfo.Column("BrandType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("Tip", new TableInfo.Column("Tip", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("PaymentMethodId", new TableInfo.Column("PaymentMethodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("SaleId", new TableInfo.Column("SaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("PaymentDetailReferenceID", new TableInfo.Column("PaymentDetailReferenceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("TransactionId", new TableInfo.Column("TransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailModel.put("CurrencyId", new TableInfo.Column("CurrencyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentDetailModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentDetailModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentDetailModel = new TableInfo("PaymentDetailModel", _columnsPaymentDetailModel, _foreignKeysPaymentDetailModel, _indicesPaymentDetailModel);
        final TableInfo _existingPaymentDetailModel = TableInfo.read(_db, "PaymentDetailModel");
        if (!_infoPaymentDetailModel.equals(_existingPaymentDetailModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentDetailModel(com.dalrodor.nsposventa.entities.PaymentDetailModel).\n"
                  + " Expected:\n" + _infoPaymentDetailModel + "\n"
                  + " Found:\n" + _existingPaymentDetailModel);
        }
        // Three columns, and only PaymentDetailReferenceID is notNull.
        final HashMap<String, TableInfo.Column> _columnsPaymentDetailReference = new HashMap<String, TableInfo.Column>(3);
        _columnsPaymentDetailReference.put("PaymentDetailReferenceID", new TableInfo.Column("PaymentDetailReferenceID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailReference.put("PaymentReferenceID", new TableInfo.Column("PaymentReferenceID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentDetailReference.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentDetailReference = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentDetailReference = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentDetailReference = new TableInfo("PaymentDetailReference", _columnsPaymentDetailReference, _foreignKeysPaymentDetailReference, _indicesPaymentDetailReference);
        final TableInfo _existingPaymentDetailReference = TableInfo.read(_db, "PaymentDetailReference");
        if (!_infoPaymentDetailReference.equals(_existingPaymentDetailReference)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentDetailReference(com.dalrodor.nsposventa.entities.PaymentDetailReference).\n"
                  + " Expected:\n" + _infoPaymentDetailReference + "\n"
                  + " Found:\n" + _existingPaymentDetailReference);
        }
        // Thirteen columns, seven notNull. As with DatabaseVersion, the AUTOINCREMENT key is
        // described only as an INTEGER at position 1.
        final HashMap<String, TableInfo.Column> _columnsPaymentMethodModel = new HashMap<String, TableInfo.Column>(13);
        _columnsPaymentMethodModel.put("PaymentMethodId", new TableInfo.Column("PaymentMethodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("SATCode", new TableInfo.Column("SATCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("CompanyPaymentMethodId", new TableInfo.Column("CompanyPaymentMethodId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("IsNew", new TableInfo.Column("IsNew", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("AllowChange", new TableInfo.Column("AllowChange", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("AutoCaptureShiftEnd", new TableInfo.Column("AutoCaptureShiftEnd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("SyncId", new TableInfo.Column("SyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("UpdateRequired", new TableInfo.Column("UpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentMethodModel.put("IsSync", new TableInfo.Column("IsSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentMethodModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentMethodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentMethodModel = new TableInfo("PaymentMethodModel", _columnsPaymentMethodModel, _foreignKeysPaymentMethodModel, _indicesPaymentMethodModel);
        final TableInfo _existingPaymentMethodModel = TableInfo.read(_db, "PaymentMethodModel");
        if (!_infoPaymentMethodModel.equals(_existingPaymentMethodModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PaymentMethodModel(com.dalrodor.nsposventa.entities.PaymentMethodModel).\n"
                  + " Expected:\n" + _infoPaymentMethodModel + "\n"
                  + " Found:\n" + _existingPaymentMethodModel);
        }
        // Five columns, three notNull: PermissionId, IsActive and Code.
        final HashMap<String, TableInfo.Column> _columnsPermissionsModel = new HashMap<String, TableInfo.Column>(5);
        _columnsPermissionsModel.put("PermissionId", new TableInfo.Column("PermissionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionsModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionsModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionsModel.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPermissionsModel.put("Code", new TableInfo.Column("Code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPermissionsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPermissionsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPermissionsModel = new TableInfo("PermissionsModel", _columnsPermissionsModel, _foreignKeysPermissionsModel, _indicesPermissionsModel);
        final TableInfo _existingPermissionsModel = TableInfo.read(_db, "PermissionsModel");
        if (!_infoPermissionsModel.equals(_existingPermissionsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PermissionsModel(com.dalrodor.nsposventa.entities.PermissionsModel).\n"
                  + " Expected:\n" + _infoPermissionsModel + "\n"
                  + " Found:\n" + _existingPermissionsModel);
        }
        // Twenty-eight columns, 17 notNull and 11 nullable. The three columns that carry DEFAULT
        // clauses in createAllTables are still described here with a null default, so their
        // default values are not what this check compares.
        final HashMap<String, TableInfo.Column> _columnsPrinterModel = new HashMap<String, TableInfo.Column>(28);
        _columnsPrinterModel.put("PrinterID", new TableInfo.Column("PrinterID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Model", new TableInfo.Column("Model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("DeviceModel", new TableInfo.Column("DeviceModel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Brand", new TableInfo.Column("Brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Port", new TableInfo.Column("Port", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("IsAutoCutInvoice", new TableInfo.Column("IsAutoCutInvoice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("IsAutoCutShiftBalance", new TableInfo.Column("IsAutoCutShiftBalance", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("IsAutoCutOrder", new TableInfo.Column("IsAutoCutOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("InvoiceCopies", new TableInfo.Column("InvoiceCopies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("ShiftBalanceCopies", new TableInfo.Column("ShiftBalanceCopies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("OrderCopies", new TableInfo.Column("OrderCopies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("PaperSize", new TableInfo.Column("PaperSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("IsPrintServiceRequired", new TableInfo.Column("IsPrintServiceRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Type", new TableInfo.Column("Type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("HasCFD", new TableInfo.Column("HasCFD", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("CFDLineLength", new TableInfo.Column("CFDLineLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("HasBarcodeScanner", new TableInfo.Column("HasBarcodeScanner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("HasCashDrawer", new TableInfo.Column("HasCashDrawer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("CashDrawerCode", new TableInfo.Column("CashDrawerCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("AutoCutType", new TableInfo.Column("AutoCutType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Manufacturer", new TableInfo.Column("Manufacturer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("PrintMethod", new TableInfo.Column("PrintMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("CashMovementCopies", new TableInfo.Column("CashMovementCopies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("IsAutoCutCashMovement", new TableInfo.Column("IsAutoCutCashMovement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("HasCashDrawerInCashMovement", new TableInfo.Column("HasCashDrawerInCashMovement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrinterModel.put("Caption", new TableInfo.Column("Caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrinterModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrinterModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPrinterModel = new TableInfo("PrinterModel", _columnsPrinterModel, _foreignKeysPrinterModel, _indicesPrinterModel);
        final TableInfo _existingPrinterModel = TableInfo.read(_db, "PrinterModel");
        if (!_infoPrinterModel.equals(_existingPrinterModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PrinterModel(com.dalrodor.nsposventa.entities.PrinterModel).\n"
                  + " Expected:\n" + _infoPrinterModel + "\n"
                  + " Found:\n" + _existingPrinterModel);
        }
        // Nine columns, six notNull, including QuantityModifiersCaptured as REAL.
        final HashMap<String, TableInfo.Column> _columnsProductModifierGroupModel = new HashMap<String, TableInfo.Column>(9);
        _columnsProductModifierGroupModel.put("ProductModifierGroupId", new TableInfo.Column("ProductModifierGroupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("HasForcedEntry", new TableInfo.Column("HasForcedEntry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("MaximumModifier", new TableInfo.Column("MaximumModifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("QuantityModifiersInPrice", new TableInfo.Column("QuantityModifiersInPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("ProductId", new TableInfo.Column("ProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("ModifierGroupId", new TableInfo.Column("ModifierGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductModifierGroupModel.put("QuantityModifiersCaptured", new TableInfo.Column("QuantityModifiersCaptured", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductModifierGroupModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductModifierGroupModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductModifierGroupModel = new TableInfo("ProductModifierGroupModel", _columnsProductModifierGroupModel, _foreignKeysProductModifierGroupModel, _indicesProductModifierGroupModel);
        final TableInfo _existingProductModifierGroupModel = TableInfo.read(_db, "ProductModifierGroupModel");
        if (!_infoProductModifierGroupModel.equals(_existingProductModifierGroupModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductModifierGroupModel(com.dalrodor.nsposventa.entities.ProductModifierGroupModel).\n"
                  + " Expected:\n" + _infoProductModifierGroupModel + "\n"
                  + " Found:\n" + _existingProductModifierGroupModel);
        }
        // Thirty columns, 12 notNull and 18 nullable. IsFavorite is the only nullable INTEGER
        // flag.
        final HashMap<String, TableInfo.Column> _columnsProductViewPOS = new HashMap<String, TableInfo.Column>(30);
        _columnsProductViewPOS.put("ProductId", new TableInfo.Column("ProductId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("ParentGroupId", new TableInfo.Column("ParentGroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsBlockedInSr", new TableInfo.Column("IsBlockedInSr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("Image", new TableInfo.Column("Image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsSuspended", new TableInfo.Column("IsSuspended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("ParentPriorityGroup", new TableInfo.Column("ParentPriorityGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("ParentGroupName", new TableInfo.Column("ParentGroupName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("EProductType", new TableInfo.Column("EProductType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("MeasureUnit", new TableInfo.Column("MeasureUnit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("PriorityGroup", new TableInfo.Column("PriorityGroup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsOpenPrice", new TableInfo.Column("IsOpenPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("BarCode", new TableInfo.Column("BarCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("ShortName", new TableInfo.Column("ShortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsFavorite", new TableInfo.Column("IsFavorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsCompound", new TableInfo.Column("IsCompound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("IsBundle", new TableInfo.Column("IsBundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("TaxSchemeId", new TableInfo.Column("TaxSchemeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("MeasureUnitId", new TableInfo.Column("MeasureUnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("GroupId", new TableInfo.Column("GroupId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("SyncId", new TableInfo.Column("SyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("UpdateRequired", new TableInfo.Column("UpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductViewPOS.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductViewPOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductViewPOS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductViewPOS = new TableInfo("ProductViewPOS", _columnsProductViewPOS, _foreignKeysProductViewPOS, _indicesProductViewPOS);
        final TableInfo _existingProductViewPOS = TableInfo.read(_db, "ProductViewPOS");
        if (!_infoProductViewPOS.equals(_existingProductViewPOS)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductViewPOS(com.dalrodor.nsposventa.entities.ProductViewPOS).\n"
                  + " Expected:\n" + _infoProductViewPOS + "\n"
                  + " Found:\n" + _existingProductViewPOS);
        }
        // Composite key: ProfileId has position 1 and CatalogId position 2, in the order of
        // PRIMARY KEY(`ProfileId`, `CatalogId`).
        final HashMap<String, TableInfo.Column> _columnsProfileCatalogModel = new HashMap<String, TableInfo.Column>(2);
        _columnsProfileCatalogModel.put("ProfileId", new TableInfo.Column("ProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileCatalogModel.put("CatalogId", new TableInfo.Column("CatalogId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileCatalogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileCatalogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileCatalogModel = new TableInfo("ProfileCatalogModel", _columnsProfileCatalogModel, _foreignKeysProfileCatalogModel, _indicesProfileCatalogModel);
        final TableInfo _existingProfileCatalogModel = TableInfo.read(_db, "ProfileCatalogModel");
        if (!_infoProfileCatalogModel.equals(_existingProfileCatalogModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileCatalogModel(com.dalrodor.nsposventa.entities.ProfileCatalogModel).\n"
                  + " Expected:\n" + _infoProfileCatalogModel + "\n"
                  + " Found:\n" + _existingProfileCatalogModel);
        }
        // Six columns, with ProfileId and IsActive notNull.
        final HashMap<String, TableInfo.Column> _columnsProfileModel = new HashMap<String, TableInfo.Column>(6);
        _columnsProfileModel.put("ProfileId", new TableInfo.Column("ProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileModel.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileModel.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileModel = new TableInfo("ProfileModel", _columnsProfileModel, _foreignKeysProfileModel, _indicesProfileModel);
        final TableInfo _existingProfileModel = TableInfo.read(_db, "ProfileModel");
        if (!_infoProfileModel.equals(_existingProfileModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileModel(com.dalrodor.nsposventa.entities.ProfileModel).\n"
                  + " Expected:\n" + _infoProfileModel + "\n"
                  + " Found:\n" + _existingProfileModel);
        }
        // Composite key: ProfileId has position 1 and PermissionId position 2.
        final HashMap<String, TableInfo.Column> _columnsProfilePermissionsModel = new HashMap<String, TableInfo.Column>(2);
        _columnsProfilePermissionsModel.put("ProfileId", new TableInfo.Column("ProfileId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfilePermissionsModel.put("PermissionId", new TableInfo.Column("PermissionId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfilePermissionsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfilePermissionsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfilePermissionsModel = new TableInfo("ProfilePermissionsModel", _columnsProfilePermissionsModel, _foreignKeysProfilePermissionsModel, _indicesProfilePermissionsModel);
        final TableInfo _existingProfilePermissionsModel = TableInfo.read(_db, "ProfilePermissionsModel");
        if (!_infoProfilePermissionsModel.equals(_existingProfilePermissionsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfilePermissionsModel(com.dalrodor.nsposventa.entities.ProfilePermissionsModel).\n"
                  + " Expected:\n" + _infoProfilePermissionsModel + "\n"
                  + " Found:\n" + _existingProfilePermissionsModel);
        }
        // Five columns, three notNull: the INTEGER key and both usage columns.
        final HashMap<String, TableInfo.Column> _columnsProofUseModel = new HashMap<String, TableInfo.Column>(5);
        _columnsProofUseModel.put("ProofUseId", new TableInfo.Column("ProofUseId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofUseModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofUseModel.put("IsUsedByLegalEntity", new TableInfo.Column("IsUsedByLegalEntity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofUseModel.put("IsUsedByLegalPerson", new TableInfo.Column("IsUsedByLegalPerson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProofUseModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProofUseModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProofUseModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProofUseModel = new TableInfo("ProofUseModel", _columnsProofUseModel, _foreignKeysProofUseModel, _indicesProofUseModel);
        final TableInfo _existingProofUseModel = TableInfo.read(_db, "ProofUseModel");
        if (!_infoProofUseModel.equals(_existingProofUseModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ProofUseModel(com.dalrodor.nsposventa.entities.ProofUseModel).\n"
                  + " Expected:\n" + _infoProofUseModel + "\n"
                  + " Found:\n" + _existingProofUseModel);
        }
        final HashMap<String, TableInfo.Column> _columnsSaleCancelledModel = new HashMap<String, TableInfo.Column>(8);
        _columnsSaleCancelledModel.put("SaleCancelledId", new TableInfo.Column("SaleCancelledId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("SaleCancelledSyncId", new TableInfo.Column("SaleCancelledSyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("Reason", new TableInfo.Column("Reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("TimeMarkCancelled", new TableInfo.Column("TimeMarkCancelled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("IsSyncronize", new TableInfo.Column("IsSyncronize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("SaleId", new TableInfo.Column("SaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCancelledModel.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleCancelledModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleCancelledModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleCancelledModel = new TableInfo("SaleCancelledModel", _columnsSaleCancelledModel, _foreignKeysSaleCancelledModel, _indicesSaleCancelledModel);
        final TableInfo _existingSaleCancelledModel = TableInfo.read(_db, "SaleCancelledModel");
        if (!_infoSaleCancelledModel.equals(_existingSaleCancelledModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleCancelledModel(com.dalrodor.nsposventa.entities.SaleCancelledModel).\n"
                  + " Expected:\n" + _infoSaleCancelledModel + "\n"
                  + " Found:\n" + _existingSaleCancelledModel);
        }
        // Eight columns, and only SaleCustomerId is notNull.
        final HashMap<String, TableInfo.Column> _columnsSaleCustomerModel = new HashMap<String, TableInfo.Column>(8);
        _columnsSaleCustomerModel.put("SaleCustomerId", new TableInfo.Column("SaleCustomerId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("CustomerId", new TableInfo.Column("CustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("TaxIdentifierId", new TableInfo.Column("TaxIdentifierId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("Address", new TableInfo.Column("Address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("SaleId", new TableInfo.Column("SaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleCustomerModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleCustomerModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleCustomerModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleCustomerModel = new TableInfo("SaleCustomerModel", _columnsSaleCustomerModel, _foreignKeysSaleCustomerModel, _indicesSaleCustomerModel);
        final TableInfo _existingSaleCustomerModel = TableInfo.read(_db, "SaleCustomerModel");
        if (!_infoSaleCustomerModel.equals(_existingSaleCustomerModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleCustomerModel(com.dalrodor.nsposventa.entities.customer.SaleCustomerModel).\n"
                  + " Expected:\n" + _infoSaleCustomerModel + "\n"
                  + " Found:\n" + _existingSaleCustomerModel);
        }
        // Fifteen columns, 12 notNull. Only Comments, SaleId and ProductId may be null.
        final HashMap<String, TableInfo.Column> _columnsSaleDetailsModel = new HashMap<String, TableInfo.Column>(15);
        _columnsSaleDetailsModel.put("SaleDetailsId", new TableInfo.Column("SaleDetailsId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Disccount", new TableInfo.Column("Disccount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("IsModifier", new TableInfo.Column("IsModifier", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column named Order needs no quoting in this Java string. Quoting only matters inside
        // SQL text.
        _columnsSaleDetailsModel.put("Order", new TableInfo.Column("Order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Price", new TableInfo.Column("Price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Quantity", new TableInfo.Column("Quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Subtotal", new TableInfo.Column("Subtotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Taxes", new TableInfo.Column("Taxes", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("Total", new TableInfo.Column("Total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("IsAmountDiscount", new TableInfo.Column("IsAmountDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("IsBundle", new TableInfo.Column("IsBundle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("QuantityBase", new TableInfo.Column("QuantityBase", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("SaleId", new TableInfo.Column("SaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailsModel.put("ProductId", new TableInfo.Column("ProductId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleDetailsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleDetailsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleDetailsModel = new TableInfo("SaleDetailsModel", _columnsSaleDetailsModel, _foreignKeysSaleDetailsModel, _indicesSaleDetailsModel);
        final TableInfo _existingSaleDetailsModel = TableInfo.read(_db, "SaleDetailsModel");
        if (!_infoSaleDetailsModel.equals(_existingSaleDetailsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleDetailsModel(com.dalrodor.nsposventa.entities.SaleDetailsModel).\n"
                  + " Expected:\n" + _infoSaleDetailsModel + "\n"
                  + " Found:\n" + _existingSaleDetailsModel);
        }
        // Eight columns, four notNull: the key, TaxValue, OperationType and OrderPriority.
        final HashMap<String, TableInfo.Column> _columnsSaleDetailTaxModel = new HashMap<String, TableInfo.Column>(8);
        _columnsSaleDetailTaxModel.put("SaleDetailsTaxId", new TableInfo.Column("SaleDetailsTaxId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("TaxType", new TableInfo.Column("TaxType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("TaxSchemeType", new TableInfo.Column("TaxSchemeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("TaxValue", new TableInfo.Column("TaxValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("TaxId", new TableInfo.Column("TaxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("OperationType", new TableInfo.Column("OperationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("OrderPriority", new TableInfo.Column("OrderPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleDetailTaxModel.put("SaleDetailsId", new TableInfo.Column("SaleDetailsId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleDetailTaxModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleDetailTaxModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleDetailTaxModel = new TableInfo("SaleDetailTaxModel", _columnsSaleDetailTaxModel, _foreignKeysSaleDetailTaxModel, _indicesSaleDetailTaxModel);
        final TableInfo _existingSaleDetailTaxModel = TableInfo.read(_db, "SaleDetailTaxModel");
        if (!_infoSaleDetailTaxModel.equals(_existingSaleDetailTaxModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleDetailTaxModel(com.dalrodor.nsposventa.entities.SaleDetailTaxModel).\n"
                  + " Expected:\n" + _infoSaleDetailTaxModel + "\n"
                  + " Found:\n" + _existingSaleDetailTaxModel);
        }
        // Twenty-five columns, nine notNull: the key, Folio, IsCanceled, IsPaid, IsToGo,
        // HasInvoiced, IsTempSale, SyncTry and IsFail.
        final HashMap<String, TableInfo.Column> _columnsSaleEntityModel = new HashMap<String, TableInfo.Column>(25);
        _columnsSaleEntityModel.put("SaleEntityModelId", new TableInfo.Column("SaleEntityModelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SaleId", new TableInfo.Column("SaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("Date", new TableInfo.Column("Date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("Comments", new TableInfo.Column("Comments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("Folio", new TableInfo.Column("Folio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("IsCanceled", new TableInfo.Column("IsCanceled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("IsPaid", new TableInfo.Column("IsPaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("IsToGo", new TableInfo.Column("IsToGo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("Serie", new TableInfo.Column("Serie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("HasInvoiced", new TableInfo.Column("HasInvoiced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("InvoiceReference", new TableInfo.Column("InvoiceReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("IsTempSale", new TableInfo.Column("IsTempSale", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("ESaleStatus", new TableInfo.Column("ESaleStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("PaymentType", new TableInfo.Column("PaymentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("ExpirationDate", new TableInfo.Column("ExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("AppKey", new TableInfo.Column("AppKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SaleTotalId", new TableInfo.Column("SaleTotalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SaleCustomerId", new TableInfo.Column("SaleCustomerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SaleCancelledId", new TableInfo.Column("SaleCancelledId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("ShiftId", new TableInfo.Column("ShiftId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SaleInformationId", new TableInfo.Column("SaleInformationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SaleRestaurantId", new TableInfo.Column("SaleRestaurantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("SyncTry", new TableInfo.Column("SyncTry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleEntityModel.put("IsFail", new TableInfo.Column("IsFail", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleEntityModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleEntityModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleEntityModel = new TableInfo("SaleEntityModel", _columnsSaleEntityModel, _foreignKeysSaleEntityModel, _indicesSaleEntityModel);
        final TableInfo _existingSaleEntityModel = TableInfo.read(_db, "SaleEntityModel");
        if (!_infoSaleEntityModel.equals(_existingSaleEntityModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleEntityModel(com.dalrodor.nsposventa.entities.SaleEntityModel).\n"
                  + " Expected:\n" + _infoSaleEntityModel + "\n"
                  + " Found:\n" + _existingSaleEntityModel);
        }
        // Three columns, and only the key is notNull.
        final HashMap<String, TableInfo.Column> _columnsSaleInformationModel = new HashMap<String, TableInfo.Column>(3);
        _columnsSaleInformationModel.put("SaleInformationId", new TableInfo.Column("SaleInformationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleInformationModel.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleInformationModel.put("DeviceId", new TableInfo.Column("DeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleInformationModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleInformationModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleInformationModel = new TableInfo("SaleInformationModel", _columnsSaleInformationModel, _foreignKeysSaleInformationModel, _indicesSaleInformationModel);
        final TableInfo _existingSaleInformationModel = TableInfo.read(_db, "SaleInformationModel");
        if (!_infoSaleInformationModel.equals(_existingSaleInformationModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleInformationModel(com.dalrodor.nsposventa.entities.SaleInformationModel).\n"
                  + " Expected:\n" + _infoSaleInformationModel + "\n"
                  + " Found:\n" + _existingSaleInformationModel);
        }
        // Eight columns, with the key and FoodOrder notNull. DeliveryCharge is expected nullable
        // here.
        final HashMap<String, TableInfo.Column> _columnsSaleRestaurantModel = new HashMap<String, TableInfo.Column>(8);
        _columnsSaleRestaurantModel.put("SaleRestaurantModelId", new TableInfo.Column("SaleRestaurantModelId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("SaleRestaurantId", new TableInfo.Column("SaleRestaurantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("FoodOrder", new TableInfo.Column("FoodOrder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("OrderReference", new TableInfo.Column("OrderReference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("DeliveryCharge", new TableInfo.Column("DeliveryCharge", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("CashPaymentWith", new TableInfo.Column("CashPaymentWith", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleRestaurantModel.put("DinerAddressId", new TableInfo.Column("DinerAddressId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleRestaurantModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleRestaurantModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleRestaurantModel = new TableInfo("SaleRestaurantModel", _columnsSaleRestaurantModel, _foreignKeysSaleRestaurantModel, _indicesSaleRestaurantModel);
        final TableInfo _existingSaleRestaurantModel = TableInfo.read(_db, "SaleRestaurantModel");
        if (!_infoSaleRestaurantModel.equals(_existingSaleRestaurantModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleRestaurantModel(com.dalrodor.nsposventa.entities.delivery.SaleRestaurantModel).\n"
                  + " Expected:\n" + _infoSaleRestaurantModel + "\n"
                  + " Found:\n" + _existingSaleRestaurantModel);
        }
        // Nine columns, eight notNull. Only SaleId is nullable, and DeliveryCharge is notNull in
        // this table.
        final HashMap<String, TableInfo.Column> _columnsSaleTotalsModel = new HashMap<String, TableInfo.Column>(9);
        _columnsSaleTotalsModel.put("SaleTotalId", new TableInfo.Column("SaleTotalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("DeliveryCharge", new TableInfo.Column("DeliveryCharge", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("Disccount", new TableInfo.Column("Disccount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("Subtotal", new TableInfo.Column("Subtotal", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("Tax", new TableInfo.Column("Tax", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("Tips", new TableInfo.Column("Tips", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("Total", new TableInfo.Column("Total", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("IsAmountDiscount", new TableInfo.Column("IsAmountDiscount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSaleTotalsModel.put("SaleId", new TableInfo.Column("SaleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSaleTotalsModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSaleTotalsModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSaleTotalsModel = new TableInfo("SaleTotalsModel", _columnsSaleTotalsModel, _foreignKeysSaleTotalsModel, _indicesSaleTotalsModel);
        final TableInfo _existingSaleTotalsModel = TableInfo.read(_db, "SaleTotalsModel");
        if (!_infoSaleTotalsModel.equals(_existingSaleTotalsModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SaleTotalsModel(com.dalrodor.nsposventa.entities.SaleTotalsModel).\n"
                  + " Expected:\n" + _infoSaleTotalsModel + "\n"
                  + " Found:\n" + _existingSaleTotalsModel);
        }
        // Four columns, with the INTEGER key the only notNull entry.
        final HashMap<String, TableInfo.Column> _columnsSatPaymentMethodModel = new HashMap<String, TableInfo.Column>(4);
        _columnsSatPaymentMethodModel.put("PaymentMethodId", new TableInfo.Column("PaymentMethodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSatPaymentMethodModel.put("Description", new TableInfo.Column("Description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSatPaymentMethodModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSatPaymentMethodModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSatPaymentMethodModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSatPaymentMethodModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSatPaymentMethodModel = new TableInfo("SatPaymentMethodModel", _columnsSatPaymentMethodModel, _foreignKeysSatPaymentMethodModel, _indicesSatPaymentMethodModel);
        final TableInfo _existingSatPaymentMethodModel = TableInfo.read(_db, "SatPaymentMethodModel");
        if (!_infoSatPaymentMethodModel.equals(_existingSatPaymentMethodModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SatPaymentMethodModel(com.dalrodor.nsposventa.entities.SatPaymentMethodModel).\n"
                  + " Expected:\n" + _infoSatPaymentMethodModel + "\n"
                  + " Found:\n" + _existingSatPaymentMethodModel);
        }
        // Eleven columns, five notNull: ShiftId, IsClosedShift, IsUpdateShift, InitialFund and
        // SearchByInitDate.
        final HashMap<String, TableInfo.Column> _columnsShiftModel = new HashMap<String, TableInfo.Column>(11);
        _columnsShiftModel.put("ShiftId", new TableInfo.Column("ShiftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("ShiftSyncId", new TableInfo.Column("ShiftSyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("EndDate", new TableInfo.Column("EndDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("StartDate", new TableInfo.Column("StartDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("IsClosedShift", new TableInfo.Column("IsClosedShift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("IsUpdateShift", new TableInfo.Column("IsUpdateShift", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("InitialFund", new TableInfo.Column("InitialFund", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("SearchByInitDate", new TableInfo.Column("SearchByInitDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("DeviceId", new TableInfo.Column("DeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShiftModel.put("UserId", new TableInfo.Column("UserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShiftModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShiftModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShiftModel = new TableInfo("ShiftModel", _columnsShiftModel, _foreignKeysShiftModel, _indicesShiftModel);
        final TableInfo _existingShiftModel = TableInfo.read(_db, "ShiftModel");
        if (!_infoShiftModel.equals(_existingShiftModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ShiftModel(com.dalrodor.nsposventa.entities.ShiftModel).\n"
                  + " Expected:\n" + _infoShiftModel + "\n"
                  + " Found:\n" + _existingShiftModel);
        }
        // Eight columns, four notNull: TaxId, IsEnabled, IsDefault and UpdateRequired.
        final HashMap<String, TableInfo.Column> _columnsTaxModel = new HashMap<String, TableInfo.Column>(8);
        _columnsTaxModel.put("TaxId", new TableInfo.Column("TaxId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("Acronim", new TableInfo.Column("Acronim", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("IsDefault", new TableInfo.Column("IsDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("SyncId", new TableInfo.Column("SyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("UpdateRequired", new TableInfo.Column("UpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxModel.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxModel = new TableInfo("TaxModel", _columnsTaxModel, _foreignKeysTaxModel, _indicesTaxModel);
        final TableInfo _existingTaxModel = TableInfo.read(_db, "TaxModel");
        if (!_infoTaxModel.equals(_existingTaxModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxModel(com.dalrodor.nsposventa.entities.TaxModel).\n"
                  + " Expected:\n" + _infoTaxModel + "\n"
                  + " Found:\n" + _existingTaxModel);
        }
        // Five columns, three notNull: the INTEGER key and both usage columns.
        final HashMap<String, TableInfo.Column> _columnsTaxRegimeModel = new HashMap<String, TableInfo.Column>(5);
        _columnsTaxRegimeModel.put("TaxRegimeId", new TableInfo.Column("TaxRegimeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRegimeModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRegimeModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRegimeModel.put("IsUsedByLegalEntity", new TableInfo.Column("IsUsedByLegalEntity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxRegimeModel.put("IsUsedByLegalPerson", new TableInfo.Column("IsUsedByLegalPerson", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxRegimeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxRegimeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxRegimeModel = new TableInfo("TaxRegimeModel", _columnsTaxRegimeModel, _foreignKeysTaxRegimeModel, _indicesTaxRegimeModel);
        final TableInfo _existingTaxRegimeModel = TableInfo.read(_db, "TaxRegimeModel");
        if (!_infoTaxRegimeModel.equals(_existingTaxRegimeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxRegimeModel(com.dalrodor.nsposventa.entities.TaxRegimeModel).\n"
                  + " Expected:\n" + _infoTaxRegimeModel + "\n"
                  + " Found:\n" + _existingTaxRegimeModel);
        }
        // Seven columns, three notNull: TaxSchemeId, IsEnabled and UpdateRequired.
        final HashMap<String, TableInfo.Column> _columnsTaxSchemeModel = new HashMap<String, TableInfo.Column>(7);
        _columnsTaxSchemeModel.put("TaxSchemeId", new TableInfo.Column("TaxSchemeId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemeModel.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemeModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemeModel.put("Code", new TableInfo.Column("Code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemeModel.put("SyncId", new TableInfo.Column("SyncId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemeModel.put("UpdateRequired", new TableInfo.Column("UpdateRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemeModel.put("LastUpdate", new TableInfo.Column("LastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxSchemeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxSchemeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxSchemeModel = new TableInfo("TaxSchemeModel", _columnsTaxSchemeModel, _foreignKeysTaxSchemeModel, _indicesTaxSchemeModel);
        final TableInfo _existingTaxSchemeModel = TableInfo.read(_db, "TaxSchemeModel");
        if (!_infoTaxSchemeModel.equals(_existingTaxSchemeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxSchemeModel(com.dalrodor.nsposventa.entities.TaxSchemeModel).\n"
                  + " Expected:\n" + _infoTaxSchemeModel + "\n"
                  + " Found:\n" + _existingTaxSchemeModel);
        }
        // Nine columns, four notNull: the key, TaxValue, OrderPriority and OperationType.
        final HashMap<String, TableInfo.Column> _columnsTaxSchemesTaxesModel = new HashMap<String, TableInfo.Column>(9);
        _columnsTaxSchemesTaxesModel.put("TaxSchemesTaxesId", new TableInfo.Column("TaxSchemesTaxesId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("TaxValue", new TableInfo.Column("TaxValue", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("TaxType", new TableInfo.Column("TaxType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("TaxSchemeType", new TableInfo.Column("TaxSchemeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("OrderPriority", new TableInfo.Column("OrderPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("Formula", new TableInfo.Column("Formula", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("OperationType", new TableInfo.Column("OperationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("TaxId", new TableInfo.Column("TaxId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaxSchemesTaxesModel.put("TaxSchemeId", new TableInfo.Column("TaxSchemeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaxSchemesTaxesModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaxSchemesTaxesModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaxSchemesTaxesModel = new TableInfo("TaxSchemesTaxesModel", _columnsTaxSchemesTaxesModel, _foreignKeysTaxSchemesTaxesModel, _indicesTaxSchemesTaxesModel);
        final TableInfo _existingTaxSchemesTaxesModel = TableInfo.read(_db, "TaxSchemesTaxesModel");
        if (!_infoTaxSchemesTaxesModel.equals(_existingTaxSchemesTaxesModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TaxSchemesTaxesModel(com.dalrodor.nsposventa.entities.TaxSchemesTaxesModel).\n"
                  + " Expected:\n" + _infoTaxSchemesTaxesModel + "\n"
                  + " Found:\n" + _existingTaxSchemesTaxesModel);
        }
        // Two columns, and only TimeZoneId is notNull.
        final HashMap<String, TableInfo.Column> _columnsTimeZoneModel = new HashMap<String, TableInfo.Column>(2);
        _columnsTimeZoneModel.put("TimeZoneId", new TableInfo.Column("TimeZoneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTimeZoneModel.put("TimeZoneOffset", new TableInfo.Column("TimeZoneOffset", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimeZoneModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimeZoneModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimeZoneModel = new TableInfo("TimeZoneModel", _columnsTimeZoneModel, _foreignKeysTimeZoneModel, _indicesTimeZoneModel);
        final TableInfo _existingTimeZoneModel = TableInfo.read(_db, "TimeZoneModel");
        if (!_infoTimeZoneModel.equals(_existingTimeZoneModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TimeZoneModel(com.dalrodor.nsposventa.entities.TimeZoneModel).\n"
                  + " Expected:\n" + _infoTimeZoneModel + "\n"
                  + " Found:\n" + _existingTimeZoneModel);
        }
        // Nineteen columns, four notNull: the key, MonthlyInstallments, Commision and
        // HasDevolution.
        final HashMap<String, TableInfo.Column> _columnsTransactionModel = new HashMap<String, TableInfo.Column>(19);
        _columnsTransactionModel.put("TransactionId", new TableInfo.Column("TransactionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Token", new TableInfo.Column("Token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Method", new TableInfo.Column("Method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("CryptogramType", new TableInfo.Column("CryptogramType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("CryptogramValue", new TableInfo.Column("CryptogramValue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("ProviderTransactionId", new TableInfo.Column("ProviderTransactionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("MonthlyInstallments", new TableInfo.Column("MonthlyInstallments", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("PaymentMethod", new TableInfo.Column("PaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Status", new TableInfo.Column("Status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("CardLabel", new TableInfo.Column("CardLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Latitude", new TableInfo.Column("Latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Longitude", new TableInfo.Column("Longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Affiliation", new TableInfo.Column("Affiliation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Arqc", new TableInfo.Column("Arqc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Aid", new TableInfo.Column("Aid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("TransactionType", new TableInfo.Column("TransactionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("Commision", new TableInfo.Column("Commision", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("HasDevolution", new TableInfo.Column("HasDevolution", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionModel.put("UrlSignature", new TableInfo.Column("UrlSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionModel = new TableInfo("TransactionModel", _columnsTransactionModel, _foreignKeysTransactionModel, _indicesTransactionModel);
        final TableInfo _existingTransactionModel = TableInfo.read(_db, "TransactionModel");
        if (!_infoTransactionModel.equals(_existingTransactionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TransactionModel(com.dalrodor.nsposventa.entities.TransactionModel).\n"
                  + " Expected:\n" + _infoTransactionModel + "\n"
                  + " Found:\n" + _existingTransactionModel);
        }
        // Nineteen columns, four notNull: UserId, IsEnabled, IsSuperAdmin and IsLogged.
        final HashMap<String, TableInfo.Column> _columnsUserAccountModel = new HashMap<String, TableInfo.Column>(19);
        _columnsUserAccountModel.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("Language", new TableInfo.Column("Language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("CreateDate", new TableInfo.Column("CreateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("UrlOrchestation", new TableInfo.Column("UrlOrchestation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("Photo", new TableInfo.Column("Photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("TokenSecurity", new TableInfo.Column("TokenSecurity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("IsEnabled", new TableInfo.Column("IsEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("ExpirationKey", new TableInfo.Column("ExpirationKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("ExpirationDate", new TableInfo.Column("ExpirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("IsSuperAdmin", new TableInfo.Column("IsSuperAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("Application", new TableInfo.Column("Application", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("UserKey", new TableInfo.Column("UserKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("AccountId", new TableInfo.Column("AccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserAccountModel.put("IsLogged", new TableInfo.Column("IsLogged", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserAccountModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserAccountModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserAccountModel = new TableInfo("UserAccountModel", _columnsUserAccountModel, _foreignKeysUserAccountModel, _indicesUserAccountModel);
        final TableInfo _existingUserAccountModel = TableInfo.read(_db, "UserAccountModel");
        if (!_infoUserAccountModel.equals(_existingUserAccountModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserAccountModel(com.dalrodor.nsposventa.entities.UserAccountModel).\n"
                  + " Expected:\n" + _infoUserAccountModel + "\n"
                  + " Found:\n" + _existingUserAccountModel);
        }
        // Fifteen columns, three notNull: UserId, IsActive and IsAdmin.
        final HashMap<String, TableInfo.Column> _columnsUserModel = new HashMap<String, TableInfo.Column>(15);
        _columnsUserModel.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("Phone", new TableInfo.Column("Phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("Password", new TableInfo.Column("Password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("IsActive", new TableInfo.Column("IsActive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("Photo", new TableInfo.Column("Photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("MediaFile", new TableInfo.Column("MediaFile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("LicenseCode", new TableInfo.Column("LicenseCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("IsAdmin", new TableInfo.Column("IsAdmin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("CompanyId", new TableInfo.Column("CompanyId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("ProfileId", new TableInfo.Column("ProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("AccountProfileId", new TableInfo.Column("AccountProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserModel.put("AccountUserId", new TableInfo.Column("AccountUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserModel = new TableInfo("UserModel", _columnsUserModel, _foreignKeysUserModel, _indicesUserModel);
        final TableInfo _existingUserModel = TableInfo.read(_db, "UserModel");
        if (!_infoUserModel.equals(_existingUserModel)) {
          return new RoomOpenHelper.ValidationResult(false, "UserModel(com.dalrodor.nsposventa.entities.UserModel).\n"
                  + " Expected:\n" + _infoUserModel + "\n"
                  + " Found:\n" + _existingUserModel);
        }
        // Four columns, and only LogId is notNull. As the last block, a mismatch here is reported
        // only when all 63 earlier tables matched.
        final HashMap<String, TableInfo.Column> _columnsLogModel = new HashMap<String, TableInfo.Column>(4);
        _columnsLogModel.put("LogId", new TableInfo.Column("LogId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("ItemType", new TableInfo.Column("ItemType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("CreatedDate", new TableInfo.Column("CreatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogModel.put("Comment", new TableInfo.Column("Comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogModel = new TableInfo("LogModel", _columnsLogModel, _foreignKeysLogModel, _indicesLogModel);
        final TableInfo _existingLogModel = TableInfo.read(_db, "LogModel");
        if (!_infoLogModel.equals(_existingLogModel)) {
          return new RoomOpenHelper.ValidationResult(false, "LogModel(com.dalrodor.nsposventa.entities.LogModel).\n"
                  + " Expected:\n" + _infoLogModel + "\n"
                  + " Found:\n" + _existingLogModel);
        }
        // Reached only when all 64 tables matched, so Room may go on and use the file.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a5a8bf9ca8465d6d859c05a967b63a59", "7d2626fad4eefc2458d6c5dff96459e5");
    // Binds the helper to the file named in the configuration. For the framework open helper a
    // null name means an in-memory database. The callback built above is the only hook into
    // creation, migration and opening.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the caller decides which SQLite implementation
    // backs the helper. This method only builds it and does not open the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /*
   * Holds the cached DAO fields, the invalidation tracker setup, the table-clearing routine,
   * and the lazy DAO accessors.
   */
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

  /**
   * Builds the tracker that onOpen later connects through internalInitInvalidationTracker. Its
   * table list must keep the same 64 names that createAllTables creates.
   */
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

  /**
   * Empties all 64 entity tables but keeps their definitions and room_master_table. The schema and
   * identity hash stay valid, so the next open needs neither creation nor migration.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed for
    // this database. The deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    // This is declared outside the try so the finally block can use the same handle for the
    // checkpoint and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The connection is obtained before the try. If getWritableDatabase throws, no transaction was
    // begun and the finally block does not run.
    try {
      // The transaction goes through the RoomDatabase methods rather than straight to _db, so
      // Room's own transaction bookkeeping sees it. All deletes then commit together.
      super.beginTransaction();
      // The deletes run in the same order as in createAllTables. With no foreign keys declared,
      // that order cannot cause a constraint failure.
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
      // DELETE leaves this AUTOINCREMENT table's entry in sqlite_sequence, so new ids continue
      // after the highest one used before clearing.
      _db.execSQL("DELETE FROM `DatabaseVersion`");
      _db.execSQL("DELETE FROM `DateControlModel`");
      _db.execSQL("DELETE FROM `DeliveryCompanyModel`");
      // The same applies to denominations: if the largest id ever used was 12, the next insert
      // after clearing gets 13.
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
      // PaymentMethodModel also keeps its sequence. Other tables that hold old PaymentMethodId
      // numbers will not see those numbers reassigned.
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
      // Log rows are removed together with all other data, in the same transaction.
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
        // VACUUM rebuilds the file so the pages freed by the deletes are returned and the file
        // shrinks. It needs temporary disk space up to the size of the database.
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
        // The field is read while the lock is still held. It therefore sees either the write just
        // made in this block or the one made by the thread that held the lock before.
        return _accountDao;
      }
    }
  }

  /**
   * synchronized is reentrant. A DAO constructor that calls another accessor of this database on
   * the same thread therefore re-enters the lock instead of deadlocking.
   */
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

  /**
   * On the fast path the field is read twice, once in the test and once in the return. That is
   * correct only because no code in this class ever sets a DAO field back to null.
   */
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

  /**
   * Nothing in this method checks whether the database is open. After the database is closed, it
   * still returns the same cached DAO.
   */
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

  /**
   * Every call on one database object returns the same instance. Callers may keep the DAO in a
   * field or compare DAOs by reference without creating duplicates.
   */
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

  /**
   * Nothing in this method touches the open helper, so obtaining this DAO does not itself open or
   * validate the database file.
   */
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

  /*
   * Cached DAO accessors: each one creates its DAO implementation on first use and
   * returns it afterwards, using double-checked locking on the matching field.
   */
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

  /**
   * These four fields and their accessors come after _userDao, although their tables sit mid-list
   * in the schema. Declaration order has no effect on behaviour.
   */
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

  /**
   * Like every accessor, this one passes this database object to the implementation's constructor.
   * A second PosDatabase_Impl therefore keeps its own separate CatalogDao.
   */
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

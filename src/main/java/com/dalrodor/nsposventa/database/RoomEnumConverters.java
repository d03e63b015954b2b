package com.dalrodor.nsposventa.database;

import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.google.common.collect.FluentIterable;
import com.dalrodor.nsposventa.entities.devices.EManufacturer;
import com.dalrodor.nsposventa.entities.devices.EModels;
import com.dalrodor.nsposventa.entities.devices.EPrintMethod;
import com.dalrodor.nsposventa.enums.EBackground;
import com.dalrodor.nsposventa.enums.EBrand;
import com.dalrodor.nsposventa.enums.ECashMovementType;
import com.dalrodor.nsposventa.enums.EContactType;
import com.dalrodor.nsposventa.enums.EGender;
import com.dalrodor.nsposventa.enums.EModuleType;
import com.dalrodor.nsposventa.enums.EPaymentProvider;
import com.dalrodor.nsposventa.enums.EPaymentType;
import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.ESaleStatus;
import com.dalrodor.nsposventa.enums.EShiftItemType;
import com.dalrodor.nsposventa.enums.ETaxType;
import com.dalrodor.nsposventa.enums.PrinterType;
import com.dalrodor.nsposventa.enums.TaxSchemeType;

import java.util.Date;

/**
 * Enumeraciones auxiliares para convertir a tipos permitidos enumeraciones desarrolladas de enteros a enumeraciones.
 * Si el orden de las enums se altera se puede afectar drásticamente los datos guardados.
 */
public class RoomEnumConverters {
    /* Convertidores de Tipos de Datos */

    /**
     * Devuelve un objeto tipo Date a partir de su equivalente en milisegundos.
     *
     * @param dateLong Duracion en milisegundos desde January 1, 1970, 00:00:00 GMT.
     * @return Si el parametro es nulo devuelve nulo, de lo contrario devuelve una fecha.
     */
    @Nullable
    @TypeConverter
    public static Date toDate(@Nullable Long dateLong) {
        // Null passes through so that an empty column stays null. For example, 0 gives the instant
        // of 1970-01-01 00:00:00 GMT, and negative values give earlier instants.
        return dateLong == null ? null : new Date(dateLong);
    }

    /**
     * Devuelve el valor en milisegundos de una fecha.
     *
     * @param date Objeto tipo fecha a convertir.
     * @return Si el objeto fecha es nulo devuelve nulo, de lo contrario devuelve los milisegundos.
     */
    @Nullable
    @TypeConverter
    public static Long fromDate(@Nullable Date date) {
        // The inverse of toDate, so a stored value read back yields a Date with the same
        // milliseconds.
        return date == null ? null : date.getTime();
    }

    /* Enumeraciones */

    /**
     * Devuelve el tipo de impuesto a partir del índice del arreglo ETaxType.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static ETaxType toTaxType(int value) {
        // Stored rows hold the ordinal, so the constants of ETaxType may only be appended.
        // Inserting or reordering shifts the meaning of every existing row. An index outside 0 to
        // count minus 1 throws ArrayIndexOutOfBoundsException.
        return ETaxType.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración ETaxType.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromTaxType(ETaxType value) {
        // The parameter is a primitive-returning ordinal lookup, so a null tax type throws
        // NullPointerException instead of being stored.
        return value.ordinal();
    }

    /**
     * Devuelve el esquema de impuesto a partir del índice del arreglo TaxSchemeType.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static TaxSchemeType toTaxSchemeType(int value) {
        // Same ordinal rule as toTaxType: append new TaxSchemeType constants only, and
        // out-of-range indexes throw.
        return TaxSchemeType.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración TaxSchemeType.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromTaxSchemeType(TaxSchemeType value) {
        return value.ordinal();
    }

    /**
     * Devuelve el estatus de venta a partir del índice del arreglo ESaleStatus.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static ESaleStatus toSaleStatus(int value) {
        // A sale status is stored by position, so reordering ESaleStatus changes the status of
        // saved sales.
        return ESaleStatus.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración ESaleStatus.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromESaleStatus(ESaleStatus value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de impresora a partir del índice del arreglo PrinterType.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static PrinterType toPrinterType(int value) {
        // Ordinal lookup. Reordering PrinterType reassigns saved printers, and out-of-range
        // indexes throw.
        return PrinterType.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración PrinterType.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromPrinterType(PrinterType value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de corte automático de la impresora a partir del índice del arreglo EPrinterAutoCutType.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EPrinterAutoCutType toPrinterAutoCutType(int value) {
        // Ordinal lookup. Append-only for EPrinterAutoCutType, and out-of-range indexes throw.
        return EPrinterAutoCutType.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración EPrinterAutoCutType.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromPrinterAutoCutType(EPrinterAutoCutType value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de pago a partir del índice del arreglo EPaymentType.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EPaymentType toPaymentType(int value) {
        // Ordinal lookup. Reordering EPaymentType reinterprets saved payments, and out-of-range
        // indexes throw.
        return EPaymentType.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración EPaymentType.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromPaymentType(EPaymentType value) {
        return value.ordinal();
    }

    /**
     * Devuelve el proveedor de pago a partir del índice del arreglo EPaymentProvider.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EPaymentProvider toPaymentProvider(int value) {
        // Ordinal lookup. Append-only for EPaymentProvider, and out-of-range indexes throw.
        return EPaymentProvider.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración EPaymentProvider.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromPaymentProvider(EPaymentProvider value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de módulo a partir del índice del arreglo EModuleType.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EModuleType toModuleType(int value) {
        // Ordinal lookup, unlike toModels. Out-of-range indexes throw.
        return EModuleType.values()[value];
    }

    /**
     * Devuelve el índice de la enumeración EModuleType; si es nula devuelve 0.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromModuleType(EModuleType value) {
        // Null is stored as 0, so on reading it comes back as the first declared EModuleType
        // rather than null. A stored 0 cannot be told apart from a real first constant.
        return value != null ? value.ordinal() : 0;
    }

    /**
     * Devuelve el modelo de dispositivo cuyo valor coincide, o nulo si no hay coincidencia.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EModels toModels(int value) {
        // Matches on the constant's own value field rather than its position, so reordering
        // EModels does not change stored rows. A stored number that no constant carries yields
        // null instead of throwing. If two constants share a value, the one declared first wins,
        // so these values must stay unique for a row to read back as the constant that wrote it.
        return FluentIterable.from(EModels.values()).firstMatch(models -> models.value == value).orNull();
    }

    /**
     * Devuelve el tipo de dato a partir del modelo de dispositivo.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromModels(EModels value) {
        // Writes the value field that toModels searches for, not the ordinal. A null model throws
        // NullPointerException here.
        return value.value;
    }

    /**
     * Devuelve el tipo de fabricante.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EManufacturer toManufacturer(int value) {
        // Ordinal lookup. Append-only for EManufacturer, and out-of-range indexes throw.
        return EManufacturer.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir del tipo de fabricante.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromManufacturer(EManufacturer value) {
        return value.ordinal();
    }

    /**
     * Devuelve el método de impresión.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EPrintMethod toPrintMethod(int value) {
        // Ordinal lookup. Append-only for EPrintMethod, and out-of-range indexes throw.
        return EPrintMethod.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir del método de impresión.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromPrintMethod(EPrintMethod value) {
        return value.ordinal();
    }

    /**
     * Devuelve el fondo de pantalla; si el valor es nulo o negativo devuelve MOUNTAIN.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EBackground toBackground(@Nullable Integer value) {
        // A null or negative column falls back to MOUNTAIN, but an index at or past the number of
        // constants still throws. For example, 7 with seven constants fails because valid indexes
        // run from 0 to 6.
        return value != null && value >= 0 ? EBackground.values()[value] : EBackground.MOUNTAIN;
    }

    /**
     * Devuelve el tipo de dato a partir del fondo de pantalla.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos, o nulo si la enumeración es nula.
     */
    @TypeConverter
    public static Integer fromBackground(EBackground value) {
        // Null is stored as a null column, but toBackground reads it back as MOUNTAIN, so a null
        // background does not survive a round trip.
        return value != null ? value.ordinal() : null;
    }

    /**
     * Devuelve el tipo de movimiento en caja.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static ECashMovementType toCashMovementType(int value) {
        // Ordinal lookup. Reordering ECashMovementType reinterprets saved cash movements.
        return ECashMovementType.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir del tipo de movimiento en caja.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromCashMovementType(ECashMovementType value) {
        return value.ordinal();
    }

    /**
     * Devuelve la marca.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EBrand toBrand(int value) {
        // Ordinal lookup. Append-only for EBrand, and out-of-range indexes throw.
        return EBrand.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir de la marca.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromBrand(EBrand value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de contacto.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EContactType toContactType(int value) {
        // Ordinal lookup. Append-only for EContactType, and out-of-range indexes throw.
        return EContactType.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir del contacto.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromContactType(EContactType value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de género.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EGender toGender(int value) {
        // Ordinal lookup. Append-only for EGender, and out-of-range indexes throw.
        return EGender.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir del género.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromGender(EGender value) {
        return value.ordinal();
    }

    /**
     * Devuelve el tipo de elemento Shift Item.
     *
     * @param value Valor entero representando la enumeración.
     * @return Enumeración tipada.
     */
    @TypeConverter
    public static EShiftItemType toShiftItemType(int value) {
        // Ordinal lookup. Append-only for EShiftItemType, and out-of-range indexes throw.
        return EShiftItemType.values()[value];
    }

    /**
     * Devuelve el tipo de dato a partir de la enumeración.
     *
     * @param value La enumeración.
     * @return Valor entero para persistencia de base de datos.
     */
    @TypeConverter
    public static int fromShiftItemType(EShiftItemType value) {
        return value.ordinal();
    }
}

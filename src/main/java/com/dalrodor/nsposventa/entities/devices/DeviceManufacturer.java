/*
 * Pairs a manufacturer enum with a display name and supplies the lists a printer setup picks from.
 * The static methods build the manufacturers offered for IP, USB and Bluetooth. For a chosen
 * manufacturer, GetDevices hands the connection type to the matching ModelDevice list method, and
 * GetAutoCutList gives the cut commands it supports.
 */
package com.dalrodor.nsposventa.entities.devices;

import com.dalrodor.nsposventa.enums.EPrinterAutoCutType;
import com.dalrodor.nsposventa.enums.PrinterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceManufacturer
{
    public EManufacturer Manufacturer;
    public String Name;
    /**
     * Name is computed once here, so a later change to Manufacturer leaves the Name field stale
     * while getName returns the new text.
     */
    public DeviceManufacturer(EManufacturer manufacturer) {
        Manufacturer = manufacturer;
        Name = getName();
    }

    /**
     * OTHER and ELO_TOUCH reach the default branch and get an empty name. A null Manufacturer
     * makes the switch throw NullPointerException.
     */
    public String getName()
    {
        switch (Manufacturer)
        {
            case BEMATECH:
                return "Bematech";
            case STAR:
                return "Star_Micronics";
            case EPSON:
                return "Epson";
            case EC_LINE:
                return "EC-Line";
            case SAMSUNG:
                return "Samsung";
            case NS_TECH:
                return "NS Tech";
            case QIAN:
                return "QIAN";
            case I_MIN:
                return "iMin";
            case _3nStart:
                return "3nStar";
            case ZKTeco:
                return "ZKTeco";
            case DigitalPOS:
                return "DigitalPOS";
            default:
                return "";
        }
    }

    /**
     * Starts from an empty list, so a PrinterType without a case here yields an empty list, not
     * null. A null type makes the switch throw NullPointerException.
     */
    public List<ModelDevice> GetDevices(PrinterType type)
    {
        List<ModelDevice> modelDevices = new ArrayList<>();
        switch (type){
            case IP:
                modelDevices = ModelDevice.GetDefaultModelDevices(Manufacturer);
                break;
            case USB:
                modelDevices = ModelDevice.GetDefaultUSBModelDevices(Manufacturer);
                break;
            case BLUETOOTH:
                modelDevices = ModelDevice.GetDefaultBluetoothModelDevices(Manufacturer);
                break;
        }
        return modelDevices;
    }

    /**
     * Each call builds new instances in a fixed order with OTHER last. The result is copied into
     * an ArrayList, so callers may add or remove entries.
     */
    public static List<DeviceManufacturer> GetDefaultIPDeviceManufacturers(){

        DeviceManufacturer bematech = new DeviceManufacturer(EManufacturer.BEMATECH);
        DeviceManufacturer eclline = new DeviceManufacturer(EManufacturer.EC_LINE);
        DeviceManufacturer epson = new DeviceManufacturer(EManufacturer.EPSON);
        DeviceManufacturer nstech = new DeviceManufacturer(EManufacturer.NS_TECH);
        DeviceManufacturer samsung = new DeviceManufacturer(EManufacturer.SAMSUNG);
        DeviceManufacturer star = new DeviceManufacturer(EManufacturer.STAR);
        DeviceManufacturer other = new DeviceManufacturer(EManufacturer.OTHER);

        List<DeviceManufacturer> manufacturers = new ArrayList<DeviceManufacturer>(
                Arrays.asList(bematech,eclline,epson,nstech,samsung,star,other));

        return manufacturers;
    }

    /**
     * USB offers a single manufacturer, STAR.
     */
    public static List<DeviceManufacturer> GetDefaultUSBManufacturers(){

        DeviceManufacturer star = new DeviceManufacturer(EManufacturer.STAR);

        List<DeviceManufacturer> manufacturers = new ArrayList<>(
                Arrays.asList(star));

        return manufacturers;
    }

    /**
     * Returns nine entries, with OTHER last, each built fresh on every call.
     */
    public static List<DeviceManufacturer> GetDefaultBluetoothManufacturers(){

        DeviceManufacturer eclline = new DeviceManufacturer(EManufacturer.EC_LINE);
        DeviceManufacturer nstech = new DeviceManufacturer(EManufacturer.NS_TECH);
        DeviceManufacturer star = new DeviceManufacturer(EManufacturer.STAR);
        DeviceManufacturer qian = new DeviceManufacturer(EManufacturer.QIAN);
        DeviceManufacturer imin = new DeviceManufacturer(EManufacturer.I_MIN);
        DeviceManufacturer _3nstar = new DeviceManufacturer(EManufacturer._3nStart);
        DeviceManufacturer zkteco = new DeviceManufacturer(EManufacturer.ZKTeco);
        DeviceManufacturer dig = new DeviceManufacturer(EManufacturer.DigitalPOS);
        DeviceManufacturer other = new DeviceManufacturer(EManufacturer.OTHER);

        List<DeviceManufacturer> manufacturers = new ArrayList<>(
                Arrays.asList(eclline,nstech,star,qian,imin,_3nstar,zkteco, dig, other));

        return manufacturers;
    }

    /**
     * Manufacturers without a case, such as OTHER, SAMSUNG, QIAN and I_MIN, get an empty list. For
     * example, _3nStart shares Bematech's commands and yields [BEMATECH_FULL_CUT,
     * BEMATECH_PARTIAL_CUT].
     */
    public static List<EPrinterAutoCutType> GetAutoCutList(EManufacturer manufacturer)
    {
        List<EPrinterAutoCutType> cutTypes = new ArrayList<EPrinterAutoCutType>();
        switch (manufacturer){
            case BEMATECH:
            case _3nStart:
                cutTypes.add(EPrinterAutoCutType.BEMATECH_FULL_CUT);
                cutTypes.add(EPrinterAutoCutType.BEMATECH_PARTIAL_CUT);
                break;
            case EC_LINE:
            case NS_TECH:
            case ZKTeco:
            case DigitalPOS:
                cutTypes.add(EPrinterAutoCutType.ECLINE_CUT);
                break;
            case EPSON:
                cutTypes.add(EPrinterAutoCutType.EPSON_POS_CUT);
                break;
            case STAR:
                cutTypes.add(EPrinterAutoCutType.STAR_CUT);
                break;
        }
        return cutTypes;
    }
}

/*
 * Describes printer models as a model, a device type and a display name. It builds
 * per-manufacturer default model lists for plain, USB and Bluetooth connections, and returns raw
 * drawer command arrays keyed by model. Entries made with the two-argument constructor get their
 * name from getName. GetCashDrawerCodes turns the int array from GetDrawerCommands into a
 * comma-separated string. Several lookups switch on enum ordinals, so the declaration order of
 * EModels and EManufacturer is part of their behaviour.
 */
package com.dalrodor.nsposventa.entities.devices;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ModelDevice {

    /**
     * Null only when the instance was built with the type-only constructor.
     */
    public EModels Model;
    public DeviceType Type;
    /**
     * Display label, which is an empty string for the generic type-only entry.
     */
    public String Name;

    public ModelDevice(EModels model, String name, DeviceType type){
        this.Model = model;
        this.Name = name;
        this.Type = type;
    }

    /**
     * Name is derived from Model, so Model must be assigned before getName runs, because getName
     * reads this.Model.
     */
    public ModelDevice(EModels model, DeviceType type ){
        this.Model = model;
        this.Type = type;
        this.Name = this.getName();
    }

    /**
     * Generic entry with no model, appended last to most of the plain printer lists. Name is set
     * to empty directly because getName would throw on a null Model.
     */
    public ModelDevice(DeviceType type){
        this.Type = type;
        this.Model = null;
        this.Name = "";
    }

    /**
     * Switching on a null Model throws NullPointerException. Models without a case return an empty
     * string.
     */
    public String getName(){
        switch(this.Model){
            case MP_250TH: return "MP-250TH";
            case SRP_350PLUSiii: return "SRP-350PLUSiii";
            case MP_4200_TH: return "MP-4200 TH";
            case EC_PM_520: return "EC-PM_520";
            case EC_PM_80330: return "EC-PM-80330";
            case EC_PM_80340: return "EC-PM-80340";
            case TM_T20: return "TM-T20";
            case TM_T81: return "TM-T81";
            case TM_82: return "TM-82";
            case TM_82ii: return "TM-82ii";
            case TM_200: return "TM-200";
            case TM_U220: return "TM-U220";
            case SRP_350: return "SRP-350";
            case SRP_350T: return "SRP-350T";
            case TSP_100: return "TSP-100";
            case TSP200: return "TSP200";
            case TSP_100ii: return "TSP-100ii";
            case TSP_100IIU: return "TSP-100IIU";
            case SP550II: return "SP550II";
            case MC_PRINT3: return "mC-Print3";
            case NS_TECH_80260: return "NST80260";
            case EC_MP_2: return "EC-MP2";
            case NS_TECH_CPE_1058: return "NST1058";
            case QIAN_QIT8BT1701: return "QIT8BT1701";
            case SM_S220: return "SM-S220";
            case START_RPT006: return "RPT006";
            case ZKTeco_ZKP5808: return "ZKP5808";
            case DIG_P501A: return "DIG-P501A";
            default: return  "";
        }
    }

    /**
     * Returns a new int array of command values for the model, or null when its ordinal has no
     * case. Reordering or inserting EModels constants shifts these cases onto other models. A null
     * model throws NullPointerException at ordinal().
     */
    public static int[] GetDrawerCommands(EModels model) {
        // Cases are EModels ordinals
        switch(model.ordinal()){
            case 1: return new int[]{27,118,140};
            case 2:
            case 19: return new int[]{27,112,0,50,250};
            case 4:
            case 5:
            case 6:
            case 28:
            case 31: return new int[]{27,112,0,40,168};
            case 16:
            case 17: return new int[]{27,112,0,64,240};
            case 13: return new int[]{27,112,0,25,250};
            case 14:
            case 15: return new int[]{27, 112, 0, 25, 251};
            case 18: return new int[]{27,110,0,25,250};
            case 22:
            case 23: return new int[]{27, 7 , 11, 55, 7};
            case 24: return new int[]{27, 7, 10, 50, 7};
            case 20:
            case 21: return new int[]{7};
            case 12: return new int[]{27, 112, 48, 55, 121};
            default: break;
        }
        return null;
    }

    /**
     * Joins the command values with commas and no spaces, so {27,118,140} becomes "27,118,140".
     * Returns an empty string both when there are no commands and when any exception occurs, such
     * as the NullPointerException from a null model.
     */
    public static String GetCashDrawerCodes(EModels model){
        try {
            String result = "";
            int[] codes = ModelDevice.GetDrawerCommands(model);
            if(codes != null){
                StringBuilder sbCodes = new StringBuilder();
                for(int i = 0; i < codes.length; i++){
                    sbCodes.append(codes[i]);
                    // Adds a comma only between values, never after the last one.
                    if(i < codes.length - 1){
                        sbCodes.append(",");
                    }
                }
                result = sbCodes.toString();
            }
            return result;
        } catch (Exception ignored) {}
        return "";
    }

    /**
     * Returns null for any manufacturer without a case here. A null manufacturer throws
     * NullPointerException.
     */
    public static List<ModelDevice> GetDefaultModelDevices(EManufacturer manufacturer){
        switch(manufacturer){
            case BEMATECH: return GetBematechDevices();
            case EC_LINE: return GetECLineDevices();
            case EPSON: return GetEpsonDevices();
            case SAMSUNG: return GetSamsungDevices();
            case STAR: return GetStarDevices();
            case NS_TECH: return GetNSTechDevices();
        }
        return null;
    }

    /**
     * Only STAR has a USB model. The other listed constants get an empty list, and any constant
     * not listed gets null.
     */
    public static List<ModelDevice> GetDefaultUSBModelDevices(EManufacturer manufacturer){
        switch(manufacturer){
            case BEMATECH: return new ArrayList<>();
            case EC_LINE: return new ArrayList<>();
            case EPSON: return new ArrayList<>();
            case SAMSUNG: return new ArrayList<>();
            case STAR: return GetStarUsbDevices();
            case NS_TECH: return new ArrayList<>();
            case OTHER: return new ArrayList<>();
        }
        return null;
    }

    /**
     * Each listed ordinal except 0 maps to a one-element list holding a Bluetooth printer. Ordinal
     * 0 maps to an empty list and every other ordinal to null. Like GetDrawerCommands, this
     * depends on the declaration order of the enum.
     */
    public static List<ModelDevice> GetDefaultBluetoothModelDevices(EManufacturer manufacturer){
        // Cases are EManufacturer ordinals
        switch(manufacturer.ordinal()){
            case 0: return new ArrayList<>();
            case 2: return new ArrayList<>(
                    Collections.singletonList(new ModelDevice(EModels.EC_MP_2, DeviceType.PRINTER_BLUETOOTH)));
            case 5: return new ArrayList<>(
                    Collections.singletonList(new ModelDevice(EModels.SM_S220, DeviceType.PRINTER_BLUETOOTH)));
            case 7: return new ArrayList<>(
                    Collections.singletonList(new ModelDevice(EModels.NS_TECH_CPE_1058, DeviceType.PRINTER_BLUETOOTH)));
            case 8:
                return new ArrayList<>(
                        Collections.singletonList(new ModelDevice(EModels.QIAN_QIT8BT1701, DeviceType.PRINTER_BLUETOOTH)));
            case 11:
                return new ArrayList<>(
                        Collections.singletonList(new ModelDevice(EModels.ZKTeco_ZKP5808, DeviceType.PRINTER_BLUETOOTH)));
            case 12:
                return new ArrayList<>(
                        Collections.singletonList(new ModelDevice(EModels.DIG_P501A, DeviceType.PRINTER_BLUETOOTH)));
            case 10:
                return new ArrayList<>(
                        Collections.singletonList(new ModelDevice(EModels.START_RPT006, DeviceType.PRINTER_BLUETOOTH)));
        }
        return null;
    }

    private static List<ModelDevice> GetBematechDevices(){
        // The list is wrapped in a new ArrayList because Arrays.asList is fixed-size, so callers
        // can add or remove entries. The final type-only entry has a null Model and an empty Name.
        return new ArrayList<>(Arrays.asList(
                new ModelDevice(EModels.MP_250TH, DeviceType.PRINTER),
                new ModelDevice(EModels.SRP_350PLUSiii, DeviceType.PRINTER),
                new ModelDevice(EModels.MP_4200_TH, DeviceType.PRINTER),
                new ModelDevice(DeviceType.PRINTER)));
    }

    private static List<ModelDevice> GetECLineDevices(){
        return new ArrayList<>(Arrays.asList(
                new ModelDevice(EModels.EC_PM_520, DeviceType.PRINTER),
                new ModelDevice(EModels.EC_PM_80330, DeviceType.PRINTER),
                new ModelDevice(EModels.EC_PM_80340, DeviceType.PRINTER),
                new ModelDevice(DeviceType.PRINTER)));
    }

    private static List<ModelDevice> GetEpsonDevices(){
        return new ArrayList<>(Arrays.asList(
                new ModelDevice(EModels.TM_T20, DeviceType.PRINTER),
                new ModelDevice(EModels.TM_T81, DeviceType.PRINTER),
                new ModelDevice(EModels.TM_82, DeviceType.PRINTER),
                new ModelDevice(EModels.TM_82ii, DeviceType.PRINTER),
                new ModelDevice(EModels.TM_200, DeviceType.PRINTER),
                new ModelDevice(EModels.TM_U220, DeviceType.PRINTER),
                new ModelDevice(DeviceType.PRINTER)));
    }

    private static List<ModelDevice> GetSamsungDevices(){
        return new ArrayList<>(Arrays.asList(
                new ModelDevice(EModels.SRP_350, DeviceType.PRINTER),
                new ModelDevice(EModels.SRP_350T, DeviceType.PRINTER),
                new ModelDevice(DeviceType.PRINTER)));
    }

    private static List<ModelDevice> GetStarDevices(){
        return new ArrayList<>(Arrays.asList(
                new ModelDevice(EModels.TSP_100, DeviceType.PRINTER),
                new ModelDevice(EModels.TSP_100ii, DeviceType.PRINTER),
                new ModelDevice(EModels.TSP_100IIU, DeviceType.PRINTER),
                new ModelDevice(EModels.TSP_100ii, DeviceType.PRINTER),
                new ModelDevice(EModels.SP550II, DeviceType.PRINTER),
                new ModelDevice(DeviceType.PRINTER)));
    }

    private static List<ModelDevice> GetNSTechDevices(){
        // Unlike the other plain lists, this one has no type-only generic entry appended.
        return new ArrayList<>(Collections.singletonList(
                new ModelDevice(EModels.NS_TECH_80260, DeviceType.PRINTER)));
    }

    private static List<ModelDevice> GetStarUsbDevices(){
        return new ArrayList<>(
                Collections.singletonList(new ModelDevice(EModels.MC_PRINT3, DeviceType.PRINTER_USB)));
    }
}

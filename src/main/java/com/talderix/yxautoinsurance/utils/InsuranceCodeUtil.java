/*
 * Holds the English coverage codes for insurance items and maps them to short Chinese display
 * labels. The codes form two groups: eleven base coverages, and nine codes made of eight
 * NonDeductible variants plus NonDeductibleMerger. getInsuranceCN gives a base code and its
 * NonDeductible counterpart the same label, so the label alone cannot tell them apart. isDuctible
 * and isNoDuctible test whether a code belongs to the second group, and they differ only in
 * whether NonDeductibleMerger counts.
 */
package com.talderix.yxautoinsurance.utils;

public class InsuranceCodeUtil {
    //车损
    public static final String LossVehicleInsurance = "LossVehicleInsurance";
    //三者
    public static final String ThirdDuty = "ThirdDuty";
    //盗抢
    public static final String Pilfer = "Pilfer";
    //司机
    public static final String DriverDuty = "DriverDuty";
    //乘客
    public static final String PassengerDuty = "PassengerDuty";
    //玻璃
    public static final String GlassBroken = "GlassBroken";
    //划痕
    public static final String VehicleNickInsurance = "VehicleNickInsurance";
    //指定专修
    public static final String AppointFactory = "AppointFactory";
    //自燃
    public static final String BurnInsurance = "BurnInsurance";
    //涉水
    public static final String VehicleWadingInsurance = "VehicleWadingInsurance";
    //无法找到第三方
    public static final String VehicleUnableFind = "VehicleUnableFind";

    //车损
    public static final String LossVehicleNonDeductible = "LossVehicleNonDeductible";
    //三者
    public static final String ThirdDutyNonDeductible = "ThirdDutyNonDeductible";
    //盗抢
    public static final String PilferNonDeductible = "PilferNonDeductible";
    //司机
    public static final String DriverNonDeductible = "DriverNonDeductible";
    //乘客
    public static final String PassengerNonDeductible = "PassengerNonDeductible";
    //自燃
    public static final String BurnNonDeductible = "BurnNonDeductible";
    //划痕
    public static final String NickNonDeductible = "NickNonDeductible";
    //涉水
    public static final String WadingNonDeductible = "WadingNonDeductible";
    //合计
    public static final String NonDeductibleMerger = "NonDeductibleMerger";

    /**
     * Compares with equals on the argument, so a null code throws NullPointerException; an
     * unrecognised code returns null rather than an empty string.
     */
    public static String getInsuranceCN(String coverageEName) {
        // Base coverage codes are checked first. GlassBroken, AppointFactory and VehicleUnableFind
        // have no NonDeductible counterpart among the constants.
        if (coverageEName.equals(LossVehicleInsurance)) {
            return "车损";
        } else if (coverageEName.equals(ThirdDuty)) {
            return "三者";
        } else if (coverageEName.equals(Pilfer)) {
            return "盗抢";
        } else if (coverageEName.equals(DriverDuty)) {
            return "司机";
        } else if (coverageEName.equals(PassengerDuty)) {
            return "乘客";
        } else if (coverageEName.equals(GlassBroken)) {
            return "玻璃";
        } else if (coverageEName.equals(VehicleNickInsurance)) {
            return "划痕";
        } else if (coverageEName.equals(AppointFactory)) {
            return "指定专修";
        } else if (coverageEName.equals(BurnInsurance)) {
            return "自燃";
        } else if (coverageEName.equals(VehicleWadingInsurance)) {
            return "涉水";
        } else if (coverageEName.equals(VehicleUnableFind)) {
            return "无法找到第三方";
        } else if (coverageEName.equals(LossVehicleNonDeductible)) {
            return "车损";
        } else if (coverageEName.equals(ThirdDutyNonDeductible)) {
            return "三者";
        } else if (coverageEName.equals(PilferNonDeductible)) {
            return "盗抢";
        } else if (coverageEName.equals(DriverNonDeductible)) {
            return "司机";
        } else if (coverageEName.equals(PassengerNonDeductible)) {
            return "乘客";
        } else if (coverageEName.equals(BurnNonDeductible)) {
            return "自燃";
        } else if (coverageEName.equals(NickNonDeductible)) {
            return "划痕";
        } else if (coverageEName.equals(WadingNonDeductible)) {
            return "涉水";
        } else if (coverageEName.equals(NonDeductibleMerger)) {
            return "合计";
        }
        // Callers that display the label must expect null for any code outside the twenty
        // constants above.
        return null;
    }

    /**
     * Returns true for the eight NonDeductible codes and for NonDeductibleMerger, and false for
     * every base coverage and any unknown code; a null code throws NullPointerException.
     */
    public static boolean isDuctible(String coverageEName){
        if (coverageEName.equals(LossVehicleNonDeductible) ||
                coverageEName.equals(ThirdDutyNonDeductible) ||
                coverageEName.equals(PilferNonDeductible) ||
                coverageEName.equals(DriverNonDeductible) ||
                coverageEName.equals(PassengerNonDeductible) ||
                coverageEName.equals(BurnNonDeductible) ||
                coverageEName.equals(NickNonDeductible) ||
                coverageEName.equals(WadingNonDeductible) ||
                coverageEName.equals(NonDeductibleMerger)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Runs the same test as isDuctible but leaves out NonDeductibleMerger, so that code gives true
     * there and false here. Use this method when the merged entry must not count.
     */
    public static boolean isNoDuctible(String coverageEName){
        if (coverageEName.equals(LossVehicleNonDeductible) ||
                coverageEName.equals(ThirdDutyNonDeductible) ||
                coverageEName.equals(PilferNonDeductible) ||
                coverageEName.equals(DriverNonDeductible) ||
                coverageEName.equals(PassengerNonDeductible) ||
                coverageEName.equals(BurnNonDeductible) ||
                coverageEName.equals(NickNonDeductible) ||
                coverageEName.equals(WadingNonDeductible)){
            return true;
        }else{
            return false;
        }
    }
}

/*
 * Looks up per-company display data from a short company code: a logo drawable id, a full Chinese
 * name, a short Chinese name and a protocol page name. It also tests whether a code belongs to a
 * fixed subset. Each lookup covers the same twelve codes. getLogo and isContains compare the code
 * as given, while the three name lookups lower-case it first, so an upper-case code finds a name
 * but no logo. Unknown codes give -1 for the logo and null for the names.
 */
package com.talderix.yxautoinsurance.utils;

import com.talderix.yxautoinsurance.R;

public class InsuranceLogoUtil {
    /**
     * Returns an R.mipmap id. A result of -1 means there is no logo, so callers must test for it
     * before passing the value to an image view.
     */
    public static int getLogo(String companyCode) {
        if (companyCode.equals("boci")) {
            return R.mipmap.boci;
        } else if (companyCode.equals("ygbx")) {
            return R.mipmap.ygbx;
        } else if (companyCode.equals("ccic")) {
            return R.mipmap.ccic;
        } else if (companyCode.equals("axatp")) {
            return R.mipmap.axatp;
        } else if (companyCode.equals("paic")) {
            return R.mipmap.paic;
        } else if (companyCode.equals("picc")) {
            return R.mipmap.picc;
        } else if (companyCode.equals("cpic")) {
            return R.mipmap.cpic;
        } else if (companyCode.equals("zabx")) {
            return R.mipmap.zabx;
        } else if (companyCode.equals("aic")) {
            return R.mipmap.aic;
        } else if (companyCode.equals("ubi")) {
            return -1;
        } else if (companyCode.equals("clic")) {
            return R.mipmap.clic;
        } else if (companyCode.equals("cic")) {
            return R.mipmap.cic;
        }
        return -1;
    }

    public static String getName(String companyCode) {
        // Lower-casing happens before matching, and a null code throws NullPointerException; codes
        // not listed below return null.
        String newCompanyCode = companyCode.toLowerCase();
        if (newCompanyCode.equals("boci")) {
            return "中银保险";
        } else if (newCompanyCode.equals("ygbx")) {
            return "阳光保险";
        } else if (newCompanyCode.equals("ccic")) {
            return "大地保险";
        } else if (newCompanyCode.equals("axatp")) {
            return "安盛保险";
        } else if (newCompanyCode.equals("paic")) {
            return "中国平安";
        } else if (newCompanyCode.equals("picc")) {
            return "中国人保";
        } else if (newCompanyCode.equals("cpic")) {
            return "太平洋保险";
        } else if (newCompanyCode.equals("zabx")) {
            return "保骉车险";
        } else if (newCompanyCode.equals("aic")) {
            return "永诚保险";
        } else if (newCompanyCode.equals("ubi")) {
            return "路比车险";
        } else if (newCompanyCode.equals("clic")) {
            return "国寿保险";
        }else if (newCompanyCode.equals("cic")) {
            return "中华保险";
        }
        return null;
    }

    public static String getUrlName(String companyCode){
        // Every branch follows one pattern: the code with its first letter upper-cased and
        // Protocol appended.
        String newCompanyCode = companyCode.toLowerCase();
        if (newCompanyCode.equals("boci")) {
            return "BociProtocol";
        } else if (newCompanyCode.equals("ygbx")) {
            return "YgbxProtocol";
        } else if (newCompanyCode.equals("ccic")) {
            return "CcicProtocol";
        } else if (newCompanyCode.equals("axatp")) {
            return "AxatpProtocol";
        } else if (newCompanyCode.equals("paic")) {
            return "PaicProtocol";
        } else if (newCompanyCode.equals("picc")) {
            return "PiccProtocol";
        } else if (newCompanyCode.equals("cpic")) {
            return "CpicProtocol";
        } else if (newCompanyCode.equals("zabx")) {
            return "ZabxProtocol";
        } else if (newCompanyCode.equals("aic")) {
            return "AicProtocol";
        } else if (newCompanyCode.equals("ubi")) {
            return "UbiProtocol";
        } else if (newCompanyCode.equals("clic")) {
            return "ClicProtocol";
        }else if (newCompanyCode.equals("cic")) {
            return "CicProtocol";
        }
        return null;
    }
    
    /**
     * Uses the same code set and case handling as getName, but each result is a two-character
     * short name.
     */
    public static String getAbbreviationsName(String companyCode) {
        String newCompanyCode = companyCode.toLowerCase();
        if (newCompanyCode.equals("boci")) {
            return "中银";
        } else if (newCompanyCode.equals("ygbx")) {
            return "阳光";
        } else if (newCompanyCode.equals("ccic")) {
            return "大地";
        } else if (newCompanyCode.equals("axatp")) {
            return "安盛";
        } else if (newCompanyCode.equals("paic")) {
            return "平安";
        } else if (newCompanyCode.equals("picc")) {
            return "人保";
        } else if (newCompanyCode.equals("cpic")) {
            return "太保";
        } else if (newCompanyCode.equals("zabx")) {
            return "保骉";
        } else if (newCompanyCode.equals("aic")) {
            return "永诚";
        } else if (newCompanyCode.equals("ubi")) {
            return "路比";
        } else if (newCompanyCode.equals("clic")) {
            return "国寿";
        }else if (newCompanyCode.equals("cic")) {
            return "中华";
        }
        return null;
    }
    
    public static boolean isContains(String companyCode){
        // Returns true for six of the twelve codes. The comparison is case-sensitive, so an
        // upper-case code returns false even when its lower-case form is listed.
        boolean isContains = false;
        if(companyCode.equals("picc") || companyCode.equals("ygbx")
                || companyCode.equals("boci") || companyCode.equals("cpic")
                || companyCode.equals("zabx") || companyCode.equals("cic")){
            isContains = true;
        }
        return isContains;
    }


}

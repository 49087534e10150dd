/*
 * Holds one PremiumItemBean per insurer code, each as a private field with its own getter and
 * setter. There is no map or loop over the codes, so each one is reached only through its own
 * accessor pair. A code missing from the data leaves its field null. It is Serializable, and
 * PremiumDataBean carries it as its Premium field.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.io.Serializable;

public class PremiumContentBean implements Serializable {

    /**
     * The lower-case names match CityItemBean's flags, such as boci for BOCI, for eleven of the
     * twelve fields here.
     */
    private PremiumItemBean boci;
    public void setBoci(PremiumItemBean boci) {
        this.boci = boci;
    }
    /**
     * Returns null when the field was never set, so callers must check for null before reading the
     * item.
     */
    public PremiumItemBean getBoci() {
        return boci;
    }

    private PremiumItemBean ygbx;
    public void setYgbx(PremiumItemBean ygbx) {
        this.ygbx = ygbx;
    }
    public PremiumItemBean getYgbx() {
        return ygbx;
    }



    private PremiumItemBean ccic;
    public void setCcic(PremiumItemBean ccic) {
        this.ccic = ccic;
    }
    public PremiumItemBean getCcic() {
        return ccic;
    }



    private PremiumItemBean axatp;
    public void setAxatp(PremiumItemBean axatp) {
        this.axatp = axatp;
    }
    public PremiumItemBean getAxatp() {
        return axatp;
    }



    private PremiumItemBean paic;
    public void setPaic(PremiumItemBean paic) {
        this.paic = paic;
    }
    public PremiumItemBean getPaic() {
        return paic;
    }



    private PremiumItemBean picc;
    public void setPicc(PremiumItemBean picc) {
        this.picc = picc;
    }
    public PremiumItemBean getPicc() {
        return picc;
    }



    private PremiumItemBean cpic;
    public void setCpic(PremiumItemBean cpic) {
        this.cpic = cpic;
    }
    public PremiumItemBean getCpic() {
        return cpic;
    }



    private PremiumItemBean zabx;
    public void setZabx(PremiumItemBean zabx) {
        this.zabx = zabx;
    }
    public PremiumItemBean getZabx() {
        return zabx;
    }
    private PremiumItemBean aic;
    public void setAic(PremiumItemBean aic) {
        this.aic = aic;
    }
    public PremiumItemBean getAic() {
        return aic;
    }
    /**
     * ubi has no matching flag in CityItemBean, unlike the other eleven fields here.
     */
    private PremiumItemBean ubi;
    public void setUbi(PremiumItemBean ubi) {
        this.ubi = ubi;
    }
    public PremiumItemBean getUbi() {
        return ubi;
    }
    private PremiumItemBean clic;
    public void setClic(PremiumItemBean clic) {
        this.clic = clic;
    }
    public PremiumItemBean getClic() {
        return clic;
    }

    private PremiumItemBean cic;
    public void setCic(PremiumItemBean cic) {
        this.cic = cic;
    }
    public PremiumItemBean getCic() {
        return cic;
    }





}

/*
 * Describes one coverage line: an English code, a display name, the insured amount as text, the
 * premium as a BigDecimal, insured and changed flags, an option string and optional gift data. It
 * is Serializable, as is its gift data type, and both PremiumItemBean and SaveInsuranceBean hold
 * lists of it.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.io.Serializable;
import java.math.BigDecimal;

public class CoverageItemBean implements Serializable{
    /**
     * CoverageEName : BZ
     * CoverageCName : 保证类险种
     * InsureAmount :
     * InsurePremium : 0
     * IsInsure : false
     * IsChanged : false
     */

    private String CoverageEName;
    private String CoverageCName;
    /**
     * Kept as a String, and the sample shows it empty, so it may hold no number at all.
     */
    private String InsureAmount;
    /**
     * Null until set; compare values with compareTo, because BigDecimal equals treats 0 and 0.00
     * as different.
     */
    private BigDecimal InsurePremium;
    private boolean IsInsure;
    private boolean IsChanged;
    private String InsureOption;
    private InsuredGiftDataBean InsuredGiftData;


    public void setInsureOption(String insureOption) {
        InsureOption = insureOption;
    }

    public String getInsureOption() {
        return InsureOption;
    }

    public void setCoverageEName(String CoverageEName) {
        this.CoverageEName = CoverageEName;
    }

    public void setCoverageCName(String CoverageCName) {
        this.CoverageCName = CoverageCName;
    }

    /**
     * The parameter is named InsuredAmount but the value is written to InsureAmount;
     * setInsurePremium likewise takes InsuredPremiums.
     */
    public void setInsureAmount(String InsuredAmount) {
        this.InsureAmount = InsuredAmount;
    }

    public void setInsurePremium(BigDecimal InsuredPremiums) {
        this.InsurePremium = InsuredPremiums;
    }

    /**
     * The accessors drop the Is prefix: IsInsure is reached through setInsure and isInsure, and
     * IsChanged through setChanged and isChanged.
     */
    public void setInsure(boolean Insure) {
        this.IsInsure = Insure;
    }

    public void setChanged(boolean Changed) {
        this.IsChanged = Changed;
    }
    public void setInsuredGiftData(InsuredGiftDataBean insuredGiftData) {
        this.InsuredGiftData = insuredGiftData;
    }
    public String getCoverageEName() {
        return CoverageEName;
    }

    public String getCoverageCName() {
        return CoverageCName;
    }

    public String getInsureAmount() {
        return InsureAmount;
    }

    public BigDecimal getInsurePremium() {
        return InsurePremium;
    }

    public boolean isInsure() {
        return IsInsure;
    }

    public boolean isChanged() {
        return IsChanged;
    }

    public InsuredGiftDataBean getInsuredGiftData() {
        return InsuredGiftData;
    }
}

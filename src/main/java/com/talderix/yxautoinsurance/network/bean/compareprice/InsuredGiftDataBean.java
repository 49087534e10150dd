/*
 * Gift details for a coverage line or a quote: a time-limit text, a self-grant flag, a value, a
 * remark, a provider and a list of gift type options. CoverageItemBean and PremiumItemBean each
 * hold one, and it is Serializable so it can travel with them.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InsuredGiftDataBean implements Serializable{
    private String TimeLimitGift;
    private boolean IsSelfGrant;
    private String GiftValue;
    private String GiftTypeRemark;
    private String Provider;
    private ArrayList<GiftItemBean> GiftTypeOptions;


    public void setTimeLimitGift(String timeLimitGift) {
        TimeLimitGift = timeLimitGift;
    }

    public String getTimeLimitGift() {
        return TimeLimitGift;
    }

    /**
     * Stores the given ArrayList itself, and getGiftTypeOptions returns that same list as a List,
     * null until set, so edits made through either reference are shared.
     */
    public void setGiftTypeOptions(ArrayList<GiftItemBean> giftTypeOptions) {
        GiftTypeOptions = giftTypeOptions;
    }

    public List<GiftItemBean> getGiftTypeOptions() {
        return GiftTypeOptions;
    }

    public boolean isSelfGrant() {
        return IsSelfGrant;
    }

    public String getGiftValue() {
        return GiftValue;
    }

    public String getGiftTypeRemark() {
        return GiftTypeRemark;
    }

    public String getProvider() {
        return Provider;
    }

    public void setSelfGrant(boolean SelfGrant) {
        this.IsSelfGrant = SelfGrant;
    }

    public void setGiftValue(String GiftValue) {
        this.GiftValue = GiftValue;
    }

    public void setGiftTypeRemark(String GiftTypeRemark) {
        this.GiftTypeRemark = GiftTypeRemark;
    }

    public void setProvider(String Provider) {
        this.Provider = Provider;
    }
}

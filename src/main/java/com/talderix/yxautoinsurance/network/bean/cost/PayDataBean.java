/*
 * Gathers what the payment step shows for one order: the short code, city, status, payment URL and
 * policy type, plus nested owner, applicant, vehicle, delivery, quote and gift beans. Getters
 * return the stored references themselves, so changing a returned nested bean changes this
 * object's state too. Nested beans stay null until set, so readers must check before calling into
 * them.
 */
package com.talderix.yxautoinsurance.network.bean.cost;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.InsuredGiftDataBean;
import com.talderix.yxautoinsurance.network.bean.compareprice.PremiumItemBean;

public class PayDataBean extends BaseDataBean {

        private String ShortEName; //简码 CTS友邦
        /**
         * This copy of the city is separate from the CityId in DeliveryInfoBean; setting one does
         * not update the other.
         */
        private int CityId; //城市ID
        private int OrderStatus; //订单状态
        private String PayUrl;
        private OwnerInfoBean OwnerInfo; //被保险人实体
        private InsuredInfoBean InsuredInfo; //投保人实体
        private VehicleInfoBean VehicleInfo; //车辆实体
        private DeliveryInfoBean DeliveryInfo; //配送信息实体
        /**
         * Typed as PremiumItemBean from the compareprice package, so the quote uses the same type
         * as the price-comparison beans.
         */
        private PremiumItemBean QuoteInfo;  //报价信息实体
        private InsuredGiftDataBean InsuredGiftData;
        private int PolicyType;
        /**
         * Starts at -1 rather than the Java default of 0, so a value never set reads as -1 and can
         * be told apart from an explicit 0. It is the only field here given an initial value.
         */
        private int GlassBrokenOption = -1;


    public int getGlassBrokenOption() {
        return GlassBrokenOption;
    }

    public void setGlassBrokenOption(int glassBrokenOption) {
        GlassBrokenOption = glassBrokenOption;
    }

    public void setPolicyType(int policyType) {
        PolicyType = policyType;
    }

    public int getPolicyType() {
        return PolicyType;
    }

    public void setShortEName(String ShortEName) {
        this.ShortEName = ShortEName;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    public void setOrderStatus(int OrderStatus) {
        this.OrderStatus = OrderStatus;
    }

    public void setPayUrl(String PayUrl) {
        this.PayUrl = PayUrl;
    }

    public void setOwnerInfo(OwnerInfoBean OwnerInfo) {
        this.OwnerInfo = OwnerInfo;
    }

    public void setInsuredInfo(InsuredInfoBean InsuredInfo) {
        this.InsuredInfo = InsuredInfo;
    }

    public void setVehicleInfo(VehicleInfoBean VehicleInfo) {
        this.VehicleInfo = VehicleInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBean DeliveryInfo) {
        this.DeliveryInfo = DeliveryInfo;
    }

    public void setQuoteInfo(PremiumItemBean QuoteInfo) {
        this.QuoteInfo = QuoteInfo;
    }

    public void setInsuredGiftData(InsuredGiftDataBean InsuredGiftData) {
        this.InsuredGiftData = InsuredGiftData;
    }

    public String getShortEName() {
        return ShortEName;
    }

    public int getCityId() {
        return CityId;
    }

    public int getOrderStatus() {
        return OrderStatus;
    }

    public String getPayUrl() {
        return PayUrl;
    }

    public OwnerInfoBean getOwnerInfo() {
        return OwnerInfo;
    }

    public InsuredInfoBean getInsuredInfo() {
        return InsuredInfo;
    }

    public VehicleInfoBean getVehicleInfo() {
        return VehicleInfo;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return DeliveryInfo;
    }

    public PremiumItemBean getQuoteInfo() {
        return QuoteInfo;
    }

    public InsuredGiftDataBean getInsuredGiftData() {
        return InsuredGiftData;
    }
}

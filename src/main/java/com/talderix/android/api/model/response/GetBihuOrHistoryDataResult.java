/*
 * Extends the CarInfoResult vehicle record with business and force begin dates, an error message,
 * a status code and a list of phone entries. Gson fills the inherited fields and these from one
 * flat JSON object, because the subclass adds keys instead of nesting them.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetBihuOrHistoryDataResult extends CarInfoResult {

    /**
     * 商业险生效开始时间
     */
    @SerializedName("bizBeginDate")
    private String BizBeginDate;
    @SerializedName("errorMessage")
    private String ErrorMessage;
    @SerializedName("forceBeginDate")
    private String ForceBeginDate;


    /**
     * Null if the response omits phoneList; nothing here substitutes an empty list.
     */
    @SerializedName("phoneList")
    private List<PhoneItemBean> PhoneList;


    /**
     * Status code of this lookup, 0 when the key is missing. No constants here fix its meaning,
     * unlike CheckRenewalResult.
     */
    @SerializedName("resultStatus")
    private int ResultStatus;


    public String getBizBeginDate() {
        return BizBeginDate;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public String getForceBeginDate() {
        return ForceBeginDate;
    }

    public List<PhoneItemBean> getPhoneList() {
        return PhoneList;
    }

    public int getResultStatus() {
        return ResultStatus;
    }

    public void setBizBeginDate(String bizBeginDate) {
        BizBeginDate = bizBeginDate;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }

    public void setForceBeginDate(String forceBeginDate) {
        ForceBeginDate = forceBeginDate;
    }

    public void setPhoneList(List<PhoneItemBean> phoneList) {
        PhoneList = phoneList;
    }

    public void setResultStatus(int resultStatus) {
        ResultStatus = resultStatus;
    }


    /**
     * One phone entry pairing a phone number with its sequenceCode. It is declared as a non-static
     * inner class that implements Serializable.
     */
    public class PhoneItemBean implements Serializable {


        @SerializedName("phone")
        private String Phone;

        @SerializedName("sequenceCode")
        private String SequenceCode;

        public String getPhone() {
            return Phone;
        }

        public String getSequenceCode() {
            return SequenceCode;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setSequenceCode(String sequenceCode) {
            SequenceCode = sequenceCode;
        }
    }
}

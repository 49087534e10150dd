/*
 * Price row with public display fields, check and visibility flags, an int type index and a code
 * kept behind accessors.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

public class ComparePriceItemBean {
    public String name;
    public String price;
    public String pic_url;
    public boolean isCheck;
    public boolean isVisable;

    public int type; //0,1,2,3,4 阳光，大地， 安星，人保，太平洋

    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

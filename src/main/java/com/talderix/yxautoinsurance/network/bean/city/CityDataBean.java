package com.talderix.yxautoinsurance.network.bean.city;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

import java.util.List;

/**
 * Top level of the city list response. It is Serializable through BaseDataBean, and each
 * CityItemBean is too, so the whole list can be serialized.
 */
public class CityDataBean extends BaseDataBean{
    /**
     * RegionVersion : 6f34511745ca870cbd1af7fbb037ec7e
     * List : [{"Id":1,"First":"A","Shortname":"北京市","RegionId":1,"LoanRegionId":1041,"Name":"北京","FullName":"北京市","Level":1,"Spell":"Beijing","ShorSpell":"bj","LicencePlatePrefix":"京","HotFlag":true,"HotOrderNo":1,"YGBX":true,"CCIC":false,"AXATP":false,"PICC":true,"CPIC":true,"PAIC":true,"ZABX":true,"AIC":true,"BOCI":false,"CLIC":false,"CIC":false}]
     */

    private String RegionVersion;
    /**
     * Id : 1
     * First : A
     * Shortname : 北京市
     * RegionId : 1
     * LoanRegionId : 1041
     * Name : 北京
     * FullName : 北京市
     * Level : 1
     * Spell : Beijing
     * ShorSpell : bj
     * LicencePlatePrefix : 京
     * HotFlag : true
     * HotOrderNo : 1
     * YGBX : true
     * CCIC : false
     * AXATP : false
     * PICC : true
     * CPIC : true
     * PAIC : true
     * ZABX : true
     * AIC : true
     * BOCI : false
     * CLIC : false
     * CIC : false
     */

    private List<CityItemBean> List;

    public void setRegionVersion(String RegionVersion) {
        this.RegionVersion = RegionVersion;
    }

    /**
     * A field named List can sit beside the type java.util.List because Java keeps type names and
     * variable names apart. The list is stored as given, not copied.
     */
    public void setList(List<CityItemBean> List) {
        this.List = List;
    }

    public String getRegionVersion() {
        return RegionVersion;
    }

    /**
     * Returns the stored list itself, which is null until set.
     */
    public List<CityItemBean> getList() {
        return List;
    }
}

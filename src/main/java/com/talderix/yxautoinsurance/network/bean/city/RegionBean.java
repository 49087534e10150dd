/*
 * Region record with String ids, a parent id, a type and a mutable isCheck flag.
 */
package com.talderix.yxautoinsurance.network.bean.city;

public class RegionBean {

    public String region_id;

    public String region_name;

    public String first_letter;

    public String parent_id;

    public String region_type;

    public boolean isCheck;

}

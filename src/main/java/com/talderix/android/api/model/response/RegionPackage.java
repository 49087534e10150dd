/*
 * Wraps a list of RegionItem entries, read from the JSON key 'list' into the field cityList,
 * together with a regionVersion string. getList returns the list as stored, so edits a caller
 * makes change this object.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegionPackage extends BaseResponse
{
    @SerializedName("list")
    private List<RegionItem> cityList;
    @SerializedName("regionVersion")
    private String RegionVersion;

    public List<RegionItem> getList()
    {
        return this.cityList;
    }

    public String getRegionVersion()
    {
        return this.RegionVersion;
    }

    public void setList(List<RegionItem> cityList)
    {
        this.cityList = cityList;
    }

    public void setRegionVersion(String regionVersion)
    {
        this.RegionVersion = regionVersion;
    }
}

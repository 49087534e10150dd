/*
 * Holds a response made of an ocrId string and a list of name/value string pairs that Gson fills
 * from 'dataList'. Entries keep their JSON order, and a missing list leaves the field null.
 */
package com.talderix.android.api.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OcrResult extends BaseResponse
{
    @SerializedName("dataList")
    private List<OcrResult.DataList> DataList;
    @SerializedName("ocrId")
    private String OcrId;

    public List<OcrResult.DataList> getDataList()
    {
        return this.DataList;
    }

    public String getOcrId()
    {
        return this.OcrId;
    }

    public void setDataList(List<OcrResult.DataList> dataList)
    {
        this.DataList = dataList;
    }

    public void setOcrId(String ocrId)
    {
        this.OcrId = ocrId;
    }

    /**
     * Each entry is one name/value pair. Several entries may share a name, and nothing here looks
     * values up by name, so callers scan the list.
     */
    public static class DataList
    {
        @SerializedName("name")
        private String Name;
        @SerializedName("value")
        private String Value;

        public String getName()
        {
            return this.Name;
        }

        public String getValue()
        {
            return this.Value;
        }

        public void setName(String name)
        {
            this.Name = name;
        }

        public void setValue(String value)
        {
            this.Value = value;
        }
    }
}

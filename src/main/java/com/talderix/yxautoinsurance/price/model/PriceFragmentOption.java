/*
 * Carries display settings for the price page: title, banner resource, HTML slogan, partner logo
 * ids, the insurer, and whether a back button shows. It travels inside a Bundle as a Serializable,
 * so every field value must be serializable too, including the Insurer and the list.
 */
package com.talderix.yxautoinsurance.price.model;

import com.talderix.yxautoinsurance.business.Insurer;

import java.io.Serializable;
import java.util.List;

public class PriceFragmentOption implements Serializable
{
    /**
     * Defaults are an empty title, banner 0 and a hidden back button; the slogan and logo list
     * start null, and a null list hides the partner section in PriceFragment.
     */
    private String title = "";
    private int bannerResourcesId = 0;
    private String sloganText;
    private List<Integer> partnerLogoResourceList;
    private Insurer insurer;
    private boolean isShowBackButton = false;

    public int getBannerResourcesId()
    {
        return this.bannerResourcesId;
    }

    public Insurer getInsurer()
    {
        return this.insurer;
    }

    public List<Integer> getPartnerLogoResourceList()
    {
        return this.partnerLogoResourceList;
    }

    public String getSloganText()
    {
        return this.sloganText;
    }

    public String getTitle()
    {
        return this.title;
    }

    public boolean isShowBackButton()
    {
        return this.isShowBackButton;
    }

    public void setBannerResourcesId(int bannerResourcesId)
    {
        this.bannerResourcesId = bannerResourcesId;
    }

    public void setInsurer(Insurer insurer)
    {
        this.insurer = insurer;
    }

    public void setPartnerLogoResourceList(List<Integer> partnerLogoResourceList)
    {
        this.partnerLogoResourceList = partnerLogoResourceList;
    }

    public void setShowBackButton(boolean isShowBackButton)
    {
        this.isShowBackButton = isShowBackButton;
    }

    public void setSloganText(String sloganText)
    {
        this.sloganText = sloganText;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}

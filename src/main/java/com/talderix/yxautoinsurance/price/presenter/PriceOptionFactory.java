/*
 * Builds the settings for a price page from an Insurer: title, slogan HTML, partner logos and, for
 * a single insurer, a back button. ALL produces the comparison page, listing every other enum
 * constant. Any other value produces a page for that company alone.
 */
package com.talderix.yxautoinsurance.price.presenter;

import android.app.Activity;

import com.talderix.yxautoinsurance.business.Insurer;
import com.talderix.yxautoinsurance.common.presenter.BasePresenter;
import com.talderix.yxautoinsurance.price.model.PriceFragmentOption;
import com.talderix.yxautoinsurance.utils.InsuranceLogoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价页的配置：Insurer.ALL 为比价（全部合作公司），其余为单个保险公司的报价页
 */
public class PriceOptionFactory extends BasePresenter {

    public PriceOptionFactory(Activity activity) {
        super(activity);
    }

    public PriceFragmentOption createOption(Insurer insurer) {
        PriceFragmentOption option = new PriceFragmentOption();
        option.setInsurer(insurer);
        List<Integer> logos = new ArrayList<>();
        if (insurer == Insurer.ALL) {
            option.setTitle("车险比价");
            // The count comes from the enum, so with 12 constants the slogan says 11 companies.
            // Adding a constant updates the count automatically.
            option.setSloganText("<b>" + (Insurer.values().length - 1) + "</b> 家保险公司同时报价，一键比价");
            for (Insurer one : Insurer.values()) {
                if (one != Insurer.ALL) {
                    // The logo lookup uses the lower-cased constant name, so PICC becomes picc.
                    logos.add(InsuranceLogoUtil.getLogo(one.name().toLowerCase()));
                }
            }
        } else {
            // The display name is looked up by the constant name as it stands, unlike the
            // lower-cased logo lookup.
            String name = InsuranceLogoUtil.getName(insurer.name());
            option.setTitle(name);
            option.setSloganText("<b>" + name + "</b> 官方报价");
            logos.add(InsuranceLogoUtil.getLogo(insurer.name().toLowerCase()));
            // Set only on this branch; for ALL the option keeps whatever PriceFragmentOption holds
            // by default.
            option.setShowBackButton(true);
        }
        option.setPartnerLogoResourceList(logos);
        return option;
    }
}

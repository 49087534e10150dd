/*
 * Queries cities from RegionDbo's all, hot and keyword lists and passes each list through filter.
 * filter keeps cities the given insurer code covers, stops adding once the limit is reached, and
 * then runs filledData on the kept list.
 */
package com.talderix.yxautoinsurance.db.dao;

import android.text.TextUtils;

import com.talderix.yxautoinsurance.db.dbo.RegionDbo;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.presenter.city.CityPresenter;
import com.talderix.yxautoinsurance.ui.activity.city.CharacterParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市查询（RegionDbo），可限定为某保险公司承保的城市：insurer 为 Insurer 的名称，空串表示不限。
 * 返回的城市已填好首字母（getFirst），可直接按拼音排序、按字母定位。
 */
public class CityDao extends RegionDbo {

    public List<CityItemBean> queryCities(String insurer) {
        // Long.MAX_VALUE means no limit in practice, so every matching city is kept.
        return filter(getCites(), insurer, Long.MAX_VALUE);
    }

    public List<CityItemBean> queryHotCities(String insurer, long limit) {
        return filter(getHotCitys(), insurer, limit);
    }

    public List<CityItemBean> searchCities(String keyword) {
        // Unrestricted search: an empty insurer code keeps every match.
        return searchCities(keyword, "");
    }

    public List<CityItemBean> searchCities(String keyword, String insurer) {
        return filter(getSearchCitys(keyword), insurer, Long.MAX_VALUE);
    }

    private List<CityItemBean> filter(List<CityItemBean> cities, String insurer, long limit) {
        List<CityItemBean> result = new ArrayList<>();
        for (CityItemBean city : cities) {
            // The limit is checked before each add. For example, a limit of 8 with 20 matching
            // cities keeps the first 8 in source order. TextUtils.isEmpty also covers null, so
            // supports never receives a null code, which switch would reject with an exception.
            if (result.size() < limit && (TextUtils.isEmpty(insurer) || supports(city, insurer))) {
                result.add(city);
            }
        }
        // Runs on the filtered list, so only the cities that are kept get processed.
        new CityPresenter(null, null).filledData(result, CharacterParser.getInstance());
        return result;
    }

    /**
     * Any code not listed here, including ALL, matches no city.
     */
    private static boolean supports(CityItemBean city, String insurer) {
        switch (insurer) {
            case "YGBX": return city.isYGBX();
            case "CCIC": return city.isCCIC();
            case "AXATP": return city.isAXATP();
            case "PICC": return city.isPICC();
            case "CPIC": return city.isCPIC();
            case "PAIC": return city.isPAIC();
            case "ZABX": return city.isZABX();
            case "AIC": return city.isAIC();
            case "BOCI": return city.isBOCI();
            case "CLIC": return city.isCLIC();
            case "CIC": return city.isCIC();
            default: return false;
        }
    }
}

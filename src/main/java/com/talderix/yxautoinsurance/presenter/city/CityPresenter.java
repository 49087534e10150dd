/*
 * Presents the city list for an ICityView. It builds its own BaseModel at construction and passes
 * result and request calls straight to BasePresenter. filledData tags each city with the uppercase
 * first letter of its pinyin, or # when that letter is not A to Z.
 */
package com.talderix.yxautoinsurance.presenter.city;

import android.text.TextUtils;

import com.talderix.yxautoinsurance.common.BaseActivity;
import com.talderix.yxautoinsurance.model.BaseModel;
import com.talderix.yxautoinsurance.model.IBaseModel;
import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;
import com.talderix.yxautoinsurance.network.bean.base.BaseResultBean;
import com.talderix.yxautoinsurance.network.bean.city.CityItemBean;
import com.talderix.yxautoinsurance.presenter.base.BasePresenter;
import com.talderix.yxautoinsurance.ui.activity.city.CharacterParser;
import com.talderix.yxautoinsurance.ui.activity.city.iview.ICityView;

import java.util.List;
import java.util.Map;

public class CityPresenter extends BasePresenter {

    private ICityView iCityView;
    private BaseActivity activity;
    private IBaseModel iBaseModel;

    public CityPresenter(ICityView iCityView, BaseActivity activity) {
        this.iCityView = iCityView;
        iBaseModel = new BaseModel();
        this.activity = activity;
    }

    @Override
    public void setBaseResultBean(BaseResultBean baseResultBean) {
        super.setBaseResultBean(baseResultBean);

    }

    @Override
    public void requestNetWork(String tag, Map<String, Object> params, Class<? extends BaseDataBean> clazz) {
        super.requestNetWork(tag, params, clazz);
    }



    /**
     * Updates the items in place and returns nothing. An empty list leaves nothing to do, and a
     * null list throws NullPointerException at size().
     */
    public void filledData(List<CityItemBean> citylist, CharacterParser characterParser) {
        for (int i = 0; i < citylist.size(); i++) {
            // Example: if getSelling returns "beijing", the letter stored is "B". The server's
            // pinyin (Spell) comes first: it reads heteronyms such as 重庆 or 厦门 right.
            String selling = citylist.get(i).getSpell();
            if (TextUtils.isEmpty(selling)) {
                selling = characterParser.getSelling(citylist.get(i).getName());
            }
            // selling must be non-empty here, because an empty string makes substring(0, 1) throw
            // StringIndexOutOfBoundsException.
            String sortString = selling.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) { // 判断首字母是否是英文
                citylist.get(i).setFirst(sortString.toUpperCase());
            } else {
                // Any first character outside A to Z, such as the digit 2, files the city under #.
                citylist.get(i).setFirst("#");
            }
        }

    }

}

/*
 * Callback contract for code lists, where the int tags which request produced them.
 */
package com.talderix.yxautoinsurance.ui.activity.cost.iview;

import com.talderix.yxautoinsurance.network.bean.compareprice.CodeItemBean;

import java.util.List;

public interface IGetCodes {


   void   getCodes(List<CodeItemBean> lists,int type);
}

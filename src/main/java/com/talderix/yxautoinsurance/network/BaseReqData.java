/*
 * Carries one request from BaseModel to NetworkWrapper. The operation usually doubles as the
 * relative URL, paramsMap is the payload, baseDateBeanClass is the Body parse target, and type
 * picks POST (0) or GET (1).
 */
package com.talderix.yxautoinsurance.network;

import com.talderix.yxautoinsurance.network.bean.base.BaseDataBean;

import java.util.Map;

/**
 * 专门处理 拿到的请求条件数据
 */

public class BaseReqData {
    public String operation;
    public Map<String, Object> paramsMap;
    public Class<? extends BaseDataBean> baseDateBeanClass;
    public int type;

    public BaseReqData(String operation, Map<String, Object> paramsMap, Class<? extends BaseDataBean> baseDateBeanClass, int type) {
        this.operation = operation;
        this.paramsMap = paramsMap;
        this.baseDateBeanClass = baseDateBeanClass;
        this.type=type;
    }
}

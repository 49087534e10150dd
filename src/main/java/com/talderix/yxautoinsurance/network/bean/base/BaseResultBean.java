/*
 * Response envelope holding a code, an operation, a BaseHeadBean header and an untyped Body that
 * callers must cast.
 */
package com.talderix.yxautoinsurance.network.bean.base;

public class BaseResultBean {

    public  String code;// 0—接口处理正常并返回
    public  String operation;// 操作
    public  BaseHeadBean Head;
    public  Object Body;
}

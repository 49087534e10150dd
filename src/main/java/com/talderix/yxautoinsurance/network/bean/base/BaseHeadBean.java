/*
 * Response header holding a status code, a message, a version and a boolean result, all as public
 * fields.
 */
package com.talderix.yxautoinsurance.network.bean.base;

public class BaseHeadBean {

   public  String StatusCode;//状态码
   public  String Message;//错误信息
   public  String Version;//版本
   public  boolean Result;//ajax请求结果
}

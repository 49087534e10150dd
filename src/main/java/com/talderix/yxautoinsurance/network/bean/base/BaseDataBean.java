package com.talderix.yxautoinsurance.network.bean.base;

import java.io.Serializable;

/**
 * 数据实体基类
 **/
public class BaseDataBean implements Serializable {

  /**
   * 说明： 根据接口返回数据定制具体的实体类。可以继承Serializable接口，作为数据的第一层，也可以不做任何实现。至于内部的大数据类型或集合类型，必须继承Serializable
   * 接口。
   */
}

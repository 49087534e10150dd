package com.talderix.yxautoinsurance.presenter.message;

/**
 * Description：车架号键盘数据类
 */

public class IdentifyKeyboardItemBean {
    //键盘按键名
    public String name;
    //按键背景样式
    public int style;
}

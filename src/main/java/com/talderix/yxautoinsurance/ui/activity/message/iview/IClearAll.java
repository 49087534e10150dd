/*
 * A single callback, clearall, for a view to clear the data entered so far.
 */
package com.talderix.yxautoinsurance.ui.activity.message.iview;

/**
 * Desc:清除输入键盘中的几个数据
 */
public interface IClearAll {

    void clearall();
}

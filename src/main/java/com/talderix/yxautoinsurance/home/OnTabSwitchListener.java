/*
 * Lets the home page's web content request a bottom-tab switch by index.
 */
package com.talderix.yxautoinsurance.home;

/**
 * 首页网页要求切换到另一个底部标签时回调，position 为标签序号
 */
public interface OnTabSwitchListener {
    void onSwitchTab(int position);
}

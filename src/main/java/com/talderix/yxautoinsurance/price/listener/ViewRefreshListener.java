/*
 * Called after the presenter rebuilds its input rows, so the page can re-add them.
 */
package com.talderix.yxautoinsurance.price.listener;

/**
 * presenter 的输入行变了，页面重新摆放它们
 */
public interface ViewRefreshListener {
    void onRefresh();
}

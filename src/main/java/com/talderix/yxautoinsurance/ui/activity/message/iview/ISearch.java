/*
 * A single callback, search, which the implementer runs when asked.
 */
package com.talderix.yxautoinsurance.ui.activity.message.iview;

public interface ISearch {

    void search();
}

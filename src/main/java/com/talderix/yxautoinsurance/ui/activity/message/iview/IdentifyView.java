/*
 * A single callback, showIdentifyKeyboard, that asks the implementer to raise its keyboard.
 */
package com.talderix.yxautoinsurance.ui.activity.message.iview;

/**
 * Function: 键盘的升起
 */

public interface IdentifyView {

    void showIdentifyKeyboard();
}

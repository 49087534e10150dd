/*
 * Serializable base for request parameter types; it declares no members.
 */
package com.talderix.android.api.model.param;

import java.io.Serializable;

public class BaseParam implements Serializable {

}

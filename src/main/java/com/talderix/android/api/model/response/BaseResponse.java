/*
 * Serializable base for response types; it declares no members.
 */
package com.talderix.android.api.model.response;

import java.io.Serializable;

public class BaseResponse implements Serializable {

}

/*
 * Retrofit interface declaring no endpoint methods.
 */
package com.talderix.android.api.service;

public interface ParityApi {

}

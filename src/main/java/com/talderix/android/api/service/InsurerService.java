package com.talderix.android.api.service;

public class InsurerService {

}

package com.talderix.yxautoinsurance.home;

/**
 * Holds no members; the home tab is a WebViewFragment set up in MainActivity.
 */
public class HomeFragment {}

package com.umeng.analytics;

/**
 * Stand-in of the analytics SDK's page tracking (stubs/): the SDK on Maven Central is DEX-shaped
 * bytecode that the JVM under Robolectric refuses, and its reports go to a service that can't be
 * had here. It only keeps the page that is showing.
 */
public class MobclickAgent {

    private static String currentPage;

    public static void onPageStart(String page) {
        currentPage = page;
    }

    public static void onPageEnd(String page) {
        if (page != null && page.equals(currentPage)) {
            currentPage = null;
        }
    }
}

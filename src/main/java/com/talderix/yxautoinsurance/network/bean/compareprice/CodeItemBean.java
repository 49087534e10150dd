/*
 * Pairs a code and two name strings with an in-memory Android Bitmap.
 */
package com.talderix.yxautoinsurance.network.bean.compareprice;

import android.graphics.Bitmap;

public class CodeItemBean {

     public String code;
     public String name;
     public String enName;
     public Bitmap bitmap;
}

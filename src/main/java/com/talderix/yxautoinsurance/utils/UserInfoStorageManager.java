/*
 * Keeps user session and city settings as key-value pairs in the private SharedPreferences file
 * named by USER_INFO, reached through one lazily created instance. Every getter supplies a
 * default, so a missing key reads as an empty string, as false, or as true for the first-run flag.
 * Writes use commit, which stores the data synchronously before returning.
 */
package com.talderix.yxautoinsurance.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class UserInfoStorageManager {
	public static final String  USER_INFO="user_info";
    private UserInfoStorageManager(){

    }
    private static UserInfoStorageManager userInfoManager;
    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized UserInfoStorageManager instance(){
        if (userInfoManager==null){
            userInfoManager = new UserInfoStorageManager();
        }
        return userInfoManager;
    }
    public void sveIsLogin(Context context,Boolean isLogin){
        if (isLogin){

        }
    }

    /**
     * Counts as logged in only when a non-empty user id is stored and the auto-login flag is set.
     * With an id but the flag false or never saved, this returns false.
     */
    public boolean getIsLogin(Context context){
    	String userId = getSP(context).getString("user_id", "");
    	if (TextUtils.isEmpty(userId)){
    		return false;
    	}
    	return getIsAutoLogin(context);
    }
    
    public void saveIsAutoLogin(Context context,boolean isAutoLogin){
    	getSP(context).edit().putBoolean("is_auto_login", isAutoLogin).commit();
    }
    
    public Boolean getIsAutoLogin(Context context){
        return getSP(context).getBoolean("is_auto_login",false);
    }

    public void saveUserId(Context context,String userId){
        getSP(context).edit().putString("user_id",userId).commit();
    }

    public String getUserId(Context context){
        return  getSP(context).getString("user_id","");
    }

	public String getLocationCity(Context context) {
		return getSP(context).getString("location_city", "");
	}

	public void saveLocationCity(Context context, String location_city) {
		getSP(context).edit().putString("location_city", location_city).commit();
	}

	public String getChooseCity(Context context) {
		return getSP(context).getString("choose_city", "");
	}

	/**
	 * Stored under choose_city, which is separate from the located-city key despite the parameter
	 * name.
	 */
	public void saveChooseCity(Context context, String location_city) {
		getSP(context).edit().putString("choose_city", location_city).commit();
	}
	public String getIsUpdateCity(Context context) {
		return getSP(context).getString("update_city", "");
	}
	public void saveIsUpdateCity(Context context, String location_city) {
		getSP(context).edit().putString("update_city", location_city).commit();
	}

    public SharedPreferences getSP(Context context){
        return context.getSharedPreferences(USER_INFO, Context.MODE_PRIVATE);
    }
    public boolean getIsFirst(Context context){
    	return getSP(context).getBoolean("isfirst", true);
    }
    
    /**
     * Returns commit's result, which is false when the write failed. Before any save, getIsFirst
     * reads true.
     */
    public boolean saveIsFirst(Context context,boolean isFirst){
    	return getSP(context).edit().putBoolean("isfirst",isFirst).commit();
    }

}

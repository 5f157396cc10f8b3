/*
 * Keeps a first-launch flag in its own preferences file, MyPreference, that reads as true until
 * setFirstTimeLaunch(false) is called, with each write committed immediately.
 */
package com.ralnevio.vadodara_mcr.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
 
    // Shared pref mode
    int PRIVATE_MODE = 0;
 
    // Shared preferences file name
    private static final String PREF_NAME = "MyPreference";
 
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
	
	    Context _context;
	 
	    SharedPreferences pref;
	 
	    SharedPreferences.Editor editor;
	 
	    /**
	     * Mode 0 is the value of Context.MODE_PRIVATE; the single editor made here is reused by
	     * every setter call.
	     */
	    public PrefManager(Context context) {
	        this._context = context;
	        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
	        editor = pref.edit();
	        
	    }
	     
	    public void setFirstTimeLaunch(boolean isFirstTime) {
	        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
	        editor.commit();
	    }
	     
	    public boolean isFirstTimeLaunch() {
	        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
	    }
}

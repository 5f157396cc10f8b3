/*
 * Stores the signed-in user's details, device size and a notification counter as key-value pairs
 * in the app's default shared preferences. Each value has a static setter that writes one fixed
 * key and commits synchronously, and a matching getter that reads the same key. String getters
 * return an empty string and int getters return 0 when nothing was saved. An unset value therefore
 * cannot be told apart from a stored empty string or zero. Each pair must keep its key literal
 * identical, since renaming it in one method leaves earlier saved data unreadable.
 */
package com.ralnevio.vadodara_mcr.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefranc {
	
	/**
	 * Passing null as status removes the key under the SharedPreferences contract, so the getter
	 * then returns the empty-string default.
	 */
	public static void setUserLoginStatusToPref(Context context,
			String status) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("login_status", status);
		editor.commit();
	}

	public static String getUserLoginStatusFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String status = sharedPref.getString("login_status", "");
		return status;
	}
	
	
	/**
	 * Uses the key register_status, separate from login_status, so the two flags change
	 * independently.
	 */
	public static void setRegisterStatusToPref(Context context,
				String status) {
			SharedPreferences sharedPref = PreferenceManager
					.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putString("register_status", status);
			editor.commit();
		}

		public static String getRegisterStatusFromPref(Context context) {
			SharedPreferences sharedPref = PreferenceManager
					.getDefaultSharedPreferences(context);
			String status = sharedPref.getString("register_status", "");
			return status;
		}
	
	/**
	 * The device id is saved under the key did.
	 */
	public static void setDevicesIdToPref(Context context, String id) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("did", id);
		editor.commit();
	}

	public static String getDevicesIdFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String id = sharedPref.getString("did", "");
		return id;
	}

	/**
	 * Saved under uid in the default preferences file, which is separate from the package-named
	 * file ApplicationPreferences uses, so a uid written there is not seen here.
	 */
	public static void setUserIdToPref(Context context, String id) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("uid", id);
		editor.commit();
	}

	public static String getUserIdFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String id = sharedPref.getString("uid", "");
		return id;
	}
	
	
	/**
	 * Last and first name use separate keys, userLname and userFname, so each must be set on its
	 * own.
	 */
	public static void setUserLnameToPref(Context context, String lname) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("userLname", lname);
		editor.commit();
	}

	public static String getUserLnameFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String lname = sharedPref.getString("userLname", "");
		return lname;
	}
	
	public static void setUserFnameToPref(Context context, String fname) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("userFname", fname);
		editor.commit();
	}

	public static String getUserFnameFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String fname = sharedPref.getString("userFname", "");
		return fname;
	}
	
	
	/**
	 * Saved as a string under mobile, so leading zeros or a plus sign are kept as entered.
	 */
	public static void setMobileToPref(Context context, String mobile) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("mobile", mobile);
		editor.commit();
	}

	public static String getMobileFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String mobile = sharedPref.getString("mobile", "");
		return mobile;
	}
	
	
	/**
	 * Each call replaces the previous value under otp; no method here clears it automatically.
	 */
	public static void setOTPToPref(Context context, String otp) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("otp", otp);
		editor.commit();
	}

	public static String getOTPFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String otp = sharedPref.getString("otp", "");
		return otp;
	}
	
	
	public static void setUserEmailToPref(Context context, String email) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("userEmail", email);
		editor.commit();
	}

	public static String getUserEmailFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String email = sharedPref.getString("userEmail", "");
		return email;
	}
	
	
	public static void setUserPasswordToPref(Context context, String password) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("userPassword", password);
		editor.commit();
	}

	public static String getUserPasswordFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String password = sharedPref.getString("userPassword", "");
		return password;
	}
	
	
	/**
	 * Intro is stored as a string, not a boolean, so callers compare text values; an absent key
	 * reads as an empty string.
	 */
	public static void setIntroToPref(Context context, String intro) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putString("Intro", intro);
		editor.commit();
	}

	public static String getIntroFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		String intro = sharedPref.getString("Intro", "");
		return intro;
	}
	
	/**
	 * Height and Width are kept under separate keys and written by separate commits, so a reader
	 * between the two calls can see a new height with an old width.
	 */
	public static void setDevicesHeightToPref(Context context, int height) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("Height", height);
		editor.commit();
	}

	/**
	 * Returns 0 until setDevicesHeightToPref has run, so a caller dividing by this value must
	 * handle that case first.
	 */
	public static int getDevicesHeightFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		int height = sharedPref.getInt("Height", 0);
		return height;
	}

	public static void setDevicesWidthToPref(Context context, int width) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("Width", width);
		editor.commit();
	}

	public static int getDevicesWidthFromPref(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		int width = sharedPref.getInt("Width", 0);
		return width;
	}
	
	
	
	    /**
	     * The count is stored under notification_cou. The value is replaced, not added to, so
	     * incrementing means reading it with getnotification_count first.
	     */
	    public static void setnotification_count(Context context, int count) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("notification_cou", count);
		editor.commit();
	}

	/**
	 * Returns 0 when no count has been saved yet.
	 */
	public static int getnotification_count(Context context) {
		SharedPreferences sharedPref = PreferenceManager
				.getDefaultSharedPreferences(context);
		int count = sharedPref.getInt("notification_cou", 0);
		return count;
	}
}

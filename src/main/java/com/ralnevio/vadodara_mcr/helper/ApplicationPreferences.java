/*
 * Reads and writes typed values in one preferences file named after the application's package,
 * opened in private mode on every call rather than cached. Each setter commits synchronously
 * before returning, so a following getter sees the new value. Missing keys fall back by type: null
 * or a given default for strings, false for booleans and 0 for ints.
 */
package com.ralnevio.vadodara_mcr.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPreferences {

	/**
	 * Storing a key with one type and reading it with another getter makes SharedPreferences throw
	 * ClassCastException, so each key should be written and read through a single type.
	 */
	public static void setValue(String pKey, String pValue, Context pContext) {

		SharedPreferences.Editor _editor = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE).edit();
		_editor.putString(pKey, pValue);

		_editor.commit();
	}

	public static String getValue(String pKey, Context pContext) {

		SharedPreferences _prefs = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE);
		String _values = _prefs.getString(pKey, null);

		return _values;
	}

	public static String getValue(String pKey, String pDefaultValue,
			Context pContext) {

		SharedPreferences _prefs = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE);
		String _values = _prefs.getString(pKey, pDefaultValue);

		return _values;
	}

	public static void setValue(String pKey, boolean pValue, Context pContext) {

		SharedPreferences.Editor _editor = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE).edit();
		_editor.putBoolean(pKey, pValue);

		_editor.commit();
	}

	public static boolean getBooleanValue(String pKey, Context pContext) {

		SharedPreferences _prefs = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE);
		boolean _values = _prefs.getBoolean(pKey, false);

		return _values;
	}

	public static void setIntValue(String pKey, int pValue, Context pContext) {

		SharedPreferences.Editor _editor = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE).edit();
		_editor.putInt(pKey, pValue);

		_editor.commit();
	}

	public static int getIntValue(String pKey, Context pContext) {

		SharedPreferences _prefs = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE);
		int _values = _prefs.getInt(pKey, 0);

		return _values;
	}

	/**
	 * Removes every key in this package-named file, whichever setter wrote it; other preference
	 * files are untouched.
	 */
	public static void clearAll(Context pContext) {

		pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE).edit()
				.clear().commit();
	}

	public static void removeValue(String pKey, Context pContext) {

		SharedPreferences.Editor _editor = pContext.getSharedPreferences(
				pContext.getPackageName(), Context.MODE_PRIVATE).edit();
		_editor.remove(pKey);

		_editor.commit();
	}
}

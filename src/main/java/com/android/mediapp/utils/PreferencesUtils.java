/*
 * Static helpers over private SharedPreferences files. A file named by the caller holds one string
 * under "key", "app_vesion" holds the app version under "app_version", and "is_first" holds the
 * first-run flag under "key". Each save uses commit, which writes synchronously on the calling
 * thread.
 */
package com.android.mediapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

	/**
	 * loadPreferences with the same FILENAME reads this value back; a second save replaces it.
	 */
	public static void savePreferences(String FILENAME, String JSON,
			Context context) {
		String DATA_KEY = "key";
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				FILENAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putString(DATA_KEY, JSON).commit();
	}

	public static int getApplicationVersion(Context context) {
		final String PREF_NAME = "app_vesion";
		final String DATA_KEY = "app_version";
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				PREF_NAME, Activity.MODE_PRIVATE);
		// Returns 1 until setApplicationVersion has stored a value.
		return mySharedPreferences.getInt(DATA_KEY, 1);
	}

	public static void setApplicationVersion(Context context, int version) {
		final String PREF_NAME = "app_vesion";
		final String DATA_KEY = "app_version";
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				PREF_NAME, Activity.MODE_PRIVATE);
		mySharedPreferences.edit().putInt(DATA_KEY, version).commit();
	}

	public static void clearPrefernces(Context context) {
	}

	public static String loadPreferences(String FILENAME, Context context) {
		String DATA_KEY = "key";
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				FILENAME, Activity.MODE_PRIVATE);
		// Returns an empty string when nothing has been saved for FILENAME.
		return mySharedPreferences.getString(DATA_KEY, "");
	}

	public static void saveFirstRunPreferences(boolean isFirstTime,
			Context context) {
		String DATA_KEY = "key";
		String FILENAME = "is_first";
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				FILENAME, Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = mySharedPreferences.edit();
		editor.putBoolean(DATA_KEY, isFirstTime).commit();
	}

	public static boolean loadFirstRunPreferences(Context context) {
		String DATA_KEY = "key";
		String FILENAME = "is_first";
		SharedPreferences mySharedPreferences = context.getSharedPreferences(
				FILENAME, Activity.MODE_PRIVATE);
		// Defaults to true, so the app counts as on its first run until false is saved.
		return mySharedPreferences.getBoolean(DATA_KEY, true);
	}
}

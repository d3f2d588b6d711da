/*
 * Reads four boolean flags from one private preferences file named by prefsName. Each method
 * reopens that file from the given context, keeps it in the public prefs field and returns its
 * key, or false when the key is absent.
 */
package com.elnerio.batterylife;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingsPrefs { 

	private String prefsName;
	public SharedPreferences prefs;
	
	public boolean isTimeEnabled(Context context)
	{
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return prefs.getBoolean("TIME", false);
	}
	
	public boolean isAutoEnabled(Context context)
	{
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return prefs.getBoolean("AUTO", false);
	}
	
	public boolean isAutomaticEnabled(Context context)
	{
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// Keys are case-sensitive, so "AUTOmatic" and "AUTO" are separate entries.
		return prefs.getBoolean("AUTOmatic", false);
	}
	
	public boolean isValueEnabled(Context context)
	{
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		return prefs.getBoolean("VAL", false);
	}	

}

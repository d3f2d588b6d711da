/*
 * Reads four boolean flags, TIME, AUTO, AUTOmatic and VAL, from the private SharedPreferences file
 * named by KEY. Each getter reopens the file through the given Context, keeps the handle in
 * savedSession and returns false when the key is absent.
 */
package com.elnerio.batterylife;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage
{
    public SharedPreferences savedSession;
    private String KEY;

    public boolean getTimer(Context context)
    {
        this.savedSession = context.getSharedPreferences(this.KEY, 0);
        return this.savedSession.getBoolean("TIME", false);
    }
    
    public boolean getauto(Context context)
    {
      this.savedSession=context.getSharedPreferences(this.KEY,0);
      return this.savedSession.getBoolean("AUTO",false);
	}
    
    public boolean getautoautomatic(Context context)
    {
      this.savedSession=context.getSharedPreferences(this.KEY,0);
      return this.savedSession.getBoolean("AUTOmatic",false);
	}
    
    public boolean gethour(Context context)
    {
      this.savedSession = context.getSharedPreferences(this.KEY,0);
      return this.savedSession.getBoolean("VAL", false);
	 }
    
}

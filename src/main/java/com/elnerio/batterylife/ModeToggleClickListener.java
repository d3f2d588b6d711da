/*
 * Flips the activity between power saving and boost on each click, storing the choice under
 * modeflag and applying the matching PowerSaver profile. Turning saving on applies the profile
 * selected by powerMode. Both paths end by refreshing the Wi-Fi options and the notification
 * service.
 */
package com.elnerio.batterylife;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.StateFlags;

class ModeToggleClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  ModeToggleClickListener(MainActivity activity)
  {
    this.activity=activity;
  }

  @Override
  public void onClick(View v)
  {
  if(activity.isPowerSaving==true)
  {
    activity.modeSwitch.setChecked(false);
    activity.isPowerSaving = false;
    MainActivity.prefsEditor.putBoolean("modeflag", false);
    // commit writes synchronously, so the flag is stored before the mode change runs.
    MainActivity.prefsEditor.commit();
    PowerSaver.enableBoostMode(activity, activity.screenSizeClass);
  }
  else
  { MainActivity.prefsEditor.putBoolean("modeflag", true);
    MainActivity.prefsEditor.commit();
    activity.modeSwitch.setChecked(true);
    activity.isPowerSaving = true;
    // powerMode 1 selects task mode, 2 the power saver and 3 a custom profile; any other value
    // only flips the flag.
    if(activity.powerMode==1)
    {
      PowerSaver.enableTaskMode(activity, activity.screenSizeClass);
    }
    if(activity.powerMode==2)
    {
      PowerSaver.enablePowerSaver(activity, activity.screenSizeClass);
    }
    if(activity.powerMode==3)
    {
      activity.customModeJson=MainActivity.prefs.getString("adMode_data", "");
      Gson gson = new Gson();
      activity.customModeFlags = new StateFlags();
      // An empty stored profile applies nothing, though the switch and flag still show saving as
      // on.
      if (!activity.customModeJson.equalsIgnoreCase("")) {
        // Gson decodes the JSON into StateFlags, whose brightness, standby index, mute and vibrate
        // values feed applyCustomProfile.
        activity.customModeFlags = gson.fromJson(activity.customModeJson, StateFlags.class);
        //get the values :-
        activity.customBrightness = activity.customModeFlags.getBrightness();
        activity.customStandbyIndex=activity.customModeFlags.getStandbyIndex();
        activity.customMute=activity.customModeFlags.isMute();
        activity.customVibrate=activity.customModeFlags.isVibrate();
        Log.e("standbyindex", activity.customStandbyIndex+"");
        Log.e("brighness", activity.customBrightness +"");
        PowerSaver.applyCustomProfile(activity, activity.customMute, activity.customVibrate, activity.customBrightness, activity.customStandbyIndex, activity.screenSizeClass);
      }
    }
  }
  activity.showWifiOptions();
  PowerSaver.refreshNotificationService(activity);
  }

}

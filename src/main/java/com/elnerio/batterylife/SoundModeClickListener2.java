/*
 * Cycles the sound setting on each click and swaps the sound icon to match. Screens of large size
 * class or above step the music and notification volumes through 0, 2, 4 and 7. Smaller ones cycle
 * the ringer from normal to silent to vibrate and back, storing the new step under sound_mode.
 */
package com.elnerio.batterylife;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.util.Log;
import android.view.View;

class SoundModeClickListener2 implements android.view.View.OnClickListener
{
  final MainActivity activity;
  SoundModeClickListener2(MainActivity activity)
  {
    this.activity=activity;
  }
  @Override
  public void onClick(View view)
  {
    if (activity.screenSizeClass >= Configuration.SCREENLAYOUT_SIZE_LARGE)
    { activity.soundLevel=activity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      Log.e("sound_mode", activity.soundLevel+"");
      // The branches turn the current music volume into the next step: 7 or more goes to 0, 0 or
      // less to 2, 1 to 2 to 4, and 3 to 6 to 7, so for example 5 becomes 7.
      if(activity.soundLevel>=7) {
        activity.soundIcon.setImageResource(R.drawable.silent_32);
        // Both streams get the same value, and flags 0 applies the change without showing the
        // volume panel.
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
      }
      else if(activity.soundLevel<=0) {
        activity.soundIcon.setImageResource(R.drawable.sound_1_32);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 2, 0);
      }
      else if(activity.soundLevel<=2) {
        activity.soundIcon.setImageResource(R.drawable.sound_2_32);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 4, 0);
      }
      else if(activity.soundLevel<=4||activity.soundLevel<7) {
        activity.soundIcon.setImageResource(R.drawable.sound_3_32);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        activity.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 7, 0);
      }
    }
    else {
      activity.soundLevel = activity.audioManager.getRingerMode();
      if (activity.soundLevel == AudioManager.RINGER_MODE_NORMAL) {
        activity.soundIcon.setImageResource(R.drawable.silent_32);
        activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // sound_mode stores 0 for silent, 1 for vibrate and 2 for normal.
        MainActivity.prefsEditor.putInt("sound_mode", 0);
        MainActivity.prefsEditor.commit();
      } else if (activity.soundLevel == AudioManager.RINGER_MODE_SILENT) {
        activity.soundIcon.setImageResource(R.drawable.vibrate_32);
        MainActivity.prefsEditor.putInt("sound_mode", 1);
        MainActivity.prefsEditor.commit();
        activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
      } else if (activity.soundLevel == AudioManager.RINGER_MODE_VIBRATE) {
        activity.soundIcon.setImageResource(R.drawable.sound_3_32);
        MainActivity.prefsEditor.putInt("sound_mode", 2);
        MainActivity.prefsEditor.commit();
        activity.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
      }
    }
  }
}

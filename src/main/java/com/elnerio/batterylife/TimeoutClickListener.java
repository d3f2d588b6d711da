/*
 * Steps the system screen timeout to the next entry in a fixed cycle on each click and updates the
 * timeout icon. The current value is read in milliseconds, turned into a step index and passed to
 * setScreenTimeout.
 */
package com.elnerio.batterylife;

import android.provider.Settings;
import android.util.Log;
import android.view.View;

class TimeoutClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  TimeoutClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    // A missing setting reads as 0, which falls to the final branch.
    activity.screenTimeoutMs = Settings.System.getInt(activity.getContentResolver(), "screen_off_timeout", 0);
    Log.e("setTimeout", activity.screenTimeoutMs+"");
    // Each listed value maps to the next index: 15000 gives 1, 60000 gives 3, and 1800000 wraps to
    // 0, while any unlisted value also restarts at 0.
    if (activity.screenTimeoutMs == 15000)
    {
     activity.screenTimeoutMs = 1;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_30s_36);
    }
    else if (activity.screenTimeoutMs == 30000)
    {
     activity.screenTimeoutMs = 2;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_1m_36);
    }
    else if (activity.screenTimeoutMs == 60000)
    {
     activity.screenTimeoutMs = 3;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_2m_36);
    }
    else if (activity.screenTimeoutMs == 120000)
    {
     activity.screenTimeoutMs = 4;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_10m_36);
    }
    else if (activity.screenTimeoutMs == 600000)
    {
     activity.screenTimeoutMs = 5;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_30m_36);
    } 
    else if (activity.screenTimeoutMs == 1800000)
    {
     activity.screenTimeoutMs = 0;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_15s36);
    }
    else
    {
     activity.screenTimeoutMs = 0;
     activity.timeoutIcon.setImageResource(R.drawable.timeout_15s36);
    }
    // At this point screenTimeoutMs holds the index, not milliseconds.
    activity.setScreenTimeout(activity.screenTimeoutMs);
  }
}

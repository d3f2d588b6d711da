/*
 * Closes the power-saving screen with RESULT_OK and intent flags 0, against the flags value 1 set
 * by PowerSavingOnClickListener when the mode is applied.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.view.View;

class PowerSavingCancelListener implements View.OnClickListener {
   final BT_Super_Power_Saving_Mode activity;
   PowerSavingCancelListener(final BT_Super_Power_Saving_Mode activity) {
		this.activity = activity;
  }

	@Override
	public void onClick(View view) {
		activity.intent.setFlags(0);
		activity.setResult(Activity.RESULT_OK, activity.intent);
		activity.finish();
		
	}

}

/*
 * Leaves BT_Sleep_Mode without changing any setting, returning RESULT_OK with its intent's flags
 * cleared to 0, whereas the enable path sets them to 1.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.view.View;

class SleepModeCancelListener implements View.OnClickListener {
	final BT_Sleep_Mode bt_sleep_mode;

	SleepModeCancelListener(BT_Sleep_Mode sleepMode) {
		bt_sleep_mode = sleepMode;
	}

	@Override
	public void onClick(View view) {
		bt_sleep_mode.intent.setFlags(0);
		bt_sleep_mode.setResult(Activity.RESULT_OK, bt_sleep_mode.intent);
		bt_sleep_mode.finish();
	}
}

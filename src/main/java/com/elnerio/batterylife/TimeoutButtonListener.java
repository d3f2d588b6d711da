/*
 * Reads the system screen-off timeout, maps it to a level index, and opens BT_Optimize_screen's
 * timeout dialog at that level.
 */
package com.elnerio.batterylife;

import android.provider.Settings;
import android.util.Log;
import android.view.View;

class TimeoutButtonListener implements View.OnClickListener {
	final BT_Optimize_screen bt_optimize_screen;

	TimeoutButtonListener(BT_Optimize_screen screen) {
		bt_optimize_screen = screen;
	}

	@Override
	public void onClick(View view) {
		bt_optimize_screen.timeoutLevel = Settings.System.getInt(
				bt_optimize_screen.getContentResolver(), "screen_off_timeout",
				0);
		Log.e("setTimeout",
				String.valueOf(bt_optimize_screen.timeoutLevel));
		// Only six exact millisecond values match, 15 s up to 30 min, mapping to levels 0 through
		// 5; for example, 60000 gives 2. Any other value, including a missing setting read as 0,
		// falls back to level 0.
		if (bt_optimize_screen.timeoutLevel == 15000)
			bt_optimize_screen.timeoutLevel = 0;
		else if (bt_optimize_screen.timeoutLevel == 30000)
			bt_optimize_screen.timeoutLevel = 1;
		else if (bt_optimize_screen.timeoutLevel == 60000)
			bt_optimize_screen.timeoutLevel = 2;
		else if (bt_optimize_screen.timeoutLevel == 120000)
			bt_optimize_screen.timeoutLevel = 3;
		else if (bt_optimize_screen.timeoutLevel == 600000)
			bt_optimize_screen.timeoutLevel = 4;
		else if (bt_optimize_screen.timeoutLevel == 1800000)
			bt_optimize_screen.timeoutLevel = 5;
		else
			bt_optimize_screen.timeoutLevel = 0;
		bt_optimize_screen.showTimeoutDialog(bt_optimize_screen.timeoutLevel);
	}
}

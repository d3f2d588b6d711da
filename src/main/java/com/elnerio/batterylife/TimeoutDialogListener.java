/*
 * Applies a screen timeout picked from a six-item dialog. Indices 0–5 select 15 s, 30 s, 1 min, 2
 * min, 10 min or 30 min, in milliseconds, along with the matching button icon, and the value is
 * written to the system screen_off_timeout setting.
 */
package com.elnerio.batterylife;

import android.content.DialogInterface;
import android.provider.Settings;

class TimeoutDialogListener implements DialogInterface.OnClickListener {
	final BT_Optimize_screen optimizeScreen;
	/**
	 * Kept across clicks on the same listener, so an index outside 0–5 rewrites the previous
	 * choice, or 0 if no choice was made yet.
	 */
	private int timeoutMs;

	TimeoutDialogListener(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (which == 0) {
			this.timeoutMs = 15000;
			this.optimizeScreen.timeoutButton
					.setBackgroundResource(R.drawable.timeout_15s36);
		} else if (which == 1) {
			this.timeoutMs = 30000;
			this.optimizeScreen.timeoutButton
					.setBackgroundResource(R.drawable.timeout_30s_36);
		} else if (which == 2) {
			this.timeoutMs = 60000;
			this.optimizeScreen.timeoutButton
					.setBackgroundResource(R.drawable.timeout_1m_36);
		} else if (which == 3) {
			this.timeoutMs = 120000;
			this.optimizeScreen.timeoutButton
					.setBackgroundResource(R.drawable.timeout_2m_36);
		} else if (which == 4) {
			this.timeoutMs = 600000;
			this.optimizeScreen.timeoutButton
					.setBackgroundResource(R.drawable.timeout_10m_36);
		} else if (which == 5) {
			this.timeoutMs = 1800000;
			this.optimizeScreen.timeoutButton
					.setBackgroundResource(R.drawable.timeout_30m_36);
		}
		// Any exception from the write is swallowed, so the icon can change while the setting
		// stays as it was.
		try {
			Settings.System.putInt(this.optimizeScreen.getContentResolver(),
					"screen_off_timeout", this.timeoutMs);
			return;
		} catch (Exception e) {
		}
	}
}

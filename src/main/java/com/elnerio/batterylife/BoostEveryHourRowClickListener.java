package com.elnerio.batterylife;

import android.view.View;

/**
 * Flips BoostEveryHour from a tap on its row, then reschedules the alarm.
 */
class BoostEveryHourRowClickListener implements View.OnClickListener {

	final BoostSettingActivity activity;

	BoostEveryHourRowClickListener(BoostSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An unset key counts as true, as in onCreate, so the first row tap stores false and
		// cancels the alarm.
		activity.boostEveryHour = activity.prefs.getBoolean("BoostEveryHour",
				true);
		activity.imgBoostEveryHour.setChecked(!activity.boostEveryHour);
		activity.editor.putBoolean("BoostEveryHour", !activity.boostEveryHour);
		activity.editor.commit();
		// This runs after commit, because the scheduler reads the newly stored value.
		BoostSettingActivity
				.scheduleBoostAlarm(activity.getApplicationContext());
	}
}

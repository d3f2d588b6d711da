/*
 * Stores the hourly boost checkbox state in "BoostEveryHour", commits it, then reschedules through
 * scheduleBoostAlarm, which reads that preference back, so the commit must come first.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

class BoostEveryHourCheckListener implements CheckBox.OnCheckListener {

	final BoostSettingActivity activity;

	BoostEveryHourCheckListener(BoostSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheck(CheckBox checkBox, boolean checked) {
		activity.editor.putBoolean("BoostEveryHour", checked);
		activity.editor.commit();
		BoostSettingActivity.scheduleBoostAlarm(activity
				.getApplicationContext());
	}
}

package com.elnerio.batterylife;

import android.view.View;

/**
 * Flips AutoStart from a tap on its row, keeping the checkbox and the stored value the same.
 */
class AutoStartRowClickListener implements View.OnClickListener {

	final BoostSettingActivity activity;

	AutoStartRowClickListener(BoostSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An unset key counts as true, as in onCreate, so the first tap sets false.
		activity.autoStart = activity.prefs.getBoolean("AutoStart", true);
		activity.imgAutoStart.setChecked(!activity.autoStart);
		activity.editor.putBoolean("AutoStart", !activity.autoStart);
		activity.editor.commit();
		activity.onAutoStartChanged(!activity.autoStart);
	}
}

/*
 * Mirrors the auto-start checkbox into the "AutoStart" preference, commits it synchronously, then
 * passes the new value to the activity's onAutoStartChanged.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

class AutoStartCheckListener implements CheckBox.OnCheckListener {

	final BoostSettingActivity activity;

	AutoStartCheckListener(BoostSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheck(CheckBox checkBox, boolean checked) {
		activity.editor.putBoolean("AutoStart", checked);
		activity.editor.commit();
		activity.onAutoStartChanged(checked);
	}
}

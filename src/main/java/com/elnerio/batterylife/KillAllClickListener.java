/*
 * Kills every selected running app except the package given by PowerSaver.buildPackageName(). It
 * then resets the cache total and starts a fresh scan of running apps on the BT_Task_Killer
 * screen.
 */
package com.elnerio.batterylife;

import android.view.View;

import com.elnerio.batterylife.settings.PowerSaver;

class KillAllClickListener implements View.OnClickListener {
	final BT_Task_Killer activity;

	KillAllClickListener(final BT_Task_Killer activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		for (int index = 0; index < activity.runningApps.size(); index++) {
			// kill the selected apps, skipping the excluded package
			String packageName = activity.runningApps.get(index)
					.getPackageName();
			if (activity.runningApps.get(index).isSelected()
					&& !packageName.equals(PowerSaver.buildPackageName())) {
				try {
					activity.activityManager
							.killBackgroundProcesses(packageName);
					activity.activityManager
							.restartPackage(packageName);
				} catch (Exception e) {
				}
			}
		}

		// rescan the running apps
		activity.packageManager = activity.getPackageManager();
		activity.cacheTotal = 0;
		// An AsyncTask instance can run only once, so each rescan needs a new AppScanTask.
		activity.scanTask = new AppScanTask(activity);
		activity.scanTask.execute("WebserviceCall_get_all_running_apps");

	}

}

/*
 * Kills the one app at the row position captured when the adapter bound the row, then starts a new
 * AppScanTask so the list refreshes.
 */
package com.elnerio.batterylife;

import android.view.View;


class KillAppClickListener implements View.OnClickListener {
	final RunningAppsAdapter adapter;
	private final int position;

	KillAppClickListener(final RunningAppsAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		String packageName = adapter.taskKiller.runningApps.get(position)
				.getPackageName();
		try {
			adapter.taskKiller.activityManager
					.killBackgroundProcesses(packageName);
			adapter.taskKiller.activityManager.restartPackage(packageName);

			// for instant refreshing
			adapter.taskKiller.scanTask = new AppScanTask(adapter.taskKiller);
			// The rescan sits in the same try as the kill calls, so it is skipped if either of
			// them throws.
			adapter.taskKiller.scanTask
					.execute("WebserviceCall_get_all_running_apps");
		} catch (Exception e) {
		}

	}

}

/*
 * Scans running processes for the optimize screen after first calling the package manager's
 * freeStorage through reflection. For each process that is neither the app's own package nor a
 * system app, it requests the package size through reflection. It then waits on a one-permit
 * semaphore until PackageSizeObserver has stored the total in appSize, and apps above zero are
 * added with their icon to the shared items list. After every process it rebuilds the grid adapter
 * and shows or hides the grid and count text.
 */
package com.elnerio.batterylife;

import android.app.ActivityManager;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.elnerio.batterylife.settings.AppItem2;
import com.elnerio.batterylife.settings.ImageListAdapter;
import com.elnerio.batterylife.settings.PowerSaver;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Semaphore;

class ProcessScanRunnable implements Runnable {
	final ScanTimeoutTask scanTask;

	ProcessScanRunnable(ScanTimeoutTask scanTask) {
		this.scanTask = scanTask;
	}

	@Override
	public void run() {
		PackageManager packageManager = this.scanTask.optimizeScreen
				.getPackageManager();

		// Look up the hidden freeStorage method and ask it to free as much cache as possible
		Method[] methods = packageManager.getClass().getDeclaredMethods();
		int i = methods.length;
		int j = 0;
		// Walks the declared methods until the first one named freeStorage. That method is invoked
		// once with Long.MAX_VALUE and a null second argument, and any failure is ignored; if no
		// such method exists, nothing is called.
		while (j < i) {
			Method method = methods[j];
			Log.e("methods", method.getName());
			if (!method.getName().equals("freeStorage")) {
				j++;
				continue;
			}
			try {
				method.invoke(packageManager, Long.MAX_VALUE, null);
			} catch (Exception e) {
			}
			break;
		}
		ActivityManager activityManager = (ActivityManager) this.scanTask.optimizeScreen
				.getSystemService("activity");
		List<ProcessManager.Process> list = ProcessManager.getRunningProcesses();
		Log.e("procInfo.size()", String.valueOf(list.size()));
		// One size request at a time; the observer releases the permit when stats arrive
		Semaphore semaphore = new Semaphore(1, true);
		for (int m = 0; m < list.size(); m++) {
			String processName = list.get(m).processName;
			// Only logged. The lookups below use the full processName, so a name with a ':' suffix
			// such as "com.app:remote" is passed to getPackageInfo as written and is skipped if no
			// package has that name.
			String packageName = processName.split(":")[0];
			Log.e("packageName", String.valueOf(packageName));
			if (!processName
					.equals((PowerSaver.buildPackageName()))) {
				try {
					boolean isSystemApp = BT_Optimize_screen.isSystemApp(packageManager
							.getPackageInfo(processName, 0));
					Log.e("pkg_info", isSystemApp+"");
				
					if (!isSystemApp) {
						try {
							// Takes the only permit; if interrupted, the scan logs the
							// interruption and continues without it.
							semaphore.acquire();
						} catch (InterruptedException e) {
							Log.e("InterruptedException", e.toString());
						}
						try {
							PackageSizeObserver observer = new PackageSizeObserver(this, semaphore);
							packageManager.getClass().getMethod("getPackageSizeInfo", new Class[] { String.class, IPackageStatsObserver.class }).
							invoke(packageManager,processName,observer);
						} 
						catch (Exception e) {
							Log.e("codeSize", e.toString());
							this.scanTask.optimizeScreen.appSize = 0L;
							// no callback will come to release the permit
							semaphore.release();
						}
						// Waits for PackageSizeObserver, so the check below reads this app's own total.
						semaphore.acquireUninterruptibly();
						semaphore.release();
						// Zero, the value set when the size call throws, keeps the app out of the
						// list; a failed icon lookup also drops the app silently.
						if (this.scanTask.optimizeScreen.appSize > 0L) {
							try {
								Drawable applicationIcon = packageManager.getApplicationIcon(processName);
								 this.scanTask.optimizeScreen.items.add(new AppItem2(applicationIcon,processName));
							} catch (Exception e) {
							}
						}
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
			// Runs for every process, including skipped ones, so the adapter is rebuilt once per
			// process with the list gathered so far.
			int currentItems = this.scanTask.optimizeScreen.items.size();
	        if (currentItems > 0)
	        {
	          this.scanTask.optimizeScreen.gridView.setVisibility(View.VISIBLE);
	          this.scanTask.optimizeScreen.powerConsumptionText.setVisibility(View.VISIBLE);
	          this.scanTask.optimizeScreen.powerConsumptionText.setText(currentItems + " " + this.scanTask.optimizeScreen.getString(R.string.power_and_memory));
	          this.scanTask.optimizeScreen.appsAdapter = new ImageListAdapter(this.scanTask.optimizeScreen, R.layout.row_grid, this.scanTask.optimizeScreen.items, false);
	          this.scanTask.optimizeScreen.gridView.setAdapter(this.scanTask.optimizeScreen.appsAdapter);
	        }
	        else
	        {
	          this.scanTask.optimizeScreen.gridView.setVisibility(View.GONE);
	          this.scanTask.optimizeScreen.powerConsumptionText.setVisibility(View.GONE);
	        }
		}
	}

}

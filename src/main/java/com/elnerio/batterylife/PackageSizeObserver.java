/*
 * Receives package size stats for ProcessScanRunnable. It stores the sum of the code, cache and
 * data sizes in the optimize screen's shared appSize, then hands back the semaphore permit so the
 * scan can continue.
 */
package com.elnerio.batterylife;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.util.Log;

import java.util.concurrent.Semaphore;

class PackageSizeObserver extends IPackageStatsObserver.Stub {
	final ProcessScanRunnable scanRunnable;
	private final Semaphore permit;

	PackageSizeObserver(ProcessScanRunnable scanRunnable,
			Semaphore permit) {
		this.scanRunnable = scanRunnable;
		this.permit = permit;
	}

	@Override
	public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
		// Assigns rather than adds on the first step, so the previous app's total is dropped; for
		// example, 2 MB code, 1 MB cache and 3 MB data leave appSize at 6 MB.
		this.scanRunnable.scanTask.optimizeScreen.appSize = stats.codeSize;
		this.scanRunnable.scanTask.optimizeScreen.appSize += stats.cacheSize;
		Log.e("cacheSize", String.valueOf(this.scanRunnable.scanTask.optimizeScreen.startTime));
		Log.e("codeSize", String.valueOf(this.scanRunnable.scanTask.optimizeScreen.appSize));
		this.scanRunnable.scanTask.optimizeScreen.appSize += stats.dataSize;
		Log.e("dataSize", String.valueOf(stats.dataSize));
		// Released once dataSize is added, so the waiting scan sees the whole total.
		this.permit.release();
	}
}

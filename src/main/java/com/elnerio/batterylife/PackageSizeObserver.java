package com.elnerio.batterylife;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.util.Log;

import java.util.concurrent.Semaphore;

/**
 * Receives size stats for one package and frees the permit so the scan can query the next one.
 */
class PackageSizeObserver extends IPackageStatsObserver.Stub {
	final ProcessScanRunnable scanRunnable;
	private final Semaphore permit;

	PackageSizeObserver(ProcessScanRunnable paramProcessScanRunnable,
			Semaphore paramSemaphore) {
		this.scanRunnable = paramProcessScanRunnable;
		this.permit = paramSemaphore;
	}

	@Override
	public void onGetStatsCompleted(PackageStats paramPackageStats, boolean paramBoolean) {
		// Starts a fresh total from codeSize, then adds cacheSize and dataSize: 1000 + 200 + 300
		// gives 1500.
		this.scanRunnable.scanTask.optimizeScreen.lastUpdateTime = paramPackageStats.codeSize;
		BT_Optimize_screen localBT_Optimize_screen1 = this.scanRunnable.scanTask.optimizeScreen;
		localBT_Optimize_screen1.lastUpdateTime = (paramPackageStats.cacheSize + localBT_Optimize_screen1.lastUpdateTime);
		Log.e("cacheSize", new StringBuilder().append(
				this.scanRunnable.scanTask.optimizeScreen.startTime)
				.toString());
		Log.e("codeSize", new StringBuilder().append(
				this.scanRunnable.scanTask.optimizeScreen.lastUpdateTime)
				.toString());
		BT_Optimize_screen localBT_Optimize_screen2 = this.scanRunnable.scanTask.optimizeScreen;
		localBT_Optimize_screen2.lastUpdateTime = (paramPackageStats.dataSize + localBT_Optimize_screen2.lastUpdateTime);
		Log.e("dataSize", new StringBuilder().append(paramPackageStats.dataSize)
				.toString());
		// Released once dataSize is added, so the waiting scan sees the whole total.
		this.permit.release();
	}
}

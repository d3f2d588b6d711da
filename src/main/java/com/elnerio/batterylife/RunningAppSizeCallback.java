/*
 * Receives package size stats for one running-app item and writes its code plus data size as a Mb
 * or Kb string. It then releases the shared permit so the scan loop in RunningAppScanTask can send
 * the next request. The sum passes through activity.appSize, a field on the activity that both
 * scan tasks write.
 */
package com.elnerio.batterylife;

import android.content.pm.PackageStats;
import android.util.Log;

import com.elnerio.batterylife.settings.AppItem;

import java.util.concurrent.Semaphore;

class RunningAppSizeCallback extends android.content.pm.IPackageStatsObserver.Stub {

    final RunningAppScanTask task;
    private final Semaphore semaphore;
    private final AppItem item;

    RunningAppSizeCallback(RunningAppScanTask task, Semaphore semaphore,
            AppItem item) {

        super();
        this.task = task;
        this.semaphore = semaphore;
        this.item = item;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {

        // Cache size is not counted here; only code and data are summed.
        task.activity.appSize = pStats.codeSize;
        Log.e("codeSize", task.activity.appSize + "");

        task.activity.appSize = task.activity.appSize + pStats.dataSize;
        Log.e("dataSize", pStats.dataSize + "");

        // Above activity.megabyte the sum is divided by it and labelled Mb; at or below it, the
        // sum is divided by 1024 and labelled Kb, so 700,000 bytes shows about 683 Kb.
        if (task.activity.appSize > task.activity.megabyte) {
            task.activity.appSize = task.activity.appSize / task.activity.megabyte;
            Log.e("dataSize+codeSize", task.activity.appSize + " "
                    + task.activity.getString(R.string.Mb));
            item.setSize(task.activity.appSize + " " + task.activity
                    .getString(R.string.Mb));

        } else {
            task.activity.appSize = task.activity.appSize / 1024;
            Log.e("dataSize+codeSize", task.activity.appSize + " "
                    + task.activity.getString(R.string.Kb));
            item.setSize(task.activity.appSize + " " + task.activity
                    .getString(R.string.Kb));

        }
        // Releasing once the size is written lets the scan loop send the next size request.
        semaphore.release();
    }
}

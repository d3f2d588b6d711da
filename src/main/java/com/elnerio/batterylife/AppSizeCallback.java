package com.elnerio.batterylife;

import android.content.pm.PackageStats;
import android.util.Log;

import com.elnerio.batterylife.settings.AppItem;

import java.util.concurrent.Semaphore;

/**
 * Handles the size result for one AppItem: adds its cache size to activity.totalMemory and writes
 * code plus data size to the item.
 */
class AppSizeCallback extends android.content.pm.IPackageStatsObserver.Stub {

    final AppScanTask task;
    private final Semaphore semaphore;
    private final AppItem item;

    AppSizeCallback(AppScanTask task, Semaphore semaphore, AppItem item) {

        super();
        this.task = task;
        this.semaphore = semaphore;
        this.item = item;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {

        task.activity.freeMemory = pStats.codeSize;
        task.activity.totalMemory = task.activity.totalMemory + pStats.cacheSize;
        Log.e("cacheSize", task.activity.totalMemory + "");
        Log.e("codeSize", task.activity.freeMemory + "");

        task.activity.freeMemory = task.activity.freeMemory + pStats.dataSize;
        Log.e("dataSize", pStats.dataSize + "");

        // Divides by 1024*1024 above activity.megabyte, otherwise by 1024, with truncation. For
        // example, 5,500,000 bytes on the MB branch gives 5, and 700,000 on the KB branch gives
        // 683.
        if (task.activity.freeMemory > task.activity.megabyte) {
            task.activity.freeMemory = task.activity.freeMemory / (1024 * 1024);
            Log.e("dataSize+codeSize", task.activity.freeMemory + " "
                    + task.activity.getString(R.string.Mb));
            item.setSize(task.activity.freeMemory + " " + task.activity.getString(R.string.Mb));

        } else {
            task.activity.freeMemory = task.activity.freeMemory / 1024;
            Log.e("dataSize+codeSize", task.activity.freeMemory + " "
                    + task.activity.getString(R.string.Kb));
            item.setSize(task.activity.freeMemory + " " + task.activity.getString(R.string.Kb));

        }
        // Released once the shared fields are used, which lets the scan loop send its next request.
        semaphore.release();
    }
}

package com.elnerio.batterylife;

import android.content.pm.PackageStats;
import android.util.Log;

import com.elnerio.batterylife.settings.AppItem;

import java.util.concurrent.Semaphore;

/**
 * Handles the size result for one AppItem: adds its cache size to activity.cacheTotal and writes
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

        task.activity.appSize = pStats.codeSize;
        task.activity.cacheTotal = task.activity.cacheTotal + pStats.cacheSize;
        Log.e("cacheSize", task.activity.cacheTotal + "");
        Log.e("codeSize", task.activity.appSize + "");

        task.activity.appSize = task.activity.appSize + pStats.dataSize;
        Log.e("dataSize", pStats.dataSize + "");

        // Divides by activity.megabyte above it, otherwise by 1024, with truncation. For
        // example, 5,500,000 bytes on the MB branch gives 5, and 700,000 on the KB branch gives
        // 683.
        if (task.activity.appSize > task.activity.megabyte) {
            task.activity.appSize = task.activity.appSize / task.activity.megabyte;
            Log.e("dataSize+codeSize", task.activity.appSize + " "
                    + task.activity.getString(R.string.Mb));
            item.setSize(task.activity.appSize + " " + task.activity.getString(R.string.Mb));

        } else {
            task.activity.appSize = task.activity.appSize / 1024;
            Log.e("dataSize+codeSize", task.activity.appSize + " "
                    + task.activity.getString(R.string.Kb));
            item.setSize(task.activity.appSize + " " + task.activity.getString(R.string.Kb));

        }
        // Released once the shared fields are used, which lets the scan loop send its next request.
        semaphore.release();
    }
}

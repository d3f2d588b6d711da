/*
 * Scans running processes on a background thread into activity.runningApps and binds them to the
 * list. It is a running-only counterpart of AppScanTask. onPreExecute opens a cancelable progress
 * dialog kept in activity.killProgress, and doInBackground builds one preselected AppItem per
 * process. onPostExecute updates the captions, checks select-all, installs a new adapter and
 * dismisses the dialog. Size requests go through reflection to RunningAppSizeCallback, and a
 * semaphore shared with those callbacks allows only one in flight; unlike AppScanTask, no cache
 * total is collected or shown.
 */
package com.elnerio.batterylife;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.elnerio.batterylife.settings.AppItem;
import com.elnerio.batterylife.settings.PowerSaver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

class RunningAppScanTask extends AsyncTask {

    final BT_Task_Killer activity;
    /**
     * Item count of the last scan, written in the background and shown in the segment caption.
     */
    private int count;

    RunningAppScanTask(BT_Task_Killer activity) {

        super();
        this.activity = activity;
    }

    @SuppressLint("NewApi")
    protected ArrayList<AppItem> collectRunningApps(String... args) {

        activity.runningApps = new ArrayList<>();
        List<ProcessManager.Process> procInfo = ProcessManager.getRunningProcesses();
        Log.e("procInfo.size()", procInfo.size() + "");

        // one size request at a time; the callback releases the permit
        final Semaphore semaphore = new Semaphore(1, true);

        for (int i = 0; i < procInfo.size(); i++) {

            AppItem appItem = new AppItem();
            ProcessManager.Process procItem = procInfo.get(i);

            String name = procItem.processName;
            appItem.setProcessName(name);
            try {
                // The package is the process name up to the first colon, so pkg.name:sync becomes
                // pkg.name; a null name is caught and stored as it is.
                String packageName = procItem.processName.split(":")[0];
                if (packageName != null) {
                    Log.e("packageName", packageName + "");
                    appItem.setPackageName(packageName);
                } else {
                    appItem.setPackageName(procItem.processName);
                }
            } catch (Exception e) {
                appItem.setPackageName(procItem.processName);
            }

            try {
                // Waits until the previous callback hands the permit back before sending another
                // request.
                semaphore.acquire();
            } catch (InterruptedException ex) {
                Log.e("InterruptedException", ex.toString() + "");
            }

            try {
                Method method = activity.packageManager.getClass().getMethod(
                        "getPackageSizeInfo", String.class, android.content.pm.IPackageStatsObserver.class);
                method.invoke(activity.packageManager, appItem.getPackageName(),
                        new RunningAppSizeCallback(this, semaphore, appItem));
            } catch (Exception ex) {
                Log.e("codeSize", ex.toString() + "");
                // A failed size lookup shows a fixed 0 KB text instead of the resource strings
                // used by the callback.
                appItem.setSize("0 KB");
                // no callback will come to release the permit
                semaphore.release();
            }

            // The update time is empty for packages that are not installed.
            try {
                // Prefers the package's lastUpdateTime, formatted with activity.dateFormat.
                PackageInfo packi = activity.packageManager.getPackageInfo(appItem.getPackageName(),
                        0);
                long lastUpdateTime = packi.lastUpdateTime;
                appItem.setUpdateTime(activity.dateFormat.format(lastUpdateTime));
            } catch (PackageManager.NameNotFoundException e1) {
                try {
                    PackageInfo packi = activity.packageManager.getPackageInfo(
                            appItem.getPackageName(), 0);
                    long installTime = packi.firstInstallTime;
                    appItem.setUpdateTime(activity.dateFormat.format(installTime));
                    Log.e("updaeTime_install",
                            activity.dateFormat.format(installTime) + "");
                } catch (PackageManager.NameNotFoundException e) {
                    appItem.setUpdateTime("");
                }
            }

            try {
                ApplicationInfo ai = null;
                ai = activity.packageManager.getApplicationInfo(appItem.getPackageName(),
                        PackageManager.GET_META_DATA);
                CharSequence appName = activity.packageManager
                        .getApplicationLabel(ai);
                Log.e("LABEL", appName.toString());
                appItem.setLabel(appName.toString());
            } catch (Exception e) {
                // Without installed application info, the process name serves as the label.
                appItem.setLabel(name);
                Log.e("LABEL", e.toString());
            }

            try {
                // Packages that are not found keep no icon.
                Drawable appIcon = activity.packageManager.getApplicationIcon(appItem.getPackageName());
                appItem.setIcon(appIcon);
            } catch (PackageManager.NameNotFoundException e1) {
            }

            // This app's own process is skipped only here, after its lookups were already made.
            if (name.equals(PowerSaver.buildPackageName()))
                continue;
            // Every listed process starts selected, matching the select-all box checked later.
            appItem.setSelected(true);
            activity.runningApps.add(appItem);
        }
        // Waits for the last size callback, so every listed item has its size.
        semaphore.acquireUninterruptibly();

        // count is taken after the final wait, so it reflects the finished list.
        count = activity.runningApps.size();
        return activity.runningApps;
    }

    /**
     * Runs on the UI thread; with an empty list, only the dialog is dismissed and the task
     * cancelled.
     */
    protected void publishRunningResults(ArrayList<AppItem> result) {

        if (activity.runningApps.size() != 0) {
            activity.killSelectedText.setVisibility(View.VISIBLE);
            activity.selectAllText.setVisibility(View.VISIBLE);
            activity.selectAllCheckBox.setVisibility(View.VISIBLE);

            // Task mode captions both segments and appends count to the one sortMode marks active,
            // e.g. "Running: 8"; other modes show only the running caption.
            if (PowerSaver.currentMode == PowerSaver.MODE_TASK) {
                activity.segmentControl.setText(activity
                        .getString(R.string.Running)
                        + (activity.sortMode == 0 ? ": " + count : ""), activity
                        .getString(R.string.Installed)
                        + (activity.sortMode == 1 ? ": " + count : ""));
            } else {
                activity.segmentControl.setText(activity
                        .getString(R.string.Running)
                        + (activity.sortMode == 0 ? ": " + count : ""));
            }

            // Select-all is forced on regardless of sortMode, matching the preselected items.
            activity.showAll = true;

            activity.selectAllCheckBox.setChecked(true);

            activity.appListAdapter = new RunningAppsAdapter(activity,
                    activity, activity.runningApps);
            activity.listView.setAdapter(activity.appListAdapter);
        }

        // Closes the dialog from onPreExecute, then cancels the task stored in
        // activity.loadAppsTask.
        activity.killProgress.dismiss();
        activity.loadAppsTask.cancel(true);
    }

    @Override
    protected ArrayList<AppItem> doInBackground(Object... params) {

        return collectRunningApps((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {

        publishRunningResults((ArrayList<AppItem>) result);
    }

    @Override
    protected void onPreExecute() {

        // Indeterminate, cancelable dialog whose cancel listener holds this task.
        activity.killProgress = ProgressDialog
                .show(
                        activity.getTaskContext(),
                        activity.getResources().getString(R.string.Please_wait),
                        activity.getResources().getString(
                                R.string.Retrieving_data), true, true,
                        new RunningScanCancelListener(this));
    }
}

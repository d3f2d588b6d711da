/*
 * Builds the app list for the task-killer screen on a background thread and shows it on the UI
 * thread. onPreExecute puts a cancelable progress dialog in activity.loadProgress. doInBackground
 * lists running processes when activity.sortMode is 0 and installed packages otherwise, and stores
 * the list in activity.runningApps. onPostExecute binds that list and dismisses the dialog. On the
 * running path each package size is requested through reflection and answered by an
 * AppSizeCallback. One shared semaphore keeps a single request in flight, and those callbacks add
 * cache sizes into activity.cacheTotal, which the result toast reports.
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
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.elnerio.batterylife.settings.AppItem;
import com.elnerio.batterylife.settings.PowerSaver;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

class AppScanTask extends AsyncTask {

    /**
     * Number of items in the last built list; set in the background step and read when the segment
     * captions are written.
     */
    private int count;
    /**
     * Screen whose fields both the background and UI-thread steps read and write; AppSizeCallback
     * reaches it through this field too.
     */
    final BT_Task_Killer activity;

    AppScanTask(BT_Task_Killer activity) {

        super();
        this.activity = activity;
    }

    /**
     * One AppItem per installed package, each unselected and marked installed. System and core
     * apps are included only while activity.showSystem is true.
     */
    private ArrayList<AppItem> loadInstalledApps() {

        ArrayList<AppItem> installedApps = new ArrayList<>();
        List<PackageInfo> packages = activity.getPackageManager()
                .getInstalledPackages(0);
        for (int i = 0; i < packages.size(); i++) {
            PackageInfo packageInfo = packages.get(i);

            // Non-system apps are always listed; system and core ones only when the screen's
            // showSystem flag is on.
            if (activity.showSystem || !BT_Optimize_screen.isSystemOrCoreApp(packageInfo)) {
                AppItem appItem = new AppItem();
                appItem.setLabel(packageInfo.applicationInfo.loadLabel(
                        activity.getPackageManager()).toString());
                appItem.setPackageName(packageInfo.packageName);
                // In this list the size slot carries the version name, not a byte count.
                appItem.setSize(packageInfo.versionName);
                appItem.setSelected(false);
                appItem.setInstalled(true);

                // A failed icon load leaves the item without an icon, but the item is still added.
                try {
                    appItem.setIcon(packageInfo.applicationInfo.loadIcon(activity
                            .getPackageManager()));
                } catch (Exception e) {
                }
                installedApps.add(appItem);
            }
        }

        return installedApps;
    }

    /**
     * Turns each running process into a preselected AppItem with package name, size, update time,
     * label and icon, leaving out this app's own process.
     */
    private ArrayList<AppItem> loadRunningApps() {

        final List<ProcessManager.Process> procInfo = ProcessManager.getRunningProcesses();
        ArrayList<AppItem> appList = new ArrayList<>();

        // one size request at a time; the callback releases the permit
        final Semaphore semaphore = new Semaphore(1, true);

        for (int i = 0; i < procInfo.size(); i++) {

            AppItem appItem = new AppItem();
            ProcessManager.Process procItem = procInfo.get(i);
            int pid = procItem.pid;

            String name = procItem.processName;

            try {
                if (name != null) {
                    Log.e("name", name + "");
                    appItem.setProcessName(procItem.processName);
                } else {
                    appItem.setProcessName("");
                }
            } catch (Exception e) {
                appItem.setProcessName("");
            }

            appItem.setProcessName(name);
            try {
                // The part before the first colon is taken as the package, so a process named
                // pkg.name:remote maps to pkg.name; a name without a colon is used whole, and a
                // null name falls to the catch.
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
                // Blocks here until the previous item's size callback has handed the permit back.
                semaphore.acquire();
            } catch (InterruptedException ex) {
                Log.e("InterruptedException", ex.toString() + "");
            }

            // getPackageSizeInfo is reached through reflection. AppSizeCallback fills in the size
            // later, possibly after the item is already in appList; if the call fails, the size
            // is shown as 0 in Kb.
            try {
                Method method = activity.packageManager.getClass().getMethod(
                        "getPackageSizeInfo", String.class, android.content.pm.IPackageStatsObserver.class);
                method.invoke(activity.packageManager, appItem.getPackageName(), new AppSizeCallback(
                        this, semaphore, appItem));
            } catch (Exception ex) {

                Log.e("codeSize", ex.toString() + "");
                appItem.setSize("0 " + activity.getString(R.string.Kb));
                // no callback will come to release the permit
                semaphore.release();
            }

            // Uses lastUpdateTime formatted with activity.dateFormat, or an empty string when the
            // package is not installed.
            try {
                PackageInfo packi = activity.packageManager.getPackageInfo(
                        appItem.getPackageName(), 0);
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
                // The label comes from the installed application's info; if that lookup fails, the
                // process name is used instead.
                ai = activity.packageManager.getApplicationInfo(
                        appItem.getPackageName(), PackageManager.GET_META_DATA);
                CharSequence appName = activity.packageManager
                        .getApplicationLabel(ai);
                Log.e("LABEL", appName.toString());
                appItem.setLabel(appName.toString());
            } catch (Exception e) {
                appItem.setLabel(name);
                Log.e("LABEL", e.toString());
            }

            Drawable appIcon = null;

            // No icon is set when the package is not installed.
            try {
                appIcon = activity.packageManager.getApplicationIcon(appItem.getPackageName());
                appItem.setIcon(appIcon);
            } catch (PackageManager.NameNotFoundException e1) {
            }

            // This app's own process is dropped only here, after its size request was already sent
            // and its fields filled.
            if (name.equals(PowerSaver.buildPackageName()))
                continue;
            // Every listed running item starts selected.
            appItem.setSelected(true);

            appList.add(appItem);
        }
        // Waits for the last size callback, so its size and cache are in before the list is shown.
        semaphore.acquireUninterruptibly();

        return appList;
    }

    /**
     * Resets activity.runningApps, fills it from the source chosen by sortMode (0 for running, any
     * other value for installed) and records its size in count for the captions.
     */
    @SuppressLint("NewApi")
    protected ArrayList<AppItem> collectInBackground(String... args) {

        activity.runningApps = new ArrayList<>();
        if (activity.sortMode == 0) {
            activity.runningApps = loadRunningApps();
        } else {
            activity.runningApps = loadInstalledApps();
        }

        count = activity.runningApps.size();

        return activity.runningApps;
    }

    /**
     * Runs on the UI thread. For a non-empty list it shows the cache total collected in
     * activity.cacheTotal, updates the captions and binds a new adapter. The progress dialog is
     * dismissed even when the list is empty.
     */
    protected void publishResults(ArrayList<AppItem> result) {

        // An empty list leaves the previous captions and adapter in place; only the dialog
        // handling below runs.
        if (activity.runningApps.size() != 0) {
            Toast toast = Toast.makeText(
                    activity.getApplicationContext(),
                    PowerSaver.formatBytes(activity.cacheTotal, true) + " "
                            + activity.getString(R.string.Cache) + " "
                            + activity.getString(R.string.released),
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();

            activity.killSelectedText.setVisibility(View.VISIBLE);
            activity.selectAllText.setVisibility(View.VISIBLE);
            activity.selectAllCheckBox.setVisibility(View.VISIBLE);

            // In task mode both segments are captioned and the count goes on the active one, e.g.
            // sortMode 0 with 12 items gives "Running: 12" and "Installed"; other modes show only
            // the running caption.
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

            // The running view turns the select-all state on, matching the items preselected in
            // loadRunningApps.
            if (activity.sortMode == 0)
                activity.showAll = true;

            // The installed view hides "kill selected" and uses the select-all checkbox as a "show
            // system" toggle tied to activity.showSystem.
            activity.killSelectedText
                    .setVisibility(activity.sortMode == 1 ? View.GONE
                            : View.VISIBLE);
            activity.selectAllText
                    .setText(activity.getString(activity.sortMode == 1 ? R.string.Show_System
                            : R.string.Select_All));
            activity.selectAllCheckBox
                    .setChecked(activity.sortMode == 1 ? activity.showSystem
                            : activity.showAll);

            // A fresh adapter over activity.runningApps replaces whatever the list showed before.
            activity.appListAdapter = new RunningAppsAdapter(activity,
                    activity, activity.runningApps);
            activity.listView.setAdapter(activity.appListAdapter);
        }

        // Closes the dialog opened in onPreExecute, then cancels the task held in
        // activity.scanTask once the result has been applied.
        activity.loadProgress.dismiss();
        activity.scanTask.cancel(true);
    }

    @Override
    protected ArrayList<AppItem> doInBackground(Object... params) {

        // Passes the execute arguments to collectInBackground as strings; its list becomes
        // onPostExecute's argument.
        return collectInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {

        publishResults((ArrayList<AppItem>) result);

    }

    @Override
    protected void onPreExecute() {

        // The dialog is indeterminate and cancelable, and is kept in activity.loadProgress so
        // publishResults can dismiss it.
        activity.loadProgress = ProgressDialog
                .show(
                        activity.getTaskContext(),
                        activity.getResources().getString(R.string.Please_wait),
                        activity.getResources().getString(
                                R.string.Retrieving_data), true, true,
                        new AppScanCancelListener(this));
    }
}

/*
 * Carries out the choice made in an app row's menu for its AppItem. Index 0 launches the app, 1
 * opens its system app details screen and 2 asks the system to uninstall it; other indices do
 * nothing. Every activity is started from the adapter's taskKiller context.
 */
package com.elnerio.batterylife;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import com.elnerio.batterylife.settings.AppItem;
import com.elnerio.batterylife.settings.PowerSaver;

class TaskMenuItemClickListener implements DialogInterface.OnClickListener {

    final TaskMenuClickListener parent;
    private final AppItem item;

    TaskMenuItemClickListener(TaskMenuClickListener parent, AppItem item) {

        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        Intent intent;
        switch (which) {
            case 0:
                // Launch app
                String ownPackage = PowerSaver.buildPackageName();
                // Launching is skipped for this app's own package; a package without a launch
                // intent does nothing, and any exception is shown as a long toast.
                if (!ownPackage.equals(item.getPackageName())) {
                    try {
                        Intent launchIntent = parent.adapter.taskKiller
                                .getPackageManager()
                                .getLaunchIntentForPackage(item.getPackageName());
                        if (launchIntent != null) {
                            parent.adapter.taskKiller.startActivity(launchIntent);
                        }
                    } catch (Exception e) {
                        Toast.makeText(parent.adapter.taskKiller, e.getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                }
                break;

            case 1:
                // Settings
                intent = new Intent();
                // API level 8 has no app-details action, so the settings component is named
                // directly with the package in both extra keys; later levels use the standard
                // action with a package: URI.
                if (Build.VERSION.SDK_INT == 8) {
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings",
                            "com.android.settings.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName",
                            item.getPackageName());
                    intent.putExtra("pkg", item.getPackageName());
                } else {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                    intent.setData(Uri.parse("package:" + item.getPackageName()));
                }
                parent.adapter.taskKiller.startActivity(intent);

                break;
            case 2:
                // Uninstall
                try {

                    // ACTION_DELETE with a package URI opens the system uninstall prompt; a
                    // failure is shown as a long toast.
                    intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts(
                            "package", item.getPackageName(), null));
                    parent.adapter.taskKiller.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(parent.adapter.taskKiller, e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }

                break;
        }

    }
}

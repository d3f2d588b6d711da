/*
 * Opens a menu dialog for one row, titled with the app's label and built from the menutask array.
 * TaskMenuItemClickListener handles the choices for the AppItem at the row's fixed position.
 */
package com.elnerio.batterylife;

import android.app.AlertDialog;
import android.view.View;

import com.elnerio.batterylife.settings.AppItem;

class TaskMenuClickListener implements View.OnClickListener {

    private final int position;
    final RunningAppsAdapter adapter;

    TaskMenuClickListener(RunningAppsAdapter adapter, int pos) {

        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onClick(View view) {
        final AppItem appInfo = adapter.apps.get(position);

        AlertDialog dialog = new AlertDialog.Builder(adapter.taskKiller)
                .setTitle(appInfo.getLabel())
                .setItems(R.array.menutask,
                        new TaskMenuItemClickListener(this, appInfo))
                .create();

        dialog.show();

    }
}

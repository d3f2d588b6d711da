/*
 * Holds the app scan task as the hook for the loading dialog's cancel event; cancelling runs no
 * code here.
 */
package com.elnerio.batterylife;

import android.content.DialogInterface;

class AppScanCancelListener implements DialogInterface.OnCancelListener {

    final AppScanTask task;

    AppScanCancelListener(AppScanTask task) {

        this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}

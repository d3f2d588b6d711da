package com.elnerio.batterylife;

import android.content.DialogInterface;

/**
 * Cancel handler for the running-app progress dialog; the task keeps running.
 */
class RunningScanCancelListener implements
	android.content.DialogInterface.OnCancelListener {

    final RunningAppScanTask task;

    RunningScanCancelListener(RunningAppScanTask task) {

	this.task = task;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

}

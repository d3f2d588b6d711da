/*
 * Cancels the screen's timer so no further runs are scheduled, then posts ProcessScanRunnable to
 * the screen's handler.
 */
package com.elnerio.batterylife;

import java.util.TimerTask;

class ScanTimeoutTask extends TimerTask {
	final BT_Optimize_screen optimizeScreen;

	ScanTimeoutTask(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void run() {
		if (this.optimizeScreen.timer != null)
			this.optimizeScreen.timer.cancel();
		this.optimizeScreen.handler.post(new ProcessScanRunnable(this));
	}
}

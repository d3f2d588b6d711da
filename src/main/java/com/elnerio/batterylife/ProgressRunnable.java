/*
 * Advances the screen's progress bar by 1 every 45 ms. Starting from 0, it makes 101 steps, about
 * 4.5 s, and the final value 101 is never passed to setProgress.
 */
package com.elnerio.batterylife;

class ProgressRunnable implements Runnable {
	final BT_Optimize_screen optimizeScreen;

	ProgressRunnable(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void run() {
		while (this.optimizeScreen.progressValue <= 100) {
			this.optimizeScreen.progressValue = this.optimizeScreen.progressValue + 1;

			try {
				Thread.sleep(45L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (this.optimizeScreen.progressValue <= 100)
			{
				this.optimizeScreen.optimizeProgress.setProgress(this.optimizeScreen.progressValue);
			}
		}
	}
}

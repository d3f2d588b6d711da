/*
 * Loops, raising the shared stepValue and sleeping. After each sleep it posts a UI runnable,
 * chosen by the new value, to the optimize screen's UI thread.
 */
package com.elnerio.batterylife;

/**
 * Adds 10 to stepValue per step and posts the matching UI step; a set timer shortens each step
 * from 1.5 s to 350 ms.
 */
class OptimizeProgressRunnable implements Runnable {
	final BT_Optimize_screen optimizeScreen;

	OptimizeProgressRunnable(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void run() {
		// Starting from 0, the loop runs 11 times for values 10 to 110. Value 10 posts nothing,
		// 20–30 post At20, 40–50 At40, 60–70 ScanStepsRunnable (so setup runs twice), 80–90 the
		// empty runnable, and 100–110 OptimizeButtonTextRunnable; at 1.5 s per step that takes
		// 16.5 s.
		while (this.optimizeScreen.stepValue <= 100) {
			this.optimizeScreen.stepValue = this.optimizeScreen.stepValue + 10;
			if (this.optimizeScreen.timer != null)
				try {
					Thread.sleep(350L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			else
				try {
					Thread.sleep(1500L);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

			if (this.optimizeScreen.stepValue >= 100) {
				this.optimizeScreen.runOnUiThread(new OptimizeButtonTextRunnable(this));
				
			} else if (this.optimizeScreen.stepValue >= 80) {
				this.optimizeScreen.runOnUiThread(new EmptyProgressRunnable(this));

			} else if (this.optimizeScreen.stepValue >= 60) {
				this.optimizeScreen.runOnUiThread(new ScanStepsRunnable(this));

			} else if (this.optimizeScreen.stepValue >= 40) {
				this.optimizeScreen.runOnUiThread(new EmptyProgressRunnableAt40(this));

			} else if (this.optimizeScreen.stepValue >= 20) {
				this.optimizeScreen.runOnUiThread(new EmptyProgressRunnableAt20(this));
			}
		}
	}
}

/*
 * Posted by OptimizeProgressRunnable when stepValue is 80 to 99; its run does nothing.
 */
package com.elnerio.batterylife;

class EmptyProgressRunnable  implements Runnable {
	final OptimizeProgressRunnable progressTask;

	EmptyProgressRunnable(OptimizeProgressRunnable progressTask) {
		this.progressTask = progressTask;
	}

	@Override
	public void run() {
	}
}

/*
 * Posted by OptimizeProgressRunnable when stepValue is 20 to 39; its run does nothing.
 */
package com.elnerio.batterylife;

class EmptyProgressRunnableAt20 implements Runnable {
	final OptimizeProgressRunnable progressTask;

	EmptyProgressRunnableAt20(OptimizeProgressRunnable progressTask) {
		this.progressTask = progressTask;
	}

	@Override
	public void run() {
	}
}

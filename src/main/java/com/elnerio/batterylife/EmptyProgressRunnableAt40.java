/*
 * Posted by OptimizeProgressRunnable when stepValue is 40 to 59; its run does nothing.
 */
package com.elnerio.batterylife;

class EmptyProgressRunnableAt40 implements Runnable {
	final OptimizeProgressRunnable progressTask;

	EmptyProgressRunnableAt40(OptimizeProgressRunnable progressTask) {
		this.progressTask = progressTask;
	}

	@Override
	public void run() {
	}
}

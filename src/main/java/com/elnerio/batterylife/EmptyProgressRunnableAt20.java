package com.elnerio.batterylife;

class EmptyProgressRunnableAt20 implements Runnable {
	final OptimizeProgressRunnable progressTask;

	EmptyProgressRunnableAt20(OptimizeProgressRunnable paramOptimizeProgressRunnable) {
		this.progressTask = paramOptimizeProgressRunnable;
	}

	/**
	 * Posted at the 20 step of OptimizeProgressRunnable, and has no effect.
	 */
	@Override
	public void run() {
	}
}

/*
 * Posted once stepValue reaches 100 or more. It labels the main button optimize-now if the scan
 * listed any apps and Finish otherwise, which decides the branch OptimizeButtonClickListener takes
 * on the next click.
 */
package com.elnerio.batterylife;

class OptimizeButtonTextRunnable implements Runnable {
	final OptimizeProgressRunnable progressTask;

	OptimizeButtonTextRunnable(OptimizeProgressRunnable progressTask) {
		this.progressTask = progressTask;
	}

	  @Override
	  public void run()
	  {
		  if (this.progressTask.optimizeScreen.items.size() > 0)
		  {
		    this.progressTask.optimizeScreen.cancelButton.setText(this.progressTask.optimizeScreen.getString(R.string.optimize_now));
		    return;
		  }
		    this.progressTask.optimizeScreen.cancelButton.setText(this.progressTask.optimizeScreen.getString(R.string.Finish));
	      
	  }
}

/*
 * Runs the boost for BoostActivity off the UI thread and updates that activity around it.
 * onPreExecute resets the shared progress counter and shows a bar with a maximum of 100.
 * doInBackground hands the activity's bar to BT_Optimize_screen.killBackgroundApps on a worker
 * thread. onPostExecute then hides the bar, shows the finish button and the done text, and toasts
 * the free memory.
 */
package com.elnerio.batterylife;

import android.app.ActivityManager;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

public class BoostTask extends AsyncTask<Context, Integer, Integer> 
{
	private final BoostActivity boostActivity;
	
	public BoostTask(BoostActivity activity)
	{
		boostActivity = activity;
	}
	
	 /**
	  * Ignores contexts, which is empty when the task is started with execute() as BoostActivity
	  * does; the activity is used instead, and the result is always 0.
	  */
	 protected Integer doBoost(Context... contexts) 
     {
		 BT_Optimize_screen.killBackgroundApps(boostActivity, boostActivity.progressBar);
		 
	     return 0;
     }
	 
	 /**
	  * Reached from onPostExecute on the UI thread; the result is only passed on to AsyncTask's
	  * own onPostExecute.
	  */
	 protected void showResult(Integer result) 
	    {
			super.onPostExecute(result);
	    	boostActivity.state = 0;
	    	
	    	boostActivity.progressBar.setVisibility(View.GONE);
	    	boostActivity.actionButton.setVisibility(View.VISIBLE);
	    	boostActivity.messageView.setText(boostActivity.getString(R.string.BoostingDone));
	    	BoostActivity.boostProgress = 0;
	    	ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
			ActivityManager activityManager = (ActivityManager) boostActivity.getSystemService(Context.ACTIVITY_SERVICE);
			activityManager.getMemoryInfo(info);
			// Bytes to whole mebibytes: 536,870,912 bytes gives 512.
			long freeRAM = info.availMem / (1024 * 1024);
			
			Toast.makeText(boostActivity, String.format(boostActivity.getString(R.string.boostMessage), freeRAM), Toast.LENGTH_LONG).show();
	    }
	 
	 protected void updateProgress(Integer... progress) 
     {
		 
		 boostActivity.progressBar.setProgress(progress[0]);
     }

	@Override
	protected Integer doInBackground(Context... params)
	{
		
		return doBoost(params);
	}
	
	@Override
	protected void onPostExecute(Integer result)
	{
		
		showResult(result);
	}
	
	@Override
	protected void onPreExecute()
	{
		
		// Runs on the UI thread before doInBackground starts, so the bar is visible and empty when
		// the work begins.
		BoostActivity.boostProgress = 0;
		boostActivity.progressBar.setMax(100);
		boostActivity.progressBar.setProgress(0);
		boostActivity.progressBar.setVisibility(View.VISIBLE);
	}
	
	

}

/*
 * Shows a progress screen with a transparent background, runs one BoostTask as soon as it is
 * created, and closes when its button is tapped. BoostTask reads and writes this activity's views
 * and fields directly.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.app.ActivityManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BoostActivity extends Activity
{
    ProgressBar progressBar;
    Button actionButton;
    TextView messageView;
    ActivityManager activityManager;

    /**
     * Static, so it is shared with BoostTask, which resets it to 0 before and after a run.
     */
    static int boostProgress = 0;
    /**
     * Set to 0 by BoostTask when the run finishes.
     */
    int state = 0;
	SettingsPrefs prefs = new SettingsPrefs();
	private String label;
    
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        setContentView(R.layout.messagetoast);
        
        getWindow().getDecorView().getRootView().setBackgroundColor(Color.TRANSPARENT);
        
        progressBar = (ProgressBar) findViewById(R.id.progress);
        actionButton = (Button) findViewById(R.id.button);
        messageView = (TextView) findViewById(R.id.text);

        activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        
        // execute runs the task's onPreExecute on this thread before returning, and that step
        // touches progressBar, so the findViewById calls above must come first.
        BoostTask  boostTask = new BoostTask(BoostActivity.this);
        boostTask.execute();
        
        actionButton.setOnClickListener(new FinishOnClickListener(BoostActivity.this));
		
	}

}

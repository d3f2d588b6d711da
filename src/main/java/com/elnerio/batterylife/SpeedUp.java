/*
 * Shows a boost dialog over a transparent background. On creation it starts an AsyncTask that
 * kills background apps on a worker thread while a progress bar is visible. When the task
 * finishes, the bar is swapped for a close button, the done text is shown and a toast reports free
 * memory in megabytes.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class SpeedUp extends Activity
{

    private int progressStatus = 0;
    private TextView sampletext;
    Storage store=new Storage();
    private String packagename;
    /**
     * Static, so the value is shared by every instance of this activity; the task resets it to 0
     * before and after a run.
     */
    private static int myProgress = 0;
    private Button button;
    ProgressBar progress;
    ActivityManager am;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messagetoast);
        getWindow().getDecorView().getRootView().setBackgroundColor(Color.TRANSPARENT);
        progress= (ProgressBar)findViewById(R.id.progress);
        button= (Button)findViewById(R.id.button);
        sampletext = (TextView)findViewById(R.id.text);
        am=(ActivityManager)this.getSystemService(ACTIVITY_SERVICE);
        GetpressTask task = new GetpressTask();
        // The empty Context array only satisfies execute; doInBackground ignores its parameters
        // and uses the enclosing activity.
        task.execute(new Context[0]);
        button.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                SpeedUp.this.finish();
            }
        });
    }


    /**
     * Being an inner class, the task reaches the activity's views and fields directly.
     */
    public class GetpressTask extends AsyncTask<Context, Void, Integer>
    {
        /**
         * Runs on the UI thread after doInBackground returns; the Integer result is not read.
         */
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            progressStatus = 0;
            myProgress = 0;
            progress.setVisibility(View.GONE);
            button.setVisibility(View.VISIBLE);
            sampletext.setText(getString(R.string.BoostingDone));
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager)  SpeedUp.this.getSystemService(ACTIVITY_SERVICE);
            activityManager.getMemoryInfo(mi);
            long availableMegs = mi.availMem / 1048576L;
            Toast toast = Toast.makeText(SpeedUp.this, String.format(SpeedUp.this.getString(R.string.boostMessage),
                    Long.valueOf(availableMegs)), Toast.LENGTH_LONG);
            toast.show();
        }
        @Override
        protected void onPreExecute()
        {
            myProgress = 0;
            progress.setMax(100);
            progress.setProgress(0);
            progress.setVisibility(View.VISIBLE);
        }
        protected void onProgressUpdate(Integer... progress)
        {
            SpeedUp.this.progress.setProgress(progress[0]);
        }

        @Override
        protected Integer doInBackground(Context... params)
        {

            // The bar is handed over directly so killBackgroundApps can update it itself; the
            // returned 0 is ignored by onPostExecute.
            BT_Optimize_screen.killBackgroundApps(SpeedUp.this, progress);
            return 0;
        }
    }


}

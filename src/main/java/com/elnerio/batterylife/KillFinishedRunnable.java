/*
 * Runs on the UI thread after DelayedUpdateThread's wait to end an optimize pass. It calls
 * killBackgroundApps, empties the grid of listed apps, relabels the main button to Finish, and
 * reports how many apps were listed.
 */
package com.elnerio.batterylife;

import java.util.ArrayList;

import com.elnerio.batterylife.settings.AppItem2;
import com.elnerio.batterylife.settings.ImageListAdapter;

class KillFinishedRunnable implements Runnable {
    final DelayedUpdateThread waitThread;

    KillFinishedRunnable(DelayedUpdateThread waitThread) {
        this.waitThread = waitThread;
    }

    @Override
    public void run() {
        BT_Optimize_screen.killBackgroundApps(waitThread.clickListener.optimizeScreen, null);
        // Read before the list is replaced, so the message counts the apps that were shown; for
        // example, 4 listed apps give "4 " followed by the killed text.
        int stopped = this.waitThread.clickListener.optimizeScreen.items.size();
        this.waitThread.clickListener.optimizeScreen.items = new ArrayList<AppItem2>();
        this.waitThread.clickListener.optimizeScreen.appsAdapter = new ImageListAdapter(waitThread.clickListener.optimizeScreen, R.layout.row_grid, this.waitThread.clickListener.optimizeScreen.items, false);
        waitThread.clickListener.optimizeScreen.gridView.setAdapter(this.waitThread.clickListener.optimizeScreen.appsAdapter);
        this.waitThread.clickListener.optimizeScreen.cancelButton.setText(this.waitThread.clickListener.optimizeScreen.getString(R.string.Finish));
        this.waitThread.clickListener.optimizeScreen.powerConsumptionText.setText(stopped + " " + this.waitThread.clickListener.optimizeScreen.getString(R.string.power_and_memory_killed));
    }
}

/*
 * Handles the optimize screen's main button according to its current label. Cancel, Finish or any
 * other text closes the screen. The optimize-now label instead rebuilds the app grid adapter with
 * its flag set to true and starts DelayedUpdateThread, which later relabels the button to Finish.
 */
package com.elnerio.batterylife;

import android.view.View;

import com.elnerio.batterylife.settings.ImageListAdapter;

class OptimizeButtonClickListener implements View.OnClickListener {
    final BT_Optimize_screen optimizeScreen;

    OptimizeButtonClickListener(BT_Optimize_screen optimizeScreen) {
        this.optimizeScreen = optimizeScreen;
    }

    @Override
    public void onClick(View view) {
        // Cancels the screen's timer first, whichever branch follows.
        if (this.optimizeScreen.timer != null)
            this.optimizeScreen.timer.cancel();
        String label = this.optimizeScreen.cancelButton.getText().toString();
        if (label.equalsIgnoreCase(this.optimizeScreen.getResources().getString(R.string.Cancel)))
            this.optimizeScreen.finish();
        else if (label.equalsIgnoreCase(this.optimizeScreen.getResources().getString(R.string.optimize_now))) {
            optimizeScreen.appsAdapter = new ImageListAdapter(optimizeScreen, R.layout.row_grid, optimizeScreen.items, true);
            optimizeScreen.gridView.setAdapter(optimizeScreen.appsAdapter);
            new DelayedUpdateThread(this).start();
        } else if (label.equalsIgnoreCase(this.optimizeScreen.getResources().getString(R.string.Finish)))
            this.optimizeScreen.finish();
        else
            this.optimizeScreen.finish();
    }
}

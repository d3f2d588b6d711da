/*
 * Waits about three seconds on its own monitor in a separate thread, then posts
 * KillFinishedRunnable to the optimize screen's UI thread; an interrupt skips the post.
 */
package com.elnerio.batterylife;

class DelayedUpdateThread extends Thread {
    final OptimizeButtonClickListener clickListener;

    DelayedUpdateThread(OptimizeButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        try {
            synchronized (this) {
                wait(3000);
                clickListener.optimizeScreen.runOnUiThread(new KillFinishedRunnable(this));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

/*
 * When playback finishes, releases the static BatteryService.player and sets it to null.
 */
package com.elnerio.batterylife;

import android.media.MediaPlayer;

class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        BatteryService.player.release();
        BatteryService.player = null;
    }

}

package com.elnerio.batterylife;

import android.util.Log;
import android.view.View;

/**
 * Cycles sound on each tap: volume steps when deviceSizeFlag is 3 or more, ringer modes otherwise.
 */
class SoundModeClickListener implements View.OnClickListener {
	final BT_Optimize_screen optimizeScreen;

	SoundModeClickListener(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void onClick(View view) {
		if (this.optimizeScreen.deviceSizeFlag >= 3) {
			// Stream 3 is the music stream and 5 the notification stream; both are always set to
			// the same level.
			this.optimizeScreen.soundMode = this.optimizeScreen.audioManager
					.getStreamVolume(3);
			Log.e("sound_mode", String.valueOf(this.optimizeScreen.soundMode));
			// Volume cycle: 7 or more goes to 0, 0 goes to 2, 1 or 2 goes to 4, and 3 to 6 goes to
			// 7.
			if (this.optimizeScreen.soundMode >= 7) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.silent_32);
				// Flag 0 changes the volume without showing the system volume panel.
				this.optimizeScreen.audioManager.setStreamVolume(3, 0, 0);
				this.optimizeScreen.audioManager.setStreamVolume(5, 0, 0);
			} else if (this.optimizeScreen.soundMode <= 0) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_1_32);
				this.optimizeScreen.audioManager.setStreamVolume(3, 2, 0);
				this.optimizeScreen.audioManager.setStreamVolume(5, 2, 0);
			} else if (this.optimizeScreen.soundMode <= 2) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_2_32);
				this.optimizeScreen.audioManager.setStreamVolume(3, 4, 0);
				this.optimizeScreen.audioManager.setStreamVolume(5, 4, 0);
			} else if (this.optimizeScreen.soundMode <= 4
					|| this.optimizeScreen.soundMode < 7) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_3_32);
				this.optimizeScreen.audioManager.setStreamVolume(3, 7, 0);
				this.optimizeScreen.audioManager.setStreamVolume(5, 7, 0);
			}

		} else {
			this.optimizeScreen.soundMode = this.optimizeScreen.audioManager
					.getRingerMode();
			// Ringer cycle: normal (2) to silent (0) to vibrate (1) and back to normal; the saved
			// sound_mode always equals the new ringer mode.
			if (this.optimizeScreen.soundMode == 2) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.silent_32);
				this.optimizeScreen.audioManager.setRingerMode(0);
				this.optimizeScreen.editor.putInt("sound_mode", 0);
				this.optimizeScreen.editor.commit();
			} else if (this.optimizeScreen.soundMode == 0) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.vibrate_32);
				this.optimizeScreen.editor.putInt("sound_mode", 1);
				this.optimizeScreen.editor.commit();
				this.optimizeScreen.audioManager.setRingerMode(1);
			} else if (this.optimizeScreen.soundMode == 1) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_3_32);
				this.optimizeScreen.editor.putInt("sound_mode", 2);
				this.optimizeScreen.editor.commit();
				this.optimizeScreen.audioManager.setRingerMode(2);
			}
		}
	}
}

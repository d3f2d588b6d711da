/*
 * Cycles the optimize screen's sound button through its states, swapping the button icon at each
 * step. When deviceSizeFlag is 3 or more, it steps the music and notification volumes, reading the
 * current level from the music stream. Otherwise it rotates the ringer mode and saves the new mode
 * in sound_mode.
 */
package com.elnerio.batterylife;

import android.media.AudioManager;
import android.util.Log;
import android.view.View;

class SoundModeClickListener implements View.OnClickListener {
	final BT_Optimize_screen optimizeScreen;

	SoundModeClickListener(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void onClick(View view) {
		if (this.optimizeScreen.deviceSizeFlag >= 3) {
			// The music and notification streams are always set to the same level.
			this.optimizeScreen.soundMode = this.optimizeScreen.audioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC);
			Log.e("sound_mode", String.valueOf(this.optimizeScreen.soundMode));
			// Volume cycle based on the music level: 7 or more goes to 0, 0 or below goes to 2,
			// 1–2 goes to 4, and 3–6 goes to 7, so the levels 0, 2, 4, 7 repeat. A flags value of
			// 0 shows no volume UI.
			if (this.optimizeScreen.soundMode >= 7) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.silent_32);
				// Both streams go to 0 together, so the next click reads 0 from the music stream
				// and moves to 2.
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
			} else if (this.optimizeScreen.soundMode <= 0) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_1_32);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 2, 0);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 2, 0);
			} else if (this.optimizeScreen.soundMode <= 2) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_2_32);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 4, 0);
			} else if (this.optimizeScreen.soundMode <= 4
					|| this.optimizeScreen.soundMode < 7) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_3_32);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
				this.optimizeScreen.audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 7, 0);
			}

		} else {
			// Unlike the volume branch, this one commits sound_mode; a ringer value other than the
			// three constants falls through with no change.
			this.optimizeScreen.soundMode = this.optimizeScreen.audioManager
					.getRingerMode();
			// Ringer cycle: normal to silent to vibrate and back to normal; the saved sound_mode
			// always equals the new ringer mode.
			if (this.optimizeScreen.soundMode == AudioManager.RINGER_MODE_NORMAL) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.silent_32);
				this.optimizeScreen.audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
				this.optimizeScreen.editor.putInt("sound_mode", 0);
				this.optimizeScreen.editor.commit();
			} else if (this.optimizeScreen.soundMode == AudioManager.RINGER_MODE_SILENT) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.vibrate_32);
				this.optimizeScreen.editor.putInt("sound_mode", 1);
				this.optimizeScreen.editor.commit();
				this.optimizeScreen.audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
			} else if (this.optimizeScreen.soundMode == AudioManager.RINGER_MODE_VIBRATE) {
				this.optimizeScreen.silentModeButton
						.setBackgroundResource(R.drawable.sound_3_32);
				this.optimizeScreen.editor.putInt("sound_mode", 2);
				this.optimizeScreen.editor.commit();
				this.optimizeScreen.audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
			}
		}
	}
}

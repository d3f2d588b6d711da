/*
 * Lets the user set the customised mode's brightness, standby index, mute and vibrate, starting
 * from the last saved choice if there is one. The seek bar and the standby list's result write
 * into the fields brightness and standbyIndex, and each change is drawn through showChoice. The
 * two check boxes hold mute and vibrate in their own state. Only saveMode writes to the
 * preferences, so leaving any other way keeps the stored choice as it was.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.google.gson.Gson;
import com.elnerio.batterylife.settings.PowerSaver;
import com.elnerio.batterylife.settings.StateFlags;

/**
 * Advanced customised mode: brightness percent, standby index into PowerSaver.timeoutLabels, mute
 * and vibrate. OK stores them as a StateFlags JSON under "adMode_data" (levelJ brightness, levelK
 * standby index, flagA mute, flagB vibrate), which PowerSaver.applyCustomProfile later applies, and
 * returns the opening intent with flags 1. Cancel finishes without a result.
 */
public class BT_Advance_Customized_Mode extends Activity {
	private SharedPreferences prefs;
	/**
	 * Created once here and reused by saveMode, so each save goes through this one editor.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * The intent that opened this screen; saveMode sends this same object back as the result, with
	 * its flags overwritten.
	 */
	Intent intent;

	// Until a choice is stored: half brightness and "30 sec".
	int brightness = 50;
	/**
	 * Index into PowerSaver.timeoutLabels, so it must stay within that array's bounds.
	 */
	int standbyIndex = 3;

	private SeekBar brightnessBar;
	private TextView brightnessText, standbyText;
	private LinearLayout standbyLayout;
	private CheckBox muteCheck, vibrateCheck;
	private Button okButton, cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.btry_advance_setting_mode);
		intent = getIntent();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		editor = prefs.edit();

		brightnessBar = (SeekBar) findViewById(R.id.brighnesscontroll);
		brightnessText = (TextView) findViewById(R.id.txtbrighness);
		standbyLayout = (LinearLayout) findViewById(R.id.llstandbytime);
		standbyText = (TextView) findViewById(R.id.lblStandbytime);
		muteCheck = (CheckBox) findViewById(R.id.imgbtnadvance_mute);
		vibrateCheck = (CheckBox) findViewById(R.id.imgbtnadvance_vibrate);
		okButton = (Button) findViewById(R.id.btnadvancemodeok);
		cancelButton = (Button) findViewById(R.id.btnadvancemodecancel);

		// The screen opens with the last stored choice, if any.
		String modeData = prefs.getString("adMode_data", "");
		// An empty string means nothing has been saved yet. In that case the defaults above stay,
		// and the check boxes keep the state the layout gives them.
		if (!modeData.equalsIgnoreCase("")) {
			StateFlags stored = new Gson().fromJson(modeData, StateFlags.class);
			brightness = stored.getBrightness();
			standbyIndex = stored.getStandbyIndex();
			muteCheck.setChecked(stored.isMute());
			vibrateCheck.setChecked(stored.isVibrate());
		}

		// With a maximum of 100 the progress value is the brightness percent itself, from 0 to
		// 100.
		brightnessBar.setMax(100);
		brightnessBar.setProgress(brightness);
		// The listener is attached only after setProgress, so the first label has to be drawn by
		// this explicit call.
		showChoice();
		brightnessBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// fromUser is not checked, so any progress change, not only a drag, updates the
				// value that saveMode stores.
				brightness = progress;
				showChoice();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});

		// The chosen index comes back through onActivityResult below, not through this listener.
		standbyLayout.setOnClickListener(new StandByClickListener(this));
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveMode();
			}
		});
		// Cancel writes nothing, so the JSON saved earlier under "adMode_data" is left unchanged.
		cancelButton.setOnClickListener(new FinishClickListener2(this));
	}

	/**
	 * For example, brightness 50 shows "50%". standbyIndex 3 shows the label at position 3 of
	 * PowerSaver.timeoutLabels, so an index out of range would throw here.
	 */
	private void showChoice() {
		brightnessText.setText(brightness + "%");
		standbyText.setText(getString(R.string.Stand_By_Time) + ": "
				+ PowerSaver.timeoutLabels[standbyIndex]);
	}

	private void saveMode() {
		StateFlags modeData = new StateFlags();
		modeData.setBrightness(brightness);
		modeData.setStandbyIndex(standbyIndex);
		modeData.setMute(muteCheck.isCheck());
		modeData.setVibrate(vibrateCheck.isCheck());
		// The values are read from the fields and check boxes at the moment OK is tapped, not from
		// what was loaded at start.
		editor.putString("adMode_data", new Gson().toJson(modeData));
		// commit writes synchronously before setResult and finish run, so the new JSON is already
		// stored when the caller gets the result.
		editor.commit();
		// setFlags replaces any flags the opening intent carried with 1.
		intent.setFlags(1);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * BT_Stand_By_Time answers with the tapped position in the intent's flags.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode is not checked, so any result with RESULT_OK is read as a standby index. For
		// example, tapping row 5 sets standbyIndex to 5 and redraws the label.
		if (resultCode == Activity.RESULT_OK) {
			standbyIndex = data.getFlags();
			showChoice();
		}
	}
}

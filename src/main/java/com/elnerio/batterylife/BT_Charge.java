package com.elnerio.batterylife;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.elnerio.batterylife.settings.PowerSaver;

/**
 * Charge screen: the battery level stored in PowerSaver.settings above the three charge stages
 * (fast, continuous, trickle) that the layout describes.
 */
public class BT_Charge extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_charge);

		int level = PowerSaver.settings.getLevel();
		int scale = PowerSaver.settings.getScale();
		int percent = scale > 0 ? level * 100 / scale : level;
		((TextView) findViewById(R.id.txtimgchargeicon)).setText(percent + "%");
	}
}

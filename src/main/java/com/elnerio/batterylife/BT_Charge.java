package com.elnerio.batterylife;

import android.app.Activity;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnerio.batterylife.settings.PowerSaver;

/**
 * Charge screen: the battery level stored in PowerSaver.settings and the three charge stages (fast
 * up to 80 %, continuous up to full, then trickle). While plugged in, each stage reached so far is
 * lit.
 */
public class BT_Charge extends Activity {

	private static final int CONTINUOUS_LEVEL = 80;

	private TextView levelText;
	private ImageView fastChargeCircle, fullChargeCircle, trickleChargeCircle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_charge);

		levelText = (TextView) findViewById(R.id.txtimgchargeicon);
		fastChargeCircle = (ImageView) findViewById(R.id.imgfastcharge_circle);
		fullChargeCircle = (ImageView) findViewById(R.id.imgfullcharge_circle);
		trickleChargeCircle = (ImageView) findViewById(R.id.imgtricklecharge_circle);

		int level = PowerSaver.settings.getValueB();
		int scale = PowerSaver.settings.getValueD();
		int percent = scale > 0 ? level * 100 / scale : level;
		levelText.setText(percent + "%");

		// -1 while unplugged: no stage is lit.
		int stage = -1;
		if (PowerSaver.settings.getValueC() != 0) {
			if (PowerSaver.settings.getValueF() == BatteryManager.BATTERY_STATUS_FULL
					|| percent >= 100) {
				stage = 2;
			} else if (percent >= CONTINUOUS_LEVEL) {
				stage = 1;
			} else {
				stage = 0;
			}
		}
		showStage(fastChargeCircle, stage >= 0);
		showStage(fullChargeCircle, stage >= 1);
		showStage(trickleChargeCircle, stage >= 2);
	}

	private void showStage(ImageView circle, boolean reached) {
		circle.setImageResource(reached ? R.drawable.charge_stage_on
				: R.drawable.charge_stage_off);
	}
}

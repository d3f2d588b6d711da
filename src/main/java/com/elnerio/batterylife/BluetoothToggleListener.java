/*
 * Toggles the Bluetooth radio from the BT_Optimize_screen switch. The choice follows the adapter's
 * current state, not the checked flag it receives, and the switch is then forced to match the
 * state requested.
 */
package com.elnerio.batterylife;

import android.bluetooth.BluetoothAdapter;
import android.widget.Toast;

import com.gc.materialdesign.views.Switch;

class BluetoothToggleListener implements Switch.OnCheckListener {
	final BT_Optimize_screen screen;

	BluetoothToggleListener(BT_Optimize_screen optimize_screen) {
		screen = optimize_screen;
	}

	@Override
	public void onCheck(Switch switchView, boolean checked) {
		screen.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		// A null default adapter means the device has no Bluetooth, so only a toast is shown.
		if (screen.bluetoothAdapter == null)
			Toast.makeText(
					screen,
					screen.getResources().getString(
							R.string.Device_does_not_support_Bluetooth), Toast.LENGTH_SHORT)
					.show();
		else if (screen.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
			screen.bluetoothAdapter.disable();
			screen.bluetoothSwitch.setChecked(false);
		} else if (screen.bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
			screen.bluetoothAdapter.enable();
			screen.bluetoothSwitch.setChecked(true);
		} else if (screen.bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
			screen.bluetoothAdapter.enable();
			screen.bluetoothSwitch.setChecked(true);
		}
	}

}

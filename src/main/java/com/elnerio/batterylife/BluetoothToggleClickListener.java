/*
 * Toggles Bluetooth from the main screen, storing the default adapter on the activity and swapping
 * the Bluetooth icon to match the requested state.
 */
package com.elnerio.batterylife;

import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.Toast;

class BluetoothToggleClickListener implements android.view.View.OnClickListener
{
  final MainActivity activity;
  
  BluetoothToggleClickListener(MainActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public void onClick(View v)
  {
    try
    {
      activity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      if (activity.bluetoothAdapter == null) {
        // A null adapter means the device has no Bluetooth, so the user gets a toast and nothing
        // else changes.
        Toast.makeText(activity, activity.getResources().getString(R.string.Device_does_not_support_Bluetooth), Toast.LENGTH_SHORT).show();
      } else if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON)
      {
        activity.bluetoothAdapter.disable();
        activity.bluetoothIcon.setImageResource(R.drawable.bluetooh36);
      } 
      else if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF)
      {
        activity.bluetoothAdapter.enable();
        activity.bluetoothIcon.setImageResource(R.drawable.bluetooh_36);
      } 
      else if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF)
      {
        // A radio that is still turning off is switched back on, while one turning on matches no
        // branch and is left alone.
        activity.bluetoothAdapter.enable();
        activity.bluetoothIcon.setImageResource(R.drawable.bluetooh_36);
      }

    }
    catch (Exception e) {}
  }
}

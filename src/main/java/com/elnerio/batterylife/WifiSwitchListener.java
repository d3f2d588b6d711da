package com.elnerio.batterylife;

import com.gc.materialdesign.views.Switch;

class WifiSwitchListener implements Switch.OnCheckListener {
    final BT_Optimize_screen optimizeScreen;

    WifiSwitchListener(BT_Optimize_screen optimizeScreen) {
        this.optimizeScreen = optimizeScreen;
    }

    @Override
    public void onCheck(Switch switchView, boolean checked) {
        // Toggles from the actual Wi-Fi state, not from checked, then sets the switch to
        // match the state requested.
        if (this.optimizeScreen.wifiManager.isWifiEnabled()) {
            this.optimizeScreen.wifiManager.setWifiEnabled(false);
            this.optimizeScreen.wifiSwitch.setChecked(false);
            return;
        }
        this.optimizeScreen.wifiManager.setWifiEnabled(true);
        this.optimizeScreen.wifiSwitch.setChecked(true);
    }
}

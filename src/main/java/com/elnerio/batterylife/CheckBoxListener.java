/*
 * Copies a row checkbox's state into the selected flag of the AppItem at that row's fixed position
 * in the adapter's list.
 */
package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;
import com.elnerio.batterylife.settings.AppItem;

class CheckBoxListener implements CheckBox.OnCheckListener {

    private final int position;
    final RunningAppsAdapter adapter;

    CheckBoxListener(RunningAppsAdapter adapter, int pos) {

        this.adapter = adapter;
        position = pos;
    }

    @Override
    public void onCheck(CheckBox checkbox, boolean checked) {
        AppItem appItem = adapter.apps.get(position);
        appItem.setSelected(checked);

    }
}

package com.elnerio.batterylife;

import com.gc.materialdesign.views.CheckBox;

/**
 * When sortMode is 0, the box toggles the selection of every listed app. In any other mode, the
 * new value is stored in showSystem and a rescan starts.
 */
class TaskKillerCheckBoxListener implements CheckBox.OnCheckListener {
   final BT_Task_Killer activity;
   TaskKillerCheckBoxListener(final BT_Task_Killer activity) {	
		this.activity=activity;
	}
	@Override
	public void onCheck(CheckBox checkBox, boolean value) {
		if(activity.sortMode != 0) {
			// other sort modes: remember the state and rescan the apps
			activity.showSystem=value;
			activity.scanTask = new AppScanTask(activity);
			activity.scanTask.execute("WebserviceCall_get_all_running_apps");
		}
		else  {
			// manual sort: toggle the selection of all apps
			if(activity.showAll)
			{
				activity.showAll = false;
				for (int i = 0;i < activity.runningApps.size();i++)
				{
					activity.runningApps.get(i).setSelected(false);
				}
			}
			else 
			{
				activity.showAll = true;
				for (int i = 0;i < activity.runningApps.size();i++)
				{
					activity.runningApps.get(i).setSelected(true);
				}
			}
			// In manual mode the passed value is ignored, so the box is set from showAll to match
			// the toggle.
			activity.selectAllCheckBox.setChecked(activity.showAll);
		}
		// The adapter is notified only when the list is not empty.
		if(activity.runningApps.size()!=0)
			activity.appListAdapter.notifyDataSetChanged();
	}

}

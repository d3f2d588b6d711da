/*
 * Stores the tapped segment index as sortMode and starts a new scan. Index 0 is the mode in which
 * the header checkbox selects or clears all apps.
 */
package com.elnerio.batterylife;

class TaskKillerSegmentListener implements com.sevenheaven.segmentcontrol.SegmentControl.OnSegmentControlClickListener {
	final BT_Task_Killer activity;
	TaskKillerSegmentListener(final BT_Task_Killer activity) {	
		this.activity=activity;
	}
	@Override
	public void onSegmentControlClick(int position) {
		activity.sortMode=position;
		
		activity.scanTask = new AppScanTask(activity);
		activity.scanTask.execute("WebserviceCall_get_all_running_apps");
	}

}

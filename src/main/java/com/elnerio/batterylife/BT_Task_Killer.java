package com.elnerio.batterylife;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.elnerio.batterylife.settings.AppItem;
import com.elnerio.batterylife.settings.PowerSaver;
import com.sevenheaven.segmentcontrol.SegmentControl;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Lists the running apps (sortMode 0) or the installed ones (sortMode 1) with label, update time
 * and size. Selected apps are killed through "kill selected", one app through its row's close
 * button; a row click opens the launch / details / uninstall menu.
 */
public class BT_Task_Killer extends Activity {
	private LinearLayout batteryLayout, chargeLayout, modeLayout, detailsLayout, taskKillerLayout;
	ListView listView;
	SegmentControl segmentControl;
	CheckBox selectAllCheckBox;
	TextView selectAllText, killSelectedText;
	RunningAppsAdapter appListAdapter;
	ArrayList<AppItem> runningApps = new ArrayList<AppItem>();
	// Typed with String params so that execute("...") hands doInBackground a String[].
	AsyncTask<String, Void, ArrayList<AppItem>> scanTask;
	AsyncTask<String, Void, ArrayList<AppItem>> loadAppsTask;
	ProgressDialog loadProgress, killProgress;
	PackageManager packageManager;
	ActivityManager activityManager;
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
	int sortMode = 0;
	// In the installed list: whether system apps are shown.
	boolean showSystem = false;
	// In the running list: whether every app is selected.
	boolean showAll = false;
	long appSize = 0;
	long cacheTotal = 0;
	long megabyte = 1024 * 1024;

	Context getTaskContext() {
		Context context;
		// When the activity is hosted inside a parent activity, dialogs are built on the parent.
		if (getParent() != null) context = getParent();
		else context = this;
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bt_task_killer);
		packageManager = getPackageManager();
		activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

		listView = (ListView) findViewById(R.id.lstdata);
		segmentControl = (SegmentControl) findViewById(R.id.segment_control);
		selectAllCheckBox = (CheckBox) findViewById(R.id.imgselectAll);
		selectAllText = (TextView) findViewById(R.id.txtSelect_All);
		killSelectedText = (TextView) findViewById(R.id.txtKill_Selected);
		batteryLayout = (LinearLayout) findViewById(R.id.llBattery);
		chargeLayout = (LinearLayout) findViewById(R.id.llCharge);
		modeLayout = (LinearLayout) findViewById(R.id.llMode);
		detailsLayout = (LinearLayout) findViewById(R.id.llbatttery_Details);
		taskKillerLayout = (LinearLayout) findViewById(R.id.llTask_Killer);
		// Highlights the Task Killer tab as the current screen.
		taskKillerLayout.setBackgroundResource(R.drawable.gradient_header_tab_click);
		batteryLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		chargeLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		modeLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		detailsLayout.setBackgroundResource(R.drawable.gradient_header_tab);
		batteryLayout.setOnClickListener(new TaskKillerHomeClickListener(this));
		chargeLayout.setOnClickListener(new TaskKillerChargeClickListener(this));
		modeLayout.setOnClickListener(new TaskKillerModeClickListener(this));
		detailsLayout.setOnClickListener(new TaskKillerDetailsClickListener(this));

		if (PowerSaver.currentMode == PowerSaver.MODE_TASK) {
			segmentControl.setText(getString(R.string.Running), getString(R.string.Installed));
		} else {
			segmentControl.setText(getString(R.string.Running));
		}
		segmentControl.setOnSegmentControlClickListener(new TaskKillerSegmentListener(this));
		selectAllCheckBox.setOncheckListener(new TaskKillerCheckBoxListener(this));
		killSelectedText.setOnClickListener(new KillAllClickListener(this));

		loadAppsTask = new RunningAppScanTask(this);
		loadAppsTask.execute("WebserviceCall_get_all_running_apps");
	}
}

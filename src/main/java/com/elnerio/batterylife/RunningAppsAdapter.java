/*
 * Binds the task killer's list of AppItem rows: name, last update, size, icon, a selection
 * checkbox and a kill button. Rows are recycled through a ViewHolder kept in the view's tag. Each
 * bind attaches new listeners built with the current position, so a recycled row acts on the app
 * it now shows. Selection state lives in the AppItem, not in the checkbox.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;
import com.elnerio.batterylife.settings.AppItem;

import java.util.ArrayList;

public class RunningAppsAdapter extends BaseAdapter {
	/**
	 * The owning screen. The row listeners reach its runningApps, activityManager and scanTask
	 * through this field.
	 */
	final BT_Task_Killer taskKiller;
	private Activity activity;
	/**
	 * The list passed to the constructor, held by reference, so getCount follows changes the
	 * screen makes to it.
	 */
	ArrayList<AppItem> apps;
	private LayoutInflater inflater;

	public RunningAppsAdapter(final BT_Task_Killer context,
			BT_Task_Killer activity, ArrayList items) {
		taskKiller = context;
		this.apps = items;
		this.activity = activity;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public int getCount() {
		return apps.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View vi, ViewGroup parent) {
		final ViewHolder viewHolder;
		// A null view means there is no row to recycle, so one is inflated and its child views are
		// looked up once.
		if (vi == null) {
			viewHolder = new ViewHolder(this);
			vi = inflater.inflate(R.layout.item_task_killer, null);
			viewHolder.layout = (LinearLayout) vi
					.findViewById(R.id.llitem_task);
			viewHolder.labelView = (TextView) vi
					.findViewById(R.id.row_txtAppName);
			viewHolder.timeView = (TextView) vi
					.findViewById(R.id.row_txtupdateTime);
			viewHolder.sizeView = (TextView) vi
					.findViewById(R.id.row_txtCodeSize);
			viewHolder.iconView = (ImageView) vi.findViewById(R.id.row_imgIcon);
			viewHolder.checkBox = (CheckBox) vi
					.findViewById(R.id.imgIcon_checkbox);
			viewHolder.killButton = (ImageButton) vi.findViewById(R.id.close);

			vi.setTag(viewHolder);

		} else {
			viewHolder = (ViewHolder) vi.getTag();
		}

		viewHolder.labelView.setText(apps.get(position)
				.getAppName());
		viewHolder.timeView.setText(apps.get(position).getLastUpdate());
		viewHolder.sizeView.setText(apps.get(position).getSize());

		apps.get(position).isSelected();

		// hide the controls for system apps
		if (apps.get(position).isSystemApp()) {
			viewHolder.checkBox.setVisibility(View.GONE);
			viewHolder.killButton.setVisibility(View.GONE);
		}
		// The checkbox is set from the stored selection on every bind, because a recycled row
		// still shows the previous app's state.
		if (apps.get(position).isSelected()) {
			viewHolder.checkBox.setChecked(true);
		} else {
			viewHolder.checkBox.setChecked(false);
		}

		if (apps.get(position).getIcon() != null) {
			viewHolder.iconView.setImageDrawable(apps.get(position).getIcon());

		} else {
			// Falls back to a bundled icon when the app has none.
			viewHolder.iconView.setImageResource(R.drawable.android_icon);
		}

		viewHolder.killButton.setOnClickListener(new KillAppClickListener(this,
				position));

		viewHolder.checkBox.setOncheckListener(new CheckBoxListener(this,
				position));

		viewHolder.layout.setOnClickListener(new TaskMenuClickListener(this,
				position));

		return vi;
	}
}

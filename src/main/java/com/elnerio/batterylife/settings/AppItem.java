/*
 * Holds the state of one task-killer app row in private fields with getters and setters and no
 * checks. Every field is null or false until something sets it.
 */
package com.elnerio.batterylife.settings;

import android.graphics.drawable.Drawable;

/**
 * One app row of the task killer: label, package and process name, size and update time texts,
 * icon, and the selected, installed and system-app flags.
 */
public class AppItem {
	private String label;
	private String packageName;
	private String processName;
	private String size;
	private String updateTime;
	private Drawable icon;
	private boolean selected;
	private boolean installed;
	private boolean systemApp;

	public String getLabel() {
		return label;
	}

	/**
	 * Returns the same label field as getLabel, so both getters read the one value that setLabel
	 * writes.
	 */
	public String getAppName() {
		return label;
	}

	public void setLabel(String value) {
		this.label = value;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String value) {
		this.packageName = value;
	}

	public void setProcessName(String value) {
		this.processName = value;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String value) {
		this.size = value;
	}

	/**
	 * Reads the text stored by setUpdateTime. The size and update time are kept as ready-made
	 * display strings, not as numbers or dates.
	 */
	public String getLastUpdate() {
		return updateTime;
	}

	public void setUpdateTime(String value) {
		this.updateTime = value;
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(Drawable value) {
		this.icon = value;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean value) {
		this.selected = value;
	}

	public void setInstalled(boolean value) {
		this.installed = value;
	}

	public boolean isSystemApp() {
		return systemApp;
	}
}

package com.elnerio.batterylife.settings;

import android.graphics.drawable.Drawable;

/**
 * One icon of the optimize grid: the app's icon and its name.
 */
public class AppItem2 {
	private Drawable icon;
	private String name;

	public AppItem2(Drawable icon, String name) {
		this.icon = icon;
		this.name = name;
	}

	public Drawable getIcon() {
		return icon;
	}
}

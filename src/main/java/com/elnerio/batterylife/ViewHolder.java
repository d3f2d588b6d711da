/*
 * Holds references to one RunningAppsAdapter row's views; the constructor only stores the adapter,
 * so the view fields are filled in elsewhere.
 */
package com.elnerio.batterylife;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gc.materialdesign.views.CheckBox;

public class ViewHolder {
	LinearLayout layout;
	TextView labelView;
	TextView timeView;
	TextView sizeView;
	ImageButton killButton;
	CheckBox checkBox;
	ImageView iconView;
    final RunningAppsAdapter adapter;
	
	public ViewHolder(RunningAppsAdapter adapter) {
	      this.adapter= adapter;	
	    }
}

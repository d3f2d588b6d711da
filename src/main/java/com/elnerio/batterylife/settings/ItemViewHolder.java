/*
 * Holds a list row's views; ImageListAdapter fills only iconView.
 */
package com.elnerio.batterylife.settings;

import android.widget.ImageView;
import android.widget.TextView;

class ItemViewHolder {
	TextView titleView;
	ImageView iconView;
}

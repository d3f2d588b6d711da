/*
 * Returns the tapped list position to the caller in the result intent's flags, then finishes.
 * Tapping the third row, for example, returns flags 2.
 */
package com.elnerio.batterylife;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

class StandByTimeItemClickListener implements AdapterView.OnItemClickListener {
	final BT_Stand_By_Time activity;

	StandByTimeItemClickListener(final BT_Stand_By_Time activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View v, int position, long id) {
		activity.resultIntent.setFlags(position);
		activity.setResult(Activity.RESULT_OK, activity.resultIntent);
		activity.finish();

	}

}

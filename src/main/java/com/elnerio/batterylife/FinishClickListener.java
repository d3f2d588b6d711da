/*
 * Click handler that closes the optimize screen by finishing its activity, with no other cleanup
 * and no result set.
 */
package com.elnerio.batterylife;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final BT_Optimize_screen optimizeScreen;

	FinishClickListener(BT_Optimize_screen optimizeScreen) {
		this.optimizeScreen = optimizeScreen;
	}

	@Override
	public void onClick(View view) {
		this.optimizeScreen.finish();
	}
}

/*
 * Closes the BoostActivity it was built with when the view is tapped.
 */
package com.elnerio.batterylife;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener
{
	private final BoostActivity boostActivity;

	FinishOnClickListener(BoostActivity main)
	{
		boostActivity = main;
	}

	@Override
	public void onClick(View view)
	{
		boostActivity.finish();
	}	
}

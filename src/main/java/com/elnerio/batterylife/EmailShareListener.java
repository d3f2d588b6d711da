/*
 * When the dialog button is clicked, sends the text typed in the dialog's EditText through an
 * ACTION_SEND chooser. The owning ShareClickListener's aboutUs supplies the subject strings and
 * launches the chooser.
 */
package com.elnerio.batterylife;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

class EmailShareListener implements DialogInterface.OnClickListener  {
	private final EditText messageField;
	final ShareClickListener owner;

	EmailShareListener(ShareClickListener shareClickListener, EditText messageText) {
		owner = shareClickListener;
		messageField = messageText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String message = messageField.getText().toString();
		Intent i = new Intent("android.intent.action.SEND");
		i.setType("text/plain");
		i.putExtra("android.intent.extra.EMAIL", "");
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.putExtra("android.intent.extra.SUBJECT", " " + MainActivity.appName + " "
				+ owner.aboutUs.getString(R.string.Share_Andoird)
				+ owner.aboutUs.getString(R.string.Share_Application));
		i.putExtra("android.intent.extra.TEXT", message);
		// If no activity can take the chooser, the exception is swallowed and nothing is shown.
		try {
			owner.aboutUs.startActivity(Intent.createChooser(i,
					"Send Message..."));
		} catch (ActivityNotFoundException exception) {
		}
	}

}

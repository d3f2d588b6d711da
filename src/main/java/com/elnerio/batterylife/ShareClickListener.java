/*
 * Opens a share dialog from a preference click on the about screen. The dialog holds an editable
 * text prefilled with the share message; Send passes that EditText to EmailShareListener, and
 * Cancel goes to DialogCancelListener.
 */
package com.elnerio.batterylife;

import android.app.AlertDialog;
import android.preference.Preference;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

class ShareClickListener implements Preference.OnPreferenceClickListener {
    final AboutUS aboutUs;

    ShareClickListener(AboutUS aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        View view = LayoutInflater.from(this.aboutUs).inflate(R.layout.edit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.aboutUs);
        builder.setTitle(MainActivity.appName);
        builder.setView(view);

        EditText editText = (EditText) view.findViewById(R.id.edtName);
        // The message is body top, app name, body middle, appLink and body bottom, joined by
        // single spaces.
        editText.setText(this.aboutUs.getString(R.string.Share_App_Body_top) + " "
                + MainActivity.appName + " " + this.aboutUs.getString(R.string.Share_App_Body_middle) + " "
                + this.aboutUs.appLink + " " + this.aboutUs.getString(R.string.Share_App_Body_bottom));
        builder.setCancelable(false).setPositiveButton(this.aboutUs.getString(R.string.Send), new EmailShareListener(this, editText)).setNegativeButton(this.aboutUs.getString(R.string.Cancel), new DialogCancelListener(this));

        builder.create().show();

        // Returning false reports the click as not handled, so the preference's default click
        // handling still runs.
        return false;
    }
}

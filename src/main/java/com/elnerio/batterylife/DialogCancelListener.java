/*
 * Dialog button handler that cancels the dialog it was clicked in, whatever button index arrives.
 */
package com.elnerio.batterylife;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

    final ShareClickListener owner;

    DialogCancelListener(ShareClickListener owner) {

        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        dialog.cancel();
    }
}

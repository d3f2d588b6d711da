package com.elnerio.batterylife;

import android.content.DialogInterface;

/**
 * Button handler that cancels its dialog; the ShareClickListener is only stored.
 */
class DialogCancelListener implements DialogInterface.OnClickListener {

    final ShareClickListener dialog;

    DialogCancelListener(ShareClickListener dialog) {

        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {

        arg0.cancel();
    }
}

/*
 * Handles a choice in an options dialog. Positions 0, 1 and 2 are passed to the activity's
 * applyOption, and then a RestartRunnable is posted to run 200 ms later, which dismisses the
 * dialog and restarts the activity.
 */
package com.obranix.india3;

import android.content.DialogInterface;
import android.os.Handler;

class DialogOptionListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    DialogOptionListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int position) {
        // Any other position skips applyOption, but the restart below still runs.
        switch (position) {
            case 0:
                activity.applyOption(0);
                break;
            case 1:
                activity.applyOption(1);
                break;
            case 2:
                activity.applyOption(2);
                break;
        }
        new Handler().postDelayed(new RestartRunnable(this, dialog), 200);
    }

}

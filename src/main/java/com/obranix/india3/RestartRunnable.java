/*
 * Dismisses the options dialog, finishes the current activity and starts a fresh MainActivity so
 * the applied option takes effect.
 */
package com.obranix.india3;

import android.content.DialogInterface;
import android.content.Intent;

class RestartRunnable implements Runnable {
    final DialogOptionListener parentListener;
    final DialogInterface dialog;

    RestartRunnable(final DialogOptionListener parentListener, final DialogInterface dialog) {
        this.parentListener = parentListener;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
        // finish and startActivity both take effect after run returns, so the new instance
        // replaces the old one.
        parentListener.activity.finish();
        final Intent intent = new Intent(parentListener.activity, MainActivity.class);
        parentListener.activity.startActivity(intent);
    }

}

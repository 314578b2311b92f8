/*
 * Dialog button listener that keeps a reference to the listener that built its dialog; its click
 * handler does nothing, so pressing the button only closes the dialog.
 */
package com.obranix.india3;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final DialogInterface.OnClickListener parentListener;

    CancelClickListener(final DialogInterface.OnClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int position) {

    }

}

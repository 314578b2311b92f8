/*
 * Forwards the clicked row's position to the activity's selectItem; the view and id arguments are
 * ignored.
 */
package com.obranix.india3;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    ItemClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            final AdapterView parent,
            final View view,
            final int position,
            final long id) {
        activity.selectItem(position);
    }

}

/*
 * Caches the views of one favorites row so that rebinding skips the findViewById lookups.
 */
package com.obranix.india3;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FavoriteViewHolder {
    LinearLayout container;
    TextView englishView, hindiView;
    ImageView removeButton;
}

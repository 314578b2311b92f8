/*
 * A plain holder whose package-private fields the adapter and row listeners reach directly, e.g.
 * favoriteButton for the image swap.
 */
package com.obranix.india3;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Child views of one word row, cached in the row's tag so they are not looked up on every bind.
 */
class WordViewHolder {
    LinearLayout container;
    TextView englishView, hindiView;
    ImageButton favoriteButton;
}

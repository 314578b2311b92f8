package com.obranix.india3;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the name and icon views of one option row.
 */
class OptionViewHolder {
    TextView nameView;
    ImageView iconView;
}

/*
 * Long press on a favorites row opens a dialog titled with the prompt plus the word's English
 * text, listing the adapter's options through OptionListAdapter. The chosen option goes to
 * FavoriteDialogListener, which reads this object's adapter, word and position.
 */
package com.obranix.india3;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FavoriteLongClickListener implements View.OnLongClickListener {

    final FavoriteListAdapter adapter;
    final Word word;
    final int position;

    FavoriteLongClickListener(final FavoriteListAdapter adapter, final Word word, final int position) {
        this.adapter = adapter;
        this.word = word;
        this.position = position;
    }

    @Override
    public boolean onLongClick(final View view) {
        new AlertDialog.Builder(adapter.context).setTitle(adapter.context.getString(R.string.choose_one_option) + " " + word.getEnglish())
                .setAdapter(new OptionListAdapter(adapter.context, adapter.optionNames, adapter.optionIcons),
                        new FavoriteDialogListener(this)).create().show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}

/*
 * Long press on a search result opens a dialog titled with the prompt plus the word's English
 * text, listing the adapter's options through OptionListAdapter. The chosen option goes to
 * WordDialogListener, which receives this object with its adapter, word and position.
 */
package com.obranix.india3;

import android.support.v7.app.AlertDialog;
import android.view.View;

class WordLongClickListener implements View.OnLongClickListener {

    final WordListAdapter adapter;
    final Word word;
    final int position;

    WordLongClickListener(final WordListAdapter adapter, final Word word, final int position) {
        this.adapter = adapter;
        this.word = word;// data whose view in cell
        this.position = position;// position of cell
    }

    @Override
    public boolean onLongClick(final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(adapter.context.getString(R.string.choose_one_option) + " " + word.getEnglish());
        builder.setAdapter(new OptionListAdapter(adapter.context, adapter.optionNames, adapter.optionIcons),
                new WordDialogListener(this));
        builder.create().show();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

}

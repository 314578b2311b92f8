/*
 * Works on the word and position held by the WordLongClickListener that opened the dialog. Option
 * 0 builds an edit dialog prefilled with that word, and option 1 deletes it from both the database
 * and the adapter's list; other positions do nothing.
 */
package com.obranix.india3;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

/**
 * Handles the choice from a word row's options dialog, as FavoriteDialogListener does for favorite
 * rows; position is the index in the option list.
 */
class WordDialogListener implements DialogInterface.OnClickListener {

    final WordLongClickListener parentListener;

    WordDialogListener(final WordLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int position) {
        switch (position) {
            case 0:
                // The root is null because the AlertDialog takes the view through setView.
                final View layout = parentListener.adapter.inflater.inflate(R.layout.update_word, null);
                final TextView englishView = layout.findViewById(R.id.english);
                final TextView hindiView = layout.findViewById(R.id.hindi);
                hindiView.setTypeface(parentListener.adapter.typeface);
                englishView.setText(parentListener.word.getEnglish());
                hindiView.setText(parentListener.word.getHindi());
                // The two views, not their text, go to UpdateClickListener, so it reads what was
                // typed when Update is pressed.
                new AlertDialog.Builder(parentListener.adapter.context).setTitle(R.string.update_word).setView(layout)
                        .setPositiveButton(R.string.update, new UpdateClickListener(parentListener.word, parentListener.adapter.wordDao, parentListener.adapter, englishView, hindiView))
                        .setNegativeButton(R.string.cancel, new CancelClickListener(this)).create().show();
                break;
            case 1:
                // The database row goes first, then the list entry at the long-clicked position,
                // which must still be the word's index; e.g. deleting row 1 moves the next word up
                // to 1.
                parentListener.adapter.wordDao.deleteWord(parentListener.word.getId());
                parentListener.adapter.words.remove(parentListener.position);
                parentListener.adapter.notifyDataSetChanged();
                break;
        }
    }

}

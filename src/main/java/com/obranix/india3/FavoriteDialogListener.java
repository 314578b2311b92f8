/*
 * Acts on the choice made in the options dialog opened by a long press on a favorites row. It
 * reaches the adapter, the word and the row position through the long-click listener that created
 * it. Position 0 opens an edit dialog prefilled with the word, and its Update button passes the
 * edits to UpdateClickListener. Position 1 deletes the word from the database and drops its row
 * from the list.
 */
package com.obranix.india3;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

class FavoriteDialogListener implements DialogInterface.OnClickListener {

    final FavoriteLongClickListener parentListener;

    FavoriteDialogListener(final FavoriteLongClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int position) {
        switch (position) {
            case 0:
                // The edit layout is inflated with the adapter's inflater, and the Hindi field
                // gets the bundled font so the existing text renders the same way as in the list.
                final View layout = parentListener.adapter.inflater.inflate(R.layout.update_word, null);
                final TextView englishView = layout.findViewById(R.id.english);
                final TextView hindiView = layout.findViewById(R.id.hindi);
                hindiView.setTypeface(parentListener.adapter.typeface);
                englishView.setText(parentListener.word.getEnglish());
                hindiView.setText(parentListener.word.getHindi());
                new AlertDialog.Builder(parentListener.adapter.context).setTitle(R.string.update_word).setView(layout)
                        .setPositiveButton(R.string.update, new UpdateClickListener(parentListener.word, parentListener.adapter.wordDao, parentListener.adapter, englishView, hindiView))
                        .setNegativeButton(R.string.cancel, new CancelClickListener(this)).create().show();
                break;
            case 1:
                // deleteWord removes the whole row from the table, unlike the remove button, which
                // only clears the favorite flag.
                parentListener.adapter.wordDao.deleteWord(parentListener.word.getId());
                // position is the index captured when the row was last bound, and List.remove(int)
                // removes by that index.
                parentListener.adapter.favorites.remove(parentListener.position);
                // Rebinding creates new listeners, so every remaining row gets its shifted
                // position.
                parentListener.adapter.notifyDataSetChanged();
                break;
        }
    }

}

/*
 * Update button of the word edit dialog: it reads both text fields and, when neither is empty,
 * writes them into the Word, saves it with updateWord and refreshes the list. If either field is
 * empty, nothing changes, either in memory or in the database.
 */
package com.obranix.india3;

import android.content.DialogInterface;
import android.widget.BaseAdapter;
import android.widget.TextView;

class UpdateClickListener implements DialogInterface.OnClickListener {

    final Word word;
    final WordDao wordDao;
    final BaseAdapter adapter;
    final TextView englishView;
    final TextView hindiView;

    UpdateClickListener(final Word word, final WordDao wordDao, final BaseAdapter adapter, final TextView englishView, final TextView hindiView) {
        this.word = word;
        this.wordDao = wordDao;
        this.adapter = adapter;
        this.englishView = englishView;
        this.hindiView = hindiView;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int position) {
        final String english = englishView.getText().toString();
        final String hindi = hindiView.getText().toString();
        if (english.length() != 0 && hindi.length() != 0) {
            // This Word is the same object held in the adapter's list, so the row shows the new
            // text after notifyDataSetChanged without a reload.
            word.setEnglish(english);
            word.setHindi(hindi);
            wordDao.updateWord(word);
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * The remove button on a favorites row clears the word's favorite flag in the database, keeping
 * the word itself. It then removes the entry at the captured position from the shown list and
 * refreshes it.
 */
package com.obranix.india3;

import android.view.View;

class FavoriteRemoveListener implements View.OnClickListener {

    final FavoriteListAdapter adapter;
    final Word word;
    final int position;

    FavoriteRemoveListener(FavoriteListAdapter adapter, Word word, int position) {
        this.adapter = adapter;
        this.word = word;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int id = word.getId();
        adapter.wordDao.unmarkFavorite(id);
        adapter.favorites.remove(position);
        adapter.notifyDataSetChanged();
    }
}

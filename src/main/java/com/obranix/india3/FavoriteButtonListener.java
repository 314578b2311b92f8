/*
 * Toggles one word's favorite flag on each click. It writes to the adapter's wordDao, swaps the
 * row's image, and then flips the in-memory Word so the next click takes the other branch.
 */
package com.obranix.india3;

import android.view.View;

/**
 * Favorite button of a word row: marks or unmarks the word and swaps the button's image.
 */
class FavoriteButtonListener implements View.OnClickListener {

    final WordListAdapter adapter;
    final Word word;
    final WordViewHolder holder;

    FavoriteButtonListener(final WordListAdapter adapter, final Word word, final WordViewHolder holder) {
        this.adapter = adapter;
        this.word = word;
        this.holder = holder;
    }

    @Override
    public void onClick(final View view) {
        // The branch follows the Word's in-memory flag, not a fresh read of the database.
        if (word.isFavorite()) {
            adapter.wordDao.unmarkFavorite(word.getId());
            holder.favoriteButton.setImageResource(R.mipmap.not_favorite);
        } else {
            adapter.wordDao.markFavorite(word.getId());
            holder.favoriteButton.setImageResource(R.mipmap.favorite);
        }
        word.setFavorite(!word.isFavorite());
    }

}

/*
 * Re-runs the prefix query on the shared adapter's wordDao with the whole text after every edit.
 * Typing "bo" queries "b" and then "bo", and clearing the box lists every word again.
 */
package com.obranix.india3;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Lists the words that start with the search box's text after each change of it.
 */
class SearchTextWatcher implements TextWatcher {

    final WordListAdapter adapter;

    SearchTextWatcher(final WordListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {

    }

    @Override
    public void afterTextChanged(final Editable text) {
        adapter.setWords(adapter.wordDao.searchByPrefix(text.toString()));
    }

}

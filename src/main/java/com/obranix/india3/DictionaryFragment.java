/*
 * Fills the list with every word at first, then shares the same WordListAdapter with a
 * SearchTextWatcher, so each edit of the box replaces the adapter's words through its wordDao.
 */
package com.obranix.india3;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

/**
 * Dictionary search: a text box above the words, in English order, that start with its text.
 */
public class DictionaryFragment extends ListFragment {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. As a ListFragment layout, it must hold a ListView with id
        // android.R.id.list.
        return inflater.inflate(R.layout.dictionary, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // An empty prefix matches every word.
        final WordListAdapter adapter = new WordListAdapter(getActivity());
        adapter.setWords(adapter.wordDao.searchByPrefix(""));
        setListAdapter(adapter);
        final EditText search = getView().findViewById(R.id.search);
        search.addTextChangedListener(new SearchTextWatcher(adapter));
    }

}

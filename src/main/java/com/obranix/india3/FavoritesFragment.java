/*
 * Shows the saved favorites. onAttach opens a writable database and a DAO, and onActivityCreated,
 * which the framework calls afterwards, loads the favorites and installs the adapter, so the DAO
 * always exists before it is used.
 */
package com.obranix.india3;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;

import java.util.List;

public class FavoritesFragment extends ListFragment {

    private WordDao wordDao;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        wordDao = new SqliteWordDao(new DatabaseHelper(activity).openWritable());
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loaded only once; later removals are made by the adapter's listeners on this same
        // in-memory list.
        final List favorites = wordDao.getFavorites();
        setListAdapter(new FavoriteListAdapter(getActivity(), favorites));
    }

}

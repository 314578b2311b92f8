/*
 * Builds the screen in a fixed order: saved theme, toolbar, drawer rows from two parallel resource
 * arrays, drawer toggle, then the ad. selectItem is the one path for drawer choices, swapping the
 * content fragment or opening the theme dialog. countFavorites refreshes the Favorites counter
 * from the read-only DAO. applyOption only saves the theme index, which the next onCreate applies.
 */
package com.obranix.india3;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

/**
 * The app's start: a toolbar, a drawer of screens (dictionary, favorites, theme option) and an
 * interstitial ad shown when an entry is chosen.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Indexed by the saved option, so only 0 to 2 may be stored; the default 0 gives DarkTheme.
     */
    private static final int[] themes = {R.style.DarkTheme, R.style.LightTheme, R.style.SaffronTheme};
    private static final String themeKey = "theme";

    /**
     * Set only for screens 0 and 1, so choosing the theme entry (2) never changes it.
     */
    int selectedPosition;
    String[] drawerTitles;
    ArrayList drawerItems;
    DrawerListAdapter drawerAdapter;
    DrawerLayout drawerLayout;
    ListView drawerList;
    InterstitialAd interstitialAd;
    WordDao wordDao;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The saved theme must be set before any view is made.
        setTheme(themes[getPreferences(MODE_PRIVATE).getInt(themeKey, 0)]);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        wordDao = new SqliteWordDao(new DatabaseHelper(this).openReadOnly());

        drawerTitles = getResources().getStringArray(R.array.drawer_titles);
        final TypedArray icons = getResources().obtainTypedArray(R.array.drawer_icons);
        drawerItems = new ArrayList();
        // Only the Favorites entry (1) shows a counter.
        for (int i = 0; i < drawerTitles.length; i++) {
            drawerItems.add(new DrawerItem(drawerTitles[i], icons.getResourceId(i, 0), i == 1));
        }
        // A TypedArray must be recycled after use, and only after the loop, since the ids are read
        // from it.
        icons.recycle();
        drawerAdapter = new DrawerListAdapter(this, drawerItems);
        drawerList = findViewById(R.id.left_drawer);
        drawerList.setAdapter(drawerAdapter);
        drawerList.setOnItemClickListener(new ItemClickListener(this));

        drawerLayout = findViewById(R.id.drawer_layout);
        final MainDrawerToggle drawerToggle = new MainDrawerToggle(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        drawerToggle.syncState();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new MainAdListener(this));
        // The first screen is shown before any ad is loaded.
        selectItem(0);
        requestNewAd();
    }

    /**
     * Shows the dictionary (0) or favorites (1) screen, or the theme dialog (2).
     */
    void selectItem(final int position) {
        if (position == 2) {
            new AlertDialog.Builder(this).setTitle(R.string.choose_theme)
                    .setItems(R.array.theme_names, new DialogOptionListener(this)).create().show();
        } else {
            selectedPosition = position;
            final Fragment fragment = position == 0 ? new DictionaryFragment() : new FavoritesFragment();
            // commit() runs the replacement later on the main thread, not before this method
            // returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
            getSupportActionBar().setTitle(drawerTitles[position]);
        }
        drawerLayout.closeDrawer(drawerList);
        // Runs for every choice, the theme dialog included. If no ad has loaded yet, none is shown
        // and none is requested here.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Sets row 1's counter from a fresh read of all favorites, e.g. four rows give "4";
     * notifyDataSetChanged makes the drawer redraw it.
     */
    void countFavorites() {
        ((DrawerItem) drawerItems.get(1)).setCount(String.valueOf(wordDao.getFavorites().size()));
        drawerAdapter.notifyDataSetChanged();
    }

    void applyOption(final int option) {
        // The current screen keeps its theme; the value is read only in onCreate.
        getPreferences(MODE_PRIVATE).edit().putInt(themeKey, option).apply();
    }

    void requestNewAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

}

/*
 * Drawer toggle that sets the toolbar title to the app name and refreshes the favorite count when
 * the drawer opens. When the drawer closes, it shows the title of the currently selected section
 * again.
 */
package com.obranix.india3;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    MainDrawerToggle(
            MainActivity activity,
            Activity host,
            DrawerLayout drawerLayout,
            final Toolbar toolbar, int open, int close) {
        // open and close are the string resources that ActionBarDrawerToggle uses for the
        // accessibility descriptions of its button.
        super(host, drawerLayout, toolbar, open, close);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(final View view) {
        activity.getSupportActionBar().setTitle(R.string.app_name);
        activity.countFavorites();
        super.onDrawerOpened(view);
    }

    @Override
    public void onDrawerClosed(final View view) {
        // selectedPosition must be a valid index into drawerTitles, or this throws.
        activity.getSupportActionBar().setTitle(activity.drawerTitles[activity.selectedPosition]);
        super.onDrawerClosed(view);
    }

}

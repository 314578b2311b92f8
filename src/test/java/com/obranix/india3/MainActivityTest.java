/*
 * Each test builds a fresh MainActivity over the bundled dictionary and drives it through its
 * fields and selectItem, idling the main looper where the app posts work. The checks cover drawer
 * rows, screen titles, the saved theme across a restart, and the ad cycle, in which show() closes
 * a loaded ad at once.
 */
package com.obranix.india3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start, the drawer toggle, the favorites counter, the theme option and the ads, from
 * MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start, resume and visible, so the drawer, first
     * screen and ad request already exist.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private String title() {
        return activity.getSupportActionBar().getTitle().toString();
    }

    @Test
    public void startsOnDictionaryAndDrawerTapsShowScreensWithFavoritesCounter() {
        assertEquals("Dictionary", title());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DictionaryFragment);
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // Idling lets the drawer list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.drawerList.getChildCount());
        final View favoritesRow = activity.drawerList.getChildAt(1);
        assertEquals("Favorites", ((TextView) favoritesRow.findViewById(R.id.title)).getText().toString());
        // The bundled dictionary has four favorites, as SqliteWordDaoTest also checks.
        assertEquals("4", ((TextView) favoritesRow.findViewById(R.id.counter)).getText().toString());
        // The dictionary row was made with counterVisible false, so its counter is hidden.
        assertEquals(View.GONE, activity.drawerList.getChildAt(0).findViewById(R.id.counter).getVisibility());

        activity.drawerList.performItemClick(favoritesRow, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Favorites", title());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FavoritesFragment);
    }

    @Test
    public void drawerToggleShowsAppNameWhileOpenAndSelectedTitleWhenClosed() {
        activity.selectItem(1);
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        assertEquals(activity.getString(R.string.app_name), title());
        activity.drawerLayout.closeDrawer(GravityCompat.START, false);
        assertEquals("Favorites", title());
    }

    @Test
    public void themeChoiceIsSavedAndSetAfterTheRestart() {
        assertEquals(R.style.DarkTheme, activity.getThemeResId());
        activity.selectItem(2);
        final ListView themes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(3, themes.getCount());
        // This picks index 1 of the theme list, so the restart must then use LightTheme.
        themes.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // The choice is expected to finish this activity and start another. That intent builds a
        // new activity, whose onCreate must read the saved option.
        assertTrue(activity.isFinishing());
        final Intent restart = shadowOf(activity).getNextStartedActivity();
        final MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals(R.style.LightTheme, restarted.getThemeResId());
    }

    @Test
    public void choosingAScreenShowsTheLoadedAdAndANewOneIsRequested() {
        final int[] closed = {0};
        activity.interstitialAd.setAdListener(new MainAdListener(activity) {
            @Override
            public void onAdClosed() {
                closed[0]++;
                super.onAdClosed();
            }
        });
        // onCreate loaded an ad, so selectItem(1) shows it; show() closes it at once and the count
        // becomes 1. The test passes only if super.onAdClosed loads another ad, which
        // selectItem(0) then shows, making the count 2.
        activity.selectItem(1);
        activity.selectItem(0);
        assertEquals(2, closed[0]);
        assertTrue(activity.interstitialAd.isLoaded());
    }

}

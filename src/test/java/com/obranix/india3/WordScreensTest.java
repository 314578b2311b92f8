/*
 * Drives MainActivity's list screens through their views: typing in the search box, the favorite
 * and remove buttons, and the long-click dialog with its update and delete options. Results are
 * checked on the rows shown and through a separate read-only DAO on the same database file, so
 * every change must reach the database, not just the adapter.
 */
package com.obranix.india3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Search, favorites and the row options on the screens as MainActivity shows them, over the bundled
 * dictionary.
 */
@RunWith(RobolectricTestRunner.class)
public class WordScreensTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final WordDao wordDao = new SqliteWordDao(new DatabaseHelper(activity).openReadOnly());

    private ListView list() {
        // Runs posted fragment commits and list updates before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getListView();
    }

    private String english(final int position) {
        // getChildAt counts laid-out rows, which equal adapter positions only while the list is at
        // its top, as in these tests.
        return ((TextView) list().getChildAt(position).findViewById(R.id.english)).getText().toString();
    }

    /** Long-clicks the row and picks an option: 0 update, 1 delete. */
    private void chooseOption(final int position, final int option) {
        // The long-click goes to the row's word_container. The dialog item click then reaches
        // WordDialogListener with the option as its position.
        list().getChildAt(position).findViewById(R.id.word_container).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, option, option);
    }

    /** Fills the update dialog that chooseOption(..., 0) opened and presses Update. */
    private void update(final String english, final String hindi) {
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.english)).setText(english);
        ((EditText) dialog.findViewById(R.id.hindi)).setText(hindi);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void searchListsAllWordsInEnglishOrderThenThoseStartingWithTheText() {
        // There are 38 bundled words, with air first in English order.
        assertEquals(38, list().getCount());
        assertEquals("air", english(0));
        final EditText search = activity.findViewById(R.id.search);
        search.setText("bo");
        assertEquals(3, list().getCount());
        assertEquals("boat", english(0));
        // The three bo-words are boat, book and boy.
        assertEquals("boy", english(2));
        search.setText("zz");
        assertEquals(0, list().getCount());
    }

    @Test
    public void favoriteButtonMarksAndUnmarksTheWordAndSwapsItsImage() {
        final ImageButton button = list().getChildAt(0).findViewById(R.id.favorite);
        // air starts unflagged, so the first click marks it.
        button.performClick();
        assertTrue(wordDao.findByEnglish("air").isFavorite());
        assertEquals(R.mipmap.favorite, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertFalse(wordDao.findByEnglish("air").isFavorite());
        assertEquals(R.mipmap.not_favorite, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void wordRowOptionsUpdateAndDelete() {
        chooseOption(0, 0);
        // An empty Hindi field is expected to leave the row unchanged, so "air" keeps "हवा".
        update("airy", "");
        assertEquals("हवा", wordDao.findByEnglish("air").getHindi());
        chooseOption(0, 0);
        update("air", "वायु");
        assertEquals("वायु", wordDao.findByEnglish("air").getHindi());

        // Deleting row 1, apple, leaves 37 rows, with bird moved up to 1.
        chooseOption(1, 1);
        assertNull(wordDao.findByEnglish("apple"));
        assertEquals(37, list().getCount());
        assertEquals("bird", english(1));
    }

    @Test
    public void favoritesScreenRemovesUpdatesAndDeletes() {
        activity.selectItem(1);
        assertEquals(4, list().getCount());
        assertEquals("book", english(0));
        // Remove unflags the word and takes its row off the favorites list, going from 4 rows to
        // 3.
        list().getChildAt(0).findViewById(R.id.remove).performClick();
        assertFalse(wordDao.findByEnglish("book").isFavorite());
        assertEquals(3, list().getCount());

        chooseOption(0, 0);
        update("", "फूल");
        // Empty English is expected to change nothing; reopening and pressing Cancel must leave
        // flower in row 0.
        chooseOption(0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals("flower", english(0));
        chooseOption(0, 0);
        update("blossom", "फूल");
        assertEquals("blossom", english(0));
        // Renaming keeps the favorite flag.
        assertTrue(wordDao.findByEnglish("blossom").isFavorite());

        // Deleting row 1, friend, leaves 2 rows.
        chooseOption(1, 1);
        assertNull(wordDao.findByEnglish("friend"));
        assertEquals(2, list().getCount());
    }

}

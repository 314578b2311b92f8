/*
 * Exercises SqliteWordDao over the dictionary file that DatabaseHelper sets up, reading it back
 * through separate DAOs and connections. Several tests change rows, and later ones still expect
 * the bundled content, such as "lamp" being absent, so each test relies on starting from a fresh
 * copy.
 */
package com.obranix.india3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bundled dictionary and the DAO rules the screens rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SqliteWordDaoTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This field opens, and so copies, the database before any test body runs.
     * everyReadClosesItsCursor opens the file by path and needs it there.
     */
    private final WordDao wordDao = new SqliteWordDao(new DatabaseHelper(context).openWritable());

    @Test
    public void bundledDictionaryIsCopiedOnceSoEditsStay() {
        assertEquals("पानी", wordDao.findByEnglish("water").getHindi());
        wordDao.addWord(new Word("lamp", "दीपक", false));
        // A second helper opening the same file still finds "lamp", so the copy is not redone once
        // the file exists.
        final WordDao reopened = new SqliteWordDao(new DatabaseHelper(context).openReadOnly());
        assertEquals("दीपक", reopened.findByEnglish("lamp").getHindi());
    }

    @Test
    public void addedWordIsFoundByItsEnglishWithItsFavoriteFlag() {
        assertNull(wordDao.findByEnglish("lamp"));
        wordDao.addWord(new Word("lamp", "दीपक", true));
        final Word lamp = wordDao.findByEnglish("lamp");
        assertEquals("दीपक", lamp.getHindi());
        assertTrue(lamp.isFavorite());
    }

    @Test
    public void prefixesMatchTheStartOfEnglishInEnglishOrder() {
        wordDao.addWord(new Word("bat", "बल्ला", false));
        // "bat" sorts ahead of the bundled b-words; suggestByPrefix returns the English strings
        // only.
        assertEquals(Arrays.asList("bat", "bird", "blue"), wordDao.suggestByPrefix("b").subList(0, 3));
        final List words = wordDao.searchByPrefix("bo");
        assertEquals(3, words.size());
        assertEquals("boat", ((Word) words.get(0)).getEnglish());
        // "oat" occurs only inside "boat", and matching is at the start only.
        assertTrue(wordDao.suggestByPrefix("oat").isEmpty());
    }

    @Test
    public void favoritesAreOnlyTheFlaggedRows() {
        final Word sun = wordDao.findByEnglish("sun");
        wordDao.markFavorite(sun.getId());
        final List favorites = wordDao.getFavorites();
        // Four bundled favorites plus sun make 5, so sun starts unflagged.
        assertEquals(5, favorites.size());
        for (final Object word : favorites) {
            assertTrue(wordDao.findByEnglish(((Word) word).getEnglish()).isFavorite());
        }
        wordDao.unmarkFavorite(sun.getId());
        assertEquals(4, wordDao.getFavorites().size());
    }

    @Test
    public void everyReadClosesItsCursor() {
        final List<Cursor> cursors = new ArrayList<>();
        final WordDao dao = new SqliteWordDao(SQLiteDatabase.openDatabase(
                context.getDatabasePath("english-hindi.sqlite").getPath(),
                (database, driver, table, query) -> {
                    final Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                },
                SQLiteDatabase.OPEN_READONLY));
        dao.findByEnglish("water");
        dao.getFavorites();
        dao.searchByPrefix("bo");
        dao.suggestByPrefix("b");
        // Four reads give four cursors, one query each.
        assertEquals(4, cursors.size());
        for (final Cursor cursor : cursors) {
            assertTrue(cursor.isClosed());
        }
    }

}

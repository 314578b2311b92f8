/*
 * Implements WordDao on the table word, whose columns are id, english, hindi and favorite, with
 * favorite stored as 1 or 0. Reads run a query, turn each cursor row into a Word or a String, and
 * close the cursor before returning. Writes use ContentValues and bound ? arguments. The database
 * handle is supplied by the caller, and this class never closes it.
 */
package com.obranix.india3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class SqliteWordDao implements WordDao {

    private SQLiteDatabase database;

    public SqliteWordDao(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Word findByEnglish(String english) {
        Word word = null;
        String[] projection = new String[]{"id", "english", "hindi", "favorite"};
        String selection = "english = ?";
        String[] args = new String[]{english};
        Cursor c = database.query("word", projection, selection, args, null, null, null);
        // Column indexes are resolved once, before the rows are read.
        int id_col = c.getColumnIndex("id");
        int english_col = c.getColumnIndex("english");
        int hindi_col = c.getColumnIndex("hindi");
        int favorite_col = c.getColumnIndex("favorite");
        if (c.moveToNext()) {
            word = new Word(
                    c.getInt(id_col),
                    c.getString(english_col),
                    c.getString(hindi_col),
                    c.getInt(favorite_col) == 1);
        }
        c.close();
        return word;
    }

    @Override
    public List getFavorites() {
        // favorite is left out of the projection, because the selection makes it 1 for every row,
        // so each Word is built with true.
        String[] projection = new String[]{"id", "english", "hindi"};
        String selection = "favorite = ?";
        String[] args = new String[]{String.valueOf(1)};
        String groupBy = null;
        String having = null;
        String orderBy = "english";
        String limit = String.valueOf(5000);
        Cursor c = database.query("word", projection, selection, args, groupBy, having, orderBy, limit);
        List words = new ArrayList();
        int id_col = c.getColumnIndex("id");
        int english_col = c.getColumnIndex("english");
        int hindi_col = c.getColumnIndex("hindi");
        while (c.moveToNext()) {
            Word word = new Word(c.getInt(id_col), c.getString(english_col), c.getString(hindi_col), true);
            words.add(word);
        }
        c.close();
        return words;
    }

    @Override
    public void markFavorite(int id) {
        String table = "word";
        ContentValues values = new ContentValues();
        values.put("favorite", 1);
        String whereClause = "id = ?";
        String[] whereArgs = new String[]{String.valueOf(id)};
        database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public void addWord(Word word) {
        String english = word.getEnglish();
        String hindi = word.getHindi();
        boolean favorite = word.isFavorite();
        int fav = favorite ? 1 : 0;
        String table = "word";
        String nullColumnHack = null;
        ContentValues values = new ContentValues();
        values.put("english", english);
        values.put("hindi", hindi);
        values.put("favorite", fav);
        database.insert(table, nullColumnHack, values);
    }

    @Override
    public List searchByPrefix(String prefix) {
        String[] projection = new String[]{"id", "english", "hindi", "favorite"};
        String selection = "english LIKE ?";
        String pattern = prefix + "%";
        String[] selectionArgs = new String[]{pattern};
        String groupBy = null;
        String having = null;
        String orderBy = "english";
        Cursor c = database.query("word", projection, selection, selectionArgs, groupBy, having, orderBy);
        List words = new ArrayList();
        int id_col = c.getColumnIndex("id");
        int english_col = c.getColumnIndex("english");
        int hindi_col = c.getColumnIndex("hindi");
        int favorite_col = c.getColumnIndex("favorite");
        while (c.moveToNext()) {
            Word word = new Word(
                    c.getInt(id_col),
                    c.getString(english_col),
                    c.getString(hindi_col),
                    c.getInt(favorite_col) == 1);
            words.add(word);
        }
        c.close();
        return words;
    }

    @Override
    public void unmarkFavorite(int id) {
        String table = "word";
        ContentValues values = new ContentValues();
        values.put("favorite", 0);
        String whereClause = "id = ?";
        String[] whereArgs = new String[]{String.valueOf(id)};
        database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public void updateWord(Word word) {
        boolean favorite = word.isFavorite();
        int fav = favorite ? 1 : 0;
        String english = word.getEnglish();
        String hindi = word.getHindi();
        String table = "word";
        ContentValues values = new ContentValues();
        values.put("english", english);
        values.put("hindi", hindi);
        values.put("favorite", fav);
        String whereClause = "id = ? ";
        int id = word.getId();
        String[] whereArgs = new String[]{String.valueOf(id)};
        database.update(table, values, whereClause, whereArgs);
    }

    @Override
    public List suggestByPrefix(String prefix) {
        String[] projection = new String[]{"english"};
        String selection = "english LIKE ?";
        String pattern = prefix + "%";
        String[] selectionArgs = new String[]{pattern};
        String groupBy = null;
        String having = null;
        String orderBy = "english";
        Cursor c = database.query("word", projection, selection, selectionArgs, groupBy, having, orderBy);
        List words = new ArrayList();
        int english_col = c.getColumnIndex("english");
        while (c.moveToNext()) {
            words.add(c.getString(english_col));
        }
        c.close();
        return words;
    }

    @Override
    public void deleteWord(int id) {
        String table = "word";
        String whereClause = "id = ? ";
        String[] whereArgs = new String[]{String.valueOf(id)};
        database.delete(table, whereClause, whereArgs);
    }

}

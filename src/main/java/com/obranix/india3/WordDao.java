/*
 * Storage operations for dictionary words. In SqliteWordDao, getFavorites and searchByPrefix
 * return Word lists, while suggestByPrefix returns English strings.
 */
package com.obranix.india3;

import java.util.List;

public interface WordDao {

    void addWord(Word word);

    void deleteWord(int id);

    void updateWord(Word word);

    void markFavorite(int id);

    void unmarkFavorite(int id);

    List getFavorites();

    Word findByEnglish(String english);

    List suggestByPrefix(String prefix);

    List searchByPrefix(String prefix);

}

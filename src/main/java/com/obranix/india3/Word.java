/*
 * Holds one dictionary entry: a database id, its English and Hindi text and a favorite flag. Only
 * the text and the flag can be changed after construction.
 */
package com.obranix.india3;

public class Word {

    private int id;
    private String english, hindi;
    /**
     * Package-visible, unlike the other fields.
     */
    boolean favorite;

    /**
     * Leaves id at 0 and both texts null.
     */
    public Word() {
    }

    public Word(int id, String english, String hindi, boolean favorite) {
        this.id = id;
        this.english = english;
        this.hindi = hindi;
        this.favorite = favorite;
    }

    /**
     * Leaves id at 0; addWord does not write the id, so this form suits new entries.
     */
    public Word(String english, String hindi, boolean favorite) {
        this.english = english;
        this.hindi = hindi;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getEnglish() {
        return english;
    }

    public void setHindi(String hindi) {
        this.hindi = hindi;
    }

    public String getHindi() {
        return hindi;
    }

    public boolean isFavorite() {
        return favorite;
    }

}

/*
 * Holds one drawer row's data for DrawerListAdapter; only the count can change after construction.
 */
package com.obranix.india3;

/**
 * One drawer entry: an icon, a title and, where it is visible, a counter shown as text.
 */
public class DrawerItem {

    private String title;
    private int icon;
    private boolean counterVisible;
    /**
     * Null until setCount is called; MainActivity stores the favorites total here as text, e.g.
     * "4".
     */
    private String count;

    public DrawerItem(String title, int icon, boolean counterVisible) {
        this.title = title;
        this.icon = icon;
        this.counterVisible = counterVisible;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public boolean isCounterVisible() {
        return counterVisible;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }

}

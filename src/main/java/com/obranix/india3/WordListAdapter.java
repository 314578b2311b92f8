/*
 * Backs the search results list. It starts empty and is filled through setWords, and each row
 * shows English and Hindi text, the Hindi in the bundled font, plus a favorite button whose icon
 * follows the Word's flag. It opens its own writable DAO and loads the option names and icons for
 * the long-press dialog. These are package-visible fields that WordLongClickListener and the
 * favorite button's listener read.
 */
package com.obranix.india3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class WordListAdapter extends BaseAdapter {

    List words;
    Context context;
    Typeface typeface;
    LayoutInflater inflater;
    WordDao wordDao;
    String[] optionNames;
    TypedArray optionIcons;

    public WordListAdapter(Context context) {
        this.context = context;
        // Starts with an empty list, so getCount is 0 until setWords is first called.
        this.words = new ArrayList();
        this.typeface = Typeface.createFromAsset(context.getAssets(), "hindi.ttf");
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.wordDao = new SqliteWordDao(new DatabaseHelper(context).openWritable());
        this.optionNames = context.getResources().getStringArray(R.array.option_names);
        this.optionIcons = context.getResources().obtainTypedArray(R.array.option_icons);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws the list at once.
     */
    public void setWords(List words) {
        this.words = words;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(final int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        WordViewHolder holder;
        Word word = (Word) words.get(position);
        // Views are looked up once per inflated row and kept in the tag for reuse.
        if (view == null) {
            view = inflater.inflate(R.layout.wordl_list_item, null);

            holder = new WordViewHolder();
            holder.container = view.findViewById(R.id.word_container);
            holder.englishView = view.findViewById(R.id.english);
            holder.hindiView = view.findViewById(R.id.hindi);
            holder.favoriteButton = view.findViewById(R.id.favorite);
            view.setTag(holder);
        } else {
            holder = (WordViewHolder) view.getTag();
        }
        holder.englishView.setText(word.getEnglish());
        holder.hindiView.setText(word.getHindi());
        holder.hindiView.setTypeface(typeface);
        // Both branches set an icon, so a recycled row never keeps the previous word's state.
        if (word.isFavorite()) {
            holder.favoriteButton.setImageResource(R.mipmap.favorite);
        } else {
            holder.favoriteButton.setImageResource(R.mipmap.not_favorite);
        }
        holder.container.setLongClickable(true);
        // New listeners on every bind carry this row's word and position; the favorite listener
        // also receives the holder.
        holder.container.setOnLongClickListener(new WordLongClickListener(this, word, position));
        holder.favoriteButton.setOnClickListener(new FavoriteButtonListener(this, word, holder));
        return view;
    }
}

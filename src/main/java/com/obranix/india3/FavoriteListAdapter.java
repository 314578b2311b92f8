/*
 * Backs the favorites list. It shows each Word's English and Hindi text and wires per-row
 * listeners for long press and for the remove button. It keeps the list handed in by the fragment
 * and opens its own writable database through DatabaseHelper and SqliteWordDao. It also loads the
 * option names and icons for the long-press dialog. The listener classes read these
 * package-visible fields and change favorites in place before calling notifyDataSetChanged.
 */
package com.obranix.india3;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class FavoriteListAdapter extends BaseAdapter {

    List favorites;
    Context context;
    Typeface typeface;
    LayoutInflater inflater;
    WordDao wordDao;
    String[] optionNames;
    TypedArray optionIcons;

    public FavoriteListAdapter(final Context context, final List favorites) {
        this.context = context;
        this.favorites = favorites;
        // The font is created once per adapter rather than once per row.
        typeface = Typeface.createFromAsset(context.getAssets(), "hindi.ttf");
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This DAO uses its own writable handle, separate from the fragment's.
        wordDao = new SqliteWordDao(new DatabaseHelper(context).openWritable());
        optionNames = context.getResources().getStringArray(R.array.option_names);
        optionIcons = context.getResources().obtainTypedArray(R.array.option_icons);
    }

    @Override
    public int getCount() {
        return favorites.size();
    }

    @Override
    public Object getItem(final int position) {
        return favorites.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        View view = convertView;
        FavoriteViewHolder holder;
        Word word = (Word) favorites.get(position);
        // View holder pattern: the lookups happen only when a row is first inflated, and are then
        // kept in the view's tag.
        if (view == null) {
            view = inflater.inflate(R.layout.favorite_list_item, null);
            holder = new FavoriteViewHolder();
            holder.container = view.findViewById(R.id.word_container);
            holder.englishView = view.findViewById(R.id.english);
            holder.hindiView = view.findViewById(R.id.hindi);
            holder.removeButton = view.findViewById(R.id.remove);
            view.setTag(holder);
        } else {
            holder = (FavoriteViewHolder) view.getTag();
        }
        holder.englishView.setText(word.getEnglish());
        holder.hindiView.setText(word.getHindi());
        holder.hindiView.setTypeface(typeface);
        holder.container.setLongClickable(true);
        // New listeners are made on every bind so they carry this row's current word and position;
        // setting them replaces those left on a recycled view.
        holder.container.setOnLongClickListener(new FavoriteLongClickListener(this, word, position));
        holder.removeButton.setOnClickListener(new FavoriteRemoveListener(this, word, position));
        return view;
    }

}

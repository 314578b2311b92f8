/*
 * Supplies the rows of the long-press options dialog, where row i shows names[i] and the drawable
 * at index i of icons. The number of rows comes from names, so icons needs at least as many
 * entries.
 */
package com.obranix.india3;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class OptionListAdapter extends BaseAdapter {

    private String[] names;
    private TypedArray icons;
    private LayoutInflater inflater;

    public OptionListAdapter(Context context, String[] names, TypedArray icons) {
        this.names = names;
        this.icons = icons;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int index) {
        // No item object is provided; the dialog's click listener gets only the position.
        return null;
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        OptionViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.option_item, null);
            holder = new OptionViewHolder();
            holder.nameView = view.findViewById(R.id.option_name);
            holder.iconView = view.findViewById(R.id.option_icon);
            view.setTag(holder);
        } else {
            holder = (OptionViewHolder) view.getTag();
        }
        holder.nameView.setText(names[position]);
        // The drawable is resolved from the TypedArray each time a row is bound.
        holder.iconView.setImageDrawable(icons.getDrawable(position));
        return view;
    }
}
